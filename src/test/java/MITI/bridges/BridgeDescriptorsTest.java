/*
 * Tests check the bridge descriptors through their public methods. An enumerated option's
 * specified value comes from the first non-empty history entry, then the saved value, then the
 * default. An empty value falls back to the default unless empty is a possible value. Possible
 * values refuse duplicates, and bridges sort in a set.
 */
package MITI.bridges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;
import org.junit.Test;

public class BridgeDescriptorsTest
{
    /**
     * Copies into an ArrayList because the list from Arrays.asList has a fixed size.
     */
    static ArrayList list(String... values)
    {
        return new ArrayList(Arrays.asList(values));
    }

    static OptionInfo option(ArrayList possible, ArrayList history, String defaultValue, String saved)
    {
        // Only the possible values, history, default and saved value vary between tests.
        return new OptionInfo("mode", "Mode", OptionInfo.ENUMERATED, possible, null, history, defaultValue, saved, "", false);
    }

    @Test
    public void specifiedValueComesFromHistoryThenSavedThenDefault()
    {
        assertEquals("B", option(list("A", "B"), list("", "B", "A"), "A", "A").getSpecifiedValue());
        assertEquals("B", option(list("A", "B"), null, "A", "B").getSpecifiedValue());
        // The history holds only an empty entry and the saved value is empty, so the default "A"
        // is used.
        assertEquals("A", option(list("A", "B"), list(""), "A", "").getSpecifiedValue());
    }

    @Test
    public void emptyValueFallsBackToDefaultUnlessEmptyIsPossible()
    {
        OptionInfo strict = option(list("A", "B"), null, "A", "");
        strict.setValue("");
        assertEquals("A", strict.getValue());
        OptionInfo lenient = option(list("", "A"), null, "A", "");
        lenient.setValue("");
        assertEquals("", lenient.getValue());
    }

    @Test
    public void possibleValuesRefuseDuplicates()
    {
        OptionInfo o = option(list("A"), null, "A", "");
        assertTrue(o.addPossibleValue("C", "Cee"));
        assertFalse(o.addPossibleValue("C", "Other"));
        assertEquals(list("A", "C"), o.getPossibleValues());
    }

    @Test
    public void bridgesSortByDisplayName()
    {
        TreeSet sorted = new TreeSet();
        sorted.add(new BridgeInfo("beta", "B"));
        sorted.add(new BridgeInfo("Alpha", "A"));
        sorted.add(new BridgeInfo("alpha", "C"));
        // Both "Alpha" and "alpha" stay in the set, so the ordering tells them apart.
        assertEquals("[Alpha, alpha, beta]", sorted.toString());
        // Descriptors built with no arguments give empty strings and empty collections rather than
        // null.
        BridgeInfo info = new BridgeInfo();
        assertEquals("", info.getDisplayName());
        assertTrue(info.getOptions().isEmpty());
        BridgeSpecifications specs = new BridgeSpecifications();
        assertEquals("", specs.getProductName());
        assertFalse(specs.getInputIsDirectory());
        assertTrue(specs.getProductFileExtensions().isEmpty());
    }
}

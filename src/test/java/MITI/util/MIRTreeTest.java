/*
 * Exercises MIRTree through ByLength, which orders strings by length and then text and looks them
 * up by a key that is a length written as digits; the tests add, read back in order, position
 * iterators by key and remove through iterators.
 */
package MITI.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MIRTreeTest
{
    /** Strings ordered by length, then text; the key is the length. */
    static class ByLength extends MIRTree<String>
    {
        public int compare(Object a, Object b)
        {
            // Subtracting lengths cannot overflow, since both are non-negative.
            int c = ((String) a).length() - ((String) b).length();
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }

        public int compareToKey(Object element, Object key)
        {
            // The key must be a decimal string; other text makes parseInt throw
            // NumberFormatException.
            return ((String) element).length() - Integer.parseInt((String) key);
        }
    }

    @Test
    public void keepsOrderRefusesTheSameElementAndLooksUpByKey()
    {
        ByLength tree = new ByLength();
        assertTrue(tree.add("ccc"));
        assertTrue(tree.add("a"));
        assertTrue(tree.add("bb"));
        assertFalse(tree.add("a"));
        assertEquals("[a, bb, ccc]", tree.toString());
        // "2" matches bb by length alone, through compareToKey.
        assertEquals("bb", tree.get("2"));
        assertNull(tree.get("4"));

        MIRIterator<String> it = tree.iteratorEx();
        // After setKey with "3" the iterator yields only ccc, and a key no element has leaves it
        // empty.
        it.setKey("3", true);
        assertTrue(it.hasNext());
        assertEquals("ccc", it.next());
        assertFalse(it.hasNext());
        it.setKey("4", true);
        assertFalse(it.hasNext());
        // Expected to restart the iteration, so a comes first again.
        it.moveTo(null, null, true);
        assertEquals("a", it.next());
    }

    @Test
    public void removesThroughTheIteratorOfAnAdd()
    {
        ByLength tree = new ByLength();
        tree.add("a");
        // The iterator returned by add stands on the new element, and remove(it) later deletes
        // exactly that one.
        MIRIterator<String> it = tree.add("zz", true);
        assertSame("zz", it.next());
        assertNull(tree.add("zz", true));
        assertTrue(tree.remove(it));
        assertFalse(tree.contains("zz"));
        assertEquals(1, tree.size());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void readOnlyIteratorRefusesRemove()
    {
        ByLength tree = new ByLength();
        tree.add("a");
        MIRIterator<String> it = tree.readOnlyIterator();
        it.next();
        it.remove();
    }
}

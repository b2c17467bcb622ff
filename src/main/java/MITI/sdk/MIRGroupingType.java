package MITI.sdk;

/**
 * Wraps the values of MIRGrouping.GroupingType: 0 a choice "(|)", 1 a sequence "(,)", 2 a leaf
 * (an attribute or a role, no children), 3 all of "(&)", as MIRGrouping displays and validates them.
 */
public class MIRGroupingType extends MIREnumeration
{
    private static final int[] items = { 0, 1, 2, 3 };
    private static final String[] labels = { "(|)", "(,)", "Leaf", "(&)" };

    public MIRGroupingType(MIRMetaAttribute attribute, Object value)
    {
        super(items, labels, labels, value);
    }
}

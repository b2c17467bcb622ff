package MITI.sdk;

/**
 * Wraps the values of MIRIndexMember.SortOrder. No code names any of its values, so they show as
 * numbers.
 */
public class MIRSortOrderType extends MIREnumeration
{
    public MIRSortOrderType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

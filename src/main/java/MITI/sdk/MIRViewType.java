package MITI.sdk;

/**
 * Wraps the values of MIRSQLViewEntity.ViewType. No code names any of its values, so they show as
 * numbers.
 */
public class MIRViewType extends MIREnumeration
{
    public MIRViewType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

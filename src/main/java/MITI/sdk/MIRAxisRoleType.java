package MITI.sdk;

/**
 * Wraps the values of MIRReportAxis.Role. No code names any of its values, so they show as
 * numbers.
 */
public class MIRAxisRoleType extends MIREnumeration
{
    public MIRAxisRoleType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

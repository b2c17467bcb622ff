package MITI.sdk;

/**
 * Wraps the values of MIRDataAttribute.Usage and MIRReportAttribute.Usage. No code names any of
 * its values, so they show as numbers.
 */
public class MIRAttributeUsageType extends MIREnumeration
{
    public MIRAttributeUsageType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

package MITI.sdk;

/**
 * Wraps the values of MIRDataPackage.Direction. No code names any of its values, so they show as
 * numbers.
 */
public class MIRDirectionType extends MIREnumeration
{
    public MIRDirectionType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

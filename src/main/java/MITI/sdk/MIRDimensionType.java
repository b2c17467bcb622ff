package MITI.sdk;

/**
 * Wraps the values of MIRDimension.Type. No code names any of its values, so they show as numbers.
 */
public class MIRDimensionType extends MIREnumeration
{
    public MIRDimensionType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

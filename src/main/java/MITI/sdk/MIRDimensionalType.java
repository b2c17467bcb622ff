package MITI.sdk;

/**
 * Wraps the values of MIRClass.DimensionalType. No code names any of its values, so they show as
 * numbers.
 */
public class MIRDimensionalType extends MIREnumeration
{
    public MIRDimensionalType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

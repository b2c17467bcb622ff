package MITI.sdk;

/**
 * Wraps the values of MIRClass.DimensionalRole and MIRSQLViewEntity.DimensionalRole. No code names
 * any of its values, so they show as numbers.
 */
public class MIRDimensionalRoleType extends MIREnumeration
{
    public MIRDimensionalRoleType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

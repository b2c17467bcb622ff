package MITI.sdk;

/**
 * Wraps the values of MIRAssociationRole.CppContainment. No code names any of its values, so they
 * show as numbers.
 */
public class MIRContainmentType extends MIREnumeration
{
    public MIRContainmentType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

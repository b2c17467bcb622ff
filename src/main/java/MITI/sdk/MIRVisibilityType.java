package MITI.sdk;

/**
 * Wraps the CppScope values of MIRClass, MIROperation, MIRGeneralization and MIRAssociationRole.
 * No code names any of its values, so they show as numbers.
 */
public class MIRVisibilityType extends MIREnumeration
{
    public MIRVisibilityType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

package MITI.sdk;

/**
 * Wraps the values of MIRAssociationRole.OnInsert, OnUpdate and OnDelete. No code names any of its
 * values, so they show as numbers.
 */
public class MIRReferentialActionType extends MIREnumeration
{
    public MIRReferentialActionType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

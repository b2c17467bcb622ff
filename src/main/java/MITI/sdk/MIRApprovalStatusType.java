package MITI.sdk;

/**
 * Wraps the values of MIRModelObject.Status. No code names any of its values, so they show as
 * numbers.
 */
public class MIRApprovalStatusType extends MIREnumeration
{
    public MIRApprovalStatusType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

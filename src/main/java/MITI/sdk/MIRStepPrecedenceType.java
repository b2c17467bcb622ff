package MITI.sdk;

/**
 * Wraps the values of MIRStepPrecedence.Type. No code names any of its values, so they show as
 * numbers.
 */
public class MIRStepPrecedenceType extends MIREnumeration
{
    public MIRStepPrecedenceType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

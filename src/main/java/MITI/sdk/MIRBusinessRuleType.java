package MITI.sdk;

/**
 * Wraps the values of MIRBusinessRule.Type. No code names any of its values, so they show as
 * numbers.
 */
public class MIRBusinessRuleType extends MIREnumeration
{
    public MIRBusinessRuleType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

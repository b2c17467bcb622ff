package MITI.sdk;

/**
 * Wraps the values of MIRTrigger.TriggerType. No code names any of its values, so they show as
 * numbers.
 */
public class MIRTriggerType extends MIREnumeration
{
    public MIRTriggerType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

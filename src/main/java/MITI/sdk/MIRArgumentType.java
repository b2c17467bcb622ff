package MITI.sdk;

/**
 * Wraps the values of MIRArgument.Kind. No code names any of its values, so they show as numbers.
 */
public class MIRArgumentType extends MIREnumeration
{
    public MIRArgumentType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

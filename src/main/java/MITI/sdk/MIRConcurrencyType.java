package MITI.sdk;

/**
 * Wraps the values of MIRClass.CppConcurrency and MIROperation.CppConcurrency. No code names any
 * of its values, so they show as numbers.
 */
public class MIRConcurrencyType extends MIREnumeration
{
    public MIRConcurrencyType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

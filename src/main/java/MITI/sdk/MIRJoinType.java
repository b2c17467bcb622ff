package MITI.sdk;

/**
 * Wraps the values of MIRJoin.Type. No code names any of its values, so they show as numbers.
 */
public class MIRJoinType extends MIREnumeration
{
    public MIRJoinType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

package MITI.sdk;

/**
 * Wraps the values of MIRSQLViewEntity.SelectType. No code names any of its values, so they show
 * as numbers.
 */
public class MIRViewSelectType extends MIREnumeration
{
    public MIRViewSelectType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

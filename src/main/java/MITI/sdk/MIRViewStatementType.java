package MITI.sdk;

/**
 * Wraps the values of MIRSQLViewEntity.ViewStatementType. No code names any of its values, so they
 * show as numbers.
 */
public class MIRViewStatementType extends MIREnumeration
{
    public MIRViewStatementType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

package MITI.sdk;

/**
 * Wraps the values of MIRClass.CppClassType. MIROperation.validateClass sets 0 apart from the
 * other values, but no code names any of them, so they show as numbers.
 */
public class MIRClassCategoryType extends MIREnumeration
{
    public MIRClassCategoryType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

package MITI.sdk;

/**
 * Wraps the values of MIRClass.CppClassType. No code names any of its values, so they show as numbers.
 */
public class MIRClassCategoryType extends MIREnumeration
{
    public MIRClassCategoryType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

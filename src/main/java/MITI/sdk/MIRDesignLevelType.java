package MITI.sdk;

/**
 * Wraps the values of MIRModelObject.DesignLevel. No code names any of its values, so they show as
 * numbers.
 */
public class MIRDesignLevelType extends MIREnumeration
{
    public MIRDesignLevelType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

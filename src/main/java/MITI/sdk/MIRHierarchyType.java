package MITI.sdk;

/**
 * Wraps the values of MIRHierarchy.Type. No code names any of its values, so they show as numbers.
 */
public class MIRHierarchyType extends MIREnumeration
{
    public MIRHierarchyType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

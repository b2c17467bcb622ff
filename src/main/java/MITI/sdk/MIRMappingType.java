package MITI.sdk;

/**
 * Wraps the values of MIRTransformation.MappingType and MIRClassifierMap.MappingType. No code
 * names any of its values, so they show as numbers.
 */
public class MIRMappingType extends MIREnumeration
{
    public MIRMappingType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

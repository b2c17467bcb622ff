package MITI.sdk;

/**
 * Wraps the values of MIRMeasure.DefaultAggregation. No code names any of its values, so they show
 * as numbers.
 */
public class MIRAggregationOperatorType extends MIREnumeration
{
    public MIRAggregationOperatorType(MIRMetaAttribute attribute, Object value)
    {
        super(new int[0], new String[0], new String[0], value);
    }
}

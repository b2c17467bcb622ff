/*
 * Defines the byte codes for a transformation's type and the parallel code, label and
 * constant-name tables that toString and parseString hand to MIREnumeration for converting between
 * codes and display labels.
 */
package MITI.sdk;

/** This class describes the transformation types of a Transformation. */
public class MIRTransformationType extends MIREnumeration {

	public static final byte UNKNOWN = 0;
	public static final byte READER = 1;
	public static final byte WRITER = 2;
	public static final byte EXPRESSION = 3;
	public static final byte AGGREGATOR = 4;
	public static final byte LOOKUP = 5;
	public static final byte JOINER = 6;
	public static final byte FILTER = 7;
	public static final byte TRANSFORMATION_TASK_CALL = 8;
	public static final byte CUSTOM = 9;

	/**
	 * The three arrays are parallel, so position i in each describes the same value; a new type
	 * must be added at the same position in all three, e.g. code 8 pairs with "Transformation Task
	 * Call".
	 */
	private final static int[] items = new int[] { UNKNOWN, READER, WRITER, EXPRESSION, AGGREGATOR, LOOKUP, JOINER, FILTER, TRANSFORMATION_TASK_CALL, CUSTOM };
	private final static String[] labels = new String[] { "Unknown", "Reader", "Writer", "Expression", "Aggregator", "Lookup", "Joiner", "Filter", "Transformation Task Call", "Custom" };
	private final static String[] cppStrings = new String[] { "UNKNOWN", "READER", "WRITER", "EXPRESSION", "AGGREGATOR", "LOOKUP", "JOINER", "FILTER", "TRANSFORMATION_TASK_CALL", "CUSTOM" };

	public MIRTransformationType() { super(items, labels, cppStrings); }

	public MIRTransformationType(MIRMetaAttribute attribute, Object attributeValue) { super(items, labels, cppStrings, attributeValue); }

	public static final String toString(byte id) { return MIREnumeration.toString(items, labels, id); }

	/**
	 * The int result is narrowed to a byte; every code listed here fits, from 0 to 9.
	 */
	public static final byte parseString(String id) { return (byte)MIREnumeration.parseString(items, labels, id); }

	}

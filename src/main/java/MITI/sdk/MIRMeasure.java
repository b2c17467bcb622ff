package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * A measure is a numeric value. Measures are responsible for the numeric data displayed
 * within a cell defined by the coordinates provided by dimensions. They are the attributes
 * of Data Items, i.e. Measures.
 */
public class MIRMeasure extends MIRStructuralFeature
{
	/** Number of attributes in the class. */
	public static final byte nbAttributes = 17;
	/** Number of links in the class. */
	public static final byte nbLinks = 17;


	/**
	 * Constructor.
	 */
	public MIRMeasure()
	{
		init();
	}

	
	/**
	 * Constructor.
	 * @param aInput for internal use only.
	 */
	public MIRMeasure(MIRMeasure aInput)
	{
		init();
		setFrom(aInput);
	}

	public Object  clone()
	{
		return new MIRMeasure(this);
	}

	public short getElementType()
	{
		return 97;
	}

	public void setFrom(MIRObject aInput)
    {
		// setFrom of the abstract class
        super.setFrom(aInput);
		
		// super.setFrom runs first. The cast throws ClassCastException unless aInput is a
		// MIRMeasure.
		aDefaultAggregation = ((MIRMeasure)aInput).aDefaultAggregation;
		aSort = ((MIRMeasure)aInput).aSort;
		aHide = ((MIRMeasure)aInput).aHide;
    }

	/** Equality test that does not depend on any subclass redefinition. For internal use only. */
	public final boolean  finalEquals(MIRMeasure aInput)
	{
		if (aInput == null)
			return false;
		// The cheap field comparisons run first; super.finalEquals is reached only when all three
		// match.
		return aDefaultAggregation == aInput.aDefaultAggregation &&
			aSort == aInput.aSort &&
			aHide == aInput.aHide &&
		super.finalEquals(aInput);
	}

	public boolean equals(Object aInput)
	{
		try {
			// null passes the cast and gives false; objects of other classes throw and compare
			// unequal.
			return finalEquals((MIRMeasure)aInput);
		}
		catch (ClassCastException e) {
			return false;
		}
	}


	/**
	 * Default aggregation operator type for this measure (see MIRAggregationOperatorType).
	 */
	protected transient byte aDefaultAggregation = 0;
	
	public static final short ATTR_DEFAULT_AGGREGATION_ID = 89;
	/**
	 * Attribute positions 14 to 16 follow the 14 inherited ones, giving nbAttributes 14 + 3 = 17.
	 */
	public static final byte ATTR_DEFAULT_AGGREGATION_INDEX = 14;
	
	/**
	 * Sets the value of DefaultAggregation to <i>aValue</i>.
	 */
	public final void setDefaultAggregation(byte   aValue)
	{
		aDefaultAggregation = aValue;
	}

	/**
	 * Gets the value of DefaultAggregation.
	 */
	public final byte getDefaultAggregation()
	{
		return aDefaultAggregation;
	}


	/** Defines if the measure is sortable. */
	protected transient boolean aSort = true; // TRUE
	
	public static final short ATTR_SORT_ID = 91;
	public static final byte ATTR_SORT_INDEX = 15;
	
	/** Sets the value of Sort which defines whether measure is a sortable. */
	public final void setSort(boolean   aValue)
	{
		aSort = aValue;
	}

	/** Gets the value of Sort which defines whether measure is a sortable. */
	public final boolean getSort()
	{
		return aSort;
	}

	/** Defines whether that the measure is hidden. */
	protected transient boolean aHide = false;
	
	public static final short ATTR_HIDE_ID = 90;
	public static final byte ATTR_HIDE_INDEX = 16;
	
	/** Sets the value of Hide which defines whether the measure is hidden. */
	public final void setHide(boolean   aValue)
	{
		aHide = aValue;
	}

	/** Gets the value of Hide which defines whether the measure is hidden. */
	public final boolean getHide()
	{
		return aHide;
	}

	/**
	 * Internal factory type of the aggregation rule link of this measure.
	 */
	static final byte LINK_AGGREGATION_RULE_FACTORY_TYPE = (byte)4;
	/**
	 * ID of the aggregation rule link of a measure.
	 */
	public static final short LINK_AGGREGATION_RULE_ID = 168;
	/**
	 * Attribute and link positions are numbered separately. This link takes position 16 after 16
	 * inherited links, so nbLinks is 16 + 1 = 17, and it does not clash with ATTR_HIDE_INDEX 16.
	 */
	public static final byte LINK_AGGREGATION_RULE_INDEX = 16;

	/**
	 * Adds an aggregation rule to the measure.
	 */
	public final  boolean  addAggregationRule(MIRAggregationRule aLink)
	{
		// index 11 is the measure link on the aggregation rule side
		return aLink.addUNLink((byte)11, LINK_AGGREGATION_RULE_INDEX, LINK_AGGREGATION_RULE_FACTORY_TYPE, this);
	}

	/**
	 * Gets the number of aggregation rules.
	 */
	public final  int  getAggregationRuleCount()
	{
		// A null slot means no rule is linked: count 0, contains false, get null, and an empty
		// iterator.
		if (links[LINK_AGGREGATION_RULE_INDEX] == null) {
			return 0;
		}
		else {
			return ((MIRCollection<MIRAggregationRule>)links[LINK_AGGREGATION_RULE_INDEX]).size();
		}
	}

	/**
	 * Test if the measure contains the specified aggregation rule.
	 */
	public final  boolean  containsAggregationRule(MIRAggregationRule aLink)
	{
		if (links[LINK_AGGREGATION_RULE_INDEX] == null) {
			return false;
		}
		else {
			return ((MIRCollection<MIRAggregationRule>)links[LINK_AGGREGATION_RULE_INDEX]).contains(aLink);
		}
	}

	/**
	 * Gets a named aggregation rule associated with the current measure.
	 */
	public final  MIRAggregationRule  getAggregationRule(String id)
	{
		if (links[LINK_AGGREGATION_RULE_INDEX] == null) {
			return null;
		}
		else {
			return ((MIRCollection<MIRAggregationRule>)links[LINK_AGGREGATION_RULE_INDEX]).get(id);
		}
	}

	/**
	 * Gets an iterator on the aggregation rule.
	 */
	public final  MIRIterator  getAggregationRuleIterator()
	{
		if (links[LINK_AGGREGATION_RULE_INDEX] == null) {
			return new MIRNullIterator(null);
		}
		else {
			return ((MIRCollection<MIRAggregationRule>)links[LINK_AGGREGATION_RULE_INDEX]).readOnlyIterator();
		}
	}

	/**
	 * Removes an aggregation rule from an measure.
	 */
	public final  boolean  removeAggregationRule(MIRAggregationRule aLink)
	{
		// 11 is the rule-side slot, the same number addAggregationRule and readObject use.
		return removeNULink(LINK_AGGREGATION_RULE_INDEX, (byte)11, aLink);
	}

	/**
	 * Removes all the aggregation rules associated to the receiver.
	 */
	public final  void  removeAggregationRules()
	{
		if (links[LINK_AGGREGATION_RULE_INDEX] != null) {
			removeAllNULink(LINK_AGGREGATION_RULE_INDEX, (byte)11);
		}
	}


	/** Meta-class of the MIRMeasure class. */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRStructuralFeature.metaClass,
                                                              (short)97, // elementID
                                                              false, // isAbstractFlag
                                                              3, // nb attributes
                                                              1); // nb links


	static {
		// Positions 14 to 16 and link position 16 must equal the INDEX constants. The metaClass
		// declares 3 attributes and 1 link to match these registrations.
		new MIRMetaAttribute(metaClass, 14, MIRMeasure.ATTR_DEFAULT_AGGREGATION_ID, "DefaultAggregation",
                          true, "java.lang.Byte", "MITI.sdk.MIRAggregationOperatorType");
		new MIRMetaAttribute(metaClass, 15, MIRMeasure.ATTR_SORT_ID, "Sort",
                          true, "java.lang.Boolean", null);
		new MIRMetaAttribute(metaClass, 16, MIRMeasure.ATTR_HIDE_ID, "Hide",
                          true, "java.lang.Boolean", null);

		new MIRMetaLink(metaClass, 16, MIRMeasure.LINK_AGGREGATION_RULE_ID,
                   "", false,
                   (byte)3, MIRMeasure.LINK_AGGREGATION_RULE_FACTORY_TYPE,
                   (short)83, (short)0);

		metaClass.init();
	}

	/**
	 * Direct access to the meta-data.
	 */
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}

	/**
	 * Access to the meta-data.
	 */
	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}

	/**
	 * Used to solve ACE placeholder links.
	 */
	public void resolvePlaceholder(MIRObject   aPlaceholder)
	{
		super.resolvePlaceholder(aPlaceholder);

		MIRMeasure placeholder = (MIRMeasure)aPlaceholder;
	}

	// Serialization -----------------------------

	/** Version number for serialization. */
	private static final long serialVersionUID = 8911830864055010897L;

	/** Serialization method specific to this class. */
	private void writeObject(java.io.ObjectOutputStream aOut) throws java.io.IOException
	{
		// The last arguments (0, true, false) are the fields' initial values and must stay equal
		// to the initializers and to the reset in readObject.
		writeByte(aOut, MIRMeasure.ATTR_DEFAULT_AGGREGATION_ID, aDefaultAggregation, (byte)0);
		writeBoolean(aOut, MIRMeasure.ATTR_SORT_ID, aSort, true);
		writeBoolean(aOut, MIRMeasure.ATTR_HIDE_ID, aHide, false);
		writeNLink(aOut, MIRMeasure.LINK_AGGREGATION_RULE_ID, (MIRCollection<MIRAggregationRule>)links[LINK_AGGREGATION_RULE_INDEX]);
		// -1 ends this class's records, and readObject stops on it.
		aOut.writeByte(-1);
	}

	/** Deserialization method specific to this class. */
	@SuppressWarnings("unchecked")
	private void readObject(java.io.ObjectInputStream aIn) throws java.io.IOException, ClassNotFoundException
	{
		// Field initializers do not run on deserialization, so without this reset Sort would come
		// back false when its record is absent. DefaultAggregation and Hide already start at their
		// JVM defaults, 0 and false.
		aSort = true;
	
		byte keyWord = aIn.readByte();
		while (keyWord != (byte)-1)
		{
			final short id = aIn.readShort();
			try {
				// key words 13 and 14 introduce links, any other one an attribute
				if (keyWord == 13 || keyWord == 14) {
					switch (id) {
						case MIRMeasure.LINK_AGGREGATION_RULE_ID: readNULink(aIn, keyWord, LINK_AGGREGATION_RULE_INDEX, LINK_AGGREGATION_RULE_FACTORY_TYPE, (byte)11); break;
						default: readVoid(aIn, keyWord);
					}
				}
				else {
					switch (id) {
						// The integer read is narrowed to byte, keeping only its low 8 bits.
						case MIRMeasure.ATTR_DEFAULT_AGGREGATION_ID: aDefaultAggregation = (byte)readInteger(aIn, keyWord); break;
						case MIRMeasure.ATTR_SORT_ID: aSort = readBoolean(aIn, keyWord); break;
						case MIRMeasure.ATTR_HIDE_ID: aHide = readBoolean(aIn, keyWord); break;
						default: readVoid(aIn, keyWord);
					}
				}
				
			} catch (ClassCastException err) {
			}
			keyWord = aIn.readByte();
		}
	}

}

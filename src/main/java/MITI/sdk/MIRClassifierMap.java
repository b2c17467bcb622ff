package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Mapping between source and destination classifiers
 */
public class MIRClassifierMap extends MIRMappingObject {
	/** Number of attributes owned by this class */
	public static final byte nbAttributes =                      9; //$NON-NLS-1$
	/** Number of links owned by this class */
	public static final byte nbLinks =                           9; //$NON-NLS-1$
	
	/**
	 * Creates an instance with all attributes at their declared defaults and no links.
	 */
	public MIRClassifierMap() {
		this.init();
	}
	
	/**
	 * Clone constructor
	 */
	public MIRClassifierMap(MIRClassifierMap object) {
		// init() runs before setFrom so the copy is written into a fully initialised object.
		this.init();
		// Only attribute values are copied here. Links on the source object are not copied by this
		// class.
		this.setFrom(object);
	}
	
	/**
	 * Clone method
	 */
	public Object clone() {
		// Builds the copy through the clone constructor rather than super.clone().
		return new MIRClassifierMap(this);
	}
	
	/**
	 * Get the element type
	 */
	public short getElementType() {
		// Must stay equal to the element type (short) 76 passed to the MIRMetaClass below.
		return 76;
	}
		
	/**
	 * Copy another element's field values into the current element
	 */
	public void setFrom(MIRObject object) {
		// The argument must be a MIRClassifierMap; any other type throws ClassCastException at the
		// casts below.
		super.setFrom(object);
		this.aOperation =                  ((MIRClassifierMap) object).aOperation;
		this.aOperationDescription =       ((MIRClassifierMap) object).aOperationDescription;
		this.aMappingType =                ((MIRClassifierMap) object).aMappingType;
	}
	
	/**
	 * Compare another object to the current element and return true if the elements hold the same values
	 * Derived classes should call the base class equals method
	 */
	public final boolean finalEquals(MIRClassifierMap other) {
		if (other == null)
			return false;
		// Calling equals on the string fields relies on them never being null. The setters and
		// readObject store "" instead of null. Links are not compared here.
		return this.aOperation.equals(other.aOperation) &&
			this.aOperationDescription.equals(other.aOperationDescription) &&
			(this.aMappingType == other.aMappingType) &&
			super.finalEquals(other);
	}

	/**
	 * Testing equality
	 * Derived classes should call the base class equals method     
	 */
	public boolean equals(Object object) {
		// A null argument passes the cast, and finalEquals then returns false. An argument of
		// another type is caught as ClassCastException and also gives false.
		try {
			return this.finalEquals((MIRClassifierMap) object);
		} catch (ClassCastException e) {
			return false;
		}
	}
	
	
	/**
	 * transient String Operation
	 */
	protected transient String aOperation = ""; //$NON-NLS-1$
	/** Unique identifier of the attribute aOperation. Is equal to 50. */
	public static final short ATTR_OPERATION_ID = 50;
	/** Index of the attribute aOperation in the attribute list. Is equal to 6. */
	public static final byte ATTR_OPERATION_INDEX = 6;

	/**
	 * The aOperation setter
     * @param value
     */
	public final void setOperation(String value) {
		// A null value is stored as "", which keeps finalEquals free of null checks.
		if (value == null)
			this.aOperation = ""; //$NON-NLS-1$
		else
			this.aOperation = value;
	}
	/**
	 * The aOperation getter
     * @return value
	 */
	public final String getOperation() { return this.aOperation; }
	
	/**
	 * transient String OperationDescription
	 */
	protected transient String aOperationDescription = ""; //$NON-NLS-1$
	/** Unique identifier of the attribute aOperationDescription. Is equal to 51. */
	public static final short ATTR_OPERATION_DESCRIPTION_ID = 51;
	/** Index of the attribute aOperationDescription in the attribute list. Is equal to 7. */
	public static final byte ATTR_OPERATION_DESCRIPTION_INDEX = 7;

	/**
	 * The aOperationDescription setter
     * @param value
     */
	public final void setOperationDescription(String value) {
		if (value == null)
			this.aOperationDescription = ""; //$NON-NLS-1$
		else
			this.aOperationDescription = value;
	}
	/**
	 * The aOperationDescription getter
     * @return value
	 */
	public final String getOperationDescription() { return this.aOperationDescription; }
	
	/**
	 * transient byte MappingType
	 */
	protected transient byte aMappingType = (byte) 0;
	/** Unique identifier of the attribute aMappingType. Is equal to 52. */
	public static final short ATTR_MAPPING_TYPE_ID = 52;
	/** Index of the attribute aMappingType in the attribute list. Is equal to 8. */
	public static final byte ATTR_MAPPING_TYPE_INDEX = 8;

	/**
	 * The aMappingType setter
     * @param value
     */
	public final void setMappingType(byte value) {
		// Any byte is accepted without a range check. The meta attribute below ties this field to
		// MITI.sdk.MIRMappingType.
		this.aMappingType = value;
	}
	/**
	 * The aMappingType getter
     * @return value
	 */
	public final byte getMappingType() { return this.aMappingType; }
	
	/*
	 * role Transformation
	 */
	/** Unique identifier of the link Transformation. Is equal to 69. */
	public static final short LINK_TRANSFORMATION_ID =          69; //$NON-NLS-1$
	/** Index of the link Transformation in the link list. Is equal to 4. */
	public static final byte LINK_TRANSFORMATION_INDEX =         4; //$NON-NLS-1$

	/** Fast access to the positional field for the type TRANSFORMATION */
	static final byte LINK_TRANSFORMATION_FACTORY_TYPE =          -1;//$NON-NLS-1$

	/**
	 * Add the Transformation link
     * @param value
     * @return boolean
	 */
	public final boolean addTransformation(MIRTransformation value) {
		// This object holds at most one transformation, in slot 4. The transformation keeps a
		// collection of maps in its slot 8, as removeTransformation shows.
		return this.addUNLink(
			MIRClassifierMap.LINK_TRANSFORMATION_INDEX,
			(byte) 8,
			(byte) 10, value);
	}
	/**
	 * Get the Transformation link
     * @return MIRTransformation
	 */
	public final MIRTransformation getTransformation() {
		return (MIRTransformation)this.links[MIRClassifierMap.LINK_TRANSFORMATION_INDEX];
	}
	
	/**
	 * Remove the Transformation link
     * @return boolean
	 */
	public final boolean removeTransformation() {
		// Returns false when no transformation is linked, so calling this twice is harmless.
		if (this.links[LINK_TRANSFORMATION_INDEX] == null)
			return false;
		
		MIRObject value = (MIRObject)this.links[LINK_TRANSFORMATION_INDEX];
		// The inverse side is a collection on the transformation. This object is removed from it
		// before its own slot is cleared, so neither end points at the other afterwards.
		MIRCollection invCollection = (MIRCollection)value.links[8];
		invCollection.remove(this);
		this.links[LINK_TRANSFORMATION_INDEX] = null;
		return true;
	}
	
	/*
	 * role Expression
	 */
	/** Unique identifier of the link Expression. Is equal to 270. */
	public static final short LINK_EXPRESSION_ID =              270; //$NON-NLS-1$
	/** Index of the link Expression in the link list. Is equal to 5. */
	public static final byte LINK_EXPRESSION_INDEX =             5; //$NON-NLS-1$

	/** Fast access to the positional field for the type EXPRESSION */
	static final byte LINK_EXPRESSION_FACTORY_TYPE =              -1;//$NON-NLS-1$

	/**
	 * Add the Expression link
     * @param value
     * @return boolean
	 */
	public final boolean addExpression(MIRExpression value) {
		// This is a one-to-one link. It is refused when this map already has an expression or when
		// the expression is already attached elsewhere through its slot 4. A null value throws
		// NullPointerException at the second check.
		if (this.links[MIRClassifierMap.LINK_EXPRESSION_INDEX] != null)
			return false;
		if (value.links[4] != null)
			return false;
		
		// Both ends are set together, so each side always points at the other.
		this.links[MIRClassifierMap.LINK_EXPRESSION_INDEX] = value;
		value.links[4] = this;
		
		return true;
	}
	/**
	 * Get the Expression link
     * @return MIRExpression
	 */
	public final MIRExpression getExpression() {
		return (MIRExpression)this.links[MIRClassifierMap.LINK_EXPRESSION_INDEX];
	}
	
	/**
	 * Remove the Expression link
     * @return boolean
	 */
	public final boolean removeExpression() {
		if (this.links[LINK_EXPRESSION_INDEX] == null)
			return false;
		
		MIRObject value = (MIRObject)this.links[LINK_EXPRESSION_INDEX];
		// The expression's back-reference in slot 4 is cleared together with this map's slot.
		value.links[4] = null;
		this.links[LINK_EXPRESSION_INDEX] = null;
		return true;
	}
	
	/*
	 * role FeatureMap
	 */
	/** Unique identifier of the link FeatureMap. Is equal to 68. */
	public static final short LINK_FEATURE_MAP_ID =             68; //$NON-NLS-1$
	/** Index of the link FeatureMap in the link list. Is equal to 6. */
	public static final byte LINK_FEATURE_MAP_INDEX =            6; //$NON-NLS-1$

	/** Fast access to the positional field for the type FEATURE_MAP */
	static final byte LINK_FEATURE_MAP_FACTORY_TYPE =     (byte) 10;//$NON-NLS-1$

	/**
	 * Add the FeatureMap link
     * @param value
     * @return boolean
	 */
	public final boolean addFeatureMap(MIRFeatureMap value) {
		// The call is made from the feature map's side, because the feature map holds the
		// single-valued end in its slot 4. This map only keeps the collection in slot 6.
		return value.addUNLink(
			(byte) 4,
			MIRClassifierMap.LINK_FEATURE_MAP_INDEX,
			LINK_FEATURE_MAP_FACTORY_TYPE, this);
	}
	/**
	* Get the FeatureMaps number
    * @return int
	*/
	public final int getFeatureMapCount() {
		// The collection in slot 6 exists only after the first feature map is added. Until then
		// the count is 0.
		if (this.links[MIRClassifierMap.LINK_FEATURE_MAP_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)this.links[MIRClassifierMap.LINK_FEATURE_MAP_INDEX]).size();
	}
	/**
	* Test if the FeatureMap exists
    * @see MITI.util.MIRCollection#contains(MIRObject);
    * @param value
    * @return boolean
	*/
	public final boolean containsFeatureMap(MIRFeatureMap value) {
		if (this.links[MIRClassifierMap.LINK_FEATURE_MAP_INDEX] == null)
			return false;
		else
			return ((MIRCollection)this.links[MIRClassifierMap.LINK_FEATURE_MAP_INDEX]).contains(value);
	}
	
	/**
	* Get a FeatureMap
    * @see MITI.util.MIRCollection#get(String);
    * @param key
    * @return MIRFeatureMap
	*/
	public final MIRFeatureMap getFeatureMap(String key) {
		if (this.links[MIRClassifierMap.LINK_FEATURE_MAP_INDEX] == null)
			return null;
		else
			return (MIRFeatureMap)((MIRCollection)this.links[MIRClassifierMap.LINK_FEATURE_MAP_INDEX]).get(key);
	}
	
	/**
	 * Iterate on the FeatureMap list
	 */
	public final MIRIterator getFeatureMapIterator() {
		// When no collection exists yet, an empty iterator is returned instead of null.
		if (this.links[MIRClassifierMap.LINK_FEATURE_MAP_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection)this.links[MIRClassifierMap.LINK_FEATURE_MAP_INDEX]).readOnlyIterator();
	}

	/**
	 * Get a position iterator on the FeatureMaps list
	 */
	public final MIRFeatureMap.ByPosition getFeatureMapByPosition() {
		// When no collection exists, an empty ByPosition is returned so callers never receive
		// null.
		if (this.links[MIRClassifierMap.LINK_FEATURE_MAP_INDEX] == null)
			return new MIRFeatureMap.ByPosition();
		else
			return new MIRFeatureMap.ByPosition((MIRCollection)this.links[MIRClassifierMap.LINK_FEATURE_MAP_INDEX]);
	}
	
	/**
	 * Remove the FeatureMap link
     * @return boolean
	 */
	public final boolean removeFeatureMap(MIRFeatureMap value) {
		return removeNULink(
			MIRClassifierMap.LINK_FEATURE_MAP_INDEX,
			(byte) 4, value);
	}
	/**
	 * remove all FeatureMaps
	 */
	public final void removeFeatureMaps() {
		if (this.links[MIRClassifierMap.LINK_FEATURE_MAP_INDEX] != null)
			removeAllNULink(
				MIRClassifierMap.LINK_FEATURE_MAP_INDEX,
				(byte) 4);
	}
	
	
	/*
	 * role SourceClassifier
	 */
	/** Unique identifier of the link SourceClassifier. Is equal to 70. */
	public static final short LINK_SOURCE_CLASSIFIER_ID =       70; //$NON-NLS-1$
	/** Index of the link SourceClassifier in the link list. Is equal to 7. */
	public static final byte LINK_SOURCE_CLASSIFIER_INDEX =      7; //$NON-NLS-1$

	/** Fast access to the positional field for the type SOURCE_CLASSIFIER */
	static final byte LINK_SOURCE_CLASSIFIER_FACTORY_TYPE =(byte) 0;//$NON-NLS-1$

	/**
	 * Add the SourceClassifier link
     * @param value
     * @return boolean
	 */
	public final boolean addSourceClassifier(MIRClassifier value) {
		// Many-to-many link. The classifier side keeps the inverse collection in its slot 14.
		return addNNLink(
			MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX,
			LINK_SOURCE_CLASSIFIER_FACTORY_TYPE,
			(byte) 14,
			(byte) 0, value);
	}
	/**
	* Get the SourceClassifiers number
    * @return int
	*/
	public final int getSourceClassifierCount() {
		if (this.links[MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)this.links[MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX]).size();
	}
	/**
	* Test if the SourceClassifier exists
    * @see MITI.util.MIRCollection#contains(MIRObject);
    * @param value
    * @return boolean
	*/
	public final boolean containsSourceClassifier(MIRClassifier value) {
		if (this.links[MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX] == null)
			return false;
		else
			return ((MIRCollection)this.links[MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX]).contains(value);
	}
	
	/**
	* Get a SourceClassifier
    * @see MITI.util.MIRCollection#get(String);
    * @param key
    * @return MIRClassifier
	*/
	public final MIRClassifier getSourceClassifier(String key) {
		if (this.links[MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX] == null)
			return null;
		else
			return (MIRClassifier)((MIRCollection)this.links[MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX]).get(key);
	}
	
	/**
	 * Iterate on the SourceClassifier list
	 */
	public final MIRIterator getSourceClassifierIterator() {
		if (this.links[MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection)this.links[MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX]).readOnlyIterator();
	}
	
	/**
	 * Remove the SourceClassifier link
     * @return boolean
	 */
	public final boolean removeSourceClassifier(MIRClassifier value) {
		// Removes the classifier from this map's collection and this map from the classifier's
		// slot 14 collection.
		return removeNNLink(
			MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX,
			(byte) 14,value);
	}
	/**
	 * remove all SourceClassifiers
	 */
	public final void removeSourceClassifiers() {
		if (this.links[MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX] != null)
			removeAllNNLink(
				MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX,
				(byte) 14);
	}
	
	
	/*
	 * role DestinationClassifier
	 */
	/** Unique identifier of the link DestinationClassifier. Is equal to 71. */
	public static final short LINK_DESTINATION_CLASSIFIER_ID =  71; //$NON-NLS-1$
	/** Index of the link DestinationClassifier in the link list. Is equal to 8. */
	public static final byte LINK_DESTINATION_CLASSIFIER_INDEX = 8; //$NON-NLS-1$

	/** Fast access to the positional field for the type DESTINATION_CLASSIFIER */
	static final byte LINK_DESTINATION_CLASSIFIER_FACTORY_TYPE =(byte) 0;//$NON-NLS-1$

	/**
	 * Add the DestinationClassifier link
     * @param value
     * @return boolean
	 */
	public final boolean addDestinationClassifier(MIRClassifier value) {
		// Same as the source link, but the classifier's inverse collection is in slot 15.
		return addNNLink(
			MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX,
			LINK_DESTINATION_CLASSIFIER_FACTORY_TYPE,
			(byte) 15,
			(byte) 0, value);
	}
	/**
	* Get the DestinationClassifiers number
    * @return int
	*/
	public final int getDestinationClassifierCount() {
		if (this.links[MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)this.links[MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX]).size();
	}
	/**
	* Test if the DestinationClassifier exists
    * @see MITI.util.MIRCollection#contains(MIRObject);
    * @param value
    * @return boolean
	*/
	public final boolean containsDestinationClassifier(MIRClassifier value) {
		if (this.links[MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX] == null)
			return false;
		else
			return ((MIRCollection)this.links[MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX]).contains(value);
	}
	
	/**
	* Get a DestinationClassifier
    * @see MITI.util.MIRCollection#get(String);
    * @param key
    * @return MIRClassifier
	*/
	public final MIRClassifier getDestinationClassifier(String key) {
		if (this.links[MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX] == null)
			return null;
		else
			return (MIRClassifier)((MIRCollection)this.links[MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX]).get(key);
	}
	
	/**
	 * Iterate on the DestinationClassifier list
	 */
	public final MIRIterator getDestinationClassifierIterator() {
		if (this.links[MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection)this.links[MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX]).readOnlyIterator();
	}
	
	/**
	 * Remove the DestinationClassifier link
     * @return boolean
	 */
	public final boolean removeDestinationClassifier(MIRClassifier value) {
		return removeNNLink(
			MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX,
			(byte) 15,value);
	}
	/**
	 * remove all DestinationClassifiers
	 */
	public final void removeDestinationClassifiers() {
		if (this.links[MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX] != null)
			removeAllNNLink(
				MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX,
				(byte) 15);
	}
	
	//Meta data
	protected static MIRMetaClass metaClass = new MIRMetaClass (
		MIRMappingObject.metaClass,
		(short) 76,
		false,
		3,
		5);
	/**
	 * A fixed version UID keeps streams readable as long as the tagged format below stays
	 * compatible.
	 */
	private static final long serialVersionUID = 8911830864055010876L;
	static {
		// Registers attributes and links by index and id. These values must match the constants
		// above and the ids used in writeObject and readObject. The counts, 3 attributes and 5
		// links, match the arguments given to the MIRMetaClass.
		new MIRMetaAttribute(metaClass, MIRClassifierMap.ATTR_OPERATION_INDEX, MIRClassifierMap.ATTR_OPERATION_ID, "Operation", true, "java.lang.String",null);//$NON-NLS-1$ //$NON-NLS-2$
		new MIRMetaAttribute(metaClass, MIRClassifierMap.ATTR_OPERATION_DESCRIPTION_INDEX, MIRClassifierMap.ATTR_OPERATION_DESCRIPTION_ID, "OperationDescription", true, "java.lang.String",null);//$NON-NLS-1$ //$NON-NLS-2$
		new MIRMetaAttribute(metaClass, MIRClassifierMap.ATTR_MAPPING_TYPE_INDEX, MIRClassifierMap.ATTR_MAPPING_TYPE_ID, "MappingType", true, "java.lang.Byte", "MITI.sdk.MIRMappingType");//$NON-NLS-1$ //$NON-NLS-2$
		new MIRMetaLink(metaClass, MIRClassifierMap.LINK_TRANSFORMATION_INDEX, MIRClassifierMap.LINK_TRANSFORMATION_ID, "", true, (byte)2, LINK_TRANSFORMATION_FACTORY_TYPE, (short)79, (short)236); //$NON-NLS-1$
		new MIRMetaLink(metaClass, MIRClassifierMap.LINK_EXPRESSION_INDEX, MIRClassifierMap.LINK_EXPRESSION_ID, "", true, (byte)3, LINK_EXPRESSION_FACTORY_TYPE, (short)112, (short)287); //$NON-NLS-1$
		new MIRMetaLink(metaClass, MIRClassifierMap.LINK_FEATURE_MAP_INDEX, MIRClassifierMap.LINK_FEATURE_MAP_ID, "", false, (byte)3, LINK_FEATURE_MAP_FACTORY_TYPE, (short)78, (short)117); //$NON-NLS-1$
		new MIRMetaLink(metaClass, MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX, MIRClassifierMap.LINK_SOURCE_CLASSIFIER_ID, "Source", false, (byte)0, LINK_SOURCE_CLASSIFIER_FACTORY_TYPE, (short)75, (short)63); //$NON-NLS-1$
		new MIRMetaLink(metaClass, MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX, MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_ID, "Destination", false, (byte)0, LINK_DESTINATION_CLASSIFIER_FACTORY_TYPE, (short)75, (short)64); //$NON-NLS-1$
		// Called last, after every attribute and link of this class has been registered.
		metaClass.init();
	}
	
	public static MIRMetaClass staticGetMetaClass() { return metaClass; }
	public MIRMetaClass getMetaClass() { return metaClass; }
	
	/**
	 * display name
	 */
	public String getDisplayName () {
		// When at least one destination classifier exists, the name of the first is used.
		// Otherwise the map's own name is used.
		if (this.getDestinationClassifierCount() >= 1)
			return ((MIRObject) this.getDestinationClassifierIterator().next()).getName();
		return this.getName();
	}
	
	//Placeholder
	/**
	 * Resolve a placeholder
	 */
	public void resolvePlaceholder(MIRObject placeholder) {
		// The placeholder must be a MIRClassifierMap, or the cast throws ClassCastException.
		super.resolvePlaceholder(placeholder);
		MIRClassifierMap object = (MIRClassifierMap) placeholder;
	}
	
	//Persistence
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Each entry is written with its id, and the value after it matches the field initialiser.
		// The fields are transient, so these tagged entries are their only serialized form.
		this.writeString(out, MIRClassifierMap.ATTR_OPERATION_ID, this.aOperation, ""); //$NON-NLS-1$
		this.writeString(out, MIRClassifierMap.ATTR_OPERATION_DESCRIPTION_ID, this.aOperationDescription, ""); //$NON-NLS-1$
		this.writeByte(out, MIRClassifierMap.ATTR_MAPPING_TYPE_ID, this.aMappingType, (byte)0);
		// The Transformation link is not written by this method, although readObject still accepts
		// it when a stream contains it.
		this.writeULink(out, MIRClassifierMap.LINK_EXPRESSION_ID, (MIRObject)this.links[MIRClassifierMap.LINK_EXPRESSION_INDEX]);
		this.writeNLink(out, MIRClassifierMap.LINK_FEATURE_MAP_ID, (MIRCollection)this.links[MIRClassifierMap.LINK_FEATURE_MAP_INDEX]);
		this.writeNLink(out, MIRClassifierMap.LINK_SOURCE_CLASSIFIER_ID, (MIRCollection)this.links[MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX]);
		this.writeNLink(out, MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_ID, (MIRCollection)this.links[MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX]);
		// end marker
		out.writeByte(-1);
	}
	
	/**
	 * Reads (category, id, payload) entries in any order until the category -1 written as the end
	 * marker.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		//Initialize string attributes
		this.aOperation = ""; //$NON-NLS-1$
		this.aOperationDescription = ""; //$NON-NLS-1$
		
		// Transient fields are not set by their initialisers during deserialization, so the
		// strings must be reset to "" to keep them non-null.
		byte category = in.readByte();
		while (category != -1) {
			short attribute = in.readShort();
			try {
				// categories 13 and 14 hold links, all others hold attribute values
				if ((category != 13) && (category != 14)) {
					switch (attribute) {
					case MIRClassifierMap.ATTR_MAPPING_TYPE_ID:
						// Narrowing to byte keeps only the low 8 bits. For example, 300 becomes
						// 44.
						this.aMappingType = (byte)readInteger(in, category);
						break;
					case MIRClassifierMap.ATTR_OPERATION_ID:
						this.aOperation = readString(in, category);
						break;
					case MIRClassifierMap.ATTR_OPERATION_DESCRIPTION_ID:
						this.aOperationDescription = readString(in, category);
						break;
					default:
						// Unknown attribute ids are skipped, so streams carrying extra entries can
						// still be read.
						this.readVoid(in, category);
						break;
					}
				} else {
					switch (attribute) {
					case LINK_EXPRESSION_ID:
						// Restores the one-to-one link and the expression's back-reference slot 4,
						// with the same slots as addExpression.
						this.readUULink(in, category, MIRClassifierMap.LINK_EXPRESSION_INDEX, (byte) 4);
						break;
					case LINK_TRANSFORMATION_ID:
						// Uses the same slots as addTransformation: 4 here, and 8 on the inverse
						// side.
						this.readUNLink(in, category, MIRClassifierMap.LINK_TRANSFORMATION_INDEX, (byte) 8, (byte) 10);
						break;
					case LINK_DESTINATION_CLASSIFIER_ID:
						this.readNNLink(in, category, MIRClassifierMap.LINK_DESTINATION_CLASSIFIER_INDEX, LINK_DESTINATION_CLASSIFIER_FACTORY_TYPE, (byte) 15, (byte) 0);
						break;
					case LINK_FEATURE_MAP_ID:
						this.readNULink(in, category, MIRClassifierMap.LINK_FEATURE_MAP_INDEX, LINK_FEATURE_MAP_FACTORY_TYPE, (byte) 4);
						break;
					case LINK_SOURCE_CLASSIFIER_ID:
						this.readNNLink(in, category, MIRClassifierMap.LINK_SOURCE_CLASSIFIER_INDEX, LINK_SOURCE_CLASSIFIER_FACTORY_TYPE, (byte) 14, (byte) 0);
						break;
					default:
						this.readVoid(in, category);
						break;
					}
				}
			} catch (ClassCastException e) {
				// entries of an unexpected type are skipped
			}
			category = in.readByte();
		}
	}
	
}

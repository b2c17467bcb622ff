package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Adds attribute slots 6 to 9 and link slots 4 to 9 on top of MIRMappingObject. nbAttributes and
 * nbLinks (10) are each one past the highest index.
 */
public class MIRTransformation extends MIRMappingObject {

	public MIRTransformation() {
		super();
		init();
	}

	public MIRTransformation(MIRTransformation aSource) {
		super();
		init();
		setFrom(aSource);
	}

	public Object clone() {
		return new MIRTransformation(this);
	}

	/**
	 * Must match the element type given to MIRMetaClass (79). MIRTransformationActivity's
	 * transformation link also registers 79.
	 */
	public short getElementType() {
		return 79;
	}

	/**
	 * aSource must be a MIRTransformation or the cast throws. The four attributes are copied after
	 * super.setFrom, and no links are copied here.
	 */
	public void setFrom(MIRObject aSource) {
		super.setFrom(aSource);
		aOperation = ((MIRTransformation) aSource).aOperation;
		aOperationDescription = ((MIRTransformation) aSource).aOperationDescription;
		aMappingType = ((MIRTransformation) aSource).aMappingType;
		aTransformationType = ((MIRTransformation) aSource).aTransformationType;
	}

	/**
	 * The two strings are never null, because the setters store "" for null and readObject resets
	 * them to "". That makes the .equals calls safe. The cheap local comparisons run before
	 * super.finalEquals.
	 */
	public final boolean finalEquals(MIRTransformation aOther) {
		if (aOther == null)
			return false;
		return aOperation.equals(aOther.aOperation)
				&& aOperationDescription.equals(aOther.aOperationDescription)
				&& aMappingType == aOther.aMappingType
				&& aTransformationType == aOther.aTransformationType && super.finalEquals(aOther);
	}

	/**
	 * A failed cast means "not equal". A null argument passes the cast, and finalEquals then
	 * returns false.
	 */
	public boolean equals(Object aOther) {
		try {
			return finalEquals((MIRTransformation) aOther);
		} catch (ClassCastException e) {
		}
		return false;
	}

	public static final byte nbAttributes = 10;

	public static final byte nbLinks = 10;

	// ///////////////////////////////////////////////////////////////////
	// Specific Attributes
	// ///////////////////////////////////////////////////////////////////

	protected transient String aOperation = "";

	/**
	 * The attribute fields are transient, so default serialization skips them. writeObject writes
	 * each one under its ATTR_..._ID stream key, while the INDEX is the slot used by its
	 * MIRMetaAttribute registration.
	 */
	public static final short ATTR_OPERATION_ID = 154;
	public final static byte ATTR_OPERATION_INDEX = 6;

	public final void setOperation(String aOperation) {
		// null becomes "", which keeps the non-null rule that finalEquals relies on.
		if (aOperation == null)
			this.aOperation = "";
		else
			this.aOperation = aOperation;
	}

	public final String getOperation() {
		return aOperation;
	}

	protected transient String aOperationDescription = "";

	public static final short ATTR_OPERATION_DESCRIPTION_ID = 155;
	public final static byte ATTR_OPERATION_DESCRIPTION_INDEX = 7;

	public final void setOperationDescription(String aOperationDescription) {
		// Same null-to-"" rule as setOperation.
		if (aOperationDescription == null)
			this.aOperationDescription = "";
		else
			this.aOperationDescription = aOperationDescription;
	}

	public final String getOperationDescription() {
		return aOperationDescription;
	}

	protected transient byte aMappingType = 0;

	public static final short ATTR_MAPPING_TYPE_ID = 156;
	public final static byte ATTR_MAPPING_TYPE_INDEX = 8;

	public final void setMappingType(byte aMappingType) {
		this.aMappingType = aMappingType;
	}

	public final byte getMappingType() {
		return aMappingType;
	}

	protected transient byte aTransformationType = 0;

	public static final short ATTR_TRANSFORMATION_TYPE_ID = 201;
	public final static byte ATTR_TRANSFORMATION_TYPE_INDEX = 9;

	public final void setTransformationType(byte aTransformationType) {
		this.aTransformationType = aTransformationType;
	}

	public final byte getTransformationType() {
		return aTransformationType;
	}

	// ///////////////////////////////////////////////////////////////////
	// Specific Links
	// ///////////////////////////////////////////////////////////////////

	static final byte LINK_MAPPING_MODEL_FACTORY_TYPE = -1;
	/**
	 * Id of the link: Mapping Model Filled during load
	 */
	public static final short LINK_MAPPING_MODEL_ID = 235;
	/**
	 * Index of the link: Mapping Model Filled during load
	 */
	public final static byte LINK_MAPPING_MODEL_INDEX = 4;

	static final byte LINK_TRANSFORMATION_TASK_FACTORY_TYPE = -1;
	/**
	 * Id of the link: Transformation Task Filled during load
	 */
	public static final short LINK_TRANSFORMATION_TASK_ID = 325;
	/**
	 * Index of the link: Transformation Task Filled during load
	 */
	public final static byte LINK_TRANSFORMATION_TASK_INDEX = 5;

	static final byte LINK_TRANSFORMATION_STEP_FACTORY_TYPE = -1;
	/**
	 * Id of the link: Transformation step Filled during load
	 */
	public static final short LINK_TRANSFORMATION_STEP_ID = 346;
	/**
	 * Index of the link: Transformation step Filled during load
	 */
	public final static byte LINK_TRANSFORMATION_STEP_INDEX = 6;

	static final byte LINK_TRANSFORMATION_ACTIVITY_FACTORY_TYPE = -1;
	/**
	 * Id of the link: Activity containing the Transformation Filled during load
	 */
	public static final short LINK_TRANSFORMATION_ACTIVITY_ID = 351;
	/**
	 * Index of the link: Activity containing the Transformation Filled during load
	 */
	public final static byte LINK_TRANSFORMATION_ACTIVITY_INDEX = 7;

	static final byte LINK_CLASSIFIER_MAP_FACTORY_TYPE = 10;
	/**
	 * Id of the link: classifier map Filled during load
	 */
	public final static short LINK_CLASSIFIER_MAP_ID = 236;
	/**
	 * Index of the link: classifier map Filled during load
	 */
	public final static byte LINK_CLASSIFIER_MAP_INDEX = 8;

	static final byte LINK_DATA_SET_FACTORY_TYPE = 1;
	/**
	 * Id of the link: Data Set Filled during load
	 */
	public static final short LINK_DATA_SET_ID = 326;
	/**
	 * Index of the link: Data Set Filled during load
	 */
	public final static byte LINK_DATA_SET_INDEX = 9;

	// ///////////////////////////////////////////////////////////////////
	// Methods
	// ///////////////////////////////////////////////////////////////////

	/**
	 * Add Mapping Model: aMappingModel to this transformation
	 * 
	 * @param aMappingModel
	 * @return false if adding link failed
	 */
	public final boolean addMappingModel(MIRMappingModel aMappingModel) {
		// The mapping model holds its transformations in the collection at its links[7], as
		// removeMappingModel shows. 0 is the factory type of that collection.
		return addUNLink(LINK_MAPPING_MODEL_INDEX, (byte) 7,
					(byte) 0, aMappingModel);
	}

	/**
	 * Gets Mapping Model of this transformation
	 * 
	 * @return the mapping model or null if none
	 */
	public final MIRMappingModel getMappingModel() {
		return (MIRMappingModel) links[LINK_MAPPING_MODEL_INDEX];
	}

	/**
	 * Removes Mapping Model for this transformation
	 * 
	 * @return false if no link
	 */
	public final boolean removeMappingModel() {
		if (links[LINK_MAPPING_MODEL_INDEX] == null)
			return false;
		((MIRCollection) ((MIRObject) links[LINK_MAPPING_MODEL_INDEX]).links[7])
					.remove(this);
		// The far collection is updated before this slot is cleared, since it is reached through
		// the slot. The same order applies to the other remove methods.
		links[LINK_MAPPING_MODEL_INDEX] = null;
		return true;
	}

	/**
	 * Add transformation task: aTransformationTask
	 * 
	 * @param aTransformationTask
	 * @return false if adding link failed
	 */
	public final boolean addTransformationTask(MIRTransformationTask aTransformationTask) {
		// The task holds its transformations at its links[5], with factory type 0.
		return addUNLink(LINK_TRANSFORMATION_TASK_INDEX,
					(byte) 5, (byte) 0, aTransformationTask);
	}

	/**
	 * Get the transformation task of this transformation
	 * 
	 * @return The transformation task linked to this transformation
	 */
	public final MIRTransformationTask getTransformationTask() {
		return (MIRTransformationTask) links[LINK_TRANSFORMATION_TASK_INDEX];
	}

	/**
	 * Remove Transformation Task: this transformation no longer has a
	 * "Transformation Task" link
	 * 
	 * @return false if no link, true otherwise
	 */
	public final boolean removeTransformationTask() {
		if (links[LINK_TRANSFORMATION_TASK_INDEX] == null)
			return false;
		((MIRCollection) ((MIRObject) links[LINK_TRANSFORMATION_TASK_INDEX]).links[5])
					.remove(this);
		links[LINK_TRANSFORMATION_TASK_INDEX] = null;
		return true;
	}

	/**
	 * Add Transformation Step: aTransformationStep to this transformation
	 * 
	 * @param aTransformationStep
	 * @return false if either side is already linked, true otherwise
	 */
	public final boolean addTransformationStep(MIRTransformationStep aTransformationStep) {
		// One-to-one link that uses slot 6 on both sides. The method never replaces an existing
		// link on either side. A null argument throws NullPointerException.
		if (links[LINK_TRANSFORMATION_STEP_INDEX] != null
					|| aTransformationStep.links[LINK_TRANSFORMATION_STEP_INDEX] != null)
			return false;
		links[LINK_TRANSFORMATION_STEP_INDEX] = aTransformationStep;
		aTransformationStep.links[LINK_TRANSFORMATION_STEP_INDEX] = this;
		return true;
	}

	/**
	 * Get Transformation Step of this transformation
	 * 
	 * @return transformation step of the transformation
	 */
	public final MIRTransformationStep getTransformationStep() {
		return (MIRTransformationStep) links[LINK_TRANSFORMATION_STEP_INDEX];
	}

	/**
	 * Remove Transformation Step: this transformation no longer has a
	 * transformation step
	 * 
	 * @return false if no link, true otherwise
	 */
	public final boolean removeTransformationStep() {
		if (links[LINK_TRANSFORMATION_STEP_INDEX] == null)
			return false;
		((MIRObject) links[LINK_TRANSFORMATION_STEP_INDEX]).links[LINK_TRANSFORMATION_STEP_INDEX] = null;
		links[LINK_TRANSFORMATION_STEP_INDEX] = null;
		return true;
	}

	/**
	 * Add Transformation Activity: aTransformationActivity, the activity containing the transformation
	 * 
	 * @param aTransformationActivity
	 * @return false if either side is already linked, true otherwise
	 */
	public final boolean addTransformationActivity(
				MIRTransformationActivity aTransformationActivity) {
		// Pairs this slot 7 with the activity's slot 5
		// (MIRTransformationActivity.LINK_TRANSFORMATION_INDEX).
		// MIRTransformationActivity.addTransformation sets the same pair from the other side.
		if (links[LINK_TRANSFORMATION_ACTIVITY_INDEX] != null
					|| aTransformationActivity.links[5] != null)
			return false;
		links[LINK_TRANSFORMATION_ACTIVITY_INDEX] = aTransformationActivity;
		aTransformationActivity.links[5] = this;
		return true;
	}

	/**
	 * Get the activity linked to this transformation
	 * 
	 * @return the activity or null if none
	 */
	public final MIRTransformationActivity getTransformationActivity() {
		return (MIRTransformationActivity) links[LINK_TRANSFORMATION_ACTIVITY_INDEX];
	}

	/**
	 * Remove the Transformation/Activity link of this transformation
	 * 
	 * @return false if no link, true otherwise
	 */
	public final boolean removeTransformationActivity() {
		if (links[LINK_TRANSFORMATION_ACTIVITY_INDEX] == null)
			return false;
		((MIRObject) links[LINK_TRANSFORMATION_ACTIVITY_INDEX]).links[5] = null;
		links[LINK_TRANSFORMATION_ACTIVITY_INDEX] = null;
		return true;
	}

	/**
	 * Add classifier map: aClassifierMap to this transformation
	 * 
	 * @param aClassifierMap
	 * @return false if adding link failed
	 */
	public final boolean addClassifierMap(MIRClassifierMap aClassifierMap) {
		// The link is added from the map's side. The map's slot 4 points here, the collection
		// lives in slot 8 of this object, and 10 equals LINK_CLASSIFIER_MAP_FACTORY_TYPE.
		// removeClassifierMap and readObject use the same 4 and 10.
		return aClassifierMap.addUNLink((byte) 4, LINK_CLASSIFIER_MAP_INDEX,
					(byte) 10, this);
	}

	/**
	 * Get the number of classifier maps of this transformation
	 */
	public final int getClassifierMapCount() {
		// A null slot means no classifier maps. The accessors below all treat it as empty,
		// returning 0, false, null or a MIRNullIterator.
		if (links[LINK_CLASSIFIER_MAP_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_CLASSIFIER_MAP_INDEX]).size();
	}

	/**
	 * Check whether the classifier map is linked to this transformation
	 * 
	 * @param aClassifierMap
	 * @return true if found
	 */
	public final boolean containsClassifierMap(MIRClassifierMap aClassifierMap) {
		if (links[LINK_CLASSIFIER_MAP_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_CLASSIFIER_MAP_INDEX]).contains(aClassifierMap);
	}

	/**
	 * Get the classifier map stored under the given key
	 * 
	 * @param aKey
	 * @return the classifier map or null if none
	 */
	public final MIRClassifierMap getClassifierMap(String aKey) {
		if (links[LINK_CLASSIFIER_MAP_INDEX] == null)
			return null;
		return (MIRClassifierMap) ((MIRCollection) links[LINK_CLASSIFIER_MAP_INDEX]).get(aKey);
	}

	/**
	 * Read-only iterator over the classifier maps
	 */
	public final MIRIterator getClassifierMapIterator() {
		if (links[LINK_CLASSIFIER_MAP_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_CLASSIFIER_MAP_INDEX]).readOnlyIterator();
	}

	/**
	 * Remove classifier map: aClassifierMap from this transformation
	 * 
	 * @param aClassifierMap
	 * @return false if removing failed
	 */
	public final boolean removeClassifierMap(MIRClassifierMap aClassifierMap) {
		return removeNULink(LINK_CLASSIFIER_MAP_INDEX, (byte) 4,
					aClassifierMap);
	}

	/**
	 * Remove all classifier maps of this transformation
	 */
	public final void removeClassifierMaps() {
		// The guard skips the call when no collection has been stored.
		if (links[LINK_CLASSIFIER_MAP_INDEX] != null) {
			removeAllNULink(LINK_CLASSIFIER_MAP_INDEX, (byte) 4);
		}
	}

	/**
	 * Add data set: aDataSet to this transformation
	 * 
	 * @param aDataSet
	 * @return false if adding link failed
	 */
	public final boolean addDataSet(MIRDataSet aDataSet) {
		// The data set's slot 19 points here, and 1 equals LINK_DATA_SET_FACTORY_TYPE.
		// removeDataSet and readObject use the same 19 and 1.
		return aDataSet.addUNLink((byte) 19, LINK_DATA_SET_INDEX, (byte) 1, this);
	}

	/**
	 * Get the number of data sets of this transformation
	 */
	public final int getDataSetCount() {
		if (links[LINK_DATA_SET_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_DATA_SET_INDEX]).size();
	}

	/**
	 * Check whether the data set is linked to this transformation
	 * 
	 * @param aDataSet
	 * @return true if found
	 */
	public final boolean containsDataSet(MIRDataSet aDataSet) {
		if (links[LINK_DATA_SET_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_DATA_SET_INDEX]).contains(aDataSet);
	}

	/**
	 * Get the data set stored under the given key
	 * 
	 * @param aKey
	 * @return the data set or null if none
	 */
	public final MIRDataSet getDataSet(String aKey) {
		if (links[LINK_DATA_SET_INDEX] == null)
			return null;
		return (MIRDataSet) ((MIRCollection) links[LINK_DATA_SET_INDEX]).get(aKey);
	}

	/**
	 * Read-only iterator over the data sets
	 */
	public final MIRIterator getDataSetIterator() {
		if (links[LINK_DATA_SET_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_DATA_SET_INDEX]).readOnlyIterator();
	}

	/**
	 * Remove data set: aDataSet from this transformation
	 * 
	 * @param aDataSet
	 * @return false if removing failed
	 */
	public final boolean removeDataSet(MIRDataSet aDataSet) {
		return removeNULink(LINK_DATA_SET_INDEX, (byte) 19, aDataSet);
	}

	/**
	 * Remove all data sets
	 */
	public final void removeDataSets() {
		if (links[LINK_DATA_SET_INDEX] != null) {
			removeAllNULink(LINK_DATA_SET_INDEX, (byte) 19);
		}
	}

	// ///////////////////////////////////////////////////////////////////
	// METAMODEL
	// ///////////////////////////////////////////////////////////////////

	protected static MIRMetaClass metaClass = new MIRMetaClass(
				MIRMappingObject.metaClass, (short) 79, false,
				4, 6);

	static {
		// The metaclass above gets 79, matching getElementType, and the counts 4 and 6, which
		// equal the MIRMetaAttribute and MIRMetaLink registrations in the blocks that follow.
		new MIRMetaAttribute(metaClass, ATTR_OPERATION_INDEX, ATTR_OPERATION_ID, "Operation",
					true, "java.lang.String", null);
	}

	static {
		new MIRMetaAttribute(metaClass, ATTR_OPERATION_DESCRIPTION_INDEX,
					ATTR_OPERATION_DESCRIPTION_ID, "OperationDescription", true,
					"java.lang.String", null);
	}

	static {
		new MIRMetaAttribute(metaClass, ATTR_MAPPING_TYPE_INDEX, ATTR_MAPPING_TYPE_ID,
					"MappingType", true, "java.lang.Byte", "MITI.sdk.MIRMappingType");
	}

	static {
		new MIRMetaAttribute(metaClass, ATTR_TRANSFORMATION_TYPE_INDEX,
					ATTR_TRANSFORMATION_TYPE_ID, "TransformationType", true, "java.lang.Byte",
					"MITI.sdk.MIRTransformationType");
	}

	static {
		new MIRMetaLink(metaClass, LINK_MAPPING_MODEL_INDEX, LINK_MAPPING_MODEL_ID, "",
					true, (byte) 2, LINK_MAPPING_MODEL_FACTORY_TYPE,
					(short) 80, (short) 243);
	}

	static {
		new MIRMetaLink(metaClass, LINK_TRANSFORMATION_TASK_INDEX,
					LINK_TRANSFORMATION_TASK_ID, "", true,
					(byte) 2, LINK_TRANSFORMATION_TASK_FACTORY_TYPE,
					(short) 137, (short) 279);
	}

	static {
		new MIRMetaLink(metaClass, LINK_TRANSFORMATION_STEP_INDEX,
					LINK_TRANSFORMATION_STEP_ID, "", true,
					(byte) 2, LINK_TRANSFORMATION_STEP_FACTORY_TYPE,
					(short) 136, (short) 350);
	}

	static {
		// 135 and 352 are MIRTransformationActivity's element type and its transformation link id.
		// That class registers 79 and 351 for the other side, and the two must stay consistent.
		new MIRMetaLink(metaClass, LINK_TRANSFORMATION_ACTIVITY_INDEX,
					LINK_TRANSFORMATION_ACTIVITY_ID, "", true,
					(byte) 2, LINK_TRANSFORMATION_ACTIVITY_FACTORY_TYPE,
					(short) 135, (short) 352);
	}

	static {
		new MIRMetaLink(metaClass, LINK_CLASSIFIER_MAP_INDEX, LINK_CLASSIFIER_MAP_ID, "",
					false, (byte) 3, LINK_CLASSIFIER_MAP_FACTORY_TYPE,
					(short) 76, (short) 69);
	}

	static {
		new MIRMetaLink(metaClass, LINK_DATA_SET_INDEX, LINK_DATA_SET_ID, "",
					false, (byte) 3, LINK_DATA_SET_FACTORY_TYPE,
					(short) 106, (short) 271);
	}

	static {
		// This must stay the last static block so it runs after every attribute and link is
		// registered.
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

	// ///////////////////////////////////////////////////////////////////
	// Access Methods
	// ///////////////////////////////////////////////////////////////////

	public MIRIterator getClassMapIterator() {
		if (links[LINK_CLASSIFIER_MAP_INDEX] == null)
			return new MIRNullIterator(null);
		// The slot must hold a MIRLinkFactory.MIRMappingObjectTree rather than another
		// MIRCollection, or this cast throws ClassCastException. The same applies to
		// getEnumeratedTypeMapIterator.
		return ((MIRLinkFactory.MIRMappingObjectTree) links[LINK_CLASSIFIER_MAP_INDEX])
					.iterator((short) 42);
	}

	public MIRClassMap.ByPosition getClassMapByPosition() {
		MIRClassMap.ByPosition result = new MIRClassMap.ByPosition();
		MIRIterator lIter = getClassMapIterator();
		while (lIter.hasNext()) {
			// Every element returned by the iterator is cast to MIRClassMap.
			result.add((MIRClassMap) lIter.next());
		}
		return result;
	}

	public MIRIterator getEnumeratedTypeMapIterator() {
		if (links[LINK_CLASSIFIER_MAP_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRLinkFactory.MIRMappingObjectTree) links[LINK_CLASSIFIER_MAP_INDEX])
					.iterator((short) 47);
	}

	// ///////////////////////////////////////////////////////////////////
	// SAVE / RESTORE METHODS
	// ///////////////////////////////////////////////////////////////////

	private static final long serialVersionUID = 8911830864055010879L;

	public void resolvePlaceholder(MIRObject aPlaceHolder) {
		super.resolvePlaceholder(aPlaceHolder);
		// The cast throws ClassCastException unless the placeholder is a MIRTransformation.
		MIRTransformation another = (MIRTransformation) aPlaceHolder;
	}

	private void writeObject(ObjectOutputStream aOStream) throws IOException {
		// Records are written as the attributes, with defaults "" and 0, then the two to-many
		// links, then the end marker. The four single-valued links are not written here, although
		// readObject accepts them.
		writeString(aOStream, ATTR_OPERATION_ID, aOperation, "");
		writeString(aOStream, ATTR_OPERATION_DESCRIPTION_ID, aOperationDescription, "");
		writeByte(aOStream, ATTR_MAPPING_TYPE_ID, aMappingType, (byte) 0);
		writeByte(aOStream, ATTR_TRANSFORMATION_TYPE_ID, aTransformationType, (byte) 0);
		writeNLink(aOStream, LINK_CLASSIFIER_MAP_ID, (MIRCollection) links[LINK_CLASSIFIER_MAP_INDEX]);
		writeNLink(aOStream, LINK_DATA_SET_ID, (MIRCollection) links[LINK_DATA_SET_INDEX]);
		aOStream.writeByte(-1);
	}

	private void readObject(java.io.ObjectInputStream aIStream)
				throws IOException, ClassNotFoundException {
		// Field initializers do not run during deserialization, so the transient strings would
		// start as null. Resetting them to "" means an attribute missing from the stream matches a
		// new object's value. The byte fields already start at 0.
		aOperation = "";
		aOperationDescription = "";
		byte label = aIStream.readByte();
		short metaModelId;
		while (label != -1) {
			metaModelId = aIStream.readShort();
			try {
				// Labels 13 and 14 mark link records. Any other label is an attribute record.
				if (label == 13
							|| label == 14) {
					switch (metaModelId) {

						case LINK_MAPPING_MODEL_ID:
							//load mapping model
							readUNLink(aIStream, label, LINK_MAPPING_MODEL_INDEX,
										(byte) 7, (byte) 0);
							break;

						case LINK_TRANSFORMATION_TASK_ID:
							//load transformation task
							readUNLink(aIStream, label, LINK_TRANSFORMATION_TASK_INDEX,
										(byte) 5, (byte) 0);
							break;

						case LINK_TRANSFORMATION_STEP_ID:
							//load transformation step
							readUULink(aIStream, label, LINK_TRANSFORMATION_STEP_INDEX,
										LINK_TRANSFORMATION_STEP_INDEX);
							break;

						case LINK_TRANSFORMATION_ACTIVITY_ID:
							//load activity containing the transformation
							readUULink(aIStream, label, LINK_TRANSFORMATION_ACTIVITY_INDEX,
										(byte) 5);
							break;

						case LINK_CLASSIFIER_MAP_ID:
							//load classifier map
							readNULink(aIStream, label, LINK_CLASSIFIER_MAP_INDEX,
										(byte) 10, (byte) 4);
							break;

						case LINK_DATA_SET_ID:
							readNULink(aIStream, label, LINK_DATA_SET_INDEX, (byte) 1,
										(byte) 19);
							break;

						default:
							readVoid(aIStream, label);
							break;
					}
				} else {
					switch (metaModelId) {

						case ATTR_OPERATION_ID:
							aOperation = readString(aIStream, label);
							break;

						case ATTR_OPERATION_DESCRIPTION_ID:
							aOperationDescription = readString(aIStream, label);
							break;

						case ATTR_MAPPING_TYPE_ID:
							// The value is narrowed to byte and only the low 8 bits survive, so a
							// stored 200 comes back as -56.
							aMappingType = (byte) (int) readInteger(aIStream, label);
							break;

						case ATTR_TRANSFORMATION_TYPE_ID:
							aTransformationType = (byte) (int) readInteger(aIStream, label);
							break;

						default:
							readVoid(aIStream, label);
							break;
					}
				}
			} catch (ClassCastException e) {
			}
			// A ClassCastException from one record is swallowed, and reading continues with the
			// next label.
			label = aIStream.readByte();
		}
	}

}

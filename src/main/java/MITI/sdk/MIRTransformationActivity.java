package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Adds link slots 4 to 7 and no attributes of its own. nbLinks (8) is one past the highest slot.
 */
public class MIRTransformationActivity extends MIRMappingObject {

	public MIRTransformationActivity() {
		super();
		init();
	}

	public MIRTransformationActivity(MIRTransformationActivity aSource) {
		super();
		init();
		setFrom(aSource);
	}

	public Object clone() {
		return new MIRTransformationActivity(this);
	}

	/**
	 * Must match the metaclass element type (135), which MIRTransformation also registers for its
	 * activity link.
	 */
	public short getElementType() {
		return 135;
	}

	public boolean equals(Object aOther) {
		try {
			return finalEquals((MIRTransformationActivity) aOther);
		} catch (ClassCastException e) {
		}
		return false;
	}

	public static final byte nbAttributes = 6;

	public static final byte nbLinks = 8;

	// ///////////////////////////////////////////////////////////////////
	// Specific Links
	// ///////////////////////////////////////////////////////////////////

	static final byte LINK_DESIGN_PACKAGE_FACTORY_TYPE = -1;
	/**
	 * Id of the link: design package Filled during load
	 */
	public static final short LINK_DESIGN_PACKAGE_ID = 327;
	/**
	 * Index of the link: design package Filled during load
	 */
	public final static byte LINK_DESIGN_PACKAGE_INDEX = 4;

	static final byte LINK_TRANSFORMATION_FACTORY_TYPE = -1;
	/**
	 * Id of the link: transformation Filled during load
	 */
	public static final short LINK_TRANSFORMATION_ID = 352;
	/**
	 * Index of the link: transformation Filled during load
	 */
	public final static byte LINK_TRANSFORMATION_INDEX = 5;

	static final byte LINK_TRANSFORMATION_STEP_FACTORY_TYPE = 1;
	/**
	 * Id of the link: transformation step Filled during load
	 */
	public static final short LINK_TRANSFORMATION_STEP_ID = 328;
	/**
	 * Index of the link: transformation step Filled during load
	 */
	public final static byte LINK_TRANSFORMATION_STEP_INDEX = 6;

	static final byte LINK_STEP_PRECEDENCE_FACTORY_TYPE = 0;
	/**
	 * Id of the link: step precedence Filled during load
	 */
	public static final short LINK_STEP_PRECEDENCE_ID = 349;
	/**
	 * Index of the link: step precedence Filled during load
	 */
	public final static byte LINK_STEP_PRECEDENCE_INDEX = 7;

	// ///////////////////////////////////////////////////////////////////
	// Methods
	// ///////////////////////////////////////////////////////////////////

	/**
	 * Add a Design package to this Activity
	 * 
	 * @param aDesignPackage
	 * @return false if adding link failed
	 */
	public final boolean addDesignPackage(MIRDesignPackage aDesignPackage) {
		// The design package holds its activities at its links[19], as removeDesignPackage shows.
		// 1 is the factory type of that collection.
		return addUNLink(LINK_DESIGN_PACKAGE_INDEX, (byte) 19,
					(byte) 1, aDesignPackage);
	}

	/**
	 * Get the design package of this activity
	 * 
	 * @return Design package containing this activity
	 */
	public final MIRDesignPackage getDesignPackage() {
		return (MIRDesignPackage) links[LINK_DESIGN_PACKAGE_INDEX];
	}

	/**
	 * Remove the design package of this activity
	 * 
	 * @return false if no link
	 */
	public final boolean removeDesignPackage() {
		if (links[LINK_DESIGN_PACKAGE_INDEX] == null)
			return false;
		((MIRCollection) ((MIRObject) links[LINK_DESIGN_PACKAGE_INDEX]).links[19])
					.remove(this);
		links[LINK_DESIGN_PACKAGE_INDEX] = null;
		return true;
	}

	/**
	 * Add Transformation: aTransformation, the link "Transformation-containing Activity"
	 * 
	 * @param aTransformation
	 * @return false if either side is already linked, true otherwise
	 */
	public final boolean addTransformation(MIRTransformation aTransformation) {
		// Mirror of MIRTransformation.addTransformationActivity: the transformation's slot 7 pairs
		// with slot 5 here. The method never replaces an existing link, and a null argument throws
		// NullPointerException.
		if (links[LINK_TRANSFORMATION_INDEX] != null
					|| aTransformation.links[7] != null)
			return false;
		links[LINK_TRANSFORMATION_INDEX] = aTransformation;
		aTransformation.links[7] = this;
		return true;
	}

	/**
	 * Get the Transformation containing this Activity
	 * 
	 * @return Transformation containing activity
	 */
	public final MIRTransformation getTransformation() {
		return (MIRTransformation) links[LINK_TRANSFORMATION_INDEX];
	}

	/**
	 * Remove the link Transformation-Activity
	 * 
	 * @return false if no link, true otherwise
	 */
	public final boolean removeTransformation() {
		if (links[LINK_TRANSFORMATION_INDEX] == null)
			return false;
		((MIRObject) links[LINK_TRANSFORMATION_INDEX]).links[7] = null;
		// The far slot is cleared first, because it is reached through this slot.
		links[LINK_TRANSFORMATION_INDEX] = null;
		return true;
	}

	/**
	 * Add TransformationStep: aTransformationStep to this activity
	 * 
	 * @param aTransformationStep
	 * @return false if adding link failed
	 */
	public final boolean addTransformationStep(MIRTransformationStep aTransformationStep) {
		// The first argument is the step's own slot. It passes the value 5 from
		// LINK_TRANSFORMATION_INDEX, while removeTransformationStep and readObject pass a literal
		// 5, so all three must agree. 1 equals LINK_TRANSFORMATION_STEP_FACTORY_TYPE.
		return aTransformationStep.addUNLink(LINK_TRANSFORMATION_INDEX,
					LINK_TRANSFORMATION_STEP_INDEX, (byte) 1, this);
	}

	/**
	 * Get the number of transformation steps linked
	 * 
	 * @return the number of transformation steps
	 */
	public final int getTransformationStepCount() {
		// A null slot means no steps. The accessors below treat it as empty, and the
		// step-precedence accessors do the same.
		if (links[LINK_TRANSFORMATION_STEP_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_TRANSFORMATION_STEP_INDEX]).size();
	}

	/**
	 * Check whether a specific transformation step is included
	 * 
	 * @param aTransformationStep
	 * @return true if found
	 */
	public final boolean containsTransformationStep(
				MIRTransformationStep aTransformationStep) {
		if (links[LINK_TRANSFORMATION_STEP_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_TRANSFORMATION_STEP_INDEX])
					.contains(aTransformationStep);
	}

	/**
	 * Get the transformation step stored under the given key
	 * 
	 * @param aKey
	 * @return the transformation step or null if none
	 */
	public final MIRTransformationStep getTransformationStep(String aKey) {
		if (links[LINK_TRANSFORMATION_STEP_INDEX] == null)
			return null;
		return (MIRTransformationStep) ((MIRCollection) links[LINK_TRANSFORMATION_STEP_INDEX])
					.get(aKey);
	}

	/**
	 * Read-only iterator over the transformation steps
	 */
	public final MIRIterator getTransformationStepIterator() {
		if (links[LINK_TRANSFORMATION_STEP_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_TRANSFORMATION_STEP_INDEX]).readOnlyIterator();
	}

	/**
	 * Remove TransformationStep: aTransformationStep from activity
	 * 
	 * @param aTransformationStep
	 * @return false if removing failed
	 */
	public final boolean removeTransformationStep(
				MIRTransformationStep aTransformationStep) {
		// 5 is the step's slot pointing back here, as in addTransformationStep.
		return removeNULink(LINK_TRANSFORMATION_STEP_INDEX,
					(byte) 5, aTransformationStep);
	}

	/**
	 * Remove all transformation steps from activity
	 */
	public final void removeTransformationSteps() {
		if (links[LINK_TRANSFORMATION_STEP_INDEX] != null) {
			removeAllNULink(LINK_TRANSFORMATION_STEP_INDEX, (byte) 5);
		}
	}

	/**
	 * Add Step Precedence: aStepPrecedence to this activity
	 * 
	 * @param aStepPrecedence
	 * @return false if adding link failed
	 */
	public final boolean addStepPrecedence(MIRStepPrecedence aStepPrecedence) {
		// The precedence's slot 4 points here, and 0 equals LINK_STEP_PRECEDENCE_FACTORY_TYPE.
		// removeStepPrecedence and readObject use the same 4 and 0.
		return aStepPrecedence.addUNLink((byte) 4,
					LINK_STEP_PRECEDENCE_INDEX, (byte) 0, this);
	}

	/**
	 * Get the number of step precedences linked to this activity
	 * 
	 * @return the number of step precedences
	 */
	public final int getStepPrecedenceCount() {
		if (links[LINK_STEP_PRECEDENCE_INDEX] == null)
			return 0;
		return ((MIRCollection) links[LINK_STEP_PRECEDENCE_INDEX]).size();
	}

	/**
	 * Check whether the activity contains aStepPrecedence
	 * 
	 * @param aStepPrecedence
	 * @return true if found, else false
	 */
	public final boolean containsStepPrecedence(MIRStepPrecedence aStepPrecedence) {
		if (links[LINK_STEP_PRECEDENCE_INDEX] == null)
			return false;
		return ((MIRCollection) links[LINK_STEP_PRECEDENCE_INDEX]).contains(aStepPrecedence);
	}

	/**
	 * Get the step precedence stored under the given key
	 * 
	 * @param aKey
	 * @return the step precedence or null if none
	 */
	public final MIRStepPrecedence getStepPrecedence(String aKey) {
		if (links[LINK_STEP_PRECEDENCE_INDEX] == null)
			return null;
		return (MIRStepPrecedence) ((MIRCollection) links[LINK_STEP_PRECEDENCE_INDEX]).get(aKey);
	}

	/**
	 * Read-only iterator over the step precedences
	 */
	public final MIRIterator getStepPrecedenceIterator() {
		if (links[LINK_STEP_PRECEDENCE_INDEX] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) links[LINK_STEP_PRECEDENCE_INDEX]).readOnlyIterator();
	}

	/**
	 * Remove Step Precedence: aStepPrecedence from the activity
	 * 
	 * @param aStepPrecedence
	 * @return false if removing failed
	 */
	public final boolean removeStepPrecedence(MIRStepPrecedence aStepPrecedence) {
		return removeNULink(LINK_STEP_PRECEDENCE_INDEX,
					(byte) 4, aStepPrecedence);
	}

	/**
	 * Removes all step precedences
	 */
	public final void removeStepPrecedences() {
		if (links[LINK_STEP_PRECEDENCE_INDEX] != null) {
			removeAllNULink(LINK_STEP_PRECEDENCE_INDEX, (byte) 4);
		}
	}

	// ///////////////////////////////////////////////////////////////////
	// METAMODEL
	// ///////////////////////////////////////////////////////////////////

	protected static MIRMetaClass metaClass = new MIRMetaClass(
				MIRMappingObject.metaClass, (short) 135,
				false, 0, 4);

	static {
		// The metaclass counts 0 and 4 equal the attribute and link registrations below. All of
		// them must stay above the metaClass.init() block.
		new MIRMetaLink(metaClass, LINK_DESIGN_PACKAGE_INDEX, LINK_DESIGN_PACKAGE_ID, "",
					true, (byte) 2, LINK_DESIGN_PACKAGE_FACTORY_TYPE,
					(short) 9, (short) 311);
	}

	static {
		// 79 and 351 are MIRTransformation's element type and its activity link id. That class
		// registers 135 and 352 for the other side.
		new MIRMetaLink(metaClass, LINK_TRANSFORMATION_INDEX,
					LINK_TRANSFORMATION_ID, "", true,
					(byte) 3, LINK_TRANSFORMATION_FACTORY_TYPE,
					(short) 79, (short) 351);
	}

	static {
		new MIRMetaLink(metaClass, LINK_TRANSFORMATION_STEP_INDEX,
					LINK_TRANSFORMATION_STEP_ID, "",
					false, (byte) 3, LINK_TRANSFORMATION_STEP_FACTORY_TYPE,
					(short) 136, (short) 330);
	}

	static {
		new MIRMetaLink(metaClass, LINK_STEP_PRECEDENCE_INDEX, LINK_STEP_PRECEDENCE_ID, "",
					false, (byte) 3, LINK_STEP_PRECEDENCE_FACTORY_TYPE,
					(short) 145, (short) 345);
	}

	static {
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

	// ///////////////////////////////////////////////////////////////////
	// SAVE / RESTORE METHODS
	// ///////////////////////////////////////////////////////////////////

	private static final long serialVersionUID = 8911830864055010935L;

	public void resolvePlaceholder(MIRObject aPlaceHolder) {
		super.resolvePlaceholder(aPlaceHolder);
		MIRTransformationActivity another = (MIRTransformationActivity) aPlaceHolder;
	}

	private void writeObject(ObjectOutputStream aOStream) throws IOException {
		// The one-to-one transformation link is written only from this side, since
		// MIRTransformation.writeObject omits it. Both readObject methods accept it. The design
		// package link is not written here.
		writeULink(aOStream, LINK_TRANSFORMATION_ID,
					(MIRObject) links[LINK_TRANSFORMATION_INDEX]);
		writeNLink(aOStream, LINK_TRANSFORMATION_STEP_ID,
					(MIRCollection) links[LINK_TRANSFORMATION_STEP_INDEX]);
		writeNLink(aOStream, LINK_STEP_PRECEDENCE_ID,
					(MIRCollection) links[LINK_STEP_PRECEDENCE_INDEX]);
		// This end marker is what stops the readObject loop.
		aOStream.writeByte(-1);
	}

	private void readObject(java.io.ObjectInputStream aIStream)
				throws IOException, ClassNotFoundException {
		byte label = aIStream.readByte();
		short metaModelId;
		while (label != -1) {
			metaModelId = aIStream.readShort();
			try {
				// Labels 13 and 14 mark link records. This class has no attributes, so other
				// labels go to readVoid.
				if (label == 13
							|| label == 14) {
					switch (metaModelId) {

						case LINK_DESIGN_PACKAGE_ID:
							//load design package containing the activity
							readUNLink(aIStream, label, LINK_DESIGN_PACKAGE_INDEX,
										(byte) 19, (byte) 1);
							break;

						case LINK_TRANSFORMATION_ID:
							//load transformation linked to this activity
							readUULink(aIStream, label, LINK_TRANSFORMATION_INDEX,
										(byte) 7);
							break;

						case LINK_TRANSFORMATION_STEP_ID:
							//load transformation steps linked to this activity
							readNULink(aIStream, label, LINK_TRANSFORMATION_STEP_INDEX,
										(byte) 1, (byte) 5);
							break;

						case LINK_STEP_PRECEDENCE_ID:
							//load step precedence linked to this activity
							readNULink(aIStream, label, LINK_STEP_PRECEDENCE_INDEX,
										(byte) 0, (byte) 4);
							break;

						default:
							readVoid(aIStream, label);
							break;
					}
				} else {
					switch (metaModelId) {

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

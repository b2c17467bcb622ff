/*
 * Models an ordering edge between transformation steps. A precedence carries Operation and
 * OperationDescription strings and a byte Type, belongs to one TransformationActivity, and links
 * to collections of source and destination MIRTransformationStep objects. The source and
 * destination links use different reverse slots on the step, 7 and 8, which keeps the two
 * directions apart. The string attributes are never null: the setters map null to "" and
 * readObject resets them before reading, which lets finalEquals call equals on them directly. The
 * static block describes three attributes and three links under meta class id 145, and the
 * serialization hooks write them as tagged entries ending in -1.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public
class MIRStepPrecedence extends MIRMappingObject {

	/**
	 * One past the highest attribute index here: ATTR_TYPE_INDEX is 8, so 9.
	 */
	public final static byte nbAttributes = 9 ;
	/**
	 * One past the highest link index here: LINK_DESTINATION_TRANSFORMATION_STEP_INDEX is 6, so 7.
	 */
	public final static byte nbLinks = 7 ;

	public MIRStepPrecedence () {
		init() ;
	}

	/**
	 * init() runs before setFrom, so the copy starts from a set-up object; clone builds its copy
	 * through this constructor.
	 */
	public MIRStepPrecedence (MIRStepPrecedence aMIRStepPrecedence) {
		init() ;
		setFrom (aMIRStepPrecedence) ;
	}

	@Override
	public Object clone () {
		return (Object) new MIRStepPrecedence (this) ;
	}

	@Override
	public short getElementType () {
		// Matches the id 145 given to this class's MIRMetaClass below.
		return 145 ;
	}

	@Override
	public void setFrom (MIRObject aMIRObject) {
		// Superclass state is copied first, and the cast then requires a MIRStepPrecedence. The
		// two strings are shared rather than copied, since String is immutable.
		super.setFrom (aMIRObject) ;
		aOperation = ((MIRStepPrecedence) aMIRObject).aOperation ;
		aOperationDescription = ((MIRStepPrecedence) aMIRObject).aOperationDescription ;
		aType = ((MIRStepPrecedence) aMIRObject).aType ;
	}

	/**
	 * The strings are compared with equals, which relies on them never being null. The three local
	 * fields are checked before the superclass comparison, so a mismatch ends the check early.
	 */
	public final boolean finalEquals (MIRStepPrecedence anObject) {
		if (anObject == null)
			return false ;
		return (
			   aOperation.equals (anObject.aOperation)
			&& aOperationDescription.equals (anObject.aOperationDescription)
			&& aType == anObject.aType
			&& super.finalEquals (anObject)
		) ;
	}

	@Override
	public boolean equals (Object anObject) {
		// A null argument passes the cast and finalEquals returns false for it; a different class
		// fails the cast and also yields false.
		try {
			return finalEquals ((MIRStepPrecedence) anObject) ;
		} catch (ClassCastException e) {
			return false ;
		}
	}

	/**
	 * Transient, so only readObject restores it. A deserialized transient String otherwise starts
	 * as null, which is why readObject resets it to "" first.
	 */
	protected transient String aOperation = "" ;

	// Meta id and index of the attribute Operation
	public final static short ATTR_OPERATION_ID = 0xc5 ;
	public final static byte ATTR_OPERATION_INDEX = 0x6 ;

	/**
	 * A null argument is stored as "", which keeps the never-null rule that finalEquals depends
	 * on.
	 */
	public final void setOperation (String aOperation) {
		if (aOperation == null)
			this.aOperation = "" ;
		else
			this.aOperation = aOperation ;
	}

	public final String getOperation () {
		return this.aOperation ;
	}

	protected transient String aOperationDescription = "" ;

	// Meta id and index of the attribute OperationDescription
	public final static short ATTR_OPERATION_DESCRIPTION_ID = 0xc6 ;
	public final static byte ATTR_OPERATION_DESCRIPTION_INDEX = 0x7 ;

	public final void setOperationDescription (String aOperationDescription) {
		if (aOperationDescription == null)
			this.aOperationDescription = "" ;
		else
			this.aOperationDescription = aOperationDescription ;
	}

	public final String getOperationDescription () {
		return this.aOperationDescription ;
	}

	/**
	 * The attribute definition names MIRStepPrecedenceType as its type, but the setter accepts any
	 * byte.
	 */
	protected transient byte aType = 0 ;

	// Meta id and index of the attribute Type
	public final static short ATTR_TYPE_ID = 0xc7 ;
	public final static byte ATTR_TYPE_INDEX = 0x8 ;

	public final void setType (byte aType) {
		this.aType = aType ;
	}

	public final byte getType () {
		return this.aType ;
	}

	// Meta id and index of the link TransformationActivity
	public final static short LINK_TRANSFORMATION_ACTIVITY_ID = 0x159 ;
	public final static byte LINK_TRANSFORMATION_ACTIVITY_INDEX = 0x4 ;
	static final byte LINK_TRANSFORMATION_ACTIVITY_FACTORY_TYPE = -1 ;

	/**
	 * Attaches this precedence to an activity; slot 7 on the activity is the reverse side, the
	 * collection removeTransformationActivity later removes this object from.
	 */
	public final boolean addTransformationActivity (MIRTransformationActivity anMIRTransformationActivity) {
		return addUNLink (
			LINK_TRANSFORMATION_ACTIVITY_INDEX,
			(byte) 7, (byte) 0, 			anMIRTransformationActivity) ;
	}

	public final MIRTransformationActivity getTransformationActivity () {
		return (MIRTransformationActivity) links [LINK_TRANSFORMATION_ACTIVITY_INDEX] ;
	}

	/**
	 * Returns false when no activity is set; otherwise removes this object from the activity's
	 * slot 7 collection and clears the local slot.
	 */
	public final boolean removeTransformationActivity () {
		if (links [LINK_TRANSFORMATION_ACTIVITY_INDEX] == null)
			return false ;
		((MIRCollection) ((MIRObject) links [LINK_TRANSFORMATION_ACTIVITY_INDEX]).links [7])
				.remove (this) ;
		links [LINK_TRANSFORMATION_ACTIVITY_INDEX] = null ;
		return true ;
	}

	// Meta id and index of the link SourceTransformationStep
	public final static short LINK_SOURCE_TRANSFORMATION_STEP_ID = 0x157 ;
	public final static byte LINK_SOURCE_TRANSFORMATION_STEP_INDEX = 0x5 ;

	static final byte LINK_SOURCE_TRANSFORMATION_STEP_FACTORY_TYPE = 0 ;

	/**
	 * Adds a source step with factory type 0 and reverse slot 7 on the step; readNNLink passes the
	 * same two values when this link is read back.
	 */
	public final boolean addSourceTransformationStep (MIRTransformationStep anSourceTransformationStep) {
		return addNNLink (
			LINK_SOURCE_TRANSFORMATION_STEP_INDEX,
			LINK_SOURCE_TRANSFORMATION_STEP_FACTORY_TYPE,
			(byte) 7, 			(byte) 0, 			anSourceTransformationStep) ;
	}

	/**
	 * A null slot means no source steps. Each reader below maps it to 0, false, null or an empty
	 * MIRNullIterator instead of failing.
	 */
	public final int getSourceTransformationStepCount () {
		if (links [LINK_SOURCE_TRANSFORMATION_STEP_INDEX] == null)
			return 0 ;
		return ((MIRCollection) links [LINK_SOURCE_TRANSFORMATION_STEP_INDEX]).size () ;
	}

	public final boolean containsSourceTransformationStep (MIRTransformationStep anMIRTransformationStep) {
		if (links [LINK_SOURCE_TRANSFORMATION_STEP_INDEX] == null)
			return false ;
		return ((MIRCollection) links [LINK_SOURCE_TRANSFORMATION_STEP_INDEX]).contains (anMIRTransformationStep) ;
	}

	/**
	 * Looks the step up by name in the source collection; when there is no collection, the result
	 * is null.
	 */
	public final MIRTransformationStep getSourceTransformationStep (String aName) {
		if (links [LINK_SOURCE_TRANSFORMATION_STEP_INDEX] == null)
			return null ;
		return (MIRTransformationStep) ((MIRCollection) links [LINK_SOURCE_TRANSFORMATION_STEP_INDEX]).get (aName) ;
	}

	public final MIRIterator getSourceTransformationStepIterator () {
		if (links [LINK_SOURCE_TRANSFORMATION_STEP_INDEX] == null)
			return new MIRNullIterator (null) ;
		return ((MIRCollection) links [LINK_SOURCE_TRANSFORMATION_STEP_INDEX]).readOnlyIterator () ;
	}

	/**
	 * Passes reverse slot 7, the step slot that addSourceTransformationStep used.
	 */
	public final boolean removeSourceTransformationStep (MIRTransformationStep anSourceTransformationStep) {
		return removeNNLink (
			LINK_SOURCE_TRANSFORMATION_STEP_INDEX,
			(byte) 7, 			anSourceTransformationStep) ;
	}

	/**
	 * Only calls removeAllNNLink when a source collection exists.
	 */
	public final void removeSourceTransformationSteps () {
		if (links [LINK_SOURCE_TRANSFORMATION_STEP_INDEX] != null)
			removeAllNNLink (
				LINK_SOURCE_TRANSFORMATION_STEP_INDEX,
				(byte) 7) ;
	}

	// Meta id and index of the link DestinationTransformationStep
	public final static short LINK_DESTINATION_TRANSFORMATION_STEP_ID = 0x158 ;
	public final static byte LINK_DESTINATION_TRANSFORMATION_STEP_INDEX = 0x6 ;

	static final byte LINK_DESTINATION_TRANSFORMATION_STEP_FACTORY_TYPE = 0 ;

	/**
	 * Follows the same pattern as the source link but uses reverse slot 8 on the step, so a step
	 * records where it is the destination separately from where it is the source.
	 */
	public final boolean addDestinationTransformationStep (MIRTransformationStep anDestinationTransformationStep) {
		return addNNLink (
			LINK_DESTINATION_TRANSFORMATION_STEP_INDEX,
			LINK_DESTINATION_TRANSFORMATION_STEP_FACTORY_TYPE,
			(byte) 8, 			(byte) 0, 			anDestinationTransformationStep) ;
	}

	/**
	 * A null slot means no destination steps; the readers below return 0, false, null or an empty
	 * iterator for it.
	 */
	public final int getDestinationTransformationStepCount () {
		if (links [LINK_DESTINATION_TRANSFORMATION_STEP_INDEX] == null)
			return 0 ;
		return ((MIRCollection) links [LINK_DESTINATION_TRANSFORMATION_STEP_INDEX]).size () ;
	}

	public final boolean containsDestinationTransformationStep (MIRTransformationStep anMIRTransformationStep) {
		if (links [LINK_DESTINATION_TRANSFORMATION_STEP_INDEX] == null)
			return false ;
		return ((MIRCollection) links [LINK_DESTINATION_TRANSFORMATION_STEP_INDEX]).contains (anMIRTransformationStep) ;
	}

	public final MIRTransformationStep getDestinationTransformationStep (String aName) {
		if (links [LINK_DESTINATION_TRANSFORMATION_STEP_INDEX] == null)
			return null ;
		return (MIRTransformationStep) ((MIRCollection) links [LINK_DESTINATION_TRANSFORMATION_STEP_INDEX]).get (aName) ;
	}

	public final MIRIterator getDestinationTransformationStepIterator () {
		if (links [LINK_DESTINATION_TRANSFORMATION_STEP_INDEX] == null)
			return new MIRNullIterator (null) ;
		return ((MIRCollection) links [LINK_DESTINATION_TRANSFORMATION_STEP_INDEX]).readOnlyIterator () ;
	}

	/**
	 * Passes reverse slot 8, the step slot that addDestinationTransformationStep used.
	 */
	public final boolean removeDestinationTransformationStep (MIRTransformationStep anDestinationTransformationStep) {
		return removeNNLink (
			LINK_DESTINATION_TRANSFORMATION_STEP_INDEX,
			(byte) 8, 			anDestinationTransformationStep) ;
	}

	/**
	 * Only calls removeAllNNLink when a destination collection exists.
	 */
	public final void removeDestinationTransformationSteps () {
		if (links [LINK_DESTINATION_TRANSFORMATION_STEP_INDEX] != null)
			removeAllNNLink (
				LINK_DESTINATION_TRANSFORMATION_STEP_INDEX,
				(byte) 8) ;
	}


	// Metadata definition section
	//----------------------------

	protected static MIRMetaClass metaClass =        // MetaClass definition
		new MIRMetaClass (
			MIRMappingObject.metaClass, 			(short) 145,         // id = 145
			false,          // abstract
			3,     // mappingAttributeCount
			3) ;     // mappingLinkCount

	static {
		// Attribute definitions
		// ---------------------

		new MIRMetaAttribute(        // Attribute   Operation
				metaClass,
				ATTR_OPERATION_INDEX, ATTR_OPERATION_ID,
				"Operation", 			true,
				"java.lang.String", 			null) ;
		new MIRMetaAttribute(        // Attribute   OperationDescription
				metaClass,
				ATTR_OPERATION_DESCRIPTION_INDEX, ATTR_OPERATION_DESCRIPTION_ID,
				"OperationDescription", 			true,
				"java.lang.String", 			null) ;
		new MIRMetaAttribute(        // Attribute   Type
				metaClass,
				ATTR_TYPE_INDEX, ATTR_TYPE_ID,
				"Type", 			true,
				"java.lang.Byte", 			"MITI.sdk.MIRStepPrecedenceType") ;

		// Link definitions
		// ----------------

		new MIRMetaLink (        // Link TransformationActivity
				metaClass,
				LINK_TRANSFORMATION_ACTIVITY_INDEX, LINK_TRANSFORMATION_ACTIVITY_ID,
				"", 				true,
				(byte) 2, 					LINK_TRANSFORMATION_ACTIVITY_FACTORY_TYPE,
				(short) 135,
				(short) 349) ;
		new MIRMetaLink (        // Link SourceTransformationStep
				metaClass,
				LINK_SOURCE_TRANSFORMATION_STEP_INDEX, LINK_SOURCE_TRANSFORMATION_STEP_ID,
				"Source", 				false,
				(byte) 0,
				LINK_SOURCE_TRANSFORMATION_STEP_FACTORY_TYPE,
				(short) 136,
				(short) 347) ;
		new MIRMetaLink (        // Link DestinationTransformationStep
				metaClass,
				LINK_DESTINATION_TRANSFORMATION_STEP_INDEX, LINK_DESTINATION_TRANSFORMATION_STEP_ID,
				"Destination", 				false,
				(byte) 0,
				LINK_DESTINATION_TRANSFORMATION_STEP_FACTORY_TYPE,
				(short) 136,
				(short) 348) ;

		// Runs after all definitions are built; the mappingAttributeCount of 3 and
		// mappingLinkCount of 3 above match the three attributes and three links defined here.
		metaClass.init() ;
	}

	public static MIRMetaClass staticGetMetaClass () {
		return metaClass ;
	}

	@Override
	public MIRMetaClass getMetaClass () {
		return staticGetMetaClass () ;
	}

	public void resolvePlaceholder (MIRObject aMIRObjectRef) {
		super.resolvePlaceholder (aMIRObjectRef) ;
		MIRStepPrecedence obj = (MIRStepPrecedence) aMIRObjectRef ;
	}

	private final static long serialVersionUID = 8911830864055010945L ;

	/**
	 * Writes both strings with "" as their default argument and the type with 0, then the source
	 * and destination step collections, then -1. The TransformationActivity link is not written
	 * here, though readObject accepts its ID.
	 */
	private void writeObject (final ObjectOutputStream anOutputStream)
		throws IOException {
		// Attributes serialization
		// ------------------------

		writeString (anOutputStream, ATTR_OPERATION_ID, aOperation, "") ;
		writeString (anOutputStream, ATTR_OPERATION_DESCRIPTION_ID, aOperationDescription, "") ;
		writeByte (anOutputStream, ATTR_TYPE_ID, aType, (byte) 0) ;

		// Links serialization
		// -------------------

		writeNLink (
			anOutputStream,
			LINK_SOURCE_TRANSFORMATION_STEP_ID,
			(MIRCollection) links [LINK_SOURCE_TRANSFORMATION_STEP_INDEX]) ;

		writeNLink (
			anOutputStream,
			LINK_DESTINATION_TRANSFORMATION_STEP_ID,
			(MIRCollection) links [LINK_DESTINATION_TRANSFORMATION_STEP_INDEX]) ;

		// Finish MIRObject serialization
		// ------------------------------

		anOutputStream.writeByte (-1) ;
	}

	private void readObject (final ObjectInputStream anInputStream)
		throws IOException, ClassNotFoundException {
		byte serializationCode ;
		short metaID ;
		// Deserialized transient fields start as null, not "". Both strings are reset before the
		// loop, so a stream without their entries still leaves them non-null and finalEquals
		// cannot throw on them.
		aOperation = "" ;
		aOperationDescription = "" ;
		serializationCode = anInputStream.readByte () ;
		// Reads code byte and meta id pairs until -1; codes 13 and 14 are links, and any other
		// code is an attribute. Unknown ids are skipped with readVoid, and a ClassCastException
		// ends only the current entry.
		while (serializationCode != -1) {
			metaID = anInputStream.readShort () ;

			try {
				// codes 13 and 14 introduce links, all other codes attributes
				if (serializationCode != 13 && serializationCode != 14) {
						switch (metaID) {
							case ATTR_OPERATION_ID :
								aOperation = readString (anInputStream,	serializationCode) ;
								break ;

							case ATTR_OPERATION_DESCRIPTION_ID :
								aOperationDescription = readString (anInputStream,	serializationCode) ;
								break ;

							case ATTR_TYPE_ID :
								// Narrowing to byte keeps the low 8 bits, so a stored 300 becomes
								// 44.
								aType = (byte) (int) readInteger (anInputStream, serializationCode) ;
								break ;

							default :
								readVoid (anInputStream, serializationCode) ;
								break ;
						}
				} else {
						switch (metaID) {
							case LINK_TRANSFORMATION_ACTIVITY_ID :
								readUNLink (
									anInputStream, 									serializationCode, 									LINK_TRANSFORMATION_ACTIVITY_INDEX,	(byte) 7, (byte) 0) ;
								break ;

							case LINK_SOURCE_TRANSFORMATION_STEP_ID :
								// Uses the same factory type and reverse slot as
								// addSourceTransformationStep, 0 and 7; the destination case below
								// uses reverse slot 8.
								readNNLink (
									anInputStream, 									serializationCode, 									LINK_SOURCE_TRANSFORMATION_STEP_INDEX, LINK_SOURCE_TRANSFORMATION_STEP_FACTORY_TYPE, (byte) 7, (byte) 0) ;
								break ;

							case LINK_DESTINATION_TRANSFORMATION_STEP_ID :
								readNNLink (
									anInputStream, 									serializationCode, 									LINK_DESTINATION_TRANSFORMATION_STEP_INDEX, LINK_DESTINATION_TRANSFORMATION_STEP_FACTORY_TYPE, (byte) 8, (byte) 0) ;
								break ;

							default :
								readVoid (anInputStream, serializationCode) ;
								break ;
						}
				}
			} catch (java.lang.ClassCastException cce) {}
			serializationCode = anInputStream.readByte () ;
		}
	}
}

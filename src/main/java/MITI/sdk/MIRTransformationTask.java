package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** A transformation task, grouping transformations and transformation steps. */
public class MIRTransformationTask extends MIRMappingObject {

	/**
	 * The highest link slot declared here is 6, one below this count.
	 */
	public static final byte nbAttributes = 6;
	public static final byte nbLinks = 7;

	/** Default constructor. */
	public MIRTransformationTask() { super(); init(); }

	/** Copy constructor. */
	public MIRTransformationTask(MIRTransformationTask item) { super(); init(); setFrom(item); }

	/** Duplicate (clone) this MIRTransformationTask to another instance of the same type. */
	public Object clone() { return new MIRTransformationTask(this); }

	/** Get the MIR internal type of this class. */
	public short getElementType() { return 137; }

	/** Standard equivalency method, based on finalEquals. */
	public boolean equals(Object o) { try {return finalEquals((MIRTransformationTask)o); } catch(ClassCastException e) { return false;} }

	static final byte LINK_DESIGN_PACKAGE_FACTORY_TYPE = -1;
	public static final short LINK_DESIGN_PACKAGE_ID = 331;
	/**
	 * Slot 18 of the design package holds its tasks; the same 18 is used by add, remove and
	 * readUNLink.
	 */
	public static final byte LINK_DESIGN_PACKAGE_INDEX = 4;
	/** Set the MIRDesignPackage link. */
	public final boolean addDesignPackage(MIRDesignPackage designPackage){return addUNLink(LINK_DESIGN_PACKAGE_INDEX, (byte)18, (byte)1, designPackage);}

	/** Get the MIRDesignPackage link. */
	public final MIRDesignPackage getDesignPackage(){return (MIRDesignPackage)links[LINK_DESIGN_PACKAGE_INDEX];}

	/** Delete the  MIRDesignPackage link. */
	public final boolean removeDesignPackage(){if(links[LINK_DESIGN_PACKAGE_INDEX]==null)return false;
		((MIRCollection)((MIRObject)links[LINK_DESIGN_PACKAGE_INDEX]).links[18]).remove(this);
		links[LINK_DESIGN_PACKAGE_INDEX]=null;
		return true;}

	static final byte LINK_TRANSFORMATION_FACTORY_TYPE = 0;
	public static final short LINK_TRANSFORMATION_ID = 279;
	/**
	 * The link is set from the transformation's side. Its slot 5 points here, and this class's
	 * slot 5 holds the collection, so one call updates both ends.
	 */
	public static final byte LINK_TRANSFORMATION_INDEX = 5;
	/** Add a N link to the Transformation n-side. */
	public final boolean addTransformation(MIRTransformation transformation){return transformation.addUNLink((byte)5, (byte)5, (byte)0, this);}

	/** Get the number of N links to the Transformation n-side. */
	public final int getTransformationCount(){return links[LINK_TRANSFORMATION_INDEX] == null ? 0 : ((MIRCollection)links[LINK_TRANSFORMATION_INDEX]).size();}

	/** Test for the specific link to be a part of the Transformation n-side. */
	public final boolean containsTransformation(MIRTransformation transformation){if(links[LINK_TRANSFORMATION_INDEX] == null)return false;
		return((MIRCollection)links[LINK_TRANSFORMATION_INDEX]).contains(transformation);}

	/** Get a specific N link with a given id of the Transformation n-side. */
	public final MIRTransformation getTransformation(String id){if(links[LINK_TRANSFORMATION_INDEX] == null)return null;
		return(MIRTransformation)((MIRCollection)links[LINK_TRANSFORMATION_INDEX]).get(id);}

	/** Get a read-only iterator on all of the Transformation links. */
	public final MIRIterator getTransformationIterator(){return links[LINK_TRANSFORMATION_INDEX]==null?new MIRNullIterator(null):((MIRCollection)links[LINK_TRANSFORMATION_INDEX]).readOnlyIterator();}

	/** Remove a link from the Transformation n-side. */
	public final boolean removeTransformation(MIRTransformation transformation){return removeNULink(LINK_TRANSFORMATION_INDEX, (byte) 5, transformation);}

	/** Remove all of the links from the Transformation n-side. */
	public final void removeTransformations(){if(links[LINK_TRANSFORMATION_INDEX] != null)removeAllNULink(LINK_TRANSFORMATION_INDEX, (byte) 5);}

	static final byte LINK_TRANSFORMATION_STEP_FACTORY_TYPE = 0;
	public static final short LINK_TRANSFORMATION_STEP_ID = 302;
	/**
	 * The step's slot 4 points to this task, and this task's slot 6 collects the steps.
	 * removeTransformationStep passes that same 4 as a literal.
	 */
	public static final byte LINK_TRANSFORMATION_STEP_INDEX = 6;
	/** Add a N link to the TransformationStep n-side. */
	public final boolean addTransformationStep(MIRTransformationStep transformationStep){return transformationStep.addUNLink(MIRTransformationStep.LINK_TRANSFORMATION_TASK_INDEX, LINK_TRANSFORMATION_STEP_INDEX, (byte)0, this);}

	/** Get the number of N links to the TransformationStep n-side. */
	public final int getTransformationStepCount(){return links[LINK_TRANSFORMATION_STEP_INDEX] == null ? 0 : ((MIRCollection)links[LINK_TRANSFORMATION_STEP_INDEX]).size();}

	/** Test for the specific link to be a part of the TransformationStep n-side. */
	public final boolean containsTransformationStep(MIRTransformationStep transformationStep){if(links[LINK_TRANSFORMATION_STEP_INDEX] == null)return false;
		return((MIRCollection)links[LINK_TRANSFORMATION_STEP_INDEX]).contains(transformationStep);}

	/** Get a specific N link with a given id of the TransformationStep n-side. */
	public final MIRTransformationStep getTransformationStep(String id){if(links[LINK_TRANSFORMATION_STEP_INDEX] == null)return null;
		return(MIRTransformationStep)((MIRCollection)links[LINK_TRANSFORMATION_STEP_INDEX]).get(id);}

	/** Get a read-only iterator on all of the TransformationStep links. */
	public final MIRIterator getTransformationStepIterator(){return links[LINK_TRANSFORMATION_STEP_INDEX]==null?new MIRNullIterator(null):((MIRCollection)links[LINK_TRANSFORMATION_STEP_INDEX]).readOnlyIterator();}

	/** Remove a link from the TransformationStep n-side. */
	public final boolean removeTransformationStep(MIRTransformationStep transformationStep){return removeNULink(LINK_TRANSFORMATION_STEP_INDEX, (byte) 4, transformationStep);}

	/** Remove all of the links from the TransformationStep n-side. */
	public final void removeTransformationSteps(){if(links[LINK_TRANSFORMATION_STEP_INDEX] != null)removeAllNULink(LINK_TRANSFORMATION_STEP_INDEX, (byte) 4);}

	/**
	 * No attributes and three links are registered below.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRMappingObject.metaClass, (short) 137, false, 0, 3);

	static {
		new MIRMetaLink(metaClass, LINK_DESIGN_PACKAGE_INDEX, LINK_DESIGN_PACKAGE_ID, "", true, (byte) 2, LINK_DESIGN_PACKAGE_FACTORY_TYPE, (short) 9, (short) 310);
		new MIRMetaLink(metaClass, LINK_TRANSFORMATION_INDEX, LINK_TRANSFORMATION_ID, "", false, (byte) 3, LINK_TRANSFORMATION_FACTORY_TYPE, (short) 79, (short) 325);
		// 136 is MIRTransformationStep's element type and 329 its LINK_TRANSFORMATION_TASK_ID,
		// mirroring that class's registration of 137 and 302.
		new MIRMetaLink(metaClass, LINK_TRANSFORMATION_STEP_INDEX, LINK_TRANSFORMATION_STEP_ID, "", false, (byte) 0, LINK_TRANSFORMATION_STEP_FACTORY_TYPE, (short) 136, (short) 329);
		metaClass.init(); }

	/** Get the metaclass object describing the MIRTransformationTask type/class. */
	public static MIRMetaClass staticGetMetaClass() { return metaClass; }		

	/** Get the metaclass object describing the MIRTransformationTask type associated with the instance. */
	public MIRMetaClass getMetaClass() { return metaClass; }		

	/** Resolve the placeholder from an object of the same type. */
	public void resolvePlaceholder(MIRObject from) { super.resolvePlaceholder(from); MIRTransformationTask fromImpl = (MIRTransformationTask)from;
	}

	/**
	 * Changing this makes Java serialization reject streams written with the current value.
	 */
	private static final long serialVersionUID = 8911830864055010937L;

	/**
	 * Both N-side collections are written under their IDs. The design package link is not written
	 * by this class.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {

		writeNLink(out, LINK_TRANSFORMATION_ID, (MIRCollection)links[LINK_TRANSFORMATION_INDEX]);

		writeNLink(out, LINK_TRANSFORMATION_STEP_ID, (MIRCollection)links[LINK_TRANSFORMATION_STEP_INDEX]);

		// end marker
		out.writeByte(-1); }

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

		byte type = in.readByte();
		short id;
		// Entries are read until the -1 marker. Unknown IDs are skipped by readVoid, and an entry
		// failing its cast is dropped.
		while (type != -1) {
			id = in.readShort();
			try { switch(type) {
			// link entries
			case 13:
			case 14:
				switch(id) {
				case LINK_DESIGN_PACKAGE_ID: readUNLink(in, type, LINK_DESIGN_PACKAGE_INDEX, (byte)18, (byte)1); break;
				// The 5 is the transformation's slot for this task, the same slot
				// addTransformation passes first.
				case LINK_TRANSFORMATION_ID: readNULink(in, type, LINK_TRANSFORMATION_INDEX, (byte)0, (byte) 5); break;
				case LINK_TRANSFORMATION_STEP_ID: readNULink(in, type, LINK_TRANSFORMATION_STEP_INDEX, (byte)0, (byte) 4); break;
				 default: readVoid(in, type); break; }
				break;
			default: readVoid(in, type);
				break; } } catch(ClassCastException e) { /* ignored */ }
			type = in.readByte(); }
	}	

}

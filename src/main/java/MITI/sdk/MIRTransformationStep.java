package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** A step of a transformation task. Steps can be ordered through step precedences. */
public class MIRTransformationStep extends MIRMappingObject {

	/**
	 * The highest link slot declared in this class is 8, one below this count; a new link needs a
	 * slot of 9 or more, and this count must rise to match.
	 */
	public static final byte nbAttributes = 6;
	public static final byte nbLinks = 9;

	/** Default constructor. */
	public MIRTransformationStep() { super(); init(); }

	/** Copy constructor. */
	public MIRTransformationStep(MIRTransformationStep item) { super(); init(); setFrom(item); }

	/** Duplicate (clone) this MIRTransformationStep to another instance of the same type. */
	public Object clone() { return new MIRTransformationStep(this); }

	/** Get the MIR internal type of this class. */
	public short getElementType() { return 136; }

	/** Standard equivalency method, based on finalEquals. */
	public boolean equals(Object o) { try {return finalEquals((MIRTransformationStep)o); } catch(ClassCastException e) { return false;} }

	/**
	 * Each link has a slot index into links, a stream ID used by writeObject and readObject, and a
	 * factory type. The one-sided links here use -1 and the N sides use 0. Changing an ID stops
	 * older streams from matching their case in readObject.
	 */
	static final byte LINK_TRANSFORMATION_TASK_FACTORY_TYPE = -1;
	public static final short LINK_TRANSFORMATION_TASK_ID = 329;
	public static final byte LINK_TRANSFORMATION_TASK_INDEX = 4;
	/** Set the MIRTransformationTask link. */
	public final boolean addTransformationTask(MIRTransformationTask transformationTask) { return addUNLink(LINK_TRANSFORMATION_TASK_INDEX, (byte) 6, (byte)0, transformationTask); }

	/** Get the MIRTransformationTask link. */
	public final MIRTransformationTask getTransformationTask() { return (MIRTransformationTask)links[LINK_TRANSFORMATION_TASK_INDEX]; }

	/** Delete the  MIRTransformationTask link. */
	public final boolean removeTransformationTask() {
		// The task keeps its steps in its slot 6
		// (MIRTransformationTask.LINK_TRANSFORMATION_STEP_INDEX), so this step is removed there
		// too. That keeps both ends in agreement.
		if (links[LINK_TRANSFORMATION_TASK_INDEX] == null) return false;
		((MIRCollection)((MIRObject)links[LINK_TRANSFORMATION_TASK_INDEX]).links[6]).remove(this);
		// Cleared only after the task's side is updated, because the line above reaches the task
		// through this slot.
		links[LINK_TRANSFORMATION_TASK_INDEX] = null;
		return true; }

	static final byte LINK_TRANSFORMATION_ACTIVITY_FACTORY_TYPE = -1;
	public static final short LINK_TRANSFORMATION_ACTIVITY_ID = 330;
	public static final byte LINK_TRANSFORMATION_ACTIVITY_INDEX = 5;
	/** Set the MIRTransformationActivity link. */
	public final boolean addTransformationActivity(MIRTransformationActivity transformationActivity) { return addUNLink(LINK_TRANSFORMATION_ACTIVITY_INDEX, (byte) 6, (byte)1, transformationActivity); }

	/** Get the MIRTransformationActivity link. */
	public final MIRTransformationActivity getTransformationActivity() { return (MIRTransformationActivity)links[LINK_TRANSFORMATION_ACTIVITY_INDEX]; }

	/** Delete the  MIRTransformationActivity link. */
	public final boolean removeTransformationActivity() {
		// Slot 6 of the activity is the same slot number given to addUNLink and readUNLink for
		// this link; all three must change together.
		if (links[LINK_TRANSFORMATION_ACTIVITY_INDEX] == null) return false;
		((MIRCollection)((MIRObject)links[LINK_TRANSFORMATION_ACTIVITY_INDEX]).links[6]).remove(this);
		links[LINK_TRANSFORMATION_ACTIVITY_INDEX] = null;
		return true; }

	static final byte LINK_TRANSFORMATION_FACTORY_TYPE = -1;
	public static final short LINK_TRANSFORMATION_ID = 350;
	/**
	 * One-to-one link. Adding fails and changes nothing if either end is already set; a null
	 * argument throws NullPointerException when this slot is empty.
	 */
	public static final byte LINK_TRANSFORMATION_INDEX = 6;
	/** Set the MIRTransformation link; both sides must be free. */
	public final boolean addTransformation(MIRTransformation transformation) { if (links[LINK_TRANSFORMATION_INDEX] != null || transformation.links[6] != null) return false; links[LINK_TRANSFORMATION_INDEX] = transformation; transformation.links[6] = this; return true; }

	/** Get the MIRTransformation link. */
	public final MIRTransformation getTransformation() { return (MIRTransformation)links[LINK_TRANSFORMATION_INDEX]; }

	/** Delete the  MIRTransformation link. */
	public final boolean removeTransformation() { if (links[LINK_TRANSFORMATION_INDEX] == null) return false;
		((MIRObject)links[LINK_TRANSFORMATION_INDEX]).links[6] = null;
		// The other end is cleared first, while this slot still holds the reference to it.
		links[LINK_TRANSFORMATION_INDEX] = null;
		return true; }

	/**
	 * N-side links to MIRStepPrecedence. Slot 5 of the precedence is the source end and slot 6 is
	 * the destination end. The same numbers must be used in add, remove, removeAll and readNNLink.
	 */
	static final byte LINK_SOURCE_OF_STEP_PRECEDENCE_FACTORY_TYPE = 0;
	public static final short LINK_SOURCE_OF_STEP_PRECEDENCE_ID = 347;
	public static final byte LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX = 7;
	/** Add a N link to the SourceOfStepPrecedence n-side. */
	public final boolean addSourceOfStepPrecedence(MIRStepPrecedence sourceOfStepPrecedence) { return addNNLink(LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX, (byte)0, (byte) 5, (byte)0, sourceOfStepPrecedence); }

	/** Get the number of N links to the SourceOfStepPrecedence n-side. */
	public final int getSourceOfStepPrecedenceCount() { return links[LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX] == null ? 0 : ((MIRCollection)links[LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX]).size(); }

	/** Test for the specific link to be a part of the SourceOfStepPrecedence n-side. */
	public final boolean containsSourceOfStepPrecedence(MIRStepPrecedence sourceOfStepPrecedence) {
		// A null slot means no link was ever added. The count is then 0, contains gives false, get
		// gives null and the iterator is empty.
		if (links[LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX] == null) return false;
		return ((MIRCollection)links[LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX]).contains(sourceOfStepPrecedence); }

	/** Get a specific N link with a given id of the SourceOfStepPrecedence n-side. */
	public final MIRStepPrecedence getSourceOfStepPrecedence(String id) {
		if (links[LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX] == null) return null;
		return (MIRStepPrecedence)((MIRCollection)links[LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX]).get(id); }

	/** Get a read-only iterator on all of the SourceOfStepPrecedence links. */
	public final MIRIterator getSourceOfStepPrecedenceIterator() { return links[LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX] == null ? new MIRNullIterator(null) : ((MIRCollection)links[LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX]).readOnlyIterator(); }

	/** Remove a link from the SourceOfStepPrecedence n-side. */
	public final boolean removeSourceOfStepPrecedence(MIRStepPrecedence sourceOfStepPrecedence) { return removeNNLink(LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX, (byte) 5, sourceOfStepPrecedence); }

	/** Remove all of the links from the SourceOfStepPrecedence n-side. */
	public final void removeSourceOfStepPrecedences() { if (links[LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX] != null) removeAllNNLink(LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX, (byte) 5); }

	static final byte LINK_DESTINATION_OF_STEP_PRECEDENCE_FACTORY_TYPE = 0;
	public static final short LINK_DESTINATION_OF_STEP_PRECEDENCE_ID = 348;
	public static final byte LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX = 8;
	/** Add a N link to the DestinationOfStepPrecedence n-side. */
	public final boolean addDestinationOfStepPrecedence(MIRStepPrecedence destinationOfStepPrecedence) { return addNNLink(LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX, (byte)0, (byte) 6, (byte)0, destinationOfStepPrecedence); }

	/** Get the number of N links to the DestinationOfStepPrecedence n-side. */
	public final int getDestinationOfStepPrecedenceCount() { return links[LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX] == null ? 0 : ((MIRCollection)links[LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX]).size(); }

	/** Test for the specific link to be a part of the DestinationOfStepPrecedence n-side. */
	public final boolean containsDestinationOfStepPrecedence(MIRStepPrecedence destinationOfStepPrecedence) {
		if (links[LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX] == null) return false;
		return ((MIRCollection)links[LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX]).contains(destinationOfStepPrecedence); }

	/** Get a specific N link with a given id of the DestinationOfStepPrecedence n-side. */
	public final MIRStepPrecedence getDestinationOfStepPrecedence(String id) {
		if (links[LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX] == null) return null;
		return (MIRStepPrecedence)((MIRCollection)links[LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX]).get(id); }

	/** Get a read-only iterator on all of the DestinationOfStepPrecedence links. */
	public final MIRIterator getDestinationOfStepPrecedenceIterator() { return links[LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX] == null ? new MIRNullIterator(null) : ((MIRCollection)links[LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX]).readOnlyIterator(); }

	/** Remove a link from the DestinationOfStepPrecedence n-side. */
	public final boolean removeDestinationOfStepPrecedence(MIRStepPrecedence destinationOfStepPrecedence) { return removeNNLink(LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX, (byte) 6, destinationOfStepPrecedence); }

	/** Remove all of the links from the DestinationOfStepPrecedence n-side. */
	public final void removeDestinationOfStepPrecedences() { if (links[LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX] != null) removeAllNNLink(LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX, (byte) 6); }

	/**
	 * The last two arguments are the number of attributes and links registered below: 0 and 5
	 * here.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRMappingObject.metaClass, (short) 136, false, 0, 5);

	static {
		// The last two arguments name the opposite end: 137 is MIRTransformationTask's element
		// type, and 302 is its LINK_TRANSFORMATION_STEP_ID. That class registers 136 and 329 back,
		// so both sides must be edited together.
		new MIRMetaLink(metaClass, LINK_TRANSFORMATION_TASK_INDEX, LINK_TRANSFORMATION_TASK_ID, "", true, (byte) 1, LINK_TRANSFORMATION_TASK_FACTORY_TYPE, (short) 137, (short) 302);
		new MIRMetaLink(metaClass, LINK_TRANSFORMATION_ACTIVITY_INDEX, LINK_TRANSFORMATION_ACTIVITY_ID, "", true, (byte) 2, LINK_TRANSFORMATION_ACTIVITY_FACTORY_TYPE, (short) 135, (short) 328);
		new MIRMetaLink(metaClass, LINK_TRANSFORMATION_INDEX, LINK_TRANSFORMATION_ID, "", true, (byte) 3, LINK_TRANSFORMATION_FACTORY_TYPE, (short) 79, (short) 346);
		new MIRMetaLink(metaClass, LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX, LINK_SOURCE_OF_STEP_PRECEDENCE_ID, "SourceOf", false, (byte) 1, LINK_SOURCE_OF_STEP_PRECEDENCE_FACTORY_TYPE, (short) 145, (short) 343);
		new MIRMetaLink(metaClass, LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX, LINK_DESTINATION_OF_STEP_PRECEDENCE_ID, "DestinationOf", false, (byte) 1, LINK_DESTINATION_OF_STEP_PRECEDENCE_FACTORY_TYPE, (short) 145, (short) 344);
		// Runs only after every link above has been registered on the metaclass.
		metaClass.init(); }

	/** Get the metaclass object describing the MIRTransformationStep type/class. */
	public static MIRMetaClass staticGetMetaClass() { return metaClass; }		

	/** Get the metaclass object describing the MIRTransformationStep type associated with the instance. */
	public MIRMetaClass getMetaClass() { return metaClass; }		

	/** Resolve the placeholder from an object of the same type. */
	public void resolvePlaceholder(MIRObject from) { super.resolvePlaceholder(from); MIRTransformationStep fromImpl = (MIRTransformationStep)from;
	}

	/**
	 * Changing this makes Java serialization reject streams written with the current value.
	 */
	private static final long serialVersionUID = 8911830864055010936L;

	/**
	 * The stream is a run of entries, each a type byte, a short ID and a payload, ended by byte
	 * -1. Only the one-to-one transformation link is written from this side; the task link travels
	 * in MIRTransformationTask's step collection.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {

		writeULink(out, LINK_TRANSFORMATION_ID, (MIRObject)links[LINK_TRANSFORMATION_INDEX]);

		// end marker
		out.writeByte(-1); }

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

		byte type = in.readByte();
		short id;
		// Entries are read until the -1 end marker. Unknown IDs and non-link types go to readVoid,
		// so a stream carrying extra entries still loads.
		while (type != -1) {
			id = in.readShort();
			try { switch(type) {
			// link entries
			case 13:
			// Types 13 and 14 are both link entries; the type is passed on so the reader knows how
			// to read the payload.
			case 14:
				switch(id) {
				// The slot arguments repeat those of the matching add method, so a read link is
				// attached exactly as an added one.
				case LINK_TRANSFORMATION_TASK_ID: readUNLink(in, type, LINK_TRANSFORMATION_TASK_INDEX, (byte) 6, (byte)0); break;
				case LINK_TRANSFORMATION_ACTIVITY_ID: readUNLink(in, type, LINK_TRANSFORMATION_ACTIVITY_INDEX, (byte) 6, (byte)1); break;
				case LINK_SOURCE_OF_STEP_PRECEDENCE_ID: readNNLink(in, type, LINK_SOURCE_OF_STEP_PRECEDENCE_INDEX, (byte)0, (byte) 5, (byte)0); break;
				case LINK_DESTINATION_OF_STEP_PRECEDENCE_ID: readNNLink(in, type, LINK_DESTINATION_OF_STEP_PRECEDENCE_INDEX, (byte)0, (byte) 6, (byte)0); break;
				case LINK_TRANSFORMATION_ID: readUULink(in, type, LINK_TRANSFORMATION_INDEX, (byte) 6); break;
				 default: readVoid(in, type); break; }
				break;
			default: readVoid(in, type);
				// An entry that fails its cast is dropped, and reading goes on with the next type
				// byte.
				break; } } catch(ClassCastException e) { /* ignored */ }
			type = in.readByte(); }
	}	

}

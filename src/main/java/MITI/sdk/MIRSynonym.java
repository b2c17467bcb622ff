package MITI.sdk;

import MITI.util.MIRCollection;

import java.io.IOException;

/**
 * A term linked to one model object through link slot 11. It declares no attributes of its own,
 * and nbLinks (12) is one past that slot.
 */
public class MIRSynonym extends MIRModelObject {

	public MIRSynonym() {
		super();
		init();
	}

	public MIRSynonym(MIRSynonym aSource) {
		super();
		init();
		setFrom(aSource);
	}

	public Object clone() {
		return new MIRSynonym(this);
	}

	/**
	 * Must stay equal to the element type given to MIRMetaClass below (49).
	 */
	public short getElementType() {
		return 49;
	}

	public boolean equals(Object aOther) {
		try {
			return finalEquals((MIRSynonym) aOther);
		} catch (ClassCastException e) {
		}
		return false;
	}

	public static final byte nbAttributes = 11;

	public static final byte nbLinks = 12;

	// ///////////////////////////////////////////////////////////////////
	// Specific Links
	// ///////////////////////////////////////////////////////////////////

	static final byte LINK_MODEL_OBJECT_FACTORY_TYPE = -1;
	/**
	 * Id of the link: model object Filled during load
	 */
	public static final short LINK_MODEL_OBJECT_ID = 234;
	/**
	 * Index of the link: model object Filled during load
	 */
	public final static byte LINK_MODEL_OBJECT_INDEX = 11;

	// ///////////////////////////////////////////////////////////////////
	// Methods
	// ///////////////////////////////////////////////////////////////////

	/**
	 * Add model object: aModelObject, the relation between the term (the synonym) and the
	 * object it refers to
	 * 
	 * @param aModelObject
	 * @return false if adding link failed
	 */
	public final boolean addModelObject(MIRModelObject aModelObject) {
		// The model object keeps its synonyms in the collection at its links[9], as
		// removeModelObject shows. 4 is the factory type of that far collection, the same pair
		// readObject passes.
		return addUNLink(LINK_MODEL_OBJECT_INDEX, (byte) 9, (byte) 4, aModelObject);
	}

	/**
	 * Gets the object of the link: synonym to object
	 * 
	 * @return object or null if no object
	 */
	public final MIRModelObject getModelObject() {
		return (MIRModelObject) links[LINK_MODEL_OBJECT_INDEX];
	}

	/**
	 * Remove the object of the link: synonym to object
	 * 
	 * @return false if no link
	 */
	public final boolean removeModelObject() {
		if (links[LINK_MODEL_OBJECT_INDEX] == null)
			return false;
		((MIRCollection) ((MIRObject) links[LINK_MODEL_OBJECT_INDEX]).links[9])
				.remove(this);
		// Cleared only after the far collection is updated, because that collection is reached
		// through this slot.
		links[LINK_MODEL_OBJECT_INDEX] = null;
		return true;
	}

	// ///////////////////////////////////////////////////////////////////
	// METAMODEL
	// ///////////////////////////////////////////////////////////////////

	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass,
			(short) 49, false, 0, 1);

	static {
		// Static blocks run in textual order, so this link is registered before metaClass.init().
		// New registrations belong above that block.
		new MIRMetaLink(metaClass, LINK_MODEL_OBJECT_INDEX, LINK_MODEL_OBJECT_ID, "", true,
						(byte) 2, LINK_MODEL_OBJECT_FACTORY_TYPE, (short) 59, (short) 190);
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

	public void resolvePlaceholder(MIRObject aPlaceHolder) {
		super.resolvePlaceholder(aPlaceHolder);
		// The cast throws ClassCastException unless the placeholder is a MIRSynonym.
		MIRSynonym another = (MIRSynonym) aPlaceHolder;
	}

	// ///////////////////////////////////////////////////////////////////
	// SAVE / RESTORE METHODS
	// ///////////////////////////////////////////////////////////////////

	private static final long serialVersionUID = 8911830864055010849L;

	private void writeObject(java.io.ObjectOutputStream aOStream)
				throws IOException {
		// Only the end marker is written for this class, although readObject still accepts a
		// model-object link record.
		aOStream.writeByte(-1);
	}

	private void readObject(java.io.ObjectInputStream aIStream)
				throws IOException, ClassNotFoundException {
		byte label = aIStream.readByte();
		short metaModelId;
		// Each record is a label byte followed by a short id. -1 ends this class's records.
		while (label != -1) {
			metaModelId = aIStream.readShort();
			try {
				// Labels 13 and 14 mark link records. Any other label is an attribute record, and
				// since there are no attributes here, all of them go to readVoid.
				if (label == 13
							|| label == 14) {
					switch (metaModelId) {

						case LINK_MODEL_OBJECT_ID:
							//load model object
							readUNLink(aIStream, label, LINK_MODEL_OBJECT_INDEX, (byte) 9, (byte) 4);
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
			// A ClassCastException from one record is swallowed, and reading goes on with the next
			// label.
			label = aIStream.readByte();
		}
	}

}

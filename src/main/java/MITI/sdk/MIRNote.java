package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRTree;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;

/**
 * Note on Model.
 */
public class MIRNote extends MIRObject {

	/**
	 * Number of attributes
	 */
	public static final byte nbAttributes = 5;

	/**
	 * Number of links
	 */
	public static final byte nbLinks = 1;

	/**
	 * ID of Attribute Value
	 */
	public final static short ATTR_VALUE_ID = (short) 110;

	/**
	 * Index of Attribute Value
	 */
	public final static byte ATTR_VALUE_INDEX = 3;

	/**
	 * ID of Attribute Position
	 */
	public final static short ATTR_POSITION_ID = (short) 109;

	/**
	 * Index of Attribute Position
	 */
	public final static byte ATTR_POSITION_INDEX = 4;

	/**
	 * ID of element
	 */
	public final static short LINK_ELEMENT_ID = (short) 191;

	/**
	 * Index of element
	 */
	public final static byte LINK_ELEMENT_INDEX = (byte) 0;

	/**
	 * Create a new MIRNote.
	 */
	public MIRNote() {
		super();
		init();
	}

	/**
	 * Create a new MIRNote with attributes copied from the source element
	 * inElement.
	 */
	public MIRNote(MIRNote inElement) {
		// init runs before setFrom, so the copied values overwrite the initial state.
		super();
		init();
		setFrom(inElement);
	}

	/**
	 * Clone this note.
	 */
	public Object clone() {
		// Clone goes through the copy constructor, so the clone carries exactly what setFrom
		// copies.
		return new MIRNote(this);
	}

	/**
	 * Read only access to the element type.
	 */
	public short getElementType() {
		return 1 /* elem_NOTE */;
	}

	/**
	 * Initialize this object with values extracted from another object.
	 */
	public void setFrom(MIRObject inSourceElement) {
		// The source is cast, so a source that is not a MIRNote throws ClassCastException.
		super.setFrom(inSourceElement);
		this.aValue = ((MIRNote) inSourceElement).aValue;
		this.aPosition = ((MIRNote) inSourceElement).aPosition;
	}

	/**
	 * Tells if an object is equal to this object.
	 */
	public final boolean finalEquals(MIRNote inObject) {
		if (inObject == null)
			return false;
		return this.aValue.equals(inObject.aValue)
				&& this.aPosition == inObject.aPosition && super
				.finalEquals(inObject);
	}

	/**
	 * Tells if this object equal to the object inObject. If inObject is not an
	 * instance of MIRNote the method returns false.
	 */
	public boolean equals(Object inObject) {
		// A non-MIRNote fails the cast and yields false. Null passes the cast, and finalEquals
		// returns false for it.
		try {
			return finalEquals((MIRNote) inObject);
		}
		catch (ClassCastException ex) {
			return false;
		}
	}

	/**
	 * This attribute is the text of the comment
	 */
	protected transient String aValue = "";

	/**
	 * Set Value.
	 */
	public final void setValue(String inAttributeValue) {
		if (inAttributeValue == null) {
			this.aValue = "";
		} else {
			this.aValue = inAttributeValue;
		}
	}

	/**
	 * Get Value
	 */
	public final String getValue() {
		return this.aValue;
	}

	/**
	 * Position of the note, used to keep the notes in order.
	 */
	protected transient short aPosition = 0;

	/**
	 * Set Position.
	 */
	public final void setPosition(short inAttributeValue) {
		this.aPosition = inAttributeValue;
	}

	/**
	 * Get Position
	 */
	public final short getPosition() {
		return this.aPosition;
	}

	static final byte LINK_ELEMENT_FACTORY_TYPE = -1;

	/**
	 * Link this note to the element.
	 */
	public final boolean addElement(MIRElement inLinkedElement) {
		// Slot 0 of this note is single-valued. The element keeps its notes in the collection at
		// its own slot 0, as removeElement shows.
		return this.addUNLink((byte) 0, (byte) 0, (byte) 4, inLinkedElement);
	}

	/**
	 * Return the linked-to element.
	 */
	public final MIRElement getElement() {
		return (MIRElement) this.links[0];
	}

	/**
	 * Remove link from this object the target object.
	 */
	public final boolean removeElement() {
		if (this.links[0] == null)
			return false;
		((MIRCollection) ((MIRObject) this.links[0]).links[0]).remove(this);
		// As in removeDataPackage, the element's collection is updated before slot 0 is cleared.
		this.links[0] = null;
		return true;
	}

	/**
	 * Representation of the meta class.
	 * 
	 * @see MIRMetaClass
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRObject
			.metaClass, (short) 1,
			false, 2, 1);

	static {
		// Define meta attributes.

		new MIRMetaAttribute(metaClass, ATTR_VALUE_INDEX, ATTR_VALUE_ID,
				"Value", true, "java.lang.String", null);

		new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID,
				"Position", true, "java.lang.Short", null);

		// Define meta object-links.

		new MIRMetaLink(metaClass, LINK_ELEMENT_INDEX, LINK_ELEMENT_ID, "",
				true, (byte) 2, (byte) -1, (short) 0, (short) 102);

		// init runs only after the attributes and the link are registered.
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() {
		return MIRNote.metaClass;
	}

	public MIRMetaClass getMetaClass() {
		return MIRNote.metaClass;
	}

	/**
	 * Sorted collection of notes, ordered by position, then name, then UUID.
	 */
	public static class ByPosition extends MIRTree {

		public ByPosition() {
			super();
		}

		public ByPosition(ByPosition inSource) {
			super(inSource);
		}

		public ByPosition(Collection source) {
			this();
			Iterator iter = source.iterator();
			while(iter.hasNext()) {
				Object obj = iter.next();
				add(obj);
			}
		}

		/**
		 * Make a clone of the tree with same content.
		 */
		public Object clone() {
			return new ByPosition(this);
		}

		public int compare(Object inKeyA, Object inKeyB) {
			MIRNote noteA = (MIRNote) inKeyA;
			MIRNote noteB = (MIRNote) inKeyB;
			// The shorts widen to int before subtracting, so there is no overflow: 32767 -
			// (-32768) = 65535 stays positive.
			int compResult = noteA.getPosition() - noteB.getPosition();
			if (compResult != 0)
				return compResult;

			compResult = noteA.getName().compareTo(noteB.getName());
			if (compResult != 0)
				return compResult;

			// UUID is the last tie-breaker, so two notes with the same position and name compare
			// as different unless their UUIDs are equal.
			return (((MIRObject) inKeyA).getUUID() < (((MIRObject) inKeyB)
					.getUUID()) ? -1
					: ((((MIRObject) inKeyA).getUUID()) == (((MIRObject) inKeyB)
							.getUUID()) ? 0 : 1));
		}

		public int compareToKey(Object inObject, Object inAttributeValue) {
			// Compares by position only. The key is narrowed with shortValue, so an Integer of
			// 70000 matches position 4464.
			return ((MIRNote) inObject).getPosition()
					- ((Number) inAttributeValue).shortValue();
		}
	}

	public void resolvePlaceholder(MIRObject placeholder) {
		super.resolvePlaceholder(placeholder);
		MIRNote notePlaceHolder = (MIRNote) placeholder;
	}

	/** Serial version UID. */
	private static final long serialVersionUID = 8911830864055010801L;

	/**
	 * This method serializes the object's members.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		writeString(out, ATTR_VALUE_ID, this.aValue, "");
		writeShort(out, ATTR_POSITION_ID, this.aPosition, (short) 0);
		// -1 ends the record, and readObject's loop stops on it.
		out.writeByte(-1);
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// aValue is transient, so without this reset it would stay null. aPosition needs no reset
		// because the JVM default 0 equals both its initial value and the default passed to
		// writeShort.
		this.aValue = "";

		for (byte nbBytes = in.readByte(); nbBytes != -1; nbBytes = in.readByte()) {
			short key = in.readShort();
			try {
				// Tags 13 and 14 mark link entries; every other tag is read as an attribute value.
				if (nbBytes == 13 || nbBytes == 14) {
					switch (key) {
					case LINK_ELEMENT_ID:
						readUNLink(in, nbBytes, (byte) 0, (byte) 0, (byte) 4);
						break;
					default:
						readVoid(in, nbBytes);
					}
				}
				else {
					switch (key) {
					case ATTR_VALUE_ID:
						this.aValue = readString(in, nbBytes);
						break;
					case ATTR_POSITION_ID:
						// Narrowing keeps only the low 16 bits, so 70000 would be stored as 4464.
						this.aPosition = (short) (int) readInteger(in, nbBytes);
						break;
					default:
						readVoid(in, nbBytes);
					}
				}
			}
			catch(ClassCastException ex) {
				// ignores bad incoming values
			}
		}
	}

}

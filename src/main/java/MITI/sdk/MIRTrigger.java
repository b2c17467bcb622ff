package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** A trigger: an operation that can fire on insert, update or delete. */
public class MIRTrigger extends MIROperation {

	/**
	 * The attributes declared here use indices 21 to 24, so this count is one past the highest. No
	 * links are declared in this class.
	 */
	public static final byte nbAttributes = 25;
	public static final byte nbLinks = 16;

	/** Default constructor. */
	public MIRTrigger() { super(); init(); }

	/** Copy constructor. */
	public MIRTrigger(MIRTrigger item) { super(); init(); setFrom(item); }

	/** Duplicate (clone) this MIRTrigger to another instance of the same type. */
	public Object clone() { return new MIRTrigger(this); }

	/** Get the MIR internal type of this class. */
	public short getElementType() { return 68; }

	/** Make a full copy of the "from" element passed as parameter to the method. Both objects, this and from, must be of the same type. */
	public void setFrom(MIRObject from) { super.setFrom(from); 
		// Copies only this class's four fields; super.setFrom handles the inherited ones.
		aTriggerType = ((MIRTrigger)from).aTriggerType;
		aFireOnInsert = ((MIRTrigger)from).aFireOnInsert;
		aFireOnUpdate = ((MIRTrigger)from).aFireOnUpdate;
		aFireOnDelete = ((MIRTrigger)from).aFireOnDelete; }

	/** Similar to a regular equals, but this method can test (strongly typed) equivalency between two instances without a cast. */
	public final boolean finalEquals(MIRTrigger item) { if (item == null) return false;
		// The four local fields are compared before super.finalEquals.
		return aTriggerType == item.aTriggerType &&
		aFireOnInsert == item.aFireOnInsert &&
		aFireOnUpdate == item.aFireOnUpdate &&
		aFireOnDelete == item.aFireOnDelete && super.finalEquals(item); }

	/** Standard equivalency method, based on finalEquals. */
	public boolean equals(Object o) { try {return finalEquals((MIRTrigger)o); } catch(ClassCastException e) { return false;} }

	/**
	 * These fields are transient, so default serialization skips them; writeObject and readObject
	 * carry them by ID instead.
	 */
	protected transient byte aTriggerType = 0;
	public static final short ATTR_TRIGGER_TYPE_ID = 161;
	public static final byte ATTR_TRIGGER_TYPE_INDEX = 21;
	/** Set method for the attribute triggerType, using a byte primitive. */
	public final void setTriggerType(byte value) { aTriggerType = value; }

	/** Get method for the attribute triggerType. */
	public final byte getTriggerType() { return aTriggerType; }

	protected transient boolean aFireOnInsert = false;
	public static final short ATTR_FIRE_ON_INSERT_ID = 159;
	public static final byte ATTR_FIRE_ON_INSERT_INDEX = 22;
	/** Set method for the attribute fireOnInsert, using a boolean primitive. */
	public final void setFireOnInsert(boolean value) { aFireOnInsert = value; }

	/** Get method for the attribute fireOnInsert. */
	public final boolean getFireOnInsert() { return aFireOnInsert; }

	protected transient boolean aFireOnUpdate = false;
	public static final short ATTR_FIRE_ON_UPDATE_ID = 160;
	public static final byte ATTR_FIRE_ON_UPDATE_INDEX = 23;
	/** Set method for the attribute fireOnUpdate, using a boolean primitive. */
	public final void setFireOnUpdate(boolean value) { aFireOnUpdate = value; }

	/** Get method for the attribute fireOnUpdate. */
	public final boolean getFireOnUpdate() { return aFireOnUpdate; }

	protected transient boolean aFireOnDelete = false;
	public static final short ATTR_FIRE_ON_DELETE_ID = 158;
	public static final byte ATTR_FIRE_ON_DELETE_INDEX = 24;
	/** Set method for the attribute fireOnDelete, using a boolean primitive. */
	public final void setFireOnDelete(boolean value) { aFireOnDelete = value; }

	/** Get method for the attribute fireOnDelete. */
	public final boolean getFireOnDelete() { return aFireOnDelete; }

	/**
	 * Four attributes and no links are registered below.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIROperation.metaClass, (short) 68, false, 4, 0);

	static {
		// The trigger type is stored as a Byte, and its values are described by MIRTriggerType.
		new MIRMetaAttribute(metaClass, ATTR_TRIGGER_TYPE_INDEX, ATTR_TRIGGER_TYPE_ID, "TriggerType", true, "java.lang.Byte", "MITI.sdk.MIRTriggerType");
		new MIRMetaAttribute(metaClass, ATTR_FIRE_ON_INSERT_INDEX, ATTR_FIRE_ON_INSERT_ID, "FireOnInsert", true, "java.lang.Boolean", null);
		new MIRMetaAttribute(metaClass, ATTR_FIRE_ON_UPDATE_INDEX, ATTR_FIRE_ON_UPDATE_ID, "FireOnUpdate", true, "java.lang.Boolean", null);
		new MIRMetaAttribute(metaClass, ATTR_FIRE_ON_DELETE_INDEX, ATTR_FIRE_ON_DELETE_ID, "FireOnDelete", true, "java.lang.Boolean", null);
		metaClass.init(); }

	/** Get the metaclass object describing the MIRTrigger type/class. */
	public static MIRMetaClass staticGetMetaClass() { return metaClass; }		

	/** Get the metaclass object describing the MIRTrigger type associated with the instance. */
	public MIRMetaClass getMetaClass() { return metaClass; }		

	/** Resolve the placeholder from an object of the same type. */
	public void resolvePlaceholder(MIRObject from) { super.resolvePlaceholder(from); MIRTrigger fromImpl = (MIRTrigger)from;
	}

	private static final long serialVersionUID = 8911830864055010868L;

	private void writeObject(ObjectOutputStream out) throws IOException {
		// The last argument of each call equals that field's initial value.
		writeByte(out, ATTR_TRIGGER_TYPE_ID, aTriggerType, (byte)0);
		writeBoolean(out, ATTR_FIRE_ON_INSERT_ID, aFireOnInsert, false);
		writeBoolean(out, ATTR_FIRE_ON_UPDATE_ID, aFireOnUpdate, false);
		writeBoolean(out, ATTR_FIRE_ON_DELETE_ID, aFireOnDelete, false);

		// end marker
		out.writeByte(-1); }

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

		byte type = in.readByte();
		short id;
		while (type != -1) {
			id = in.readShort();
			try { switch(type) {
			// link entries
			case 13:
			// This class declares no links, so every link entry is passed to readVoid.
			case 14:
				switch(id) {
				 default: readVoid(in, type); break; }
				break;
			// any other entry is read as an attribute
			default:
				switch(id) {
				case ATTR_FIRE_ON_DELETE_ID: aFireOnDelete = readBoolean(in, type); break;
				case ATTR_FIRE_ON_INSERT_ID: aFireOnInsert = readBoolean(in, type); break;
				case ATTR_FIRE_ON_UPDATE_ID: aFireOnUpdate = readBoolean(in, type); break;
				// The value is narrowed to byte, so anything outside -128 to 127 wraps; 200
				// becomes -56.
				case ATTR_TRIGGER_TYPE_ID: aTriggerType = (byte)(int)readInteger(in, type); break;
				 default: readVoid(in, type); break; }
				// If a cast fails, the field keeps its current value and reading moves to the next
				// type byte.
				break; } } catch(ClassCastException e) { /* ignored */ }
			type = in.readByte(); }
	}	

}

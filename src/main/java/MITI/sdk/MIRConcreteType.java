package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Type with a data type, length and scale
 */
public abstract class MIRConcreteType extends MIRType {
	/** Number of attributes owned by this class */
	public static final byte nbAttributes =                      14; //$NON-NLS-1$
	/** Number of links owned by this class */
	public static final byte nbLinks =                           19; //$NON-NLS-1$
	
	/**
	 * Creates an instance with an empty data type, zero length and zero scale, and no links.
	 */
	public MIRConcreteType() {
		this.init();
	}
	
	/**
	 * Get the element type
	 */
	public short getElementType() {
		// Must stay equal to the element type (short) 50 passed to the MIRMetaClass below.
		return 50;
	}
		
	/**
	 * Copy another element's field values into the current element
	 */
	public void setFrom(MIRObject object) {
		// The argument must be a MIRConcreteType, or the casts throw ClassCastException. Links are
		// not copied here.
		super.setFrom(object);
		this.aDataType =                   ((MIRConcreteType) object).aDataType;
		this.aLength =                     ((MIRConcreteType) object).aLength;
		this.aScale =                      ((MIRConcreteType) object).aScale;
	}
	
	/**
	 * Compare another object to the current element and return true if the elements hold the same values
	 * Derived classes should call the base class equals method
	 */
	public final boolean finalEquals(MIRConcreteType other) {
		if (other == null)
			return false;
		// Calling aDataType.equals relies on the field never being null, which setDataType and
		// readObject keep true.
		return this.aDataType.equals(other.aDataType) &&
			(this.aLength == other.aLength) &&
			(this.aScale == other.aScale) &&
			super.finalEquals(other);
	}

	
	/**
	 * transient String DataType
	 */
	protected transient String aDataType = ""; //$NON-NLS-1$
	/** Unique identifier of the attribute aDataType. Is equal to 165. */
	public static final short ATTR_DATA_TYPE_ID = 165;
	/** Index of the attribute aDataType in the attribute list. Is equal to 11. */
	public static final byte ATTR_DATA_TYPE_INDEX = 11;

	/**
	 * The aDataType setter
     * @param value
     */
	public final void setDataType(String value) {
		// A null value is stored as "", which keeps finalEquals free of null checks.
		if (value == null)
			this.aDataType = ""; //$NON-NLS-1$
		else
			this.aDataType = value;
	}
	/**
	 * The aDataType getter
     * @return value
	 */
	public String getDataType() { return this.aDataType; }
	
	/**
	 * transient int Length
	 */
	protected transient int aLength = 0;
	/** Unique identifier of the attribute aLength. Is equal to 166. */
	public static final short ATTR_LENGTH_ID = 166;
	/** Index of the attribute aLength in the attribute list. Is equal to 12. */
	public static final byte ATTR_LENGTH_INDEX = 12;

	/**
	 * The aLength setter
     * @param value
     */
	public final void setLength(int value) {
		// Any int is accepted without a range check.
		this.aLength = value;
	}
	/**
	 * The aLength getter
     * @return value
	 */
	public int getLength() { return this.aLength; }
	
	/**
	 * transient int Scale
	 */
	protected transient int aScale = 0;
	/** Unique identifier of the attribute aScale. Is equal to 167. */
	public static final short ATTR_SCALE_ID = 167;
	/** Index of the attribute aScale in the attribute list. Is equal to 13. */
	public static final byte ATTR_SCALE_INDEX = 13;

	/**
	 * The aScale setter
     * @param value
     */
	public final void setScale(int value) {
		this.aScale = value;
	}
	/**
	 * The aScale getter
     * @return value
	 */
	public int getScale() { return this.aScale; }
	
	/*
	 * role DerivedType
	 */
	/** Unique identifier of the link DerivedType. Is equal to 74. */
	public static final short LINK_DERIVED_TYPE_ID =            74; //$NON-NLS-1$
	/** Index of the link DerivedType in the link list. Is equal to 18. */
	public static final byte LINK_DERIVED_TYPE_INDEX =          18; //$NON-NLS-1$

	/** Fast access to the positional field for the type DERIVED_TYPE */
	static final byte LINK_DERIVED_TYPE_FACTORY_TYPE =    (byte) 0;//$NON-NLS-1$

	/**
	 * Add the DerivedType link
     * @param value
     * @return boolean
	 */
	public final boolean addDerivedType(MIRDerivedType value) {
		// The call is made from the derived type's side, which holds the single-valued end in its
		// slot 19. This type keeps the collection in slot 18.
		return value.addUNLink(
			(byte) 19,
			MIRConcreteType.LINK_DERIVED_TYPE_INDEX,
			LINK_DERIVED_TYPE_FACTORY_TYPE, this);
	}
	/**
	* Get the DerivedTypes number
    * @return int
	*/
	public final int getDerivedTypeCount() {
		// The collection exists only after the first derived type is added. Until then the count
		// is 0.
		if (this.links[MIRConcreteType.LINK_DERIVED_TYPE_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)this.links[MIRConcreteType.LINK_DERIVED_TYPE_INDEX]).size();
	}
	/**
	* Test if the DerivedType exists
    * @see MITI.util.MIRCollection#contains(MIRObject);
    * @param value
    * @return boolean
	*/
	public final boolean containsDerivedType(MIRDerivedType value) {
		if (this.links[MIRConcreteType.LINK_DERIVED_TYPE_INDEX] == null)
			return false;
		else
			return ((MIRCollection)this.links[MIRConcreteType.LINK_DERIVED_TYPE_INDEX]).contains(value);
	}
	
	/**
	* Get a DerivedType
    * @see MITI.util.MIRCollection#get(String);
    * @param key
    * @return MIRDerivedType
	*/
	public final MIRDerivedType getDerivedType(String key) {
		if (this.links[MIRConcreteType.LINK_DERIVED_TYPE_INDEX] == null)
			return null;
		else
			return (MIRDerivedType)((MIRCollection)this.links[MIRConcreteType.LINK_DERIVED_TYPE_INDEX]).get(key);
	}
	
	/**
	 * Iterate on the DerivedType list
	 */
	public final MIRIterator getDerivedTypeIterator() {
		// When no collection exists, an empty iterator is returned instead of null.
		if (this.links[MIRConcreteType.LINK_DERIVED_TYPE_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection)this.links[MIRConcreteType.LINK_DERIVED_TYPE_INDEX]).readOnlyIterator();
	}
	
	/**
	 * Remove the DerivedType link
     * @return boolean
	 */
	public final boolean removeDerivedType(MIRDerivedType value) {
		// Removes the derived type from slot 18 and clears its back-reference in slot 19.
		return removeNULink(
			MIRConcreteType.LINK_DERIVED_TYPE_INDEX,
			(byte) 19, value);
	}
	/**
	 * remove all DerivedTypes
	 */
	public final void removeDerivedTypes() {
		if (this.links[MIRConcreteType.LINK_DERIVED_TYPE_INDEX] != null)
			removeAllNULink(
				MIRConcreteType.LINK_DERIVED_TYPE_INDEX,
				(byte) 19);
	}
	
	//Meta data
	protected static MIRMetaClass metaClass = new MIRMetaClass (
		MIRType.metaClass,
		(short) 50,
		true,
		3,
		1);
	/**
	 * A fixed version UID keeps streams readable as long as the tagged format stays compatible.
	 */
	private static final long serialVersionUID = 8911830864055010850L;
	static {
		// The attribute indices 11 to 13 and the link index 18 are the last slots. That is why
		// nbAttributes is 14 and nbLinks is 19.
		new MIRMetaAttribute(metaClass, MIRConcreteType.ATTR_DATA_TYPE_INDEX, MIRConcreteType.ATTR_DATA_TYPE_ID, "DataType", true, "java.lang.String",null);//$NON-NLS-1$ //$NON-NLS-2$
		new MIRMetaAttribute(metaClass, MIRConcreteType.ATTR_LENGTH_INDEX, MIRConcreteType.ATTR_LENGTH_ID, "Length", true, "java.lang.Integer",null);//$NON-NLS-1$ //$NON-NLS-2$
		new MIRMetaAttribute(metaClass, MIRConcreteType.ATTR_SCALE_INDEX, MIRConcreteType.ATTR_SCALE_ID, "Scale", true, "java.lang.Integer",null);//$NON-NLS-1$ //$NON-NLS-2$
		new MIRMetaLink(metaClass, MIRConcreteType.LINK_DERIVED_TYPE_INDEX, MIRConcreteType.LINK_DERIVED_TYPE_ID, "", false, (byte)0, LINK_DERIVED_TYPE_FACTORY_TYPE, (short)5, (short)84); //$NON-NLS-1$
		// Called last, after all attributes and the link have been registered.
		metaClass.init();
	}
	
	public static MIRMetaClass staticGetMetaClass() { return metaClass; }
	public MIRMetaClass getMetaClass() { return metaClass; }
		
	//Placeholder
	/**
	 * Resolve a placeholder
	 */
	public void resolvePlaceholder(MIRObject placeholder) {
		super.resolvePlaceholder(placeholder);
		// The placeholder must be a MIRConcreteType, or the cast throws ClassCastException.
		MIRConcreteType object = (MIRConcreteType) placeholder;
	}
	
	//Persistence
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Each value after the field is the same as the field's initialiser.
		this.writeString(out, MIRConcreteType.ATTR_DATA_TYPE_ID, this.aDataType, ""); //$NON-NLS-1$
		this.writeInt(out, MIRConcreteType.ATTR_LENGTH_ID, this.aLength, 0);
		this.writeInt(out, MIRConcreteType.ATTR_SCALE_ID, this.aScale, 0);
		this.writeNLink(out, MIRConcreteType.LINK_DERIVED_TYPE_ID, (MIRCollection)this.links[MIRConcreteType.LINK_DERIVED_TYPE_INDEX]);
		// end marker
		out.writeByte(-1);
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		//Initialize string attributes
		this.aDataType = ""; //$NON-NLS-1$
		
		// aDataType must be reset beforehand because transient fields are left null during
		// deserialization. The int fields already default to 0.
		byte category = in.readByte();
		while (category != -1) {
			short attribute = in.readShort();
			try {
				// categories 13 and 14 hold links, all others hold attribute values
				if ((category != 13) && (category != 14)) {
					switch (attribute) {
					case MIRConcreteType.ATTR_LENGTH_ID:
						this.aLength = (int)readInteger(in, category);
						break;
					case MIRConcreteType.ATTR_SCALE_ID:
						this.aScale = (int)readInteger(in, category);
						break;
					case MIRConcreteType.ATTR_DATA_TYPE_ID:
						this.aDataType = readString(in, category);
						break;
					default:
						// Unknown attribute ids are skipped, so streams with extra entries can
						// still be read.
						this.readVoid(in, category);
						break;
					}
				} else {
					switch (attribute) {
					case LINK_DERIVED_TYPE_ID:
						// Uses the same slots as addDerivedType: 18 here, and 19 on the derived
						// type.
						this.readNULink(in, category, MIRConcreteType.LINK_DERIVED_TYPE_INDEX, LINK_DERIVED_TYPE_FACTORY_TYPE, (byte) 19);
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

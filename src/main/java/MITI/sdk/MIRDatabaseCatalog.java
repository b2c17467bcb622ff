package MITI.sdk;

import java.io.ObjectOutputStream;

/**	Database catalog: a data package describing the data storage system and its version.
	@see MIRDataPackage
	@see MIRDatabaseSchema*/

public class MIRDatabaseCatalog extends MIRDataPackage {

	//          Attributes

	// Contains the value for the attribute ID 30
	protected transient String aSystemType = "";

	// Contains the value for the attribute ID 177
	protected transient String aNativeVersion = "";

	// Contains the value for the attribute ID 31
	protected transient short aMajorVersion = -1;

	// Contains the value for the attribute ID 32
	protected transient short aMinorVersion = -1;

	// Contains the value for the attribute ID 178
	protected transient short aTertiaryVersion = -1;

	//					Constants

	public final static byte	nbAttributes				= 17;
	public final static byte	nbLinks						= 14;

	/**
	 * These indexes continue after the inherited attributes: this class uses 12 to 16, and
	 * nbAttributes is the last index plus one (16 + 1 = 17).
	 */
	public final static short	ATTR_SYSTEM_TYPE_ID				= 30;
	public final static byte	ATTR_SYSTEM_TYPE_INDEX			= 12;
	public final static short	ATTR_NATIVE_VERSION_ID				= 177;
	public final static byte	ATTR_NATIVE_VERSION_INDEX			= 13;
	public final static short	ATTR_MAJOR_VERSION_ID				= 31;
	public final static byte	ATTR_MAJOR_VERSION_INDEX			= 14;
	public final static short	ATTR_MINOR_VERSION_ID				= 32;
	public final static byte	ATTR_MINOR_VERSION_INDEX			= 15;
	public final static short	ATTR_TERTIARY_VERSION_ID				= 178;
	public final static byte	ATTR_TERTIARY_VERSION_INDEX			= 16;

	//				Constants and Variables

	private static final long serialVersionUID = 8911830864055010874L;

	//					Constructors

	/** Constructs an empty object. */
	public MIRDatabaseCatalog() {
		init();
	}

	/** Constructs a copy of another object. 
	@param databaseCatalog -		the container to duplicate*/
	public MIRDatabaseCatalog(MIRDatabaseCatalog databaseCatalog) {
		// The copy starts from the same initialization as the empty constructor, and then the
		// source's values are copied over it.
		init();
		setFrom(databaseCatalog);
	}

	//					Public Methods

	/** Creates and returns a copy of this MIRDatabaseCatalog.
	@return A copy of this MIRDatabaseCatalog */
	public Object clone() {
		return new MIRDatabaseCatalog(this);
	}

	/**	Returns the element type identifier of this class.
	@return	a short identifying the element type*/	
	public short getElementType() {
		return 74;
	}

	/** Copies the content of another MIRObject of the same class in this MIRObject.
	@param object -					the MIRObject to duplicate*/
	public void setFrom(MIRObject object) {
		// The parent copies its part first. The cast throws ClassCastException if the argument is
		// not a MIRDatabaseCatalog.
		super.setFrom(object);
		this.aSystemType = ((MIRDatabaseCatalog)object).aSystemType;
		this.aNativeVersion = ((MIRDatabaseCatalog)object).aNativeVersion;
		this.aMajorVersion = ((MIRDatabaseCatalog)object).aMajorVersion;
		this.aMinorVersion = ((MIRDatabaseCatalog)object).aMinorVersion;
		this.aTertiaryVersion = ((MIRDatabaseCatalog)object).aTertiaryVersion;
	}

	/** Compares the attributes of this object with those of the specified object, then compares the levels above.
	 * @param o - the object with which this object is compared
	 @return 	true if equal, false if not or if the argument is null*/

	public final boolean finalEquals(MIRDatabaseCatalog o) {
		if (o == null) {
			return false;
		}
		// The string fields are never null here because the setters store "" for null and
		// readObject resets them to "". Own fields are compared first and the parent's last.
		return 
				this.aSystemType.equals(o.aSystemType) &&
				this.aNativeVersion.equals(o.aNativeVersion) &&
				this.aMajorVersion == o.aMajorVersion &&
				this.aMinorVersion == o.aMinorVersion &&
				this.aTertiaryVersion == o.aTertiaryVersion &&
				super.finalEquals(o);
	}

	/** See finalEquals(MIRDatabaseCatalog obj) method.*/

	public boolean equals(Object o) {
		try {
			// A null argument casts without error and finalEquals returns false. Any other class
			// is rejected through the caught ClassCastException.
			return finalEquals((MIRDatabaseCatalog)o);
		}
		catch(ClassCastException e) {
			return false;
		}
	}

	//		Attributes Methods

	/**	Sets the value of the property SystemType. This property stores the name of the data storage system. */
	public final void setSystemType(String stringSystemType) {
		// Null is stored as "", so the getter never returns null and the value matches the default
		// that writeObject and readObject use.
		if (stringSystemType == null) {
			this.aSystemType = "";
		}
		else {
			this.aSystemType = stringSystemType;
		}
	}

	/**	Obtains the value of the property SystemType. This property stores the name of the data storage system. 
	@return a java.lang.String*/	
	public final String getSystemType() {
		return aSystemType;
	}

	/**	Sets the value of the property NativeVersion. This property stores the name of the version the data storage system. */
	public final void setNativeVersion(String stringNativeVersion) {
		if (stringNativeVersion == null) {
			this.aNativeVersion = "";
		}
		else {
			this.aNativeVersion = stringNativeVersion;
		}
	}

	/**	Obtains the value of the property NativeVersion. This property stores the name of the version the data storage system. 
	@return a java.lang.String*/	
	public final String getNativeVersion() {
		return aNativeVersion;
	}

	/**	Sets the value of the property MajorVersion. This property stores the major version of the data storage system. */
	public final void setMajorVersion(short shortMajorVersion) {
		// There is no range check. The value -1 is the default that writeObject and readObject
		// use.
		this.aMajorVersion = shortMajorVersion;
	}

	/**	Obtains the value of the property MajorVersion. This property stores the major version of the data storage system. 
	@return a short*/	
	public final short getMajorVersion() {
		return aMajorVersion;
	}

	/**	Sets the value of the property MinorVersion. This property stores the minor version of the data storage system. */
	public final void setMinorVersion(short shortMinorVersion) {
		this.aMinorVersion = shortMinorVersion;
	}

	/**	Obtains the value of the property MinorVersion. This property stores the minor version of the data storage system. 
	@return a short*/	
	public final short getMinorVersion() {
		return aMinorVersion;
	}

	/**	Sets the value of the property TertiaryVersion. */
	public final void setTertiaryVersion(short shortTertiaryVersion) {
		this.aTertiaryVersion = shortTertiaryVersion;
	}

	/**	Obtains the value of the property TertiaryVersion. 
	@return a short*/	
	public final short getTertiaryVersion() {
		return aTertiaryVersion;
	}

	/**	Returns the static version of the meta class.
	@return a MIRMetaClass*/	
	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	/**	Returns the non-static version of the meta class.
	@return a MIRMetaClass*/	
	public MIRMetaClass getMetaClass() {
		return(MIRDatabaseCatalog.staticGetMetaClass());
	}

	/**
	 * This initializer runs before the static block below, so metaClass exists when the attributes
	 * are registered. Element type 74 matches getElementType. The values 5 and 0 equal the number
	 * of meta attributes and meta links registered below.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRDataPackage.metaClass, (short) 74, false, 5, 0);

	static
	{
		// Create the meta attributes
		new MIRMetaAttribute(metaClass, ATTR_SYSTEM_TYPE_INDEX, ATTR_SYSTEM_TYPE_ID, "SystemType", true, "java.lang.String", null);
		new MIRMetaAttribute(metaClass, ATTR_NATIVE_VERSION_INDEX, ATTR_NATIVE_VERSION_ID, "NativeVersion", true, "java.lang.String", null);
		new MIRMetaAttribute(metaClass, ATTR_MAJOR_VERSION_INDEX, ATTR_MAJOR_VERSION_ID, "MajorVersion", true, "java.lang.Short", null);
		new MIRMetaAttribute(metaClass, ATTR_MINOR_VERSION_INDEX, ATTR_MINOR_VERSION_ID, "MinorVersion", true, "java.lang.Short", null);
		new MIRMetaAttribute(metaClass, ATTR_TERTIARY_VERSION_INDEX, ATTR_TERTIARY_VERSION_ID, "TertiaryVersion", true, "java.lang.Short", null);
		// init is called only after every attribute is registered.
		metaClass.init();
	}

	/**	Performs the serialization of the object.
	this private method must be called through java serialization mechanism (by convention writeObject must be private).
	@param s		-	an ObjectOutputStream*/
	private void writeObject(ObjectOutputStream s) throws java.io.IOException {
		// The default passed for each attribute equals the value readObject resets it to. The two
		// must change together.
		writeString(s, ATTR_SYSTEM_TYPE_ID, aSystemType, "");
		writeString(s, ATTR_NATIVE_VERSION_ID, aNativeVersion, "");
		writeShort(s, ATTR_MAJOR_VERSION_ID, aMajorVersion, (short)-1);
		writeShort(s, ATTR_MINOR_VERSION_ID, aMinorVersion, (short)-1);
		writeShort(s, ATTR_TERTIARY_VERSION_ID, aTertiaryVersion, (short)-1);
		// The byte -1 ends this class's entries, and readObject stops reading at it.
		s.writeByte(-1);
	}

	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, 	java.lang.ClassNotFoundException {
		// Reset the attributes to their default values
		aSystemType = "";
		aNativeVersion = "";
		aMajorVersion = -1;
		aMinorVersion = -1;
		aTertiaryVersion = -1;

		//	Read each property or void it if needed, until the end marker -1.
		byte s_byte = s.readByte();
		while (s_byte != -1) {
			// Each entry is a type byte, then a short id, then a payload whose shape depends on
			// the type.
			short attributeId = s.readShort();
			// A ClassCastException while reading one entry is caught, and the loop goes on to the
			// next entry.
			try {
				// Types 13 and 14 mark link entries. This class reads no links, so those entries
				// are skipped.
				if (s_byte != 13 && s_byte != 14) {
					// Process the property with the attribute id
					switch (attributeId) {
						case ATTR_SYSTEM_TYPE_ID:
							aSystemType = readString(s, s_byte);
							break;
						case ATTR_MAJOR_VERSION_ID:
							// The cast to short keeps only the low 16 bits, so 70000 would become
							// 4464. If the cast throws ClassCastException, the field keeps its
							// default.
							aMajorVersion = (short)(int)readInteger(s, s_byte);
							break;
						case ATTR_MINOR_VERSION_ID:
							aMinorVersion = (short)(int)readInteger(s, s_byte);
							break;
						case ATTR_NATIVE_VERSION_ID:
							aNativeVersion = readString(s, s_byte);
							break;
						case ATTR_TERTIARY_VERSION_ID:
							aTertiaryVersion = (short)(int)readInteger(s, s_byte);
							break;
						default :
							// An unknown id still has its payload consumed, which keeps the stream
							// aligned for the next type byte.
							readVoid(s, s_byte);
							break;
					}
				}
				else {
					// Link entries: this class reads none
					readVoid(s, s_byte);
				}
			}
			catch (ClassCastException e) {
			}
			s_byte = s.readByte();
		}
	}       

	/**	Resolves the placeholder pattern.
	@param aObject - the MIRObject model*/
	public void resolvePlaceholder(MIRObject aObject) {
		super.resolvePlaceholder(aObject);
		MIRDatabaseCatalog model = (MIRDatabaseCatalog)aObject ;
	}
}

package MITI.sdk;

import MITI.util.MIRCollection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

//---------------------------------------------------------------------------------------
/**
 * A predefined format for a piece of data in a repository, such as a JPEG file or another physical 
 * design artifact.
 * The internet mime type for the predefined format is represented in the object for programmatic 
 * access by the host implementation. For example, <code>image/gif</code>.
 */
public abstract class MIRFormat extends MIRRepositoryObject
{
	/**
	 * Class constructor. Set all the public arrays, java.util collections
	 * and MIRCollection objects.  ints and floats are set to zero automatically
	 */
	public MIRFormat()
	{
		init();
	}
	
	/**
	 * Same type code 32 as the one given to the metaclass below; the two numbers go together.
	 */
	public short getElementType()
	{
		return 32;
	}
	
	/**
	 * These counts include inherited slots. The highest attribute index here is 10 and the highest
	 * link index is 6, each one below its count.
	 */
	public static final byte nbAttributes = 11;
	public static final byte nbLinks = 7;
	
	public void setFrom(MIRObject other)
	{
		super.setFrom(other);
		// The cast throws ClassCastException when other is not a MIRFormat. Only the format type
		// is copied at this level; links are not touched.
		aFormatType = ((MIRFormat)other).aFormatType;
	}
	
	/**
	 * Returns true if the other format has the same format type and the
	 * inherited attributes are equal; false if it is null or differs.
	 */
	public final boolean finalEquals(MIRFormat other)
	{
		if (other == null) return false;
		return aFormatType.equals(other.aFormatType) && super.finalEquals(other);
	}
	
	
	protected transient String aFormatType = "";
	public static final short ATTR_FORMAT_TYPE_ID = 168;
	public static final byte ATTR_FORMAT_TYPE_INDEX = 10;
	/**
	 * Returns or sets the format type, according to the settings in the
	 * <code>MITI.sdk.MIRMimeType</code> enumeration.
	 * A null value is stored as an empty string.
	 */
	public void setFormatType(String value)
	{
		// The setter never stores null, so getFormatType never returns null and finalEquals can
		// call equals on the field directly.
		if (value == null) aFormatType = "";
		else aFormatType = value;
	}
	public final String getFormatType()
	{
		return aFormatType;
	}
	
	/** The version that contains this multimedia format. */
	static final byte LINK_VERSION_FACTORY_TYPE = -1;
	/** The version that contains this multimedia format. */
	public static final short LINK_VERSION_ID = 125;
	/** The version that contains this multimedia format. */
	public static final byte LINK_VERSION_INDEX = 4;

	/** This multimedia format represented of the DefaultVersion in its owner version. */
	static final byte LINK_DEFAULT_OF_VERSION_FACTORY_TYPE = -1;
	/** This multimedia format represented of the DefaultVersion in its owner version. */
	public static final short LINK_DEFAULT_OF_VERSION_ID = 126;
	/** This multimedia format represented of the DefaultVersion in its owner version. */
	public static final byte LINK_DEFAULT_OF_VERSION_INDEX = 5;

	/** This multimedia format originates in its owner version (and is represented in its owner version). */
	static final byte LINK_ORIGINAL_OF_VERSION_FACTORY_TYPE = -1;
	/** This multimedia format originates in its owner version (and is represented in its owner version). */
	public static final short LINK_ORIGINAL_OF_VERSION_ID = 127;
	/** This multimedia format originates in its owner version (and is represented in its owner version). */
	public static final byte LINK_ORIGINAL_OF_VERSION_INDEX = 6;

	/**
	 * Links the version that contains this multimedia format.
	 */
	public final boolean addVersion(MIRVersion version)
	{
		// 10 and 9 are the matching link index and factory type on the version side
		return addUNLink(LINK_VERSION_INDEX, (byte) 10, (byte) 9, version);
	}
	/**
	 * Returns the version that contains this multimedia format.
	 */
	public final MIRVersion getVersion()
	{
		return (MIRVersion) links[LINK_VERSION_INDEX];
	}
	/**
	 * Unlinks the version that contains this multimedia format.
	 */
	public final boolean removeVersion()
	{
		// Both ends are cleared. This format leaves the version's collection in slot 10, then
		// drops its own reference, so neither side still points at the other.
		MIRObject version = (MIRObject) links[LINK_VERSION_INDEX];
		if (version == null) return false;
		@SuppressWarnings("unchecked") MIRCollection<MIRFormat> coll = (MIRCollection<MIRFormat>) version.links[10];
		coll.remove(this);
		links[LINK_VERSION_INDEX] = null;
		return true;
	}
	
	/**
	 * Links this multimedia format represented of the DefaultVersion in its owner version.
	 */
	public final boolean addDefaultOfVersion(MIRVersion version)
	{
		// One-to-one link. The call returns false if this format already has a default-of version,
		// or if the version already holds a format in slot 8. An existing link is never replaced.
		if (links[LINK_DEFAULT_OF_VERSION_INDEX] != null
				|| version.links[8] != null)
			return false;
		links[LINK_DEFAULT_OF_VERSION_INDEX] = version;
		version.links[8] = this;
		return true;
	}
	/**
	 * Returns this multimedia format represented of the DefaultVersion in its owner version.
	 */
	public final MIRVersion getDefaultOfVersion()
	{
		return (MIRVersion) links[LINK_DEFAULT_OF_VERSION_INDEX];
	}
	/**
	 * Unlinks this multimedia format represented of the DefaultVersion in its owner version.
	 */
	public final boolean removeDefaultOfVersion()
	{
		MIRObject	obj = (MIRObject) links[LINK_DEFAULT_OF_VERSION_INDEX];
		if (obj == null) return false;
		// The version's back reference in slot 8 is cleared together with this side, so a later
		// addDefaultOfVersion on either object can succeed.
		obj.links[8] = null;
		links[LINK_DEFAULT_OF_VERSION_INDEX] = null;
		return true;
	}
	
	/**
	 * Links this multimedia format that originates in its owner version (and is represented in its owner version).
	 */
	public final boolean addOriginalOfVersion(MIRVersion version)
	{
		// Same rule as addDefaultOfVersion, using slot 9 on the version side.
		if (links[LINK_ORIGINAL_OF_VERSION_INDEX] != null
				|| version.links[9] != null)
			return false;
		links[LINK_ORIGINAL_OF_VERSION_INDEX] = version;
		version.links[9] = this;
		return true;
	}
	/**
	 * Returns this multimedia format that originates in its owner version (and is represented in its owner version).
	 */
	public final MIRVersion getOriginalOfVersion()
	{
		return (MIRVersion) links[LINK_ORIGINAL_OF_VERSION_INDEX];
	}
	/**
	 * Unlinks this multimedia format that originates in its owner version (and is represented in its owner version).
	 */
	public final boolean removeOriginalOfVersion()
	{
		MIRObject	obj = (MIRObject) links[LINK_ORIGINAL_OF_VERSION_INDEX];
		if (obj == null) return false;
		obj.links[9] = null;
		links[LINK_ORIGINAL_OF_VERSION_INDEX] = null;
		return true;
	}
	
	/** Metaclass describing the links and attributes of MIRFormat. */
	protected static MIRMetaClass metaClass = new MIRMetaClass(
		MIRRepositoryObject.metaClass,
			(short) 32,
			true, // isAbstract,
			1,
			3);

	final private static long serialVersionUID = 8911830864055010832L;
	static
	{
		// The metaclass was built for 1 attribute and 3 links, which matches the registrations in
		// this block.
		new MIRMetaAttribute(metaClass, ATTR_FORMAT_TYPE_INDEX, ATTR_FORMAT_TYPE_ID, "FormatType", true, "java.lang.String", "MITI.sdk.MIRMimeType");
		new MIRMetaLink(metaClass, LINK_VERSION_INDEX, LINK_VERSION_ID, "", true,
				(byte) 2, (byte) -1, (short) 31,
				(short) 262);
		new MIRMetaLink(metaClass, LINK_DEFAULT_OF_VERSION_INDEX, LINK_DEFAULT_OF_VERSION_ID, "DefaultOf", true,
				(byte) 0, (byte) -1, (short) 31,
			(short) 264);
		new MIRMetaLink(metaClass, LINK_ORIGINAL_OF_VERSION_INDEX, LINK_ORIGINAL_OF_VERSION_ID, "OriginalOf", true,
				(byte) 0, (byte) -1, (short) 31,
			(short) 265);
		// Runs only after every attribute and link is registered. The metaClass field above is
		// already set, because static initializers run in textual order.
		metaClass.init();
    }
	/** Return the metaclass describing the links and attributes of MIRFormat. */
	public static MIRMetaClass staticGetMetaClass() { return metaClass; }
	public MIRMetaClass getMetaClass() { return metaClass; }

		
	public void resolvePlaceholder(MIRObject placeholder)
	{
		super.resolvePlaceholder(placeholder);
		MIRFormat resolved = (MIRFormat) placeholder;
	}
	
	//--------------------------------------------------------------------------
	// Serialization
	//--------------------------------------------------------------------------
	
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		writeString(out,  ATTR_FORMAT_TYPE_ID,  aFormatType,  "");

		writeULink(out, LINK_DEFAULT_OF_VERSION_ID, (MIRObject) links[LINK_DEFAULT_OF_VERSION_INDEX]);
		writeULink(out, LINK_ORIGINAL_OF_VERSION_ID, (MIRObject) links[LINK_ORIGINAL_OF_VERSION_INDEX]);
		
		// end of object marker
		out.writeByte(-1);
	}

	@SuppressWarnings("unchecked")
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		// The field is transient, and its initializer does not run on deserialization, so it is
		// reset here. If the stream has no such entry, the field keeps "", the same default passed
		// to writeString.
		aFormatType = "";
		byte code = in.readByte();
		
		// The stream is a list of entries, each a code byte followed by a short name ID. The byte
		// -1 that writeObject emits ends the list.
		while (code != -1)
		{
			short nameID = in.readShort();
			// A ClassCastException while reading one entry is caught below. The loop then goes on
			// with the next code byte.
			try
			{
				// codes 13 and 14 announce links, anything else an attribute
				if (code != 13 && code != 14)
				switch (nameID)
				{
					case ATTR_FORMAT_TYPE_ID :
						aFormatType = readString(in, code);
						break;
					default: 
						// Unknown attribute IDs are handed to readVoid instead of failing the
						// whole object.
						readVoid(in,code);
						break;
				}
				else
				switch (nameID)
				{
					case LINK_VERSION_ID :
						readUNLink(in, code, LINK_VERSION_INDEX, (byte) 10, (byte) 9);
						break;
					case LINK_DEFAULT_OF_VERSION_ID :
						readUULink(in, code, LINK_DEFAULT_OF_VERSION_INDEX, (byte) 8);
						break;
					case LINK_ORIGINAL_OF_VERSION_ID :
						readUULink(in, code, LINK_ORIGINAL_OF_VERSION_INDEX, (byte) 9);
						break;
					default: 
						readVoid(in,code);
						break;
				}
			}
			catch (ClassCastException e)
			{
			}
			code = in.readByte();
		}
	}
}

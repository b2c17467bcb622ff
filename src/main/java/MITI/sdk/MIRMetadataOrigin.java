/*
 * Holds ten string attributes describing where metadata came from, plus two optional one-to-one
 * links: one to a MIRModel and one to a MIRMappingModel. Every setter maps null to the empty
 * string, and finalEquals relies on that to compare fields without null checks. The links live in
 * slots 4 and 5 of the inherited links array, and the partner object holds the reverse reference,
 * so each add and remove method updates both sides. The static initializer registers attribute and
 * link metadata in metaClass. Custom writeObject and readObject move the transient fields as
 * ID-tagged records, ended by -1.
 */
package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRMetadataOrigin extends MIRElement {

	/** The number of attributes of element MetadataOrigin. */
	public static final byte nbAttributes = 16;

	/** The number of links of element MetadataOrigin. */
	public static final byte nbLinks = 6;

	//-------------------------------------
	// Property: Encoding
	//-------------------------------------

	public static final short ATTR_ENCODING_ID = 94;
	/**
	 * Attribute indices 6 through 15 belong to this class, one per string field, which is why
	 * nbAttributes is 16. The ID is a separate value, written to the stream and matched in
	 * readObject.
	 */
	public static final byte ATTR_ENCODING_INDEX = 6;

	//-------------------------------------
	// Constructors
	//-------------------------------------

	/**
	 * Constructor that creates object of type MIRMetadataOrigin.
	 */
	public MIRMetadataOrigin() {
		super();
	    init();
	}

	/**
	 * Copy constructor. Copies object by value.
	*/
	public MIRMetadataOrigin(MIRMetadataOrigin source) {
	    super();
	    init();
	    // init runs before setFrom, so the copied values overwrite whatever a fresh instance
	    // starts with.
	    setFrom(source);
	}

	/**
	 * Returns a copy of this element.
	 */
	public Object clone() {
		// Clones by going through the copy constructor, so the new object carries the same ten
		// attribute values.
		return new MIRMetadataOrigin(this);
	}

	public short getElementType() {
		// 98 is the same type code passed to this class's MIRMetaClass constructor below.
		return 98;
	}

	/**
	 * Copies the attribute values of the given object.
	 */
	public void setFrom(MIRObject source) {
	    super.setFrom(source);

	    // The cast throws ClassCastException when source is not a MIRMetadataOrigin. Because
	    // String is immutable, sharing the reference gives a copy by value.
	    aEncoding = ((MIRMetadataOrigin) source).aEncoding;
	    aVendorName = ((MIRMetadataOrigin) source).aVendorName;
	    aToolName = ((MIRMetadataOrigin) source).aToolName;
	    aToolVersion = ((MIRMetadataOrigin) source).aToolVersion;
	    aFormatName = ((MIRMetadataOrigin) source).aFormatName;
	    aFormatVersion = ((MIRMetadataOrigin) source).aFormatVersion;
	    aBridgeName = ((MIRMetadataOrigin) source).aBridgeName;
	    aBridgeVersion = ((MIRMetadataOrigin) source).aBridgeVersion;
	    aSource = ((MIRMetadataOrigin) source).aSource;
	    aResourceType = ((MIRMetadataOrigin) source).aResourceType;
	}

	public final boolean finalEquals(MIRMetadataOrigin object) {
	    // A null argument is never equal.
	    if (object == null) {
	      return false;
	}

	    // The field equals calls don't null-check because the setters, the initializers and
	    // readObject all store non-null strings. The superclass comparison runs last, only after
	    // all ten strings match.
	    return
		aEncoding.equals(object.aEncoding) &&
		aVendorName.equals(object.aVendorName) &&
		aToolName.equals(object.aToolName) &&
		aToolVersion.equals(object.aToolVersion) &&
		aFormatName.equals(object.aFormatName) &&
		aFormatVersion.equals(object.aFormatVersion) &&
		aBridgeName.equals(object.aBridgeName) &&
		aBridgeVersion.equals(object.aBridgeVersion) &&
		aSource.equals(object.aSource) &&
		aResourceType.equals(object.aResourceType) &&
		super.finalEquals(object); // forward to super class
	}

	public boolean equals(Object object) {
	    try {
	      // Any argument that is not a MIRMetadataOrigin makes the cast throw, and the catch turns
	      // that into false. Null passes the cast and is rejected inside finalEquals.
	      return finalEquals((MIRMetadataOrigin) object); // forward to static binding
	}
	    catch (ClassCastException err) {
	      return false;
	}
	}

	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it explicitly
	 * under ATTR_ENCODING_ID.
	 */
	protected transient String aEncoding = "";
	public final void setEncoding(String x) {
	    // The ternary keeps setEncoding from storing null. The other nine setters repeat the same
	    // rule.
	    aEncoding = x != null ? x : "";
	}

	public final String getEncoding() {
		return aEncoding;
	}

	//-------------------------------------
	// Property: VendorName
	//-------------------------------------

	public static final short ATTR_VENDOR_NAME_ID = 101;
	public static final byte ATTR_VENDOR_NAME_INDEX = 7;

	protected transient String aVendorName = "";
	public final void setVendorName(String x) {
	    aVendorName = x != null ? x : "";
	}

	public final String getVendorName() {
		return aVendorName;
	}

	//-------------------------------------
	// Property: ToolName
	//-------------------------------------

	public static final short ATTR_TOOL_NAME_ID = 99;
	public static final byte ATTR_TOOL_NAME_INDEX = 8;

	protected transient String aToolName = "";
	public final void setToolName(String x) {
	    aToolName = x != null ? x : "";
	}

	public final String getToolName() {
		return aToolName;
	}

	//-------------------------------------
	// Property: ToolVersion
	//-------------------------------------

	public static final short ATTR_TOOL_VERSION_ID = 100;
	public static final byte ATTR_TOOL_VERSION_INDEX = 9;

	protected transient String aToolVersion = "";
	public final void setToolVersion(String x) {
	    aToolVersion = x != null ? x : "";
	}

	public final String getToolVersion() {
		return aToolVersion;
	}

	//-------------------------------------
	// Property: FormatName
	//-------------------------------------

	public static final short ATTR_FORMAT_NAME_ID = 95;
	public static final byte ATTR_FORMAT_NAME_INDEX = 10;

	protected transient String aFormatName = "";
	public final void setFormatName(String x) {
	    aFormatName = x != null ? x : "";
	}

	public final String getFormatName() {
		return aFormatName;
	}

	//-------------------------------------
	// Property: FormatVersion
	//-------------------------------------

	public static final short ATTR_FORMAT_VERSION_ID = 96;
	public static final byte ATTR_FORMAT_VERSION_INDEX = 11;

	protected transient String aFormatVersion = "";
	public final void setFormatVersion(String x) {
	    aFormatVersion = x != null ? x : "";
	}

	public final String getFormatVersion() {
		return aFormatVersion;
	}

	//-------------------------------------
	// Property: BridgeName
	//-------------------------------------

	public static final short ATTR_BRIDGE_NAME_ID = 92;
	public static final byte ATTR_BRIDGE_NAME_INDEX = 12;

	protected transient String aBridgeName = "";
	public final void setBridgeName(String x) {
	    aBridgeName = x != null ? x : "";
	}

	public final String getBridgeName() {
		return aBridgeName;
	}

	//-------------------------------------
	// Property: BridgeVersion
	//-------------------------------------

	public static final short ATTR_BRIDGE_VERSION_ID = 93;
	public static final byte ATTR_BRIDGE_VERSION_INDEX = 13;

	protected transient String aBridgeVersion = "";
	public final void setBridgeVersion(String x) {
	    aBridgeVersion = x != null ? x : "";
	}

	public final String getBridgeVersion() {
		return aBridgeVersion;
	}

	//-------------------------------------
	// Property: Source
	//-------------------------------------

	public static final short ATTR_SOURCE_ID = 98;
	public static final byte ATTR_SOURCE_INDEX = 14;

	protected transient String aSource = "";
	public final void setSource(String x) {
	    aSource = x != null ? x : "";
	}

	public final String getSource() {
		return aSource;
	}

	//-------------------------------------
	// Property: ResourceType
	//-------------------------------------

	public static final short ATTR_RESOURCE_TYPE_ID = 97;
	public static final byte ATTR_RESOURCE_TYPE_INDEX = 15;

	protected transient String aResourceType = "";
	public final void setResourceType(String x) {
	    aResourceType = x != null ? x : "";
	}

	public final String getResourceType() {
		return aResourceType;
	}


	//-------------------------------------
	// Links
	//-------------------------------------

	static final byte LINK_MODEL_FACTORY_TYPE = -1;
	public static final short LINK_MODEL_ID = 169;
	/**
	 * Slot 4 of links holds the owning MIRModel, and the model keeps the back-reference in its own
	 * slot 14.
	 */
	public static final byte LINK_MODEL_INDEX = 4;
	static final byte LINK_MAPPING_MODEL_FACTORY_TYPE = -1;
	public static final short LINK_MAPPING_MODEL_ID = 170;
	/**
	 * Slot 5 holds the MIRMappingModel, whose slot 6 points back here.
	 */
	public static final byte LINK_MAPPING_MODEL_INDEX = 5;

	public final boolean addModel(MIRModel x) {
		// One-to-one rule: the method refuses when either side is already attached, so relinking
		// needs removeModel first. x must be non-null because its links array is read.
		if (links[4] != null || x.links[14] != null) {
			return false;
		}
		links[4] = x;
		// Both directions are set together, so getModel and the model's reverse slot agree.
		x.links[14] = this;
		return true;
	}

	public final MIRModel getModel() {
		return (MIRModel) links[4];
	}

	public final boolean removeModel() {
		MIRObject x = (MIRObject) links[4];
		if (x == null) {
			return false;
		}
		// Clears the model's back-reference as well as this object's own slot, so neither side
		// still points at the other.
		x.links[14] = null;
		links[4] = null;
		return true;
	}

	public final boolean addMappingModel(MIRMappingModel x) {
		// Same one-to-one rule as addModel, using slot 5 here and slot 6 on the mapping model.
		if (links[5] != null || x.links[6] != null) {
			return false;
		}
		links[5] = x;
		x.links[6] = this;
		return true;
	}

	public final MIRMappingModel getMappingModel() {
		return (MIRMappingModel) links[5];
	}

	public final boolean removeMappingModel() {
		MIRObject x = (MIRObject) links[5];
		if (x == null) {
			return false;
		}
		// The mapping model's reverse slot 6 is cleared along with this object's slot 5.
		x.links[6] = null;
		links[5] = null;
		return true;
	}

	//-------------------------------------
	// Static meta class
	//-------------------------------------

	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRElement.metaClass, (short) 98, false, 10, 2);
	private static final long serialVersionUID = 8911830864055010898L;

	// Static Initializer:

	static {
		// Each registration pairs a field's index with its stream ID and display name; the ten
		// entries cover indices 6 through 15.
		new MIRMetaAttribute(metaClass, MIRMetadataOrigin.ATTR_ENCODING_INDEX, MIRMetadataOrigin.ATTR_ENCODING_ID, "Encoding", true, "java.lang.String", null);
		new MIRMetaAttribute(metaClass, MIRMetadataOrigin.ATTR_VENDOR_NAME_INDEX, MIRMetadataOrigin.ATTR_VENDOR_NAME_ID, "VendorName", true, "java.lang.String", null);
		new MIRMetaAttribute(metaClass, MIRMetadataOrigin.ATTR_TOOL_NAME_INDEX, MIRMetadataOrigin.ATTR_TOOL_NAME_ID, "ToolName", true, "java.lang.String", null);
		new MIRMetaAttribute(metaClass, MIRMetadataOrigin.ATTR_TOOL_VERSION_INDEX, MIRMetadataOrigin.ATTR_TOOL_VERSION_ID, "ToolVersion", true, "java.lang.String", null);
		new MIRMetaAttribute(metaClass, MIRMetadataOrigin.ATTR_FORMAT_NAME_INDEX, MIRMetadataOrigin.ATTR_FORMAT_NAME_ID, "FormatName", true, "java.lang.String", null);
		new MIRMetaAttribute(metaClass, MIRMetadataOrigin.ATTR_FORMAT_VERSION_INDEX, MIRMetadataOrigin.ATTR_FORMAT_VERSION_ID, "FormatVersion", true, "java.lang.String", null);
		new MIRMetaAttribute(metaClass, MIRMetadataOrigin.ATTR_BRIDGE_NAME_INDEX, MIRMetadataOrigin.ATTR_BRIDGE_NAME_ID, "BridgeName", true, "java.lang.String", null);
		new MIRMetaAttribute(metaClass, MIRMetadataOrigin.ATTR_BRIDGE_VERSION_INDEX, MIRMetadataOrigin.ATTR_BRIDGE_VERSION_ID, "BridgeVersion", true, "java.lang.String", null);
		new MIRMetaAttribute(metaClass, MIRMetadataOrigin.ATTR_SOURCE_INDEX, MIRMetadataOrigin.ATTR_SOURCE_ID, "Source", true, "java.lang.String", null);
		new MIRMetaAttribute(metaClass, MIRMetadataOrigin.ATTR_RESOURCE_TYPE_INDEX, MIRMetadataOrigin.ATTR_RESOURCE_TYPE_ID, "ResourceType", true, "java.lang.String", null);
		// Link metadata for slots 4 and 5, under the same IDs that readObject switches on.
		new MIRMetaLink(metaClass, MIRMetadataOrigin.LINK_MODEL_INDEX, MIRMetadataOrigin.LINK_MODEL_ID, "", true, (byte) 2, LINK_MODEL_FACTORY_TYPE, (short) 2, (short) 177);
		new MIRMetaLink(metaClass, MIRMetadataOrigin.LINK_MAPPING_MODEL_INDEX, MIRMetadataOrigin.LINK_MAPPING_MODEL_ID, "", true, (byte) 2, LINK_MAPPING_MODEL_FACTORY_TYPE, (short) 80, (short) 247);
		// init is called only after every attribute and link has been registered on metaClass.
		metaClass.init();
	} // Static Initializer

	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	public MIRMetaClass getMetaClass() {
		return metaClass;
	}

	/**
	 * @return String which represents the display name
	 */
	public String getDisplayName() {
		StringBuffer diplayTmp = new StringBuffer(50);
		// Joins vendor, tool and version with single spaces; for example V, T and 1.0 give "V T
		// 1.0", and three empty fields give two spaces.
		String _tmp = getVendorName() + " " + getToolName() + " " + getToolVersion();

		diplayTmp.append(_tmp);

		return diplayTmp.toString();
	}

    public void resolvePlaceholder(MIRObject placeHolder) {
        super.resolvePlaceholder(placeHolder);
        // The superclass resolves first, then this cast throws ClassCastException if the
        // placeholder is not a MIRMetadataOrigin.
        MIRMetadataOrigin placeHolderDiscriminated = (MIRMetadataOrigin) placeHolder; // to force class cast check
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Each attribute goes out tagged with its ID and the empty-string default. The order here
        // doesn't have to match readObject, because the reader dispatches on the ID.
        writeString(out, ATTR_ENCODING_ID, aEncoding, "");
        writeString(out, ATTR_VENDOR_NAME_ID, aVendorName, "");
        writeString(out, ATTR_TOOL_NAME_ID, aToolName, "");
        writeString(out, ATTR_TOOL_VERSION_ID, aToolVersion, "");
        writeString(out, ATTR_FORMAT_NAME_ID, aFormatName, "");
        writeString(out, ATTR_FORMAT_VERSION_ID, aFormatVersion, "");
        writeString(out, ATTR_BRIDGE_NAME_ID, aBridgeName, "");
        writeString(out, ATTR_BRIDGE_VERSION_ID, aBridgeVersion, "");
        writeString(out, ATTR_SOURCE_ID, aSource, "");
        writeString(out, ATTR_RESOURCE_TYPE_ID, aResourceType, "");
        // -1 ends the record list; the readObject loop stops when it reads this byte.
        out.writeByte(-1);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Transient fields come back from deserialization as null, not as the initializers' empty
        // string. Resetting each one keeps the non-null rule for attributes absent from the
        // stream.
        aEncoding = "";
        aVendorName = "";
        aToolName = "";
        aToolVersion = "";
        aFormatName = "";
        aFormatVersion = "";
        aBridgeName = "";
        aBridgeVersion = "";
        aSource = "";
        aResourceType = "";
        // Each record is a meta ID byte, then a short attribute or link ID, then a payload that
        // the matching read helper consumes.
        byte metaId = in.readByte();
        while (metaId != -1) {
            short attrId = in.readShort();
            try {
                // meta ids 13 and 14 mark links, all others attributes
                if (metaId != 13 && metaId != 14) {
                    // Unknown attribute IDs go to readVoid so their payload is consumed and the
                    // next readByte starts on a record boundary.
                    switch (attrId) {
                        case ATTR_ENCODING_ID:
                            aEncoding = readString(in, metaId);
                            break;
                        case ATTR_VENDOR_NAME_ID:
                            aVendorName = readString(in, metaId);
                            break;
                        case ATTR_TOOL_NAME_ID:
                            aToolName = readString(in, metaId);
                            break;
                        case ATTR_TOOL_VERSION_ID:
                            aToolVersion = readString(in, metaId);
                            break;
                        case ATTR_FORMAT_NAME_ID:
                            aFormatName = readString(in, metaId);
                            break;
                        case ATTR_FORMAT_VERSION_ID:
                            aFormatVersion = readString(in, metaId);
                            break;
                        case ATTR_BRIDGE_NAME_ID:
                            aBridgeName = readString(in, metaId);
                            break;
                        case ATTR_BRIDGE_VERSION_ID:
                            aBridgeVersion = readString(in, metaId);
                            break;
                        case ATTR_SOURCE_ID:
                            aSource = readString(in, metaId);
                            break;
                        case ATTR_RESOURCE_TYPE_ID:
                            aResourceType = readString(in, metaId);
                            break;
                        default:
                            readVoid(in, metaId);
                            break;
                    }
                }
                else {
                    switch (attrId) {
                        case LINK_MODEL_ID:
                            // Reverse slot 14 matches the one addModel writes on the MIRModel; the
                            // 6 below matches addMappingModel.
                            readUULink(in, metaId, LINK_MODEL_INDEX, (byte) 14);
                            break;
                        case LINK_MAPPING_MODEL_ID:
                            readUULink(in, metaId, LINK_MAPPING_MODEL_INDEX, (byte) 6);
                            break;
                        default:
                            readVoid(in, metaId);
                            break;
                    }
                }
            } catch (ClassCastException e) {
            }
            // Reached even after a swallowed ClassCastException. In that case the record's field
            // keeps its reset value of the empty string.
            metaId = in.readByte();
        }
    }

}

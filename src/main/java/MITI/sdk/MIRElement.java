package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A MIRElement describes an object that is contained / used within a model. At this level we have only generic
 * information about the element (name, description, native ID and native Type).
 */
public class MIRElement extends MIRObject
{
    /** The total number of attributes that this class has. */
    public static final byte nbAttributes = 6;

    /** The total number of links that this class has. */
    public static final byte nbLinks = 4;

    /** The unique identifier of attribute Description. */
    public static final short ATTR_DESCRIPTION_ID = 65;

    /** The index of attribute Description. */
    public static final byte ATTR_DESCRIPTION_INDEX = 3;

    /**
     * Never null: setDescription stores "" for null and readObject resets it to "". It is
     * transient because writeObject writes it as a tagged entry.
     */
    protected transient String aDescription = "";

    /** Class Constructor */
    public MIRElement()
    {
        super();
        init();
        }
    
    /**
     * Matches the type 0 given to metaClass below; validateClass switches on this value.
     */
    public short getElementType() {return 0;}

    /** Copy all properties from an other MIRElement to this object.
     * Note that browsable links are untouched (neither copied nor duplicated). 
     * @param aParam the object that is duplicated. */
    public void setFrom(MIRObject aParam)
    {
        // The inherited properties are copied first. aParam must be a MIRElement or the casts
        // throw ClassCastException, and links are not copied.
        super.setFrom(aParam);
        aDescription = ((MIRElement)aParam).aDescription;
        aNativeId = ((MIRElement)aParam).aNativeId;
        aNativeType = ((MIRElement)aParam).aNativeType;
        }

    /** Test that two MIRElement are equivalent. Browsable links are not checked.
     * @param aParam the object to compare with.
     * @return true if and only if all the attributes are "equal". */
    public final boolean finalEquals(MIRElement aParam)
    {
        if (aParam == null) return false;
        // The setters and readObject never leave these strings null, which lets equals be called
        // on them directly. A null aParam gives false rather than an exception.
        return (aDescription.equals(aParam.aDescription) && aNativeId.equals(aParam.aNativeId) && aNativeType.equals(aParam.aNativeType) && super.finalEquals(aParam));
        }


    /** The *Description* attribute of type java.lang.String. */
    public final void setDescription(String aParam) {if (aParam == null) aDescription = ""; else aDescription = aParam;}

    /** The *Description* attribute of type java.lang.String. */
    public final String getDescription() {return aDescription;}


    /**
     * Same rules as aDescription: "" stands in for null, and the value is carried by its tagged
     * writeObject entry.
     */
    protected transient String aNativeId = "";

    /** The unique identifier of attribute NativeId. */
    public static final short ATTR_NATIVE_ID_ID = 206;

    /** The index of attribute NativeId. */
    public static final byte ATTR_NATIVE_ID_INDEX = 4;
    

    /** The *NativeId* attribute of type java.lang.String.
     * <ul><br>
     * <li>The identifier this element has in its source. May be different from the UUID due to type naming scheme, etc. </li>
     * </ul><br> */
    public final void setNativeId(String aParam) {if (aParam == null) aNativeId = ""; else aNativeId = aParam;}

    /** The *NativeId* attribute of type java.lang.String.
     * <ul><br>
     * <li>The identifier this element has in its source. May be different from the UUID due to type naming scheme, etc. </li>
     * </ul><br> */
    public final String getNativeId() {return aNativeId;}


    /**
     * Same rules as aDescription: "" stands in for null, and the value is carried by its tagged
     * writeObject entry.
     */
    protected transient String aNativeType = "";

    /** The unique identifier of attribute NativeType. */
    public static final short ATTR_NATIVE_TYPE_ID = 207;

    /** The index of attribute NativeType. */
    public static final byte ATTR_NATIVE_TYPE_INDEX = 5;
    

    /** The *NativeType* attribute of type java.lang.String. */
    public final void setNativeType(String aParam) {if (aParam == null) aNativeType = ""; else aNativeType = aParam;}

    /** The *NativeType* attribute of type java.lang.String. */
    public final String getNativeType() {return aNativeType;}

    /**
     * This factory type is passed to addUNLink, readNULink and the Note MIRMetaLink, and the three
     * must agree. Notes are attached from the MIRNote side, which receives this element as
     * argument, with byte 0.
     */
    static final byte LINK_NOTE_FACTORY_TYPE = 0x04;

    /** The unique identifier of the link Note from MIRElement. */
    public static final short LINK_NOTE_ID = 0x66;

    /** The index of the link Note from MIRElement. */
    public static final byte LINK_NOTE_INDEX = 0;

    /** This method adds a aParam to the link Note.
     * @param aParam The MIRNote to add to the link.
     * @return true if the operation succeeded.*/
    public final boolean addNote(MIRNote aParam) {return aParam.addUNLink((byte) 0, MIRElement.LINK_NOTE_INDEX, LINK_NOTE_FACTORY_TYPE, this);}

    /** This method returns the number of MIRNote in the link Note.
     * @return Number of MIRNote in the link.*/
    public final int getNoteCount() {if (links[MIRElement.LINK_NOTE_INDEX] == null) return(0); return ((MIRCollection)links[MIRElement.LINK_NOTE_INDEX]).size();}

    /** This method returns true if the given parameter is inside the link Note.
     * @param aParam The MIRNote to test.
     * @return true if the model is in the link.*/
    public final boolean containsNote(MIRNote aParam) {if (links[MIRElement.LINK_NOTE_INDEX] == null) return (false); return ((MIRCollection)links[MIRElement.LINK_NOTE_INDEX]).contains(aParam);}

    /** This method retrieves a MIRNote inside the link Note using its name.
     * @param aParam Name of the searched MIRNote.
     * @return The searched MIRNote if present, null otherwise.*/
    public final MIRNote getNote(String aParam) {if (links[MIRElement.LINK_NOTE_INDEX] == null) return (null); return ((MIRNote)((MIRCollection)links[MIRElement.LINK_NOTE_INDEX]).get(aParam));}

    /** This method returns an iterator over the MIRNote in the link Note.
     * @return An iterator over the MIRNote.*/
    public final MIRIterator getNoteIterator() {if (links[MIRElement.LINK_NOTE_INDEX] == null) return new MIRNullIterator(null); return ((MIRCollection)links[MIRElement.LINK_NOTE_INDEX]).readOnlyIterator();}

    /** This method creates a MIRNote.ByPosition holding all the MIRNotes inside the link Note, ordered by position.
     * @return A MIRNote.ByPosition holding all the MIRNotes inside the link Note.
     * @see MIRNote.ByPosition*/
    public final MIRNote.ByPosition getNoteByPosition() {if (links[MIRElement.LINK_NOTE_INDEX] == null) return new MIRNote.ByPosition(); else return new MIRNote.ByPosition((MIRCollection)links[MIRElement.LINK_NOTE_INDEX]);}

    /** This method removes a MIRNote from the link Note.
     * @param aParam The MIRNote to remove from the link.
     * @return true if the operation succeeded.*/
    public final boolean removeNote(MIRNote aParam) {return removeNULink(MIRElement.LINK_NOTE_INDEX, (byte) 0, aParam);}

    /** This method removes all the MIRNote from the link Note.*/
    public final void removeNotes() {if (links[MIRElement.LINK_NOTE_INDEX] != null) removeAllNULink(MIRElement.LINK_NOTE_INDEX, (byte) 0);}
    /**
     * PropertyValue entries are attached from the MIRPropertyValue side with byte 1.
     * removePropertyValue, removePropertyValues and readObject must keep using that same byte.
     */
    static final byte LINK_PROPERTY_VALUE_FACTORY_TYPE = 0x00;

    /** The unique identifier of the link PropertyValue from MIRElement. */
    public static final short LINK_PROPERTY_VALUE_ID = 0x67;

    /** The index of the link PropertyValue from MIRElement. */
    public static final byte LINK_PROPERTY_VALUE_INDEX = 1;

    /** This method adds a aParam to the link PropertyValue.
     * @param aParam The MIRPropertyValue to add to the link.
     * @return true if the operation succeeded.*/
    public final boolean addPropertyValue(MIRPropertyValue aParam) {return aParam.addUNLink((byte) 1, MIRElement.LINK_PROPERTY_VALUE_INDEX, LINK_PROPERTY_VALUE_FACTORY_TYPE, this);}

    /** This method returns the number of MIRPropertyValue in the link PropertyValue.
     * @return Number of MIRPropertyValue in the link.*/
    public final int getPropertyValueCount() {if (links[MIRElement.LINK_PROPERTY_VALUE_INDEX] == null) return(0); return ((MIRCollection)links[MIRElement.LINK_PROPERTY_VALUE_INDEX]).size();}

    /** This method returns true if the given parameter is inside the link PropertyValue.
     * @param aParam The MIRPropertyValue to test.
     * @return true if the model is in the link.*/
    public final boolean containsPropertyValue(MIRPropertyValue aParam) {if (links[MIRElement.LINK_PROPERTY_VALUE_INDEX] == null) return (false); return ((MIRCollection)links[MIRElement.LINK_PROPERTY_VALUE_INDEX]).contains(aParam);}

    /** This method retrieves a MIRPropertyValue inside the link PropertyValue using its name.
     * @param aParam Name of the searched MIRPropertyValue.
     * @return The searched MIRPropertyValue if present, null otherwise.*/
    public final MIRPropertyValue getPropertyValue(String aParam) {if (links[MIRElement.LINK_PROPERTY_VALUE_INDEX] == null) return (null); return ((MIRPropertyValue)((MIRCollection)links[MIRElement.LINK_PROPERTY_VALUE_INDEX]).get(aParam));}

    /** This method returns an iterator over the MIRPropertyValue in the link PropertyValue.
     * @return An iterator over the MIRPropertyValue.*/
    public final MIRIterator getPropertyValueIterator() {if (links[MIRElement.LINK_PROPERTY_VALUE_INDEX] == null) return new MIRNullIterator(null); return ((MIRCollection)links[MIRElement.LINK_PROPERTY_VALUE_INDEX]).readOnlyIterator();}

    /** This method creates a MIRPropertyValue.ByPosition holding all the MIRPropertyValues inside the link PropertyValue, ordered by position.
     * @return A MIRPropertyValue.ByPosition holding all the MIRPropertyValues inside the link PropertyValue.
     * @see MIRPropertyValue.ByPosition*/
    public final MIRPropertyValue.ByPosition getPropertyValueByPosition() {if (links[MIRElement.LINK_PROPERTY_VALUE_INDEX] == null) return new MIRPropertyValue.ByPosition(); else return new MIRPropertyValue.ByPosition((MIRCollection)links[MIRElement.LINK_PROPERTY_VALUE_INDEX]);}

    /** This method removes a MIRPropertyValue from the link PropertyValue.
     * @param aParam The MIRPropertyValue to remove from the link.
     * @return true if the operation succeeded.*/
    public final boolean removePropertyValue(MIRPropertyValue aParam) {return removeNULink(MIRElement.LINK_PROPERTY_VALUE_INDEX, (byte) 1, aParam);}

    /** This method removes all the MIRPropertyValue from the link PropertyValue.*/
    public final void removePropertyValues() {if (links[MIRElement.LINK_PROPERTY_VALUE_INDEX] != null) removeAllNULink(MIRElement.LINK_PROPERTY_VALUE_INDEX, (byte) 1);}
    /**
     * This is a two-sided link kept through addNNLink and removeNNLink, with
     * MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX as the opposite index on each call.
     */
    static final byte LINK_REFERENCED_BY_ELEMENT_NAME_PART_FACTORY_TYPE = 0x00;

    /** The unique identifier of the link ReferencedByElementNamePart from MIRElement. */
    public static final short LINK_REFERENCED_BY_ELEMENT_NAME_PART_ID = 0x0119;

    /** The index of the link ReferencedByElementNamePart from MIRElement. */
    public static final byte LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX = 2;

    /** This method adds a aParam to the link ReferencedByElementNamePart.
     * @param aParam The MIRElementNamePart to add to the link.
     * @return true if the operation succeeded.*/
    public final boolean addReferencedByElementNamePart(MIRElementNamePart aParam) {return addNNLink(MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX, LINK_REFERENCED_BY_ELEMENT_NAME_PART_FACTORY_TYPE, MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX, MIRElementNamePart.LINK_REFERENCED_ELEMENT_FACTORY_TYPE, aParam);}

    /** This method returns the number of MIRElementNamePart in the link ReferencedByElementNamePart.
     * @return Number of MIRElementNamePart in the link.*/
    public final int getReferencedByElementNamePartCount() {if (links[MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX] == null) return(0); return ((MIRCollection)links[MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX]).size();}

    /** This method returns true if the given parameter is inside the link ReferencedByElementNamePart.
     * @param aParam The MIRElementNamePart to test.
     * @return true if the model is in the link.*/
    public final boolean containsReferencedByElementNamePart(MIRElementNamePart aParam) {if (links[MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX] == null) return (false); return ((MIRCollection)links[MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX]).contains(aParam);}

    /** This method retrieves a MIRElementNamePart inside the link ReferencedByElementNamePart using its name.
     * @param aParam Name of the searched MIRElementNamePart.
     * @return The searched MIRElementNamePart if present, null otherwise.*/
    public final MIRElementNamePart getReferencedByElementNamePart(String aParam) {if (links[MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX] == null) return (null); return ((MIRElementNamePart)((MIRCollection)links[MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX]).get(aParam));}

    /** This method returns an iterator over the MIRElementNamePart in the link ReferencedByElementNamePart.
     * @return An iterator over the MIRElementNamePart.*/
    public final MIRIterator getReferencedByElementNamePartIterator() {if (links[MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX] == null) return new MIRNullIterator(null); return ((MIRCollection)links[MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX]).readOnlyIterator();}

    /** This method removes a MIRElementNamePart from the link ReferencedByElementNamePart.
     * @param aParam The MIRElementNamePart to remove from the link.
     * @return true if the operation succeeded.*/
    public final boolean removeReferencedByElementNamePart(MIRElementNamePart aParam) {return removeNNLink(MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX, MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX, aParam);}

    /** This method removes all the MIRElementNamePart from the link ReferencedByElementNamePart.*/
    public final void removeReferencedByElementNameParts() {if (links[MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX] != null) removeAllNNLink(MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX, MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX);}
    /**
     * ElementNode entries are attached from the MIRElementNode side with byte 16, which
     * removeElementNode, removeElementNodes and readObject repeat.
     */
    static final byte LINK_ELEMENT_NODE_FACTORY_TYPE = 0x00;

    /** The unique identifier of the link ElementNode from MIRElement. */
    public static final short LINK_ELEMENT_NODE_ID = 0x012f;

    /** The index of the link ElementNode from MIRElement. */
    public static final byte LINK_ELEMENT_NODE_INDEX = 3;

    /** This method adds a aParam to the link ElementNode.
     * @param aParam The MIRElementNode to add to the link.
     * @return true if the operation succeeded.*/
    public final boolean addElementNode(MIRElementNode aParam) {return aParam.addUNLink((byte) 16, MIRElement.LINK_ELEMENT_NODE_INDEX, LINK_ELEMENT_NODE_FACTORY_TYPE, this);}

    /** This method returns the number of MIRElementNode in the link ElementNode.
     * @return Number of MIRElementNode in the link.*/
    public final int getElementNodeCount() {if (links[MIRElement.LINK_ELEMENT_NODE_INDEX] == null) return(0); return ((MIRCollection)links[MIRElement.LINK_ELEMENT_NODE_INDEX]).size();}

    /** This method returns true if the given parameter is inside the link ElementNode.
     * @param aParam The MIRElementNode to test.
     * @return true if the model is in the link.*/
    public final boolean containsElementNode(MIRElementNode aParam) {if (links[MIRElement.LINK_ELEMENT_NODE_INDEX] == null) return (false); return ((MIRCollection)links[MIRElement.LINK_ELEMENT_NODE_INDEX]).contains(aParam);}

    /** This method retrieves a MIRElementNode inside the link ElementNode using its name.
     * @param aParam Name of the searched MIRElementNode.
     * @return The searched MIRElementNode if present, null otherwise.*/
    public final MIRElementNode getElementNode(String aParam) {if (links[MIRElement.LINK_ELEMENT_NODE_INDEX] == null) return (null); return ((MIRElementNode)((MIRCollection)links[MIRElement.LINK_ELEMENT_NODE_INDEX]).get(aParam));}

    /** This method returns an iterator over the MIRElementNode in the link ElementNode.
     * @return An iterator over the MIRElementNode.*/
    public final MIRIterator getElementNodeIterator() {if (links[MIRElement.LINK_ELEMENT_NODE_INDEX] == null) return new MIRNullIterator(null); return ((MIRCollection)links[MIRElement.LINK_ELEMENT_NODE_INDEX]).readOnlyIterator();}

    /** This method removes a MIRElementNode from the link ElementNode.
     * @param aParam The MIRElementNode to remove from the link.
     * @return true if the operation succeeded.*/
    public final boolean removeElementNode(MIRElementNode aParam) {return removeNULink(MIRElement.LINK_ELEMENT_NODE_INDEX, (byte) 16, aParam);}

    /** This method removes all the MIRElementNode from the link ElementNode.*/
    public final void removeElementNodes() {if (links[MIRElement.LINK_ELEMENT_NODE_INDEX] != null) removeAllNULink(MIRElement.LINK_ELEMENT_NODE_INDEX, (byte) 16);}

    /**
     * The inherited checks run first, and this method only ever turns the result from true to
     * false, so a failure found by super is kept.
     */
    boolean validateClass(int mode, Log aLog)
    {
        boolean result = super.validateClass(mode, aLog);

        // bit 2 of mode enables the check for missing names
        if ((mode & 2) != 0)
        {
            // A null name and an empty name both count as missing.
            if (getName() == null || getName().length() == 0)
            {
                // element types that must carry a name
                switch (getElementType())
                {
                    // Only these element types report a missing name. Type 0, returned by
                    // MIRElement itself, and 110, returned by MIRElementNamePart, are not listed,
                    // so those pass without a name.
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 9:
                    case 10:
                    case 11:
                    case 13:
                    case 14:
                    case 23:
                    case 25:
                    case 26:
                    case 70:
                        MIRValidation.addError(aLog, this, "valid.NO_NAME");
                        result = false;
                        break;
                }
            }
        }

        return (result);
        }

    /**
     * Element type 0 here matches getElementType. Attribute indices 3 to 5 follow those inherited
     * from MIRObject, giving nbAttributes 6; link indices run 0 to 3, giving nbLinks 4.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRObject.metaClass, (short) 0, true, 3, 4);
    /**
     * Static initializers run in textual order, so this block must stay after the metaClass
     * assignment. metaClass.init() comes last, after every attribute and link is registered.
     */
    static
    {        new MIRMetaAttribute(metaClass, ATTR_DESCRIPTION_INDEX, ATTR_DESCRIPTION_ID, "Description", true, "java.lang.String", null);
        new MIRMetaAttribute(metaClass, ATTR_NATIVE_ID_INDEX, ATTR_NATIVE_ID_ID, "NativeId", true, "java.lang.String", null);
        new MIRMetaAttribute(metaClass, ATTR_NATIVE_TYPE_INDEX, ATTR_NATIVE_TYPE_ID, "NativeType", true, "java.lang.String", null);
        new MIRMetaLink(metaClass, LINK_NOTE_INDEX, LINK_NOTE_ID, "", false, (byte) 3, MIRElement.LINK_NOTE_FACTORY_TYPE, (short) 1, (short) 191);
        new MIRMetaLink(metaClass, LINK_PROPERTY_VALUE_INDEX, LINK_PROPERTY_VALUE_ID, "", false, (byte) 3, MIRElement.LINK_PROPERTY_VALUE_FACTORY_TYPE, (short) 71, (short) 223);
        // 110 is the element type MIRElementNamePart reports, and the last argument is that
        // class's id for the opposite end. MIRElementNamePart registers the mirror link with type
        // 0 and this class's LINK_REFERENCED_BY_ELEMENT_NAME_PART_ID, so both registrations must
        // change together.
        new MIRMetaLink(metaClass, LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX, LINK_REFERENCED_BY_ELEMENT_NAME_PART_ID, "ReferencedBy", false, (byte) 0, MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_FACTORY_TYPE, (short) 110, MIRElementNamePart.LINK_REFERENCED_ELEMENT_ID);
        new MIRMetaLink(metaClass, LINK_ELEMENT_NODE_INDEX, LINK_ELEMENT_NODE_ID, "", false, (byte) 0, MIRElement.LINK_ELEMENT_NODE_FACTORY_TYPE, (short) 111, (short) 284);
        metaClass.init();
        }
    
    public static MIRMetaClass staticGetMetaClass() {return(metaClass);}
    public MIRMetaClass getMetaClass() {return(metaClass);}
    
    /**
     * Changing this value makes Java serialization reject streams written with the current one.
     */
    private static final long serialVersionUID = 8911830864055010800L;
    
    public void resolvePlaceholder(MIRObject rel)
    {
        super.resolvePlaceholder(rel);
        MIRElement relBase = (MIRElement)rel;
        }

    /**
     * Attributes and links are written as tagged entries keyed by their ATTR_ and LINK_ ids, not
     * by default serialization. Changing an id breaks reading of streams that carry the old one.
     * Each string is written with "" as its default.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        writeString(out, ATTR_DESCRIPTION_ID, aDescription, "");
        writeString(out, ATTR_NATIVE_ID_ID, aNativeId, "");
        writeString(out, ATTR_NATIVE_TYPE_ID, aNativeType, "");
        writeNLink(out, LINK_NOTE_ID, (MIRCollection)links[MIRElement.LINK_NOTE_INDEX]);
        writeNLink(out, LINK_PROPERTY_VALUE_ID, (MIRCollection)links[MIRElement.LINK_PROPERTY_VALUE_INDEX]);
        writeNLink(out, LINK_REFERENCED_BY_ELEMENT_NAME_PART_ID, (MIRCollection)links[MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX]);
        writeNLink(out, LINK_ELEMENT_NODE_ID, (MIRCollection)links[MIRElement.LINK_ELEMENT_NODE_INDEX]);
        // The -1 byte ends the entry list, and readObject loops until it reads exactly this value.
        // No attribute or link type byte may therefore be -1.
        out.writeByte(-1);
        }

    /**
     * The fields are transient, and Java deserialization does not run their initializers, so all
     * three strings are reset to "" before reading. A tag missing from the stream then leaves the
     * same value the setters store for null, and finalEquals can call equals on them without a
     * null check.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        byte  aType;
        int   tag;
        aDescription = "";
        aNativeId = "";
        aNativeType = "";
        aType = in.readByte();
        while (aType != (byte)-1)
        {
            tag = in.readShort();
            try {
            // types 13 and 14 carry links, any other type an attribute
            if (aType != 13 && aType != 14)
               {
               switch(tag)
                  {
                  case ATTR_DESCRIPTION_ID: aDescription = readString(in, aType); break;
                  case ATTR_NATIVE_ID_ID: aNativeId = readString(in, aType); break;
                  case ATTR_NATIVE_TYPE_ID: aNativeType = readString(in, aType); break;
                  // Unknown attribute tags are consumed by readVoid so the stream stays aligned
                  // for the next entry. Streams that carry extra tags still load.
                  default: readVoid(in, aType);
                  }
               }
            else
               {
               switch(tag)
                  {
                  // The last byte must equal the one addNote and removeNote pass (0). Likewise
                  // PropertyValue uses 1 and ElementNode uses 16, so links read from a stream and
                  // links added in code use the same value.
                  case LINK_NOTE_ID: readNULink(in, aType, MIRElement.LINK_NOTE_INDEX, LINK_NOTE_FACTORY_TYPE, (byte) 0); break;
                  case LINK_PROPERTY_VALUE_ID: readNULink(in, aType, MIRElement.LINK_PROPERTY_VALUE_INDEX, LINK_PROPERTY_VALUE_FACTORY_TYPE, (byte) 1); break;
                  // ReferencedByElementNamePart is read as a two-sided link whose other end is
                  // MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX. This is the same pair that
                  // addReferencedByElementNamePart uses.
                  case LINK_REFERENCED_BY_ELEMENT_NAME_PART_ID: readNNLink(in, aType, MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX, LINK_REFERENCED_BY_ELEMENT_NAME_PART_FACTORY_TYPE, MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX, MIRElementNamePart.LINK_REFERENCED_ELEMENT_FACTORY_TYPE); break;
                  case LINK_ELEMENT_NODE_ID: readNULink(in, aType, MIRElement.LINK_ELEMENT_NODE_INDEX, LINK_ELEMENT_NODE_FACTORY_TYPE, (byte) 16); break;
                  default: readVoid(in, aType);
                  }
               }
            }
            catch (ClassCastException e) {}

            aType = in.readByte();
            }
        }
}

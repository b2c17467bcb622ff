package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * An expression node that refers to a model element, either directly (<code>Element</code>) or
 * through the parts of its name (<code>ElementNamePart</code>).
 */
public class MIRElementNode extends MIRExpressionNode
{
    /** The total number of attributes that this class has. */
    public static final byte nbAttributes = 12;

    /** The total number of links that this class has. */
    public static final byte nbLinks = 18;

    /** The unique identifier of attribute Kind. */
    public static final short ATTR_KIND_ID = 192;

    /** The index of attribute Kind. */
    public static final byte ATTR_KIND_INDEX = 10;

    protected transient byte aKind = 0;

    /** The unique identifier of attribute DestinationElementType. */
    public static final short ATTR_DESTINATION_ELEMENT_TYPE_ID = 193;

    /** The index of attribute DestinationElementType. */
    public static final byte ATTR_DESTINATION_ELEMENT_TYPE_INDEX = 11;

    protected transient short aDestinationElementType = 0;

    /** Class Constructor */
    public MIRElementNode()
    {
        super();
        init();
        }

    /** Class Constructor: init runs first, then setFrom copies the attributes of aParam. */
    public MIRElementNode(MIRElementNode aParam)
    {
        super();
        init();
        setFrom(aParam);
        }

    /** Creates a copy of the current object through the copy constructor. */
    public Object clone() {return new MIRElementNode(this);}

    /**
     * Matches the element type 111 given to metaClass below.
     */
    public short getElementType() {return 111;}

    /** Copy all properties from an other MIRElementNode to this object.
     * Links are not copied.
     * @param aParam the object that is duplicated. */
    public void setFrom(MIRObject aParam)
    {
        super.setFrom(aParam);
        aKind = ((MIRElementNode)aParam).aKind;
        aDestinationElementType = ((MIRElementNode)aParam).aDestinationElementType;
        }

    /** Test that two MIRElementNode are equivalent. Browsable links are not checked.
     * @param aParam the object to compare with.
     * @return true if and only if all the attributes are "equal". */
    public final boolean finalEquals(MIRElementNode aParam)
    {
        if (aParam == null) return false;
        return (aKind == aParam.aKind && aDestinationElementType == aParam.aDestinationElementType && super.finalEquals(aParam));
        }

    public boolean equals(Object aParam)
    {
        try
        {
            return finalEquals((MIRElementNode)aParam);
            }
        catch (ClassCastException e)
        {
            return false;
            }
        }

    /** The *Kind* attribute of type java.lang.Byte. */
    public final void setKind(byte aParam) {aKind = aParam;}

    /** The *Kind* attribute of type java.lang.Byte. */
    public final byte getKind() {return aKind;}

    /** The *DestinationElementType* attribute of type java.lang.Short. */
    public final void setDestinationElementType(short aParam) {aDestinationElementType = aParam;}

    /** The *DestinationElementType* attribute of type java.lang.Short. */
    public final short getDestinationElementType() {return aDestinationElementType;}


    /**
     * The element keeps its element nodes in the collection at MIRElement slot 3.
     */
    static final byte LINK_ELEMENT_FACTORY_TYPE = -1;

    /** The unique identifier of the link Element from MIRElementNode. */
    public static final short LINK_ELEMENT_ID = 284;

    /** The index of the link Element from MIRElementNode. */
    public static final byte LINK_ELEMENT_INDEX = 16;

    public final boolean addElement(MIRElement aParam) {return addUNLink(LINK_ELEMENT_INDEX, MIRElement.LINK_ELEMENT_NODE_INDEX, MIRElement.LINK_ELEMENT_NODE_FACTORY_TYPE, aParam);}

    public final MIRElement getElement() {return (MIRElement)links[LINK_ELEMENT_INDEX];}

    public final boolean removeElement()
    {
        if (links[LINK_ELEMENT_INDEX] == null) return false;
        // The element's collection is updated before this node's slot is cleared.
        ((MIRCollection)((MIRObject)links[LINK_ELEMENT_INDEX]).links[MIRElement.LINK_ELEMENT_NODE_INDEX]).remove(this);
        links[LINK_ELEMENT_INDEX] = null;
        return true;
        }


    /**
     * Name parts are attached from the MIRElementNamePart side, whose slot 0 points back here.
     */
    static final byte LINK_ELEMENT_NAME_PART_FACTORY_TYPE = 4;

    /** The unique identifier of the link ElementNamePart from MIRElementNode. */
    public static final short LINK_ELEMENT_NAME_PART_ID = 285;

    /** The index of the link ElementNamePart from MIRElementNode. */
    public static final byte LINK_ELEMENT_NAME_PART_INDEX = 17;

    public final boolean addElementNamePart(MIRElementNamePart aParam) {return aParam.addUNLink(MIRElementNamePart.LINK_ELEMENT_NODE_INDEX, LINK_ELEMENT_NAME_PART_INDEX, LINK_ELEMENT_NAME_PART_FACTORY_TYPE, this);}

    public final int getElementNamePartCount() {if (links[LINK_ELEMENT_NAME_PART_INDEX] == null) return(0); return ((MIRCollection)links[LINK_ELEMENT_NAME_PART_INDEX]).size();}

    public final boolean containsElementNamePart(MIRElementNamePart aParam) {if (links[LINK_ELEMENT_NAME_PART_INDEX] == null) return (false); return ((MIRCollection)links[LINK_ELEMENT_NAME_PART_INDEX]).contains(aParam);}

    public final MIRElementNamePart getElementNamePart(String aParam) {if (links[LINK_ELEMENT_NAME_PART_INDEX] == null) return (null); return ((MIRElementNamePart)((MIRCollection)links[LINK_ELEMENT_NAME_PART_INDEX]).get(aParam));}

    public final MIRIterator getElementNamePartIterator() {if (links[LINK_ELEMENT_NAME_PART_INDEX] == null) return new MIRNullIterator(null); return ((MIRCollection)links[LINK_ELEMENT_NAME_PART_INDEX]).readOnlyIterator();}

    public final MIRElementNamePart.ByPosition getElementNamePartByPosition() {if (links[LINK_ELEMENT_NAME_PART_INDEX] == null) return new MIRElementNamePart.ByPosition(); else return new MIRElementNamePart.ByPosition((MIRCollection)links[LINK_ELEMENT_NAME_PART_INDEX]);}

    public final boolean removeElementNamePart(MIRElementNamePart aParam) {return removeNULink(LINK_ELEMENT_NAME_PART_INDEX, MIRElementNamePart.LINK_ELEMENT_NODE_INDEX, aParam);}

    public final void removeElementNameParts() {if (links[LINK_ELEMENT_NAME_PART_INDEX] != null) removeAllNULink(LINK_ELEMENT_NAME_PART_INDEX, MIRElementNamePart.LINK_ELEMENT_NODE_INDEX);}


    /**
     * Element type 111 matches getElementType. Attribute indexes 10 and 11 and link indexes 16 and
     * 17 follow those inherited from MIRExpressionNode.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRExpressionNode.metaClass, (short) 111, false, 2, 2);

    static
    {
        new MIRMetaAttribute(metaClass, ATTR_KIND_INDEX, ATTR_KIND_ID, "Kind", true, "java.lang.Byte", null);
        new MIRMetaAttribute(metaClass, ATTR_DESTINATION_ELEMENT_TYPE_INDEX, ATTR_DESTINATION_ELEMENT_TYPE_ID, "DestinationElementType", true, "java.lang.Short", null);
        new MIRMetaLink(metaClass, LINK_ELEMENT_INDEX, LINK_ELEMENT_ID, "", true, (byte) 1, LINK_ELEMENT_FACTORY_TYPE, (short) 0, (short) 303);
        new MIRMetaLink(metaClass, LINK_ELEMENT_NAME_PART_INDEX, LINK_ELEMENT_NAME_PART_ID, "", false, (byte) 3, LINK_ELEMENT_NAME_PART_FACTORY_TYPE, (short) 110, (short) 282);
        metaClass.init();
        }

    public static MIRMetaClass staticGetMetaClass() {return(metaClass);}
    public MIRMetaClass getMetaClass() {return(metaClass);}

    private static final long serialVersionUID = 8911830864055010911L;

    public void resolvePlaceholder(MIRObject rel)
    {
        super.resolvePlaceholder(rel);
        MIRElementNode relBase = (MIRElementNode)rel;
        }

    /**
     * The Element link (type 1) is written by the element, so only the owned name parts are written
     * here.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        writeByte(out, ATTR_KIND_ID, aKind, (byte)0);
        writeShort(out, ATTR_DESTINATION_ELEMENT_TYPE_ID, aDestinationElementType, (short)0);
        writeNLink(out, LINK_ELEMENT_NAME_PART_ID, (MIRCollection)links[LINK_ELEMENT_NAME_PART_INDEX]);
        out.writeByte(-1);
        }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        byte  aType;
        int   tag;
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
                  case ATTR_KIND_ID: aKind = (byte) (int) readInteger(in, aType); break;
                  case ATTR_DESTINATION_ELEMENT_TYPE_ID: aDestinationElementType = (short) (int) readInteger(in, aType); break;
                  default: readVoid(in, aType);
                  }
               }
            else
               {
               switch(tag)
                  {
                  case LINK_ELEMENT_ID: readUNLink(in, aType, LINK_ELEMENT_INDEX, MIRElement.LINK_ELEMENT_NODE_INDEX, MIRElement.LINK_ELEMENT_NODE_FACTORY_TYPE); break;
                  case LINK_ELEMENT_NAME_PART_ID: readNULink(in, aType, LINK_ELEMENT_NAME_PART_INDEX, LINK_ELEMENT_NAME_PART_FACTORY_TYPE, MIRElementNamePart.LINK_ELEMENT_NODE_INDEX); break;
                  default: readVoid(in, aType);
                  }
               }
            }
            catch (ClassCastException e) {}

            aType = in.readByte();
            }
        }
}

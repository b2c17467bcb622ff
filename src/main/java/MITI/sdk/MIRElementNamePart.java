package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

/**
 * An ElementNamePart links referenced elements (<a href="#LINK_REFERENCED_ELEMENT">ReferencedElement</a>)
 * to the Node in which the reference takes place (<a href="#LINK_ELEMENT_NODE">ElementNode</a>).<br> It
 * also holds the type of the source element (<a href="#ATTR_SOURCE_ELEMENT_TYPE">SourceElementType</a>)
 * and the position of the part (<a href="#ATTR_POSITION">Position</a>).
 */
public class MIRElementNamePart extends MIRObject
{
    /** The total number of attributes that this class has. */
    public static final byte nbAttributes = 5;

    /** The total number of links that this class has. */
    public static final byte nbLinks = 2;

    /** The unique identifier of attribute Position. */
    public static final short ATTR_POSITION_ID = 181;

    /** The index of attribute Position. */
    public static final byte ATTR_POSITION_INDEX = 3;

    protected transient short aPosition = 0;

    /** Class Constructor */
    public MIRElementNamePart()
    {
        super();
        init();
        }

    /** Class Constructor.
     * @param aParam The object from which the current object must be duplicated. */
    public MIRElementNamePart(MIRElementNamePart aParam)
    {
        // init() runs before setFrom so the copied attributes overwrite the defaults; links are
        // not copied.
        super();
        init();

        setFrom(aParam);
        }

    /** Duplicate the current object.
     * @return the result of the duplication. */
    public Object clone() {return new MIRElementNamePart(this);}
    /**
     * 110 matches metaClass below and the type MIRElement registers for its
     * ReferencedByElementNamePart link, so change them together.
     */
    public short getElementType() {return 110;}

    /** Copy all properties from an other MIRElementNamePart to this object.
     * Note that browsable links are untouched (neither copied nor duplicated). 
     * @param aParam the object that is duplicated. */
    public void setFrom(MIRObject aParam)
    {
        // The cast throws ClassCastException if aParam is not a MIRElementNamePart.
        super.setFrom(aParam);
        aPosition = ((MIRElementNamePart)aParam).aPosition;
        aSourceElementType = ((MIRElementNamePart)aParam).aSourceElementType;
        }

    /** Test that two MIRElementNamePart are equivalent. Browsable links are not checked.
     * @param aParam the object to compare with.
     * @return true if and only if all the attributes are "equal". */
    public final boolean finalEquals(MIRElementNamePart aParam)
    {
        if (aParam == null) return false;
        // Both attributes are primitives compared with ==, and a null aParam gives false.
        return (aPosition == aParam.aPosition && aSourceElementType == aParam.aSourceElementType && super.finalEquals(aParam));
        }


    /**
     * A non-MIRElementNamePart argument makes the cast throw and gives false. null passes the
     * cast, and finalEquals returns false for it.
     */
    public boolean equals(Object aParam)
    {
        try {
        return finalEquals((MIRElementNamePart)aParam);
        }
        catch (ClassCastException e) {return false;}
        }

    /** The *Position* attribute of type java.lang.Short. */
    public final void setPosition(short aParam) {aPosition = aParam;}

    /** The *Position* attribute of type java.lang.Short. */
    public final short getPosition() {return aPosition;}


    protected transient short aSourceElementType = 0;

    /** The unique identifier of attribute SourceElementType. */
    public static final short ATTR_SOURCE_ELEMENT_TYPE_ID = 180;

    /** The index of attribute SourceElementType. */
    public static final byte ATTR_SOURCE_ELEMENT_TYPE_INDEX = 4;
    

    /** The *SourceElementType* attribute of type java.lang.Short, holding a MIRElementType value. */
    public final void setSourceElementType(short aParam) {aSourceElementType = aParam;}

    /** The *SourceElementType* attribute of type java.lang.Short, holding a MIRElementType value. */
    public final short getSourceElementType() {return aSourceElementType;}

    /**
     * -1 is the factory type given to this link's MIRMetaLink. addElementNode and readUNLink pass
     * 17 and 4 explicitly instead.
     */
    static final byte LINK_ELEMENT_NODE_FACTORY_TYPE = -1;

    /** The unique identifier of the link ElementNode from MIRElementNamePart. */
    public static final short LINK_ELEMENT_NODE_ID = 0x011a;

    /** The index of the link ElementNode from MIRElementNamePart. */
    public static final byte LINK_ELEMENT_NODE_INDEX = 0;

    /** This method adds a aParam to the link ElementNode.
     * @param aParam The MIRElementNode to add to the link.
     * @return true if the operation succeeded.*/
    public final boolean addElementNode(MIRElementNode aParam) {return addUNLink(MIRElementNamePart.LINK_ELEMENT_NODE_INDEX, (byte) 17, (byte) 4, aParam);}

    /** This method retreives the MIRElementNode associated to the link ElementNode.
     * @return The MIRElementNode associated to the link ElementNode.*/
    public final MIRElementNode getElementNode() {return (MIRElementNode)links[MIRElementNamePart.LINK_ELEMENT_NODE_INDEX];}

    /** This method removes the MIRElementNode asociated to the link ElementNode.
     * @return true if the operation succeeded.*/
    public final boolean removeElementNode() {if (links[MIRElementNamePart.LINK_ELEMENT_NODE_INDEX] == null) return false;
    ((MIRCollection)((MIRObject)links[MIRElementNamePart.LINK_ELEMENT_NODE_INDEX]).links[17]).remove(this);
    // The part is removed from the node's collection at links[17] before its own pointer is
    // cleared. 17 is the same value addElementNode and readUNLink pass, and the method returns
    // false only when no node is set.
    links[MIRElementNamePart.LINK_ELEMENT_NODE_INDEX] = null; return true;}
    static final byte LINK_REFERENCED_ELEMENT_FACTORY_TYPE = 0x00;

    /** The unique identifier of the link ReferencedElement from MIRElementNamePart. */
    public static final short LINK_REFERENCED_ELEMENT_ID = 0x011b;

    /** The index of the link ReferencedElement from MIRElementNamePart. */
    public static final byte LINK_REFERENCED_ELEMENT_INDEX = 1;

    /** This method adds a aParam to the link ReferencedElement.
     * @param aParam The MIRElement to add to the link.
     * @return true if the operation succeeded.*/
    public final boolean addReferencedElement(MIRElement aParam) {return addNNLink(MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX, LINK_REFERENCED_ELEMENT_FACTORY_TYPE, MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX, MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_FACTORY_TYPE, aParam);}

    /** This method returns the number of MIRElement in the link ReferencedElement.
     * @return Number of MIRElement in the link.*/
    public final int getReferencedElementCount() {if (links[MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX] == null) return(0); return ((MIRCollection)links[MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX]).size();}

    /** This method returns true if the given parameter is inside the link ReferencedElement.
     * @param aParam The MIRElement to test.
     * @return true if the model is in the link.*/
    public final boolean containsReferencedElement(MIRElement aParam) {if (links[MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX] == null) return (false); return ((MIRCollection)links[MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX]).contains(aParam);}

    /** This method retrieves a MIRElement inside the link ReferencedElement using its name.
     * @param aParam Name of the searched MIRElement.
     * @return The searched MIRElement if present, null otherwise.*/
    public final MIRElement getReferencedElement(String aParam) {if (links[MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX] == null) return (null); return ((MIRElement)((MIRCollection)links[MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX]).get(aParam));}

    /** This method returns an iterator over the MIRElement in the link ReferencedElement.
     * @return An iterator over the MIRElement.*/
    public final MIRIterator getReferencedElementIterator() {if (links[MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX] == null) return new MIRNullIterator(null); return ((MIRCollection)links[MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX]).readOnlyIterator();}

    /** This method removes a MIRElement from the link ReferencedElement.
     * @param aParam The MIRElement to remove from the link.
     * @return true if the operation succeeded.*/
    public final boolean removeReferencedElement(MIRElement aParam) {return removeNNLink(MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX, MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX, aParam);}

    /** This method removes all the MIRElement from the link ReferencedElement.*/
    public final void removeReferencedElements() {if (links[MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX] != null) removeAllNNLink(MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX, MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX);}
    /**
     * Type 110 matches getElementType. Attribute indices 3 and 4 follow the inherited ones, giving
     * nbAttributes 5; link indices 0 and 1 give nbLinks 2.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRObject.metaClass, (short) 110, false, 2, 2);
    static
    {        new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID, "Position", true, "java.lang.Short", null);
        new MIRMetaAttribute(metaClass, ATTR_SOURCE_ELEMENT_TYPE_INDEX, ATTR_SOURCE_ELEMENT_TYPE_ID, "SourceElementType", true, "java.lang.Short", "MITI.sdk.MIRElementType");
        new MIRMetaLink(metaClass, LINK_ELEMENT_NODE_INDEX, LINK_ELEMENT_NODE_ID, "", true, (byte) 2, MIRElementNamePart.LINK_ELEMENT_NODE_FACTORY_TYPE, (short) 111, (short) 285);
        // Type 0 is MIRElement's element type, and the last argument names MIRElement's end of the
        // link. This mirrors MIRElement's own registration of ReferencedByElementNamePart.
        new MIRMetaLink(metaClass, LINK_REFERENCED_ELEMENT_INDEX, LINK_REFERENCED_ELEMENT_ID, "Referenced", false, (byte) 1, MIRElementNamePart.LINK_REFERENCED_ELEMENT_FACTORY_TYPE, (short) 0, MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_ID);
        metaClass.init();
        }
    
    public static MIRMetaClass staticGetMetaClass() {return(metaClass);}
    public MIRMetaClass getMetaClass() {return(metaClass);}
    
        /**
         * Changing this value makes Java serialization reject streams written with the current
         * one.
         */
        private static final long serialVersionUID = 8911830864055010910L;

        /** A tree of name parts ordered by Position, then by name, then by UUID. */
        public static class ByPosition extends MIRTree
        {
            /** Creates an empty Tree which can be filled using the add() and addAll() methods. */
            public ByPosition() {}

            /** Class Constructor.
             *  @param aParam Container of objects to initiate the set with.
             * */
            public ByPosition(ByPosition aParam) {super(aParam);}
            /**
             * Each element goes through add, so the tree orders them with compare below.
             */
            public ByPosition(Collection aParam) {this();
                java.util.Iterator containerIter = aParam.iterator(); while (containerIter.hasNext()) add(containerIter.next());}

            public Object clone() {return new ByPosition(this);}
            public int compare(Object lhs, Object rhs) {
                // Both operands are shorts, so the difference lies within -65535..65535 and cannot
                // overflow an int. For example, positions 2 and 5 give -3.
                int iresult = ((MIRElementNamePart)lhs).getPosition() - ((MIRElementNamePart)rhs).getPosition();
                if (iresult != 0) return iresult;
                // Parts with equal positions are ordered by name, and only parts equal in both
                // position and name fall through to the UUID.
                iresult = ((MIRElementNamePart)lhs).getName().compareTo(((MIRElementNamePart)rhs).getName());
                if (iresult != 0) return iresult;
                // UUIDs are compared with < and == instead of subtraction, so a large gap cannot
                // wrap the int result.
                return ((MIRObject)lhs).getUUID() < ((MIRObject)rhs).getUUID() ? -1 : (((MIRObject)lhs).getUUID() == ((MIRObject)rhs).getUUID() ? 0 : +1);
                }
            /**
             * Compares by Position alone against any Number key. The key is narrowed with
             * shortValue, so an Integer 70000 is treated as 4464.
             */
            public int compareToKey(Object lhs, Object rhs) {return ((MIRElementNamePart)lhs).getPosition() - ((Number)rhs).shortValue();}
            }
        
        public void resolvePlaceholder(MIRObject rel)
        {
            super.resolvePlaceholder(rel);
            MIRElementNamePart relBase = (MIRElementNamePart)rel;
            }

    /**
     * Only the two attributes are written, each with 0 as its default, followed by the -1
     * terminator that readObject stops at.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        writeShort(out, ATTR_POSITION_ID, aPosition, (short)0);
        writeShort(out, ATTR_SOURCE_ELEMENT_TYPE_ID, aSourceElementType, (short)0);
        out.writeByte(-1);
        }

    /**
     * Unlike MIRElement, no reset is needed here. Transient shorts come back as 0 after
     * deserialization, the same default writeObject uses, so an absent tag leaves 0.
     */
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
                  // The value is narrowed to short, so a stored value outside -32768..32767 keeps
                  // only its low 16 bits. For example, 40000 becomes -25536.
                  case ATTR_POSITION_ID: aPosition = (short)(int)readInteger(in, aType); break;
                  case ATTR_SOURCE_ELEMENT_TYPE_ID: aSourceElementType = (short)(int)readInteger(in, aType); break;
                  default: readVoid(in, aType);
                  }
               }
            else
               {
               switch(tag)
                  {
                  // 17 and 4 repeat the bytes addElementNode passes, and a change to one must be
                  // made to both.
                  case LINK_ELEMENT_NODE_ID: readUNLink(in, aType, MIRElementNamePart.LINK_ELEMENT_NODE_INDEX, (byte) 17, (byte) 4); break;
                  case LINK_REFERENCED_ELEMENT_ID: readNNLink(in, aType, MIRElementNamePart.LINK_REFERENCED_ELEMENT_INDEX, LINK_REFERENCED_ELEMENT_FACTORY_TYPE, MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_INDEX, MIRElement.LINK_REFERENCED_BY_ELEMENT_NAME_PART_FACTORY_TYPE); break;
                  default: readVoid(in, aType);
                  }
               }
            }
            catch (ClassCastException e) {}

            aType = in.readByte();
            }
        }
}

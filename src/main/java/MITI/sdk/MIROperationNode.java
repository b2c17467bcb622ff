package MITI.sdk;

import MITI.util.MIRCollection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * An expression node that calls an operation.
 */
public class MIROperationNode extends MIRExpressionNode
{
    /** The total number of attributes that this class has. */
    public static final byte nbAttributes = 10;

    /** The total number of links that this class has. */
    public static final byte nbLinks = 17;

    /** Class Constructor */
    public MIROperationNode()
    {
        super();
        init();
        }

    /** Class Constructor: init runs first, then setFrom copies the attributes of aParam. */
    public MIROperationNode(MIROperationNode aParam)
    {
        super();
        init();
        setFrom(aParam);
        }

    /** Creates a copy of the current object through the copy constructor. */
    public Object clone() {return new MIROperationNode(this);}

    /**
     * Matches the element type 114 given to metaClass below.
     */
    public short getElementType() {return 114;}

    public boolean equals(Object aParam)
    {
        try
        {
            return finalEquals((MIROperationNode)aParam);
            }
        catch (ClassCastException e)
        {
            return false;
            }
        }


    /**
     * The operation keeps its operation nodes in the collection at MIROperation slot 15.
     */
    static final byte LINK_OPERATION_FACTORY_TYPE = -1;

    /** The unique identifier of the link Operation from MIROperationNode. */
    public static final short LINK_OPERATION_ID = 305;

    /** The index of the link Operation from MIROperationNode. */
    public static final byte LINK_OPERATION_INDEX = 16;

    public final boolean addOperation(MIROperation aParam) {return addUNLink(LINK_OPERATION_INDEX, MIROperation.LINK_OPERATION_NODE_INDEX, MIROperation.LINK_OPERATION_NODE_FACTORY_TYPE, aParam);}

    public final MIROperation getOperation() {return (MIROperation)links[LINK_OPERATION_INDEX];}

    public final boolean removeOperation()
    {
        if (links[LINK_OPERATION_INDEX] == null) return false;
        // The operation's collection is updated before this node's slot is cleared.
        ((MIRCollection)((MIRObject)links[LINK_OPERATION_INDEX]).links[MIROperation.LINK_OPERATION_NODE_INDEX]).remove(this);
        links[LINK_OPERATION_INDEX] = null;
        return true;
        }


    /**
     * Element type 114 matches getElementType. No attributes of its own; link index 16 follows the
     * 16 inherited from MIRExpressionNode.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRExpressionNode.metaClass, (short) 114, false, 0, 1);

    static
    {
        new MIRMetaLink(metaClass, LINK_OPERATION_INDEX, LINK_OPERATION_ID, "", true, (byte) 1, LINK_OPERATION_FACTORY_TYPE, (short) 23, (short) 304);
        metaClass.init();
        }

    public static MIRMetaClass staticGetMetaClass() {return(metaClass);}
    public MIRMetaClass getMetaClass() {return(metaClass);}

    private static final long serialVersionUID = 8911830864055010914L;

    public void resolvePlaceholder(MIRObject rel)
    {
        super.resolvePlaceholder(rel);
        MIROperationNode relBase = (MIROperationNode)rel;
        }

    /**
     * The Operation link (type 1) is written by the operation, so only the terminator is written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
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
                  default: readVoid(in, aType);
                  }
               }
            else
               {
               switch(tag)
                  {
                  case LINK_OPERATION_ID: readUNLink(in, aType, LINK_OPERATION_INDEX, MIROperation.LINK_OPERATION_NODE_INDEX, MIROperation.LINK_OPERATION_NODE_FACTORY_TYPE); break;
                  default: readVoid(in, aType);
                  }
               }
            }
            catch (ClassCastException e) {}

            aType = in.readByte();
            }
        }
}

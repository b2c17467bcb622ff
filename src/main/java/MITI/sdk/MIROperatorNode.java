package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A parser node for an operator. It adds no attributes or links of its own;
 * its metaclass is created with 0 and 0 for them.
 */
public class MIROperatorNode extends MIRParserNode
{
    /** The total number of attributes that this class has. */
    public static final byte nbAttributes = 10;

    /** The total number of links that this class has. */
    public static final byte nbLinks = 16;

    /** Class Constructor */
    public MIROperatorNode()
    {
        super();
        init();
        }

    /** Class Constructor: init runs first, then setFrom copies the attributes of aParam. */
    public MIROperatorNode(MIROperatorNode aParam)
    {
        super();
        init();
        setFrom(aParam);
        }

    /** Creates a copy of the current object through the copy constructor. */
    public Object clone() {return new MIROperatorNode(this);}

    /**
     * Matches the element type 115 given to metaClass below.
     */
    public short getElementType() {return 115;}

    public boolean equals(Object aParam)
    {
        try
        {
            return finalEquals((MIROperatorNode)aParam);
            }
        catch (ClassCastException e)
        {
            return false;
            }
        }

    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRParserNode.metaClass, (short) 115, false, 0, 0);

    static
    {
        metaClass.init();
        }

    public static MIRMetaClass staticGetMetaClass() {return(metaClass);}
    public MIRMetaClass getMetaClass() {return(metaClass);}

    private static final long serialVersionUID = 8911830864055010915L;

    public void resolvePlaceholder(MIRObject rel)
    {
        super.resolvePlaceholder(rel);
        MIROperatorNode relBase = (MIROperatorNode)rel;
        }

    /**
     * This class has no attributes or links of its own, so only the terminator is written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.writeByte(-1);
        }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        byte  aType;
        aType = in.readByte();
        while (aType != (byte)-1)
        {
            in.readShort();
            try {
                // nothing of this class is stored, every record is skipped
                readVoid(in, aType);
            }
            catch (ClassCastException e) {}

            aType = in.readByte();
            }
        }
}

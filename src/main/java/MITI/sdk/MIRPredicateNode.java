package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A parser node for a predicate. It adds no attributes or links of its own;
 * its metaclass is created with 0 and 0 for them.
 */
public class MIRPredicateNode extends MIRParserNode
{
    /** The total number of attributes that this class has. */
    public static final byte nbAttributes = 10;

    /** The total number of links that this class has. */
    public static final byte nbLinks = 16;

    /** Class Constructor */
    public MIRPredicateNode()
    {
        super();
        init();
        }

    /** Class Constructor: init runs first, then setFrom copies the attributes of aParam. */
    public MIRPredicateNode(MIRPredicateNode aParam)
    {
        super();
        init();
        setFrom(aParam);
        }

    /** Creates a copy of the current object through the copy constructor. */
    public Object clone() {return new MIRPredicateNode(this);}

    /**
     * Matches the element type 118 given to metaClass below.
     */
    public short getElementType() {return 118;}

    public boolean equals(Object aParam)
    {
        try
        {
            return finalEquals((MIRPredicateNode)aParam);
            }
        catch (ClassCastException e)
        {
            return false;
            }
        }

    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRParserNode.metaClass, (short) 118, false, 0, 0);

    static
    {
        metaClass.init();
        }

    public static MIRMetaClass staticGetMetaClass() {return(metaClass);}
    public MIRMetaClass getMetaClass() {return(metaClass);}

    private static final long serialVersionUID = 8911830864055010918L;

    public void resolvePlaceholder(MIRObject rel)
    {
        super.resolvePlaceholder(rel);
        MIRPredicateNode relBase = (MIRPredicateNode)rel;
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

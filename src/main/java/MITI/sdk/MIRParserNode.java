package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Common parent of the parser nodes (branching, delimiter, operator, predicate and statement
 * nodes). It adds no attributes or links of its own; its metaclass is created with 0 and 0 for
 * them.
 */
public abstract class MIRParserNode extends MIRExpressionNode
{
    /** The total number of attributes that this class has. */
    public static final byte nbAttributes = 10;

    /** The total number of links that this class has. */
    public static final byte nbLinks = 16;

    public MIRParserNode()
    {
        super();
        init();
        }

    /**
     * No code fixes this number; 116 is a free one. It matches the type given to metaClass below.
     */
    public short getElementType() {return 116;}

    // no code fixes this number; 116 is a free one
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRExpressionNode.metaClass, (short) 116, true, 0, 0);

    static
    {
        metaClass.init();
        }

    public static MIRMetaClass staticGetMetaClass() {return(metaClass);}
    public MIRMetaClass getMetaClass() {return(metaClass);}

    private static final long serialVersionUID = 8911830864055010916L;

    public void resolvePlaceholder(MIRObject rel)
    {
        super.resolvePlaceholder(rel);
        MIRParserNode relBase = (MIRParserNode)rel;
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

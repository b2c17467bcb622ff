/*
 * Defines the report table element, a MIRReportBlock subtype with element type 132 that adds no
 * attributes or links of its own. A static block registers its metaclass under MIRReportBlock's.
 * Its serialized section holds only an end marker, and readObject passes each record to readVoid.
 */
package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRReportTable extends MIRReportBlock
{

    public static final byte nbAttributes = 12;

    public static final byte nbLinks = 17;

    public MIRReportTable()
    {
        init();
    }

    public MIRReportTable( MIRReportTable table )
    {
        init();
        setFrom( table );
    }

    public Object clone()
    {
        // The copy constructor runs init() and then setFrom, so the clone carries every value
        // setFrom copies.
        return new MIRReportTable( this );
    }

    public short getElementType()
    {
        return 132;
    }

    public boolean equals(Object obj) {
		try {
			// A non-table argument makes the cast throw, which returns false. A null argument
			// passes the cast and reaches finalEquals.
			return finalEquals( (MIRReportTable)obj );
		} catch( ClassCastException e) {
			return false;
		}
	}

    protected static MIRMetaClass metaClass;
    private static final long serialVersionUID = 8911830864055010932L;
    
    static {
        // Java's initialization order sets up MIRReportBlock first, so its metaClass has already
        // been through its own static block when it is read here.
        MIRMetaClass parentMetaClass = MIRReportBlock.metaClass;
        // The code 132 matches the value getElementType returns.
        metaClass = new MIRMetaClass(parentMetaClass, (short)132, false, 0, 0);
        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass()
    {
        return metaClass;
    }

    public MIRMetaClass getMetaClass()
    {
        return metaClass;
    }


    public void resolvePlaceholder(MIRObject object)
    {
        super.resolvePlaceholder(object);
        // This cast throws for an argument that is not a MIRReportTable, after the superclass has
        // already processed it.
        MIRReportTable table = (MIRReportTable)object;
    }

    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
            // 255 is written as the byte 0xFF, which readByte returns as -1. That value is the
            // loop end that readObject checks for.
            stream.writeByte(255);
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
            byte type = stream.readByte();
        // Records are read as a type byte and a short id until the -1 marker appears.
        for(; type != -1; type = stream.readByte())
        {
            short id = stream.readShort();
            try
            {
                    switch ((int) type) 
                    {

                    // link records
                    case 13:
                    case 14:
                            switch ((int) id) 
                            {

                            default:
                                    // No link id is handled here, so each link record is passed to
                                    // readVoid with its type.
                                    readVoid(stream, type);
                            }
                            break;

                    default:
                            switch ((int) id) 
                            {

                            default:
                                    readVoid(stream, type);
                            }
                            // Non-link records also all fall to readVoid, because this class
                            // declares no attributes.
                            break;
                    }
            } catch(ClassCastException e) {}
        }
    }
}

/*
 * Defines the report rectangle element, a MIRReportItem subtype with element type 131 that adds no
 * attributes or links of its own. A static block registers its metaclass beneath the parent's. Its
 * own serialized section holds only an end marker, and reading hands every record it meets to
 * readVoid.
 */
package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRReportRectangle extends MIRReportItem
{

    public static final byte nbAttributes = 12;

    public static final byte nbLinks = 17;

    public MIRReportRectangle()
    {
        init();
    }

    public MIRReportRectangle( MIRReportRectangle rectangle )
    {
        init();
        setFrom( rectangle );
    }

    /**
     * Cloning goes through the copy constructor, so the clone first runs init() and then takes
     * whatever setFrom copies from this object.
     */
    public Object clone()
    {
        return new MIRReportRectangle( this );
    }

    public short getElementType()
    {
        return 131;
    }

    public boolean equals(Object obj) {
		try {
			// An argument of another class makes the cast throw, and the result is false. A null
			// argument passes the cast and goes on to finalEquals.
			return finalEquals( (MIRReportRectangle)obj );
		} catch( ClassCastException e) {
			return false;
		}
	}

    protected static MIRMetaClass metaClass;
    private static final long serialVersionUID = 8911830864055010931L;
    
    static {
        // Java initializes MIRReportItem before this class, so the parent's static metaClass is
        // read after the parent's initializer has run.
        MIRMetaClass parentMetaClass = MIRReportItem.metaClass;
        // The code 131 here matches the value getElementType returns.
        metaClass = new MIRMetaClass(parentMetaClass, (short)131, false, 0, 0);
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
        // The cast throws ClassCastException for an argument of another class, after the
        // superclass step has already run.
        MIRReportRectangle rectangle = (MIRReportRectangle)object;
    }

    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
            // writeByte keeps only the low eight bits, so 255 is written as 0xFF. readByte returns
            // that as -1, which ends the loop in readObject.
            stream.writeByte(255);
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
            byte type = stream.readByte();
        // Each record is a type byte followed by a short id. The loop stops at the -1 end marker.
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
                                    // This class handles no link ids, so every link record goes to
                                    // readVoid together with its type.
                                    readVoid(stream, type);
                            }
                            break;

                    default:
                            switch ((int) id) 
                            {

                            default:
                                    readVoid(stream, type);
                            }
                            break;
                    }
            } catch(ClassCastException e) {}
        }
    }
}

package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A Multidimensional Schema is an abstract package holding a group of
 * dimensions and their cubes.
 */
public class MIROlapSchema
    extends MIRDataPackage
{
    // Number of attributes in this class and its ancestors
    public static final byte nbAttributes = 12;
    // Number of links in this class and its ancestors
    public static final byte nbLinks = 14;
    // This is an instantiable class


    /**
     * Creates a new default object.
     */
    public MIROlapSchema()
    {
        super();
        init();
    }


    /**
     * Copies constructor. Calling this method is equivalent to calling the
     * default constructor followed by the <code>setFrom()</code> method.
     * @param theOriginal the object to copy from
     */
    public MIROlapSchema(MIROlapSchema theOriginal)
    {
        super();
        init();
        setFrom(theOriginal);
    }


    /**
     * {@inheritDoc}
     */
    public Object clone()
    {
        return new MIROlapSchema(this);
    }


    /**
     * Returns the (sub)object type.
     * @return the (sub)object type.
     */
    public short getElementType()
    {
        // Must stay equal to the type id 140 given to metaClass below.
        return 140;
    }


    /**
     * Returns true if this and the specified object have the same content;
     * otherwise, returns false.
     * @param theObject the object to compare with
     * @return true if this and the specified object have the same content;
     * otherwise, returns false.
     */
    public boolean equals(Object theObject)
    {
        try
        {
            // An object of another class makes the cast throw, and that is turned into false. Null
            // passes the cast and goes on to finalEquals.
            return finalEquals((MIROlapSchema) theObject);
        }
        catch (ClassCastException e)
        {
            return false;
        }
    }

    // ===============================================================
    // Meta Class
    // ===============================================================
    protected static MIRMetaClass metaClass =
        new MIRMetaClass(
            MIRDataPackage.metaClass,
            (short) 140,
            false,
            0,
            0);

    static
    {
        // Runs once when the class loads, after metaClass is assigned. The meta class declares 0
        // attributes and 0 links of its own, so the totals 12 and 14 above are all inherited from
        // MIRDataPackage.
        metaClass.init();
    } // end of static initializer

    /**
     * Changing this value makes schemas serialized before the change fail to deserialize, with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8911830864055010940L;


    /**
     * Returns the meta class describing this object's structure
     * @return the meta class
     */
    static public MIRMetaClass staticGetMetaClass()
    {
        return metaClass;
    }


    /**
     * {@inheritDoc}
     */
    public MIRMetaClass getMetaClass()
    {
        return metaClass;
    }


    /**
     * {@inheritDoc}
     */
    public void resolvePlaceholder(MIRObject thePlaceHolder)
    {
        super.resolvePlaceholder(thePlaceHolder);
        // The cast throws ClassCastException if the placeholder is not an MIROlapSchema. By then
        // the superclass has already resolved it.
        MIROlapSchema typeCastedPlaceholder = (MIROlapSchema)thePlaceHolder;
    }

    // ===============================================================
    // Serializable Support
    // ===============================================================

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        // If we had attributes or links, we would write them here
        stream.writeByte((byte) 0xFF);
    }


    /**
     * Reads records of a stream id byte followed by a type id short, until the 0xFF byte that
     * writeObject writes last. This class declares no attributes or links of its own, so every
     * record is handed to readVoid with its stream id.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        for (byte streamId = stream.readByte();
            streamId != (byte) 0xFF;
            streamId = stream.readByte())
        {
            short typeId = stream.readShort();
            try
            {
                switch (streamId)
                {
                // Stream ids 13 and 14 mark link records, as in MIROperation.readObject. No links
                // are declared here, so these records also go to readVoid.
                case 13:
                case 14:
                {
                    switch (typeId)
                    {
                    default:
                        readVoid(stream, streamId);
                    }
                }
                    break;

                default:
                    switch (typeId)
                    {
                    default:
                        readVoid(stream, streamId);
                    }
                }
            }
            catch (ClassCastException e)
            {
                // This means that the stream is not valid
            }
        } // end of while()
    } // end of readObject()

} // end of Class

/*
 * Defines the abstract repository element with element type 58, which adds two timestamps and two
 * user-name strings to MIRElement. Each time is a long in milliseconds, with int accessors that
 * convert to and from whole seconds. The strings never hold null through their setters. All four
 * fields are transient and are written by writeObject under ids 147, 205, 225 and 226, each with
 * its default. readObject first resets every field to that default and then overwrites only the
 * ids present in the stream.
 */
package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public abstract class MIRRepositoryObject extends MIRElement
{

    /**
     * Ten attribute slots: this class fills indices 6 to 9, and the lower indices belong to the
     * superclasses.
     */
    public static final byte nbAttributes = 10;

    public static final byte nbLinks = 4;

    public MIRRepositoryObject()
    {
        init();
    }

    public short getElementType()
    {
        return 58;
    }

    public void setFrom( MIRObject object )
    {
        super.setFrom( object );
        // Only the author and the modifier are copied here. The two time fields keep the values
        // they already held.
        aAuthor = ( (MIRRepositoryObject)object ).aAuthor;
        aModifier = ( (MIRRepositoryObject)object ).aModifier;
    }

    public final boolean finalEquals(MIRRepositoryObject object) {
		if( object == null) return false;
		// A null argument gives false. Author, modifier and the inherited state are compared, and
		// the two time fields take no part.
		return aAuthor.equals( object.aAuthor ) 
		&& aModifier.equals( object.aModifier )  && super.finalEquals(object);
	}

    public static final short ATTR_CREATION_TIME_ID = 147;
    
    public static final byte ATTR_CREATION_TIME_INDEX = 6;
    
    /**
     * -1000 is the default, both here and in the serialization methods. Read through
     * getCreationTimeT it comes out as -1.
     */
    protected transient long aCreationTime = -1000L;

    public final void setCreationTime( long time )
    {
        aCreationTime = time;
    }

    public final void setCreationTimeT( int i )
    {
        // Converts seconds to milliseconds, so 5 becomes 5000. The 1000L operand makes the product
        // a long, so it does not wrap at int range.
        aCreationTime = i * 1000L;
    }

    public final long getCreationTime()
    {
        return aCreationTime;
    }

    public final int getCreationTimeT()
    {
        // Long division truncates toward zero, so 1999 gives 1 and -1999 gives -1. The result is
        // then narrowed to int.
        return (int)(aCreationTime / 1000L);
    }

    public static final short ATTR_AUTHOR_ID = 205;
    
    public static final byte ATTR_AUTHOR_INDEX = 7;
    
    protected transient String aAuthor = "";

    public final void setAuthor( String author )
    {
        // null is stored as "", so finalEquals can call equals on this field without meeting null.
        if( author == null )
        aAuthor = "";
        else
            aAuthor = author;
    }

    public final String getAuthor()
    {
        return aAuthor;
    }

    public static final short ATTR_LAST_MODIFICATION_TIME_ID = 225;
    
    public static final byte ATTR_LAST_MODIFICATION_TIME_INDEX = 8;
    
    protected transient long aLastModificationTime = -1000L;

    public final void setLastModificationTime( long time )
    {
        aLastModificationTime = time;
    }

    public final void setLastModificationTimeT( int i )
    {
        // Converts seconds to milliseconds using long arithmetic, in the same way as
        // setCreationTimeT.
        aLastModificationTime = i * 1000L;
    }

    public final long getLastModificationTime()
    {
        return aLastModificationTime;
    }

    public final int getLastModificationTimeT()
    {
        // Truncates toward zero, so the -1000 default reads as -1 and 2500 reads as 2.
        return (int)(aLastModificationTime / 1000L);
    }

    public static final short ATTR_MODIFIER_ID = 226;
    
    public static final byte ATTR_MODIFIER_INDEX = 9;
    
    protected transient String aModifier = "";

    public final void setModifier( String modifier )
    {
        // A null argument becomes "", keeping the non-null rule that finalEquals relies on.
        if( modifier == null )
        aModifier = "";
        else
            aModifier = modifier;
    }

    public final String getModifier()
    {
        return aModifier;
    }

    protected static MIRMetaClass metaClass;
    private static final long serialVersionUID = 8911830864055010858L;
    
    static {
        // MIRElement is initialized before this class, so its metaClass is read after the parent's
        // static block has run.
        MIRMetaClass parentMetaClass = MIRElement.metaClass;
        metaClass = new MIRMetaClass(parentMetaClass, (short)58, true, 4, 0);
        // The time attributes pass MITI.sdk.MIRDate as the last argument, while the string
        // attributes pass null there.
        new MIRMetaAttribute(metaClass, 6, (short)147, "CreationTime", true, "java.lang.Long", "MITI.sdk.MIRDate");
	new MIRMetaAttribute(metaClass, 7, (short)205, "Author", true, "java.lang.String", null);
	new MIRMetaAttribute(metaClass, 8, (short)225, "LastModificationTime", true, "java.lang.Long", "MITI.sdk.MIRDate");
	new MIRMetaAttribute(metaClass, 9, (short)226, "Modifier", true, "java.lang.String", null);
        // init() is called only after all four attributes have been registered against this
        // metaclass.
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
        MIRRepositoryObject repositoryObject = (MIRRepositoryObject)object;
    }

    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        // Each field is written with its id and its starting value: -1000 for the times and "" for
        // the strings. These are the same values readObject resets to.
        writeLong(stream, (short)147, aCreationTime, -1000L);
	writeString(stream, (short)205, aAuthor, "");
	writeLong(stream, (short)225, aLastModificationTime, -1000L);
	writeString(stream, (short)226, aModifier, "");
            stream.writeByte(255);
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // The defaults are restored first, so any id missing from the stream leaves its field at
        // the default rather than stale data.
        aCreationTime = -1000L;
	aAuthor = "";
	aLastModificationTime = -1000L;
	aModifier = "";
            byte type = stream.readByte();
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
                                    readVoid(stream, type);
                            }
                            break;

                    default:
                            switch ((int) id) 
                            {

                            case 147: 
                                    // Ids 147 and 225 hold the times and store readInteger's
                                    // result directly in the long fields. Ids 205 and 226 hold the
                                    // strings.
                                    aCreationTime = readInteger(stream, type);
                                    break;

                            case 205: 
                                    aAuthor = readString(stream, type);
                                    break;

                            case 225: 
                                    aLastModificationTime = readInteger(stream, type);
                                    break;

                            case 226: 
                                    aModifier = readString(stream, type);
                                    break;

                            default:
                                    readVoid(stream, type);
                            }
                            break;
                    }
            } catch(ClassCastException e) {}
        }
    }
}

/*
 * Defines the report text element, a MIRReportItem subtype with element type 133 that adds one
 * string attribute, Value, under id 187. The setter, setFrom, finalEquals and the two
 * serialization methods all work on that single field, aValue. writeObject writes it as a record
 * with id 187. readObject resets it to "" and then fills it only when such a record arrives.
 */
package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRReportText extends MIRReportItem
{

    /**
     * Thirteen attribute slots means indices 0 to 12. ATTR_VALUE_INDEX 12 is the slot this class
     * adds.
     */
    public static final byte nbAttributes = 13;

    public static final byte nbLinks = 17;

    public MIRReportText()
    {
        init();
    }

    public MIRReportText( MIRReportText text )
    {
        init();
        setFrom( text );
    }

    public Object clone()
    {
        return new MIRReportText( this );
    }

    public short getElementType()
    {
        return 133;
    }

    public void setFrom( MIRObject object )
    {
        super.setFrom( object );
        // The cast throws for an argument that is not a MIRReportText. The value is copied after
        // the superclass fields.
        aValue = ( (MIRReportText)object ).aValue;
    }

    public final boolean finalEquals(MIRReportText text) {
		if( text == null) return false;
		// A null argument gives false before any field is read. aValue is compared first, then the
		// inherited state.
		return aValue.equals( text.aValue )  && super.finalEquals(text);
	}

	public boolean equals(Object obj) {
		try {
			return finalEquals( (MIRReportText)obj );
		} catch( ClassCastException e) {
			return false;
		}
	}

    public static final short ATTR_VALUE_ID = 187;
    
    public static final byte ATTR_VALUE_INDEX = 12;
    
    /**
     * The field is transient and travels through writeObject under id 187 instead. It starts at ""
     * and the setter never stores null.
     */
    protected transient String aValue = "";

    public final void setValue( String value )
    {
        // A null argument is stored as "", so a value set here never makes getValue or the equals
        // call in finalEquals meet null.
        if( value == null )
        aValue = "";
        else
            aValue = value;
    }

    public final String getValue()
    {
        return aValue;
    }

    protected static MIRMetaClass metaClass;
    private static final long serialVersionUID = 8911830864055010933L;
    
    static {
        MIRMetaClass parentMetaClass = MIRReportItem.metaClass;
        metaClass = new MIRMetaClass(parentMetaClass, (short)133, false, 1, 0);
        // This registers slot 12 with id 187, the same pair that ATTR_VALUE_INDEX, ATTR_VALUE_ID
        // and both serialization methods use.
        new MIRMetaAttribute(metaClass, 12, (short)187, "Value", true, "java.lang.String", null);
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

    public String getDisplayName()
    {
        // The display name is the text value itself, which is "" when no value was set.
        return getValue();
    }

    public void resolvePlaceholder(MIRObject object)
    {
        super.resolvePlaceholder(object);
        MIRReportText text = (MIRReportText)object;
    }

    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        // The value is written with id 187 and "" as its default, the same value readObject starts
        // from.
        writeString(stream, (short)187, aValue, "");
            stream.writeByte(255);
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // The value is reset before reading, so a stream without an id-187 record leaves "" rather
        // than the previous contents.
        aValue = "";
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

                            case 187: 
                                    // Only non-link records set the value. An id of 187 under type
                                    // 13 or 14 goes to readVoid instead.
                                    aValue = readString(stream, type);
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

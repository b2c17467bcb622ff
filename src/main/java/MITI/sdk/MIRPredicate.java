package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A predicate with its position and whether it is written as a prefix.
 */
public class MIRPredicate extends MIRObject
{
    /** The total number of attributes that this class has. */
    public static final byte nbAttributes = 5;

    /** The total number of links that this class has. */
    public static final byte nbLinks = 0;

    /** The unique identifier of attribute Position. */
    public static final short ATTR_POSITION_ID = 184;

    /** The index of attribute Position. */
    public static final byte ATTR_POSITION_INDEX = 3;

    protected transient short aPosition = 0;

    /** The unique identifier of attribute Prefix. */
    public static final short ATTR_PREFIX_ID = 185;

    /** The index of attribute Prefix. */
    public static final byte ATTR_PREFIX_INDEX = 4;

    protected transient boolean aPrefix = false;

    /** Class Constructor */
    public MIRPredicate()
    {
        super();
        init();
        }

    /** Class Constructor: init runs first, then setFrom copies the attributes of aParam. */
    public MIRPredicate(MIRPredicate aParam)
    {
        super();
        init();
        setFrom(aParam);
        }

    /** Creates a copy of the current object through the copy constructor. */
    public Object clone() {return new MIRPredicate(this);}

    /**
     * Matches the element type 117 given to metaClass below.
     */
    public short getElementType() {return 117;}

    /** Copy all properties from an other MIRPredicate to this object.
     * @param aParam the object that is duplicated. */
    public void setFrom(MIRObject aParam)
    {
        super.setFrom(aParam);
        aPosition = ((MIRPredicate)aParam).aPosition;
        aPrefix = ((MIRPredicate)aParam).aPrefix;
        }

    /** Test that two MIRPredicate are equivalent.
     * @param aParam the object to compare with.
     * @return true if and only if all the attributes are "equal". */
    public final boolean finalEquals(MIRPredicate aParam)
    {
        if (aParam == null) return false;
        return (aPosition == aParam.aPosition && aPrefix == aParam.aPrefix && super.finalEquals(aParam));
        }

    public boolean equals(Object aParam)
    {
        try
        {
            return finalEquals((MIRPredicate)aParam);
            }
        catch (ClassCastException e)
        {
            return false;
            }
        }

    /** The *Position* attribute of type java.lang.Short. */
    public final void setPosition(short aParam) {aPosition = aParam;}

    /** The *Position* attribute of type java.lang.Short. */
    public final short getPosition() {return aPosition;}

    /** The *Prefix* attribute of type java.lang.Boolean. */
    public final void setPrefix(boolean aParam) {aPrefix = aParam;}

    /** The *Prefix* attribute of type java.lang.Boolean. */
    public final boolean getPrefix() {return aPrefix;}


    /**
     * Element type 117 matches getElementType. Attribute indexes 3 and 4 follow the 3 inherited
     * from MIRObject; there are no links.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRObject.metaClass, (short) 117, false, 2, 0);

    static
    {
        new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID, "Position", true, "java.lang.Short", null);
        new MIRMetaAttribute(metaClass, ATTR_PREFIX_INDEX, ATTR_PREFIX_ID, "Prefix", true, "java.lang.Boolean", null);
        metaClass.init();
        }

    public static MIRMetaClass staticGetMetaClass() {return(metaClass);}
    public MIRMetaClass getMetaClass() {return(metaClass);}

    private static final long serialVersionUID = 8911830864055010917L;

    public void resolvePlaceholder(MIRObject rel)
    {
        super.resolvePlaceholder(rel);
        MIRPredicate relBase = (MIRPredicate)rel;
        }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        writeShort(out, ATTR_POSITION_ID, aPosition, (short)0);
        writeBoolean(out, ATTR_PREFIX_ID, aPrefix, false);
        out.writeByte(-1);
        }

    /**
     * Transient fields come back as 0 and false, the same defaults writeObject uses, so an absent
     * tag leaves the default.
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
                  case ATTR_POSITION_ID: aPosition = (short) (int) readInteger(in, aType); break;
                  case ATTR_PREFIX_ID: aPrefix = readBoolean(in, aType); break;
                  default: readVoid(in, aType);
                  }
               }
            else
               {
               switch(tag)
                  {
                  default: readVoid(in, aType);
                  }
               }
            }
            catch (ClassCastException e) {}

            aType = in.readByte();
            }
        }
}

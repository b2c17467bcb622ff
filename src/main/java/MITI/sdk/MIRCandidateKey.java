/*
 * Represents a candidate key. It adds a unique-key flag, an optional one-to-one "primary of" link
 * to a class, and a collection of foreign keys that refer to it. The primary link pairs slot 15
 * here with slot 19 on the class, and foreign keys sit in slot 16, pointing back through their own
 * slot 16. validateClass checks that a primary key belongs to its own class and is unique, and
 * getDisplayName derives a name from the class and attributes. writeObject/readObject stream the
 * flag and links as ID-tagged elements ended by -1.
 */
package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRCandidateKey extends MIRKey {

    public static final byte nbAttributes = 12;
    public static final byte nbLinks = 17;

    public static final short ATTR_UNIQUE_KEY_ID = 29;

    public static final byte ATTR_UNIQUE_KEY_INDEX = 11;

    /**
     * The default false is also what a boolean field holds after deserialization, so readObject
     * needs no reset here.
     */
    protected transient boolean aUniqueKey =
        false;

    public final void setUniqueKey(boolean input) {
        aUniqueKey = input;
    }

    public final boolean getUniqueKey() {
        return aUniqueKey;
    }

    static final byte LINK_PRIMARY_OF_CLASS_FACTORY_TYPE = -1;

    public static final short LINK_PRIMARY_OF_CLASS_ID = 35;

    public static final byte LINK_PRIMARY_OF_CLASS_INDEX = 15;

    static final byte LINK_FOREIGN_KEY_FACTORY_TYPE = 0;

    public static final short LINK_FOREIGN_KEY_ID = 34;

    public static final byte LINK_FOREIGN_KEY_INDEX = 16;

    public MIRCandidateKey() {
        init();
    }

    public MIRCandidateKey(MIRCandidateKey source) {
        init();
        setFrom(source);
    }

    public Object clone() {
        return new MIRCandidateKey(this);
    }

    public short getElementType() {
        return 21;
    }

    public void setFrom(MIRObject source) {
        super.setFrom(source);
        aUniqueKey = ((MIRCandidateKey) source).aUniqueKey;
    }

    public final boolean finalEquals(MIRCandidateKey obj) {
        if(obj == null)
            return false;
        return (aUniqueKey == obj.aUniqueKey) &&

            super.finalEquals(obj);
    }

    public boolean equals(Object obj) {
        try {
            return finalEquals((MIRCandidateKey) obj);
        } catch(ClassCastException e) {
            return false;
        }
    }

    public final boolean addPrimaryOfClass(MIRClass newPrimaryOfClass) {
        // Links only when this key is not yet primary of a class and the class's slot 19 is empty,
        // so through this method a class gets at most one primary key. Both ends are set together;
        // if either slot is taken, nothing changes and false is returned.
        if((links[15] == null) && (newPrimaryOfClass.links[19] == null)) {
            links[15] = newPrimaryOfClass;
            newPrimaryOfClass.links[19] = this;
            return true;
        } else
            return false;
    }

    public final MIRClass getPrimaryOfClass() {
        return (MIRClass) (links[15]);
    }

    /**
     * The class's slot 19 is cleared through slot 15 before slot 15 itself, or the class could no
     * longer be reached.
     */
    public final boolean removePrimaryOfClass() {
        if(links[15] == null)
            return false;
        else {
            ((MIRObject) links[15]).links[19] = null;
            links[15] = null;
            return true;
        }
    }

    public final boolean addForeignKey(MIRForeignKey newForeignKey) {
        // Called on the foreign key: its slot 16 points back to this key, this key's slot 16
        // collection receives it, and factory type 0 matches readObject.
        return newForeignKey.addUNLink((byte) 16, (byte) 16, (byte) 0, this);
    }

    public final int getForeignKeyCount() {
        return (links[16] == null) ?
            0 : ((MIRCollection) (links[16])).size();
    }

    public final boolean containsForeignKey(MIRForeignKey foreignKey) {
        if(links[16] == null)
            return false;
        else
            return ((MIRCollection) (links[16])).contains(foreignKey);
    }

    public final MIRForeignKey getForeignKey(String name) {
        return (links[16] == null) ?
            null : (MIRForeignKey) (((MIRCollection) (links[16])).get(name));
    }

    public final MIRIterator getForeignKeyIterator() {
        return (links[16] == null) ?
            new MIRNullIterator(null) : ((MIRCollection) (links[16])).readOnlyIterator();
    }

    public final boolean removeForeignKey(MIRForeignKey foreignKey) {
        // Mirrors the add: this key's slot 16 and the foreign key's back slot 16.
        return removeNULink((byte) 16, (byte) 16, foreignKey);
    }

    public final void removeForeignKeys() {
        if(links[16] != null)
            removeAllNULink((byte) 16, (byte) 16);
    }

    /**
     * Starts from the superclass result and adds checks only when this key is primary of a class:
     * that class must be the key's associated class, and the unique-key flag must be set. Both
     * checks run, so one key can log two errors, and any failure makes the result false.
     */
    boolean validateClass(int flags, Log logger) {

        boolean valid = super.validateClass(flags, logger);
        MIRClass c = getPrimaryOfClass();
        if(c != null) {
            if(c != getAssociatedClass()) {
                MIRValidation.addError(logger, this, "valid.PRIMARY_KEY_TO_CLASS");
                valid = false;
            }
            if(!aUniqueKey) {
                MIRValidation.addError(logger, this, "valid.PRIMARY_KEY_UNIQUE_KEY");
                valid = false;
            }
        }
        return valid;

    }

    /**
     * Element type 21 matches getElementType, and 1 and 2 match the attribute and links registered
     * below.
     */
    protected static MIRMetaClass metaClass =
        new MIRMetaClass(MIRKey.metaClass,
                         (short) 21,
                         false,
                         1,
                         2);
    static {
        new MIRMetaAttribute(metaClass,
                             11,
                             ATTR_UNIQUE_KEY_ID,
                             "UniqueKey",
                             true,
                             "java.lang.Boolean",
                             null);

        new MIRMetaLink(metaClass,
                        15,
                        LINK_PRIMARY_OF_CLASS_ID,
                        "PrimaryOf",
                        true,
                        (byte) 0,
                        LINK_PRIMARY_OF_CLASS_FACTORY_TYPE,
                        (short) 13,
                        (short) 43);

        new MIRMetaLink(metaClass,
                        16,
                        LINK_FOREIGN_KEY_ID,
                        "",
                        false,
                        (byte) 1,
                        LINK_FOREIGN_KEY_FACTORY_TYPE,
                        (short) 22,
                        (short) 122);

        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }

    public MIRMetaClass getMetaClass() {
        return metaClass;
    }

    /**
     * Keys that are primary of a class are named "pk_" plus the class name. Any other key is named
     * "ck", then "_" and the associated class name if there is one, then "_" and the name of its
     * first attribute if it has any.
     */
    public String getDisplayName() {

        MIRClass primaryOfClass = getPrimaryOfClass();
        if (primaryOfClass != null)
           return "pk_" + primaryOfClass.getName();

        MIRAttribute firstAttr = null;
        MIRIterator iter = getAttributeIterator();
        while (iter.hasNext()) {
            MIRAttribute attr = (MIRAttribute)iter.next();

            // The first attribute has the lowest position, with ties going to the name that sorts
            // first. With B and A at position 1 and C at position 2, B is taken, A replaces it on
            // the tie, and C is skipped, so on class ORDERS the name is "ck_ORDERS_A".
            if ((firstAttr == null) ||
                ((attr.getPosition() < firstAttr.getPosition()) ||
                 ((attr.getPosition() == firstAttr.getPosition()) &&
                  (attr.getName().compareTo(firstAttr.getName()) < 0)))) {
                firstAttr = attr;
            }
        }

        StringBuffer name = new StringBuffer( "ck" );
        if (getAssociatedClass() != null)
            name.append( "_" ).append( getAssociatedClass().getName() );
        if (firstAttr != null)
            name.append( "_" ).append( firstAttr.getName() );
        return name.toString();
    }

    public void resolvePlaceholder(MIRObject placeholder) {
        super.resolvePlaceholder(placeholder);
        MIRCandidateKey original = ((MIRCandidateKey) placeholder);

    }

    private static final long serialVersionUID = 8911830864055010821L;
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Writes the flag with default false, the primary-of-class link, and then the -1 end
        // marker.
        writeBoolean(out, ATTR_UNIQUE_KEY_ID, aUniqueKey, false);

        writeULink(out, LINK_PRIMARY_OF_CLASS_ID, (MIRObject) (links[15]));
        out.writeByte(-1);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads ID-tagged elements until -1. Foreign key members are restored with back slot 16
        // and the primary link with back slot 19, while unknown IDs are consumed by readVoid. A
        // ClassCastException skips only the element being read.
        byte elementType = in.readByte();

        while(elementType != -1) {
            short elementID = in.readShort();
            try {
                // element types 13 and 14 carry links, all others carry attribute values
                if(elementType == 13 || elementType == 14) {
                    switch(elementID) {
                        case LINK_FOREIGN_KEY_ID:
                            readNULink(in, elementType, LINK_FOREIGN_KEY_INDEX,
                                  LINK_FOREIGN_KEY_FACTORY_TYPE,
                                  (byte) 16);
                            break;
                        case LINK_PRIMARY_OF_CLASS_ID:
                            readUULink(in, elementType, LINK_PRIMARY_OF_CLASS_INDEX,
                                  (byte) 19);
                            break;

                        default:
                            readVoid(in, elementType);
                    }
                } else {
                    switch(elementID) {
                        case ATTR_UNIQUE_KEY_ID:
                            aUniqueKey = readBoolean(in, elementType);
                            break;

                        default:
                            readVoid(in, elementType);
                    }
                }
            } catch(ClassCastException e) {
            }

            elementType = in.readByte();
        }
    }

}

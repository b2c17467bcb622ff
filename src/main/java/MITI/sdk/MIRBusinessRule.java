/*
 * Holds a business rule: a type byte, a value string, and lower and upper bound strings. It also
 * links to an owning model, a collection of type values, and a many-to-many set of model objects.
 * The attributes live in transient fields, and the links use slots 11 to 13 of the inherited links
 * array, each paired with a back slot on the other object. The static metaclass describes the four
 * attributes and three links. writeObject/readObject stream them as ID-tagged elements ended by
 * -1, and readObject first restores the field defaults.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRBusinessRule extends MIRModelObject {

    public static final byte nbAttributes = 15;
    /**
     * nbLinks is one more than 13, the highest slot this class uses.
     */
    public static final byte nbLinks = 14;

    public static final short ATTR_TYPE_ID = 26;

    public static final byte ATTR_TYPE_INDEX = 11;

    /**
     * The default 3 is repeated as the default passed to writeByte and as the value readObject
     * resets to, so all three must change together.
     */
    protected transient byte aType = 3;

    public final void setType(byte input) {
        aType = input;
    }

    public final byte getType() {
        return aType;
    }

    public static final short ATTR_VALUE_ID = 28;

    public static final byte ATTR_VALUE_INDEX = 12;

    protected transient String aValue = "";

    public final void setValue(String input) {
        // Null is stored as "", so setValue(null) and setValue("") leave the same state;
        // finalEquals calls aValue.equals directly.
        if(input == null)
            aValue = "";
        else
            aValue = input;
    }

    public final String getValue() {
        return aValue;
    }

    public static final short ATTR_LOWER_BOUND_ID = 25;

    public static final byte ATTR_LOWER_BOUND_INDEX = 13;

    protected transient String aLowerBound = "";

    public final void setLowerBound(String input) {
        if(input == null)
            aLowerBound = "";
        else
            aLowerBound = input;
    }

    public final String getLowerBound() {
        return aLowerBound;
    }

    public static final short ATTR_UPPER_BOUND_ID = 27;

    public static final byte ATTR_UPPER_BOUND_INDEX = 14;

    protected transient String aUpperBound = "";

    public final void setUpperBound(String input) {
        if(input == null)
            aUpperBound = "";
        else
            aUpperBound = input;
    }

    public final String getUpperBound() {
        return aUpperBound;
    }

    static final byte LINK_MODEL_FACTORY_TYPE = -1;

    public static final short LINK_MODEL_ID = 33;

    public static final byte LINK_MODEL_INDEX = 11;

    /**
     * addTypeValue passes the same value, 6, as a literal.
     */
    static final byte LINK_TYPE_VALUE_FACTORY_TYPE = 6;

    public static final short LINK_TYPE_VALUE_ID = 31;

    public static final byte LINK_TYPE_VALUE_INDEX = 12;

    static final byte LINK_MODEL_OBJECT_FACTORY_TYPE = 4;

    public static final short LINK_MODEL_OBJECT_ID = 32;

    public static final byte LINK_MODEL_OBJECT_INDEX = 13;

    public MIRBusinessRule() {
        init();
    }

    public MIRBusinessRule(MIRBusinessRule source) {
        init();
        setFrom(source);
    }

    public Object clone() {
        return new MIRBusinessRule(this);
    }

    public short getElementType() {
        return 100;
    }

    /**
     * Copies the four attributes, then adds a clone of each of the source's type values to this
     * rule through addTypeValue. The model and model-object links are not copied by this override.
     * The count check skips creating an iterator when the source has no type values.
     */
    public void setFrom(MIRObject source) {
        super.setFrom(source);
        aType = ((MIRBusinessRule) source).aType;
        aValue = ((MIRBusinessRule) source).aValue;
        aLowerBound = ((MIRBusinessRule) source).aLowerBound;
        aUpperBound = ((MIRBusinessRule) source).aUpperBound;
        if(((MIRBusinessRule) source).getTypeValueCount() != 0) {
            MIRIterator iter_sdkcopy_TypeValue =
                ((MIRBusinessRule) source).getTypeValueIterator();
            while(iter_sdkcopy_TypeValue.hasNext())
                this.addTypeValue((MIRTypeValue) ((MIRTypeValue) iter_sdkcopy_TypeValue.next()).clone());
        }
    }

    public final boolean finalEquals(MIRBusinessRule obj) {
        // Only the type byte and the three strings are compared here, before deferring to the
        // superclass; links are not compared by this method. A null argument gives false.
        if(obj == null)
            return false;
        return (aType == obj.aType) &&
            (aValue.equals(obj.aValue)) &&
            (aLowerBound.equals(obj.aLowerBound)) &&
            (aUpperBound.equals(obj.aUpperBound)) &&

            super.finalEquals(obj);
    }

    public boolean equals(Object obj) {
        // An argument that is not a business rule fails the cast and yields false.
        try {
            return finalEquals((MIRBusinessRule) obj);
        } catch(ClassCastException e) {
            return false;
        }
    }

    public final boolean addModel(MIRModel newModel) {
	// Passes this rule's slot 11, the model's collection slot 18 and factory type 0, the same
	// values readObject gives readUNLink for the model link.
	return addUNLink((byte) 11, (byte) 18, (byte) 0, newModel);
    } 

    public final MIRModel getModel() {
        return (MIRModel) (links[11]);
    }

    public final boolean removeModel() {
        // This rule is removed from the model's slot 18 collection before slot 11 is cleared,
        // since afterwards the model can no longer be reached. Returns false when there is no
        // model.
        if(links[11] == null)
            return false;
        else {
            ((MIRCollection) ((MIRObject) links[11]).links[18]).remove(this);
            links[11] = null;
            return true;
        }
    }

    public final boolean addTypeValue(MIRTypeValue newTypeValue) {
	// Called on the type value: its slot 12 points back to this rule, this rule's slot 12
	// collection receives it, and factory type 6 matches LINK_TYPE_VALUE_FACTORY_TYPE.
	return newTypeValue.addUNLink((byte) 12, (byte) 12, (byte) 6, this);
    } 

    public final int getTypeValueCount() {
        // Zero while no collection exists in slot 12.
        return (links[12] == null) ?
            0 : ((MIRCollection) (links[12])).size();
    }

    public final boolean containsTypeValue(MIRTypeValue typeValue) {
        if(links[12] == null)
            return false;
        else
            return ((MIRCollection) (links[12])).contains(typeValue);
    }

    public final MIRTypeValue getTypeValue(String name) {
        // Looks the type value up by name; null when the collection does not exist yet.
        return (links[12] == null) ?
            null : (MIRTypeValue) (((MIRCollection) (links[12])).get(name));
    }

    public final MIRIterator getTypeValueIterator() {
        return (links[12] == null) ?
            new MIRNullIterator(null) : ((MIRCollection) (links[12])).readOnlyIterator();
    }

    public final MIRTypeValue.ByPosition getTypeValueByPosition() {
        // Returns an empty ByPosition view when there is no collection.
        return (links[12] == null) ?
            new MIRTypeValue.ByPosition() : new MIRTypeValue.ByPosition((MIRCollection) (links[12]));
    }

    public final boolean removeTypeValue(MIRTypeValue typeValue) {
        // Mirrors the add: this rule's slot 12 and the type value's back slot 12.
        return removeNULink((byte) 12, (byte) 12, typeValue);
    }

    public final void removeTypeValues() {
        if(links[12] != null)
            removeAllNULink((byte) 12, (byte) 12);
    }

    public final boolean addModelObject(MIRModelObject newModelObject) {
	// Many-to-many link: this rule's slot 13 with factory type 4, and the model object's slot 8
	// with factory type 0. These match the arguments readObject passes to readNNLink.
	return addNNLink((byte) 13, (byte) 4, (byte) 8, (byte) 0, newModelObject);
    } 

    public final int getModelObjectCount() {
        return (links[13] == null) ?
            0 : ((MIRCollection) (links[13])).size();
    }

    public final boolean containsModelObject(MIRModelObject modelObject) {
        if(links[13] == null)
            return false;
        else
            return ((MIRCollection) (links[13])).contains(modelObject);
    }

    public final MIRModelObject getModelObject(String name) {
        return (links[13] == null) ?
            null : (MIRModelObject) (((MIRCollection) (links[13])).get(name));
    }

    public final MIRIterator getModelObjectIterator() {
        return (links[13] == null) ?
            new MIRNullIterator(null) : ((MIRCollection) (links[13])).readOnlyIterator();
    }

    public final boolean removeModelObject(MIRModelObject modelObject) {
        // removeNNLink gets this rule's slot 13 and the model object's back slot 8.
        return removeNNLink((byte) 13, (byte) 8, modelObject);
    }

    public final void removeModelObjects() {
        if(links[13] != null)
            removeAllNNLink((byte) 13, (byte) 8);
    }

    /**
     * Element type 100 matches getElementType, and 4 and 3 match the attributes and links
     * registered in the static block below.
     */
    protected static MIRMetaClass metaClass =
        new MIRMetaClass(MIRModelObject.metaClass,
                         (short) 100,
                         false,
                         4,
                         3);
    static {
        // Registers the type attribute at index 11 (ATTR_TYPE_INDEX) as a Byte, with a class name
        // as its last argument; the three string attributes pass null there.
        new MIRMetaAttribute(metaClass,
                             11,
                             ATTR_TYPE_ID,
                             "Type",
                             true,
                             "java.lang.Byte",
                             "MITI.sdk.MIRBusinessRuleType");
        new MIRMetaAttribute(metaClass,
                             12,
                             ATTR_VALUE_ID,
                             "Value",
                             true,
                             "java.lang.String",
                             null);
        new MIRMetaAttribute(metaClass,
                             13,
                             ATTR_LOWER_BOUND_ID,
                             "LowerBound",
                             true,
                             "java.lang.String",
                             null);
        new MIRMetaAttribute(metaClass,
                             14,
                             ATTR_UPPER_BOUND_ID,
                             "UpperBound",
                             true,
                             "java.lang.String",
                             null);

        // Slot 11 for the owning model; the index must stay equal to LINK_MODEL_INDEX and the
        // literal 11 in the model accessors.
        new MIRMetaLink(metaClass,
                        11,
                        LINK_MODEL_ID,
                        "",
                        true,
                        (byte) 2,
                        LINK_MODEL_FACTORY_TYPE,
                        (short) 2,
                        (short) 178);

        new MIRMetaLink(metaClass,
                        12,
                        LINK_TYPE_VALUE_ID,
                        "",
                        false,
                        (byte) 3,
                        LINK_TYPE_VALUE_FACTORY_TYPE,
                        (short) 7,
                        (short) 257);

        // Slot 13 for model objects, with factory type 4 as used by addModelObject and readObject.
        new MIRMetaLink(metaClass,
                        13,
                        LINK_MODEL_OBJECT_ID,
                        "",
                        false,
                        (byte) 0,
                        LINK_MODEL_OBJECT_FACTORY_TYPE,
                        (short) 59,
                        (short) 189);

        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }

    public MIRMetaClass getMetaClass() {
        return metaClass;
    }

    public void resolvePlaceholder(MIRObject placeholder) {
        super.resolvePlaceholder(placeholder);
        MIRBusinessRule original = ((MIRBusinessRule) placeholder);

    }

    private static final long serialVersionUID = 8911830864055010900L;
    /**
     * Writes each attribute with its default (3 for the type, "" for the strings), then the type
     * value and model object collections, then the -1 end marker.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        writeByte(out, ATTR_TYPE_ID, aType,
            (byte) 3);
        writeString(out, ATTR_VALUE_ID, aValue, "");
        writeString(out, ATTR_LOWER_BOUND_ID, aLowerBound, "");
        writeString(out, ATTR_UPPER_BOUND_ID, aUpperBound, "");

        writeNLink(out, LINK_TYPE_VALUE_ID, (MIRCollection) (links[12]));

        writeNLink(out, LINK_MODEL_OBJECT_ID, (MIRCollection) (links[13]));
        out.writeByte(-1);
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Deserialization does not run field initializers, so the transient fields would otherwise
        // be 0 or null. Resetting them here keeps the usual defaults for any attribute absent from
        // the stream.
        aType = 3;
        aValue = "";
        aLowerBound = "";
        aUpperBound = "";
        byte elementType = in.readByte();

        while(elementType != -1) {
            short elementID = in.readShort();
            try {
                // element types 13 and 14 carry links, all others carry attribute values
                if(elementType == 13 || elementType == 14) {
                    switch(elementID) {
                        case LINK_TYPE_VALUE_ID:
                            readNULink(in, elementType, LINK_TYPE_VALUE_INDEX,
                                  LINK_TYPE_VALUE_FACTORY_TYPE,
                                  (byte) 12);
                            break;
                        case LINK_MODEL_OBJECT_ID:
                            readNNLink(in, elementType, LINK_MODEL_OBJECT_INDEX,
                                  LINK_MODEL_OBJECT_FACTORY_TYPE,
                                  (byte) 8,
                                  (byte) 0);
                            break;
                        case LINK_MODEL_ID:
                            // The model link is restored from this side with the model's
                            // collection slot 18 and factory type 0, the same values addModel
                            // uses.
                            readUNLink(in, elementType, LINK_MODEL_INDEX,
                                  (byte) 18,
                                  (byte) 0);
                            break;

                        default:
                            readVoid(in, elementType);
                    }
                } else {
                    switch(elementID) {
                        case ATTR_VALUE_ID:
                            aValue = readString(in, elementType);
                            break;
                        case ATTR_LOWER_BOUND_ID:
                            aLowerBound = readString(in, elementType);
                            break;
                        case ATTR_UPPER_BOUND_ID:
                            aUpperBound = readString(in, elementType);
                            break;
                        case ATTR_TYPE_ID:
                            // The integer is narrowed to a byte, keeping its low 8 bits: 3 stays
                            // 3, and 259 also becomes 3.
                            aType = (byte) readInteger(in, elementType);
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

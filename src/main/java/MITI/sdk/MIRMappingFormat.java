package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
* Defines a list of mapping features of a mapping model format.
*/
public class MIRMappingFormat extends MIRMetadataFormat {

    // Structure constants
    /** Number of attributes. */
    public static final byte nbAttributes = 11;

    /** Number of links (both ends). */
    public static final byte nbLinks = 11;

    // 8
    /** Link name. */
    static final byte LINK_MAPPING_MODEL_FACTORY_TYPE =
        MIRLinkFactoryType.UNARY;

    /** Link Name. */
    public static final short LINK_MAPPING_MODEL_ID = 0xf1;

    /** Link Index. */
    public static final byte LINK_MAPPING_MODEL_INDEX = nbLinks - 3;

    // 9
    /** Link name. */
    static final byte LINK_SOURCE_MODEL_FORMAT_FACTORY_TYPE =
        MIRLinkFactoryType.MODEL_FORMAT;

    /** Link Name. */
    public static final short LINK_SOURCE_MODEL_FORMAT_ID = 0xef;

    /** Link Index. */
    public static final byte LINK_SOURCE_MODEL_FORMAT_INDEX = nbLinks - 2;

    // 10
    /** Link name. */
    static final byte LINK_DESTINATION_MODEL_FORMAT_FACTORY_TYPE =
        MIRLinkFactoryType.MODEL_FORMAT;

    /** Link Name. */
    public static final short LINK_DESTINATION_MODEL_FORMAT_ID = 0xf0;

    /** Link Index. */
    public static final byte LINK_DESTINATION_MODEL_FORMAT_INDEX = nbLinks - 1;

    // Public methods

    /** Create a MIRMappingFormat object. */
    public MIRMappingFormat() {
        super();
        init();

        // aName takes the MIME string as converted by MIRMimeType, while aFormatType keeps it
        // verbatim. readObject sets the same aFormatType, so constructed and restored instances
        // agree on it.
        aName = MIRMimeType.toString("application/x-miti-mit");
        aFormatType= "application/x-miti-mit";
    }

    /**
     * Create a copy of a MIRMappingFormat object.
     * @param object The copied object
     */
    public MIRMappingFormat(MIRMappingFormat object) {
        super();
        init();
        // Unlike the default constructor, this one sets neither aName nor aFormatType itself; they
        // come only from what setFrom copies.
        setFrom(object);
    }

    /**
     * Duplicate the current object.
     *
     * In order to create the expected class instance, the clone
     * method calls the appropriate COPY CONSTRUCTOR.
     * @return a copy of this object
     * @see #MIRMappingFormat(MIRMappingFormat)
     */
    public Object clone() {
        // Built through the copy constructor, so the result is always a MIRMappingFormat. A
        // subclass must override clone to get its own type back.
        return new MIRMappingFormat(this);
    }

    /**
     * Return the type of the object.
     * @return the object type constant
     */
    public short getElementType() {
        // 81 must stay equal to the elementType given to metaClass below.
        return 81;
    }

    /**
     * Test the equality between this object and the specified object.
     * MIRMappingFormat is an immuable object (value object) and the equality is based
     * on attribute comparison. So, if all attributes are the same
     * x.equals(y) is true except for Elements static ID and MIR Objects references.
     * @param object the comparing object
     * @return boolean answer: true if the sepcified object is a clone
     */
    public boolean equals(Object object) {
        try {
            // Every other type is rejected with false by the cast. A null argument passes the cast
            // and reaches finalEquals as null.
            return finalEquals((MIRMappingFormat)object);
        }
        // object is not of the same expected type
        catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Set the mapping model reference.
     * @param model the <b>MIRMappingModel</b> element
     * @return boolean answer
     */
    public final boolean addMappingModel(MIRMappingModel model) {
        // the entity object was not already linked in the model
        if (links[LINK_MAPPING_MODEL_INDEX] == null) {
            // index 4 is the mapping format link of the mapping model
            if (model.links[4] != null) {
                // The model already holds a mapping format at its index 4, so the call is refused
                // rather than overwriting it, keeping one format per model. A null model throws
                // NullPointerException at the check above.
                return false;
            }
            links[LINK_MAPPING_MODEL_INDEX] = model;
            // Both ends are written together so the link stays symmetric; removeMappingModel
            // clears the same two slots.
            model.links[4] = this;
            return true;
        }
        // Already linked, even to this same model: returns false and leaves the link as it is.
        return false;
    }

    /**
     * Return the mapping model reference.
     * @return the <b>MIRMappingModel</b> element
     */
    public final MIRMappingModel getMappingModel() {
        // Returns null when no model is linked.
        return (MIRMappingModel)(links[LINK_MAPPING_MODEL_INDEX]);
    }

    /**
     * Remove the mapping model reference.
     * @return boolean answer
     */
    public final boolean removeMappingModel() {
        if (links[LINK_MAPPING_MODEL_INDEX] == null) {
            return false;
        }
        ((MIRObject)(links[LINK_MAPPING_MODEL_INDEX])).
            links[4] = null;
        // Cleared after the model's slot 4, because the model is reached through this slot.
        // Reversing the order would throw NullPointerException.
        links[LINK_MAPPING_MODEL_INDEX] = null;
        return true;
    }

    /**
     * Set the Source model format reference.
     * @param modelFormat the <b>MIRModelFormat</b> element
     * @return boolean answer
     */
    public final boolean addSourceModelFormat(MIRModelFormat modelFormat) {
        // The (byte)9 here must match the one given to removeNNLink and readNNLink for the source
        // link, so the three calls change together.
        return addNNLink(
            LINK_SOURCE_MODEL_FORMAT_INDEX,
            LINK_SOURCE_MODEL_FORMAT_FACTORY_TYPE,
            (byte)9,
            (byte)0,
            (MIRObject)modelFormat);
    }

    /**
     * Return the number of model format references.
     * @return the number of model format references
     */
    public final int getSourceModelFormatCount() {

        // the entity object is not linked
        if (links[LINK_SOURCE_MODEL_FORMAT_INDEX] == null) {
            // A null slot is read as an empty collection, as in the other Source accessors.
            return 0;
        }

        // the entity object is linked
        return ((MIRCollection)(links[LINK_SOURCE_MODEL_FORMAT_INDEX])).size();
    }

    /**
     * Test the presence of a reference to the specified model format element.
     * @param modelFormat the <b>MIRModelFormat</b> element
     * @return boolean answer
     */
    public final boolean containsSourceModelFormat(MIRModelFormat modelFormat) {

        // the model format is not linked
        if (links[LINK_SOURCE_MODEL_FORMAT_INDEX] == null) {
            return false;
        }

        // the model format is linked
        return ((MIRCollection)(links[LINK_SOURCE_MODEL_FORMAT_INDEX])).
            contains(modelFormat);
    }

    /**
     * Return the model format reference with the same index attribute as the
     * parameter.
     * @param index the link index attribute value
     * @return the <b>MIRModelFormat</b> element
     */
    public final MIRModelFormat getSourceModelFormat(String index) {

        // the model format is not linked
        if (links[LINK_SOURCE_MODEL_FORMAT_INDEX] == null) {
            // The lookup is by the String index attribute, not by position.
            return null;
        }

        // the model format is linked
        return (MIRModelFormat)(((MIRCollection)
                                 (links[LINK_SOURCE_MODEL_FORMAT_INDEX])).
                                get(index));
    }

    /**
     * Return an iterator to visit all model formats of this mapping format.
     * @return a read only iterator
     */
    public final MIRIterator getSourceModelFormatIterator() {

        // the model format is not linked
        if (links[LINK_SOURCE_MODEL_FORMAT_INDEX] == null) {
            // Callers always get an iterator, never null, so they can loop without a check.
            return new MIRNullIterator(null);
        }

        // the model format is linked
        return (((MIRCollection)
                 (links[LINK_SOURCE_MODEL_FORMAT_INDEX])).readOnlyIterator());
    }

    /**
     * Remove a reference to the specified model format element.
     * @param modelFormat the <b>MIRModelFormat</b> element
     * @return boolean answer
     */
    public final boolean removeSourceModelFormat(MIRModelFormat modelFormat) {
        return removeNNLink(
            LINK_SOURCE_MODEL_FORMAT_INDEX,
            (byte)9,
            (MIRObject)modelFormat);
    }

    /** Remove all references to model format. */
    public final void removeSourceModelFormats() {

        // the model format is not linked
        if (links[LINK_SOURCE_MODEL_FORMAT_INDEX] == null) {
            // Nothing is linked, so removeAllNNLink is never called on a null slot.
            return;
        }

        // the model format is linked
        removeAllNNLink(
            LINK_SOURCE_MODEL_FORMAT_INDEX,
            (byte)9);
    }

    /**
     * Set the Destination model format reference.
     * @param modelFormat the <b>MIRModelFormat</b> element
     * @return boolean answer
     */
    public final boolean addDestinationModelFormat(MIRModelFormat modelFormat) {
        // (byte)10 pairs with removeNNLink and readNNLink for the destination link, as 9 does for
        // the source.
        return addNNLink(
            LINK_DESTINATION_MODEL_FORMAT_INDEX,
            LINK_DESTINATION_MODEL_FORMAT_FACTORY_TYPE,
            (byte)10,
            (byte)0,
            (MIRObject)modelFormat);
    }

    /**
     * Return the number of model format references.
     * @return the number of model format references
     */
    public final int getDestinationModelFormatCount() {

        // the entity object is not linked
        if (links[LINK_DESTINATION_MODEL_FORMAT_INDEX] == null) {
            return 0;
        }

        // the entity object is linked
        return ((MIRCollection)(links[LINK_DESTINATION_MODEL_FORMAT_INDEX])).
            size();
    }

    /**
     * Test the presence of a reference to the specified model format element.
     * @param modelFormat the <b>MIRModelFormat</b> element
     * @return boolean answer
     */
    public final boolean containsDestinationModelFormat(MIRModelFormat modelFormat) {

        // the model format is not linked
        if (links[LINK_DESTINATION_MODEL_FORMAT_INDEX] == null) {
            return false;
        }

        // the model format is linked
        return ((MIRCollection)(links[LINK_DESTINATION_MODEL_FORMAT_INDEX])).
            contains(modelFormat);
    }

    /**
     * Return the model format reference with the same index attribute as the
     * parameter.
     * @param index the link index attribute value
     * @return the <b>MIRModelFormat</b> element
     */
    public final MIRModelFormat getDestinationModelFormat(String index) {

        // the model format is not linked
        if (links[LINK_DESTINATION_MODEL_FORMAT_INDEX] == null) {
            return null;
        }

        // the model format is linked
        return (MIRModelFormat)(((MIRCollection)
                                 (links[LINK_DESTINATION_MODEL_FORMAT_INDEX])).
                                get(index));
    }

    /**
     * Return an iterator to visit all model formats of this mapping format.
     * @return a read only iterator
     */
    public final MIRIterator getDestinationModelFormatIterator() {

        // the model format is not linked
        if (links[LINK_DESTINATION_MODEL_FORMAT_INDEX] == null) {
            return new MIRNullIterator(null);
        }

        // the model format is linked
        return (((MIRCollection)
                 (links[LINK_DESTINATION_MODEL_FORMAT_INDEX])).readOnlyIterator());
    }

    /**
     * Remove a reference to the specified model format element.
     * @param modelFormat the <b>MIRModelFormat</b> element
     * @return boolean answer
     */
    public final boolean removeDestinationModelFormat(MIRModelFormat modelFormat) {
        return removeNNLink(
            LINK_DESTINATION_MODEL_FORMAT_INDEX,
            (byte)10,
            (MIRObject)modelFormat);
    }

    /** Remove all references to model format. */
    public final void removeDestinationModelFormats() {

        // the model format is not linked
        if (links[LINK_DESTINATION_MODEL_FORMAT_INDEX] == null) {
            return;
        }

        // the model format is linked
        removeAllNNLink(
            LINK_DESTINATION_MODEL_FORMAT_INDEX,
            (byte)10);
    }

    // Static methods

    /**
     * Create the meta class corresponding to this class.
     * The meta class is linked to its super meta class.
     */
    protected static MIRMetaClass metaClass =
        new MIRMetaClass(
            MIRMetadataFormat.metaClass, //parent
            (short)81, //elementType
            false, // only a structural id
            0, // nb new attributes
            3); // nb new links

    static { // triggers the creatiion of the class inheritance structure
        // The three MIRMetaLink objects must match the 3 new links announced to metaClass.
        // metaClass is already assigned here because its initializer comes first in the source.
        // MIRMetadataFormat.metaClass is set too, since Java initializes the superclass before
        // this class.
        new MIRMetaLink(
            metaClass,
            LINK_MAPPING_MODEL_INDEX,
            LINK_MAPPING_MODEL_ID,
            "", // name
            true, // isSrcObject
            (byte)3,
            LINK_MAPPING_MODEL_FACTORY_TYPE,
            (short)80,
            (short)242);

        new MIRMetaLink(
            metaClass,
            LINK_SOURCE_MODEL_FORMAT_INDEX,
            LINK_SOURCE_MODEL_FORMAT_ID,
            "Source", // name
            false, // isSrcObject
            (byte)0,
            LINK_SOURCE_MODEL_FORMAT_FACTORY_TYPE,
            (short)36,
            (short)182);

        new MIRMetaLink(
            metaClass,
            LINK_DESTINATION_MODEL_FORMAT_INDEX,
            LINK_DESTINATION_MODEL_FORMAT_ID,
            "Destination", // name
            false, // isSrcObject
            (byte)0,
            LINK_DESTINATION_MODEL_FORMAT_FACTORY_TYPE,
            (short)36,
            (short)183);

        // init runs only after every link is registered.
        metaClass.init();
    }

    /**
     * Return the described meta class.
     * @return the described meta class
     */
    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }

    /**
     * Return the meta class description for the current object.
     * @return the meta class description for the current object
     */
    public MIRMetaClass getMetaClass() {
        return metaClass;
    }

    /**
     * Resolve all references of an object which reference the placeholder.
     * The references are replaced by a reference to the replacing object.
     * Subclass MUST override to resolve their own attribute/link.
     * @param object the real object replacing the placeholder.
     */
    public void resolvePlaceholder(MIRObject object) {

        super.resolvePlaceholder(object);

        MIRMappingFormat casted = (MIRMappingFormat)object;
    }

    // Private methods

    /*****************************************************************************
     * PLEASE READ, do not factorize any method before understanding the design
     * choices we made. Lightweight mechanism for serialization is quite complex
     * and must be maintain very carefully, moifying a part of it may easily
     * introduce some unexpected side effects.
     ****************************************************************************/

    /**
     * WriteObject defines how the object should be serialized. This method is
     * involved when issuing stream.writeObject(). Please keep in mind that
     * writeObject is OPTIONAL. If this method is not implemented correctly,
     * java serialization will apply. Please note also that readObject is
     * required if writeObject exists any other situation is illegal.
     * @param stream the output stream which will receive the serialized object
     * @exception IOException the standard input/output error exception
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException {

        // serialization of links is straightforward. But it's too much work to
        // generate dedicated writeMMMOb8 methods (MMM = unary/binary
        // arity, m = multiplicity [u/n]) as for attributes. So, nested objects
        // are complex. Moreover, one must keep in mind that each graph element
        // is explicitly written. Even if a given pair of objects are in a
        // non-aggregation link to each other, they are dealt has root objects.
        // This is needed to make possible the distribution of object graphs.
        // Each link is identified by its index. For more details, please read
        // the implemented methods comments.

        writeULink(stream, LINK_MAPPING_MODEL_ID, (MIRObject)(links[LINK_MAPPING_MODEL_INDEX]));
        // Records are keyed by these IDs, which readObject switches on. An unknown ID falls to
        // readVoid, so changing an ID makes older streams lose that link without any error.
        writeNLink(stream, LINK_SOURCE_MODEL_FORMAT_ID , (MIRCollection)(links[LINK_SOURCE_MODEL_FORMAT_INDEX]));
        writeNLink(stream, LINK_DESTINATION_MODEL_FORMAT_ID , (MIRCollection)(links[LINK_DESTINATION_MODEL_FORMAT_INDEX]));

        // End marker: writeByte keeps the low 8 bits, which readObject reads back as (byte)0xff,
        // that is -1, and stops. Without it, reading would continue past this object.
        stream.writeByte(0xff);
    }

    /**
     * ReadObject defines how the object should be un-serialized. This method is
     * involved when issuing stream.readObject(). stream.readObject can be called
     * outside of writeObject, this case is similar to a default serialization.
     * @param stream the input stream which will delivers the serialized object
     * @exception IOException the standard input/output error exception
     * @exception java.lang.ClassNotFoundException standard java exception
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException {

        // This method reads no record for it, so it is set before the loop for every restored
        // object.
        aFormatType= "application/x-miti-mit";
        // Each record is a flag byte, then a short ID, then a payload. A stream that ends before
        // the 0xff flag makes readByte throw EOFException.
        byte dataId = stream.readByte();
        short sDataId;

        while (dataId != (byte)0xff) {
            sDataId = stream.readShort();

            try {
                // only records flagged 13 or 14 carry links
                if ((dataId != 13) && (dataId != 14)) {
                    // No non-link record is known to this class, so every one goes to readVoid
                    // with its flag.
                    switch (sDataId) {
                        default: readVoid(stream, dataId); break;
                    }
                }
                else {
                    switch (sDataId) {
                        case LINK_MAPPING_MODEL_ID :
                            // (byte)4 is the model's mapping format slot, the same one
                            // addMappingModel and removeMappingModel use.
                            readUULink(stream, dataId, LINK_MAPPING_MODEL_INDEX, (byte)4);
                            break;
                        case LINK_SOURCE_MODEL_FORMAT_ID :
                            // 9 and 0 repeat the arguments of addSourceModelFormat's addNNLink
                            // call.
                            readNNLink(stream, dataId, LINK_SOURCE_MODEL_FORMAT_INDEX, LINK_SOURCE_MODEL_FORMAT_FACTORY_TYPE, (byte)9, (byte)0);
                            break;
                        case LINK_DESTINATION_MODEL_FORMAT_ID :
                            // 10 and 0 repeat the arguments of addDestinationModelFormat's
                            // addNNLink call.
                            readNNLink(stream, dataId, LINK_DESTINATION_MODEL_FORMAT_INDEX, LINK_DESTINATION_MODEL_FORMAT_FACTORY_TYPE, (byte)10, (byte)0);
                            break;
                        default: readVoid(stream, dataId); break;
                    }
                }
            } catch (ClassCastException canceled) { /* TODO: LOG IT */ }
            // A ClassCastException inside a record is swallowed, and reading goes on with the next
            // flag byte.
            dataId = stream.readByte();
        }
    }

    /** serial version identifier ensure future sdk compatibility . */
    private static final long serialVersionUID = 8911830864055010881L;
}

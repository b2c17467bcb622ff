/*
 * Models a type derived from another concrete type as one element of a metadata graph. It holds
 * seven scalar attributes in fields and four links in slots of the inherited links array, each
 * slot reached through a fixed index constant. Link changes go through inherited add/remove
 * helpers that receive the slot index on the other object, so both ends of a link are updated
 * together. writeObject streams the attributes and the TypeValue link as records keyed by ID,
 * ending with a -1 tag, and readObject reads records until that tag, dispatching on the ID.
 * resolvePlaceholder moves the enumerated-type-map links from a placeholder onto this object.
 */
package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRDerivedType extends MIRConcreteType 
{
    /**
     * The highest attribute index declared here is ATTR_NATIVE_LOGICAL_DATA_TYPE_INDEX = 20, so 21
     * is one past it and counts the inherited attribute slots too.
     */
    static public final byte nbAttributes = 21;
    /**
     * The link indices declared here run from 19 to 22, and 23 is one past the highest (22 + 1).
     */
    static public final byte nbLinks = 23;

    //    ################################
    //    # constructors ##
    //    ############################
    public MIRDerivedType() { init(); }
    /**
     * init runs before setFrom, so the fields start from their defaults and are then overwritten
     * with t's values.
     */
    public MIRDerivedType(final MIRDerivedType t) { init(); setFrom(t); }
    /**
     * The clone is built by the copy constructor, so it gets exactly what setFrom copies.
     */
    public Object clone() { return new MIRDerivedType(this); }
    /**
     * This returns 5, matching the (short) 5 passed to this class's MIRMetaClass. The 70 exemption
     * in validateClass can therefore only apply when an override returns 70.
     */
    public short getElementType() { return 5; }
    /**
     * o must be a MIRDerivedType or the casts throw ClassCastException. Only the seven attribute
     * fields are copied here, and the strings are shared by reference.
     */
    public void setFrom(final MIRObject o) {
        super.setFrom(o);
        aInitialValue = ((MIRDerivedType)o).aInitialValue;
        aLowerBound = ((MIRDerivedType)o).aLowerBound;
        aUpperBound = ((MIRDerivedType)o).aUpperBound;
        aUserDefined = ((MIRDerivedType)o).aUserDefined;
        aNativeDataType = ((MIRDerivedType)o).aNativeDataType;
        aUserDataType = ((MIRDerivedType)o).aUserDataType;
        aNativeLogicalDataType = ((MIRDerivedType)o).aNativeLogicalDataType;
    }
    /**
     * The attributes are compared before super.finalEquals, so a mismatch here ends the check
     * early. The string fields start as "" and their setters map null to "", so equals is called
     * on a non-null receiver.
     */
    final public boolean finalEquals(final MIRDerivedType t) {
        if (t == null) return false;
        return aInitialValue.equals(t.aInitialValue) && aLowerBound.equals(t.aLowerBound) && aUpperBound.equals(t.aUpperBound) && aUserDefined == t.aUserDefined && aNativeDataType.equals(t.aNativeDataType) && aUserDataType == t.aUserDataType && aNativeLogicalDataType.equals(t.aNativeLogicalDataType)
               && super.finalEquals(t);
    }
    /**
     * A null argument passes the cast and finalEquals returns false for it. An object of another
     * class fails the cast and the catch returns false.
     */
    public boolean equals(Object o) { try { return finalEquals((MIRDerivedType)o); } catch (ClassCastException oe) { return false; } }


    //    ##########################
    //    # ATTRIBUTE InitialValue ##
    //    ##############################
    static public final short ATTR_INITIAL_VALUE_ID = 54;
    /**
     * The index positions the attribute in the metaclass. The ID (54 above) is the key written to
     * the stream by writeObject and matched by readObject.
     */
    static public final byte ATTR_INITIAL_VALUE_INDEX = 14;
    /**
     * The field is transient, so default Java serialization skips it. writeObject writes it
     * explicitly under ATTR_INITIAL_VALUE_ID.
     */
    protected transient String aInitialValue = "";
    /**
     * null is stored as "", which keeps finalEquals able to call equals on this field.
     */
    final public void setInitialValue(final String p) { if (p == null) aInitialValue = ""; else aInitialValue = p; }
    final public String getInitialValue() { return aInitialValue; }


    //    #########################
    //    # ATTRIBUTE LowerBound ##
    //    #############################
    static public final short ATTR_LOWER_BOUND_ID = 55;
    /**
     * The IDs are not in index order (LowerBound 55, NativeDataType 56, UpperBound 57). The stream
     * matches records by ID only, so the order does not matter.
     */
    static public final byte ATTR_LOWER_BOUND_INDEX = 15;
    protected transient String aLowerBound = "";
    /**
     * Like the other string setters, null becomes "".
     */
    final public void setLowerBound(final String p) { if (p == null) aLowerBound = ""; else aLowerBound = p; }
    final public String getLowerBound() { return aLowerBound; }


    //    #########################
    //    # ATTRIBUTE UpperBound ##
    //    #############################
    static public final short ATTR_UPPER_BOUND_ID = 57;
    static public final byte ATTR_UPPER_BOUND_INDEX = 16;
    protected transient String aUpperBound = "";
    final public void setUpperBound(final String p) { if (p == null) aUpperBound = ""; else aUpperBound = p; }
    final public String getUpperBound() { return aUpperBound; }


    //    ###########################
    //    # ATTRIBUTE UserDefined ##
    //    ###############################
    static public final short ATTR_USER_DEFINED_ID = 58;
    static public final byte ATTR_USER_DEFINED_INDEX = 17;
    /**
     * Booleans need no null handling. readObject leaves this field at its JVM default of false,
     * which matches the initializer.
     */
    protected transient boolean aUserDefined = false;
    final public void setUserDefined(final boolean p) { aUserDefined = p; }
    final public boolean getUserDefined() { return aUserDefined; }


    //    #############################
    //    # ATTRIBUTE NativeDataType ##
    //    #################################
    static public final short ATTR_NATIVE_DATA_TYPE_ID = 56;
    static public final byte ATTR_NATIVE_DATA_TYPE_INDEX = 18;
    protected transient String aNativeDataType = "";
    final public void setNativeDataType(final String p) { if (p == null) aNativeDataType = ""; else aNativeDataType = p; }
    final public String getNativeDataType() { return aNativeDataType; }


    //    ##########################
    //    # ATTRIBUTE UserDataType ##
    //    ##############################
    static public final short ATTR_USER_DATA_TYPE_ID = 195;
    static public final byte ATTR_USER_DATA_TYPE_INDEX = 19;
    protected transient boolean aUserDataType = false;
    final public void setUserDataType(final boolean p) { aUserDataType = p; }
    final public boolean getUserDataType() { return aUserDataType; }


    //    ####################################
    //    # ATTRIBUTE NativeLogicalDataType ##
    //    ########################################
    static public final short ATTR_NATIVE_LOGICAL_DATA_TYPE_ID = 204;
    static public final byte ATTR_NATIVE_LOGICAL_DATA_TYPE_INDEX = 20;
    protected transient String aNativeLogicalDataType = "";
    final public void setNativeLogicalDataType(final String p) { if (p == null) aNativeLogicalDataType = ""; else aNativeLogicalDataType = p; }
    final public String getNativeLogicalDataType() { return aNativeLogicalDataType; }


    //    ############################################
    //    # UNIDIRECTIONAL LINK DerivedFromConcreteType ##on DerivedType##
    //    ####################################################




    //    ############################
    //    # static final types of the link DerivedFromConcreteType ##
    //    ##############################################
    static final byte LINK_DERIVED_FROM_CONCRETE_TYPE_FACTORY_TYPE = -1;
    static public final short LINK_DERIVED_FROM_CONCRETE_TYPE_ID = 84;
    /**
     * Link indices address the links array, so 19 here does not clash with
     * ATTR_USER_DATA_TYPE_INDEX = 19, which is an attribute index.
     */
    static public final byte LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX = 19;
    /**
     * The single reference is stored in this object's slot 19. The byte 18 names the slot on the
     * target concrete type where this object is recorded, which is the collection
     * removeDerivedFromConcreteType takes this out of.
     */
    final public boolean addDerivedFromConcreteType(final MIRConcreteType i) { return addUNLink(LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX, (byte) 18, (byte) 0, i); }
    /**
     * Returns null when no DerivedFrom link is set, which is the case validateClass reports.
     */
    final public MIRConcreteType getDerivedFromConcreteType() { return (MIRConcreteType)links[LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX]; }
    /**
     * Both ends are detached: this is removed from the target's slot-18 collection, then the local
     * slot is cleared. The method returns false and changes nothing when no link is set.
     */
    final public boolean removeDerivedFromConcreteType() { if (links[LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX] == null) return false; ((MIRCollection)((MIRObject)links[LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX]).links[18]).remove(this); links[LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX] = null; return true; }



    //    ##################################
    //    # NAVIGABLE ONE-TO-MANY LINK TypeValue ##on DerivedType##
    //    ######################################################




    //    #######################
    //    # static final types of the link TypeValue ##
    //    #########################################
    static final byte LINK_TYPE_VALUE_FACTORY_TYPE = 6;
    /**
     * LINK_TYPE_VALUE_ID is the key under which writeObject streams this collection and readObject
     * recognises it.
     */
    static public final short LINK_TYPE_VALUE_ID = 85;
    static public final byte LINK_TYPE_VALUE_INDEX = 20;
    /**
     * The call is made on the MIRTypeValue, which stores its single reference to this in its own
     * slot 11 and adds itself to this object's slot-20 collection. A null i throws
     * NullPointerException.
     */
    final public boolean addTypeValue(final MIRTypeValue i) { return i.addUNLink((byte) 11, LINK_TYPE_VALUE_INDEX, LINK_TYPE_VALUE_FACTORY_TYPE, this); }
    /**
     * A null slot means no collection exists yet, so the count is 0 rather than a failure.
     */
    final public int getTypeValueCount() { return links[LINK_TYPE_VALUE_INDEX] == null ? 0 : ((MIRCollection)links[LINK_TYPE_VALUE_INDEX]).size(); }
    final public boolean containsTypeValue(final MIRTypeValue i) { return links[LINK_TYPE_VALUE_INDEX] == null ? false : ((MIRCollection)links[LINK_TYPE_VALUE_INDEX]).contains(i); }
    /**
     * The lookup is by string id in the collection. It returns null both when no collection exists
     * and, depending on the collection, when the id is absent.
     */
    final public MIRTypeValue getTypeValue(final String id) { return links[LINK_TYPE_VALUE_INDEX] == null ? null : (MIRTypeValue)((MIRCollection)links[LINK_TYPE_VALUE_INDEX]).get(id); }
    /**
     * The iterator is read-only, so to take items out use removeTypeValue while iterating over a
     * fresh iterator, as resolvePlaceholder does.
     */
    final public MIRIterator getTypeValueIterator() { if (links[LINK_TYPE_VALUE_INDEX] == null) return new MIRNullIterator(null); else return ((MIRCollection)links[LINK_TYPE_VALUE_INDEX]).readOnlyIterator(); }
    /**
     * An empty ByPosition is returned when there is no collection, so callers never see null.
     */
    final public MIRTypeValue.ByPosition getTypeValueByPosition() { if (links[LINK_TYPE_VALUE_INDEX] == null) return new MIRTypeValue.ByPosition(); else return new MIRTypeValue.ByPosition((MIRCollection)links[LINK_TYPE_VALUE_INDEX]); }
    /**
     * The 11 is the slot on the MIRTypeValue that points back here, so removeNULink can clear that
     * end as well.
     */
    final public boolean removeTypeValue(final MIRTypeValue i) { return removeNULink(LINK_TYPE_VALUE_INDEX, (byte) 11, i); }
    /**
     * This is guarded so removeAllNULink is only reached when a collection exists.
     */
    final public void removeTypeValues() { if (links[LINK_TYPE_VALUE_INDEX] != null) removeAllNULink(LINK_TYPE_VALUE_INDEX, (byte) 11); }



    //    ################################################
    //    # NAVIGABLE ONE-TO-MANY LINK SourceOfEnumeratedTypeMap ##on DerivedType##
    //    ########################################################################




    //    ##################################
    //    # static final types of the link SourceOfEnumeratedTypeMap ##
    //    ########################################################
    static final byte LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_FACTORY_TYPE = 0;
    static public final short LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_ID = 86;
    static public final byte LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX = 21;
    /**
     * Same pattern as addTypeValue, but the map keeps this derived type in its slot 9 as its
     * source.
     */
    final public boolean addSourceOfEnumeratedTypeMap(final MIREnumeratedTypeMap i) { return i.addUNLink((byte) 9, LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX, LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_FACTORY_TYPE, this); }
    final public int getSourceOfEnumeratedTypeMapCount() { return links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX] == null ? 0 : ((MIRCollection)links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX]).size(); }
    final public boolean containsSourceOfEnumeratedTypeMap(final MIREnumeratedTypeMap i) { return links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX] == null ? false : ((MIRCollection)links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX]).contains(i); }
    final public MIREnumeratedTypeMap getSourceOfEnumeratedTypeMap(final String id) { return links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX] == null ? null : (MIREnumeratedTypeMap)((MIRCollection)links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX]).get(id); }
    final public MIRIterator getSourceOfEnumeratedTypeMapIterator() { if (links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX] == null) return new MIRNullIterator(null); else return ((MIRCollection)links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX]).readOnlyIterator(); }
    /**
     * The opposite slot 9 must match the one used by addSourceOfEnumeratedTypeMap, or the map's
     * back-reference would not be cleared.
     */
    final public boolean removeSourceOfEnumeratedTypeMap(final MIREnumeratedTypeMap i) { return removeNULink(LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX, (byte) 9, i); }
    final public void removeSourceOfEnumeratedTypeMaps() { if (links[LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX] != null) removeAllNULink(LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX, (byte) 9); }



    //    ########################################################
    //    # NAVIGABLE ONE-TO-MANY LINK DestinationOfEnumeratedTypeMap ##on DerivedType##
    //    ################################################################################




    //    ##########################################
    //    # static final types of the link DestinationOfEnumeratedTypeMap ##
    //    ################################################################
    static final byte LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_FACTORY_TYPE = 0;
    static public final short LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_ID = 87;
    static public final byte LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX = 22;
    /**
     * The destination link uses the map's slot 10. A single map can thus point at one derived type
     * as source (slot 9) and another as destination (slot 10).
     */
    final public boolean addDestinationOfEnumeratedTypeMap(final MIREnumeratedTypeMap i) { return i.addUNLink((byte) 10, LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX, LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_FACTORY_TYPE, this); }
    final public int getDestinationOfEnumeratedTypeMapCount() { return links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX] == null ? 0 : ((MIRCollection)links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX]).size(); }
    final public boolean containsDestinationOfEnumeratedTypeMap(final MIREnumeratedTypeMap i) { return links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX] == null ? false : ((MIRCollection)links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX]).contains(i); }
    final public MIREnumeratedTypeMap getDestinationOfEnumeratedTypeMap(final String id) { return links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX] == null ? null : (MIREnumeratedTypeMap)((MIRCollection)links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX]).get(id); }
    final public MIRIterator getDestinationOfEnumeratedTypeMapIterator() { if (links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX] == null) return new MIRNullIterator(null); else return ((MIRCollection)links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX]).readOnlyIterator(); }
    /**
     * The opposite slot 10 pairs with addDestinationOfEnumeratedTypeMap.
     */
    final public boolean removeDestinationOfEnumeratedTypeMap(final MIREnumeratedTypeMap i) { return removeNULink(LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX, (byte) 10, i); }
    final public void removeDestinationOfEnumeratedTypeMaps() { if (links[LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX] != null) removeAllNULink(LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX, (byte) 10); }



    //    #############
    //    # VALIDATE ##
    //    #################
    boolean validateClass(int validationLevel, Log log) {
        // The method starts from the superclass result, so inherited errors are kept and this
        // check can only turn valid from true to false.
        boolean valid = super.validateClass(validationLevel, log);
        if (getDerivedFromConcreteType()==null)
        {
            // element type 70 is exempt from the derived-from check
            if(!(getElementType() == 70))
            {
                // The error is logged and validation continues. The caller learns of it through
                // the false return value, not an exception.
                MIRValidation.addError(log, this, "valid.DERIVED_FROM_TYPE");
                valid = false;
            }
        }
        return valid;
    }


    //    #################
    //    # static MetaClass ##
    //    #####################
    static protected MIRMetaClass metaClass = new MIRMetaClass(MIRConcreteType.metaClass, (short) 5, false, 7, 4);
    static {
        // Each call takes metaClass as its first argument, together with the attribute's index,
        // stream ID, name and Java type. The new objects are not stored here.
        new MIRMetaAttribute(metaClass, ATTR_INITIAL_VALUE_INDEX, ATTR_INITIAL_VALUE_ID, "InitialValue", true, "java.lang.String", null);
        new MIRMetaAttribute(metaClass, ATTR_LOWER_BOUND_INDEX, ATTR_LOWER_BOUND_ID, "LowerBound", true, "java.lang.String", null);
        new MIRMetaAttribute(metaClass, ATTR_UPPER_BOUND_INDEX, ATTR_UPPER_BOUND_ID, "UpperBound", true, "java.lang.String", null);
        new MIRMetaAttribute(metaClass, ATTR_USER_DEFINED_INDEX, ATTR_USER_DEFINED_ID, "UserDefined", true, "java.lang.Boolean", null);
        new MIRMetaAttribute(metaClass, ATTR_NATIVE_DATA_TYPE_INDEX, ATTR_NATIVE_DATA_TYPE_ID, "NativeDataType", true, "java.lang.String", null);
        new MIRMetaAttribute(metaClass, ATTR_USER_DATA_TYPE_INDEX, ATTR_USER_DATA_TYPE_ID, "UserDataType", true, "java.lang.Boolean", null);
        new MIRMetaAttribute(metaClass, ATTR_NATIVE_LOGICAL_DATA_TYPE_INDEX, ATTR_NATIVE_LOGICAL_DATA_TYPE_ID, "NativeLogicalDataType", true, "java.lang.String", null);
        // The DerivedFrom metadata uses factory type -1 and index 19, the same values the
        // accessors above use.
        new MIRMetaLink(metaClass, LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX, LINK_DERIVED_FROM_CONCRETE_TYPE_ID, "DerivedFrom", true, (byte) 1, LINK_DERIVED_FROM_CONCRETE_TYPE_FACTORY_TYPE, (short) 50, (short) 74);
        // The TypeValue metadata has an empty name and uses factory type 6, the same value
        // addTypeValue passes.
        new MIRMetaLink(metaClass, LINK_TYPE_VALUE_INDEX, LINK_TYPE_VALUE_ID, "", false, (byte) 3, LINK_TYPE_VALUE_FACTORY_TYPE, (short) 7, (short) 256);
        new MIRMetaLink(metaClass, LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX, LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_ID, "SourceOf", false, (byte) 1, LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_FACTORY_TYPE, (short) 47, (short) 107);
        new MIRMetaLink(metaClass, LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX, LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_ID, "DestinationOf", false, (byte) 1, LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_FACTORY_TYPE, (short) 47, (short) 110);
        // init is called only after all seven attributes and four links have been created against
        // metaClass.
        metaClass.init();
    }
    static public MIRMetaClass staticGetMetaClass(){ return metaClass; }
    /**
     * The instance method returns this class's static metaClass, so callers that hold a
     * MIRDerivedType reach it without naming the class.
     */
    public MIRMetaClass getMetaClass(){ return metaClass; }



    //    #####################
    //    # placeholder resolution ##
    //    #########################
    public void resolvePlaceholder(MIRObject placeholder) {
        // placeholder must be a MIRDerivedType, or the cast on the next line throws. The
        // superclass links are moved first.
        super.resolvePlaceholder(placeholder);
        MIRDerivedType t = (MIRDerivedType)placeholder;
        // Each round asks for a fresh iterator and takes its first item, so the collection is
        // never changed under a live iterator. For example, with two source maps the count goes 2,
        // 1, 0 and the loop stops.
        while(t.getSourceOfEnumeratedTypeMapCount() != 0) {
            MIREnumeratedTypeMap item = (MIREnumeratedTypeMap)t.getSourceOfEnumeratedTypeMapIterator().next();
            // The removal comes before the add, so the map's slot 9 is cleared of the placeholder
            // before it is pointed at this object.
            t.removeSourceOfEnumeratedTypeMap(item);
            addSourceOfEnumeratedTypeMap(item);
        }
        // Destination maps are moved the same way through slot 10. The TypeValue and DerivedFrom
        // links are not moved by this method.
        while(t.getDestinationOfEnumeratedTypeMapCount() != 0) {
            MIREnumeratedTypeMap item = (MIREnumeratedTypeMap)t.getDestinationOfEnumeratedTypeMapIterator().next();
            t.removeDestinationOfEnumeratedTypeMap(item);
            addDestinationOfEnumeratedTypeMap(item);
        }
    }



    //    ###################
    //    # serialization ##
    //    #######################
    private static final long serialVersionUID = 8911830864055010805L;
    /**
     * Each attribute is written under its ID, together with its default value ("" or false).
     */
    private void writeObject(ObjectOutputStream o) throws IOException {
        writeString(o, MIRDerivedType.ATTR_INITIAL_VALUE_ID, aInitialValue, "");
        writeString(o, MIRDerivedType.ATTR_LOWER_BOUND_ID, aLowerBound, "");
        writeString(o, MIRDerivedType.ATTR_UPPER_BOUND_ID, aUpperBound, "");
        writeBoolean(o, MIRDerivedType.ATTR_USER_DEFINED_ID, aUserDefined, false);
        writeString(o, MIRDerivedType.ATTR_NATIVE_DATA_TYPE_ID, aNativeDataType, "");
        writeBoolean(o, MIRDerivedType.ATTR_USER_DATA_TYPE_ID, aUserDataType, false);
        writeString(o, MIRDerivedType.ATTR_NATIVE_LOGICAL_DATA_TYPE_ID, aNativeLogicalDataType, "");
        // Of the four links, only the TypeValue collection is written here.
        writeNLink(o, MIRDerivedType.LINK_TYPE_VALUE_ID, (MIRCollection)links[MIRDerivedType.LINK_TYPE_VALUE_INDEX]);
        // end-of-object marker
        o.writeByte(-1);
    }
    /**
     * Deserialization does not run the field initializers, so the transient strings would be null.
     * Resetting them to "" restores the invariant finalEquals and the getters rely on. The
     * booleans already come back as false.
     */
    private void readObject(ObjectInputStream i) throws IOException, ClassNotFoundException {
        aInitialValue = "";
        aLowerBound = "";
        aUpperBound = "";
        aNativeDataType = "";
        aNativeLogicalDataType = "";
        // Each record is a tag byte, then a short ID, then a payload read by the helper chosen for
        // that tag. A -1 tag, written last by writeObject, ends the loop.
        byte itag = i.readByte();
        while(itag != -1) {
            short id = i.readShort();
            // A ClassCastException while handling one record is swallowed and the loop goes on to
            // read the next tag.
            try {
                // tags 13 and 14 carry links, all others carry attributes
                if(itag == 13 || itag == 14) {
                    // Link records are matched by link ID, and each helper gets the local slot,
                    // factory type and opposite slot that the corresponding add method uses.
                    switch(id) {
                    case LINK_TYPE_VALUE_ID:
                        readNULink(i, itag, LINK_TYPE_VALUE_INDEX, LINK_TYPE_VALUE_FACTORY_TYPE, (byte) 11);
                        break;
                    case LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_ID:
                        readNULink(i, itag, LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_INDEX, LINK_SOURCE_OF_ENUMERATED_TYPE_MAP_FACTORY_TYPE, (byte) 9);
                        break;
                    case LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_ID:
                        readNULink(i, itag, LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_INDEX, LINK_DESTINATION_OF_ENUMERATED_TYPE_MAP_FACTORY_TYPE, (byte) 10);
                        break;
                    case LINK_DERIVED_FROM_CONCRETE_TYPE_ID:
                        // The arguments 18 and 0 match those passed by addDerivedFromConcreteType,
                        // so a link read from the stream is wired the same way as one added in
                        // code.
                        readUNLink(i, itag, LINK_DERIVED_FROM_CONCRETE_TYPE_INDEX, (byte) 18, (byte) 0);
                        break;
                    default:
                        // readVoid consumes a record with an unrecognised link ID, so the next
                        // readByte lands on the following tag.
                        readVoid(i, itag);
                    }
                } else {
                    switch(id) {
                    case ATTR_INITIAL_VALUE_ID:
                        aInitialValue = readString(i, itag);
                        break;
                    case ATTR_LOWER_BOUND_ID:
                        aLowerBound = readString(i, itag);
                        break;
                    case ATTR_UPPER_BOUND_ID:
                        aUpperBound = readString(i, itag);
                        break;
                    case ATTR_USER_DEFINED_ID:
                        aUserDefined = readBoolean(i, itag);
                        break;
                    case ATTR_NATIVE_DATA_TYPE_ID:
                        aNativeDataType = readString(i, itag);
                        break;
                    case ATTR_USER_DATA_TYPE_ID:
                        aUserDataType = readBoolean(i, itag);
                        break;
                    case ATTR_NATIVE_LOGICAL_DATA_TYPE_ID:
                        aNativeLogicalDataType = readString(i, itag);
                        break;
                    default:
                        // Unknown attribute IDs are also consumed rather than rejected, so a
                        // stream that contains extra attributes still reads through to the -1 tag.
                        readVoid(i, itag);
                    }
                }
            } catch (ClassCastException e) {
            }
            // If the stream ends before a -1 tag, this readByte throws an IOException, which
            // propagates out of readObject.
            itag = i.readByte();
        }
    }
}

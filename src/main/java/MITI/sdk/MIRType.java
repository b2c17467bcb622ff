/*
 * MIRType is the abstract base for types and keeps seven relations in slots 11 to 17 of the
 * inherited links array. Three are one-to-many collections (features, arguments, operations
 * returning the type), two are single owners (mapping model and design package), and two form a
 * many-to-many pair between types. Each add and remove gets the slot the other object uses, so
 * both ends change in one call. The static block registers one meta link per relation and then
 * calls metaClass.init. writeObject writes only the referenced-type collection, and readObject
 * accepts records for all seven link ids.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Ancestor of the types (concrete, derived, class and alias types). It adds no attributes and
 * seven links, at slots 11 to 17.
 *
 * The following methods manage the addition, deletion, and querying of a MIRType:
 *   addFeature(), getFeatureIterator(), removeFeature(), removeFeatures()
 *   addMappingModel(), getMappingModel(), removeMappingModel()
 *   addArgument(), getArgumentIterator(), removeArgument(), removeArguments()
 *   addReturnOfOperation(), getReturnOfOperationIterator(), removeReturnOfOperation(), removeReturnOfOperations()
 *   addDesignPackage(), getDesignPackage(), removeDesignPackage()
 *   addReferencedType(), getReferencedTypeIterator(), removeReferencedType(), removeReferencedTypes()
 *   addReferencedByType(), getReferencedByTypeIterator(), removeReferencedByType(), removeReferencedByTypes()
 */
public abstract class MIRType extends MIRModelObject {
  /**
   * MIRType adds no attributes, so the count is the inherited 11.
   */
  public static final byte nbAttributes = 11;
  /**
   * Link slots used here run from 11 to 17, so the links array needs 18 entries.
   */
  public static final byte nbLinks = 18;

  // MIRType.Feature
  static final byte LINK_FEATURE_FACTORY_TYPE = 4;
  /**
   * Each link id below is the tag readObject matches to pick the slot and reader for a serialized
   * link record.
   */
  public static final short LINK_FEATURE_ID = 16;
  // NU
  public static final byte LINK_FEATURE_INDEX = 11;


  // MIRType.MappingModel
  static final byte LINK_MAPPING_MODEL_FACTORY_TYPE = -1;
  /**
   * Id 253 tags the mapping-model record, which readObject hands to readUNLink for slot 12.
   */
  public static final short LINK_MAPPING_MODEL_ID = 253;
  // UN : MAXIMUM 1
  public static final byte LINK_MAPPING_MODEL_INDEX = 12;


  // MIRType.Argument
  static final byte LINK_ARGUMENT_FACTORY_TYPE = 4;
  /**
   * Id 248 tags argument records; the argument's own end of this relation is its slot 12.
   */
  public static final short LINK_ARGUMENT_ID = 248;
  // NU
  // From MIRArgument
  public static final byte LINK_ARGUMENT_INDEX = 13;


  // MIRType.ReturnOfOperation
  static final byte LINK_RETURN_OF_OPERATION_FACTORY_TYPE = 4;
  /**
   * Id 249 tags the records for operations returning this type; the operation's end is its slot
   * 11.
   */
  public static final short LINK_RETURN_OF_OPERATION_ID = 249;
  // NU
  // From MIROperation
  public static final byte LINK_RETURN_OF_OPERATION_INDEX = 14;


  // MIRType.DesignPackage
  static final byte LINK_DESIGN_PACKAGE_FACTORY_TYPE = -1;
  /**
   * Id 17 tags the design-package record, which readObject sends to slot 15.
   */
  public static final short LINK_DESIGN_PACKAGE_ID = 17;
  // UN : MAXIMUM 1
  public static final byte LINK_DESIGN_PACKAGE_INDEX = 15;


  // MIRType.ReferencedType
  static final byte LINK_REFERENCED_TYPE_FACTORY_TYPE = 0;
  /**
   * Ids 90 and 99 are each other's reverse: the meta link for 90 names 99 as its far end, and the
   * one for 99 names 90.
   */
  public static final short LINK_REFERENCED_TYPE_ID = 90;
  // NN
  public static final byte LINK_REFERENCED_TYPE_INDEX = 16;


  // MIRType.ReferencedByType
  static final byte LINK_REFERENCED_BY_TYPE_FACTORY_TYPE = 0;
  /**
   * Slot 17 is filled whenever another type adds this one at its slot 16, and the reverse.
   */
  public static final short LINK_REFERENCED_BY_TYPE_ID = 99;
  // NN
  public static final byte LINK_REFERENCED_BY_TYPE_INDEX = 17;

  /**
   * Subclasses run this constructor, which calls init.
   */
  public MIRType() {
    init();
  }

  /**
   * The value 3 is also the element type given to this class's meta class below.
   */
  public short getElementType() {
    return (short)3;
  }

  /**
   * Returns the data type of this type. Each concrete subclass gives its own answer.
   */
  public abstract String getDataType();


  // Feature
  // NU
  public final boolean addFeature(MIRFeature mirObj) {
    // The feature owns the single-valued end at its slot 11.
    return mirObj.addUNLink((byte)11, MIRType.LINK_FEATURE_INDEX, LINK_FEATURE_FACTORY_TYPE, this);
  }
  /**
   * A null slot means no feature was ever linked, so the count is 0 without touching a collection.
   */
  public final int getFeatureCount() {
    if(links[LINK_FEATURE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_FEATURE_INDEX]).size();
  }
  public final boolean containsFeature(MIRFeature mirObj) {
    return links[LINK_FEATURE_INDEX] == null ? false : ((MIRCollection)links[LINK_FEATURE_INDEX]).contains(mirObj);
  }
  public final MIRFeature getFeature(String name) {
    if(links[LINK_FEATURE_INDEX] == null) {
      return null;
    }
    return (MIRFeature)((MIRCollection)links[LINK_FEATURE_INDEX]).get(name);
  }
  /**
   * An empty iterator stands in for a missing collection so callers can loop without a null check.
   */
  public final MIRIterator getFeatureIterator() {
    if(links[LINK_FEATURE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_FEATURE_INDEX]).readOnlyIterator();
  }
  /**
   * Slot 11 is this type's collection and slot 11 of the feature is its single-valued end; both
   * are cleared together.
   */
  public final boolean removeFeature(MIRFeature mirObj) {
    return removeNULink(LINK_FEATURE_INDEX, (byte)11, mirObj);
  }
  public final void removeFeatures() {
    if(links[LINK_FEATURE_INDEX] == null) {
      return;
    }
    // It returns early when the collection slot is null.
    removeAllNULink(LINK_FEATURE_INDEX, (byte)11);
  }


  // MappingModel
  // UN : MAXIMUM 1
  public final boolean addMappingModel(MIRMappingModel mirObj) {
    // The mapping model keeps its types in a collection at its slot 9.
    return addUNLink(LINK_MAPPING_MODEL_INDEX, (byte)9, (byte)0, mirObj);
  }
  /**
   * Returns null when no mapping model is set.
   */
  public final MIRMappingModel getMappingModel() {
    return (MIRMappingModel)links[LINK_MAPPING_MODEL_INDEX];
  }
  /**
   * Returns false when no mapping model is set, so the call can be repeated without effect.
   */
  public final boolean removeMappingModel() {
    if(links[LINK_MAPPING_MODEL_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_MAPPING_MODEL_INDEX]).links[9]).remove(this);
    // The model's slot 9 collection drops this type first; clearing the own slot afterwards leaves
    // neither end pointing at the other.
    links[LINK_MAPPING_MODEL_INDEX] = null;
    return true;
  }


  // Argument
  // NU
  public final boolean addArgument(MIRArgument mirObj) {
    // The argument owns the single-valued end at its slot 12.
    return mirObj.addUNLink((byte)12, MIRType.LINK_ARGUMENT_INDEX, LINK_ARGUMENT_FACTORY_TYPE, this);
  }
  public final int getArgumentCount() {
    if(links[LINK_ARGUMENT_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_ARGUMENT_INDEX]).size();
  }
  public final boolean containsArgument(MIRArgument mirObj) {
    return links[LINK_ARGUMENT_INDEX] == null ? false : ((MIRCollection)links[LINK_ARGUMENT_INDEX]).contains(mirObj);
  }
  public final MIRArgument getArgument(String name) {
    if(links[LINK_ARGUMENT_INDEX] == null) {
      return null;
    }
    return (MIRArgument)((MIRCollection)links[LINK_ARGUMENT_INDEX]).get(name);
  }
  public final MIRIterator getArgumentIterator() {
    if(links[LINK_ARGUMENT_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_ARGUMENT_INDEX]).readOnlyIterator();
  }
  public final boolean removeArgument(MIRArgument mirObj) {
    return removeNULink(LINK_ARGUMENT_INDEX, (byte)12, mirObj);
  }
  public final void removeArguments() {
    if(links[LINK_ARGUMENT_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_ARGUMENT_INDEX, (byte)12);
  }


  // ReturnOfOperation
  // NU
  public final boolean addReturnOfOperation(MIROperation mirObj) {
    // The operation owns the single-valued end at its slot 11.
    return mirObj.addUNLink((byte)11, MIRType.LINK_RETURN_OF_OPERATION_INDEX, LINK_RETURN_OF_OPERATION_FACTORY_TYPE, this);
  }
  public final int getReturnOfOperationCount() {
    if(links[LINK_RETURN_OF_OPERATION_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_RETURN_OF_OPERATION_INDEX]).size();
  }
  public final boolean containsReturnOfOperation(MIROperation mirObj) {
    return links[LINK_RETURN_OF_OPERATION_INDEX] == null ? false : ((MIRCollection)links[LINK_RETURN_OF_OPERATION_INDEX]).contains(mirObj);
  }
  public final MIROperation getReturnOfOperation(String name) {
    if(links[LINK_RETURN_OF_OPERATION_INDEX] == null) {
      return null;
    }
    return (MIROperation)((MIRCollection)links[LINK_RETURN_OF_OPERATION_INDEX]).get(name);
  }
  public final MIRIterator getReturnOfOperationIterator() {
    if(links[LINK_RETURN_OF_OPERATION_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_RETURN_OF_OPERATION_INDEX]).readOnlyIterator();
  }
  public final boolean removeReturnOfOperation(MIROperation mirObj) {
    return removeNULink(LINK_RETURN_OF_OPERATION_INDEX, (byte)11, mirObj);
  }
  public final void removeReturnOfOperations() {
    if(links[LINK_RETURN_OF_OPERATION_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_RETURN_OF_OPERATION_INDEX, (byte)11);
  }


  // DesignPackage
  // UN : MAXIMUM 1
  public final boolean addDesignPackage(MIRDesignPackage mirObj) {
    // The design package keeps its types in a collection at its slot 13.
    return addUNLink(LINK_DESIGN_PACKAGE_INDEX, (byte)13, (byte)0, mirObj);
  }
  /**
   * Returns null when the type has no design package.
   */
  public final MIRDesignPackage getDesignPackage() {
    return (MIRDesignPackage)links[LINK_DESIGN_PACKAGE_INDEX];
  }
  /**
   * Works like removeMappingModel, but on the package's slot 13 collection and this type's slot
   * 15.
   */
  public final boolean removeDesignPackage() {
    if(links[LINK_DESIGN_PACKAGE_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_DESIGN_PACKAGE_INDEX]).links[13]).remove(this);
    // This slot is cleared only after the package's collection has dropped this type.
    links[LINK_DESIGN_PACKAGE_INDEX] = null;
    return true;
  }


  // ReferencedType
  // NN
  public final boolean addReferencedType(MIRType mirObj) {
    // The referenced type lists this type at its slot 17.
    return addNNLink(LINK_REFERENCED_TYPE_INDEX, LINK_REFERENCED_TYPE_FACTORY_TYPE, LINK_REFERENCED_BY_TYPE_INDEX, LINK_REFERENCED_BY_TYPE_FACTORY_TYPE, mirObj);
  }
  /**
   * Counts the types this one references, not the types that reference it, which
   * getReferencedByTypeCount gives.
   */
  public final int getReferencedTypeCount() {
    if(links[LINK_REFERENCED_TYPE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_REFERENCED_TYPE_INDEX]).size();
  }
  public final boolean containsReferencedType(MIRType mirObj) {
    return links[LINK_REFERENCED_TYPE_INDEX] == null ? false : ((MIRCollection)links[LINK_REFERENCED_TYPE_INDEX]).contains(mirObj);
  }
  public final MIRType getReferencedType(String name) {
    if(links[LINK_REFERENCED_TYPE_INDEX] == null) {
      return null;
    }
    return (MIRType)((MIRCollection)links[LINK_REFERENCED_TYPE_INDEX]).get(name);
  }
  public final MIRIterator getReferencedTypeIterator() {
    if(links[LINK_REFERENCED_TYPE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_REFERENCED_TYPE_INDEX]).readOnlyIterator();
  }
  /**
   * Slots 16 and 17 are given in that order, so the removal clears this type's referenced entry
   * and the other type's referenced-by entry.
   */
  public final boolean removeReferencedType(MIRType mirObj) {
    return removeNNLink(LINK_REFERENCED_TYPE_INDEX, LINK_REFERENCED_BY_TYPE_INDEX, mirObj);
  }
  public final void removeReferencedTypes() {
    if(links[LINK_REFERENCED_TYPE_INDEX] == null) {
      return;
    }
    // The slots are passed in the same order as removeReferencedType, so every referenced type
    // loses this one from its slot 17.
    removeAllNNLink(LINK_REFERENCED_TYPE_INDEX, LINK_REFERENCED_BY_TYPE_INDEX);
  }


  // ReferencedByType
  // NN
  public final boolean addReferencedByType(MIRType mirObj) {
    // The referencing type lists this type at its slot 16.
    return addNNLink(LINK_REFERENCED_BY_TYPE_INDEX, LINK_REFERENCED_BY_TYPE_FACTORY_TYPE, LINK_REFERENCED_TYPE_INDEX, LINK_REFERENCED_TYPE_FACTORY_TYPE, mirObj);
  }
  /**
   * Counts the types that list this one at their slot 16.
   */
  public final int getReferencedByTypeCount() {
    if(links[LINK_REFERENCED_BY_TYPE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_REFERENCED_BY_TYPE_INDEX]).size();
  }
  public final boolean containsReferencedByType(MIRType mirObj) {
    return links[LINK_REFERENCED_BY_TYPE_INDEX] == null ? false : ((MIRCollection)links[LINK_REFERENCED_BY_TYPE_INDEX]).contains(mirObj);
  }
  public final MIRType getReferencedByType(String name) {
    if(links[LINK_REFERENCED_BY_TYPE_INDEX] == null) {
      return null;
    }
    return (MIRType)((MIRCollection)links[LINK_REFERENCED_BY_TYPE_INDEX]).get(name);
  }
  public final MIRIterator getReferencedByTypeIterator() {
    if(links[LINK_REFERENCED_BY_TYPE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_REFERENCED_BY_TYPE_INDEX]).readOnlyIterator();
  }
  /**
   * The slot order is the reverse of removeReferencedType, since this type sits on the
   * referenced-by side.
   */
  public final boolean removeReferencedByType(MIRType mirObj) {
    return removeNNLink(LINK_REFERENCED_BY_TYPE_INDEX, LINK_REFERENCED_TYPE_INDEX, mirObj);
  }
  public final void removeReferencedByTypes() {
    if(links[LINK_REFERENCED_BY_TYPE_INDEX] == null) {
      return;
    }
    // It returns early when no type references this one.
    removeAllNNLink(LINK_REFERENCED_BY_TYPE_INDEX, LINK_REFERENCED_TYPE_INDEX);
  }


  /** Meta class of MIRType. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRModelObject.metaClass, (short)3, true, 0, 7);
  /**
   * Both accessors return the same static meta class.
   */
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  /**
   * The superclass handles the placeholder; this class adds no fields of its own to resolve.
   */
  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRType typedPlaceholder = (MIRType) placeholder;
  }


  // MetaLink
  static {
    // link id 16 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_FEATURE_INDEX, LINK_FEATURE_ID, "", false, (byte)1, LINK_FEATURE_FACTORY_TYPE, (short)77, (short)15); // Feature NU
    // This link and the design-package link below are the two registered with true, the same flag
    // as the other single-owner links in this package.
    new MITI.sdk.MIRMetaLink(metaClass, LINK_MAPPING_MODEL_INDEX, LINK_MAPPING_MODEL_ID, "", true, (byte)2, LINK_MAPPING_MODEL_FACTORY_TYPE, (short)80, (short)246); // MappingModel UN
    // This link and the return-of-operation link use factory type 4, the same value the add and
    // read calls pass for them.
    new MITI.sdk.MIRMetaLink(metaClass, LINK_ARGUMENT_INDEX, LINK_ARGUMENT_ID, "", false, (byte)1, LINK_ARGUMENT_FACTORY_TYPE, (short)24, (short)4); // Argument NU
    // This link and the referenced-by link carry a non-empty label, "ReturnOf" and "ReferencedBy".
    new MITI.sdk.MIRMetaLink(metaClass, LINK_RETURN_OF_OPERATION_INDEX, LINK_RETURN_OF_OPERATION_ID, "ReturnOf", false, (byte)1, LINK_RETURN_OF_OPERATION_FACTORY_TYPE, (short)23, (short)193); // ReturnOfOperation NU
    // link id 17 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DESIGN_PACKAGE_INDEX, LINK_DESIGN_PACKAGE_ID, "", true, (byte)2, LINK_DESIGN_PACKAGE_FACTORY_TYPE, (short)9, (short)20); // DesignPackage UN
    // link id 90 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_REFERENCED_TYPE_INDEX, LINK_REFERENCED_TYPE_ID, "Referenced", false, (byte)0, LINK_REFERENCED_TYPE_FACTORY_TYPE, (short)3, (short)99); // ReferencedType NN
    // link id 99 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_REFERENCED_BY_TYPE_INDEX, LINK_REFERENCED_BY_TYPE_ID, "ReferencedBy", false, (byte)1, LINK_REFERENCED_BY_TYPE_FACTORY_TYPE, (short)3, (short)90); // ReferencedByType NN
    // It runs last, after all seven meta links are registered.
    metaClass.init();
  } // link creation
  /**
   * Changing this value makes previously serialized types unreadable.
   */
  private static final long serialVersionUID = 8911830864055010803L;

  /**
   * Only the referenced types are written here; the other links are written by the far side.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Only the referenced side of the type-to-type pair is written; readNNLink, which receives
    // both slots 16 and 17, is where the pair is read back.
    writeNLink(out, MIRType.LINK_REFERENCED_TYPE_ID, (MIRCollection) links[MIRType.LINK_REFERENCED_TYPE_INDEX]);
    // The byte -1 ends the records, matching the loop condition in readObject.
    out.writeByte(-1);
  } // writeObject

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // The first byte of each record is its tag and -1 ends the stream; a stream with only -1
    // leaves every link slot unchanged.
    byte factoryType = in.readByte();
    while(factoryType != -1) {
      // Each record carries a short id after its tag, and the id picks the target slot.
      short linkId = in.readShort();
      try {
      // only records tagged 13 or 14 carry links, all others are skipped
      switch(factoryType) {
      // Tags 13 and 14 both go to the link dispatch; the tag value is passed on to the reader.
      case 13:
      case 14:
        switch(linkId) {
        // Features, arguments and return-of-operation records all use readNULink, each with its
        // own slot, factory type and far-end slot.
        case LINK_FEATURE_ID:
          readNULink(in, factoryType, LINK_FEATURE_INDEX, MIRType.LINK_FEATURE_FACTORY_TYPE, (byte)11);
          break;
        // Single-owner links use readUNLink with the owner's collection slot, 9 for mapping models
        // and 13 for design packages.
        case LINK_MAPPING_MODEL_ID:
          readUNLink(in, factoryType, LINK_MAPPING_MODEL_INDEX, (byte)9, (byte)0);
          break;
        case LINK_ARGUMENT_ID:
          readNULink(in, factoryType, LINK_ARGUMENT_INDEX, MIRType.LINK_ARGUMENT_FACTORY_TYPE, (byte)12);
          break;
        case LINK_RETURN_OF_OPERATION_ID:
          readNULink(in, factoryType, LINK_RETURN_OF_OPERATION_INDEX, MIRType.LINK_RETURN_OF_OPERATION_FACTORY_TYPE, (byte)11);
          break;
        case LINK_DESIGN_PACKAGE_ID:
          readUNLink(in, factoryType, LINK_DESIGN_PACKAGE_INDEX, (byte)13, (byte)0);
          break;
        // Both type-to-type ids go to readNNLink, with the own and reverse slots swapped for the
        // second id.
        case LINK_REFERENCED_TYPE_ID:
          readNNLink(in, factoryType, LINK_REFERENCED_TYPE_INDEX, MIRType.LINK_REFERENCED_TYPE_FACTORY_TYPE, LINK_REFERENCED_BY_TYPE_INDEX, MIRType.LINK_REFERENCED_BY_TYPE_FACTORY_TYPE);
          break;
        case LINK_REFERENCED_BY_TYPE_ID:
          readNNLink(in, factoryType, LINK_REFERENCED_BY_TYPE_INDEX, MIRType.LINK_REFERENCED_BY_TYPE_FACTORY_TYPE, LINK_REFERENCED_TYPE_INDEX, MIRType.LINK_REFERENCED_TYPE_FACTORY_TYPE);
          break;
        // An unknown link id is read and dropped, so its data is consumed and the next tag is read
        // from the right place.
        default:
          readVoid(in, factoryType);
        }; break;
      // MIRType has no attributes, so a record with any other tag is read and dropped.
      default:
        readVoid(in, factoryType);
      } // factoryType
      } catch(ClassCastException e) {
      } // link of unexpected type is ignored
      // Reads the next record's tag, or -1 to stop.
      factoryType = in.readByte();
    } // while
  } // readObject
} // END - MIRType

/*
 * Models a key as a set of attribute links plus three other relations, all stored in the inherited
 * links array at slots 11 to 14: a one-to-one index, a single associated class, and the key maps
 * that point at this key. Each add and remove method updates this key's slot and the matching slot
 * on the other object, so both sides stay in step. validateClass checks the attributes, and with
 * flag bit 2 it also checks the attributes and the index against the associated class.
 * Serialization writes the attribute link followed by a -1 terminator, and readObject reads tagged
 * records until it meets that terminator.
 */
package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *  A MIRKey instance is an Object related to metadata that enables a physical
 *  database environment to uniquely identify a record in a table.
 *
 *  The following methods manage the addition, deletion, and querying of a MIRKey:
 *    addIndex(), getIndex(), removeIndex()
 *    addAssociatedClass(), getAssociatedClass(), removeAssociatedClass()
 *    addDestinationOfKeyMap(), getDestinationOfKeyMap(), removeDestinationOfKeyMap(), removeDestinationOfKeyMaps(),
 *    getDestinationOfKeyMapCount(), getDestinationOfKeyMapIterator(), containsDestinationOfKeyMap()
 *    addAttribute(), getAttribute(), removeAttribute(), removeAttributes(),
 *    getAttributeCount(), getAttributeIterator(), containsAttribute()
 */
public abstract class MIRKey extends MIRModelObject {
  /**
   * The link slots used below, 11 to 14, all fall under nbLinks, 15.
   */
  public static final byte nbAttributes = 11;
  public static final byte nbLinks = 15;

  // MIRKey.Index
  static final byte LINK_INDEX_FACTORY_TYPE = -1;
  /**
   * The link IDs are the record tags that writeObject passes to writeNLink and that readObject
   * matches in its inner switch, so changing one breaks reading of streams written earlier.
   */
  public static final short LINK_INDEX_ID = 153;
  // UU : MAXIMUM 1
  public static final byte LINK_INDEX_INDEX = 11;


  // MIRKey.AssociatedClass
  static final byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = -1;
  public static final short LINK_ASSOCIATED_CLASS_ID = 155;
  // UN : MAXIMUM 1
  public static final byte LINK_ASSOCIATED_CLASS_INDEX = 12;


  // MIRKey.DestinationOfKeyMap
  static final byte LINK_DESTINATION_OF_KEY_MAP_FACTORY_TYPE = 4;
  /**
   * The key map owns this link: factory type 4 is handed to the key map side both in
   * addDestinationOfKeyMap and in readNULink.
   */
  public static final short LINK_DESTINATION_OF_KEY_MAP_ID = 154;
  // NU
  // From MIRKeyMap
  public static final byte LINK_DESTINATION_OF_KEY_MAP_INDEX = 13;


  // MIRKey.Attribute
  static final byte LINK_ATTRIBUTE_FACTORY_TYPE = 0;
  public static final short LINK_ATTRIBUTE_ID = 156;
  // NN
  public static final byte LINK_ATTRIBUTE_INDEX = 14;

  public MIRKey() {
    init();
  }

  @Override
  public short getElementType() {
    // The meta class below is built with the same 20; the test for 22 in validateClass can only
    // pass in a subclass that overrides this method.
    return (short)20;
  }


  // Index
  // UU : MAXIMUM 1
  public final boolean addIndex(MIRIndex mirind) {
    // Neither side may already be linked, so an existing pair is never overwritten; the caller
    // must call removeIndex first, and in that case false is returned with nothing changed.
    if(links[LINK_INDEX_INDEX] != null || mirind.links[12] != null) {
      return false;
    }
    links[LINK_INDEX_INDEX] = mirind;
    // The index keeps its back reference in its slot 12, which removeIndex clears again.
    mirind.links[12] = this;
    return true;
  }
  public final MIRIndex getIndex() {
    return (MIRIndex)links[LINK_INDEX_INDEX];
  }
  public final boolean removeIndex() {
    if(links[LINK_INDEX_INDEX] == null) {
      return false;
    }
    ((MIRObject)links[LINK_INDEX_INDEX]).links[12] = null;
    // The partner's slot 12 was cleared on the line before, so neither side is left pointing at
    // the other.
    links[LINK_INDEX_INDEX] = null;
    return true;
  }


  // AssociatedClass
  // UN : MAXIMUM 1
  public final boolean addAssociatedClass(MIRClass mircls) {
    // The class side keeps its keys in the collection at slot 34, and removeAssociatedClass
    // removes this key from that same slot.
    return addUNLink(LINK_ASSOCIATED_CLASS_INDEX, (byte)34, (byte)0, mircls);
  }
  public final MIRClass getAssociatedClass() {
    return (MIRClass)links[LINK_ASSOCIATED_CLASS_INDEX];
  }
  public final boolean removeAssociatedClass() {
    if(links[LINK_ASSOCIATED_CLASS_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_ASSOCIATED_CLASS_INDEX]).links[34]).remove(this);
    links[LINK_ASSOCIATED_CLASS_INDEX] = null;
    return true;
  }


  // DestinationOfKeyMap
  // NU
  public final boolean addDestinationOfKeyMap(MIRKeyMap mirkmap) {
    // The call goes to the key map, whose single reference sits in its slot 8, while this key
    // collects the maps in slot 13.
    return mirkmap.addUNLink((byte)8, MIRKey.LINK_DESTINATION_OF_KEY_MAP_INDEX, LINK_DESTINATION_OF_KEY_MAP_FACTORY_TYPE, this);
  }
  public final int getDestinationOfKeyMapCount() {
    if(super.links[LINK_DESTINATION_OF_KEY_MAP_INDEX] == null) {
      // The collection slot stays null until a first link is added, so every accessor here treats
      // null as empty.
      return 0;
    }
    return ((MIRCollection)super.links[LINK_DESTINATION_OF_KEY_MAP_INDEX]).size();
  }
  public final boolean containsDestinationOfKeyMap(MIRKeyMap mirkmap) {
    return super.links[LINK_DESTINATION_OF_KEY_MAP_INDEX] == null ? false : ((MIRCollection)super.links[LINK_DESTINATION_OF_KEY_MAP_INDEX]).contains(mirkmap);
  }
  public final MIRKeyMap getDestinationOfKeyMap(String name) {
    if(super.links[LINK_DESTINATION_OF_KEY_MAP_INDEX] == null) {
      return null;
    }
    return (MIRKeyMap)((MIRCollection)super.links[LINK_DESTINATION_OF_KEY_MAP_INDEX]).get(name);
  }
  public final MIRIterator getDestinationOfKeyMapIterator() {
    if(super.links[LINK_DESTINATION_OF_KEY_MAP_INDEX] == null) {
      // An empty iterator is returned instead of null, so callers can loop without a null check.
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)super.links[LINK_DESTINATION_OF_KEY_MAP_INDEX]).readOnlyIterator();
  }
  public final boolean removeDestinationOfKeyMap(MIRKeyMap mirkmap) {
    // Slot 8 on the key map side must match the slot used by addDestinationOfKeyMap.
    return removeNULink(LINK_DESTINATION_OF_KEY_MAP_INDEX, (byte)8, mirkmap);
  }
  public final void removeDestinationOfKeyMaps() {
    if(super.links[LINK_DESTINATION_OF_KEY_MAP_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_DESTINATION_OF_KEY_MAP_INDEX, (byte)8);
  }


  // Attribute
  // NN
  public final boolean addAttribute(MIRAttribute mirattr) {
    // Slot 22 is the attribute side of this link, and removeAttribute and removeAttributes use the
    // same slot.
    return addNNLink(LINK_ATTRIBUTE_INDEX, LINK_ATTRIBUTE_FACTORY_TYPE, (byte)22, (byte)4, mirattr);
  }
  public final int getAttributeCount() {
    if(super.links[LINK_ATTRIBUTE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)super.links[LINK_ATTRIBUTE_INDEX]).size();
  }
  public final boolean containsAttribute(MIRAttribute mirattr) {
    return super.links[LINK_ATTRIBUTE_INDEX] == null ? false : ((MIRCollection)super.links[LINK_ATTRIBUTE_INDEX]).contains(mirattr);
  }
  public final MIRAttribute getAttribute(String name) {
    if(super.links[LINK_ATTRIBUTE_INDEX] == null) {
      return null;
    }
    return (MIRAttribute)((MIRCollection)super.links[LINK_ATTRIBUTE_INDEX]).get(name);
  }
  public final MIRIterator getAttributeIterator() {
    if(super.links[LINK_ATTRIBUTE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)super.links[LINK_ATTRIBUTE_INDEX]).readOnlyIterator();
  }
  public final boolean removeAttribute(MIRAttribute mirattr) {
    return removeNNLink(LINK_ATTRIBUTE_INDEX, (byte)22, mirattr);
  }
  public final void removeAttributes() {
    if(super.links[LINK_ATTRIBUTE_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_ATTRIBUTE_INDEX, (byte)22);
  }


  /**
   * The result starts from the superclass check; each failed rule logs an error and sets it to
   * false without returning, so one call can report several errors.
   */
  boolean validateClass(int flag, Log log) {
    boolean result = super.validateClass(flag, log);

    // a key needs at least one attribute
    if(!(getAttributeCount() > 0))
    {
      MITI.sdk.MIRValidation.addError(log, this, "valid.KEY_TO_ATTRIBUTE");
      result = false;
    }

    // flag bit 2 enables the checks against the associated class
    if ((flag & 2) != 0)
    {
      if (getAssociatedClass() != null) // AssociatedClass to be checked
      {
        for(MIRIterator itr1 = getAttributeIterator(); itr1.hasNext();) {
          MITI.sdk.MIRAttribute mirObj3 = (MITI.sdk.MIRAttribute) itr1.next();
          // every attribute must belong to the associated class
          if (mirObj3.getClassifier() != getAssociatedClass())
          {
            MITI.sdk.MIRValidation.addError(log, this, "valid.ATTRIBUTES_IN_KEY");
            result = false;
            // The loop stops at the first attribute from another class, so only one such error is
            // logged, whereas the AUTOINCREMENT test keeps looping and may log once per attribute.
            break;
          }
          // keys of element type 22 may not contain an AUTOINCREMENT attribute
          if (getElementType() == 22) {
            MITI.sdk.MIRType mirObj5 = mirObj3.getType();
            if (mirObj5 != null && mirObj5.getDataType().equals("AUTOINCREMENT"))
            {
              MITI.sdk.MIRValidation.addError(log, this, "valid.AUTOINCREMENT_IN_KEY");
              result = false;
            }
          }
        }
        // The index is checked after the loop even when the loop ended early with break.
        MITI.sdk.MIRIndex mirObj6 = getIndex();
        // the index must belong to the associated class of the key
        if (mirObj6 != null && mirObj6.getAssociatedClass() != getAssociatedClass())
        {
          MITI.sdk.MIRValidation.addError(log, this, "valid.KEY_INVALID_INDEX", mirObj6);
          result = false;
        }
      }
    }


    return result;
  } // validateClass

  /** Meta class of MIRKey. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRModelObject.metaClass, (short)20, true, 0, 4);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  /**
   * Moves every key map of the placeholder to this key; the first element is taken each time
   * because removing it shrinks the count, and the iterator is fetched again on each pass because
   * the collection changes.
   */
  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRKey typedPlaceholder = (MIRKey) placeholder;
    // move the key maps of the placeholder to this key
    while( typedPlaceholder.getDestinationOfKeyMapCount() != 0 ) {
      MIRKeyMap oldLink2 = (MIRKeyMap) typedPlaceholder.getDestinationOfKeyMapIterator().next();
      typedPlaceholder.removeDestinationOfKeyMap(oldLink2);
      addDestinationOfKeyMap(oldLink2);
    } // while - DestinationOfKeyMap
  }


  // MetaLink
  static {
    // Static initializers run in textual order, so metaClass is already assigned when these links
    // register with it; placing this block above that field would hand them null.
    new MITI.sdk.MIRMetaLink(metaClass, LINK_INDEX_INDEX, LINK_INDEX_ID, "", true, (byte)1, LINK_INDEX_FACTORY_TYPE, (short)51, (short)145); // Index UU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_ASSOCIATED_CLASS_INDEX, LINK_ASSOCIATED_CLASS_ID, "Associated", true, (byte)2, LINK_ASSOCIATED_CLASS_FACTORY_TYPE, (short)13, (short)54); // AssociatedClass UN
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DESTINATION_OF_KEY_MAP_INDEX, LINK_DESTINATION_OF_KEY_MAP_ID, "DestinationOf", false, (byte)1, LINK_DESTINATION_OF_KEY_MAP_FACTORY_TYPE, (short)43, (short)157); // DestinationOfKeyMap NU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_ATTRIBUTE_INDEX, LINK_ATTRIBUTE_ID, "", false, (byte)0, LINK_ATTRIBUTE_FACTORY_TYPE, (short)14, (short)24); // Attribute NN
    // init runs only after all four links are registered.
    metaClass.init();
  } // link creation
  private static final long serialVersionUID = 8911830864055010820L;

  /**
   * Only the attribute link is written here; the index, class and key map links are not written by
   * this method.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // The attribute link is written with its link ID LINK_ATTRIBUTE_ID, one of the IDs that
    // readObject matches.
    writeNLink(out, MIRKey.LINK_ATTRIBUTE_ID, (MIRCollection) links[MIRKey.LINK_ATTRIBUTE_INDEX]);
    // The -1 byte marks the end of the link records, and readObject stops when it reads the same
    // byte.
    out.writeByte(LINK_INDEX_FACTORY_TYPE);
  } // writeObject

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Each record begins with a factory type byte and a short link ID, and the payload after them
    // is read by the chosen helper.
    byte factoryType = in.readByte();
    while(factoryType != LINK_INDEX_FACTORY_TYPE) {
      short linkId = in.readShort();
      try {
      // only records tagged 13 or 14 carry links, all others are skipped
      switch(factoryType) {
      case 13:
      case 14:
        switch(linkId) {
        case LINK_INDEX_ID:
          readUULink(in, factoryType, LINK_INDEX_INDEX, (byte)12);
          break;
        case LINK_DESTINATION_OF_KEY_MAP_ID:
          readNULink(in, factoryType, LINK_DESTINATION_OF_KEY_MAP_INDEX, MIRKey.LINK_DESTINATION_OF_KEY_MAP_FACTORY_TYPE, (byte)8);
          break;
        case LINK_ASSOCIATED_CLASS_ID:
          readUNLink(in, factoryType, LINK_ASSOCIATED_CLASS_INDEX, (byte)34, (byte)0);
          break;
        case LINK_ATTRIBUTE_ID:
          readNNLink(in, factoryType, LINK_ATTRIBUTE_INDEX, MIRKey.LINK_ATTRIBUTE_FACTORY_TYPE, (byte)22, (byte)4);
          break;
        default:
          // Records with an unknown ID are still consumed through readVoid, so the next read
          // starts at the next record.
          readVoid(in, factoryType);
        }; break;
      default:
        readVoid(in, factoryType);
      } // factoryType
      } catch(ClassCastException e) {
      } // link of unexpected type is ignored
      // Reading the next tag last lets the while condition stop on the -1 terminator.
      factoryType = in.readByte();
    } // while
  } // readObject
} // END - MIRKey

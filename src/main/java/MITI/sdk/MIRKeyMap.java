/*
 * Extends the feature-map entry with five links and no attributes of its own: four collections and
 * one single destination key, each in a slot of the inherited links array after the superclass's
 * slots 4 to 6. The link methods follow the superclass pattern: add and remove pass the far slot
 * so both ends are updated, and readers treat an unset slot as empty. The static block registers
 * the links before init. writeObject and readObject carry only this class's part of a serialized
 * object, closed by -1, because Java serialization calls each class's own pair, and the inherited
 * attributes travel in MIRFeatureMap's part.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Mapping between source model objects and a destination key.
 */
public class MIRKeyMap extends MIRFeatureMap {
  /**
   * No attribute is added, so this stays at MIRFeatureMap's count.
   */
  public static final byte nbAttributes = 10;
  /**
   * Link slots here run up to 11, so the count is 12.
   */
  public static final byte nbLinks = 12;

  // MIRKeyMap.AttributeMap
  static final byte LINK_ATTRIBUTE_MAP_FACTORY_TYPE = 0;
  /**
   * The link id tags records in writeObject and readObject; the index is the slot in the links
   * array.
   */
  public static final short LINK_ATTRIBUTE_MAP_ID = 361;
  public static final byte LINK_ATTRIBUTE_MAP_INDEX = 7;

  // MIRKeyMap.DestinationKey
  static final byte LINK_DESTINATION_KEY_FACTORY_TYPE = -1;
  public static final short LINK_DESTINATION_KEY_ID = 157;
  public static final byte LINK_DESTINATION_KEY_INDEX = 8;

  // MIRKeyMap.ReferencedKeyMap
  static final byte LINK_REFERENCED_KEY_MAP_FACTORY_TYPE = 4;
  public static final short LINK_REFERENCED_KEY_MAP_ID = 363;
  public static final byte LINK_REFERENCED_KEY_MAP_INDEX = 9;

  // MIRKeyMap.ReferencedByKeyMap
  static final byte LINK_REFERENCED_BY_KEY_MAP_FACTORY_TYPE = 4;
  public static final short LINK_REFERENCED_BY_KEY_MAP_ID = 364;
  public static final byte LINK_REFERENCED_BY_KEY_MAP_INDEX = 10;

  // MIRKeyMap.SourceModelObject
  static final byte LINK_SOURCE_MODEL_OBJECT_FACTORY_TYPE = 4;
  public static final short LINK_SOURCE_MODEL_OBJECT_ID = 160;
  public static final byte LINK_SOURCE_MODEL_OBJECT_INDEX = 11;

  /**
   * Calls init so the object is ready before first use.
   */
  public MIRKeyMap() {
    init();
  }

  /**
   * init runs before setFrom, so the copy starts freshly initialised and then takes src's values.
   */
  public MIRKeyMap(MIRKeyMap src) {
    init();
    setFrom(src);
  }

  /**
   * Copies through the copy constructor, so the clone is a MIRKeyMap.
   */
  public Object clone() {
    return new MIRKeyMap(this);
  }

  /**
   * Element type 43 also appears as the far element type of the Referenced and ReferencedBy meta
   * links below.
   */
  public short getElementType() {
    // Must equal the element type given to the meta class below.
    return (short)43;
  }

  /**
   * Only a MIRKeyMap can compare equal; the comparison itself is the inherited finalEquals, since
   * this class adds no attributes. A null argument passes the cast and yields false.
   */
  public boolean equals(Object obj) {
    try {
      return finalEquals((MIRKeyMap)obj);
    } catch(ClassCastException ex) {
      return false;
    }
  }

  // AttributeMap
  public final boolean addAttributeMap(MIRAttributeMap value) {
    // Stores the attribute map in slot 7 here and, through far slot 7 with factory type 4, this
    // key map in the attribute map.
    return addNNLink(LINK_ATTRIBUTE_MAP_INDEX, LINK_ATTRIBUTE_MAP_FACTORY_TYPE, (byte)7, (byte)4, value);
  }

  /**
   * An unset slot means no attribute map is linked, so the count is 0.
   */
  public final int getAttributeMapCount() {
    if(links[LINK_ATTRIBUTE_MAP_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_ATTRIBUTE_MAP_INDEX]).size();
  }

  public final boolean containsAttributeMap(MIRAttributeMap value) {
    return links[LINK_ATTRIBUTE_MAP_INDEX] == null ? false : ((MIRCollection)links[LINK_ATTRIBUTE_MAP_INDEX]).contains(value);
  }

  /**
   * Null both when nothing is linked and when no attribute map has that name.
   */
  public final MIRAttributeMap getAttributeMap(String name) {
    if(links[LINK_ATTRIBUTE_MAP_INDEX] == null) {
      return null;
    }
    return (MIRAttributeMap)((MIRCollection)links[LINK_ATTRIBUTE_MAP_INDEX]).get(name);
  }

  /**
   * An empty MIRNullIterator replaces null when nothing is linked; the collection's iterator is
   * read only.
   */
  public final MIRIterator getAttributeMapIterator() {
    if(links[LINK_ATTRIBUTE_MAP_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_ATTRIBUTE_MAP_INDEX]).readOnlyIterator();
  }

  public final boolean removeAttributeMap(MIRAttributeMap value) {
    // Names far slot 7 so the attribute map's back reference goes too.
    return removeNNLink(LINK_ATTRIBUTE_MAP_INDEX, (byte)7, value);
  }

  public final void removeAttributeMaps() {
    if(links[LINK_ATTRIBUTE_MAP_INDEX] == null) {
      return;
    }
    // Every attribute map is unlinked together with its back reference in far slot 7.
    removeAllNNLink(LINK_ATTRIBUTE_MAP_INDEX, (byte)7);
  }

  // DestinationKey
  public final boolean addDestinationKey(MIRKey value) {
    // The far object keeps this one in the collection at its slot 13.
    return addUNLink(LINK_DESTINATION_KEY_INDEX, (byte)13, (byte)4, value);
  }

  /**
   * Returns null while no destination key is linked.
   */
  public final MIRKey getDestinationKey() {
    return (MIRKey)links[LINK_DESTINATION_KEY_INDEX];
  }

  /**
   * The key's slot-13 collection drops this key map before this slot is cleared, since the key is
   * reached only through this slot; with no key it returns false.
   */
  public final boolean removeDestinationKey() {
    if(links[LINK_DESTINATION_KEY_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_DESTINATION_KEY_INDEX]).links[13]).remove(this);
    links[LINK_DESTINATION_KEY_INDEX] = null;
    return true;
  }

  // ReferencedKeyMap
  public final boolean addReferencedKeyMap(MIRKeyMap value) {
    // Stores the other key map in slot 9 here and this one in the other's slot 10, so
    // a.addReferencedKeyMap(b) also makes a a ReferencedByKeyMap of b.
    return addNNLink(LINK_REFERENCED_KEY_MAP_INDEX, LINK_REFERENCED_KEY_MAP_FACTORY_TYPE, (byte)10, (byte)4, value);
  }

  /**
   * An unset slot counts as zero linked key maps.
   */
  public final int getReferencedKeyMapCount() {
    if(links[LINK_REFERENCED_KEY_MAP_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_REFERENCED_KEY_MAP_INDEX]).size();
  }

  public final boolean containsReferencedKeyMap(MIRKeyMap value) {
    return links[LINK_REFERENCED_KEY_MAP_INDEX] == null ? false : ((MIRCollection)links[LINK_REFERENCED_KEY_MAP_INDEX]).contains(value);
  }

  public final MIRKeyMap getReferencedKeyMap(String name) {
    if(links[LINK_REFERENCED_KEY_MAP_INDEX] == null) {
      return null;
    }
    return (MIRKeyMap)((MIRCollection)links[LINK_REFERENCED_KEY_MAP_INDEX]).get(name);
  }

  /**
   * Empty MIRNullIterator when unset; read only otherwise.
   */
  public final MIRIterator getReferencedKeyMapIterator() {
    if(links[LINK_REFERENCED_KEY_MAP_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_REFERENCED_KEY_MAP_INDEX]).readOnlyIterator();
  }

  public final boolean removeReferencedKeyMap(MIRKeyMap value) {
    // Names far slot 10 so the back reference in the other key map goes too.
    return removeNNLink(LINK_REFERENCED_KEY_MAP_INDEX, (byte)10, value);
  }

  public final void removeReferencedKeyMaps() {
    if(links[LINK_REFERENCED_KEY_MAP_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_REFERENCED_KEY_MAP_INDEX, (byte)10);
  }

  // ReferencedByKeyMap
  public final boolean addReferencedByKeyMap(MIRKeyMap value) {
    // The mirror of addReferencedKeyMap with slots 10 and 9 swapped.
    return addNNLink(LINK_REFERENCED_BY_KEY_MAP_INDEX, LINK_REFERENCED_BY_KEY_MAP_FACTORY_TYPE, (byte)9, (byte)4, value);
  }

  public final int getReferencedByKeyMapCount() {
    if(links[LINK_REFERENCED_BY_KEY_MAP_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_REFERENCED_BY_KEY_MAP_INDEX]).size();
  }

  public final boolean containsReferencedByKeyMap(MIRKeyMap value) {
    return links[LINK_REFERENCED_BY_KEY_MAP_INDEX] == null ? false : ((MIRCollection)links[LINK_REFERENCED_BY_KEY_MAP_INDEX]).contains(value);
  }

  public final MIRKeyMap getReferencedByKeyMap(String name) {
    if(links[LINK_REFERENCED_BY_KEY_MAP_INDEX] == null) {
      return null;
    }
    return (MIRKeyMap)((MIRCollection)links[LINK_REFERENCED_BY_KEY_MAP_INDEX]).get(name);
  }

  public final MIRIterator getReferencedByKeyMapIterator() {
    if(links[LINK_REFERENCED_BY_KEY_MAP_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_REFERENCED_BY_KEY_MAP_INDEX]).readOnlyIterator();
  }

  public final boolean removeReferencedByKeyMap(MIRKeyMap value) {
    // Names far slot 9 so the other key map's forward reference goes too.
    return removeNNLink(LINK_REFERENCED_BY_KEY_MAP_INDEX, (byte)9, value);
  }

  public final void removeReferencedByKeyMaps() {
    if(links[LINK_REFERENCED_BY_KEY_MAP_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_REFERENCED_BY_KEY_MAP_INDEX, (byte)9);
  }

  // SourceModelObject
  public final boolean addSourceModelObject(MIRModelObject value) {
    // Stores the model object in slot 11 here and, through far slot 5 with factory type 4, this
    // key map in the model object.
    return addNNLink(LINK_SOURCE_MODEL_OBJECT_INDEX, LINK_SOURCE_MODEL_OBJECT_FACTORY_TYPE, (byte)5, (byte)4, value);
  }

  /**
   * An unset slot counts as zero source objects.
   */
  public final int getSourceModelObjectCount() {
    if(links[LINK_SOURCE_MODEL_OBJECT_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_SOURCE_MODEL_OBJECT_INDEX]).size();
  }

  public final boolean containsSourceModelObject(MIRModelObject value) {
    return links[LINK_SOURCE_MODEL_OBJECT_INDEX] == null ? false : ((MIRCollection)links[LINK_SOURCE_MODEL_OBJECT_INDEX]).contains(value);
  }

  /**
   * Null both when nothing is linked and when no source object has that name.
   */
  public final MIRModelObject getSourceModelObject(String name) {
    if(links[LINK_SOURCE_MODEL_OBJECT_INDEX] == null) {
      return null;
    }
    return (MIRModelObject)((MIRCollection)links[LINK_SOURCE_MODEL_OBJECT_INDEX]).get(name);
  }

  public final MIRIterator getSourceModelObjectIterator() {
    if(links[LINK_SOURCE_MODEL_OBJECT_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_SOURCE_MODEL_OBJECT_INDEX]).readOnlyIterator();
  }

  public final boolean removeSourceModelObject(MIRModelObject value) {
    // Names far slot 5 so the model object's back reference goes too.
    return removeNNLink(LINK_SOURCE_MODEL_OBJECT_INDEX, (byte)5, value);
  }

  public final void removeSourceModelObjects() {
    if(links[LINK_SOURCE_MODEL_OBJECT_INDEX] == null) {
      return;
    }
    // Every source object is unlinked together with its back reference in far slot 5.
    removeAllNNLink(LINK_SOURCE_MODEL_OBJECT_INDEX, (byte)5);
  }

  /** Meta class of MIRKeyMap. */
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRFeatureMap.metaClass, (short)43, false, 0, 5);

  static {
    // MIRKey and MIRModelObject fix slots 8 and 11 of MIRKeyMap, so slots 5..7, 9 and 10 of the
    // MIRFeatureMap/MIRKeyMap chain need links too: the links whose id is marked chosen fill them.
    // link id 361 chosen: no first-commit class fixes it
    new MIRMetaLink(metaClass, LINK_ATTRIBUTE_MAP_INDEX, LINK_ATTRIBUTE_MAP_ID, "", false, (byte)0, LINK_ATTRIBUTE_MAP_FACTORY_TYPE, (short)44, (short)362);
    // The Referenced and ReferencedBy links registered next name element type 43, this class, and
    // each other's ids, 364 and 363.
    new MIRMetaLink(metaClass, LINK_DESTINATION_KEY_INDEX, LINK_DESTINATION_KEY_ID, "Destination", true, (byte)0, LINK_DESTINATION_KEY_FACTORY_TYPE, (short)20, (short)154);
    // link id 363 chosen: no first-commit class fixes it
    new MIRMetaLink(metaClass, LINK_REFERENCED_KEY_MAP_INDEX, LINK_REFERENCED_KEY_MAP_ID, "Referenced", false, (byte)0, LINK_REFERENCED_KEY_MAP_FACTORY_TYPE, (short)43, (short)364);
    // link id 364 chosen: no first-commit class fixes it
    new MIRMetaLink(metaClass, LINK_REFERENCED_BY_KEY_MAP_INDEX, LINK_REFERENCED_BY_KEY_MAP_ID, "ReferencedBy", false, (byte)1, LINK_REFERENCED_BY_KEY_MAP_FACTORY_TYPE, (short)43, (short)363);
    new MIRMetaLink(metaClass, LINK_SOURCE_MODEL_OBJECT_INDEX, LINK_SOURCE_MODEL_OBJECT_ID, "Source", false, (byte)0, LINK_SOURCE_MODEL_OBJECT_FACTORY_TYPE, (short)59, (short)185);
    // Runs after every attribute and link of this class is registered.
    metaClass.init();
  }

  /**
   * Both accessors return the one shared meta class; its last two constructor arguments, 0 and 5,
   * match the absence of attributes and the five links registered above.
   */
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  public MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    // The cast throws ClassCastException unless the placeholder is a MIRKeyMap.
    MIRKeyMap object = (MIRKeyMap)placeholder;
  }

  /**
   * Deserialization rejects a stream whose class records a different value.
   */
  private static final long serialVersionUID = 8911830864055010843L;

  /**
   * Four of the five links are written as records, then the -1 tag that stops readObject's loop.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // ReferencedByKeyMap is written by the far side.
    writeNLink(out, LINK_ATTRIBUTE_MAP_ID, (MIRCollection)links[LINK_ATTRIBUTE_MAP_INDEX]);
    writeULink(out, LINK_DESTINATION_KEY_ID, (MIRObject)links[LINK_DESTINATION_KEY_INDEX]);
    writeNLink(out, LINK_REFERENCED_KEY_MAP_ID, (MIRCollection)links[LINK_REFERENCED_KEY_MAP_INDEX]);
    writeNLink(out, LINK_SOURCE_MODEL_OBJECT_ID, (MIRCollection)links[LINK_SOURCE_MODEL_OBJECT_INDEX]);
    // end marker
    out.writeByte(-1);
  }

  /**
   * Reads tag and id records until -1; the tags 13 and 14 mark link records, dispatched by link
   * id.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte t = in.readByte();
    while(t != -1) {
      short id = in.readShort();
      try {
        // records tagged 13 or 14 carry links, all others attributes
        if(t == 13 || t == 14) {
          switch(id) {
          case LINK_ATTRIBUTE_MAP_ID:
            // The slot and factory numbers are the ones addAttributeMap uses, so a read link is
            // wired like one added at run time.
            readNNLink(in, t, LINK_ATTRIBUTE_MAP_INDEX, LINK_ATTRIBUTE_MAP_FACTORY_TYPE, (byte)7, (byte)4);
            break;
          case LINK_DESTINATION_KEY_ID:
            readUNLink(in, t, LINK_DESTINATION_KEY_INDEX, (byte)13, (byte)4);
            break;
          case LINK_REFERENCED_KEY_MAP_ID:
            readNNLink(in, t, LINK_REFERENCED_KEY_MAP_INDEX, LINK_REFERENCED_KEY_MAP_FACTORY_TYPE, (byte)10, (byte)4);
            break;
          case LINK_REFERENCED_BY_KEY_MAP_ID:
            readNNLink(in, t, LINK_REFERENCED_BY_KEY_MAP_INDEX, LINK_REFERENCED_BY_KEY_MAP_FACTORY_TYPE, (byte)9, (byte)4);
            break;
          case LINK_SOURCE_MODEL_OBJECT_ID:
            readNNLink(in, t, LINK_SOURCE_MODEL_OBJECT_INDEX, LINK_SOURCE_MODEL_OBJECT_FACTORY_TYPE, (byte)5, (byte)4);
            break;
          default:
            // An unknown link id is consumed by readVoid so the stream stays aligned.
            readVoid(in, t);
          }
        } else {
          // This class has no attributes, so every attribute record in this part is consumed by
          // readVoid; the inherited attributes are read by MIRFeatureMap.readObject from its own
          // part.
          switch(id) {
          default:
            readVoid(in, t);
          }
        }
      } catch(ClassCastException e) {
        // a record of an unexpected type is skipped
      }
      // A -1 here ends this class's part of the stream.
      t = in.readByte();
    }
  }
}

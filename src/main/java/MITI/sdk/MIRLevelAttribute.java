/*
 * Models a level attribute with three link ends: any number of level keys in a name-ordered
 * collection, a single dimension attribute whose far object keeps this one in a collection, and a
 * one-to-one default-of level where both objects point at each other. Add and remove methods
 * change both ends together, and an empty slot in the inherited links array means no link. The
 * static block registers the ends with the meta class. Serialization writes only the default-of
 * level link before the end marker, while reading accepts records for all three ends by id.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Attribute of a level.
 */
public class MIRLevelAttribute extends MIRStructuralFeature {
  public static final byte nbAttributes = 14;
  public static final byte nbLinks = 19;

  // MIRLevelAttribute.LevelKey
  static final byte LINK_LEVEL_KEY_FACTORY_TYPE = 0;
  /**
   * readObject uses these ids to route link records; 159 is also the far link id that
   * MIRLevelKey's registration gives for its LevelAttribute end.
   */
  public static final short LINK_LEVEL_KEY_ID = 159;
  public static final byte LINK_LEVEL_KEY_INDEX = 16;

  // MIRLevelAttribute.DimensionAttribute
  static final byte LINK_DIMENSION_ATTRIBUTE_FACTORY_TYPE = -1;
  public static final short LINK_DIMENSION_ATTRIBUTE_ID = 165;
  public static final byte LINK_DIMENSION_ATTRIBUTE_INDEX = 17;

  // MIRLevelAttribute.DefaultOfLevel
  static final byte LINK_DEFAULT_OF_LEVEL_FACTORY_TYPE = -1;
  public static final short LINK_DEFAULT_OF_LEVEL_ID = 366;
  public static final byte LINK_DEFAULT_OF_LEVEL_INDEX = 18;

  public MIRLevelAttribute() {
    init();
  }

  public MIRLevelAttribute(MIRLevelAttribute src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRLevelAttribute(this);
  }

  public short getElementType() {
    // Must equal the element type given to the meta class below.
    return (short)95;
  }

  /**
   * An argument of another class fails the cast and yields false.
   */
  public boolean equals(Object obj) {
    try {
      return finalEquals((MIRLevelAttribute)obj);
    } catch(ClassCastException ex) {
      return false;
    }
  }

  // LevelKey
  public final boolean addLevelKey(MIRLevelKey value) {
    // This is the other end of MIRLevelKey's LevelAttribute link: far slot 12 is the index where
    // MIRLevelKey keeps its attributes, and that class passes slot 16 back, so the two ends name
    // each other's slots.
    return addNNLink(LINK_LEVEL_KEY_INDEX, LINK_LEVEL_KEY_FACTORY_TYPE, (byte)12, (byte)0, value);
  }

  /**
   * A null slot means no collection was made, so count, contains, lookup and iterator all report
   * an empty end.
   */
  public final int getLevelKeyCount() {
    if(links[LINK_LEVEL_KEY_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_LEVEL_KEY_INDEX]).size();
  }

  public final boolean containsLevelKey(MIRLevelKey value) {
    return links[LINK_LEVEL_KEY_INDEX] == null ? false : ((MIRCollection)links[LINK_LEVEL_KEY_INDEX]).contains(value);
  }

  public final MIRLevelKey getLevelKey(String name) {
    if(links[LINK_LEVEL_KEY_INDEX] == null) {
      return null;
    }
    return (MIRLevelKey)((MIRCollection)links[LINK_LEVEL_KEY_INDEX]).get(name);
  }

  public final MIRIterator getLevelKeyIterator() {
    if(links[LINK_LEVEL_KEY_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_LEVEL_KEY_INDEX]).readOnlyIterator();
  }

  public final boolean removeLevelKey(MIRLevelKey value) {
    // removeNNLink is given far slot 12, the key's attribute collection, so the other end can be
    // updated as well.
    return removeNNLink(LINK_LEVEL_KEY_INDEX, (byte)12, value);
  }

  public final void removeLevelKeys() {
    if(links[LINK_LEVEL_KEY_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_LEVEL_KEY_INDEX, (byte)12);
  }

  // DimensionAttribute
  public final boolean addDimensionAttribute(MIRDimensionAttribute value) {
    // The far object keeps this one in the collection at its slot 17.
    return addUNLink(LINK_DIMENSION_ATTRIBUTE_INDEX, (byte)17, (byte)0, value);
  }

  public final MIRDimensionAttribute getDimensionAttribute() {
    return (MIRDimensionAttribute)links[LINK_DIMENSION_ATTRIBUTE_INDEX];
  }

  /**
   * Takes this attribute out of the dimension attribute's collection at slot 17, then clears its
   * own slot; returns false when none was set.
   */
  public final boolean removeDimensionAttribute() {
    if(links[LINK_DIMENSION_ATTRIBUTE_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_DIMENSION_ATTRIBUTE_INDEX]).links[17]).remove(this);
    links[LINK_DIMENSION_ATTRIBUTE_INDEX] = null;
    return true;
  }

  // DefaultOfLevel
  public final boolean addDefaultOfLevel(MIRLevel value) {
    // One-to-one: refused when this slot or the far slot 21 is already taken.
    if(links[LINK_DEFAULT_OF_LEVEL_INDEX] != null || value.links[21] != null) {
      // Example: if attribute A is already the default of level L, L.links[21] holds A, so a call
      // by attribute B with L returns false here until A calls removeDefaultOfLevel. The value
      // must not be null while this slot is empty, because its links are read.
      return false;
    }
    // Both pointers are set together, so getDefaultOfLevel and the level's slot 21 stay in step.
    links[LINK_DEFAULT_OF_LEVEL_INDEX] = value;
    value.links[21] = this;
    return true;
  }

  public final MIRLevel getDefaultOfLevel() {
    return (MIRLevel)links[LINK_DEFAULT_OF_LEVEL_INDEX];
  }

  public final boolean removeDefaultOfLevel() {
    if(links[LINK_DEFAULT_OF_LEVEL_INDEX] == null) {
      return false;
    }
    ((MIRObject)links[LINK_DEFAULT_OF_LEVEL_INDEX]).links[21] = null;
    // The level's slot 21 is cleared first, because this slot is the only way to reach the level.
    links[LINK_DEFAULT_OF_LEVEL_INDEX] = null;
    return true;
  }

  /** Meta class of MIRLevelAttribute. */
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRStructuralFeature.metaClass, (short)95, false, 0, 3);

  static {
    // link id 159 chosen: no first-commit class fixes it
    new MIRMetaLink(metaClass, LINK_LEVEL_KEY_INDEX, LINK_LEVEL_KEY_ID, "", false, (byte)1, LINK_LEVEL_KEY_FACTORY_TYPE, (short)96, (short)164);
    // The key link registered above names 96 and 164, the element type of MIRLevelKey and the id
    // of its LevelAttribute link, so its last two arguments point at the opposite end.
    new MIRMetaLink(metaClass, LINK_DIMENSION_ATTRIBUTE_INDEX, LINK_DIMENSION_ATTRIBUTE_ID, "", true, (byte)1, LINK_DIMENSION_ATTRIBUTE_FACTORY_TYPE, (short)88, (short)96);
    new MIRMetaLink(metaClass, LINK_DEFAULT_OF_LEVEL_INDEX, LINK_DEFAULT_OF_LEVEL_ID, "DefaultOf", true, (byte)0, LINK_DEFAULT_OF_LEVEL_FACTORY_TYPE, (short)94, (short)365);
    // Runs after every attribute and link of this class is registered.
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
    // The cast throws ClassCastException unless the placeholder is a MIRLevelAttribute.
    MIRLevelAttribute object = (MIRLevelAttribute)placeholder;
  }

  /**
   * Set explicitly so Java serialization keeps accepting earlier streams after compatible changes
   * to the class.
   */
  private static final long serialVersionUID = 8911830864055010895L;

  /**
   * Of the three ends, only the one-to-one default-of level is written from this side, as one
   * record under its id, followed by the -1 end marker.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // LevelKey, DimensionAttribute are written by the far side.
    writeULink(out, LINK_DEFAULT_OF_LEVEL_ID, (MIRObject)links[LINK_DEFAULT_OF_LEVEL_INDEX]);
    // end marker
    out.writeByte(-1);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte t = in.readByte();
    while(t != -1) {
      short id = in.readShort();
      try {
        // records tagged 13 or 14 carry links, all others attributes
        if(t == 13 || t == 14) {
          switch(id) {
          case LINK_LEVEL_KEY_ID:
            // Level key records use factory type 0 and far slot 12, the same arguments as
            // addLevelKey.
            readNNLink(in, t, LINK_LEVEL_KEY_INDEX, LINK_LEVEL_KEY_FACTORY_TYPE, (byte)12, (byte)0);
            break;
          case LINK_DIMENSION_ATTRIBUTE_ID:
            readUNLink(in, t, LINK_DIMENSION_ATTRIBUTE_INDEX, (byte)17, (byte)0);
            break;
          case LINK_DEFAULT_OF_LEVEL_ID:
            // Far slot 21 matches the slot that addDefaultOfLevel sets on the level.
            readUULink(in, t, LINK_DEFAULT_OF_LEVEL_INDEX, (byte)21);
            break;
          default:
            readVoid(in, t);
          }
        } else {
          // This class declares no attributes of its own, so every attribute record falls to the
          // default.
          switch(id) {
          default:
            readVoid(in, t);
          }
        }
      } catch(ClassCastException e) {
        // a record of an unexpected type is skipped
      }
      t = in.readByte();
    }
  }
}

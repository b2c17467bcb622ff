/*
 * Models a key of a level: a one-to-one link to its level, where both objects point at each other,
 * and any number of level attributes in a name-ordered collection whose far end is each
 * attribute's collection of keys. Add and remove methods change both ends together, and an empty
 * slot in the inherited links array stands for no link. Serialization writes the attribute
 * collection and the end marker, leaving the level link to the far side, while reading routes link
 * records by id.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Key of a level, made of level attributes.
 */
public class MIRLevelKey extends MIRModelObject {
  public static final byte nbAttributes = 11;
  public static final byte nbLinks = 13;

  // MIRLevelKey.Level
  static final byte LINK_LEVEL_FACTORY_TYPE = -1;
  /**
   * readObject uses these ids to route link records; 164 is also the far link id in
   * MIRLevelAttribute's registration of its key link.
   */
  public static final short LINK_LEVEL_ID = 166;
  public static final byte LINK_LEVEL_INDEX = 11;

  // MIRLevelKey.LevelAttribute
  static final byte LINK_LEVEL_ATTRIBUTE_FACTORY_TYPE = 0;
  public static final short LINK_LEVEL_ATTRIBUTE_ID = 164;
  public static final byte LINK_LEVEL_ATTRIBUTE_INDEX = 12;

  public MIRLevelKey() {
    init();
  }

  public MIRLevelKey(MIRLevelKey src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRLevelKey(this);
  }

  public short getElementType() {
    // Must equal the element type given to the meta class below.
    return (short)96;
  }

  public boolean equals(Object obj) {
    try {
      return finalEquals((MIRLevelKey)obj);
    } catch(ClassCastException ex) {
      return false;
    }
  }

  // Level
  public final boolean addLevel(MIRLevel value) {
    // One-to-one: refused when this slot or the far slot 20 is already taken.
    if(links[LINK_LEVEL_INDEX] != null || value.links[20] != null) {
      // Example: a level already keyed by K has K in its slot 20, so adding that level to another
      // key returns false until K.removeLevel() runs. The value must not be null while this slot
      // is empty, because its links are read.
      return false;
    }
    links[LINK_LEVEL_INDEX] = value;
    // The back pointer is written right after the forward one, so getLevel and the level's slot 20
    // agree.
    value.links[20] = this;
    return true;
  }

  public final MIRLevel getLevel() {
    return (MIRLevel)links[LINK_LEVEL_INDEX];
  }

  public final boolean removeLevel() {
    if(links[LINK_LEVEL_INDEX] == null) {
      return false;
    }
    ((MIRObject)links[LINK_LEVEL_INDEX]).links[20] = null;
    // The level's slot 20 is cleared first, through this same reference, before the reference is
    // dropped.
    links[LINK_LEVEL_INDEX] = null;
    return true;
  }

  // LevelAttribute
  public final boolean addLevelAttribute(MIRLevelAttribute value) {
    // Far slot 16 is MIRLevelAttribute's key collection, and that class passes 12, this slot,
    // back, so the two ends name each other's slots.
    return addNNLink(LINK_LEVEL_ATTRIBUTE_INDEX, LINK_LEVEL_ATTRIBUTE_FACTORY_TYPE, (byte)16, (byte)0, value);
  }

  /**
   * A null slot means no collection was made, so count, contains, lookup and iterator all report
   * an empty end.
   */
  public final int getLevelAttributeCount() {
    if(links[LINK_LEVEL_ATTRIBUTE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_LEVEL_ATTRIBUTE_INDEX]).size();
  }

  public final boolean containsLevelAttribute(MIRLevelAttribute value) {
    return links[LINK_LEVEL_ATTRIBUTE_INDEX] == null ? false : ((MIRCollection)links[LINK_LEVEL_ATTRIBUTE_INDEX]).contains(value);
  }

  public final MIRLevelAttribute getLevelAttribute(String name) {
    if(links[LINK_LEVEL_ATTRIBUTE_INDEX] == null) {
      return null;
    }
    return (MIRLevelAttribute)((MIRCollection)links[LINK_LEVEL_ATTRIBUTE_INDEX]).get(name);
  }

  public final MIRIterator getLevelAttributeIterator() {
    if(links[LINK_LEVEL_ATTRIBUTE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_LEVEL_ATTRIBUTE_INDEX]).readOnlyIterator();
  }

  public final boolean removeLevelAttribute(MIRLevelAttribute value) {
    return removeNNLink(LINK_LEVEL_ATTRIBUTE_INDEX, (byte)16, value);
  }

  public final void removeLevelAttributes() {
    if(links[LINK_LEVEL_ATTRIBUTE_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_LEVEL_ATTRIBUTE_INDEX, (byte)16);
  }

  /** Meta class of MIRLevelKey. */
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short)96, false, 0, 2);

  static {
    // The attribute link registered next names 95 and 159, MIRLevelAttribute's element type and
    // the id of its LevelKey link, which ties the two ends together.
    new MIRMetaLink(metaClass, LINK_LEVEL_INDEX, LINK_LEVEL_ID, "", true, (byte)2, LINK_LEVEL_FACTORY_TYPE, (short)94, (short)162);
    // link id 164 chosen: no first-commit class fixes it
    new MIRMetaLink(metaClass, LINK_LEVEL_ATTRIBUTE_INDEX, LINK_LEVEL_ATTRIBUTE_ID, "", false, (byte)0, LINK_LEVEL_ATTRIBUTE_FACTORY_TYPE, (short)95, (short)159);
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
    // The cast throws ClassCastException unless the placeholder is a MIRLevelKey.
    MIRLevelKey object = (MIRLevelKey)placeholder;
  }

  private static final long serialVersionUID = 8911830864055010896L;

  /**
   * The attribute collection goes out as one record under id 164 before the -1 marker.
   * MIRLevelAttribute does not write its key end, so the key-attribute pairs reach the stream only
   * from this side.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Level is written by the far side.
    writeNLink(out, LINK_LEVEL_ATTRIBUTE_ID, (MIRCollection)links[LINK_LEVEL_ATTRIBUTE_INDEX]);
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
          case LINK_LEVEL_ID:
            // Far slot 20 matches the slot that addLevel sets on the level.
            readUULink(in, t, LINK_LEVEL_INDEX, (byte)20);
            break;
          case LINK_LEVEL_ATTRIBUTE_ID:
            // Same factory type and far slot 16 as addLevelAttribute uses.
            readNNLink(in, t, LINK_LEVEL_ATTRIBUTE_INDEX, LINK_LEVEL_ATTRIBUTE_FACTORY_TYPE, (byte)16, (byte)0);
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
      // Reading the next tag last lets the while test stop on the -1 end marker.
      t = in.readByte();
    }
  }
}

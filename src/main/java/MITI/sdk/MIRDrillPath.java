/*
 * Keeps a collection of MIRDrillPathLevelAssociation objects in link slot 13 of a model element.
 * Each association holds the single-valued end in its own slot 11, so adding and removing always
 * pass slot 11 to reach that back pointer. Serialization writes the collection under link id 158
 * and ends with -1. Reading loops over tagged records until -1, restores only id 158 and skips
 * everything else.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Drill path, an ordered list of levels.
 */
public class MIRDrillPath extends MIRModelElement {
  /**
   * Slot 13 is the highest link index used here, so 14 entries cover it.
   */
  public static final byte nbAttributes = 11;
  public static final byte nbLinks = 14;

  // MIRDrillPath.DrillPathLevelAssociation
  static final byte LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE = 4;
  /**
   * readObject matches this id, and the association's meta link names 158 as its reverse link.
   */
  public static final short LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID = 158;
  public static final byte LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX = 13;

  public MIRDrillPath() {
    init();
  }

  public MIRDrillPath(MIRDrillPath src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRDrillPath(this);
  }

  public short getElementType() {
    // Must equal the element type given to the meta class below.
    return (short)108;
  }

  /**
   * Any argument that is not a MIRDrillPath ends in the caught ClassCastException and gives false.
   */
  public boolean equals(Object obj) {
    try {
      return finalEquals((MIRDrillPath)obj);
    } catch(ClassCastException ex) {
      return false;
    }
  }

  // DrillPathLevelAssociation
  public final boolean addDrillPathLevelAssociation(MIRDrillPathLevelAssociation value) {
    // The far object holds the single-valued end at its slot 11.
    return value.addUNLink((byte)11, LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE, this);
  }

  /**
   * An unset slot means no association was ever added, so the count is 0 rather than an error.
   */
  public final int getDrillPathLevelAssociationCount() {
    if(links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).size();
  }

  public final boolean containsDrillPathLevelAssociation(MIRDrillPathLevelAssociation value) {
    return links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null ? false : ((MIRCollection)links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).contains(value);
  }

  /**
   * The lookup by name is left to the collection, and null is returned when the slot is unset.
   */
  public final MIRDrillPathLevelAssociation getDrillPathLevelAssociation(String name) {
    if(links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null) {
      return null;
    }
    return (MIRDrillPathLevelAssociation)((MIRCollection)links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).get(name);
  }

  /**
   * The iterator is read-only, so changes must go through the add and remove methods that keep
   * both ends linked.
   */
  public final MIRIterator getDrillPathLevelAssociationIterator() {
    if(links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).readOnlyIterator();
  }

  /**
   * Slot 11 is the association's back-pointer slot, handed over so that end can be cleared as
   * well.
   */
  public final boolean removeDrillPathLevelAssociation(MIRDrillPathLevelAssociation value) {
    return removeNULink(LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, (byte)11, value);
  }

  /**
   * Returning early skips removeAllNULink when there is nothing to remove.
   */
  public final void removeDrillPathLevelAssociations() {
    if(links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, (byte)11);
  }

  /** Meta class of MIRDrillPath. */
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelElement.metaClass, (short)108, false, 0, 1);

  static {
    // link id 158 chosen: no first-commit class fixes it
    new MIRMetaLink(metaClass, LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID, "", false, (byte)3, LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE, (short)109, (short)119);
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
    // The cast throws ClassCastException unless the placeholder is a MIRDrillPath.
    MIRDrillPath object = (MIRDrillPath)placeholder;
  }

  private static final long serialVersionUID = 8911830864055010908L;

  /**
   * Only this side writes the link, because the association's writeObject leaves its DrillPath end
   * to the far side.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeNLink(out, LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID, (MIRCollection)links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]);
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
          case LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID:
            // Slot 11 is passed so each association read in points back to this path.
            readNULink(in, t, LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE, (byte)11);
            break;
          default:
            readVoid(in, t);
          }
        } else {
          // This class has no attributes of its own, so every non-link record is skipped.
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

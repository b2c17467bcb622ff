package MITI.sdk;

import MITI.util.MIRCollection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Association between a drill path and one of its levels.
 */
public class MIRDrillPathLevelAssociation extends MIRModelObject {
  public static final byte nbAttributes = 12;
  public static final byte nbLinks = 13;

  public static final short ATTR_POSITION_ID = 189;
  public static final byte ATTR_POSITION_INDEX = 11;

  // MIRDrillPathLevelAssociation.DrillPath
  static final byte LINK_DRILL_PATH_FACTORY_TYPE = -1;
  public static final short LINK_DRILL_PATH_ID = 119;
  public static final byte LINK_DRILL_PATH_INDEX = 11;

  // MIRDrillPathLevelAssociation.Level
  static final byte LINK_LEVEL_FACTORY_TYPE = -1;
  public static final short LINK_LEVEL_ID = 333;
  public static final byte LINK_LEVEL_INDEX = 12;

  public MIRDrillPathLevelAssociation() {
    init();
  }

  public MIRDrillPathLevelAssociation(MIRDrillPathLevelAssociation src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRDrillPathLevelAssociation(this);
  }

  public short getElementType() {
    // Must equal the element type given to the meta class below.
    return (short)109;
  }

  public void setFrom(MIRObject src) {
    super.setFrom(src);
    aPosition = ((MIRDrillPathLevelAssociation)src).aPosition;
  }

  public final boolean finalEquals(MIRDrillPathLevelAssociation other) {
    if(other == null) {
      return false;
    }
    // Links are not compared.
    return aPosition == other.aPosition
      && super.finalEquals(other);
  }

  public boolean equals(Object obj) {
    try {
      return finalEquals((MIRDrillPathLevelAssociation)obj);
    } catch(ClassCastException ex) {
      return false;
    }
  }

  // Position
  /** Position of the level in the drill path */
  protected transient short aPosition = (short) 0;

  public final void setPosition(short value) {
    aPosition = value;
  }

  public final short getPosition() {
    return aPosition;
  }

  // DrillPath
  public final boolean addDrillPath(MIRDrillPath value) {
    // The far object keeps this one in the collection at its slot 13.
    return addUNLink(LINK_DRILL_PATH_INDEX, (byte)13, (byte)4, value);
  }

  public final MIRDrillPath getDrillPath() {
    return (MIRDrillPath)links[LINK_DRILL_PATH_INDEX];
  }

  public final boolean removeDrillPath() {
    if(links[LINK_DRILL_PATH_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_DRILL_PATH_INDEX]).links[13]).remove(this);
    links[LINK_DRILL_PATH_INDEX] = null;
    return true;
  }

  // Level
  public final boolean addLevel(MIRLevel value) {
    // The far object keeps this one in the collection at its slot 25.
    return addUNLink(LINK_LEVEL_INDEX, (byte)25, (byte)0, value);
  }

  public final MIRLevel getLevel() {
    return (MIRLevel)links[LINK_LEVEL_INDEX];
  }

  public final boolean removeLevel() {
    if(links[LINK_LEVEL_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_LEVEL_INDEX]).links[25]).remove(this);
    links[LINK_LEVEL_INDEX] = null;
    return true;
  }

  /** Meta class of MIRDrillPathLevelAssociation. */
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short)109, false, 1, 2);

  static {
    new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID, "Position", true, "java.lang.Short", null);
    // link id 119 chosen: no first-commit class fixes it
    new MIRMetaLink(metaClass, LINK_DRILL_PATH_INDEX, LINK_DRILL_PATH_ID, "", true, (byte)2, LINK_DRILL_PATH_FACTORY_TYPE, (short)108, (short)158);
    new MIRMetaLink(metaClass, LINK_LEVEL_INDEX, LINK_LEVEL_ID, "", true, (byte)1, LINK_LEVEL_FACTORY_TYPE, (short)94, (short)301);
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
    // The cast throws ClassCastException unless the placeholder is a MIRDrillPathLevelAssociation.
    MIRDrillPathLevelAssociation object = (MIRDrillPathLevelAssociation)placeholder;
  }

  private static final long serialVersionUID = 8911830864055010909L;

  private void writeObject(ObjectOutputStream out) throws IOException {
    writeShort(out, ATTR_POSITION_ID, aPosition, (short) 0);
    // DrillPath, Level are written by the far side.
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
          case LINK_DRILL_PATH_ID:
            readUNLink(in, t, LINK_DRILL_PATH_INDEX, (byte)13, (byte)4);
            break;
          case LINK_LEVEL_ID:
            readUNLink(in, t, LINK_LEVEL_INDEX, (byte)25, (byte)0);
            break;
          default:
            readVoid(in, t);
          }
        } else {
          switch(id) {
          case ATTR_POSITION_ID:
            aPosition = (short) readInteger(in, t);
            break;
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

package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *  A MIRPhysicalTarget is the physical environment, such as a database, that owns physical objects.
 *
 *  The following methods manage the addition, deletion, and querying of a MIRPhysicalTarget:
 *    addPhysicalObject(), getPhysicalObject(), removePhysicalObject(), removePhysicalObjects(),
 *    getPhysicalObjectCount(), getPhysicalObjectIterator(), containsPhysicalObject()
 */
public class MIRPhysicalTarget extends MIRModelObject {
  public static final byte nbAttributes = 12;
  /**
   * The only own link slot is 11, so the links array needs 12 entries.
   */
  public static final byte nbLinks = 12;

  public static final short ATTR_TARGET_TYPE_ID = 123;
  public static final byte ATTR_TARGET_TYPE_INDEX = 11;

  // MIRPhysicalTarget.PhysicalObject
  static final byte LINK_PHYSICAL_OBJECT_FACTORY_TYPE = 0;
  public static final short LINK_PHYSICAL_OBJECT_ID = 171;
  // NU
  public static final byte LINK_PHYSICAL_OBJECT_INDEX = 11;


  // CONSTRUCTORS

  public MIRPhysicalTarget() {
    init();
  }

  public MIRPhysicalTarget(MIRPhysicalTarget mirObj) {
    init();
    setFrom(mirObj);
  }

  public Object clone() {
    return new MIRPhysicalTarget(this);
  }

  public short getElementType() {
    // Matches the element type 53 given to the meta class below.
    return (short)53;
  }

  public void setFrom(MIRObject mirObj) {
    super.setFrom(mirObj);
    this.aTargetType = ((MIRPhysicalTarget)mirObj).aTargetType;
  }

  public final boolean finalEquals(MIRPhysicalTarget mirObj) {
    if(mirObj == null) {
      return false;
    }
    return this.aTargetType == mirObj.aTargetType && super.finalEquals(mirObj);
  }

  public boolean equals(Object _mirObj) {
    try {
      return finalEquals((MIRPhysicalTarget)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  // TargetType
  protected transient byte aTargetType = 0;
  public final void setTargetType(byte value) {
    this.aTargetType = value;
  }
  public final byte getTargetType() {
    return this.aTargetType;
  }


  // PhysicalObject
  // NU
  public final boolean addPhysicalObject(MIRPhysicalObject mirObj) {
    // The physical object owns the single-valued end at its slot 11.
    return mirObj.addUNLink((byte)11, MIRPhysicalTarget.LINK_PHYSICAL_OBJECT_INDEX, LINK_PHYSICAL_OBJECT_FACTORY_TYPE, this);
  }
  public final int getPhysicalObjectCount() {
    if(links[LINK_PHYSICAL_OBJECT_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_PHYSICAL_OBJECT_INDEX]).size();
  }
  public final boolean containsPhysicalObject(MIRPhysicalObject mirObj) {
    return links[LINK_PHYSICAL_OBJECT_INDEX] == null ? false : ((MIRCollection)links[LINK_PHYSICAL_OBJECT_INDEX]).contains(mirObj);
  }
  public final MIRPhysicalObject getPhysicalObject(String name) {
    if(links[LINK_PHYSICAL_OBJECT_INDEX] == null) {
      return null;
    }
    return (MIRPhysicalObject)((MIRCollection)links[LINK_PHYSICAL_OBJECT_INDEX]).get(name);
  }
  public final MIRIterator getPhysicalObjectIterator() {
    if(links[LINK_PHYSICAL_OBJECT_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_PHYSICAL_OBJECT_INDEX]).readOnlyIterator();
  }
  public final boolean removePhysicalObject(MIRPhysicalObject mirObj) {
    return removeNULink(LINK_PHYSICAL_OBJECT_INDEX, (byte)11, mirObj);
  }
  public final void removePhysicalObjects() {
    if(links[LINK_PHYSICAL_OBJECT_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_PHYSICAL_OBJECT_INDEX, (byte)11);
  }


  /** Meta class of MIRPhysicalTarget. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRModelObject.metaClass, (short)53, false, 1, 1);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRPhysicalTarget typedPlaceholder = (MIRPhysicalTarget) placeholder;
  }


  static {
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_TARGET_TYPE_INDEX, ATTR_TARGET_TYPE_ID, "TargetType", true, "java.lang.Byte", null);
    // link id 171 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_PHYSICAL_OBJECT_INDEX, LINK_PHYSICAL_OBJECT_ID, "", false, (byte)3, LINK_PHYSICAL_OBJECT_FACTORY_TYPE, (short)54, (short)167); // PhysicalObject NU
    // This must run after the attribute and the meta link above are registered.
    metaClass.init();
  } // link creation
  /**
   * Changing this value makes previously serialized physical targets unreadable.
   */
  private static final long serialVersionUID = 8911830864055010853L;

  private void writeObject(ObjectOutputStream out) throws IOException {
    writeByte(out, MIRPhysicalTarget.ATTR_TARGET_TYPE_ID, this.aTargetType, (byte)0);
    writeNLink(out, MIRPhysicalTarget.LINK_PHYSICAL_OBJECT_ID, (MIRCollection) links[MIRPhysicalTarget.LINK_PHYSICAL_OBJECT_INDEX]);
    // end marker
    out.writeByte(-1);
  } // writeObject

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte factoryType = in.readByte();
    while(factoryType != -1) {
      short id = in.readShort();
      try {
      switch(factoryType) {
      case 13:
      case 14:
        switch(id) {
        case LINK_PHYSICAL_OBJECT_ID:
          readNULink(in, factoryType, LINK_PHYSICAL_OBJECT_INDEX, MIRPhysicalTarget.LINK_PHYSICAL_OBJECT_FACTORY_TYPE, (byte)11);
          break;
        default:
          readVoid(in, factoryType);
        }; break;
      default:
        switch(id) {
        case ATTR_TARGET_TYPE_ID:
          this.aTargetType = (byte)(int)readInteger(in, factoryType);
          break;
        default:
          readVoid(in, factoryType);
        }
      } // factoryType
      } catch(ClassCastException e) {
      } // record of unexpected type is ignored
      factoryType = in.readByte();
    } // while
  } // readObject
} // END - MIRPhysicalTarget

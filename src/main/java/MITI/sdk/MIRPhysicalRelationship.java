package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *  A MIRPhysicalRelationship relates physical objects to each other.
 *
 *  The following methods manage the addition, deletion, and querying of a MIRPhysicalRelationship:
 *    addPhysicalObject(), getPhysicalObject(), removePhysicalObject(), removePhysicalObjects(),
 *    getPhysicalObjectCount(), getPhysicalObjectIterator(), containsPhysicalObject()
 */
public class MIRPhysicalRelationship extends MIRObject {
  public static final byte nbAttributes = 3;
  /**
   * The only own link slot is 0, so the links array needs 1 entry.
   */
  public static final byte nbLinks = 1;

  // MIRPhysicalRelationship.PhysicalObject
  static final byte LINK_PHYSICAL_OBJECT_FACTORY_TYPE = 4;
  public static final short LINK_PHYSICAL_OBJECT_ID = 174;
  // NN
  public static final byte LINK_PHYSICAL_OBJECT_INDEX = 0;


  // CONSTRUCTORS

  public MIRPhysicalRelationship() {
    init();
  }

  public MIRPhysicalRelationship(MIRPhysicalRelationship mirObj) {
    init();
    setFrom(mirObj);
  }

  public Object clone() {
    return new MIRPhysicalRelationship(this);
  }

  public short getElementType() {
    // Matches the element type 56 given to the meta class below.
    return (short)56;
  }

  public boolean equals(Object _mirObj) {
    try {
      return finalEquals((MIRPhysicalRelationship)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  // PhysicalObject
  // NN
  public final boolean addPhysicalObject(MIRPhysicalObject mirObj) {
    // The physical object lists its relationships at its slot 12, with factory type 0.
    return addNNLink(LINK_PHYSICAL_OBJECT_INDEX, LINK_PHYSICAL_OBJECT_FACTORY_TYPE, (byte)12, (byte)0, mirObj);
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
    return removeNNLink(LINK_PHYSICAL_OBJECT_INDEX, (byte)12, mirObj);
  }
  public final void removePhysicalObjects() {
    if(links[LINK_PHYSICAL_OBJECT_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_PHYSICAL_OBJECT_INDEX, (byte)12);
  }


  /** Meta class of MIRPhysicalRelationship. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRObject.metaClass, (short)56, false, 0, 1);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRPhysicalRelationship typedPlaceholder = (MIRPhysicalRelationship) placeholder;
  }


  static {
    // link id 174 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_PHYSICAL_OBJECT_INDEX, LINK_PHYSICAL_OBJECT_ID, "", false, (byte)1, LINK_PHYSICAL_OBJECT_FACTORY_TYPE, (short)54, (short)172); // PhysicalObject NN
    // This must run after the meta link above is registered.
    metaClass.init();
  } // link creation
  /**
   * Changing this value makes previously serialized physical relationships unreadable.
   */
  private static final long serialVersionUID = 8911830864055010856L;

  /**
   * The only own link is of type 1, which the physical objects write, so only the end marker is
   * written.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeByte(-1);
  } // writeObject

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte factoryType = in.readByte();
    while(factoryType != -1) {
      short linkId = in.readShort();
      try {
      switch(factoryType) {
      case 13:
      case 14:
        switch(linkId) {
        case LINK_PHYSICAL_OBJECT_ID:
          readNNLink(in, factoryType, LINK_PHYSICAL_OBJECT_INDEX, MIRPhysicalRelationship.LINK_PHYSICAL_OBJECT_FACTORY_TYPE, (byte)12, (byte)0);
          break;
        default:
          readVoid(in, factoryType);
        }; break;
      default:
        readVoid(in, factoryType);
      } // factoryType
      } catch(ClassCastException e) {
      } // record of unexpected type is ignored
      factoryType = in.readByte();
    } // while
  } // readObject
} // END - MIRPhysicalRelationship

package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *  A MIRPhysicalObject is an object of a physical target, such as a table, associated with the
 *  model objects it implements.
 *
 *  The following methods manage the addition, deletion, and querying of a MIRPhysicalObject:
 *    addPhysicalTarget(), getPhysicalTarget(), removePhysicalTarget()
 *    addPhysicalRelationship(), getPhysicalRelationship(), removePhysicalRelationship(), removePhysicalRelationships(),
 *    getPhysicalRelationshipCount(), getPhysicalRelationshipIterator(), containsPhysicalRelationship()
 *    addModelObject(), getModelObject(), removeModelObject(), removeModelObjects(),
 *    getModelObjectCount(), getModelObjectIterator(), containsModelObject()
 */
public class MIRPhysicalObject extends MIRModelObject {
  public static final byte nbAttributes = 12;
  /**
   * Link slots used here run from 11 to 13, so the links array needs 14 entries.
   */
  public static final byte nbLinks = 14;

  public static final short ATTR_OBJECT_TYPE_ID = 122;
  public static final byte ATTR_OBJECT_TYPE_INDEX = 11;

  // MIRPhysicalObject.PhysicalTarget
  static final byte LINK_PHYSICAL_TARGET_FACTORY_TYPE = -1;
  public static final short LINK_PHYSICAL_TARGET_ID = 167;
  // UN : MAXIMUM 1
  public static final byte LINK_PHYSICAL_TARGET_INDEX = 11;


  // MIRPhysicalObject.PhysicalRelationship
  static final byte LINK_PHYSICAL_RELATIONSHIP_FACTORY_TYPE = 0;
  public static final short LINK_PHYSICAL_RELATIONSHIP_ID = 172;
  // NN
  public static final byte LINK_PHYSICAL_RELATIONSHIP_INDEX = 12;


  // MIRPhysicalObject.ModelObject
  static final byte LINK_MODEL_OBJECT_FACTORY_TYPE = 4;
  public static final short LINK_MODEL_OBJECT_ID = 205;
  // NN
  // From MIRModelObject
  public static final byte LINK_MODEL_OBJECT_INDEX = 13;


  // CONSTRUCTORS

  public MIRPhysicalObject() {
    init();
  }

  public MIRPhysicalObject(MIRPhysicalObject mirObj) {
    init();
    setFrom(mirObj);
  }

  public Object clone() {
    return new MIRPhysicalObject(this);
  }

  public short getElementType() {
    // Matches the element type 54 given to the meta class below.
    return (short)54;
  }

  public void setFrom(MIRObject mirObj) {
    super.setFrom(mirObj);
    this.aObjectType = ((MIRPhysicalObject)mirObj).aObjectType;
  }

  public final boolean finalEquals(MIRPhysicalObject mirObj) {
    if(mirObj == null) {
      return false;
    }
    return this.aObjectType == mirObj.aObjectType && super.finalEquals(mirObj);
  }

  public boolean equals(Object _mirObj) {
    try {
      return finalEquals((MIRPhysicalObject)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  // ObjectType
  protected transient byte aObjectType = 0;
  public final void setObjectType(byte value) {
    this.aObjectType = value;
  }
  public final byte getObjectType() {
    return this.aObjectType;
  }


  // PhysicalTarget
  // UN : MAXIMUM 1
  public final boolean addPhysicalTarget(MIRPhysicalTarget mirObj) {
    // The target keeps its physical objects in a collection at its slot 11.
    return addUNLink(LINK_PHYSICAL_TARGET_INDEX, (byte)11, (byte)0, mirObj);
  }
  public final MIRPhysicalTarget getPhysicalTarget() {
    return (MIRPhysicalTarget)links[LINK_PHYSICAL_TARGET_INDEX];
  }
  public final boolean removePhysicalTarget() {
    if(links[LINK_PHYSICAL_TARGET_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_PHYSICAL_TARGET_INDEX]).links[11]).remove(this);
    links[LINK_PHYSICAL_TARGET_INDEX] = null;
    return true;
  }


  // PhysicalRelationship
  // NN
  public final boolean addPhysicalRelationship(MIRPhysicalRelationship mirObj) {
    // The relationship lists its physical objects at its slot 0, with factory type 4.
    return addNNLink(LINK_PHYSICAL_RELATIONSHIP_INDEX, LINK_PHYSICAL_RELATIONSHIP_FACTORY_TYPE, (byte)0, (byte)4, mirObj);
  }
  public final int getPhysicalRelationshipCount() {
    if(links[LINK_PHYSICAL_RELATIONSHIP_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_PHYSICAL_RELATIONSHIP_INDEX]).size();
  }
  public final boolean containsPhysicalRelationship(MIRPhysicalRelationship mirObj) {
    return links[LINK_PHYSICAL_RELATIONSHIP_INDEX] == null ? false : ((MIRCollection)links[LINK_PHYSICAL_RELATIONSHIP_INDEX]).contains(mirObj);
  }
  public final MIRPhysicalRelationship getPhysicalRelationship(String name) {
    if(links[LINK_PHYSICAL_RELATIONSHIP_INDEX] == null) {
      return null;
    }
    return (MIRPhysicalRelationship)((MIRCollection)links[LINK_PHYSICAL_RELATIONSHIP_INDEX]).get(name);
  }
  public final MIRIterator getPhysicalRelationshipIterator() {
    if(links[LINK_PHYSICAL_RELATIONSHIP_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_PHYSICAL_RELATIONSHIP_INDEX]).readOnlyIterator();
  }
  public final boolean removePhysicalRelationship(MIRPhysicalRelationship mirObj) {
    return removeNNLink(LINK_PHYSICAL_RELATIONSHIP_INDEX, (byte)0, mirObj);
  }
  public final void removePhysicalRelationships() {
    if(links[LINK_PHYSICAL_RELATIONSHIP_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_PHYSICAL_RELATIONSHIP_INDEX, (byte)0);
  }


  // ModelObject
  // NN
  public final boolean addModelObject(MIRModelObject mirObj) {
    // The model object lists its associated physical objects at its slot 7, with factory type 4.
    return addNNLink(LINK_MODEL_OBJECT_INDEX, LINK_MODEL_OBJECT_FACTORY_TYPE, (byte)7, (byte)4, mirObj);
  }
  public final int getModelObjectCount() {
    if(links[LINK_MODEL_OBJECT_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_MODEL_OBJECT_INDEX]).size();
  }
  public final boolean containsModelObject(MIRModelObject mirObj) {
    return links[LINK_MODEL_OBJECT_INDEX] == null ? false : ((MIRCollection)links[LINK_MODEL_OBJECT_INDEX]).contains(mirObj);
  }
  public final MIRModelObject getModelObject(String name) {
    if(links[LINK_MODEL_OBJECT_INDEX] == null) {
      return null;
    }
    return (MIRModelObject)((MIRCollection)links[LINK_MODEL_OBJECT_INDEX]).get(name);
  }
  public final MIRIterator getModelObjectIterator() {
    if(links[LINK_MODEL_OBJECT_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_MODEL_OBJECT_INDEX]).readOnlyIterator();
  }
  public final boolean removeModelObject(MIRModelObject mirObj) {
    return removeNNLink(LINK_MODEL_OBJECT_INDEX, (byte)7, mirObj);
  }
  public final void removeModelObjects() {
    if(links[LINK_MODEL_OBJECT_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_MODEL_OBJECT_INDEX, (byte)7);
  }


  /** Meta class of MIRPhysicalObject. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRModelObject.metaClass, (short)54, false, 1, 3);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRPhysicalObject typedPlaceholder = (MIRPhysicalObject) placeholder;
  }


  static {
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_OBJECT_TYPE_INDEX, ATTR_OBJECT_TYPE_ID, "ObjectType", true, "java.lang.Byte", null);
    // link id 167 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_PHYSICAL_TARGET_INDEX, LINK_PHYSICAL_TARGET_ID, "", true, (byte)2, LINK_PHYSICAL_TARGET_FACTORY_TYPE, (short)53, (short)171); // PhysicalTarget UN
    // link id 172 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_PHYSICAL_RELATIONSHIP_INDEX, LINK_PHYSICAL_RELATIONSHIP_ID, "", false, (byte)0, LINK_PHYSICAL_RELATIONSHIP_FACTORY_TYPE, (short)56, (short)174); // PhysicalRelationship NN
    new MITI.sdk.MIRMetaLink(metaClass, LINK_MODEL_OBJECT_INDEX, LINK_MODEL_OBJECT_ID, "", false, (byte)1, LINK_MODEL_OBJECT_FACTORY_TYPE, (short)59, (short)187); // ModelObject NN
    // This must run after the attribute and every meta link above are registered.
    metaClass.init();
  } // link creation
  /**
   * Changing this value makes previously serialized physical objects unreadable.
   */
  private static final long serialVersionUID = 8911830864055010854L;

  /**
   * The target writes the PhysicalTarget link and the model objects write the ModelObject link.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeByte(out, MIRPhysicalObject.ATTR_OBJECT_TYPE_ID, this.aObjectType, (byte)0);
    writeNLink(out, MIRPhysicalObject.LINK_PHYSICAL_RELATIONSHIP_ID, (MIRCollection) links[MIRPhysicalObject.LINK_PHYSICAL_RELATIONSHIP_INDEX]);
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
        case LINK_PHYSICAL_TARGET_ID:
          readUNLink(in, factoryType, LINK_PHYSICAL_TARGET_INDEX, (byte)11, (byte)0);
          break;
        case LINK_PHYSICAL_RELATIONSHIP_ID:
          readNNLink(in, factoryType, LINK_PHYSICAL_RELATIONSHIP_INDEX, MIRPhysicalObject.LINK_PHYSICAL_RELATIONSHIP_FACTORY_TYPE, (byte)0, (byte)4);
          break;
        case LINK_MODEL_OBJECT_ID:
          readNNLink(in, factoryType, LINK_MODEL_OBJECT_INDEX, MIRPhysicalObject.LINK_MODEL_OBJECT_FACTORY_TYPE, (byte)7, (byte)4);
          break;
        default:
          readVoid(in, factoryType);
        }; break;
      default:
        switch(id) {
        case ATTR_OBJECT_TYPE_ID:
          this.aObjectType = (byte)(int)readInteger(in, factoryType);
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
} // END - MIRPhysicalObject

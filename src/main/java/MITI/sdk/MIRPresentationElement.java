package MITI.sdk;

import MITI.util.MIRCollection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Ancestor of the presentation elements (projections). A presentation element belongs to a
 * diagram (slot 0) and presents one model object (slot 1).
 *
 * The following methods manage the addition, deletion, and querying of a MIRPresentationElement:
 *   addDiagram(), getDiagram(), removeDiagram()
 *   addModelObject(), getModelObject(), removeModelObject()
 */
public abstract class MIRPresentationElement extends MIRObject {
  public static final byte nbAttributes = 3;
  /**
   * Link slots used here are 0 and 1, so the links array needs 2 entries.
   */
  public static final byte nbLinks = 2;

  // MIRPresentationElement.Diagram
  static final byte LINK_DIAGRAM_FACTORY_TYPE = -1;
  public static final short LINK_DIAGRAM_ID = 53;
  // UN : MAXIMUM 1
  public static final byte LINK_DIAGRAM_INDEX = 0;


  // MIRPresentationElement.ModelObject
  static final byte LINK_MODEL_OBJECT_FACTORY_TYPE = -1;
  public static final short LINK_MODEL_OBJECT_ID = 211;
  // UN : MAXIMUM 1
  public static final byte LINK_MODEL_OBJECT_INDEX = 1;

  public MIRPresentationElement() {
    super();
    init();
  }

  public short getElementType() {
    return (short)61;
  }


  // Diagram
  // UN : MAXIMUM 1
  public final boolean addDiagram(MIRDiagram mirObj) {
    // The diagram keeps its presentation elements in a collection at its slot 12.
    return addUNLink(LINK_DIAGRAM_INDEX, (byte)12, (byte)0, mirObj);
  }
  public final MIRDiagram getDiagram() {
    return (MIRDiagram)links[LINK_DIAGRAM_INDEX];
  }
  public final boolean removeDiagram() {
    if(links[LINK_DIAGRAM_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_DIAGRAM_INDEX]).links[12]).remove(this);
    links[LINK_DIAGRAM_INDEX] = null;
    return true;
  }


  // ModelObject
  // UN : MAXIMUM 1
  public final boolean addModelObject(MIRModelObject mirObj) {
    // The model object keeps its presentation elements in a collection at its slot 6.
    return addUNLink(LINK_MODEL_OBJECT_INDEX, (byte)6, (byte)0, mirObj);
  }
  public final MIRModelObject getModelObject() {
    return (MIRModelObject)links[LINK_MODEL_OBJECT_INDEX];
  }
  public final boolean removeModelObject() {
    if(links[LINK_MODEL_OBJECT_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_MODEL_OBJECT_INDEX]).links[6]).remove(this);
    links[LINK_MODEL_OBJECT_INDEX] = null;
    return true;
  }


  /** Meta class of MIRPresentationElement. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRObject.metaClass, (short)61, true, 0, 2);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRPresentationElement typedPlaceholder = (MIRPresentationElement) placeholder;
  }


  // MetaLink
  static {
    // link id 53 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DIAGRAM_INDEX, LINK_DIAGRAM_ID, "", true, (byte)2, LINK_DIAGRAM_FACTORY_TYPE, (short)10, (short)37); // Diagram UN
    new MITI.sdk.MIRMetaLink(metaClass, LINK_MODEL_OBJECT_INDEX, LINK_MODEL_OBJECT_ID, "", true, (byte)1, LINK_MODEL_OBJECT_FACTORY_TYPE, (short)59, (short)186); // ModelObject UN
    metaClass.init();
  } // link creation
  private static final long serialVersionUID = 8911830864055010861L;

  /**
   * Both links are written by the far side (the diagram and the model object), so only the end
   * marker is written here.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeByte(-1);
  } // writeObject

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte factoryType = in.readByte();
    while(factoryType != -1) {
      short linkId = in.readShort();
      try {
      // only records tagged 13 or 14 carry links, all others are skipped
      switch(factoryType) {
      case 13:
      case 14:
        switch(linkId) {
        case LINK_DIAGRAM_ID:
          readUNLink(in, factoryType, LINK_DIAGRAM_INDEX, (byte)12, (byte)0);
          break;
        case LINK_MODEL_OBJECT_ID:
          readUNLink(in, factoryType, LINK_MODEL_OBJECT_INDEX, (byte)6, (byte)0);
          break;
        default:
          readVoid(in, factoryType);
        }; break;
      default:
        readVoid(in, factoryType);
      } // factoryType
      } catch(ClassCastException e) {
      } // link of unexpected type is ignored
      factoryType = in.readByte();
    } // while
  } // readObject
} // END - MIRPresentationElement

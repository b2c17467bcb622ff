package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Ancestor of the diagrams. A diagram belongs to a design package, owns its presentation
 * elements and shows model elements.
 *
 * The following methods manage the addition, deletion, and querying of a MIRDiagram:
 *   addDesignPackage(), getDesignPackage(), removeDesignPackage()
 *   addPresentationElement(), getPresentationElementIterator(), removePresentationElement(), removePresentationElements()
 *   addModelElement(), getModelElementIterator(), removeModelElement(), removeModelElements()
 *   addDefaultOfModel(), getDefaultOfModelIterator(), removeDefaultOfModel(), removeDefaultOfModels()
 */
public abstract class MIRDiagram extends MIRModelObject {
  public static final byte nbAttributes = 11;
  /**
   * Link slots used here run from 11 to 14, so the links array needs 15 entries.
   */
  public static final byte nbLinks = 15;

  // MIRDiagram.DesignPackage
  static final byte LINK_DESIGN_PACKAGE_FACTORY_TYPE = -1;
  public static final short LINK_DESIGN_PACKAGE_ID = 30;
  // UN : MAXIMUM 1
  public static final byte LINK_DESIGN_PACKAGE_INDEX = 11;


  // MIRDiagram.PresentationElement
  static final byte LINK_PRESENTATION_ELEMENT_FACTORY_TYPE = 0;
  public static final short LINK_PRESENTATION_ELEMENT_ID = 37;
  // NU
  public static final byte LINK_PRESENTATION_ELEMENT_INDEX = 12;


  // MIRDiagram.ModelElement
  static final byte LINK_MODEL_ELEMENT_FACTORY_TYPE = 0;
  public static final short LINK_MODEL_ELEMENT_ID = 89;
  // NN
  public static final byte LINK_MODEL_ELEMENT_INDEX = 13;


  // MIRDiagram.DefaultOfModel
  static final byte LINK_DEFAULT_OF_MODEL_FACTORY_TYPE = 0;
  public static final short LINK_DEFAULT_OF_MODEL_ID = 55;
  // NU
  public static final byte LINK_DEFAULT_OF_MODEL_INDEX = 14;

  public MIRDiagram() {
    init();
  }

  public short getElementType() {
    return (short)10;
  }


  // DesignPackage
  // UN : MAXIMUM 1
  public final boolean addDesignPackage(MIRDesignPackage mirObj) {
    // The design package keeps its diagrams in a collection at its slot 14.
    return addUNLink(LINK_DESIGN_PACKAGE_INDEX, (byte)14, (byte)1, mirObj);
  }
  public final MIRDesignPackage getDesignPackage() {
    return (MIRDesignPackage)links[LINK_DESIGN_PACKAGE_INDEX];
  }
  public final boolean removeDesignPackage() {
    if(links[LINK_DESIGN_PACKAGE_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_DESIGN_PACKAGE_INDEX]).links[14]).remove(this);
    links[LINK_DESIGN_PACKAGE_INDEX] = null;
    return true;
  }


  // PresentationElement
  // NU
  public final boolean addPresentationElement(MIRPresentationElement mirObj) {
    // The presentation element owns the single-valued end at its slot 0.
    return mirObj.addUNLink((byte)0, MIRDiagram.LINK_PRESENTATION_ELEMENT_INDEX, LINK_PRESENTATION_ELEMENT_FACTORY_TYPE, this);
  }
  public final int getPresentationElementCount() {
    if(links[LINK_PRESENTATION_ELEMENT_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_PRESENTATION_ELEMENT_INDEX]).size();
  }
  public final boolean containsPresentationElement(MIRPresentationElement mirObj) {
    return links[LINK_PRESENTATION_ELEMENT_INDEX] == null ? false : ((MIRCollection)links[LINK_PRESENTATION_ELEMENT_INDEX]).contains(mirObj);
  }
  public final MIRPresentationElement getPresentationElement(String name) {
    if(links[LINK_PRESENTATION_ELEMENT_INDEX] == null) {
      return null;
    }
    return (MIRPresentationElement)((MIRCollection)links[LINK_PRESENTATION_ELEMENT_INDEX]).get(name);
  }
  public final MIRIterator getPresentationElementIterator() {
    if(links[LINK_PRESENTATION_ELEMENT_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_PRESENTATION_ELEMENT_INDEX]).readOnlyIterator();
  }
  public final boolean removePresentationElement(MIRPresentationElement mirObj) {
    return removeNULink(LINK_PRESENTATION_ELEMENT_INDEX, (byte)0, mirObj);
  }
  public final void removePresentationElements() {
    if(links[LINK_PRESENTATION_ELEMENT_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_PRESENTATION_ELEMENT_INDEX, (byte)0);
  }


  // ModelElement
  // NN
  public final boolean addModelElement(MIRModelElement mirObj) {
    // Both ends hold collections; the model element lists this diagram at its slot 12.
    return addNNLink(LINK_MODEL_ELEMENT_INDEX, LINK_MODEL_ELEMENT_FACTORY_TYPE, (byte)12, (byte)0, mirObj);
  }
  public final int getModelElementCount() {
    if(links[LINK_MODEL_ELEMENT_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_MODEL_ELEMENT_INDEX]).size();
  }
  public final boolean containsModelElement(MIRModelElement mirObj) {
    return links[LINK_MODEL_ELEMENT_INDEX] == null ? false : ((MIRCollection)links[LINK_MODEL_ELEMENT_INDEX]).contains(mirObj);
  }
  public final MIRModelElement getModelElement(String name) {
    if(links[LINK_MODEL_ELEMENT_INDEX] == null) {
      return null;
    }
    return (MIRModelElement)((MIRCollection)links[LINK_MODEL_ELEMENT_INDEX]).get(name);
  }
  public final MIRIterator getModelElementIterator() {
    if(links[LINK_MODEL_ELEMENT_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_MODEL_ELEMENT_INDEX]).readOnlyIterator();
  }
  public final boolean removeModelElement(MIRModelElement mirObj) {
    return removeNNLink(LINK_MODEL_ELEMENT_INDEX, (byte)12, mirObj);
  }
  public final void removeModelElements() {
    if(links[LINK_MODEL_ELEMENT_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_MODEL_ELEMENT_INDEX, (byte)12);
  }


  // DefaultOfModel
  // NU
  public final boolean addDefaultOfModel(MIRModel mirObj) {
    // The model owns the single-valued end at its slot 15.
    return mirObj.addUNLink((byte)15, MIRDiagram.LINK_DEFAULT_OF_MODEL_INDEX, LINK_DEFAULT_OF_MODEL_FACTORY_TYPE, this);
  }
  public final int getDefaultOfModelCount() {
    if(links[LINK_DEFAULT_OF_MODEL_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_DEFAULT_OF_MODEL_INDEX]).size();
  }
  public final boolean containsDefaultOfModel(MIRModel mirObj) {
    return links[LINK_DEFAULT_OF_MODEL_INDEX] == null ? false : ((MIRCollection)links[LINK_DEFAULT_OF_MODEL_INDEX]).contains(mirObj);
  }
  public final MIRModel getDefaultOfModel(String name) {
    if(links[LINK_DEFAULT_OF_MODEL_INDEX] == null) {
      return null;
    }
    return (MIRModel)((MIRCollection)links[LINK_DEFAULT_OF_MODEL_INDEX]).get(name);
  }
  public final MIRIterator getDefaultOfModelIterator() {
    if(links[LINK_DEFAULT_OF_MODEL_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_DEFAULT_OF_MODEL_INDEX]).readOnlyIterator();
  }
  public final boolean removeDefaultOfModel(MIRModel mirObj) {
    return removeNULink(LINK_DEFAULT_OF_MODEL_INDEX, (byte)15, mirObj);
  }
  public final void removeDefaultOfModels() {
    if(links[LINK_DEFAULT_OF_MODEL_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_DEFAULT_OF_MODEL_INDEX, (byte)15);
  }


  /** Meta class of MIRDiagram. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRModelObject.metaClass, (short)10, true, 0, 4);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRDiagram typedPlaceholder = (MIRDiagram) placeholder;
  }


  // MetaLink
  static {
    // link id 30 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DESIGN_PACKAGE_INDEX, LINK_DESIGN_PACKAGE_ID, "", true, (byte)2, LINK_DESIGN_PACKAGE_FACTORY_TYPE, (short)9, (short)36); // DesignPackage UN
    // link id 37 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_PRESENTATION_ELEMENT_INDEX, LINK_PRESENTATION_ELEMENT_ID, "", false, (byte)3, LINK_PRESENTATION_ELEMENT_FACTORY_TYPE, (short)61, (short)53); // PresentationElement NU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_MODEL_ELEMENT_INDEX, LINK_MODEL_ELEMENT_ID, "", false, (byte)0, LINK_MODEL_ELEMENT_FACTORY_TYPE, (short)12, (short)181); // ModelElement NN
    // link id 55 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DEFAULT_OF_MODEL_INDEX, LINK_DEFAULT_OF_MODEL_ID, "DefaultOf", false, (byte)1, LINK_DEFAULT_OF_MODEL_FACTORY_TYPE, (short)2, (short)56); // DefaultOfModel NU
    metaClass.init();
  } // link creation
  private static final long serialVersionUID = 8911830864055010810L;

  /**
   * Writes the presentation elements and the model elements; the design package and the models
   * are written by the far side.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeNLink(out, MIRDiagram.LINK_PRESENTATION_ELEMENT_ID, (MIRCollection) links[MIRDiagram.LINK_PRESENTATION_ELEMENT_INDEX]);
    writeNLink(out, MIRDiagram.LINK_MODEL_ELEMENT_ID, (MIRCollection) links[MIRDiagram.LINK_MODEL_ELEMENT_INDEX]);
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
        case LINK_DESIGN_PACKAGE_ID:
          readUNLink(in, factoryType, LINK_DESIGN_PACKAGE_INDEX, (byte)14, (byte)1);
          break;
        case LINK_PRESENTATION_ELEMENT_ID:
          readNULink(in, factoryType, LINK_PRESENTATION_ELEMENT_INDEX, MIRDiagram.LINK_PRESENTATION_ELEMENT_FACTORY_TYPE, (byte)0);
          break;
        case LINK_MODEL_ELEMENT_ID:
          readNNLink(in, factoryType, LINK_MODEL_ELEMENT_INDEX, MIRDiagram.LINK_MODEL_ELEMENT_FACTORY_TYPE, (byte)12, (byte)0);
          break;
        case LINK_DEFAULT_OF_MODEL_ID:
          readNULink(in, factoryType, LINK_DEFAULT_OF_MODEL_INDEX, MIRDiagram.LINK_DEFAULT_OF_MODEL_FACTORY_TYPE, (byte)15);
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
} // END - MIRDiagram

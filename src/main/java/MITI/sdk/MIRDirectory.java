package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A MIRDirectory is a root container of models. MIRObject.getRootObject stops on its element
 * type 28.
 *
 * The following methods manage the addition, deletion, and querying of a MIRDirectory:
 *   addModel(), getModel(), getModelCount(), getModelIterator(), containsModel(),
 *   removeModel(), removeModels()
 */
public class MIRDirectory extends MIRRepositoryObject {

  public static final byte nbAttributes = 10;
  /**
   * The only link slot used here is 4, so the links array needs 5 entries.
   */
  public static final byte nbLinks = 5;

  // MIRDirectory.Model
  static final byte LINK_MODEL_FACTORY_TYPE = 0;
  public static final short LINK_MODEL_ID = 60;
  // NU
  public static final byte LINK_MODEL_INDEX = 4;


  // CONSTRUCTORS

  public MIRDirectory() {
    init();
  }

  public MIRDirectory(MIRDirectory mirObj) {
    init();
    setFrom(mirObj);
  }

  public Object clone() {
    return new MIRDirectory(this);
  }

  public short getElementType() {
    // Must stay 28: getRootObject tests this value.
    return (short)28;
  }

  public boolean equals(Object _mirObj) {
    try {
      return finalEquals((MIRDirectory)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  // Model
  // NU
  public final boolean addModel(MIRModel mirObj) {
    // The model owns the single-valued end at its slot 17.
    return mirObj.addUNLink((byte)17, MIRDirectory.LINK_MODEL_INDEX, LINK_MODEL_FACTORY_TYPE, this);
  }
  public final int getModelCount() {
    if(links[LINK_MODEL_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_MODEL_INDEX]).size();
  }
  public final boolean containsModel(MIRModel mirObj) {
    return links[LINK_MODEL_INDEX] == null ? false : ((MIRCollection)links[LINK_MODEL_INDEX]).contains(mirObj);
  }
  public final MIRModel getModel(String name) {
    if(links[LINK_MODEL_INDEX] == null) {
      return null;
    }
    return (MIRModel)((MIRCollection)links[LINK_MODEL_INDEX]).get(name);
  }
  public final MIRIterator getModelIterator() {
    if(links[LINK_MODEL_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_MODEL_INDEX]).readOnlyIterator();
  }
  public final boolean removeModel(MIRModel mirObj) {
    return removeNULink(LINK_MODEL_INDEX, (byte)17, mirObj);
  }
  public final void removeModels() {
    if(links[LINK_MODEL_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_MODEL_INDEX, (byte)17);
  }


  /** Meta class of MIRDirectory. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRRepositoryObject.metaClass, (short)28, false, 0, 1);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRDirectory typedPlaceholder = (MIRDirectory) placeholder;
  }


  static {
    // link id 60 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_MODEL_INDEX, LINK_MODEL_ID, "", false, (byte)3, LINK_MODEL_FACTORY_TYPE, (short)2, (short)59); // Model NU
    metaClass.init();
  } // link creation
  private static final long serialVersionUID = 8911830864055010828L;

  private void writeObject(ObjectOutputStream out) throws IOException {
    writeNLink(out, MIRDirectory.LINK_MODEL_ID, (MIRCollection) links[MIRDirectory.LINK_MODEL_INDEX]);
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
        case LINK_MODEL_ID:
          readNULink(in, factoryType, LINK_MODEL_INDEX, MIRDirectory.LINK_MODEL_FACTORY_TYPE, (byte)17);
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
} // END - MIRDirectory

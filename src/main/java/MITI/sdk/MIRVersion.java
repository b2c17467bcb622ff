package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A MIRVersion is a version of a product. It owns the formats it is available in.
 *
 * The following methods manage the addition, deletion, and querying of a MIRVersion:
 *   addProduct(), getProduct(), removeProduct()
 *   addModel(), getModelIterator(), removeModel(), removeModels()
 *   addDefaultFormat(), getDefaultFormat(), removeDefaultFormat()
 *   addOriginalFormat(), getOriginalFormat(), removeOriginalFormat()
 *   addFormat(), getFormatIterator(), removeFormat(), removeFormats()
 */
public class MIRVersion extends MIRComponent {

  public static final byte nbAttributes = 10;
  /**
   * Link slots used here run from 6 to 10, so the links array needs 11 entries.
   */
  public static final byte nbLinks = 11;

  // MIRVersion.Product
  static final byte LINK_PRODUCT_FACTORY_TYPE = -1;
  public static final short LINK_PRODUCT_ID = 61;
  // UN : MAXIMUM 1
  public static final byte LINK_PRODUCT_INDEX = 6;


  // MIRVersion.Model
  static final byte LINK_MODEL_FACTORY_TYPE = 0;
  public static final short LINK_MODEL_ID = 58;
  // NU
  public static final byte LINK_MODEL_INDEX = 7;


  // MIRVersion.DefaultFormat
  static final byte LINK_DEFAULT_FORMAT_FACTORY_TYPE = -1;
  public static final short LINK_DEFAULT_FORMAT_ID = 264;
  // UU : MAXIMUM 1
  public static final byte LINK_DEFAULT_FORMAT_INDEX = 8;


  // MIRVersion.OriginalFormat
  static final byte LINK_ORIGINAL_FORMAT_FACTORY_TYPE = -1;
  public static final short LINK_ORIGINAL_FORMAT_ID = 265;
  // UU : MAXIMUM 1
  public static final byte LINK_ORIGINAL_FORMAT_INDEX = 9;


  // MIRVersion.Format
  static final byte LINK_FORMAT_FACTORY_TYPE = 9;
  public static final short LINK_FORMAT_ID = 262;
  // NU
  // From MIRFormat
  public static final byte LINK_FORMAT_INDEX = 10;


  // CONSTRUCTORS

  public MIRVersion() {
    init();
  }

  public MIRVersion(MIRVersion mirObj) {
    init();
    setFrom(mirObj);
  }

  public Object clone() {
    return new MIRVersion(this);
  }

  public short getElementType() {
    return (short)31;
  }

  public boolean equals(Object _mirObj) {
    try {
      return finalEquals((MIRVersion)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  // Product
  // UN : MAXIMUM 1
  public final boolean addProduct(MIRProduct mirObj) {
    // The product keeps its versions in a collection at its slot 6.
    return addUNLink(LINK_PRODUCT_INDEX, (byte)6, (byte)1, mirObj);
  }
  public final MIRProduct getProduct() {
    return (MIRProduct)links[LINK_PRODUCT_INDEX];
  }
  public final boolean removeProduct() {
    if(links[LINK_PRODUCT_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_PRODUCT_INDEX]).links[6]).remove(this);
    links[LINK_PRODUCT_INDEX] = null;
    return true;
  }


  // Model
  // NU
  public final boolean addModel(MIRModel mirObj) {
    // The model owns the single-valued end at its slot 16.
    return mirObj.addUNLink((byte)16, MIRVersion.LINK_MODEL_INDEX, LINK_MODEL_FACTORY_TYPE, this);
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
    return removeNULink(LINK_MODEL_INDEX, (byte)16, mirObj);
  }
  public final void removeModels() {
    if(links[LINK_MODEL_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_MODEL_INDEX, (byte)16);
  }


  // DefaultFormat
  // UU : MAXIMUM 1
  public final boolean addDefaultFormat(MIRFormat mirObj) {
    // One-to-one link: the format holds this version at its slot 5.
    return addUULink(LINK_DEFAULT_FORMAT_INDEX, (byte)5, mirObj);
  }
  public final MIRFormat getDefaultFormat() {
    return (MIRFormat)links[LINK_DEFAULT_FORMAT_INDEX];
  }
  public final boolean removeDefaultFormat() {
    if(links[LINK_DEFAULT_FORMAT_INDEX] == null) {
      return false;
    }
    ((MIRObject)links[LINK_DEFAULT_FORMAT_INDEX]).links[5] = null;
    links[LINK_DEFAULT_FORMAT_INDEX] = null;
    return true;
  }


  // OriginalFormat
  // UU : MAXIMUM 1
  public final boolean addOriginalFormat(MIRFormat mirObj) {
    // One-to-one link: the format holds this version at its slot 6.
    return addUULink(LINK_ORIGINAL_FORMAT_INDEX, (byte)6, mirObj);
  }
  public final MIRFormat getOriginalFormat() {
    return (MIRFormat)links[LINK_ORIGINAL_FORMAT_INDEX];
  }
  public final boolean removeOriginalFormat() {
    if(links[LINK_ORIGINAL_FORMAT_INDEX] == null) {
      return false;
    }
    ((MIRObject)links[LINK_ORIGINAL_FORMAT_INDEX]).links[6] = null;
    links[LINK_ORIGINAL_FORMAT_INDEX] = null;
    return true;
  }


  // Format
  // NU
  public final boolean addFormat(MIRFormat mirObj) {
    // The format owns the single-valued end at its slot 4.
    return mirObj.addUNLink((byte)4, MIRVersion.LINK_FORMAT_INDEX, LINK_FORMAT_FACTORY_TYPE, this);
  }
  public final int getFormatCount() {
    if(links[LINK_FORMAT_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_FORMAT_INDEX]).size();
  }
  public final boolean containsFormat(MIRFormat mirObj) {
    return links[LINK_FORMAT_INDEX] == null ? false : ((MIRCollection)links[LINK_FORMAT_INDEX]).contains(mirObj);
  }
  public final MIRFormat getFormat(String name) {
    if(links[LINK_FORMAT_INDEX] == null) {
      return null;
    }
    return (MIRFormat)((MIRCollection)links[LINK_FORMAT_INDEX]).get(name);
  }
  public final MIRIterator getFormatIterator() {
    if(links[LINK_FORMAT_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_FORMAT_INDEX]).readOnlyIterator();
  }
  public final boolean removeFormat(MIRFormat mirObj) {
    return removeNULink(LINK_FORMAT_INDEX, (byte)4, mirObj);
  }
  public final void removeFormats() {
    if(links[LINK_FORMAT_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_FORMAT_INDEX, (byte)4);
  }


  /** Meta class of MIRVersion. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRComponent.metaClass, (short)31, false, 0, 5);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRVersion typedPlaceholder = (MIRVersion) placeholder;
  }


  static {
    // link id 61 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_PRODUCT_INDEX, LINK_PRODUCT_ID, "", true, (byte)2, LINK_PRODUCT_FACTORY_TYPE, (short)30, (short)88); // Product UN
    // link id 58 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_MODEL_INDEX, LINK_MODEL_ID, "", false, (byte)1, LINK_MODEL_FACTORY_TYPE, (short)2, (short)57); // Model NU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DEFAULT_FORMAT_INDEX, LINK_DEFAULT_FORMAT_ID, "Default", true, (byte)1, LINK_DEFAULT_FORMAT_FACTORY_TYPE, (short)32, (short)126); // DefaultFormat UU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_ORIGINAL_FORMAT_INDEX, LINK_ORIGINAL_FORMAT_ID, "Original", true, (byte)1, LINK_ORIGINAL_FORMAT_FACTORY_TYPE, (short)32, (short)127); // OriginalFormat UU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_FORMAT_INDEX, LINK_FORMAT_ID, "", false, (byte)3, LINK_FORMAT_FACTORY_TYPE, (short)32, (short)125); // Format NU
    metaClass.init();
  } // link creation
  private static final long serialVersionUID = 8911830864055010831L;

  /**
   * Only the format collection is written; the other links are written by the far side.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeNLink(out, MIRVersion.LINK_FORMAT_ID, (MIRCollection) links[MIRVersion.LINK_FORMAT_INDEX]);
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
        case LINK_PRODUCT_ID:
          readUNLink(in, factoryType, LINK_PRODUCT_INDEX, (byte)6, (byte)1);
          break;
        case LINK_MODEL_ID:
          readNULink(in, factoryType, LINK_MODEL_INDEX, MIRVersion.LINK_MODEL_FACTORY_TYPE, (byte)16);
          break;
        case LINK_DEFAULT_FORMAT_ID:
          readUULink(in, factoryType, LINK_DEFAULT_FORMAT_INDEX, (byte)5);
          break;
        case LINK_ORIGINAL_FORMAT_ID:
          readUULink(in, factoryType, LINK_ORIGINAL_FORMAT_INDEX, (byte)6);
          break;
        case LINK_FORMAT_ID:
          readNULink(in, factoryType, LINK_FORMAT_INDEX, MIRVersion.LINK_FORMAT_FACTORY_TYPE, (byte)4);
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
} // END - MIRVersion

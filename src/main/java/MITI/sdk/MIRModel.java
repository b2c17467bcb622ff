package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A MIRModel is the root package of a model. MIRObject.getRootObject and
 * MIRModelObject.getParentModel stop on its element type 2.
 *
 * The following methods manage the addition, deletion, and querying of a MIRModel:
 *   addModelFormat(), getModelFormat(), removeModelFormat()
 *   addMetadataOrigin(), getMetadataOrigin(), removeMetadataOrigin()
 *   addDefaultDiagram(), getDefaultDiagram(), removeDefaultDiagram()
 *   addVersion(), getVersion(), removeVersion()
 *   addDirectory(), getDirectory(), removeDirectory()
 *   addBusinessRule(), getBusinessRuleIterator(), removeBusinessRule(), removeBusinessRules()
 */
public class MIRModel extends MIRPackage {

  public static final byte nbAttributes = 12;
  /**
   * Link slots used here run from 13 to 18, so the links array needs 19 entries.
   */
  public static final byte nbLinks = 19;

  public static final short ATTR_CREATION_TIME_ID = 102;
  public static final byte ATTR_CREATION_TIME_INDEX = 11;


  // MIRModel.ModelFormat
  static final byte LINK_MODEL_FORMAT_FACTORY_TYPE = -1;
  public static final short LINK_MODEL_FORMAT_ID = 173;
  // UU : MAXIMUM 1
  public static final byte LINK_MODEL_FORMAT_INDEX = 13;


  // MIRModel.MetadataOrigin
  static final byte LINK_METADATA_ORIGIN_FACTORY_TYPE = -1;
  public static final short LINK_METADATA_ORIGIN_ID = 177;
  // UU : MAXIMUM 1
  public static final byte LINK_METADATA_ORIGIN_INDEX = 14;


  // MIRModel.DefaultDiagram
  static final byte LINK_DEFAULT_DIAGRAM_FACTORY_TYPE = -1;
  public static final short LINK_DEFAULT_DIAGRAM_ID = 56;
  // UN : MAXIMUM 1
  public static final byte LINK_DEFAULT_DIAGRAM_INDEX = 15;


  // MIRModel.Version
  static final byte LINK_VERSION_FACTORY_TYPE = -1;
  public static final short LINK_VERSION_ID = 57;
  // UN : MAXIMUM 1
  public static final byte LINK_VERSION_INDEX = 16;


  // MIRModel.Directory
  static final byte LINK_DIRECTORY_FACTORY_TYPE = -1;
  public static final short LINK_DIRECTORY_ID = 59;
  // UN : MAXIMUM 1
  public static final byte LINK_DIRECTORY_INDEX = 17;


  // MIRModel.BusinessRule
  static final byte LINK_BUSINESS_RULE_FACTORY_TYPE = 0;
  public static final short LINK_BUSINESS_RULE_ID = 178;
  // NU
  // From MIRBusinessRule
  public static final byte LINK_BUSINESS_RULE_INDEX = 18;


  // CONSTRUCTORS

  public MIRModel() {
    init();
  }

  public MIRModel(MIRModel mirObj) {
    init();
    setFrom(mirObj);
  }

  public Object clone() {
    return new MIRModel(this);
  }

  public short getElementType() {
    // Must stay 2: getRootObject and getParentModel test this value.
    return (short)2;
  }

  public void setFrom(MIRObject mirObj) {
    // As for the other creation times (MIRRepositoryObject, MIRMappingModel), the creation time
    // is neither copied here nor compared in finalEquals.
    super.setFrom(mirObj);
  }

  public final boolean finalEquals(MIRModel mirObj) {
    if(mirObj == null) {
      return false;
    }
    return super.finalEquals(mirObj);
  }

  public boolean equals(Object _mirObj) {
    try {
      return finalEquals((MIRModel)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  // ATTRIBUTES

  /**
   * Creation time of the model, in milliseconds (see also {@link MIRDate}).
   */
  protected transient long aCreationTime = -1000L;

  public final void setCreationTime(long value) {
    aCreationTime = value;
  }

  public final long getCreationTime() {
    return aCreationTime;
  }


  // LINKS


  // ModelFormat
  // UU : MAXIMUM 1
  public final boolean addModelFormat(MIRModelFormat mirObj) {
    // One-to-one link: the model format holds this model at its slot 8.
    return addUULink(LINK_MODEL_FORMAT_INDEX, (byte)8, mirObj);
  }
  public final MIRModelFormat getModelFormat() {
    return (MIRModelFormat)links[LINK_MODEL_FORMAT_INDEX];
  }
  public final boolean removeModelFormat() {
    if(links[LINK_MODEL_FORMAT_INDEX] == null) {
      return false;
    }
    ((MIRObject)links[LINK_MODEL_FORMAT_INDEX]).links[8] = null;
    links[LINK_MODEL_FORMAT_INDEX] = null;
    return true;
  }


  // MetadataOrigin
  // UU : MAXIMUM 1
  public final boolean addMetadataOrigin(MIRMetadataOrigin mirObj) {
    // One-to-one link: the metadata origin holds this model at its slot 4.
    return addUULink(LINK_METADATA_ORIGIN_INDEX, (byte)4, mirObj);
  }
  public final MIRMetadataOrigin getMetadataOrigin() {
    return (MIRMetadataOrigin)links[LINK_METADATA_ORIGIN_INDEX];
  }
  public final boolean removeMetadataOrigin() {
    if(links[LINK_METADATA_ORIGIN_INDEX] == null) {
      return false;
    }
    ((MIRObject)links[LINK_METADATA_ORIGIN_INDEX]).links[4] = null;
    links[LINK_METADATA_ORIGIN_INDEX] = null;
    return true;
  }


  // DefaultDiagram
  // UN : MAXIMUM 1
  public final boolean addDefaultDiagram(MIRDiagram mirObj) {
    // The diagram keeps the models it is the default of in a collection at its slot 14.
    return addUNLink(LINK_DEFAULT_DIAGRAM_INDEX, (byte)14, (byte)0, mirObj);
  }
  public final MIRDiagram getDefaultDiagram() {
    return (MIRDiagram)links[LINK_DEFAULT_DIAGRAM_INDEX];
  }
  public final boolean removeDefaultDiagram() {
    if(links[LINK_DEFAULT_DIAGRAM_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_DEFAULT_DIAGRAM_INDEX]).links[14]).remove(this);
    links[LINK_DEFAULT_DIAGRAM_INDEX] = null;
    return true;
  }


  // Version
  // UN : MAXIMUM 1
  public final boolean addVersion(MIRVersion mirObj) {
    // The version keeps its models in a collection at its slot 7.
    return addUNLink(LINK_VERSION_INDEX, (byte)7, (byte)0, mirObj);
  }
  public final MIRVersion getVersion() {
    return (MIRVersion)links[LINK_VERSION_INDEX];
  }
  public final boolean removeVersion() {
    if(links[LINK_VERSION_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_VERSION_INDEX]).links[7]).remove(this);
    links[LINK_VERSION_INDEX] = null;
    return true;
  }


  // Directory
  // UN : MAXIMUM 1
  public final boolean addDirectory(MIRDirectory mirObj) {
    // The directory keeps its models in a collection at its slot 4.
    return addUNLink(LINK_DIRECTORY_INDEX, (byte)4, (byte)0, mirObj);
  }
  public final MIRDirectory getDirectory() {
    return (MIRDirectory)links[LINK_DIRECTORY_INDEX];
  }
  public final boolean removeDirectory() {
    if(links[LINK_DIRECTORY_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_DIRECTORY_INDEX]).links[4]).remove(this);
    links[LINK_DIRECTORY_INDEX] = null;
    return true;
  }


  // BusinessRule
  // NU
  public final boolean addBusinessRule(MIRBusinessRule mirObj) {
    // The business rule owns the single-valued end at its slot 11.
    return mirObj.addUNLink((byte)11, MIRModel.LINK_BUSINESS_RULE_INDEX, LINK_BUSINESS_RULE_FACTORY_TYPE, this);
  }
  public final int getBusinessRuleCount() {
    if(links[LINK_BUSINESS_RULE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_BUSINESS_RULE_INDEX]).size();
  }
  public final boolean containsBusinessRule(MIRBusinessRule mirObj) {
    return links[LINK_BUSINESS_RULE_INDEX] == null ? false : ((MIRCollection)links[LINK_BUSINESS_RULE_INDEX]).contains(mirObj);
  }
  public final MIRBusinessRule getBusinessRule(String name) {
    if(links[LINK_BUSINESS_RULE_INDEX] == null) {
      return null;
    }
    return (MIRBusinessRule)((MIRCollection)links[LINK_BUSINESS_RULE_INDEX]).get(name);
  }
  public final MIRIterator getBusinessRuleIterator() {
    if(links[LINK_BUSINESS_RULE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_BUSINESS_RULE_INDEX]).readOnlyIterator();
  }
  public final boolean removeBusinessRule(MIRBusinessRule mirObj) {
    return removeNULink(LINK_BUSINESS_RULE_INDEX, (byte)11, mirObj);
  }
  public final void removeBusinessRules() {
    if(links[LINK_BUSINESS_RULE_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_BUSINESS_RULE_INDEX, (byte)11);
  }


  /** Meta class of MIRModel. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRPackage.metaClass, (short)2, false, 1, 6);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRModel typedPlaceholder = (MIRModel) placeholder;
  }


  static {
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_CREATION_TIME_INDEX, ATTR_CREATION_TIME_ID, "CreationTime", true, "java.lang.Long", "MITI.sdk.MIRDate");
    new MITI.sdk.MIRMetaLink(metaClass, LINK_MODEL_FORMAT_INDEX, LINK_MODEL_FORMAT_ID, "", true, (byte)2, LINK_MODEL_FORMAT_FACTORY_TYPE, (short)36, (short)184); // ModelFormat UU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_METADATA_ORIGIN_INDEX, LINK_METADATA_ORIGIN_ID, "", true, (byte)3, LINK_METADATA_ORIGIN_FACTORY_TYPE, (short)98, (short)169); // MetadataOrigin UU
    // link id 56 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DEFAULT_DIAGRAM_INDEX, LINK_DEFAULT_DIAGRAM_ID, "Default", true, (byte)0, LINK_DEFAULT_DIAGRAM_FACTORY_TYPE, (short)10, (short)55); // DefaultDiagram UN
    // link id 57 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_VERSION_INDEX, LINK_VERSION_ID, "", true, (byte)0, LINK_VERSION_FACTORY_TYPE, (short)31, (short)58); // Version UN
    // link id 59 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DIRECTORY_INDEX, LINK_DIRECTORY_ID, "", true, (byte)2, LINK_DIRECTORY_FACTORY_TYPE, (short)28, (short)60); // Directory UN
    new MITI.sdk.MIRMetaLink(metaClass, LINK_BUSINESS_RULE_INDEX, LINK_BUSINESS_RULE_ID, "", false, (byte)3, LINK_BUSINESS_RULE_FACTORY_TYPE, (short)100, (short)33); // BusinessRule NU
    metaClass.init();
  } // link creation
  private static final long serialVersionUID = 8911830864055010802L;

  /**
   * Writes the creation time, then the links of type 0 and 3; the model format and directory
   * links are written by the far side.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeLong(out, MIRModel.ATTR_CREATION_TIME_ID, aCreationTime, -1000L);
    writeULink(out, MIRModel.LINK_METADATA_ORIGIN_ID, (MIRObject) links[MIRModel.LINK_METADATA_ORIGIN_INDEX]);
    writeULink(out, MIRModel.LINK_DEFAULT_DIAGRAM_ID, (MIRObject) links[MIRModel.LINK_DEFAULT_DIAGRAM_INDEX]);
    writeULink(out, MIRModel.LINK_VERSION_ID, (MIRObject) links[MIRModel.LINK_VERSION_INDEX]);
    writeNLink(out, MIRModel.LINK_BUSINESS_RULE_ID, (MIRCollection) links[MIRModel.LINK_BUSINESS_RULE_INDEX]);
    out.writeByte(-1);
  } // writeObject

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // aCreationTime is transient, so its initializer does not run on deserialization.
    aCreationTime = -1000L;
    byte factoryType = in.readByte();
    while(factoryType != -1) {
      short id = in.readShort();
      try {
      switch(factoryType) {
      case 13:
      case 14:
        switch(id) {
        case LINK_MODEL_FORMAT_ID:
          readUULink(in, factoryType, LINK_MODEL_FORMAT_INDEX, (byte)8);
          break;
        case LINK_METADATA_ORIGIN_ID:
          readUULink(in, factoryType, LINK_METADATA_ORIGIN_INDEX, (byte)4);
          break;
        case LINK_DEFAULT_DIAGRAM_ID:
          readUNLink(in, factoryType, LINK_DEFAULT_DIAGRAM_INDEX, (byte)14, (byte)0);
          break;
        case LINK_VERSION_ID:
          readUNLink(in, factoryType, LINK_VERSION_INDEX, (byte)7, (byte)0);
          break;
        case LINK_DIRECTORY_ID:
          readUNLink(in, factoryType, LINK_DIRECTORY_INDEX, (byte)4, (byte)0);
          break;
        case LINK_BUSINESS_RULE_ID:
          readNULink(in, factoryType, LINK_BUSINESS_RULE_INDEX, MIRModel.LINK_BUSINESS_RULE_FACTORY_TYPE, (byte)11);
          break;
        default:
          readVoid(in, factoryType);
        }; break;
      default:
        switch(id) {
        case ATTR_CREATION_TIME_ID:
          aCreationTime = readInteger(in, factoryType);
          break;
        default:
          readVoid(in, factoryType);
        }
      } // factoryType
      } catch(ClassCastException e) {
      } // value of unexpected type is ignored
      factoryType = in.readByte();
    } // while
  } // readObject
} // END - MIRModel

package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *  A MIRPropertyElementTypeScope gives the element type that the values of its property types may
 *  be attached to.
 *
 *  The following methods manage the addition, deletion, and querying of a MIRPropertyElementTypeScope:
 *    addPropertyType(), getPropertyType(), removePropertyType(), removePropertyTypes(),
 *    getPropertyTypeCount(), getPropertyTypeIterator(), containsPropertyType()
 *    addMappingModel(), getMappingModel(), removeMappingModel()
 */
public class MIRPropertyElementTypeScope extends MIRObject {
  public static final byte nbAttributes = 4;
  /**
   * Link slots used here are 0 and 1, so the links array needs 2 entries.
   */
  public static final byte nbLinks = 2;

  public static final short ATTR_SCOPE_ID = 140;
  public static final byte ATTR_SCOPE_INDEX = 3;

  // MIRPropertyElementTypeScope.PropertyType
  static final byte LINK_PROPERTY_TYPE_FACTORY_TYPE = 0;
  public static final short LINK_PROPERTY_TYPE_ID = 29;
  // NU
  // From MIRPropertyType
  public static final byte LINK_PROPERTY_TYPE_INDEX = 0;


  // MIRPropertyElementTypeScope.MappingModel
  static final byte LINK_MAPPING_MODEL_FACTORY_TYPE = -1;
  public static final short LINK_MAPPING_MODEL_ID = 219;
  // UN : MAXIMUM 1
  public static final byte LINK_MAPPING_MODEL_INDEX = 1;


  // CONSTRUCTORS

  public MIRPropertyElementTypeScope() {
    init();
  }

  public MIRPropertyElementTypeScope(MIRPropertyElementTypeScope mirObj) {
    init();
    setFrom(mirObj);
  }

  public Object clone() {
    return new MIRPropertyElementTypeScope(this);
  }

  public short getElementType() {
    // Matches the element type 69 given to the meta class below.
    return (short)69;
  }

  public void setFrom(MIRObject mirObj) {
    super.setFrom(mirObj);
    this.aScope = ((MIRPropertyElementTypeScope)mirObj).aScope;
  }

  public final boolean finalEquals(MIRPropertyElementTypeScope mirObj) {
    if(mirObj == null) {
      return false;
    }
    return this.aScope == mirObj.aScope && super.finalEquals(mirObj);
  }

  public boolean equals(Object _mirObj) {
    try {
      return finalEquals((MIRPropertyElementTypeScope)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  // Scope
  /**
   * The element type (see MIRElementType) the scoped property types apply to.
   */
  protected transient short aScope = 0;
  public final void setScope(short value) {
    this.aScope = value;
  }
  public final short getScope() {
    return this.aScope;
  }


  // PropertyType
  // NU
  public final boolean addPropertyType(MIRPropertyType mirObj) {
    // The property type owns the single-valued end at its slot 23.
    return mirObj.addUNLink((byte)23, MIRPropertyElementTypeScope.LINK_PROPERTY_TYPE_INDEX, LINK_PROPERTY_TYPE_FACTORY_TYPE, this);
  }
  public final int getPropertyTypeCount() {
    if(links[LINK_PROPERTY_TYPE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_PROPERTY_TYPE_INDEX]).size();
  }
  public final boolean containsPropertyType(MIRPropertyType mirObj) {
    return links[LINK_PROPERTY_TYPE_INDEX] == null ? false : ((MIRCollection)links[LINK_PROPERTY_TYPE_INDEX]).contains(mirObj);
  }
  public final MIRPropertyType getPropertyType(String name) {
    if(links[LINK_PROPERTY_TYPE_INDEX] == null) {
      return null;
    }
    return (MIRPropertyType)((MIRCollection)links[LINK_PROPERTY_TYPE_INDEX]).get(name);
  }
  public final MIRIterator getPropertyTypeIterator() {
    if(links[LINK_PROPERTY_TYPE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_PROPERTY_TYPE_INDEX]).readOnlyIterator();
  }
  public final boolean removePropertyType(MIRPropertyType mirObj) {
    return removeNULink(LINK_PROPERTY_TYPE_INDEX, (byte)23, mirObj);
  }
  public final void removePropertyTypes() {
    if(links[LINK_PROPERTY_TYPE_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_PROPERTY_TYPE_INDEX, (byte)23);
  }


  // MappingModel
  // UN : MAXIMUM 1
  public final boolean addMappingModel(MIRMappingModel mirObj) {
    // The mapping model keeps its scopes in a collection at its slot 8, with factory type 1.
    return addUNLink(LINK_MAPPING_MODEL_INDEX, (byte)8, (byte)1, mirObj);
  }
  public final MIRMappingModel getMappingModel() {
    return (MIRMappingModel)links[LINK_MAPPING_MODEL_INDEX];
  }
  public final boolean removeMappingModel() {
    if(links[LINK_MAPPING_MODEL_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_MAPPING_MODEL_INDEX]).links[8]).remove(this);
    links[LINK_MAPPING_MODEL_INDEX] = null;
    return true;
  }


  /** Meta class of MIRPropertyElementTypeScope. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRObject.metaClass, (short)69, false, 1, 2);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRPropertyElementTypeScope typedPlaceholder = (MIRPropertyElementTypeScope) placeholder;
  }


  static {
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_SCOPE_INDEX, ATTR_SCOPE_ID, "Scope", true, "java.lang.Short", null);
    // link id 29 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_PROPERTY_TYPE_INDEX, LINK_PROPERTY_TYPE_ID, "", false, (byte)1, LINK_PROPERTY_TYPE_FACTORY_TYPE, (short)70, (short)28); // PropertyType NU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_MAPPING_MODEL_INDEX, LINK_MAPPING_MODEL_ID, "", true, (byte)2, LINK_MAPPING_MODEL_FACTORY_TYPE, (short)80, (short)245); // MappingModel UN
    // This must run after the attribute and every meta link above are registered.
    metaClass.init();
  } // link creation
  /**
   * Changing this value makes previously serialized scopes unreadable.
   */
  private static final long serialVersionUID = 8911830864055010869L;

  /**
   * Both own links are written by the far side (the property types and the mapping model), so
   * only the attribute is written here.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeShort(out, MIRPropertyElementTypeScope.ATTR_SCOPE_ID, this.aScope, (short)0);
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
        case LINK_PROPERTY_TYPE_ID:
          readNULink(in, factoryType, LINK_PROPERTY_TYPE_INDEX, MIRPropertyElementTypeScope.LINK_PROPERTY_TYPE_FACTORY_TYPE, (byte)23);
          break;
        case LINK_MAPPING_MODEL_ID:
          readUNLink(in, factoryType, LINK_MAPPING_MODEL_INDEX, (byte)8, (byte)1);
          break;
        default:
          readVoid(in, factoryType);
        }; break;
      default:
        switch(id) {
        case ATTR_SCOPE_ID:
          this.aScope = (short)(int)readInteger(in, factoryType);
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
} // END - MIRPropertyElementTypeScope

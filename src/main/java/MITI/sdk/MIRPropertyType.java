package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Comparator;

/**
 *  A MIRPropertyType is the type of user-defined property values. Its scope tells which element
 *  type the values may be attached to.
 *
 *  The following methods manage the addition, deletion, and querying of a MIRPropertyType:
 *    addPropertyElementTypeScope(), getPropertyElementTypeScope(), removePropertyElementTypeScope()
 *    addTypeOfPropertyValue(), getTypeOfPropertyValue(), removeTypeOfPropertyValue(), removeTypeOfPropertyValues(),
 *    getTypeOfPropertyValueCount(), getTypeOfPropertyValueIterator(), containsTypeOfPropertyValue()
 */
public class MIRPropertyType extends MIRDerivedType {
  public static final byte nbAttributes = 24;
  /**
   * Link slots used here are 23 and 24, so the links array needs 25 entries.
   */
  public static final byte nbLinks = 25;

  public static final short ATTR_GROUP_ID = 141;
  public static final byte ATTR_GROUP_INDEX = 21;
  public static final short ATTR_POSITION_ID = 142;
  public static final byte ATTR_POSITION_INDEX = 22;
  public static final short ATTR_USAGE_ID = 143;
  public static final byte ATTR_USAGE_INDEX = 23;

  // MIRPropertyType.PropertyElementTypeScope
  static final byte LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE = -1;
  public static final short LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID = 28;
  // UN : MAXIMUM 1
  public static final byte LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX = 23;


  // MIRPropertyType.TypeOfPropertyValue
  static final byte LINK_TYPE_OF_PROPERTY_VALUE_FACTORY_TYPE = 0;
  public static final short LINK_TYPE_OF_PROPERTY_VALUE_ID = 221;
  // NU
  // From MIRPropertyValue
  public static final byte LINK_TYPE_OF_PROPERTY_VALUE_INDEX = 24;


  // CONSTRUCTORS

  public MIRPropertyType() {
    init();
  }

  public MIRPropertyType(MIRPropertyType mirObj) {
    init();
    setFrom(mirObj);
  }

  public Object clone() {
    return new MIRPropertyType(this);
  }

  public short getElementType() {
    // Matches the element type 70 given to the meta class below; MIRDerivedType.validateClass
    // tests this value.
    return (short)70;
  }

  public void setFrom(MIRObject mirObj) {
    super.setFrom(mirObj);
    this.aGroup = ((MIRPropertyType)mirObj).aGroup;
    this.aPosition = ((MIRPropertyType)mirObj).aPosition;
    this.aUsage = ((MIRPropertyType)mirObj).aUsage;
  }

  public final boolean finalEquals(MIRPropertyType mirObj) {
    if(mirObj == null) {
      return false;
    }
    return this.aGroup.equals(mirObj.aGroup)
        && this.aPosition == mirObj.aPosition
        && this.aUsage.equals(mirObj.aUsage)
        && super.finalEquals(mirObj);
  }

  public boolean equals(Object _mirObj) {
    try {
      return finalEquals((MIRPropertyType)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  /**
   * Orders property types by position, then name, then UUID.
   */
  public static class MIRPropertyTypeComparator implements Comparator {
    public int compare(Object a_left, Object a_right) {
      MIRPropertyType left = (MIRPropertyType) a_left;
      MIRPropertyType right = (MIRPropertyType) a_right;
      // The shorts widen to int before subtracting, so there is no overflow.
      int result = left.getPosition() - right.getPosition();
      if (result != 0)
        return result;

      result = left.getName().compareTo(right.getName());
      if (result != 0)
        return result;

      return left.getUUID() < right.getUUID() ? -1 :
             left.getUUID() == right.getUUID() ? 0 : 1;
    }
  }


  // ATTRIBUTES

  protected transient String aGroup = "";
  public final void setGroup(String value) {
    if(value == null) {
      this.aGroup = "";
    } else {
      this.aGroup = value;
    }
  }
  public final String getGroup() {
    return this.aGroup;
  }

  protected transient short aPosition = 0;
  public final void setPosition(short value) {
    this.aPosition = value;
  }
  public final short getPosition() {
    return this.aPosition;
  }

  protected transient String aUsage = "";
  public final void setUsage(String value) {
    if(value == null) {
      this.aUsage = "";
    } else {
      this.aUsage = value;
    }
  }
  public final String getUsage() {
    return this.aUsage;
  }


  // LINKS


  // PropertyElementTypeScope
  // UN : MAXIMUM 1
  public final boolean addPropertyElementTypeScope(MIRPropertyElementTypeScope mirObj) {
    // The scope keeps its property types in a collection at its slot 0.
    return addUNLink(LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, (byte)0, (byte)0, mirObj);
  }
  public final MIRPropertyElementTypeScope getPropertyElementTypeScope() {
    return (MIRPropertyElementTypeScope)links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX];
  }
  public final boolean removePropertyElementTypeScope() {
    if(links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).links[0]).remove(this);
    links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX] = null;
    return true;
  }


  // TypeOfPropertyValue
  // NU
  public final boolean addTypeOfPropertyValue(MIRPropertyValue mirObj) {
    // The property value owns the single-valued end at its slot 0.
    return mirObj.addUNLink((byte)0, MIRPropertyType.LINK_TYPE_OF_PROPERTY_VALUE_INDEX, LINK_TYPE_OF_PROPERTY_VALUE_FACTORY_TYPE, this);
  }
  public final int getTypeOfPropertyValueCount() {
    if(links[LINK_TYPE_OF_PROPERTY_VALUE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_TYPE_OF_PROPERTY_VALUE_INDEX]).size();
  }
  public final boolean containsTypeOfPropertyValue(MIRPropertyValue mirObj) {
    return links[LINK_TYPE_OF_PROPERTY_VALUE_INDEX] == null ? false : ((MIRCollection)links[LINK_TYPE_OF_PROPERTY_VALUE_INDEX]).contains(mirObj);
  }
  public final MIRPropertyValue getTypeOfPropertyValue(String name) {
    if(links[LINK_TYPE_OF_PROPERTY_VALUE_INDEX] == null) {
      return null;
    }
    return (MIRPropertyValue)((MIRCollection)links[LINK_TYPE_OF_PROPERTY_VALUE_INDEX]).get(name);
  }
  public final MIRIterator getTypeOfPropertyValueIterator() {
    if(links[LINK_TYPE_OF_PROPERTY_VALUE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_TYPE_OF_PROPERTY_VALUE_INDEX]).readOnlyIterator();
  }
  public final boolean removeTypeOfPropertyValue(MIRPropertyValue mirObj) {
    return removeNULink(LINK_TYPE_OF_PROPERTY_VALUE_INDEX, (byte)0, mirObj);
  }
  public final void removeTypeOfPropertyValues() {
    if(links[LINK_TYPE_OF_PROPERTY_VALUE_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_TYPE_OF_PROPERTY_VALUE_INDEX, (byte)0);
  }


  /** Meta class of MIRPropertyType. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRDerivedType.metaClass, (short)70, false, 3, 2);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRPropertyType typedPlaceholder = (MIRPropertyType) placeholder;
  }


  static {
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_GROUP_INDEX, ATTR_GROUP_ID, "Group", true, "java.lang.String", null);
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID, "Position", true, "java.lang.Short", null);
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_USAGE_INDEX, ATTR_USAGE_ID, "Usage", true, "java.lang.String", null);
    // link id 28 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID, "", true, (byte)0, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE, (short)69, (short)29); // PropertyElementTypeScope UN
    new MITI.sdk.MIRMetaLink(metaClass, LINK_TYPE_OF_PROPERTY_VALUE_INDEX, LINK_TYPE_OF_PROPERTY_VALUE_ID, "TypeOf", false, (byte)1, LINK_TYPE_OF_PROPERTY_VALUE_FACTORY_TYPE, (short)71, (short)222); // TypeOfPropertyValue NU
    // This must run after every attribute and meta link above is registered.
    metaClass.init();
  } // link creation
  /**
   * Changing this value makes previously serialized property types unreadable.
   */
  private static final long serialVersionUID = 8911830864055010870L;

  /**
   * The property values write their link to this type, so only the scope link is written here.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeString(out, MIRPropertyType.ATTR_GROUP_ID, this.aGroup, "");
    writeShort(out, MIRPropertyType.ATTR_POSITION_ID, this.aPosition, (short)0);
    writeString(out, MIRPropertyType.ATTR_USAGE_ID, this.aUsage, "");
    writeULink(out, MIRPropertyType.LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID, (MIRObject) links[MIRPropertyType.LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]);
    // end marker
    out.writeByte(-1);
  } // writeObject

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Transient strings arrive null, so they are reset before the records are read.
    this.aGroup = "";
    this.aUsage = "";
    byte factoryType = in.readByte();
    while(factoryType != -1) {
      short id = in.readShort();
      try {
      switch(factoryType) {
      case 13:
      case 14:
        switch(id) {
        case LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID:
          readUNLink(in, factoryType, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, (byte)0, (byte)0);
          break;
        case LINK_TYPE_OF_PROPERTY_VALUE_ID:
          readNULink(in, factoryType, LINK_TYPE_OF_PROPERTY_VALUE_INDEX, MIRPropertyType.LINK_TYPE_OF_PROPERTY_VALUE_FACTORY_TYPE, (byte)0);
          break;
        default:
          readVoid(in, factoryType);
        }; break;
      default:
        switch(id) {
        case ATTR_GROUP_ID:
          this.aGroup = readString(in, factoryType);
          break;
        case ATTR_POSITION_ID:
          this.aPosition = (short)(int)readInteger(in, factoryType);
          break;
        case ATTR_USAGE_ID:
          this.aUsage = readString(in, factoryType);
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
} // END - MIRPropertyType

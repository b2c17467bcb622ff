package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRTree;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;

/**
 * A MIRTypeValue is one value of an enumerated type (a derived type) or of a business rule. Its
 * position keeps the values in order.
 *
 * The following methods manage the addition, deletion, and querying of a MIRTypeValue:
 *   addDerivedType(), getDerivedType(), removeDerivedType()
 *   addBusinessRule(), getBusinessRule(), removeBusinessRule()
 */
public class MIRTypeValue extends MIRModelObject {

  public static final byte nbAttributes = 13;
  /**
   * Link slots used here are 11 and 12, so the links array needs 13 entries.
   */
  public static final byte nbLinks = 13;

  public static final short ATTR_POSITION_ID = 162;
  public static final byte ATTR_POSITION_INDEX = 11;

  public static final short ATTR_VALUE_ID = 163;
  public static final byte ATTR_VALUE_INDEX = 12;


  // MIRTypeValue.DerivedType
  static final byte LINK_DERIVED_TYPE_FACTORY_TYPE = -1;
  public static final short LINK_DERIVED_TYPE_ID = 256;
  // UN : MAXIMUM 1
  public static final byte LINK_DERIVED_TYPE_INDEX = 11;


  // MIRTypeValue.BusinessRule
  static final byte LINK_BUSINESS_RULE_FACTORY_TYPE = -1;
  public static final short LINK_BUSINESS_RULE_ID = 257;
  // UN : MAXIMUM 1
  public static final byte LINK_BUSINESS_RULE_INDEX = 12;


  // CONSTRUCTORS

  public MIRTypeValue() {
    init();
  }

  public MIRTypeValue(MIRTypeValue mirObj) {
    init();
    setFrom(mirObj);
  }

  public Object clone() {
    return new MIRTypeValue(this);
  }

  public short getElementType() {
    return (short)7;
  }

  public void setFrom(MIRObject mirObj) {
    super.setFrom(mirObj);
    aPosition = ((MIRTypeValue)mirObj).aPosition;
    aValue = ((MIRTypeValue)mirObj).aValue;
  }

  public final boolean finalEquals(MIRTypeValue mirObj) {
    if(mirObj == null) {
      return false;
    }
    return aPosition == mirObj.aPosition
        && aValue.equals(mirObj.aValue)
        && super.finalEquals(mirObj);
  }

  public boolean equals(Object _mirObj) {
    try {
      return finalEquals((MIRTypeValue)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  // ATTRIBUTES

  /**
   * Position of the value, used to keep the values in order (see {@link ByPosition}).
   */
  protected transient short aPosition = 0;

  public final void setPosition(short value) {
    aPosition = value;
  }

  public final short getPosition() {
    return aPosition;
  }

  protected transient String aValue = "";

  public final void setValue(String value) {
    if(value == null) {
      aValue = "";
    } else {
      aValue = value;
    }
  }

  public final String getValue() {
    return aValue;
  }


  // LINKS


  // DerivedType
  // UN : MAXIMUM 1
  public final boolean addDerivedType(MIRDerivedType mirObj) {
    // The derived type keeps its values in a collection at its slot 20.
    return addUNLink(LINK_DERIVED_TYPE_INDEX, (byte)20, (byte)6, mirObj);
  }
  public final MIRDerivedType getDerivedType() {
    return (MIRDerivedType)links[LINK_DERIVED_TYPE_INDEX];
  }
  public final boolean removeDerivedType() {
    if(links[LINK_DERIVED_TYPE_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_DERIVED_TYPE_INDEX]).links[20]).remove(this);
    links[LINK_DERIVED_TYPE_INDEX] = null;
    return true;
  }


  // BusinessRule
  // UN : MAXIMUM 1
  public final boolean addBusinessRule(MIRBusinessRule mirObj) {
    // The business rule keeps its values in a collection at its slot 12.
    return addUNLink(LINK_BUSINESS_RULE_INDEX, (byte)12, (byte)6, mirObj);
  }
  public final MIRBusinessRule getBusinessRule() {
    return (MIRBusinessRule)links[LINK_BUSINESS_RULE_INDEX];
  }
  public final boolean removeBusinessRule() {
    if(links[LINK_BUSINESS_RULE_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_BUSINESS_RULE_INDEX]).links[12]).remove(this);
    links[LINK_BUSINESS_RULE_INDEX] = null;
    return true;
  }


  /** Meta class of MIRTypeValue. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRModelObject.metaClass, (short)7, false, 2, 2);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  /**
   * Sorted collection of type values, ordered by position, then name, then UUID.
   */
  public static class ByPosition extends MIRTree {

    public ByPosition() {
      super();
    }

    public ByPosition(ByPosition inSource) {
      super(inSource);
    }

    public ByPosition(Collection source) {
      this();
      Iterator iter = source.iterator();
      while(iter.hasNext()) {
        Object obj = iter.next();
        add(obj);
      }
    }

    /**
     * Make a clone of the tree with same content.
     */
    public Object clone() {
      return new ByPosition(this);
    }

    public int compare(Object inKeyA, Object inKeyB) {
      MIRTypeValue valueA = (MIRTypeValue) inKeyA;
      MIRTypeValue valueB = (MIRTypeValue) inKeyB;
      // The shorts widen to int before subtracting, so there is no overflow.
      int compResult = valueA.getPosition() - valueB.getPosition();
      if (compResult != 0)
        return compResult;

      compResult = valueA.getName().compareTo(valueB.getName());
      if (compResult != 0)
        return compResult;

      // UUID is the last tie-breaker.
      return (((MIRObject) inKeyA).getUUID() < (((MIRObject) inKeyB)
          .getUUID()) ? -1
          : ((((MIRObject) inKeyA).getUUID()) == (((MIRObject) inKeyB)
              .getUUID()) ? 0 : 1));
    }

    public int compareToKey(Object inObject, Object inAttributeValue) {
      // Compares by position only; the key is narrowed with shortValue.
      return ((MIRTypeValue) inObject).getPosition()
          - ((Number) inAttributeValue).shortValue();
    }
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRTypeValue typedPlaceholder = (MIRTypeValue) placeholder;
  }


  static {
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID, "Position", true, "java.lang.Short", null);
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_VALUE_INDEX, ATTR_VALUE_ID, "Value", true, "java.lang.String", null);
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DERIVED_TYPE_INDEX, LINK_DERIVED_TYPE_ID, "", true, (byte)2, LINK_DERIVED_TYPE_FACTORY_TYPE, (short)5, (short)85); // DerivedType UN
    new MITI.sdk.MIRMetaLink(metaClass, LINK_BUSINESS_RULE_INDEX, LINK_BUSINESS_RULE_ID, "", true, (byte)2, LINK_BUSINESS_RULE_FACTORY_TYPE, (short)100, (short)31); // BusinessRule UN
    metaClass.init();
  } // link creation
  private static final long serialVersionUID = 8911830864055010807L;

  /**
   * Writes the attributes only; both links point to the owner and are written by it.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeShort(out, MIRTypeValue.ATTR_POSITION_ID, aPosition, (short)0);
    writeString(out, MIRTypeValue.ATTR_VALUE_ID, aValue, "");
    out.writeByte(-1);
  } // writeObject

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // aValue is transient, so without this reset it would stay null.
    aValue = "";
    byte factoryType = in.readByte();
    while(factoryType != -1) {
      short id = in.readShort();
      try {
      switch(factoryType) {
      case 13:
      case 14:
        switch(id) {
        case LINK_DERIVED_TYPE_ID:
          readUNLink(in, factoryType, LINK_DERIVED_TYPE_INDEX, (byte)20, (byte)6);
          break;
        case LINK_BUSINESS_RULE_ID:
          readUNLink(in, factoryType, LINK_BUSINESS_RULE_INDEX, (byte)12, (byte)6);
          break;
        default:
          readVoid(in, factoryType);
        }; break;
      default:
        switch(id) {
        case ATTR_POSITION_ID:
          aPosition = (short)(int)readInteger(in, factoryType);
          break;
        case ATTR_VALUE_ID:
          aValue = readString(in, factoryType);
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
} // END - MIRTypeValue

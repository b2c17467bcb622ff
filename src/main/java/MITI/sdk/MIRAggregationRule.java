package MITI.sdk;

import MITI.util.MIRCollection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Aggregation rule of a measure, used by cube dimension associations.
 */
public class MIRAggregationRule extends MIRModelObject {
  public static final byte nbAttributes = 12;
  public static final byte nbLinks = 13;

  public static final short ATTR_RULE_ID = 0;
  public static final byte ATTR_RULE_INDEX = 11;

  // MIRAggregationRule.Measure
  static final byte LINK_MEASURE_FACTORY_TYPE = -1;
  public static final short LINK_MEASURE_ID = 0;
  public static final byte LINK_MEASURE_INDEX = 11;

  // MIRAggregationRule.CubeDimensionAssociation
  static final byte LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE = -1;
  public static final short LINK_CUBE_DIMENSION_ASSOCIATION_ID = 1;
  public static final byte LINK_CUBE_DIMENSION_ASSOCIATION_INDEX = 12;

  public MIRAggregationRule() {
    init();
  }

  public MIRAggregationRule(MIRAggregationRule src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRAggregationRule(this);
  }

  public short getElementType() {
    // Must equal the element type given to the meta class below.
    return (short)83;
  }

  public void setFrom(MIRObject src) {
    super.setFrom(src);
    aRule = ((MIRAggregationRule)src).aRule;
  }

  public final boolean finalEquals(MIRAggregationRule other) {
    if(other == null) {
      return false;
    }
    // Links are not compared.
    return aRule == other.aRule
      && super.finalEquals(other);
  }

  public boolean equals(Object obj) {
    try {
      return finalEquals((MIRAggregationRule)obj);
    } catch(ClassCastException ex) {
      return false;
    }
  }

  // Rule
  /** Aggregation operator of the rule */
  protected transient byte aRule = (byte) 0;

  public final void setRule(byte value) {
    aRule = value;
  }

  public final byte getRule() {
    return aRule;
  }

  // Measure
  public final boolean addMeasure(MIRMeasure value) {
    // The far object keeps this one in the collection at its slot 16.
    return addUNLink(LINK_MEASURE_INDEX, (byte)16, (byte)4, value);
  }

  public final MIRMeasure getMeasure() {
    return (MIRMeasure)links[LINK_MEASURE_INDEX];
  }

  public final boolean removeMeasure() {
    if(links[LINK_MEASURE_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_MEASURE_INDEX]).links[16]).remove(this);
    links[LINK_MEASURE_INDEX] = null;
    return true;
  }

  // CubeDimensionAssociation
  public final boolean addCubeDimensionAssociation(MIRCubeDimensionAssociation value) {
    // The far object keeps this one in the collection at its slot 14.
    return addUNLink(LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, (byte)14, (byte)0, value);
  }

  public final MIRCubeDimensionAssociation getCubeDimensionAssociation() {
    return (MIRCubeDimensionAssociation)links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX];
  }

  public final boolean removeCubeDimensionAssociation() {
    if(links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX]).links[14]).remove(this);
    links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] = null;
    return true;
  }

  /** Meta class of MIRAggregationRule. */
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short)83, false, 1, 2);

  static {
    new MIRMetaAttribute(metaClass, ATTR_RULE_INDEX, ATTR_RULE_ID, "Rule", true, "java.lang.Byte", null);
    new MIRMetaLink(metaClass, LINK_MEASURE_INDEX, LINK_MEASURE_ID, "", true, (byte)2, LINK_MEASURE_FACTORY_TYPE, (short)97, (short)168);
    new MIRMetaLink(metaClass, LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, LINK_CUBE_DIMENSION_ASSOCIATION_ID, "", true, (byte)1, LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE, (short)86, (short)81);
    // Runs after every attribute and link of this class is registered.
    metaClass.init();
  }

  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  public MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    // The cast throws ClassCastException unless the placeholder is a MIRAggregationRule.
    MIRAggregationRule object = (MIRAggregationRule)placeholder;
  }

  private static final long serialVersionUID = 8911830864055010883L;

  private void writeObject(ObjectOutputStream out) throws IOException {
    writeByte(out, ATTR_RULE_ID, aRule, (byte) 0);
    // Measure, CubeDimensionAssociation are written by the far side.
    // end marker
    out.writeByte(-1);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte t = in.readByte();
    while(t != -1) {
      short id = in.readShort();
      try {
        // records tagged 13 or 14 carry links, all others attributes
        if(t == 13 || t == 14) {
          switch(id) {
          case LINK_MEASURE_ID:
            readUNLink(in, t, LINK_MEASURE_INDEX, (byte)16, (byte)4);
            break;
          case LINK_CUBE_DIMENSION_ASSOCIATION_ID:
            readUNLink(in, t, LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, (byte)14, (byte)0);
            break;
          default:
            readVoid(in, t);
          }
        } else {
          switch(id) {
          case ATTR_RULE_ID:
            aRule = (byte) readInteger(in, t);
            break;
          default:
            readVoid(in, t);
          }
        }
      } catch(ClassCastException e) {
        // a record of an unexpected type is skipped
      }
      t = in.readByte();
    }
  }
}

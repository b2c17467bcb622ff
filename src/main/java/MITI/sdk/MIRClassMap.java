/*
 * Holds the six settings a class map adds to its MIRClassifierMap parent: commit type, distinct
 * flag, movement type, position, volumetrics and where clause. setFrom copies them, finalEquals
 * compares them, and the static block registers each one with the meta class under an id and an
 * index. The fields are transient, so plain Java serialization skips them; writeObject instead
 * emits one tagged record per attribute and then a -1 end marker, and readObject loops until that
 * marker, dispatching each record by id. ByPosition keeps maps sorted by position, then name, then
 * UUID.
 */
package MITI.sdk;

import MITI.util.MIRTree;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;

/**
 * Mapping between source and destination classes.
 */
public class MIRClassMap extends MIRClassifierMap {
  /**
   * The attribute indices declared below run from 9 to 14, the last six of the 15 attribute slots
   * counted here.
   */
  public static final byte nbAttributes = 15;
  public static final byte nbLinks = 9;

  /**
   * Each attribute has an id, which tags its serialized record and is matched in readObject, and
   * an index, its slot in the meta class; the ids here must stay in step with the switch in
   * readObject.
   */
  public static final short ATTR_COMMIT_TYPE_ID = 43;
  public static final byte ATTR_COMMIT_TYPE_INDEX = 9;
  public static final short ATTR_DISTINCT_ID = 44;
  public static final byte ATTR_DISTINCT_INDEX = 10;
  public static final short ATTR_MOVEMENT_TYPE_ID = 45;
  public static final byte ATTR_MOVEMENT_TYPE_INDEX = 11;
  public static final short ATTR_POSITION_ID = 46;
  public static final byte ATTR_POSITION_INDEX = 12;
  public static final short ATTR_VOLUMETRICS_ID = 47;
  public static final byte ATTR_VOLUMETRICS_INDEX = 13;
  public static final short ATTR_WHERE_CLAUSE_ID = 48;
  public static final byte ATTR_WHERE_CLAUSE_INDEX = 14;

  public MIRClassMap() {
    init();
  }

  public MIRClassMap(MIRClassMap src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRClassMap(this);
  }

  public short getElementType() {
    // Must equal the element type given to the meta class below.
    return (short)42;
  }

  /**
   * The cast throws ClassCastException when src is not a MIRClassMap; on success the inherited
   * state is copied by the parent and the six fields here are copied directly.
   */
  public void setFrom(MIRObject src) {
    super.setFrom(src);
    aCommitType = ((MIRClassMap)src).aCommitType;
    aDistinct = ((MIRClassMap)src).aDistinct;
    aMovementType = ((MIRClassMap)src).aMovementType;
    aPosition = ((MIRClassMap)src).aPosition;
    aVolumetrics = ((MIRClassMap)src).aVolumetrics;
    aWhereClause = ((MIRClassMap)src).aWhereClause;
  }

  /**
   * Null gives false. This class's own fields are compared before the parent's, so a mismatch here
   * returns without calling the parent comparison.
   */
  public final boolean finalEquals(MIRClassMap other) {
    if(other == null) {
      return false;
    }
    // The string fields are never null: the setters and readObject store "" instead.
    return aCommitType == other.aCommitType
      && aDistinct == other.aDistinct
      && aMovementType == other.aMovementType
      && aPosition == other.aPosition
      && aVolumetrics == other.aVolumetrics
      && aWhereClause.equals(other.aWhereClause)
      && super.finalEquals(other);
  }

  /**
   * A null argument passes the cast and then gets false from finalEquals; any other type fails the
   * cast and also gives false.
   */
  public boolean equals(Object obj) {
    try {
      return finalEquals((MIRClassMap)obj);
    } catch(ClassCastException ex) {
      return false;
    }
  }

  // CommitType
  /** Kind of commit */
  protected transient byte aCommitType = (byte) 0;

  public final void setCommitType(byte value) {
    aCommitType = value;
  }

  public final byte getCommitType() {
    return aCommitType;
  }

  // Distinct
  /** True when duplicate rows are removed */
  protected transient boolean aDistinct = false;

  public final void setDistinct(boolean value) {
    aDistinct = value;
  }

  public final boolean getDistinct() {
    return aDistinct;
  }

  // MovementType
  /** Kind of data movement */
  protected transient byte aMovementType = (byte) 0;

  public final void setMovementType(byte value) {
    aMovementType = value;
  }

  public final byte getMovementType() {
    return aMovementType;
  }

  // Position
  /** Position of this map among the maps of its transformation */
  protected transient short aPosition = (short) 0;

  public final void setPosition(short value) {
    aPosition = value;
  }

  public final short getPosition() {
    return aPosition;
  }

  // Volumetrics
  /** Expected number of rows */
  protected transient int aVolumetrics = 0;

  public final void setVolumetrics(int value) {
    aVolumetrics = value;
  }

  public final int getVolumetrics() {
    return aVolumetrics;
  }

  // WhereClause
  /** Filter condition */
  protected transient String aWhereClause = "";

  /**
   * Storing "" for null keeps the rule that the where clause is never null, which lets finalEquals
   * call equals on it directly.
   */
  public final void setWhereClause(String value) {
    if(value == null) {
      aWhereClause = "";
    } else {
      aWhereClause = value;
    }
  }

  public final String getWhereClause() {
    return aWhereClause;
  }

  /**
   * Sorted collection of MIRClassMap objects, ordered by position, then name, then UUID.
   */
  public static class ByPosition extends MIRTree {

    public ByPosition() {
      super();
    }

    public ByPosition(ByPosition source) {
      super(source);
    }

    /**
     * Each element is inserted through add, so each one must be a MIRClassMap or compare throws
     * ClassCastException when it casts.
     */
    public ByPosition(Collection source) {
      this();
      Iterator iter = source.iterator();
      while(iter.hasNext()) {
        add(iter.next());
      }
    }

    public Object clone() {
      return new ByPosition(this);
    }

    /**
     * Example: positions 3 and 1 give 2, so the first map sorts after the second. When positions
     * are equal, names decide, and when names are also equal, UUIDs decide.
     */
    public int compare(Object first, Object second) {
      MIRClassMap a = (MIRClassMap)first;
      MIRClassMap b = (MIRClassMap)second;
      // The shorts widen to int before subtracting, so there is no overflow.
      int result = a.getPosition() - b.getPosition();
      if(result != 0) {
        return result;
      }
      result = a.getName().compareTo(b.getName());
      if(result != 0) {
        return result;
      }
      // Comparing with < and == yields -1, 0 or 1 and avoids turning a UUID difference into an int
      // that could overflow.
      return a.getUUID() < b.getUUID() ? -1 : (a.getUUID() == b.getUUID() ? 0 : 1);
    }

    /**
     * Example: an element at position 3 against the Integer key 5 gives 3 - 5 = -2, so the element
     * ranks before the key.
     */
    public int compareToKey(Object element, Object key) {
      // Compares by position only; the key is narrowed with shortValue.
      return ((MIRClassMap)element).getPosition() - ((Number)key).shortValue();
    }
  }

  /** Meta class of MIRClassMap. */
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRClassifierMap.metaClass, (short)42, false, 6, 0);

  static {
    // The class names given here, such as "java.lang.Byte", state the value type of each attribute
    // as the meta class sees it.
    new MIRMetaAttribute(metaClass, ATTR_COMMIT_TYPE_INDEX, ATTR_COMMIT_TYPE_ID, "CommitType", true, "java.lang.Byte", null);
    new MIRMetaAttribute(metaClass, ATTR_DISTINCT_INDEX, ATTR_DISTINCT_ID, "Distinct", true, "java.lang.Boolean", null);
    new MIRMetaAttribute(metaClass, ATTR_MOVEMENT_TYPE_INDEX, ATTR_MOVEMENT_TYPE_ID, "MovementType", true, "java.lang.Byte", null);
    new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID, "Position", true, "java.lang.Short", null);
    new MIRMetaAttribute(metaClass, ATTR_VOLUMETRICS_INDEX, ATTR_VOLUMETRICS_ID, "Volumetrics", true, "java.lang.Integer", null);
    new MIRMetaAttribute(metaClass, ATTR_WHERE_CLAUSE_INDEX, ATTR_WHERE_CLAUSE_ID, "WhereClause", true, "java.lang.String", null);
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
    // The cast throws ClassCastException unless the placeholder is a MIRClassMap.
    MIRClassMap object = (MIRClassMap)placeholder;
  }

  private static final long serialVersionUID = 8911830864055010842L;

  /**
   * Java serialization calls this for this class only, and the parent's fields go through the
   * parent's own writeObject. Each call passes the attribute's id, its value and its default.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeByte(out, ATTR_COMMIT_TYPE_ID, aCommitType, (byte) 0);
    writeBoolean(out, ATTR_DISTINCT_ID, aDistinct, false);
    writeByte(out, ATTR_MOVEMENT_TYPE_ID, aMovementType, (byte) 0);
    writeShort(out, ATTR_POSITION_ID, aPosition, (short) 0);
    writeInt(out, ATTR_VOLUMETRICS_ID, aVolumetrics, 0);
    writeString(out, ATTR_WHERE_CLAUSE_ID, aWhereClause, "");
    // end marker
    out.writeByte(-1);
  }

  /**
   * Deserialization does not run this class's field initializers, so without this line a stream
   * that has no where-clause record would leave the field null, and finalEquals would throw on it.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    aWhereClause = "";
    // Each record is a tag byte, a short id and then a body that the read helpers consume
    // according to the tag; a tag of -1 ends the loop.
    byte t = in.readByte();
    while(t != -1) {
      short id = in.readShort();
      try {
        // records tagged 13 or 14 carry links, all others attributes
        if(t == 13 || t == 14) {
          switch(id) {
          default:
            readVoid(in, t);
          }
        } else {
          switch(id) {
          case ATTR_COMMIT_TYPE_ID:
            // The cast narrows the value read from the stream, so a value outside the byte range
            // wraps; for example, 300 becomes 44.
            aCommitType = (byte) readInteger(in, t);
            break;
          case ATTR_DISTINCT_ID:
            aDistinct = readBoolean(in, t);
            break;
          case ATTR_MOVEMENT_TYPE_ID:
            aMovementType = (byte) readInteger(in, t);
            break;
          case ATTR_POSITION_ID:
            aPosition = (short) readInteger(in, t);
            break;
          case ATTR_VOLUMETRICS_ID:
            aVolumetrics = (int) readInteger(in, t);
            break;
          case ATTR_WHERE_CLAUSE_ID:
            aWhereClause = readString(in, t);
            break;
          default:
            // An unknown id still has its body consumed by readVoid, so the next readByte lands on
            // the tag of the following record.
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

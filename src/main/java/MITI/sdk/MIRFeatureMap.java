/*
 * Holds one feature-level mapping entry: four scalar attributes and three links, a single owning
 * classifier map plus a mirrored pair of collections linking entries to each other, all links kept
 * in slots of the inherited links array. Link methods pass the far object's slot so both ends
 * change together, and readers treat an unset slot as empty. The static block registers attributes
 * and links with the meta class before init. writeObject and readObject carry this class's own
 * part of a serialized object as tagged records closed by -1. The string attributes are kept
 * non-null by the setters and readObject, which finalEquals relies on.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;

/**
 * Mapping between source and destination features, owned by a classifier map.
 */
public class MIRFeatureMap extends MIRMappingObject {
  /**
   * The highest attribute index used here is 9, one less than this count.
   */
  public static final byte nbAttributes = 10;
  /**
   * Link slots here run from 4 to 6, so the count is 7.
   */
  public static final byte nbLinks = 7;

  /**
   * Each id tags its attribute's records in the serialized stream and names its meta attribute;
   * the index is its slot.
   */
  public static final short ATTR_OPERATION_ID = 67;
  public static final byte ATTR_OPERATION_INDEX = 6;
  public static final short ATTR_OPERATION_DESCRIPTION_ID = 68;
  public static final byte ATTR_OPERATION_DESCRIPTION_INDEX = 7;
  public static final short ATTR_POSITION_ID = 175;
  public static final byte ATTR_POSITION_INDEX = 8;
  public static final short ATTR_MAPPING_TYPE_ID = 200;
  public static final byte ATTR_MAPPING_TYPE_INDEX = 9;

  // MIRFeatureMap.ClassifierMap
  static final byte LINK_CLASSIFIER_MAP_FACTORY_TYPE = -1;
  /**
   * The link id tags records in writeObject and readObject; the index is the slot in the links
   * array.
   */
  public static final short LINK_CLASSIFIER_MAP_ID = 117;
  public static final byte LINK_CLASSIFIER_MAP_INDEX = 4;

  // MIRFeatureMap.ReferencedFeatureMap
  static final byte LINK_REFERENCED_FEATURE_MAP_FACTORY_TYPE = 0;
  public static final short LINK_REFERENCED_FEATURE_MAP_ID = 359;
  public static final byte LINK_REFERENCED_FEATURE_MAP_INDEX = 5;

  // MIRFeatureMap.ReferencedByFeatureMap
  static final byte LINK_REFERENCED_BY_FEATURE_MAP_FACTORY_TYPE = 0;
  public static final short LINK_REFERENCED_BY_FEATURE_MAP_ID = 360;
  public static final byte LINK_REFERENCED_BY_FEATURE_MAP_INDEX = 6;

  /**
   * Calls init so the object is ready before first use.
   */
  public MIRFeatureMap() {
    init();
  }

  /**
   * init runs before setFrom, so the copy starts freshly initialised and then takes src's values.
   */
  public MIRFeatureMap(MIRFeatureMap src) {
    init();
    setFrom(src);
  }

  /**
   * Copies through the copy constructor rather than Object.clone.
   */
  public Object clone() {
    return new MIRFeatureMap(this);
  }

  public short getElementType() {
    // Must equal the element type given to the meta class below.
    return (short)78;
  }

  /**
   * The superclass state is copied first; the strings are shared, which is harmless because they
   * are immutable.
   */
  public void setFrom(MIRObject src) {
    super.setFrom(src);
    aOperation = ((MIRFeatureMap)src).aOperation;
    aOperationDescription = ((MIRFeatureMap)src).aOperationDescription;
    aPosition = ((MIRFeatureMap)src).aPosition;
    aMappingType = ((MIRFeatureMap)src).aMappingType;
  }

  /**
   * Compares the four attributes here before the superclass state; a null argument yields false.
   */
  public final boolean finalEquals(MIRFeatureMap other) {
    if(other == null) {
      return false;
    }
    // The string fields are never null: the setters and readObject store "" instead.
    return aOperation.equals(other.aOperation)
      && aOperationDescription.equals(other.aOperationDescription)
      && aPosition == other.aPosition
      && aMappingType == other.aMappingType
      && super.finalEquals(other);
  }

  /**
   * An argument of another class makes the cast throw, which is turned into false; null passes the
   * cast and finalEquals returns false for it.
   */
  public boolean equals(Object obj) {
    try {
      return finalEquals((MIRFeatureMap)obj);
    } catch(ClassCastException ex) {
      return false;
    }
  }

  // Operation
  /** Operation applied by this map */
  protected transient String aOperation = "";

  /**
   * Null is stored as "", so getOperation never returns null and finalEquals can call equals on
   * the field.
   */
  public final void setOperation(String value) {
    if(value == null) {
      aOperation = "";
    } else {
      aOperation = value;
    }
  }

  public final String getOperation() {
    return aOperation;
  }

  // OperationDescription
  /** Description of the operation */
  protected transient String aOperationDescription = "";

  /**
   * Null becomes "" here for the same reason as in setOperation.
   */
  public final void setOperationDescription(String value) {
    if(value == null) {
      aOperationDescription = "";
    } else {
      aOperationDescription = value;
    }
  }

  public final String getOperationDescription() {
    return aOperationDescription;
  }

  // Position
  /** Position of this map among the maps of its classifier map */
  protected transient short aPosition = (short) 0;

  /**
   * Any short is accepted; ByPosition sorts entries on it first.
   */
  public final void setPosition(short value) {
    aPosition = value;
  }

  public final short getPosition() {
    return aPosition;
  }

  // MappingType
  /** Kind of mapping */
  protected transient byte aMappingType = (byte) 0;

  /**
   * Any byte is accepted and stored unchanged.
   */
  public final void setMappingType(byte value) {
    aMappingType = value;
  }

  public final byte getMappingType() {
    return aMappingType;
  }

  // ClassifierMap
  public final boolean addClassifierMap(MIRClassifierMap value) {
    // The far object keeps this one in the collection at its slot 6.
    return addUNLink(LINK_CLASSIFIER_MAP_INDEX, (byte)6, (byte)10, value);
  }

  /**
   * Returns null while the entry has no owning classifier map.
   */
  public final MIRClassifierMap getClassifierMap() {
    return (MIRClassifierMap)links[LINK_CLASSIFIER_MAP_INDEX];
  }

  /**
   * The owner's slot-6 collection drops this entry before this slot is cleared, since the owner is
   * reached only through this slot; with no owner it returns false.
   */
  public final boolean removeClassifierMap() {
    if(links[LINK_CLASSIFIER_MAP_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_CLASSIFIER_MAP_INDEX]).links[6]).remove(this);
    links[LINK_CLASSIFIER_MAP_INDEX] = null;
    return true;
  }

  // ReferencedFeatureMap
  public final boolean addReferencedFeatureMap(MIRFeatureMap value) {
    // Stores the other entry in this slot 5 and, through far slot 6 with factory type 0, this
    // entry in the other's slot 6.
    return addNNLink(LINK_REFERENCED_FEATURE_MAP_INDEX, LINK_REFERENCED_FEATURE_MAP_FACTORY_TYPE, (byte)6, (byte)0, value);
  }

  /**
   * An unset slot means nothing has been linked, so the count is 0.
   */
  public final int getReferencedFeatureMapCount() {
    if(links[LINK_REFERENCED_FEATURE_MAP_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_REFERENCED_FEATURE_MAP_INDEX]).size();
  }

  public final boolean containsReferencedFeatureMap(MIRFeatureMap value) {
    return links[LINK_REFERENCED_FEATURE_MAP_INDEX] == null ? false : ((MIRCollection)links[LINK_REFERENCED_FEATURE_MAP_INDEX]).contains(value);
  }

  /**
   * Null both when nothing is linked and when no linked entry has that name.
   */
  public final MIRFeatureMap getReferencedFeatureMap(String name) {
    if(links[LINK_REFERENCED_FEATURE_MAP_INDEX] == null) {
      return null;
    }
    return (MIRFeatureMap)((MIRCollection)links[LINK_REFERENCED_FEATURE_MAP_INDEX]).get(name);
  }

  /**
   * An empty MIRNullIterator replaces null when nothing is linked; the other iterator is read
   * only.
   */
  public final MIRIterator getReferencedFeatureMapIterator() {
    if(links[LINK_REFERENCED_FEATURE_MAP_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_REFERENCED_FEATURE_MAP_INDEX]).readOnlyIterator();
  }

  public final boolean removeReferencedFeatureMap(MIRFeatureMap value) {
    // Names far slot 6 so the other entry's back reference goes too.
    return removeNNLink(LINK_REFERENCED_FEATURE_MAP_INDEX, (byte)6, value);
  }

  public final void removeReferencedFeatureMaps() {
    if(links[LINK_REFERENCED_FEATURE_MAP_INDEX] == null) {
      return;
    }
    // Nothing to do when empty; otherwise every link goes, each with its back reference in slot 6
    // of the far entry.
    removeAllNNLink(LINK_REFERENCED_FEATURE_MAP_INDEX, (byte)6);
  }

  // ReferencedByFeatureMap
  public final boolean addReferencedByFeatureMap(MIRFeatureMap value) {
    // The mirror of addReferencedFeatureMap with the slots swapped: far slot 5 receives this
    // entry.
    return addNNLink(LINK_REFERENCED_BY_FEATURE_MAP_INDEX, LINK_REFERENCED_BY_FEATURE_MAP_FACTORY_TYPE, (byte)5, (byte)0, value);
  }

  public final int getReferencedByFeatureMapCount() {
    if(links[LINK_REFERENCED_BY_FEATURE_MAP_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_REFERENCED_BY_FEATURE_MAP_INDEX]).size();
  }

  public final boolean containsReferencedByFeatureMap(MIRFeatureMap value) {
    return links[LINK_REFERENCED_BY_FEATURE_MAP_INDEX] == null ? false : ((MIRCollection)links[LINK_REFERENCED_BY_FEATURE_MAP_INDEX]).contains(value);
  }

  public final MIRFeatureMap getReferencedByFeatureMap(String name) {
    if(links[LINK_REFERENCED_BY_FEATURE_MAP_INDEX] == null) {
      return null;
    }
    return (MIRFeatureMap)((MIRCollection)links[LINK_REFERENCED_BY_FEATURE_MAP_INDEX]).get(name);
  }

  public final MIRIterator getReferencedByFeatureMapIterator() {
    if(links[LINK_REFERENCED_BY_FEATURE_MAP_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_REFERENCED_BY_FEATURE_MAP_INDEX]).readOnlyIterator();
  }

  public final boolean removeReferencedByFeatureMap(MIRFeatureMap value) {
    // Names far slot 5 so the other entry's forward reference goes too.
    return removeNNLink(LINK_REFERENCED_BY_FEATURE_MAP_INDEX, (byte)5, value);
  }

  public final void removeReferencedByFeatureMaps() {
    if(links[LINK_REFERENCED_BY_FEATURE_MAP_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_REFERENCED_BY_FEATURE_MAP_INDEX, (byte)5);
  }

  /**
   * Sorted collection of MIRFeatureMap objects, ordered by position, then name, then UUID.
   */
  public static class ByPosition extends MIRTree {

    public ByPosition() {
      super();
    }

    public ByPosition(ByPosition source) {
      super(source);
    }

    /**
     * Each element goes through add and is placed by compare; a non-MIRFeatureMap element makes
     * compare throw ClassCastException.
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

    public int compare(Object first, Object second) {
      MIRFeatureMap a = (MIRFeatureMap)first;
      MIRFeatureMap b = (MIRFeatureMap)second;
      // The shorts widen to int before subtracting, so there is no overflow.
      int result = a.getPosition() - b.getPosition();
      if(result != 0) {
        return result;
      }
      // Equal positions fall back to names, for example "a" against "b" gives a negative result;
      // UUIDs decide last, with 0 only when they are equal.
      result = a.getName().compareTo(b.getName());
      if(result != 0) {
        return result;
      }
      return a.getUUID() < b.getUUID() ? -1 : (a.getUUID() == b.getUUID() ? 0 : 1);
    }

    /**
     * An entry at position 1 against the key Short 4 gives -3, so the entry sorts before the key.
     */
    public int compareToKey(Object element, Object key) {
      // Compares by position only; the key is narrowed with shortValue.
      return ((MIRFeatureMap)element).getPosition() - ((Number)key).shortValue();
    }
  }

  /** Meta class of MIRFeatureMap. */
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRMappingObject.metaClass, (short)78, false, 4, 3);

  static {
    // MIRKey and MIRModelObject fix slots 8 and 11 of MIRKeyMap, so slots 5..7, 9 and 10 of the
    // MIRFeatureMap/MIRKeyMap chain need links too: the links whose id is marked chosen fill them.
    new MIRMetaAttribute(metaClass, ATTR_OPERATION_INDEX, ATTR_OPERATION_ID, "Operation", true, "java.lang.String", null);
    new MIRMetaAttribute(metaClass, ATTR_OPERATION_DESCRIPTION_INDEX, ATTR_OPERATION_DESCRIPTION_ID, "OperationDescription", true, "java.lang.String", null);
    new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID, "Position", true, "java.lang.Short", null);
    new MIRMetaAttribute(metaClass, ATTR_MAPPING_TYPE_INDEX, ATTR_MAPPING_TYPE_ID, "MappingType", true, "java.lang.Byte", null);
    // The Referenced and ReferencedBy links below both name element type 78, this class, and each
    // other's ids, 360 and 359.
    new MIRMetaLink(metaClass, LINK_CLASSIFIER_MAP_INDEX, LINK_CLASSIFIER_MAP_ID, "", true, (byte)2, LINK_CLASSIFIER_MAP_FACTORY_TYPE, (short)76, (short)68);
    // link id 359 chosen: no first-commit class fixes it
    new MIRMetaLink(metaClass, LINK_REFERENCED_FEATURE_MAP_INDEX, LINK_REFERENCED_FEATURE_MAP_ID, "Referenced", false, (byte)0, LINK_REFERENCED_FEATURE_MAP_FACTORY_TYPE, (short)78, (short)360);
    // link id 360 chosen: no first-commit class fixes it
    new MIRMetaLink(metaClass, LINK_REFERENCED_BY_FEATURE_MAP_INDEX, LINK_REFERENCED_BY_FEATURE_MAP_ID, "ReferencedBy", false, (byte)1, LINK_REFERENCED_BY_FEATURE_MAP_FACTORY_TYPE, (short)78, (short)359);
    // Runs after every attribute and link of this class is registered.
    metaClass.init();
  }

  /**
   * Both accessors return the one shared meta class; its last two constructor arguments, 4 and 3,
   * match the attributes and links registered above.
   */
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  public MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    // The cast throws ClassCastException unless the placeholder is a MIRFeatureMap.
    MIRFeatureMap object = (MIRFeatureMap)placeholder;
  }

  /**
   * Deserialization rejects a stream whose class records a different value, so features written
   * before a change could no longer be read.
   */
  private static final long serialVersionUID = 8911830864055010878L;

  /**
   * The "" and 0 arguments are the default value passed to each write helper along with the field.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeString(out, ATTR_OPERATION_ID, aOperation, "");
    writeString(out, ATTR_OPERATION_DESCRIPTION_ID, aOperationDescription, "");
    writeShort(out, ATTR_POSITION_ID, aPosition, (short) 0);
    writeByte(out, ATTR_MAPPING_TYPE_ID, aMappingType, (byte) 0);
    // ClassifierMap, ReferencedByFeatureMap are written by the far side.
    writeNLink(out, LINK_REFERENCED_FEATURE_MAP_ID, (MIRCollection)links[LINK_REFERENCED_FEATURE_MAP_INDEX]);
    // end marker
    out.writeByte(-1);
  }

  /**
   * Only this class's part is read here, record by record, until the -1 tag written by
   * writeObject.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Deserialization skips field initialisers, so these transient strings would otherwise be null
    // whenever no record sets them, and finalEquals would then fail on equals.
    aOperation = "";
    aOperationDescription = "";
    byte t = in.readByte();
    while(t != -1) {
      short id = in.readShort();
      try {
        // records tagged 13 or 14 carry links, all others attributes
        if(t == 13 || t == 14) {
          switch(id) {
          case LINK_CLASSIFIER_MAP_ID:
            // The slot and factory numbers are the ones addClassifierMap uses, so a read link is
            // wired like one added at run time.
            readUNLink(in, t, LINK_CLASSIFIER_MAP_INDEX, (byte)6, (byte)10);
            break;
          case LINK_REFERENCED_FEATURE_MAP_ID:
            readNNLink(in, t, LINK_REFERENCED_FEATURE_MAP_INDEX, LINK_REFERENCED_FEATURE_MAP_FACTORY_TYPE, (byte)6, (byte)0);
            break;
          case LINK_REFERENCED_BY_FEATURE_MAP_ID:
            readNNLink(in, t, LINK_REFERENCED_BY_FEATURE_MAP_INDEX, LINK_REFERENCED_BY_FEATURE_MAP_FACTORY_TYPE, (byte)5, (byte)0);
            break;
          default:
            readVoid(in, t);
          }
        } else {
          switch(id) {
          case ATTR_OPERATION_ID:
            aOperation = readString(in, t);
            break;
          case ATTR_OPERATION_DESCRIPTION_ID:
            aOperationDescription = readString(in, t);
            break;
          case ATTR_POSITION_ID:
            // The read value is narrowed to short, so 40000 would come back as -25536.
            aPosition = (short) readInteger(in, t);
            break;
          case ATTR_MAPPING_TYPE_ID:
            // The narrowing to byte wraps, so 300 would come back as 44.
            aMappingType = (byte) readInteger(in, t);
            break;
          default:
            // An unknown attribute id is consumed by readVoid so the next record starts in the
            // right place.
            readVoid(in, t);
          }
        }
      } catch(ClassCastException e) {
        // a record of an unexpected type is skipped
      }
      // A -1 here ends the loop; any other tag starts the next record.
      t = in.readByte();
    }
  }
}

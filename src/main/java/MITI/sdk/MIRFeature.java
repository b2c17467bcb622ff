/*
 * Holds one classifier property as an object with a single Position attribute and five
 * relationships, all kept in slots of the inherited links array. Single-valued ends (Type,
 * Classifier) hold the far object itself. Many-valued ends hold a MIRCollection, or null while
 * nothing is linked, and every reader treats null as an empty relationship. Add and remove calls
 * pass the far object's slot so both ends of a link change together. The static block registers
 * the attribute and links with the meta class and then calls init. writeObject and readObject
 * carry this class's own part of a serialized object as tagged records ended by -1, and ByPosition
 * keeps features sorted by position, name and UUID.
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
 *  A MIRFeature is a property of a classifier, such as an attribute.
 *
 *  The following methods manage the addition, deletion, and querying of a MIRFeature:
 *    addType(), getType(), removeType()
 *    addClassifier(), getClassifier(), removeClassifier()
 *    addReferencedFeature(), getReferencedFeatureIterator(), removeReferencedFeature()
 *    addReferencedByFeature(), getReferencedByFeatureIterator(), removeReferencedByFeature()
 *    addSourceOfSQLViewAttribute(), getSourceOfSQLViewAttributeIterator(), removeSourceOfSQLViewAttribute()
 */
public abstract class MIRFeature extends MIRModelObject {
  /**
   * Position takes attribute index 11, one less than this count.
   */
  public static final byte nbAttributes = 12;
  /**
   * Link slots used here run from 11 to 15, so the links array needs 16 entries.
   */
  public static final byte nbLinks = 16;

  /**
   * The id tags Position records in the serialized stream and names the meta attribute; the index
   * is the attribute's slot.
   */
  public static final short ATTR_POSITION_ID = 66;
  public static final byte ATTR_POSITION_INDEX = 11;

  // MIRFeature.Type
  static final byte LINK_TYPE_FACTORY_TYPE = -1;
  /**
   * Link ids like this one tag link records in writeObject and readObject and name the
   * MIRMetaLink; the matching index is the link's slot in the links array.
   */
  public static final short LINK_TYPE_ID = 15;
  // UN : MAXIMUM 1
  public static final byte LINK_TYPE_INDEX = 11;


  // MIRFeature.Classifier
  static final byte LINK_CLASSIFIER_FACTORY_TYPE = -1;
  public static final short LINK_CLASSIFIER_ID = 115;
  // UN : MAXIMUM 1
  public static final byte LINK_CLASSIFIER_INDEX = 12;


  // MIRFeature.ReferencedFeature
  static final byte LINK_REFERENCED_FEATURE_FACTORY_TYPE = 0;
  public static final short LINK_REFERENCED_FEATURE_ID = 100;
  // NN
  public static final byte LINK_REFERENCED_FEATURE_INDEX = 13;


  // MIRFeature.ReferencedByFeature
  static final byte LINK_REFERENCED_BY_FEATURE_FACTORY_TYPE = 0;
  public static final short LINK_REFERENCED_BY_FEATURE_ID = 101;
  // NN
  public static final byte LINK_REFERENCED_BY_FEATURE_INDEX = 14;


  // MIRFeature.SourceOfSQLViewAttribute
  static final byte LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_FACTORY_TYPE = 0;
  public static final short LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_ID = 116;
  // NU
  // From MIRSQLViewAttribute
  public static final byte LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX = 15;

  /**
   * The class is abstract, so this runs as part of each subclass's construction and calls init
   * before the object is used.
   */
  public MIRFeature() {
    init();
  }

  @Override
  public short getElementType() {
    // Matches the element type 77 given to the meta class below.
    return (short)77;
  }

  /**
   * The superclass state is copied first, then Position; the cast throws ClassCastException when
   * mirObj is not a MIRFeature.
   */
  public void setFrom(MIRObject mirObj) {
    super.setFrom(mirObj);
    this.aPosition = ((MIRFeature)mirObj).aPosition;
  }

  /**
   * Positions must match and the superclass comparison must agree; a null argument yields false
   * rather than an exception.
   */
  public final boolean finalEquals(MIRFeature mirObj) {
    if(mirObj == null) {
      return false;
    }
    return this.aPosition == mirObj.aPosition && super.finalEquals(mirObj);
  }


  // Position
  /**
   * Position of the feature in its classifier, used by ByPosition.
   */
  protected transient short aPosition = 0;
  /**
   * Any short is accepted; ByPosition sorts on this value before name and UUID.
   */
  public final void setPosition(short value) {
    this.aPosition = value;
  }
  public final short getPosition() {
    return this.aPosition;
  }


  // Type
  // UN : MAXIMUM 1
  public final boolean addType(MIRType mirtyp) {
    // The type keeps its features in a collection at its slot 11.
    return addUNLink(LINK_TYPE_INDEX, (byte)11, (byte)4, mirtyp);
  }
  /**
   * The slot holds the type object directly, not a collection, and is null when no type is linked.
   */
  public final MIRType getType() {
    return (MIRType)links[LINK_TYPE_INDEX];
  }
  /**
   * Both ends are detached. The type's slot-11 collection drops this feature before this slot is
   * cleared, and that order matters because the far object is reached only through this slot. With
   * no type linked it returns false and changes nothing.
   */
  public final boolean removeType() {
    if(links[LINK_TYPE_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_TYPE_INDEX]).links[11]).remove(this);
    links[LINK_TYPE_INDEX] = null;
    return true;
  }


  // Classifier
  // UN : MAXIMUM 1
  public final boolean addClassifier(MIRClassifier mircls) {
    // The classifier owns its features in the collection at its slot 16, with factory type 1.
    return addUNLink(LINK_CLASSIFIER_INDEX, (byte)16, (byte)1, mircls);
  }
  /**
   * Returns null when the feature belongs to no classifier.
   */
  public final MIRClassifier getClassifier() {
    return (MIRClassifier)links[LINK_CLASSIFIER_INDEX];
  }
  /**
   * The classifier's slot-16 collection drops this feature first, then this slot is cleared; with
   * no classifier it returns false.
   */
  public final boolean removeClassifier() {
    if(links[LINK_CLASSIFIER_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_CLASSIFIER_INDEX]).links[16]).remove(this);
    links[LINK_CLASSIFIER_INDEX] = null;
    return true;
  }


  // ReferencedFeature
  // NN
  public final boolean addReferencedFeature(MIRFeature mirftr) {
    // The call names this slot 13 and the far slot 14, so a.addReferencedFeature(b) puts b in a's
    // ReferencedFeature collection and a in b's ReferencedByFeature collection.
    return addNNLink(LINK_REFERENCED_FEATURE_INDEX, LINK_REFERENCED_FEATURE_FACTORY_TYPE, LINK_REFERENCED_BY_FEATURE_INDEX, LINK_REFERENCED_BY_FEATURE_FACTORY_TYPE, mirftr);
  }
  /**
   * The slot stays null until something is linked, so null counts as zero.
   */
  public final int getReferencedFeatureCount() {
    if(links[LINK_REFERENCED_FEATURE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_REFERENCED_FEATURE_INDEX]).size();
  }
  public final boolean containsReferencedFeature(MIRFeature mirftr) {
    // False when nothing has been linked yet, without creating the collection.
    return links[LINK_REFERENCED_FEATURE_INDEX] == null ? false : ((MIRCollection)links[LINK_REFERENCED_FEATURE_INDEX]).contains(mirftr);
  }
  /**
   * Null both when nothing is linked and when no linked feature has that name.
   */
  public final MIRFeature getReferencedFeature(String name) {
    if(links[LINK_REFERENCED_FEATURE_INDEX] == null) {
      return null;
    }
    return (MIRFeature)((MIRCollection)links[LINK_REFERENCED_FEATURE_INDEX]).get(name);
  }
  /**
   * Returns an empty MIRNullIterator rather than null when nothing is linked; the collection's
   * iterator is read only, so changes go through the add and remove methods.
   */
  public final MIRIterator getReferencedFeatureIterator() {
    if(links[LINK_REFERENCED_FEATURE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_REFERENCED_FEATURE_INDEX]).readOnlyIterator();
  }
  public final boolean removeReferencedFeature(MIRFeature mirftr) {
    // Names the mirror slot 14 so the back reference in the other feature goes too.
    return removeNNLink(LINK_REFERENCED_FEATURE_INDEX, LINK_REFERENCED_BY_FEATURE_INDEX, mirftr);
  }
  public final void removeReferencedFeatures() {
    if(links[LINK_REFERENCED_FEATURE_INDEX] == null) {
      return;
    }
    // removeAllNNLink is given the mirror slot 14, so each far feature loses its back reference as
    // well.
    removeAllNNLink(LINK_REFERENCED_FEATURE_INDEX, LINK_REFERENCED_BY_FEATURE_INDEX);
  }


  // ReferencedByFeature
  // NN
  public final boolean addReferencedByFeature(MIRFeature mirftr) {
    // The same pairing as addReferencedFeature with the slots swapped: a.addReferencedByFeature(b)
    // links the two features the same way as b.addReferencedFeature(a).
    return addNNLink(LINK_REFERENCED_BY_FEATURE_INDEX, LINK_REFERENCED_BY_FEATURE_FACTORY_TYPE, LINK_REFERENCED_FEATURE_INDEX, LINK_REFERENCED_FEATURE_FACTORY_TYPE, mirftr);
  }
  public final int getReferencedByFeatureCount() {
    if(links[LINK_REFERENCED_BY_FEATURE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_REFERENCED_BY_FEATURE_INDEX]).size();
  }
  public final boolean containsReferencedByFeature(MIRFeature mirftr) {
    return links[LINK_REFERENCED_BY_FEATURE_INDEX] == null ? false : ((MIRCollection)links[LINK_REFERENCED_BY_FEATURE_INDEX]).contains(mirftr);
  }
  public final MIRFeature getReferencedByFeature(String name) {
    if(links[LINK_REFERENCED_BY_FEATURE_INDEX] == null) {
      return null;
    }
    return (MIRFeature)((MIRCollection)links[LINK_REFERENCED_BY_FEATURE_INDEX]).get(name);
  }
  public final MIRIterator getReferencedByFeatureIterator() {
    if(links[LINK_REFERENCED_BY_FEATURE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_REFERENCED_BY_FEATURE_INDEX]).readOnlyIterator();
  }
  public final boolean removeReferencedByFeature(MIRFeature mirftr) {
    // Names the mirror slot 13 so the other feature's ReferencedFeature entry goes too.
    return removeNNLink(LINK_REFERENCED_BY_FEATURE_INDEX, LINK_REFERENCED_FEATURE_INDEX, mirftr);
  }
  public final void removeReferencedByFeatures() {
    if(links[LINK_REFERENCED_BY_FEATURE_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_REFERENCED_BY_FEATURE_INDEX, LINK_REFERENCED_FEATURE_INDEX);
  }


  // SourceOfSQLViewAttribute
  // NU
  public final boolean addSourceOfSQLViewAttribute(MIRSQLViewAttribute mirsva) {
    // The SQL view attribute owns the single-valued end at its slot 16.
    return mirsva.addUNLink((byte)16, MIRFeature.LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX, LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_FACTORY_TYPE, this);
  }
  /**
   * This feature's slot 15 collects the SQL view attributes that name it as source; null means
   * none.
   */
  public final int getSourceOfSQLViewAttributeCount() {
    if(links[LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX]).size();
  }
  public final boolean containsSourceOfSQLViewAttribute(MIRSQLViewAttribute mirsva) {
    return links[LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX] == null ? false : ((MIRCollection)links[LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX]).contains(mirsva);
  }
  public final MIRSQLViewAttribute getSourceOfSQLViewAttribute(String name) {
    if(links[LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX] == null) {
      return null;
    }
    return (MIRSQLViewAttribute)((MIRCollection)links[LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX]).get(name);
  }
  public final MIRIterator getSourceOfSQLViewAttributeIterator() {
    if(links[LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX]).readOnlyIterator();
  }
  public final boolean removeSourceOfSQLViewAttribute(MIRSQLViewAttribute mirsva) {
    // Removes from both ends, with the view attribute's slot 16 as the far end.
    return removeNULink(LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX, (byte)16, mirsva);
  }
  public final void removeSourceOfSQLViewAttributes() {
    if(links[LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX] == null) {
      return;
    }
    // Nothing is done when the slot is empty; otherwise every view attribute is unlinked through
    // removeAllNULink with the same far slot 16.
    removeAllNULink(LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX, (byte)16);
  }


  /**
   * Sorted collection of features, ordered by position, then name, then UUID.
   */
  public static class ByPosition extends MIRTree {

    public ByPosition() {
      super();
    }

    public ByPosition(ByPosition inSource) {
      super(inSource);
    }

    /**
     * Each element goes through add, so it is placed by compare; an element that is not a
     * MIRFeature makes compare throw ClassCastException.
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
     * The shorts widen to int, so the difference cannot overflow: positions 3 and 5 give -2. Equal
     * positions fall back to name order, then to UUID compared with < and == instead of
     * subtraction, so 0 comes back only for equal UUIDs.
     */
    public int compare(Object inKeyA, Object inKeyB) {
      MIRFeature featureA = (MIRFeature) inKeyA;
      MIRFeature featureB = (MIRFeature) inKeyB;
      int compResult = featureA.getPosition() - featureB.getPosition();
      if (compResult != 0)
        return compResult;

      compResult = featureA.getName().compareTo(featureB.getName());
      if (compResult != 0)
        return compResult;

      return featureA.getUUID() < featureB.getUUID() ? -1
          : (featureA.getUUID() == featureB.getUUID() ? 0 : 1);
    }

    /**
     * A feature at position 5 against the key Integer 3 gives 2, so the element sorts after the
     * key; a key of 70000 narrows to 4464 before the subtraction.
     */
    public int compareToKey(Object inObject, Object inAttributeValue) {
      // Compares by position only; the key is narrowed with shortValue.
      return ((MIRFeature) inObject).getPosition()
          - ((Number) inAttributeValue).shortValue();
    }
  }


  /** Meta class of MIRFeature. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRModelObject.metaClass, (short)77, true, 1, 5);
  /**
   * Both accessors return the one shared meta class; its last two constructor arguments, 1 and 5,
   * match the one attribute and five links the static block registers.
   */
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  /**
   * The superclass resolves first; the cast then throws ClassCastException unless the placeholder
   * is a MIRFeature.
   */
  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRFeature typedPlaceholder = (MIRFeature) placeholder;
  }


  static {
    // The Referenced and ReferencedBy meta links registered below both name element type 77, this
    // class, and each other's ids, 101 and 100.
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID, "Position", true, "java.lang.Short", null);
    // link id 15 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_TYPE_INDEX, LINK_TYPE_ID, "", true, (byte)0, LINK_TYPE_FACTORY_TYPE, (short)3, (short)16); // Type UN
    new MITI.sdk.MIRMetaLink(metaClass, LINK_CLASSIFIER_INDEX, LINK_CLASSIFIER_ID, "", true, (byte)2, LINK_CLASSIFIER_FACTORY_TYPE, (short)75, (short)65); // Classifier UN
    // link id 100 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_REFERENCED_FEATURE_INDEX, LINK_REFERENCED_FEATURE_ID, "Referenced", false, (byte)0, LINK_REFERENCED_FEATURE_FACTORY_TYPE, (short)77, (short)101); // ReferencedFeature NN
    // link id 101 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_REFERENCED_BY_FEATURE_INDEX, LINK_REFERENCED_BY_FEATURE_ID, "ReferencedBy", false, (byte)1, LINK_REFERENCED_BY_FEATURE_FACTORY_TYPE, (short)77, (short)100); // ReferencedByFeature NN
    new MITI.sdk.MIRMetaLink(metaClass, LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX, LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_ID, "SourceOf", false, (byte)1, LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_FACTORY_TYPE, (short)26, (short)228); // SourceOfSQLViewAttribute NU
    // This must run after the attribute and every meta link above are registered.
    metaClass.init();
  } // link creation
  /**
   * Changing this value makes previously serialized features unreadable.
   */
  private static final long serialVersionUID = 8911830864055010877L;

  /**
   * Only this class's part is written: Position, the Type link and the ReferencedFeature
   * collection, then the -1 tag that ends readObject's loop. readObject still accepts records for
   * all five links.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeShort(out, MIRFeature.ATTR_POSITION_ID, this.aPosition, (short)0);
    writeULink(out, MIRFeature.LINK_TYPE_ID, (MIRObject) links[MIRFeature.LINK_TYPE_INDEX]);
    writeNLink(out, MIRFeature.LINK_REFERENCED_FEATURE_ID, (MIRCollection) links[MIRFeature.LINK_REFERENCED_FEATURE_INDEX]);
    // end marker
    out.writeByte(-1);
  } // writeObject

  /**
   * Records are read as a tag byte and a short id until the tag is -1; the tags 13 and 14 mark
   * link records dispatched by link id, and any other tag is an attribute record.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte factoryType = in.readByte();
    while(factoryType != -1) {
      short id = in.readShort();
      // A ClassCastException from one record is swallowed and the loop goes on with the next tag,
      // so only that record is lost.
      try {
      switch(factoryType) {
      case 13:
      case 14:
        switch(id) {
        case LINK_TYPE_ID:
          // The slot and factory numbers are the ones addType uses, so a link read here is wired
          // the same way as one added at run time.
          readUNLink(in, factoryType, LINK_TYPE_INDEX, (byte)11, (byte)4);
          break;
        case LINK_CLASSIFIER_ID:
          readUNLink(in, factoryType, LINK_CLASSIFIER_INDEX, (byte)16, (byte)1);
          break;
        case LINK_REFERENCED_FEATURE_ID:
          readNNLink(in, factoryType, LINK_REFERENCED_FEATURE_INDEX, MIRFeature.LINK_REFERENCED_FEATURE_FACTORY_TYPE, LINK_REFERENCED_BY_FEATURE_INDEX, MIRFeature.LINK_REFERENCED_BY_FEATURE_FACTORY_TYPE);
          break;
        case LINK_REFERENCED_BY_FEATURE_ID:
          readNNLink(in, factoryType, LINK_REFERENCED_BY_FEATURE_INDEX, MIRFeature.LINK_REFERENCED_BY_FEATURE_FACTORY_TYPE, LINK_REFERENCED_FEATURE_INDEX, MIRFeature.LINK_REFERENCED_FEATURE_FACTORY_TYPE);
          break;
        case LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_ID:
          readNULink(in, factoryType, LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_INDEX, MIRFeature.LINK_SOURCE_OF_SQL_VIEW_ATTRIBUTE_FACTORY_TYPE, (byte)16);
          break;
        default:
          // An unknown link id is consumed by readVoid so the stream stays aligned on the next
          // record.
          readVoid(in, factoryType);
        }; break;
      default:
        switch(id) {
        case ATTR_POSITION_ID:
          // The value is narrowed to short, so 40000 would come back as -25536.
          this.aPosition = (short)(int)readInteger(in, factoryType);
          break;
        default:
          readVoid(in, factoryType);
        }
      } // factoryType
      } catch(ClassCastException e) {
      } // record of unexpected type is ignored
      // The next tag decides whether the loop reads another record or stops at -1.
      factoryType = in.readByte();
    } // while
  } // readObject
} // END - MIRFeature

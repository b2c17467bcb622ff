package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A MIRLevel is a Classifier belonging to a dimension.
 *
 * The following methods manage the addition, deletion, and querying of MIRLevel:
 *   addDimension(), getDimension(), removeDimension()
 *   addLevelKey(), getLevelKey(), removeLevelKey()
 *   addDefaultLevelAttribute(), getDefaultLevelAttribute(), removeDefaultLevelAttribute()
 *   addHierarchyLevelAssociation(), getHierarchyLevelAssociationIterator()
 *   addParentOfLevelAssociation(), getParentOfLevelAssociationIterator()
 *   addChildOfLevelAssociation(), getChildOfLevelAssociationIterator()
 *   addDrillPathLevelAssociation(), getDrillPathLevelAssociationIterator()
 */
public class MIRLevel extends MIRClassifier {

  public static final byte nbAttributes = 11;
  /**
   * Link slots used here run from 19 to 25, so the links array needs 26 entries.
   */
  public static final byte nbLinks = 26;

  // MIRLevel.Dimension
  static final byte LINK_DIMENSION_FACTORY_TYPE = -1;
  public static final short LINK_DIMENSION_ID = 161;
  // UN : MAXIMUM 1
  public static final byte LINK_DIMENSION_INDEX = 19;


  // MIRLevel.LevelKey
  static final byte LINK_LEVEL_KEY_FACTORY_TYPE = -1;
  public static final short LINK_LEVEL_KEY_ID = 162;
  // UU : MAXIMUM 1
  public static final byte LINK_LEVEL_KEY_INDEX = 20;


  // MIRLevel.DefaultLevelAttribute
  static final byte LINK_DEFAULT_LEVEL_ATTRIBUTE_FACTORY_TYPE = -1;
  public static final short LINK_DEFAULT_LEVEL_ATTRIBUTE_ID = 365;
  // UU : MAXIMUM 1
  public static final byte LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX = 21;


  // MIRLevel.HierarchyLevelAssociation
  static final byte LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE = 0;
  public static final short LINK_HIERARCHY_LEVEL_ASSOCIATION_ID = 163;
  // NU
  public static final byte LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX = 22;


  // MIRLevel.ParentOfLevelAssociation
  static final byte LINK_PARENT_OF_LEVEL_ASSOCIATION_FACTORY_TYPE = 4;
  public static final short LINK_PARENT_OF_LEVEL_ASSOCIATION_ID = 335;
  // NU
  // From MIRLevelAssociation
  public static final byte LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX = 23;


  // MIRLevel.ChildOfLevelAssociation
  static final byte LINK_CHILD_OF_LEVEL_ASSOCIATION_FACTORY_TYPE = 0;
  public static final short LINK_CHILD_OF_LEVEL_ASSOCIATION_ID = 336;
  // NU
  public static final byte LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX = 24;


  // MIRLevel.DrillPathLevelAssociation
  static final byte LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE = 0;
  public static final short LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID = 301;
  // NU
  public static final byte LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX = 25;


  // CONSTRUCTORS


  /**
   * Constructor for the MIRLevel class.
   */
  public MIRLevel() {
    init();
  }


  /**
   * Constructor for the MIRLevel class.
   * @param mirObj the source MIRLevel used to initialize this MIRLevel.
   */
  public MIRLevel(MIRLevel mirObj) {
    init();
    // init runs first, then setFrom copies from the given level into the fresh object.
    setFrom(mirObj);
  }

  public Object clone() {
    // The copy is built through the copy constructor, not super.clone(). The result is therefore a
    // plain MIRLevel even when called on a subclass that does not override clone.
    return new MIRLevel(this);
  }

  public short getElementType() {
    // Matches the element type 94 given to the meta class below.
    return (short)94;
  }

  public boolean equals(Object _mirObj) {
    try {
      // An argument that is not a MIRLevel fails the cast and yields false. A null argument passes
      // the cast and reaches finalEquals.
      return finalEquals((MIRLevel)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  // LINKS


  // Dimension - Level
  
  /**
   * Adds the specified dimension.
   * @param mirObj a MIRDimension.
   * @return <code>true</code> if the specified dimension was added correctly.
   */
  public final boolean addDimension(MIRDimension mirObj) {
    // The dimension keeps its levels in a collection at its slot 21, so only this side is
    // single-valued.
    return addUNLink(LINK_DIMENSION_INDEX, (byte)21, (byte)1, mirObj);
  }


  /**
   * Gets the dimension associated with this level.
   * @return the dimension that is associated with the level.
   */
  public final MIRDimension getDimension() {
    return (MIRDimension)links[LINK_DIMENSION_INDEX];
  }


  /**
   * Removes the dimension of this level.
   * @return <code>true</code> if the dimension was successfully removed.
   */
  public final boolean removeDimension() {
    // Returns false when no dimension is set. Otherwise this level leaves the dimension's slot-21
    // collection before its own reference is cleared.
    if(links[LINK_DIMENSION_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_DIMENSION_INDEX]).links[21]).remove(this);
    links[LINK_DIMENSION_INDEX] = null;
    return true;
  }


  // LevelKey
  
  /**
   * Adds the specified level key.
   * @param mirObj a MIRLevelKey.
   * @return <code>true</code> if the specified level key was correctly added.
   */
  public final boolean addLevelKey(MIRLevelKey mirObj) {
    // The link is one-to-one, so this refuses when either this slot or the level key's back slot
    // 11 is already taken. On false, neither side changes.
    if(links[LINK_LEVEL_KEY_INDEX] != null || mirObj.links[11] != null) {
      return false;
    }
    links[LINK_LEVEL_KEY_INDEX] = mirObj;
    mirObj.links[11] = this;
    return true;
  }


  /**
   * Gets the level key that is associated with the level.
   * @return the level key that is associated with the level.
   */
  public final MIRLevelKey getLevelKey() {
    return (MIRLevelKey)links[LINK_LEVEL_KEY_INDEX];
  }


  /**
   * Removes the level key of this level.
   * @return <code>true</code> if the level key was successfully removed.
   */
  public final boolean removeLevelKey() {
    // Returns false when no level key is set. Otherwise the level key's back slot 11 is cleared
    // first, so no side keeps a reference to the other.
    if(links[LINK_LEVEL_KEY_INDEX] == null) {
      return false;
    }
    ((MIRObject)links[LINK_LEVEL_KEY_INDEX]).links[11] = null;
    links[LINK_LEVEL_KEY_INDEX] = null;
    return true;
  }


  // DefaultLevelAttribute
  
  /**
   * Adds the specified default level attribute.
   * @param mirObj a MIRLevelAttribute.
   * @return <code>true</code> if the specified default level attribute was successfully added.
   */
  public final boolean addDefaultLevelAttribute(MIRLevelAttribute mirObj) {
    // The same one-to-one rule applies here, using the level attribute's back slot 18.
    if(links[LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX] != null || mirObj.links[18] != null) {
      return false;
    }
    links[LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX] = mirObj;
    mirObj.links[18] = this;
    return true;
  }


  /**
   * Gets the default level attribute associated with this level.
   * @return the default level attribute that is associated with the level.
   */
  public final MIRLevelAttribute getDefaultLevelAttribute() {
    return (MIRLevelAttribute)links[LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX];
  }


  /**
   * Removes the default level attribute of this level.
   * @return <code>true</code> if the default level attribute was successfully removed.
   */
  public final boolean removeDefaultLevelAttribute() {
    // Clears the attribute's back slot 18 as well as this level's own slot.
    if(links[LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX] == null) {
      return false;
    }
    ((MIRObject)links[LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX]).links[18] = null;
    links[LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX] = null;
    return true;
  }


  // HierarchyLevelAssociation - Level
  
  /**
   * Adds the specified hierarchy level association.
   * @param mirObj a MIRHierarchyLevelAssociation.
   * @return <code>true</code> if the specified hierarchy level association was correctly added.
   */
  public final boolean addHierarchyLevelAssociation(MIRHierarchyLevelAssociation mirObj) {
    // The hierarchy association owns the single-valued end at its slot 12. This level holds only
    // the collection at slot 22.
    return mirObj.addUNLink((byte)12, MIRLevel.LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE, this);
  }


  /**
   * Gets the number of hierarchy level associations that are associated with this level.
   * @return the number of MIRHierarchyLevelAssociations that are associated with this level.
   */
  public final int getHierarchyLevelAssociationCount() {
    if(links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).size();
  }


  /**
   * Checks if the level contains the specified hierarchy level association.
   * @param mirObj a MIRHierarchyLevelAssociation.
   * @return <code>true</code> if the specified hierarchy level association is found in the level.
   */
  public final boolean containsHierarchyLevelAssociation(MIRHierarchyLevelAssociation mirObj) {
    return links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null ? false : ((MIRCollection)links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).contains(mirObj);
  }


  /**
   * Gets the hierarchy level association using the key specified by parameter.
   * @param name the key name of the specified MIRHierarchyLevelAssociation.
   * @return a MIRHierarchyLevelAssociation if it was found in the level, <code>null</code> otherwise.
   */
  public final MIRHierarchyLevelAssociation getHierarchyLevelAssociation(String name) {
    if(links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null) {
      return null;
    }
    return (MIRHierarchyLevelAssociation)((MIRCollection)links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).get(name);
  }


  /**
   * Returns an iterator of hierarchy level associations offered by the specified level.
   * @return an iterator over the elements in this collection.
   */
  public final MIRIterator getHierarchyLevelAssociationIterator() {
    if(links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null) {
      // No collection exists before the first add, so an empty iterator is returned instead of
      // null.
      return new MIRNullIterator(null);
    }
    // The iterator is read-only, so changes go through the add and remove methods, which update
    // both ends.
    return ((MIRCollection)links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).readOnlyIterator();
  }


  /**
   * Removes the specified hierarchy level association.
   * @param mirObj a MIRHierarchyLevelAssociation.
   * @return <code>true</code> if the specified hierarchy level association was correctly removed.
   */
  public final boolean removeHierarchyLevelAssociation(MIRHierarchyLevelAssociation mirObj) {
    // Slot 12 must match the one used in addHierarchyLevelAssociation.
    return removeNULink(LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, (byte)12, mirObj);
  }


  /**
   * Removes all hierarchy level associations.
   */
  public final void removeHierarchyLevelAssociations() {
    if(links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, (byte)12);
  }


  // ParentOfLevelAssociation - Level
  
  /**
   * Adds the specified parent of level association.
   * @param mirObj a MIRLevelAssociation.
   * @return <code>true</code> if the specified parent of level association was successfully added.
   */
  public final boolean addParentOfLevelAssociation(MIRLevelAssociation mirObj) {
    // MIRLevelAssociation holds the parent level at its slot 11 and the child level at slot 12.
    // Swapping these numbers would attach the level to the wrong end.
    return mirObj.addUNLink((byte)11, MIRLevel.LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX, LINK_PARENT_OF_LEVEL_ASSOCIATION_FACTORY_TYPE, this);
  }


  /**
   * Gets the number of parents of level associations that are associated with this level.
   * @return the number of MIRLevelAssociations that are associated with this level.
   */
  public final int getParentOfLevelAssociationCount() {
    if(links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX]).size();
  }


  /**
   * Checks if the level contains the specified parent of level association.
   * @param mirObj a MIRLevelAssociation.
   * @return <code>true</code> if the specified parent of level association is found in the level.
   */
  public final boolean containsParentOfLevelAssociation(MIRLevelAssociation mirObj) {
    return links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX] == null ? false : ((MIRCollection)links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX]).contains(mirObj);
  }


  /**
   * Gets the parent of level association using the key specified by parameter.
   * @param name the key name of the specified MIRLevelAssociation.
   * @return a MIRLevelAssociation if it was found in the level, <code>null</code> otherwise.
   */
  public final MIRLevelAssociation getParentOfLevelAssociation(String name) {
    if(links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX] == null) {
      return null;
    }
    return (MIRLevelAssociation)((MIRCollection)links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX]).get(name);
  }


  /**
   * Returns an iterator of parents of level associations offered by the specified level.
   * @return an iterator over the elements in this collection.
   */
  public final MIRIterator getParentOfLevelAssociationIterator() {
    if(links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX]).readOnlyIterator();
  }


  /**
   * Removes the specified parent of level association.
   * @param mirObj a MIRLevelAssociation.
   * @return <code>true</code> if the specified parent of level association was correctly removed.
   */
  public final boolean removeParentOfLevelAssociation(MIRLevelAssociation mirObj) {
    // Slot 11 must match addParentOfLevelAssociation and the read path below.
    return removeNULink(LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX, (byte)11, mirObj);
  }


  /**
   * Removes all parents of level associations.
   */
  public final void removeParentOfLevelAssociations() {
    if(links[LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX, (byte)11);
  }


  // ChildOfLevelAssociation - Level
  
  /**
   * Adds the specified child of level association.
   * @param mirObj a MIRLevelAssociation.
   * @return <code>true</code> if the specified child of level association was correctly added.
   */
  public final boolean addChildOfLevelAssociation(MIRLevelAssociation mirObj) {
    // This uses slot 12 on the same association class whose parent link uses slot 11.
    return mirObj.addUNLink((byte)12, MIRLevel.LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX, LINK_CHILD_OF_LEVEL_ASSOCIATION_FACTORY_TYPE, this);
  }


  /**
   * Gets the number of children of level associations that are associated with this level.
   * @return the number of MIRLevelAssociations that are associated with this level.
   */
  public final int getChildOfLevelAssociationCount() {
    if(links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX]).size();
  }


  /**
   * Checks if the level contains the specified child of level association.
   * @param mirObj a MIRLevelAssociation.
   * @return <code>true</code> if the specified child of level association is found in the level.
   */
  public final boolean containsChildOfLevelAssociation(MIRLevelAssociation mirObj) {
    return links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX] == null ? false : ((MIRCollection)links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX]).contains(mirObj);
  }


  /**
   * Gets the child of level association using the key specified by parameter.
   * @param name the key name of the specified MIRLevelAssociation.
   * @return a MIRLevelAssociation if it was found in the level, <code>null</code> otherwise.
   */
  public final MIRLevelAssociation getChildOfLevelAssociation(String name) {
    if(links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX] == null) {
      return null;
    }
    return (MIRLevelAssociation)((MIRCollection)links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX]).get(name);
  }


  /**
   * Returns an iterator of children of level associations offered by the specified level.
   * @return an iterator over the elements in this collection.
   */
  public final MIRIterator getChildOfLevelAssociationIterator() {
    if(links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX]).readOnlyIterator();
  }


  /**
   * Removes the specified child of level association.
   * @param mirObj a MIRLevelAssociation.
   * @return <code>true</code> if the specified child of level association was successfully removed.
   */
  public final boolean removeChildOfLevelAssociation(MIRLevelAssociation mirObj) {
    // Slot 12 must match addChildOfLevelAssociation.
    return removeNULink(LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX, (byte)12, mirObj);
  }


  /**
   * Removes all children of level associations.
   */
  public final void removeChildOfLevelAssociations() {
    if(links[LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX, (byte)12);
  }


  // DrillPathLevelAssociation - Level
  
  /**
   * Adds the specified drill path level association.
   * @param mirObj a MIRDrillPathLevelAssociation.
   * @return <code>true</code> if the specified drill path level association was correctly added.
   */
  public final boolean addDrillPathLevelAssociation(MIRDrillPathLevelAssociation mirObj) {
    // The drill path association owns the single-valued end at its slot 12. This level holds the
    // collection at slot 25.
    return mirObj.addUNLink((byte)12, MIRLevel.LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE, this);
  }


  /**
   * Gets the number of drill path level associations that are associated with this level.
   * @return the number of MIRDrillPathLevelAssociations that are associated with this level.
   */
  public final int getDrillPathLevelAssociationCount() {
    if(links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).size();
  }


  /**
   * Checks if the level contains the specified drill path level association.
   * @param mirObj a MIRDrillPathLevelAssociation.
   * @return <code>true</code> if the specified drill path level association is found in the level.
   */
  public final boolean containsDrillPathLevelAssociation(MIRDrillPathLevelAssociation mirObj) {
    return links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null ? false : ((MIRCollection)links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).contains(mirObj);
  }


  /**
   * Gets the drill path level association using the key specified by parameter.
   * @param name the key name of the specified MIRDrillPathLevelAssociation.
   * @return a MIRDrillPathLevelAssociation if it was found in the level, <code>null</code> otherwise.
   */
  public final MIRDrillPathLevelAssociation getDrillPathLevelAssociation(String name) {
    if(links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null) {
      return null;
    }
    return (MIRDrillPathLevelAssociation)((MIRCollection)links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).get(name);
  }


  /**
   * Returns an iterator of drill path level associations offered by the specified level.
   * @return an iterator over the elements in this collection.
   */
  public final MIRIterator getDrillPathLevelAssociationIterator() {
    if(links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]).readOnlyIterator();
  }


  /**
   * Removes the specified drill path level association.
   * @param mirObj a MIRDrillPathLevelAssociation.
   * @return <code>true</code> if the specified drill path level association was correctly removed.
   */
  public final boolean removeDrillPathLevelAssociation(MIRDrillPathLevelAssociation mirObj) {
    // Slot 12 must match addDrillPathLevelAssociation.
    return removeNULink(LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, (byte)12, mirObj);
  }


  /**
   * Removes all drill path level associations.
   */
  public final void removeDrillPathLevelAssociations() {
    if(links[LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, (byte)12);
  }


  /** Meta class of MIRLevel. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRClassifier.metaClass, (short)94, false, 0, 7);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    // Only the inherited placeholder handling runs here. The cast still throws ClassCastException
    // for an argument that is not a MIRLevel.
    MIRLevel typedPlaceholder = (MIRLevel) placeholder;
  }


  static {
    // metaClass is assigned by its field initializer before this block runs, because static
    // initializers execute in source order.
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DIMENSION_INDEX, LINK_DIMENSION_ID, "", true, (byte)2, LINK_DIMENSION_FACTORY_TYPE, (short)87, (short)93); // Dimension UN
    new MITI.sdk.MIRMetaLink(metaClass, LINK_LEVEL_KEY_INDEX, LINK_LEVEL_KEY_ID, "", true, (byte)3, LINK_LEVEL_KEY_FACTORY_TYPE, (short)96, (short)166); // LevelKey UU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX, LINK_DEFAULT_LEVEL_ATTRIBUTE_ID, "Default", true, (byte)1, LINK_DEFAULT_LEVEL_ATTRIBUTE_FACTORY_TYPE, (short)95, (short)366); // DefaultLevelAttribute UU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, LINK_HIERARCHY_LEVEL_ASSOCIATION_ID, "", false, (byte)0, LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE, (short)91, (short)142); // HierarchyLevelAssociation NU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX, LINK_PARENT_OF_LEVEL_ASSOCIATION_ID, "ParentOf", false, (byte)3, LINK_PARENT_OF_LEVEL_ASSOCIATION_FACTORY_TYPE, (short)138, (short)337); // ParentOfLevelAssociation NU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX, LINK_CHILD_OF_LEVEL_ASSOCIATION_ID, "ChildOf", false, (byte)0, LINK_CHILD_OF_LEVEL_ASSOCIATION_FACTORY_TYPE, (short)138, (short)338); // ChildOfLevelAssociation NU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID, "", false, (byte)0, LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE, (short)109, (short)333); // DrillPathLevelAssociation NU
    // This must run after all seven meta links above are registered.
    metaClass.init();
  } // link creation
  /**
   * Changing this value makes previously serialized levels unreadable.
   */
  private static final long serialVersionUID = 8911830864055010894L;

  /**
   * Writes the LevelKey link and the four association collections, then the end marker.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeULink(out, MIRLevel.LINK_LEVEL_KEY_ID, (MIRObject) links[MIRLevel.LINK_LEVEL_KEY_INDEX]);
    writeNLink(out, MIRLevel.LINK_HIERARCHY_LEVEL_ASSOCIATION_ID, (MIRCollection) links[MIRLevel.LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]);
    writeNLink(out, MIRLevel.LINK_PARENT_OF_LEVEL_ASSOCIATION_ID, (MIRCollection) links[MIRLevel.LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX]);
    writeNLink(out, MIRLevel.LINK_CHILD_OF_LEVEL_ASSOCIATION_ID, (MIRCollection) links[MIRLevel.LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX]);
    writeNLink(out, MIRLevel.LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID, (MIRCollection) links[MIRLevel.LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX]);
    // The byte -1 ends the record list, and readObject stops on the same constant.
    out.writeByte(LINK_DIMENSION_FACTORY_TYPE);
  } // writeObject

  /**
   * Records are dispatched by link id, so the order used by writeObject does not have to match the
   * order of cases here.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte factoryType = in.readByte();
    while(factoryType != LINK_DIMENSION_FACTORY_TYPE) {
      short linkId = in.readShort();
      try {
      // only records tagged 13 or 14 carry links, all others are skipped
      switch(factoryType) {
      case 13:
      case 14:
        switch(linkId) {
        case LINK_DIMENSION_ID:
          readUNLink(in, factoryType, LINK_DIMENSION_INDEX, (byte)21, (byte)1);
          break;
        case LINK_LEVEL_KEY_ID:
          // Back slot 11 matches addLevelKey.
          readUULink(in, factoryType, LINK_LEVEL_KEY_INDEX, (byte)11);
          break;
        case LINK_HIERARCHY_LEVEL_ASSOCIATION_ID:
          readNULink(in, factoryType, LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, MIRLevel.LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE, (byte)12);
          break;
        case LINK_DRILL_PATH_LEVEL_ASSOCIATION_ID:
          readNULink(in, factoryType, LINK_DRILL_PATH_LEVEL_ASSOCIATION_INDEX, MIRLevel.LINK_DRILL_PATH_LEVEL_ASSOCIATION_FACTORY_TYPE, (byte)12);
          break;
        case LINK_PARENT_OF_LEVEL_ASSOCIATION_ID:
          // Parent links go to slot 11 on the association and child links to slot 12, as in the
          // add methods.
          readNULink(in, factoryType, LINK_PARENT_OF_LEVEL_ASSOCIATION_INDEX, MIRLevel.LINK_PARENT_OF_LEVEL_ASSOCIATION_FACTORY_TYPE, (byte)11);
          break;
        case LINK_CHILD_OF_LEVEL_ASSOCIATION_ID:
          readNULink(in, factoryType, LINK_CHILD_OF_LEVEL_ASSOCIATION_INDEX, MIRLevel.LINK_CHILD_OF_LEVEL_ASSOCIATION_FACTORY_TYPE, (byte)12);
          break;
        case LINK_DEFAULT_LEVEL_ATTRIBUTE_ID:
          // Back slot 18 matches addDefaultLevelAttribute.
          readUULink(in, factoryType, LINK_DEFAULT_LEVEL_ATTRIBUTE_INDEX, (byte)18);
          break;
        default:
          // Unknown link ids are consumed by readVoid so that the next tag byte is read from the
          // right position.
          readVoid(in, factoryType);
        }; break;
      default:
        readVoid(in, factoryType);
      } // factoryType
      } catch(ClassCastException e) {
      } // link of unexpected type is ignored
      // The loop continues until the -1 marker. A stream that lacks it ends in an IOException from
      // readByte.
      factoryType = in.readByte();
    } // while
  } // readObject
} // END - MIRLevel

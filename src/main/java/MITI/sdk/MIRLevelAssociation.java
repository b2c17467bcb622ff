/*
 * Models one edge between two levels: a parent level and a child level, each held as a single
 * reference whose far MIRLevel keeps this object in a collection, plus any number of hierarchy
 * level associations kept in a name-ordered collection. Each add and remove method changes both
 * ends of its link together. Link slots are read by index from the inherited links array, and a
 * null slot stands for an empty end. The static block registers the three ends with the meta
 * class. Serialization writes only an end marker, while reading routes link records by id.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Association between a parent level and a child level.
 */
public class MIRLevelAssociation extends MIRModelObject {
  public static final byte nbAttributes = 11;
  public static final byte nbLinks = 14;

  // MIRLevelAssociation.ParentLevel
  static final byte LINK_PARENT_LEVEL_FACTORY_TYPE = -1;
  /**
   * Ids, not indexes, label link records in the stream: readObject matches them to choose the
   * slot, so changing one breaks reading of existing streams.
   */
  public static final short LINK_PARENT_LEVEL_ID = 337;
  public static final byte LINK_PARENT_LEVEL_INDEX = 11;

  // MIRLevelAssociation.ChildLevel
  static final byte LINK_CHILD_LEVEL_FACTORY_TYPE = -1;
  public static final short LINK_CHILD_LEVEL_ID = 338;
  public static final byte LINK_CHILD_LEVEL_INDEX = 12;

  // MIRLevelAssociation.HierarchyLevelAssociation
  static final byte LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE = 0;
  public static final short LINK_HIERARCHY_LEVEL_ASSOCIATION_ID = 339;
  public static final byte LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX = 13;

  public MIRLevelAssociation() {
    init();
  }

  /**
   * init prepares the object before setFrom(src) runs; clone builds on this constructor, so a copy
   * has the runtime class MIRLevelAssociation.
   */
  public MIRLevelAssociation(MIRLevelAssociation src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRLevelAssociation(this);
  }

  public short getElementType() {
    // Must equal the element type given to the meta class below.
    return (short)138;
  }

  /**
   * An argument of another class fails the cast and yields false without reaching finalEquals.
   */
  public boolean equals(Object obj) {
    try {
      return finalEquals((MIRLevelAssociation)obj);
    } catch(ClassCastException ex) {
      return false;
    }
  }

  // ParentLevel
  public final boolean addParentLevel(MIRLevel value) {
    // The far object keeps this one in the collection at its slot 23.
    return addUNLink(LINK_PARENT_LEVEL_INDEX, (byte)23, (byte)4, value);
  }

  public final MIRLevel getParentLevel() {
    return (MIRLevel)links[LINK_PARENT_LEVEL_INDEX];
  }

  /**
   * Unlinks in both directions: this object is taken out of the parent level's collection at slot
   * 23 before its own slot is cleared, because the parent is reached only through that slot.
   * Returns false when no parent was set.
   */
  public final boolean removeParentLevel() {
    if(links[LINK_PARENT_LEVEL_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_PARENT_LEVEL_INDEX]).links[23]).remove(this);
    links[LINK_PARENT_LEVEL_INDEX] = null;
    return true;
  }

  // ChildLevel
  public final boolean addChildLevel(MIRLevel value) {
    // The far object keeps this one in the collection at its slot 24.
    return addUNLink(LINK_CHILD_LEVEL_INDEX, (byte)24, (byte)0, value);
  }

  public final MIRLevel getChildLevel() {
    return (MIRLevel)links[LINK_CHILD_LEVEL_INDEX];
  }

  /**
   * Same two-sided unlink as removeParentLevel, against the child level's collection at slot 24.
   */
  public final boolean removeChildLevel() {
    if(links[LINK_CHILD_LEVEL_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_CHILD_LEVEL_INDEX]).links[24]).remove(this);
    links[LINK_CHILD_LEVEL_INDEX] = null;
    return true;
  }

  // HierarchyLevelAssociation
  public final boolean addHierarchyLevelAssociation(MIRHierarchyLevelAssociation value) {
    // Many-to-many end with factory type 0, the kind for which MIRLinkFactory.create builds a name
    // tree that accepts repeated names; the far object's slot 15 holds the reverse collection.
    return addNNLink(LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE, (byte)15, (byte)0, value);
  }

  /**
   * A null slot means the collection was never made, so this accessor and the three below report
   * an empty end: count 0, contains false, lookup null, and an empty iterator.
   */
  public final int getHierarchyLevelAssociationCount() {
    if(links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).size();
  }

  public final boolean containsHierarchyLevelAssociation(MIRHierarchyLevelAssociation value) {
    return links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null ? false : ((MIRCollection)links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).contains(value);
  }

  public final MIRHierarchyLevelAssociation getHierarchyLevelAssociation(String name) {
    if(links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null) {
      return null;
    }
    return (MIRHierarchyLevelAssociation)((MIRCollection)links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).get(name);
  }

  /**
   * The iterator is read only, so changes go through the add and remove methods.
   */
  public final MIRIterator getHierarchyLevelAssociationIterator() {
    if(links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).readOnlyIterator();
  }

  public final boolean removeHierarchyLevelAssociation(MIRHierarchyLevelAssociation value) {
    return removeNNLink(LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, (byte)15, value);
  }

  public final void removeHierarchyLevelAssociations() {
    if(links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null) {
      return;
    }
    // removeAllNNLink is given far slot 15 so it can reach the other end of each link.
    removeAllNNLink(LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, (byte)15);
  }

  /** Meta class of MIRLevelAssociation. */
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short)138, false, 0, 3);

  static {
    // Static initializers run in textual order, so metaClass above is built before these
    // registrations; each MIRMetaLink ties one link index and id to metaClass.
    new MIRMetaLink(metaClass, LINK_PARENT_LEVEL_INDEX, LINK_PARENT_LEVEL_ID, "Parent", true, (byte)2, LINK_PARENT_LEVEL_FACTORY_TYPE, (short)94, (short)335);
    new MIRMetaLink(metaClass, LINK_CHILD_LEVEL_INDEX, LINK_CHILD_LEVEL_ID, "Child", true, (byte)1, LINK_CHILD_LEVEL_FACTORY_TYPE, (short)94, (short)336);
    new MIRMetaLink(metaClass, LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, LINK_HIERARCHY_LEVEL_ASSOCIATION_ID, "", false, (byte)1, LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE, (short)91, (short)334);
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
    // The cast throws ClassCastException unless the placeholder is a MIRLevelAssociation.
    MIRLevelAssociation object = (MIRLevelAssociation)placeholder;
  }

  /**
   * Fixed explicitly so Java serialization does not compute a new id when the class changes, which
   * would make it reject streams written earlier.
   */
  private static final long serialVersionUID = 8911830864055010938L;

  /**
   * None of the three ends is written from this class, so at this class level the stream holds
   * only the end marker.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // ParentLevel, ChildLevel, HierarchyLevelAssociation are written by the far side.
    // end marker
    out.writeByte(-1);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Each record is a tag byte, with -1 ending the list, followed by a short id; the tag and id
    // are read before the record is dispatched.
    byte t = in.readByte();
    while(t != -1) {
      short id = in.readShort();
      try {
        // records tagged 13 or 14 carry links, all others attributes
        if(t == 13 || t == 14) {
          switch(id) {
          // The far slots passed here, 23 and 24 for the level ends, match those used by
          // addParentLevel and addChildLevel.
          case LINK_PARENT_LEVEL_ID:
            readUNLink(in, t, LINK_PARENT_LEVEL_INDEX, (byte)23, (byte)4);
            break;
          case LINK_CHILD_LEVEL_ID:
            readUNLink(in, t, LINK_CHILD_LEVEL_INDEX, (byte)24, (byte)0);
            break;
          case LINK_HIERARCHY_LEVEL_ASSOCIATION_ID:
            readNNLink(in, t, LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE, (byte)15, (byte)0);
            break;
          // Link ids this class does not know go to readVoid instead of into any slot.
          default:
            readVoid(in, t);
          }
        } else {
          // This class declares no attributes of its own, so every attribute record falls to the
          // default.
          switch(id) {
          default:
            readVoid(in, t);
          }
        }
      } catch(ClassCastException e) {
        // a record of an unexpected type is skipped
      }
      // Reading the next tag last lets the while test stop on the -1 end marker.
      t = in.readByte();
    }
  }
}

package MITI.sdk;

import MITI.util.MIRArrayList;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Describes the structure (the meta-data) of a MIRElement class.
 */
public class MIRMetaClass {
  MIRMetaClass parent;
  MIRArrayList children;
  short id;
  String name;
  Class javaClass;
  boolean abstractClass;
  /**
   * Inherited members occupy the leading slots; this class's own members follow.
   */
  MIRMetaAttribute[] attributes;
  MIRMetaLink[] links;
  
  /**
   * A member of a meta-class
   */
  public static class Member {
    MIRMetaClass owner;
    byte index;
    short id;
    public final MIRMetaClass getOwner()
    {
       return owner;
    }
    public final byte getIndex()
    {
       return index;
    }
    public final short getID()
    {
      return id;
    }
  }

  /**
   * The parent must already be constructed, because its attribute and link arrays are copied here.
   * The class registers itself globally under ID.
   */
  MIRMetaClass(MIRMetaClass p, short ID, boolean abstractClass, int nbAttributes, int nbLinks) {
    this.id = ID;
    parent = p;
    children = new MIRArrayList();
    if (parent != null) {
      // insert this element in the sorted list of children of parent
      int i = 0;
      int sz = parent.children.size();
      while (i < sz && ((MIRMetaClass)(parent.children.get(i))).getElementType() < id) i++;
      parent.children.add(i, this);
    }
    this.name = MIRElementType.getName(ID);
    this.javaClass = MIRElementType.getJavaClass(ID);
    this.abstractClass = abstractClass;
    metaClasses[ID] = this;

    // construct attributes array from parent, if any
    if (parent != null && parent.attributes != null) {
      // For example, with 3 parent attributes and nbAttributes 2, the length is 5 and the own
      // attributes go in slots 3 and 4. Parent slots are copied as they stand now.
      attributes = new MIRMetaAttribute[nbAttributes + parent.attributes.length];
      System.arraycopy(parent.attributes, 0, attributes, 0, parent.attributes.length);
    } else {
      attributes = new MIRMetaAttribute[nbAttributes];
    }

    // construct links array from parent, if any
    if (parent != null && parent.links != null) {
      links = new MIRMetaLink[nbLinks + parent.links.length];
      System.arraycopy(parent.links, 0, links, 0, parent.links.length);
    } else {
      links = new MIRMetaLink[nbLinks];
    }
  }

  void checkInvariant() {
  }
  
  /**
   * Must run after every link of this class has been constructed. Only links declared by this
   * class are candidate qualifiers, but qualified links are searched among all links, inherited
   * ones included.
   */
  void init() {
    int first = parent == null ? 0 : parent.links.length;
    for (byte i = (byte)first; i < links.length; i++) {
      // the link must be unary in both directions, not one of the links 353 and 354,
      // not already qualified and not itself of a qualified type (2 or 3)
      if (links[i].id != 353 && links[i].id != 354 &&
          links[i].unary && links[i].qualifiedLink == null &&
          links[i].reverse != null &&
          links[i].reverse.unary &&
          links[i].type != 2 &&
          links[i].type != 3) {
        for (byte j = 0; j < links.length; j++) {
          // for each qualified link that has the same destination
          // element type, declare this link as a qualifier of it
          if ((links[j].type == 2 ||
               links[j].type == 3) &&
              links[j].destinationElementType == links[i].destinationElementType) {
            _initQualifierLink(links[i], links[j]);
            // Mirror the relation on the reverse side so both directions agree.
            _initQualifierLink(links[i].reverse, links[j].reverse);
          }
        }
      }
    }
  }
  
  /**
   * Points link at its qualified link and appends it to that link's qualifier list. The list grows
   * by one each time and keeps the order of addition.
   */
  private static void _initQualifierLink(MIRMetaLink link, MIRMetaLink qualifiedLink) {
    link.qualifiedLink = qualifiedLink;
    if (qualifiedLink.qualifierLinks == null) {
      qualifiedLink.qualifierLinks = new MIRMetaLink[1];
    } else {
      MIRMetaLink[] sl = new MIRMetaLink[qualifiedLink.qualifierLinks.length + 1];
      System.arraycopy(qualifiedLink.qualifierLinks, 0, sl, 0, qualifiedLink.qualifierLinks.length);
      qualifiedLink.qualifierLinks = sl;
    }
    qualifiedLink.qualifierLinks[qualifiedLink.qualifierLinks.length-1] = link;
  }
  
  /**
   * Get the parent meta-class, or null if this is a root class.
   */
  public final MIRMetaClass getParent() {
    return parent;
  }

  /**
   * Get the number of child meta-classes.
   */
  public final byte getChildCount() {
    initializeAll();
    return (byte)children.size();
  }

  /**
   * Get a child meta-class in the range 0..n-1 where n is the number of children.
   */
  public final MIRMetaClass getChild(byte i) {
    initializeAll();
    return (MIRMetaClass)children.get(i);
  }

  /**
   * Get all the children meta-classes this element meta-class has.  This is a read-only collection.
   */
  public final Collection getChildren() {
    initializeAll();
    return Collections.unmodifiableCollection(children);
  }

  /**
   * Return the identifier for this meta-class.
   */
  public final short getID() {
    return id;
  }

  /**
   * Return the identifier for this meta-class.
   */
  public final short getElementType() {
    return this.id;
  }

  /**
   * Return the name of this meta-class.
   */
  public final String getName() {
    return name;
  }

  /**
   * Return the Java class that corresponds to this meta-class.
   */
  public final Class getJavaClass() {
    return javaClass;
  }

  /**
   * Return true if this meta-class is an abstract class.
   */
  public final boolean isAbstract() {
    return abstractClass;
  }

  /**
   * Return the number of attribute this meta-class has.
   */
  public final byte getAttributeCount() {
    return (byte)attributes.length;
  }

  /**
   * Get the i-th attribute of this meta-class in the range 0..n-1 where n is the number of attributes.
   */
  public final MIRMetaAttribute getAttribute(byte i) {
    return attributes[i];
  }

  /**
   * Get the attribute of this meta-class by its identifier, or null if no such attribute exists.
   */
  public final MIRMetaAttribute getAttributeByID(short ID) {
    for (byte i = 0; i < attributes.length; i++) {
      if (ID == attributes[i].getID()) {
        return attributes[i];
      }
    }
    return null;
  }

  /**
   * Get the attribute of this meta-class by its name, or null if no such attribute exists.
   */
  public final MIRMetaAttribute getAttributeByName(String name) {
    for (byte i = 0; i < attributes.length; i++) {
      if (name.equals(attributes[i].getName())) {
        return attributes[i];
      }
    }
    return null;
  }

  /**
   * Get all the attributes this meta-class has.  This is a read-only collection.
   */
  public final List getAttributes() {
    // A fixed view backed by the array; any attempt to modify it throws.
    return Collections.unmodifiableList(Arrays.asList(attributes));
  }

  /**
   * Return the number of links this meta-class has.
   */
  public final byte getLinkCount() {
    return (byte)links.length;
  }

  /**
   * Get the i-th link of this meta-class in the range 0..n-1 where n is the number of links.
   */
  public final MIRMetaLink getLink(byte i) {
    return links[i];
  }

  /**
   * Get the link of this meta-class by its identifier, or null if no such link exists.
   */
  public final MIRMetaLink getLinkByID(short ID) {
    for (byte i = 0; i < links.length; i++) {
      // Tolerates slots that have not been filled yet.
      if (links[i] != null && ID == links[i].getID()) {
        return links[i];
      }
    }
    return null;
  }

  /**
   * Get the link of this meta-class by its name, or null if no such link exists.
   */
  public final MIRMetaLink getLinkByName(String name) {
    for (byte i = 0; i < links.length; i++) {
      if (name.equals(links[i].getName())) {
        return links[i];
      }
    }
    return null;
  }

  /**
   * Get all the links this meta-class has.
   * This is a read-only collection.
   */
  public final List getLinks() {
    return Collections.unmodifiableList(Arrays.asList(links));
  }

  /**
   * Indexed by element type; IDs must lie in 0..150.
   */
  static private MIRMetaClass[] metaClasses = new MIRMetaClass[151];
  

  /**
   * Return the meta class associated with the element type specified by ID.
   * The meta class object stores the meta-data (the structure) associated with
   * the element type.
   */
  public static MIRMetaClass getByElementType(short ID) {
    if (metaClasses[ID] == null) MIRElementType.getJavaClass(ID, true);
    return metaClasses[ID];
  }

  private static boolean allInitialized;

  /**
   * Initializes every metamodel class, once, so that the tree of meta-classes is whole. Called
   * from no static initializer, where other classes may still be half made.
   */
  private static void initializeAll() {
    if (allInitialized) return;
    for (short ID = 0; ID < metaClasses.length; ID++) getByElementType(ID);
    allInitialized = true;
  }

  // user-data management
  
  private static transient BitSet userDataMap = new BitSet();
  private static transient short userDataMapSize = 0;
  private transient Object[] userData;

  /**
   * Reserve an index in the user data table. If
   * all the user data slots have been released, the previously used slots
   * will be reassigned.  The maximum number of user data slots is (32767).
   */
  public synchronized static short allocateUserDataSlot() {
    // First fit: reuse the lowest released index below the high-water mark.
    for (short i = 0; i < userDataMapSize; i++) {
      if (!userDataMap.get(i)) {
        userDataMap.set(i);
        return i;
      }
    }
    // No gap found, so extend the high-water mark by one.
    userDataMap.set(userDataMapSize);
    return userDataMapSize++;
  }

  /**
   * Releases an index in the user data table, that was allocated
   * by the {@link #allocateUserDataSlot() allocateUserDataSlot} method.  The
   * table size shrinks down past the trailing released slots.
   *
   * @param index the slot index for which the user data must be released
   */
  public synchronized static boolean releaseUserDataSlot(short index) {
    // Returns false for an index that is out of range or already released. Trailing free slots are
    // trimmed: with 0, 1 and 2 in use, releasing 1 keeps the size at 3, and then releasing 2 drops
    // it to 1.
    if (index >= userDataMapSize || !userDataMap.get(index)) return false;
    userDataMap.clear(index);
    while (userDataMapSize > 0) {
      if (userDataMap.get(userDataMapSize - 1)) return true;
      userDataMapSize--;
    }
    return true;
  }
  
  /**
   * Store user data for this meta-class.  The slot index should have been
   * reserved earlier.
   */
  public void setUserData(short index, Object data) {
    // The array grows lazily to exactly index + 1. Storing null past the end is skipped, since
    // getUserData already returns null there.
    if (userData != null) {
      if (index >= userData.length) {
        if (data == null) return;
        Object[] newUserData = new Object[index + 1];
        System.arraycopy(userData, 0, newUserData, 0, userData.length);
        userData = newUserData;
      }
      userData[index] = data;
    } else {
      if (data == null) return;
      userData = new Object[index + 1];
      userData[index] = data;
    }
  }

  /**
   * Retrieve user data for this element type.  The slot index should have been
   * allocated earlier.
   */
  public Object getUserData(short index) {
    if (userData == null || index >= userData.length)
      return null;
    return userData[index];
  }

}

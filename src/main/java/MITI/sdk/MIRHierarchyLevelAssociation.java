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
 * The MIRHierarchyLevelAssociation class represents an association between 
 * a level and a hierarchy. A hierarchy level references a level along a 
 * hierarchy.
 * @see MIRModelObject
 * @see MIRModelElement
 */
public class MIRHierarchyLevelAssociation extends MIRModelObject {
  public final static byte nbAttributes = 12;
  public final static byte nbLinks = 16;
  public final static short ATTR_POSITION_ID = (short)78;
  public final static byte ATTR_POSITION_INDEX = (byte)11;
  
  /**
   * Creates a new instance of MIRHierarchyLevelAssociation.
   */
  public MIRHierarchyLevelAssociation() {
    init();
  }
  
  /**
   * Creates a new instance of MIRHierarchyLevelAssociation initialized from an existing
   * MIRHierarchyLevelAssociation.
   *  
   * @param copy the MIRHierarchyLevelAssociation to be copied.
   */
  public MIRHierarchyLevelAssociation(MIRHierarchyLevelAssociation copy) {
    init();
    setFrom(copy);
  }
  
  /**
   * Clones this MIRObject.
   * 
   * @return a MIRObject identical to this MIRObject.
   */
  public Object clone() {
    return new MIRHierarchyLevelAssociation(this);
  }

  /**
   * Gets the type of the element corresponding to this object.
   * 
   *  @return the type of the element corresponding to this object.
   */
  public short getElementType() {
    return (91);
  }
  
  /**
   * Copies the content of an MIRObject into this MIRObject.
   * 
   * @param source object to be copied.
   */
  public void setFrom(MIRObject source) {
    super.setFrom(source);
    aPosition = ((MIRHierarchyLevelAssociation)source).aPosition;
  }

  /**
   * Checks if two MIRHierarchyLevelAssociation are equal (i.e. they have the same attribute 
   * values).
   * 
   * @param object the Object to be tested.
   * @return true if the two MIRHierarchyLevelAssociation are equal, else otherwise.
   */
  public final boolean finalEquals(MIRHierarchyLevelAssociation object) {
    // cast error
    if (object == null) return false;
    // attribute comparison
    if (aPosition != object.aPosition) return false;
    // throws invocation on the superclass to inherited attributes comparison
    return super.finalEquals(object);
  }

  /**
   * Checks if two MIRHierarchyLevelAssociation are equal (i.e. they have the same attribute 
   * values).
   * 
   * @param object the Object to be tested.
   * @return true if the two MIRHierarchyLevelAssociation are equal, else otherwise.
   */
  public boolean equals(Object object) {
    try {
      return finalEquals((MIRHierarchyLevelAssociation) object);
    }
    catch (final ClassCastException cce) {}
    return false;
  }

  protected transient short aPosition = (short)0;
  static final byte LINK_HIERARCHY_FACTORY_TYPE = (byte)-1;
  public final static short LINK_HIERARCHY_ID = (short)141;
  public final static byte LINK_HIERARCHY_INDEX = (byte)11;
  static final byte LINK_LEVEL_FACTORY_TYPE = (byte)-1;
  public final static short LINK_LEVEL_ID = (short)142;
  public final static byte LINK_LEVEL_INDEX = (byte)12;
  static final byte LINK_TOP_OF_HIERARCHY_FACTORY_TYPE = (byte)-1;
  public final static short LINK_TOP_OF_HIERARCHY_ID = (short)356;
  public final static byte LINK_TOP_OF_HIERARCHY_INDEX = (byte)13;
  static final byte LINK_BOTTOM_OF_HIERARCHY_FACTORY_TYPE = (byte)-1;
  public final static short LINK_BOTTOM_OF_HIERARCHY_ID = (short)358;
  public final static byte LINK_BOTTOM_OF_HIERARCHY_INDEX = (byte)14;
  static final byte LINK_LEVEL_ASSOCIATION_FACTORY_TYPE = (byte)0;
  public final static short LINK_LEVEL_ASSOCIATION_ID = (short)334;
  public final static byte LINK_LEVEL_ASSOCIATION_INDEX = (byte)15;

  /**
   * Low-level access to the position attribute.
   * @param position new value of the attribute.
   */
  public final void setPosition(short position) {
    aPosition = position;
  }
  
  /**
   * Low-level access to the position attribute.
   * @return the value of the attribute.
   */
  public final short getPosition() {
    return (aPosition);
  }
  
  /**
   * Low-level access to the "Hierarchy" one-many link.
   * @param element element to be added.
   * @return <code>true</code> if the element has been added,
   * <code>false</code> otherwise.
   */
  public final boolean addHierarchy(MIRHierarchy element) {
    return (addUNLink(LINK_HIERARCHY_INDEX, MIRHierarchy.LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, MIRHierarchy.LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE, element));
  }
  
  /**
   * Low-level access to the "Hierarchy" one-many link.
   * @return the element or null if this object is empty.
   */
  public final MIRHierarchy getHierarchy() {
    return ((MIRHierarchy)links[LINK_HIERARCHY_INDEX]);
  }

  /**
   * Low-level access to the "Hierarchy" one-many link.
   * @return <code>false</code> if this object is empty,
   * <code>true</code> if the element has been removed.
   */
  public final boolean removeHierarchy() {
    if (links[LINK_HIERARCHY_INDEX] == null) return (false);
    ((MIRCollection)((MIRObject)links[LINK_HIERARCHY_INDEX]).links[MIRHierarchy.LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]) . remove(this);
    links[LINK_HIERARCHY_INDEX] = null;
    return (true);
  }
  
  /**
   * Low-level access to the "Level" one-many link.
   * @param element element to be added.
   * @return <code>true</code> if the element has been added,
   * <code>false</code> otherwise.
   */
  public final boolean addLevel(MIRLevel element) {
    return (addUNLink(LINK_LEVEL_INDEX, (byte)22, (byte)0, element));
  }
  
  /**
   * Low-level access to the "Level" one-many link.
   * @return the element or null if this object is empty.
   */
  public final MIRLevel getLevel() {
    return ((MIRLevel)links[LINK_LEVEL_INDEX]);
  }

  /**
   * Low-level access to the "Level" one-many link.
   * @return <code>false</code> if this object is empty,
   * <code>true</code> if the element has been removed.
   */
  public final boolean removeLevel() {
    if (links[LINK_LEVEL_INDEX] == null) return (false);
    ((MIRCollection)((MIRObject)links[LINK_LEVEL_INDEX]).links[22]) . remove(this);
    links[LINK_LEVEL_INDEX] = null;
    return (true);
  }
  
  /**
   * Low-level access to the "Top Of Hierarchy" one-one link.
   * @param element element to be added.
   * @return <code>true</code> if the element has been added,
   * <code>false</code> otherwise.
   */
  public final boolean addTopOfHierarchy(MIRHierarchy element) {
    if (links[LINK_TOP_OF_HIERARCHY_INDEX] != null) return (false);
    if (element.links[MIRHierarchy.LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_INDEX] != null) return (false);
    links[LINK_TOP_OF_HIERARCHY_INDEX] = element;
    element.links[MIRHierarchy.LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_INDEX] = this;
    return (true);
  }
  
  /**
   * Low-level access to the "Top Of Hierarchy" one-one link.
   * @return the element or null if this object is empty.
   */
  public final MIRHierarchy getTopOfHierarchy() {
    return ((MIRHierarchy)links[LINK_TOP_OF_HIERARCHY_INDEX]);
  }

  /**
   * Low-level access to the "Top Of Hierarchy" one-one link.
   * @return <code>false</code> if this object is empty,
   * <code>true</code> if the element has been removed.
   */
  public final boolean removeTopOfHierarchy() {
    if (links[LINK_TOP_OF_HIERARCHY_INDEX] == null) return (false);
    ((MIRObject)links[LINK_TOP_OF_HIERARCHY_INDEX]).links[MIRHierarchy.LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_INDEX] = null;
    links[LINK_TOP_OF_HIERARCHY_INDEX] = null;
    return (true);
  }
  
  /**
   * Low-level access to the "Bottom Of Hierarchy" one-many link.
   * @param element element to be added.
   * @return <code>true</code> if the element has been added,
   * <code>false</code> otherwise.
   */
  public final boolean addBottomOfHierarchy(MIRHierarchy element) {
    return (addUNLink(LINK_BOTTOM_OF_HIERARCHY_INDEX, MIRHierarchy.LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX, MIRHierarchy.LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE, element));
  }
  
  /**
   * Low-level access to the "Bottom Of Hierarchy" one-many link.
   * @return the element or null if this object is empty.
   */
  public final MIRHierarchy getBottomOfHierarchy() {
    return ((MIRHierarchy)links[LINK_BOTTOM_OF_HIERARCHY_INDEX]);
  }

  /**
   * Low-level access to the "Bottom Of Hierarchy" one-many link.
   * @return <code>false</code> if this object is empty,
   * <code>true</code> if the element has been removed.
   */
  public final boolean removeBottomOfHierarchy() {
    if (links[LINK_BOTTOM_OF_HIERARCHY_INDEX] == null) return (false);
    ((MIRCollection)((MIRObject)links[LINK_BOTTOM_OF_HIERARCHY_INDEX]).links[MIRHierarchy.LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX]) . remove(this);
    links[LINK_BOTTOM_OF_HIERARCHY_INDEX] = null;
    return (true);
  }
  
  /**
   * Low-level access to the "Level Association" many-many link.
   * @param element element to be added.
   * @return <code>true</code> if the element has been added,
   * <code>false</code> otherwise.
   */
  public final boolean addLevelAssociation(MIRLevelAssociation element) {
    return (addNNLink(LINK_LEVEL_ASSOCIATION_INDEX, LINK_LEVEL_ASSOCIATION_FACTORY_TYPE, (byte)13, (byte)0, element));
  }
  
  /**
   * Low-level access to the "Level Association" many-many link.
   * @return the number of the links of this many-many link or
   * zero if this object is empty.
   */
  public final int getLevelAssociationCount() {
    return (links[LINK_LEVEL_ASSOCIATION_INDEX] == null ? 0 : ((MIRCollection)links[LINK_LEVEL_ASSOCIATION_INDEX]) . size());
  }
  
  /**
   * Low-level access to the "Level Association" many-many link.
   * @return <code>true</code> if the element is in the link,
   * <code>false</code> otherwise.
   */
  public final boolean containsLevelAssociation(MIRLevelAssociation element) {
    return (links[LINK_LEVEL_ASSOCIATION_INDEX] == null ? false : ((MIRCollection)links[LINK_LEVEL_ASSOCIATION_INDEX]) . contains(element));
  }

  /**
   * Low-level access to the "Level Association" many-many link.
   * @return the element corresponding to the key 
   * or null if this key is not in the link.
   */
  public final MIRLevelAssociation getLevelAssociation(final String name) {
    return (links[LINK_LEVEL_ASSOCIATION_INDEX] == null ? null : (MIRLevelAssociation)((MIRCollection)links[LINK_LEVEL_ASSOCIATION_INDEX]) . get(name));
  }
  
  /**
   * Low-level access to the "Level Association" many-many link.
   * The "Level Association" many-many link is scanned from
   * the beginning to the end.
   * @return a MIRIterator on all the "Level Association" many-many link.
   */
  public final MIRIterator getLevelAssociationIterator() {
    return links[LINK_LEVEL_ASSOCIATION_INDEX] == null ? new MIRNullIterator(null) : ((MIRCollection)links[LINK_LEVEL_ASSOCIATION_INDEX]) . readOnlyIterator();
  }
  
  /**
   * Low-level access to the "Level Association" many-many link.
   * @return <code>false</code> if the element is not contained in the link,
   * <code>true</code> if the element has been removed.
   */
  public final boolean removeLevelAssociation(MIRLevelAssociation element) {
    return (removeNNLink(LINK_LEVEL_ASSOCIATION_INDEX, (byte)13, element));
  }
  
  /**
   * Low-level access to the "Level Association" many-many link.
   */
  public final void removeLevelAssociations() {
    if (links[LINK_LEVEL_ASSOCIATION_INDEX] == null) return;
    removeAllNNLink(LINK_LEVEL_ASSOCIATION_INDEX, (byte)13);
  }
  
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short)91, false, 1, 5);
  
  private final static long serialVersionUID = 8911830864055010891L;
  
  static {
    // ATTRIBUTES DEFINITION
    new MIRMetaAttribute(
      metaClass, (byte)11,
      (short)78, "Position",
      true,
      "java.lang.Short",
      null
    );
    
    // LINKS DEFINITION
    new MIRMetaLink(
      metaClass, (byte)11,
      (short)141, "", true,
      (byte)2, LINK_HIERARCHY_FACTORY_TYPE,
      (short)90, (short)139
    );
    
    new MIRMetaLink(
      metaClass, (byte)12,
      (short)142, "", true,
      (byte)1, LINK_LEVEL_FACTORY_TYPE,
      (short)94, (short)163
    );
    
    new MIRMetaLink(
      metaClass, (byte)13,
      (short)356, "TopOf", true,
      (byte)0, LINK_TOP_OF_HIERARCHY_FACTORY_TYPE,
      (short)90, (short)355
    );
    
    new MIRMetaLink(
      metaClass, (byte)14,
      (short)358, "BottomOf", true,
      (byte)1, LINK_BOTTOM_OF_HIERARCHY_FACTORY_TYPE,
      (short)90, (short)357
    );
    
    new MIRMetaLink(
      metaClass, (byte)15,
      (short)334, "", false,
      (byte)0, LINK_LEVEL_ASSOCIATION_FACTORY_TYPE,
      (short)138, (short)339
    );
    
    metaClass.init();
  }
  
  public static MIRMetaClass staticGetMetaClass() {
    return (metaClass);
  }
  
  public MIRMetaClass getMetaClass() {
    return (metaClass);
  }

  public static class ByPosition extends MIRTree {
    public ByPosition () {}
    public ByPosition (final ByPosition replica) { super(replica); }
    public ByPosition (Collection collection) {
      this();
      final Iterator it = collection.iterator();
      while(it.hasNext()) {
        add(it.next());
      }
    }
    
    public Object clone() {
      return new MIRHierarchyLevelAssociation.ByPosition(this);
    }
    
    public int compare(final Object o1, final Object o2) {
      final MIRHierarchyLevelAssociation os1 = (MIRHierarchyLevelAssociation)o1;
      final MIRHierarchyLevelAssociation os2 = (MIRHierarchyLevelAssociation)o2;
      int result = os1.getPosition()-os2.getPosition();
      if (result != 0) {
        return (result);
      }
      result = os1.getName().compareTo(os2.getName());
      if (result != 0) {
        return (result);
      }
      return (((MIRObject)o1).getUUID() < ((MIRObject)o2).getUUID() ? -1 : (((MIRObject)o1).getUUID() == ((MIRObject)o2).getUUID() ? 0 : 1));
    }
    public int compareToKey(final Object element, final Object key) {
      return (((MIRHierarchyLevelAssociation)element).getPosition()-((Number)key).shortValue());
    }
  }

  /**
   * Returns the concatenated name of the hierarchy name and level name.
   */
  public String getDisplayName() {
    StringBuffer nameBuffer = new StringBuffer(50);
    
    if(getHierarchy() != null)
      nameBuffer.append(getHierarchy().getName()).append("_");
      
    if(getLevel() != null)
      nameBuffer.append(getLevel().getName());
    
    return nameBuffer.toString();
  }
  
  public void resolvePlaceholder(MIRObject source) {
    super.resolvePlaceholder(source);
    final MIRHierarchyLevelAssociation object = (MIRHierarchyLevelAssociation)source;
  }
  
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeShort(out, ATTR_POSITION_ID, aPosition, (short)0);
    writeULink(out, LINK_TOP_OF_HIERARCHY_ID, (MIRObject)links[LINK_TOP_OF_HIERARCHY_INDEX]);
    writeNLink(out, LINK_LEVEL_ASSOCIATION_ID, (MIRCollection)links[LINK_LEVEL_ASSOCIATION_INDEX]);
    // end of object marker
    out.writeByte(-1);
  }
  
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    for (byte dataType = in.readByte(); dataType != -1; dataType = in.readByte()) {
      final short id = in.readShort();
      try {
        // data types 13 and 14 carry links, all others carry attributes
        if ( dataType != 13 && dataType != 14 ) {
          switch(id) {
            case ATTR_POSITION_ID :
              aPosition = (short)readInteger(in, dataType);
              break;
            default:
              readVoid(in, dataType);
              break;
          }
        }
        else {
          switch (id) {
            case LINK_HIERARCHY_ID :
              readUNLink(in, dataType, LINK_HIERARCHY_INDEX, MIRHierarchy.LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, MIRHierarchy.LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE);
              break;
            case LINK_LEVEL_ID :
              readUNLink(in, dataType, LINK_LEVEL_INDEX, (byte)22, (byte)0);
              break;
            case LINK_LEVEL_ASSOCIATION_ID :
              readNNLink(in, dataType, LINK_LEVEL_ASSOCIATION_INDEX, LINK_LEVEL_ASSOCIATION_FACTORY_TYPE, (byte)13, (byte)0);
              break;
            case LINK_TOP_OF_HIERARCHY_ID :
              readUULink(in, dataType, LINK_TOP_OF_HIERARCHY_INDEX, MIRHierarchy.LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_INDEX);
              break;
            case LINK_BOTTOM_OF_HIERARCHY_ID :
              readUNLink(in, dataType, LINK_BOTTOM_OF_HIERARCHY_INDEX, MIRHierarchy.LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX, MIRHierarchy.LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE);
              break;
            default:
              readVoid(in, dataType);
              break;
          }
        }
      } catch (final ClassCastException cce) {}
    } // for
  }
}

package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The MIRHierarchy class represents a hierarchy, which associates dimension 
 * attributes to define a way to drill into the value of a given dimension.
 * @see MIRModelObject
 * @see MIRModelElement
 */
public class MIRHierarchy extends MIRModelObject {
  public final static byte nbAttributes = 12;
  public final static byte nbLinks = 17;
  public final static short ATTR_TYPE_ID = (short)191;
  public final static byte ATTR_TYPE_INDEX = (byte)11;
  
  /**
   * Creates a new instance of MIRHierarchy.
   */
  public MIRHierarchy() {
    init();
  }
  
  /**
   * Creates a new instance of MIRHierarchy initialized from an existing
   * MIRHierarchy.
   *  
   * @param copy the MIRHierarchy to be copied.
   */
  public MIRHierarchy(MIRHierarchy copy) {
    init();
    setFrom(copy);
  }
  
  /**
   * Clones this MIRObject.
   * 
   * @return a MIRObject identical to this MIRObject.
   */
  public Object clone() {
    return new MIRHierarchy(this);
  }

  /**
   * Gets the type of the element corresponding to this object.
   * 
   *  @return the type of the element corresponding to this object.
   */
  public short getElementType() {
    return (90);
  }
  
  /**
   * Copies the content of an MIRObject into this MIRObject.
   * 
   * @param source object to be copied.
   */
  public void setFrom(MIRObject source) {
    super.setFrom(source);
    aType = ((MIRHierarchy)source).aType;
  }

  /**
   * Checks if two MIRHierarchy are equal (i.e. they have the same attribute 
   * values).
   * 
   * @param object the Object to be tested.
   * @return true if the two MIRHierarchy are equal, else otherwise.
   */
  public final boolean finalEquals(MIRHierarchy object) {
    // cast error
    if (object == null) return false;
    // attribute comparison
    if (aType != object.aType) return false;
    // throws invocation on the superclass to inherited attributes comparison
    return super.finalEquals(object);
  }

  /**
   * Checks if two MIRHierarchy are equal (i.e. they have the same attribute 
   * values).
   * 
   * @param object the Object to be tested.
   * @return true if the two MIRHierarchy are equal, else otherwise.
   */
  public boolean equals(Object object) {
    try {
      return finalEquals((MIRHierarchy) object);
    }
    catch (final ClassCastException cce) {}
    return false;
  }

  protected transient byte aType = (byte)0;
  static final byte LINK_DIMENSION_FACTORY_TYPE = (byte)-1;
  public final static short LINK_DIMENSION_ID = (short)137;
  public final static byte LINK_DIMENSION_INDEX = (byte)11;
  static final byte LINK_DEFAULT_OF_DIMENSION_FACTORY_TYPE = (byte)-1;
  public final static short LINK_DEFAULT_OF_DIMENSION_ID = (short)138;
  public final static byte LINK_DEFAULT_OF_DIMENSION_INDEX = (byte)12;
  static final byte LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE = (byte)-1;
  public final static short LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_ID = (short)355;
  public final static byte LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_INDEX = (byte)13;
  static final byte LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE = (byte)4;
  public final static short LINK_HIERARCHY_LEVEL_ASSOCIATION_ID = (short)139;
  public final static byte LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX = (byte)14;
  static final byte LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE = (byte)0;
  public final static short LINK_CUBE_DIMENSION_ASSOCIATION_ID = (short)140;
  public final static byte LINK_CUBE_DIMENSION_ASSOCIATION_INDEX = (byte)15;
  static final byte LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE = (byte)0;
  public final static short LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_ID = (short)357;
  public final static byte LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX = (byte)16;

  /**
   * Low-level access to the type attribute.
   * @param type new value of the attribute.
   */
  public final void setType(byte type) {
    aType = type;
  }
  
  /**
   * Low-level access to the type attribute.
   * @return the value of the attribute.
   */
  public final byte getType() {
    return (aType);
  }
  
  /**
   * Low-level access to the "Dimension" one-many link.
   * @param element element to be added.
   * @return <code>true</code> if the element has been added,
   * <code>false</code> otherwise.
   */
  public final boolean addDimension(MIRDimension element) {
    return (addUNLink(LINK_DIMENSION_INDEX, (byte)20, (byte)1, element));
  }
  
  /**
   * Low-level access to the "Dimension" one-many link.
   * @return the element or null if this object is empty.
   */
  public final MIRDimension getDimension() {
    return ((MIRDimension)links[LINK_DIMENSION_INDEX]);
  }

  /**
   * Low-level access to the "Dimension" one-many link.
   * @return <code>false</code> if this object is empty,
   * <code>true</code> if the element has been removed.
   */
  public final boolean removeDimension() {
    if (links[LINK_DIMENSION_INDEX] == null) return (false);
    ((MIRCollection)((MIRObject)links[LINK_DIMENSION_INDEX]).links[20]) . remove(this);
    links[LINK_DIMENSION_INDEX] = null;
    return (true);
  }
  
  /**
   * Low-level access to the "Default of Dimension" one-one link.
   * @param element element to be added.
   * @return <code>true</code> if the element has been added,
   * <code>false</code> otherwise.
   */
  public final boolean addDefaultOfDimension(MIRDimension element) {
    if (links[LINK_DEFAULT_OF_DIMENSION_INDEX] != null) return (false);
    if (element.links[19] != null) return (false);
    links[LINK_DEFAULT_OF_DIMENSION_INDEX] = element;
    element.links[19] = this;
    return (true);
  }
  
  /**
   * Low-level access to the "Default of Dimension" one-one link.
   * @return the element or null if this object is empty.
   */
  public final MIRDimension getDefaultOfDimension() {
    return ((MIRDimension)links[LINK_DEFAULT_OF_DIMENSION_INDEX]);
  }

  /**
   * Low-level access to the "Default of Dimension" one-one link.
   * @return <code>false</code> if this object is empty,
   * <code>true</code> if the element has been removed.
   */
  public final boolean removeDefaultOfDimension() {
    if (links[LINK_DEFAULT_OF_DIMENSION_INDEX] == null) return (false);
    ((MIRObject)links[LINK_DEFAULT_OF_DIMENSION_INDEX]).links[19] = null;
    links[LINK_DEFAULT_OF_DIMENSION_INDEX] = null;
    return (true);
  }
  
  /**
   * Low-level access to the "Top Hierarchy Level Association" one-one link.
   * @param element element to be added.
   * @return <code>true</code> if the element has been added,
   * <code>false</code> otherwise.
   */
  public final boolean addTopHierarchyLevelAssociation(MIRHierarchyLevelAssociation element) {
    if (links[LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_INDEX] != null) return (false);
    if (element.links[MIRHierarchyLevelAssociation.LINK_TOP_OF_HIERARCHY_INDEX] != null) return (false);
    links[LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_INDEX] = element;
    element.links[MIRHierarchyLevelAssociation.LINK_TOP_OF_HIERARCHY_INDEX] = this;
    return (true);
  }
  
  /**
   * Low-level access to the "Top Hierarchy Level Association" one-one link.
   * @return the element or null if this object is empty.
   */
  public final MIRHierarchyLevelAssociation getTopHierarchyLevelAssociation() {
    return ((MIRHierarchyLevelAssociation)links[LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_INDEX]);
  }

  /**
   * Low-level access to the "Top Hierarchy Level Association" one-one link.
   * @return <code>false</code> if this object is empty,
   * <code>true</code> if the element has been removed.
   */
  public final boolean removeTopHierarchyLevelAssociation() {
    if (links[LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null) return (false);
    ((MIRObject)links[LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_INDEX]).links[MIRHierarchyLevelAssociation.LINK_TOP_OF_HIERARCHY_INDEX] = null;
    links[LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_INDEX] = null;
    return (true);
  }
  
  /**
   * Low-level access to the "Hierarchy Level Association" one-many link.
   * @param element element to be added.
   * @return <code>true</code> if the element has been added,
   * <code>false</code> otherwise.
   */
  public final boolean addHierarchyLevelAssociation(MIRHierarchyLevelAssociation element) {
    return (element.addUNLink(MIRHierarchyLevelAssociation.LINK_HIERARCHY_INDEX, LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE, this));
  }
  
  /**
   * Low-level access to the "Hierarchy Level Association" one-many link.
   * @return the number of the links of this one-many link or
   * zero if this object is empty.
   */
  public final int getHierarchyLevelAssociationCount() {
    return (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null ? 0 : ((MIRCollection)links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]) . size());
  }

  /**
   * Low-level access to the "Hierarchy Level Association" one-many link.
   * @return <code>true</code> if the element is in the link,
   * <code>false</code> otherwise.
   */
  public final boolean containsHierarchyLevelAssociation(MIRHierarchyLevelAssociation element) {
    return (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null ? false : ((MIRCollection)links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]) . contains(element));
  }

  /**
   * Low-level access to the "Hierarchy Level Association" one-many link.
   * @return the element corresponding to the key 
   * or null if this key is not in the link.
   */
  public final MIRHierarchyLevelAssociation getHierarchyLevelAssociation(final String name) {
    return (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null ? null : (MIRHierarchyLevelAssociation)((MIRCollection)links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]) . get(name));
  }
  
  /**
   * Low-level access to the "Hierarchy Level Association" one-many link.
   * The "Hierarchy Level Association" one-many link is scanned from
   * the beginning to the end.
   * @return a MIRIterator on all the "Hierarchy Level Association" one-many link.
   */
  public final MIRIterator getHierarchyLevelAssociationIterator() {
    return links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null ? new MIRNullIterator(null) : ((MIRCollection)links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]) . readOnlyIterator();
  }
  
  /**
   * Low-level access to the "Hierarchy Level Association" one-many link.
   * The "Hierarchy Level Association" one-many link is scanned sorted by
   * position.
   * @return a MIRHierarchyLevelAssociation.ByPosition on all 
   * the "Hierarchy Level Association" one-many link.
   */
  public final MIRHierarchyLevelAssociation.ByPosition getHierarchyLevelAssociationByPosition() {
    if (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null) return (new MIRHierarchyLevelAssociation.ByPosition());
    return (new MIRHierarchyLevelAssociation.ByPosition(((MIRCollection)links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX])));
  }
  
  /**
   * Low-level access to the "Hierarchy Level Association" one-many link.
   * @return <code>false</code> if the element is not contained in the link,
   * <code>true</code> if the element has been removed.
   */
  public final boolean removeHierarchyLevelAssociation(MIRHierarchyLevelAssociation element) {
    return (removeNULink(LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, MIRHierarchyLevelAssociation.LINK_HIERARCHY_INDEX, element));
  }
  
  /**
   * Low-level access to the "Hierarchy Level Association" one-many link.
   */
  public final void removeHierarchyLevelAssociations() {
    if (links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null) return;
    removeAllNULink(LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, MIRHierarchyLevelAssociation.LINK_HIERARCHY_INDEX);
  }
  
  /**
   * Low-level access to the "Cube Dimension Association" one-many link.
   * @param element element to be added.
   * @return <code>true</code> if the element has been added,
   * <code>false</code> otherwise.
   */
  public final boolean addCubeDimensionAssociation(MIRCubeDimensionAssociation element) {
    return (element.addUNLink((byte)13, LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE, this));
  }
  
  /**
   * Low-level access to the "Cube Dimension Association" one-many link.
   * @return the number of the links of this one-many link or
   * zero if this object is empty.
   */
  public final int getCubeDimensionAssociationCount() {
    return (links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null ? 0 : ((MIRCollection)links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX]) . size());
  }

  /**
   * Low-level access to the "Cube Dimension Association" one-many link.
   * @return <code>true</code> if the element is in the link,
   * <code>false</code> otherwise.
   */
  public final boolean containsCubeDimensionAssociation(MIRCubeDimensionAssociation element) {
    return (links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null ? false : ((MIRCollection)links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX]) . contains(element));
  }

  /**
   * Low-level access to the "Cube Dimension Association" one-many link.
   * @return the element corresponding to the key 
   * or null if this key is not in the link.
   */
  public final MIRCubeDimensionAssociation getCubeDimensionAssociation(final String name) {
    return (links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null ? null : (MIRCubeDimensionAssociation)((MIRCollection)links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX]) . get(name));
  }
  
  /**
   * Low-level access to the "Cube Dimension Association" one-many link.
   * The "Cube Dimension Association" one-many link is scanned from
   * the beginning to the end.
   * @return a MIRIterator on all the "Cube Dimension Association" one-many link.
   */
  public final MIRIterator getCubeDimensionAssociationIterator() {
    return links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null ? new MIRNullIterator(null) : ((MIRCollection)links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX]) . readOnlyIterator();
  }
  
  /**
   * Low-level access to the "Cube Dimension Association" one-many link.
   * @return <code>false</code> if the element is not contained in the link,
   * <code>true</code> if the element has been removed.
   */
  public final boolean removeCubeDimensionAssociation(MIRCubeDimensionAssociation element) {
    return (removeNULink(LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, (byte)13, element));
  }
  
  /**
   * Low-level access to the "Cube Dimension Association" one-many link.
   */
  public final void removeCubeDimensionAssociations() {
    if (links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null) return;
    removeAllNULink(LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, (byte)13);
  }
  
  /**
   * Low-level access to the "Bottom Hierarchy Level Association" one-many link.
   * @param element element to be added.
   * @return <code>true</code> if the element has been added,
   * <code>false</code> otherwise.
   */
  public final boolean addBottomHierarchyLevelAssociation(MIRHierarchyLevelAssociation element) {
    return (element.addUNLink(MIRHierarchyLevelAssociation.LINK_BOTTOM_OF_HIERARCHY_INDEX, LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX, LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE, this));
  }
  
  /**
   * Low-level access to the "Bottom Hierarchy Level Association" one-many link.
   * @return the number of the links of this one-many link or
   * zero if this object is empty.
   */
  public final int getBottomHierarchyLevelAssociationCount() {
    return (links[LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null ? 0 : ((MIRCollection)links[LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX]) . size());
  }

  /**
   * Low-level access to the "Bottom Hierarchy Level Association" one-many link.
   * @return <code>true</code> if the element is in the link,
   * <code>false</code> otherwise.
   */
  public final boolean containsBottomHierarchyLevelAssociation(MIRHierarchyLevelAssociation element) {
    return (links[LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null ? false : ((MIRCollection)links[LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX]) . contains(element));
  }

  /**
   * Low-level access to the "Bottom Hierarchy Level Association" one-many link.
   * @return the element corresponding to the key 
   * or null if this key is not in the link.
   */
  public final MIRHierarchyLevelAssociation getBottomHierarchyLevelAssociation(final String name) {
    return (links[LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null ? null : (MIRHierarchyLevelAssociation)((MIRCollection)links[LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX]) . get(name));
  }
  
  /**
   * Low-level access to the "Bottom Hierarchy Level Association" one-many link.
   * The "Bottom Hierarchy Level Association" one-many link is scanned from
   * the beginning to the end.
   * @return a MIRIterator on all the "Bottom Hierarchy Level Association" one-many link.
   */
  public final MIRIterator getBottomHierarchyLevelAssociationIterator() {
    return links[LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null ? new MIRNullIterator(null) : ((MIRCollection)links[LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX]) . readOnlyIterator();
  }
  
  /**
   * Low-level access to the "Bottom Hierarchy Level Association" one-many link.
   * @return <code>false</code> if the element is not contained in the link,
   * <code>true</code> if the element has been removed.
   */
  public final boolean removeBottomHierarchyLevelAssociation(MIRHierarchyLevelAssociation element) {
    return (removeNULink(LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX, MIRHierarchyLevelAssociation.LINK_BOTTOM_OF_HIERARCHY_INDEX, element));
  }
  
  /**
   * Low-level access to the "Bottom Hierarchy Level Association" one-many link.
   */
  public final void removeBottomHierarchyLevelAssociations() {
    if (links[LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX] == null) return;
    removeAllNULink(LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX, MIRHierarchyLevelAssociation.LINK_BOTTOM_OF_HIERARCHY_INDEX);
  }
  
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short)90, false, 1, 6);
  
  private final static long serialVersionUID = 8911830864055010890L;
  
  static {
    // ATTRIBUTES DEFINITION
    new MIRMetaAttribute(
      metaClass, (byte)11,
      (short)191, "Type",
      true,
      "java.lang.Byte",
      "MITI.sdk.MIRHierarchyType"
    );
    
    // LINKS DEFINITION
    new MIRMetaLink(
      metaClass, (byte)11,
      (short)137, "", true,
      (byte)2, LINK_DIMENSION_FACTORY_TYPE,
      (short)87, (short)91
    );
    
    new MIRMetaLink(
      metaClass, (byte)12,
      (short)138, "DefaultOf", true,
      (byte)0, LINK_DEFAULT_OF_DIMENSION_FACTORY_TYPE,
      (short)87, (short)92
    );
    
    new MIRMetaLink(
      metaClass, (byte)13,
      (short)355, "Top", true,
      (byte)1, LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE,
      (short)91, (short)356
    );
    
    new MIRMetaLink(
      metaClass, (byte)14,
      (short)139, "", false,
      (byte)3, LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE,
      (short)91, (short)141
    );
    
    new MIRMetaLink(
      metaClass, (byte)15,
      (short)140, "", false,
      (byte)0, LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE,
      (short)86, (short)80
    );
    
    new MIRMetaLink(
      metaClass, (byte)16,
      (short)357, "Bottom", false,
      (byte)0, LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE,
      (short)91, (short)358
    );
    
    metaClass.init();
  }
  
  public static MIRMetaClass staticGetMetaClass() {
    return (metaClass);
  }
  
  public MIRMetaClass getMetaClass() {
    return (metaClass);
  }
  
  public void resolvePlaceholder(MIRObject source) {
    super.resolvePlaceholder(source);
    final MIRHierarchy object = (MIRHierarchy)source;
  }
  
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeByte(out, ATTR_TYPE_ID, aType, (byte)0);
    writeULink(out, LINK_DEFAULT_OF_DIMENSION_ID, (MIRObject)links[LINK_DEFAULT_OF_DIMENSION_INDEX]);
    writeNLink(out, LINK_HIERARCHY_LEVEL_ASSOCIATION_ID, (MIRCollection)links[LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX]);
    writeNLink(out, LINK_CUBE_DIMENSION_ASSOCIATION_ID, (MIRCollection)links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX]);
    writeNLink(out, LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_ID, (MIRCollection)links[LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX]);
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
            case ATTR_TYPE_ID :
              aType = (byte)readInteger(in, dataType);
              break;
            default:
              readVoid(in, dataType);
              break;
          }
        }
        else {
          switch (id) {
            case LINK_DIMENSION_ID :
              readUNLink(in, dataType, LINK_DIMENSION_INDEX, (byte)20, (byte)1);
              break;
            case LINK_DEFAULT_OF_DIMENSION_ID :
              readUULink(in, dataType, LINK_DEFAULT_OF_DIMENSION_INDEX, (byte)19);
              break;
            case LINK_HIERARCHY_LEVEL_ASSOCIATION_ID :
              readNULink(in, dataType, LINK_HIERARCHY_LEVEL_ASSOCIATION_INDEX, LINK_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE, MIRHierarchyLevelAssociation.LINK_HIERARCHY_INDEX);
              break;
            case LINK_CUBE_DIMENSION_ASSOCIATION_ID :
              readNULink(in, dataType, LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE, (byte)13);
              break;
            case LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_ID :
              readUULink(in, dataType, LINK_TOP_HIERARCHY_LEVEL_ASSOCIATION_INDEX, MIRHierarchyLevelAssociation.LINK_TOP_OF_HIERARCHY_INDEX);
              break;
            case LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_ID :
              readNULink(in, dataType, LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_INDEX, LINK_BOTTOM_HIERARCHY_LEVEL_ASSOCIATION_FACTORY_TYPE, MIRHierarchyLevelAssociation.LINK_BOTTOM_OF_HIERARCHY_INDEX);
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

package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

//===============================================================================
/**
 * This class represents a filter.
 */
public class MIRFilter extends MIRClassifier {
  public static final byte     nbAttributes = 12;
  public static final byte     nbLinks      = 20;

  public static final short    ATTR_HIDE_ID = 70;
  public static final byte     ATTR_HIDE_INDEX = 11;

  //--------------------------------
  // Implement MIRObject
  //--------------------------------
  /** Default constructor. */
  public MIRFilter() {
    super();
    init();
  }
  
  /** Constructor. */
  public MIRFilter(MIRFilter aObj) {
    super();
    init();
    setFrom(aObj);
}

  /**
   * Returns a copy of this object made with the copy constructor.
   *
   * @return  a clone of this instance.
   */
  public Object clone() {
    return new MIRFilter(this);
  }

  /**
   * Used to differentiate MIMObject at runtime.
   */
  public short getElementType() {
    // Must equal the element type 89 given to the MIRMetaClass below.
    return 89;
  }

  /** Copies all the fields of the specified object that are not related to the links */
  public void setFrom(MIRObject aObj) {
    super.setFrom(aObj);

    MIRFilter obj = (MIRFilter) aObj;

    aHide = obj.aHide;
  }
  
  public final boolean finalEquals(MIRFilter aObj) {
    if (aObj == null) {
      return false;
    } else if (aHide!=aObj.aHide) {
      return false;
    } else {
      return super.finalEquals(aObj);
    }
  }
  
  public boolean equals(Object aObj) {
    try {
      // A null argument casts fine and finalEquals returns false; an object of another class
      // throws here and also gives false.
      return finalEquals((MIRFilter) aObj);
    } catch (ClassCastException e) {
      return false;
    }
  }

  //--------------------------------
  // Implement MIRFilter
  //--------------------------------
  /** Flag telling whether the filter is hidden. */
  protected transient boolean aHide = false;

  /** Field aHide accessor. */
  public final void setHide(boolean aBoolean) {
    this.aHide = aBoolean;
  }
  /** Field aHide accessor. */
  public final boolean getHide() {
    return this.aHide;
  }


  
  
  
  /** Factory type of the cube links */
  static final byte LINK_CUBE_FACTORY_TYPE = 0;
  /** ID of the many-to-many link between a filter and a cube. */
  public static final short    LINK_CUBE_ID  = 120;
  /** Slot of the link in the links array. */
  public static final byte     LINK_CUBE_INDEX  = 19;

  /**
   * You can use the {@link #addCube(MIRCube)} method to add the link.
   *
   * See {@link #getCubeCount()} {@link #getCube(String)} {@link #getCubeIterator()} {@link #removeCube(MIRCube)} {@link #removeCubes()}
   */
  public final boolean addCube(MIRCube aLink) {
    // Both ends use slot LINK_CUBE_INDEX. readNNLink in readObject takes the same slot and factory
    // arguments, so change the two together.
    return addNNLink(
                   LINK_CUBE_INDEX,     (byte) 0,
                   LINK_CUBE_INDEX,     LINK_CUBE_FACTORY_TYPE,
                   aLink);
  }

  /** Returns the number of links */
  public final int getCubeCount() {
    // The collection is created only when the first cube is added, so a null slot means no cubes;
    // each accessor below checks for it.
    return ( links[LINK_CUBE_INDEX]==null ) ? 0 : ((MIRCollection) links[LINK_CUBE_INDEX]).size();
  }

  /**
   * Returns whether the specified link exists
   * @param aLink   The linked cube
   * @return true if the cube is linked
   */
  public final boolean containsCube(MIRCube aLink) {
    return ( links[LINK_CUBE_INDEX]==null ) ? false : ((MIRCollection) links[LINK_CUBE_INDEX]).contains(aLink);
  }

  /** Retrieves the specified link */
  public final MIRCube getCube(String aLinkName) {
    return ( links[LINK_CUBE_INDEX]==null ) ? null : (MIRCube) ((MIRCollection) links[LINK_CUBE_INDEX]).get(aLinkName);
  }

  /** Returns an iterator on the link (READ ONLY) */
  public final MIRIterator getCubeIterator() {
    // Callers always get an iterator, empty when there are no cubes, never null.
    return ( links[LINK_CUBE_INDEX]==null ) ? new MIRNullIterator(null) : ((MIRCollection) links[LINK_CUBE_INDEX]).readOnlyIterator();
  }

  /** Removes a link */
  public final boolean removeCube(MIRCube aLink) {
    return removeNNLink(
                 LINK_CUBE_INDEX,
                 LINK_CUBE_INDEX,
                 aLink);
  }

  /** Removes all the links of this type */
  public final void removeCubes() {
    // Nothing to remove when the collection was never created.
    if (links[LINK_CUBE_INDEX]!=null)
      removeAllNNLink(
                LINK_CUBE_INDEX,
                LINK_CUBE_INDEX);
  }
  //--------------------------------
  // Serialization
  //--------------------------------
  /** Meta data class associated with this class */
  protected static MIRMetaClass metaClass = new MIRMetaClass(
    MIRClassifier.metaClass,
    (short) 89,
    false,
    1,
    1);
  private static final long serialVersionUID = 8911830864055010889L;

  static {
    // One attribute and one link are registered, which matches the counts 1 and 1 given to
    // MIRMetaClass.
    new MIRMetaAttribute(metaClass, ATTR_HIDE_INDEX,        ATTR_HIDE_ID, "Hide",         true,  "java.lang.Boolean",  null);
    new MIRMetaLink(metaClass,        LINK_CUBE_INDEX,
                                      LINK_CUBE_ID,              "",                                    false,                 (byte) 1,           (byte) 0,                    (short) 85,                   (short) 75);

    metaClass.init();
  }

  /** Returns the static MetaClass */
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /** Returns the MetaClass for the current object */
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject aObj) {
    super.resolvePlaceholder(aObj);

    MIRFilter obj = (MIRFilter) aObj;
  }

  /** Serialization method */
  private void writeObject(final ObjectOutputStream stream) throws IOException {
    writeBoolean(stream, ATTR_HIDE_ID, aHide, false);
    // end marker
    stream.writeByte(-1);
  }

  /** Deserialization method */
  private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
    // No reset is needed here: a transient boolean comes back false, which is already the default
    // of aHide.
    byte linkId = stream.readByte();
    while (linkId != -1) {
      final short index = stream.readShort();
      try {
        // entry types 13 and 14 carry links, all others carry attributes
        if (linkId != 13 && linkId != 14) {
          if (index==ATTR_HIDE_ID)        aHide          = readBoolean(stream, linkId);
          else readVoid(stream, linkId);
        } else {

          // readVoid consumes link entries with any other ID, so the next tag is read from the
          // right position.
          if (index==LINK_CUBE_ID)        readNNLink(stream, linkId,
                                                   LINK_CUBE_INDEX, (byte) 0,
                                                   LINK_CUBE_INDEX, LINK_CUBE_FACTORY_TYPE);
            else readVoid(stream, linkId);
        }
      } catch (ClassCastException e) {
        // entries of an unexpected type are ignored
      }

      linkId = stream.readByte();
    }
  }


}

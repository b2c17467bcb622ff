/*
 * Links one classifier map to a source and a destination derived type through two single-valued
 * links, each mirrored on the derived type in a collection (slot 21 for source, 22 for
 * destination). The add and remove methods keep both ends in step through the links array shared
 * with the base classes. The static block registers the two links and only then calls
 * metaClass.init. writeObject and readObject turn the links into tagged records ended by a -1
 * byte.
 */
package MITI.sdk;

import MITI.util.MIRCollection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Mapping between a source and a destination derived (enumerated) type.
 */
public class MIREnumeratedTypeMap extends MIRClassifierMap {
  /**
   * No attribute is added here: the meta class below declares 0 new ones.
   */
  public static final byte nbAttributes = 9;
  /**
   * The two links declared below take indexes 9 and 10, the last of the 11 slots.
   */
  public static final byte nbLinks = 11;

  // MIREnumeratedTypeMap.SourceDerivedType
  static final byte LINK_SOURCE_DERIVED_TYPE_FACTORY_TYPE = -1;
  /**
   * The ID tags this link in the serialized stream; the INDEX is its slot in the links array.
   */
  public static final short LINK_SOURCE_DERIVED_TYPE_ID = 107;
  public static final byte LINK_SOURCE_DERIVED_TYPE_INDEX = 9;

  // MIREnumeratedTypeMap.DestinationDerivedType
  static final byte LINK_DESTINATION_DERIVED_TYPE_FACTORY_TYPE = -1;
  public static final short LINK_DESTINATION_DERIVED_TYPE_ID = 110;
  public static final byte LINK_DESTINATION_DERIVED_TYPE_INDEX = 10;

  public MIREnumeratedTypeMap() {
    init();
  }

  public MIREnumeratedTypeMap(MIREnumeratedTypeMap src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIREnumeratedTypeMap(this);
  }

  public short getElementType() {
    // Must equal the element type given to the meta class below.
    return (short)47;
  }

  /**
   * An object of another class fails the cast and compares unequal.
   */
  public boolean equals(Object obj) {
    try {
      return finalEquals((MIREnumeratedTypeMap)obj);
    } catch(ClassCastException ex) {
      return false;
    }
  }

  // SourceDerivedType
  public final boolean addSourceDerivedType(MIRDerivedType value) {
    // The far object keeps this one in the collection at its slot 21.
    return addUNLink(LINK_SOURCE_DERIVED_TYPE_INDEX, (byte)21, (byte)0, value);
  }

  /**
   * Returns null when no source derived type is linked.
   */
  public final MIRDerivedType getSourceDerivedType() {
    return (MIRDerivedType)links[LINK_SOURCE_DERIVED_TYPE_INDEX];
  }

  /**
   * Clears both ends: this map leaves the derived type's collection at slot 21, then its own slot
   * is emptied; with no source set it returns false and changes nothing.
   */
  public final boolean removeSourceDerivedType() {
    if(links[LINK_SOURCE_DERIVED_TYPE_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_SOURCE_DERIVED_TYPE_INDEX]).links[21]).remove(this);
    links[LINK_SOURCE_DERIVED_TYPE_INDEX] = null;
    return true;
  }

  // DestinationDerivedType
  public final boolean addDestinationDerivedType(MIRDerivedType value) {
    // The far object keeps this one in the collection at its slot 22.
    return addUNLink(LINK_DESTINATION_DERIVED_TYPE_INDEX, (byte)22, (byte)0, value);
  }

  public final MIRDerivedType getDestinationDerivedType() {
    return (MIRDerivedType)links[LINK_DESTINATION_DERIVED_TYPE_INDEX];
  }

  /**
   * Same as removeSourceDerivedType, with the far collection at slot 22.
   */
  public final boolean removeDestinationDerivedType() {
    if(links[LINK_DESTINATION_DERIVED_TYPE_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_DESTINATION_DERIVED_TYPE_INDEX]).links[22]).remove(this);
    links[LINK_DESTINATION_DERIVED_TYPE_INDEX] = null;
    return true;
  }

  /** Meta class of MIREnumeratedTypeMap. */
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRClassifierMap.metaClass, (short)47, false, 0, 2);

  static {
    // Each link names element type 5 (DerivedType) as its far class and 86 or 87 as the far link's
    // ID; the flag true marks it single-valued, as on the other unary links.
    new MIRMetaLink(metaClass, LINK_SOURCE_DERIVED_TYPE_INDEX, LINK_SOURCE_DERIVED_TYPE_ID, "Source", true, (byte)0, LINK_SOURCE_DERIVED_TYPE_FACTORY_TYPE, (short)5, (short)86);
    new MIRMetaLink(metaClass, LINK_DESTINATION_DERIVED_TYPE_INDEX, LINK_DESTINATION_DERIVED_TYPE_ID, "Destination", true, (byte)0, LINK_DESTINATION_DERIVED_TYPE_FACTORY_TYPE, (short)5, (short)87);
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
    // The cast throws ClassCastException unless the placeholder is a MIREnumeratedTypeMap.
    MIREnumeratedTypeMap object = (MIREnumeratedTypeMap)placeholder;
  }

  private static final long serialVersionUID = 8911830864055010847L;

  /**
   * Writes only this class's two links, each as a record tagged with its ID, then the -1 byte that
   * stops readObject's loop.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeULink(out, LINK_SOURCE_DERIVED_TYPE_ID, (MIRObject)links[LINK_SOURCE_DERIVED_TYPE_INDEX]);
    writeULink(out, LINK_DESTINATION_DERIVED_TYPE_ID, (MIRObject)links[LINK_DESTINATION_DERIVED_TYPE_INDEX]);
    // end marker
    out.writeByte(-1);
  }

  /**
   * Each record is a type byte then a short ID; link records for 107 or 110 rebuild the slot and
   * the far collection, and any other record is consumed by readVoid so the stream stays aligned.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte t = in.readByte();
    while(t != -1) {
      short id = in.readShort();
      try {
        // records tagged 13 or 14 carry links, all others attributes
        if(t == 13 || t == 14) {
          switch(id) {
          case LINK_SOURCE_DERIVED_TYPE_ID:
            readUNLink(in, t, LINK_SOURCE_DERIVED_TYPE_INDEX, (byte)21, (byte)0);
            break;
          case LINK_DESTINATION_DERIVED_TYPE_ID:
            readUNLink(in, t, LINK_DESTINATION_DERIVED_TYPE_INDEX, (byte)22, (byte)0);
            break;
          default:
            readVoid(in, t);
          }
        } else {
          switch(id) {
          default:
            readVoid(in, t);
          }
        }
      } catch(ClassCastException e) {
        // a record of an unexpected type is skipped
      }
      // The loop needs the -1 marker; without it readByte runs past the object's data.
      t = in.readByte();
    }
  }
}

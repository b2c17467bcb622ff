/*
 * MIRProduct is a component with two attributes, a byte state and a short product type, and a
 * one-to-many relation to MIRVersion objects kept as a collection in link slot 6. Adding a version
 * goes through the version's addUNLink, so the version's single-valued end at its slot 6 and this
 * collection change together. Removal uses removeNULink or removeAllNULink on the same pair of
 * slots. Serialization writes tagged records ended by -1, and readObject reads them back in a loop
 * that skips unknown ids.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A MIRProduct is a component owning versions.
 *
 * The following methods manage the addition, deletion, and querying of a MIRProduct:
 *   addVersion(), getVersion(), getVersionCount(), getVersionIterator(), containsVersion(),
 *   removeVersion(), removeVersions()
 */
public class MIRProduct extends MIRComponent {

  /**
   * Attribute indexes 10 and 11 are used here, so 12 entries cover every index up to the highest.
   */
  public static final byte nbAttributes = 12;
  /**
   * The only link slot used here is 6, so the links array needs 7 entries.
   */
  public static final byte nbLinks = 7;

  /**
   * The id 126 is the tag for this attribute in writeObject and readObject, while index 10 is its
   * meta-attribute slot.
   */
  public static final short ATTR_STATE_ID = 126;
  public static final byte ATTR_STATE_INDEX = 10;

  public static final short ATTR_PRODUCT_TYPE_ID = 170;
  public static final byte ATTR_PRODUCT_TYPE_INDEX = 11;


  // MIRProduct.Version
  static final byte LINK_VERSION_FACTORY_TYPE = 1;
  /**
   * Id 88 is the tag written before the version collection in writeObject and matched in
   * readObject.
   */
  public static final short LINK_VERSION_ID = 88;
  // NU
  public static final byte LINK_VERSION_INDEX = 6;


  // CONSTRUCTORS

  public MIRProduct() {
    init();
  }

  /**
   * The object is initialized first, then setFrom copies the superclass fields and the two
   * attributes.
   */
  public MIRProduct(MIRProduct mirObj) {
    init();
    setFrom(mirObj);
  }

  public Object clone() {
    return new MIRProduct(this);
  }

  public short getElementType() {
    return (short)30;
  }

  public void setFrom(MIRObject mirObj) {
    super.setFrom(mirObj);
    // The cast expects a MIRProduct and throws ClassCastException for any other class, after
    // super.setFrom has already run.
    aState = ((MIRProduct)mirObj).aState;
    aProductType = ((MIRProduct)mirObj).aProductType;
  }

  public final boolean finalEquals(MIRProduct mirObj) {
    if(mirObj == null) {
      return false;
    }
    // Only the two attributes and the superclass state are compared here, not the version links.
    return aState == mirObj.aState
        && aProductType == mirObj.aProductType
        && super.finalEquals(mirObj);
  }

  public boolean equals(Object _mirObj) {
    try {
      // A null argument casts without error and finalEquals returns false; a foreign class fails
      // the cast and also gives false.
      return finalEquals((MIRProduct)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  // ATTRIBUTES

  protected transient byte aState = 0;

  public final void setState(byte value) {
    aState = value;
  }

  public final byte getState() {
    return aState;
  }

  protected transient short aProductType = 0;

  public final void setProductType(short value) {
    aProductType = value;
  }

  public final short getProductType() {
    return aProductType;
  }


  // Version
  // NU
  public final boolean addVersion(MIRVersion mirObj) {
    // The version owns the single-valued end at its slot 6.
    return mirObj.addUNLink((byte)6, MIRProduct.LINK_VERSION_INDEX, LINK_VERSION_FACTORY_TYPE, this);
  }
  public final int getVersionCount() {
    // A null slot means no version collection exists yet, so the count is 0 instead of a cast on
    // null.
    if(links[LINK_VERSION_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_VERSION_INDEX]).size();
  }
  public final boolean containsVersion(MIRVersion mirObj) {
    return links[LINK_VERSION_INDEX] == null ? false : ((MIRCollection)links[LINK_VERSION_INDEX]).contains(mirObj);
  }
  public final MIRVersion getVersion(String name) {
    if(links[LINK_VERSION_INDEX] == null) {
      return null;
    }
    return (MIRVersion)((MIRCollection)links[LINK_VERSION_INDEX]).get(name);
  }
  public final MIRIterator getVersionIterator() {
    if(links[LINK_VERSION_INDEX] == null) {
      // An empty iterator lets callers loop without a null check.
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_VERSION_INDEX]).readOnlyIterator();
  }
  public final boolean removeVersion(MIRVersion mirObj) {
    // Both slot numbers are 6: this product's collection and the version's single-valued end.
    return removeNULink(LINK_VERSION_INDEX, (byte)6, mirObj);
  }
  public final void removeVersions() {
    if(links[LINK_VERSION_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_VERSION_INDEX, (byte)6);
  }


  /** Meta class of MIRProduct. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRComponent.metaClass, (short)30, false, 2, 1);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRProduct typedPlaceholder = (MIRProduct) placeholder;
  }


  static {
    // Index and id are registered together, so the meta class can map a serialized tag to its
    // attribute.
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_STATE_INDEX, ATTR_STATE_ID, "State", true, "java.lang.Byte", null);
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_PRODUCT_TYPE_INDEX, ATTR_PRODUCT_TYPE_ID, "ProductType", true, "java.lang.Short", null);
    // link id 88 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_VERSION_INDEX, LINK_VERSION_ID, "", false, (byte)3, LINK_VERSION_FACTORY_TYPE, (short)31, (short)61); // Version NU
    // It runs after the attributes and the link are registered.
    metaClass.init();
  } // link creation
  private static final long serialVersionUID = 8911830864055010830L;

  private void writeObject(ObjectOutputStream out) throws IOException {
    // Each attribute is written under its id, with 0 given as its default.
    writeByte(out, MIRProduct.ATTR_STATE_ID, aState, (byte)0);
    writeShort(out, MIRProduct.ATTR_PRODUCT_TYPE_ID, aProductType, (short)0);
    writeNLink(out, MIRProduct.LINK_VERSION_ID, (MIRCollection) links[MIRProduct.LINK_VERSION_INDEX]);
    // The byte -1 ends the records; readObject stops its loop when it reads it.
    out.writeByte(-1);
  } // writeObject

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte factoryType = in.readByte();
    while(factoryType != -1) {
      short id = in.readShort();
      try {
      switch(factoryType) {
      // Records tagged 13 or 14 are link records; any other tag is read as an attribute value.
      case 13:
      case 14:
        switch(id) {
        case LINK_VERSION_ID:
          readNULink(in, factoryType, LINK_VERSION_INDEX, MIRProduct.LINK_VERSION_FACTORY_TYPE, (byte)6);
          break;
        default:
          readVoid(in, factoryType);
        }; break;
      default:
        switch(id) {
        case ATTR_STATE_ID:
          // The value narrows to a byte, so an out-of-range 200 becomes -56.
          aState = (byte)(int)readInteger(in, factoryType);
          break;
        case ATTR_PRODUCT_TYPE_ID:
          aProductType = (short)(int)readInteger(in, factoryType);
          break;
        default:
          readVoid(in, factoryType);
        }
      } // factoryType
      } catch(ClassCastException e) {
      } // value of unexpected type is ignored
      // Reads the tag of the next record; -1 ends the loop.
      factoryType = in.readByte();
    } // while
  } // readObject
} // END - MIRProduct

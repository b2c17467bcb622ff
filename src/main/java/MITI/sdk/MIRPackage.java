package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Ancestor of the packages (models, design packages and data packages). It adds no attributes
 * and two links: the parent package at slot 11 and the collection of child packages at slot 12.
 * A package added as a child of another one reaches it through getParent(), since slot 11 is
 * the first parent link of every package.
 */
public abstract class MIRPackage extends MIRModelObject {
  public static final byte nbAttributes = 11;
  /**
   * Link slots used here are 11 and 12, so the links array needs 13 entries.
   */
  public static final byte nbLinks = 13;

  // MIRPackage.ParentPackage
  static final byte LINK_PARENT_PACKAGE_FACTORY_TYPE = -1;
  public static final short LINK_PARENT_PACKAGE_ID = 2;
  // UN : MAXIMUM 1
  public static final byte LINK_PARENT_PACKAGE_INDEX = 11;


  // MIRPackage.ChildPackage
  static final byte LINK_CHILD_PACKAGE_FACTORY_TYPE = 11;
  public static final short LINK_CHILD_PACKAGE_ID = 14;
  // NU
  public static final byte LINK_CHILD_PACKAGE_INDEX = 12;


  public MIRPackage() {
    init();
  }

  public short getElementType() {
    // no code fixes this number; 8 is a free one
    return (short)8;
  }


  // ParentPackage
  // UN : MAXIMUM 1
  public final boolean addParentPackage(MIRPackage mirpkg) {
    // The parent keeps its children in a collection at its slot 12.
    return addUNLink(LINK_PARENT_PACKAGE_INDEX, LINK_CHILD_PACKAGE_INDEX, LINK_CHILD_PACKAGE_FACTORY_TYPE, mirpkg);
  }
  public final MIRPackage getParentPackage() {
    return (MIRPackage)links[LINK_PARENT_PACKAGE_INDEX];
  }
  public final boolean removeParentPackage() {
    if(links[LINK_PARENT_PACKAGE_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_PARENT_PACKAGE_INDEX]).links[LINK_CHILD_PACKAGE_INDEX]).remove(this);
    links[LINK_PARENT_PACKAGE_INDEX] = null;
    return true;
  }


  // ChildPackage
  // NU
  public final boolean addChildPackage(MIRPackage mirpkg) {
    // The child holds the single-valued end at its slot 11.
    return mirpkg.addUNLink(LINK_PARENT_PACKAGE_INDEX, LINK_CHILD_PACKAGE_INDEX, LINK_CHILD_PACKAGE_FACTORY_TYPE, this);
  }
  public final int getChildPackageCount() {
    if(links[LINK_CHILD_PACKAGE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_CHILD_PACKAGE_INDEX]).size();
  }
  public final boolean containsChildPackage(MIRPackage mirpkg) {
    return links[LINK_CHILD_PACKAGE_INDEX] == null ? false : ((MIRCollection)links[LINK_CHILD_PACKAGE_INDEX]).contains(mirpkg);
  }
  public final MIRPackage getChildPackage(String name) {
    if(links[LINK_CHILD_PACKAGE_INDEX] == null) {
      return null;
    }
    return (MIRPackage)((MIRCollection)links[LINK_CHILD_PACKAGE_INDEX]).get(name);
  }
  public final MIRIterator getChildPackageIterator() {
    if(links[LINK_CHILD_PACKAGE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_CHILD_PACKAGE_INDEX]).readOnlyIterator();
  }
  public final boolean removeChildPackage(MIRPackage mirpkg) {
    return removeNULink(LINK_CHILD_PACKAGE_INDEX, LINK_PARENT_PACKAGE_INDEX, mirpkg);
  }
  public final void removeChildPackages() {
    if(links[LINK_CHILD_PACKAGE_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_CHILD_PACKAGE_INDEX, LINK_PARENT_PACKAGE_INDEX);
  }


  /** Meta class of MIRPackage. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRModelObject.metaClass, (short)8, true, 0, 2);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRPackage typedPlaceholder = (MIRPackage) placeholder;
  }


  // MetaLink
  static {
    // link id 2 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_PARENT_PACKAGE_INDEX, LINK_PARENT_PACKAGE_ID, "Parent", true, (byte)2, LINK_PARENT_PACKAGE_FACTORY_TYPE, (short)8, (short)14); // ParentPackage UN
    // link id 14 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_CHILD_PACKAGE_INDEX, LINK_CHILD_PACKAGE_ID, "Child", false, (byte)3, LINK_CHILD_PACKAGE_FACTORY_TYPE, (short)8, (short)2); // ChildPackage NU
    metaClass.init();
  } // link creation
  private static final long serialVersionUID = 8911830864055010808L;

  private void writeObject(ObjectOutputStream out) throws IOException {
    // The parent link is written by the parent, as part of its child collection.
    writeNLink(out, MIRPackage.LINK_CHILD_PACKAGE_ID, (MIRCollection) links[MIRPackage.LINK_CHILD_PACKAGE_INDEX]);
    out.writeByte(-1);
  } // writeObject

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte factoryType = in.readByte();
    while(factoryType != -1) {
      short linkId = in.readShort();
      try {
      // only records tagged 13 or 14 carry links, all others are skipped
      switch(factoryType) {
      case 13:
      case 14:
        switch(linkId) {
        case LINK_PARENT_PACKAGE_ID:
          readUNLink(in, factoryType, LINK_PARENT_PACKAGE_INDEX, LINK_CHILD_PACKAGE_INDEX, LINK_CHILD_PACKAGE_FACTORY_TYPE);
          break;
        case LINK_CHILD_PACKAGE_ID:
          readNULink(in, factoryType, LINK_CHILD_PACKAGE_INDEX, LINK_CHILD_PACKAGE_FACTORY_TYPE, LINK_PARENT_PACKAGE_INDEX);
          break;
        default:
          readVoid(in, factoryType);
        }; break;
      default:
        readVoid(in, factoryType);
      } // factoryType
      } catch(ClassCastException e) {
      } // link of unexpected type is ignored
      factoryType = in.readByte();
    } // while
  } // readObject
} // END - MIRPackage

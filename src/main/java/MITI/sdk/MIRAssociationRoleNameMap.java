package MITI.sdk;

import MITI.util.MIRCollection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *  A MIRAssociationRoleNameMap belongs to a foreign key and maps a source attribute to the
 *  destination attribute that takes its role.
 *
 *  The following methods manage the addition, deletion, and querying of a MIRAssociationRoleNameMap:
 *    addForeignKey(), getForeignKey(), removeForeignKey()
 *    addSourceAttribute(), getSourceAttribute(), removeSourceAttribute()
 *    addDestinationAttribute(), getDestinationAttribute(), removeDestinationAttribute()
 */
public class MIRAssociationRoleNameMap extends MIRModelObject {
  public static final byte nbAttributes = 11;
  /**
   * Link slots used here run from 11 to 13, so the links array needs 14 entries.
   */
  public static final byte nbLinks = 14;

  // MIRAssociationRoleNameMap.ForeignKey
  static final byte LINK_FOREIGN_KEY_FACTORY_TYPE = -1;
  public static final short LINK_FOREIGN_KEY_ID = 13;
  // UN : MAXIMUM 1
  public static final byte LINK_FOREIGN_KEY_INDEX = 11;


  // MIRAssociationRoleNameMap.SourceAttribute
  static final byte LINK_SOURCE_ATTRIBUTE_FACTORY_TYPE = -1;
  public static final short LINK_SOURCE_ATTRIBUTE_ID = 25;
  // UN : MAXIMUM 1
  public static final byte LINK_SOURCE_ATTRIBUTE_INDEX = 12;


  // MIRAssociationRoleNameMap.DestinationAttribute
  static final byte LINK_DESTINATION_ATTRIBUTE_FACTORY_TYPE = -1;
  public static final short LINK_DESTINATION_ATTRIBUTE_ID = 27;
  // UN : MAXIMUM 1
  public static final byte LINK_DESTINATION_ATTRIBUTE_INDEX = 13;


  // CONSTRUCTORS

  public MIRAssociationRoleNameMap() {
    init();
  }

  public MIRAssociationRoleNameMap(MIRAssociationRoleNameMap mirObj) {
    init();
    setFrom(mirObj);
  }

  public Object clone() {
    return new MIRAssociationRoleNameMap(this);
  }

  public short getElementType() {
    // Matches the element type 19 given to the meta class below.
    return (short)19;
  }

  public boolean equals(Object _mirObj) {
    try {
      return finalEquals((MIRAssociationRoleNameMap)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  // LINKS


  // ForeignKey
  // UN : MAXIMUM 1
  public final boolean addForeignKey(MIRForeignKey mirObj) {
    // The foreign key keeps its name maps in a collection at its slot 18.
    return addUNLink(LINK_FOREIGN_KEY_INDEX, (byte)18, (byte)0, mirObj);
  }
  public final MIRForeignKey getForeignKey() {
    return (MIRForeignKey)links[LINK_FOREIGN_KEY_INDEX];
  }
  public final boolean removeForeignKey() {
    if(links[LINK_FOREIGN_KEY_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_FOREIGN_KEY_INDEX]).links[18]).remove(this);
    links[LINK_FOREIGN_KEY_INDEX] = null;
    return true;
  }


  // SourceAttribute
  // UN : MAXIMUM 1
  public final boolean addSourceAttribute(MIRAttribute mirObj) {
    // The attribute keeps the maps it is the source of at its slot 18.
    return addUNLink(LINK_SOURCE_ATTRIBUTE_INDEX, (byte)18, (byte)4, mirObj);
  }
  public final MIRAttribute getSourceAttribute() {
    return (MIRAttribute)links[LINK_SOURCE_ATTRIBUTE_INDEX];
  }
  public final boolean removeSourceAttribute() {
    if(links[LINK_SOURCE_ATTRIBUTE_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_SOURCE_ATTRIBUTE_INDEX]).links[18]).remove(this);
    links[LINK_SOURCE_ATTRIBUTE_INDEX] = null;
    return true;
  }


  // DestinationAttribute
  // UN : MAXIMUM 1
  public final boolean addDestinationAttribute(MIRAttribute mirObj) {
    // The attribute keeps the maps it is the destination of at its slot 23.
    return addUNLink(LINK_DESTINATION_ATTRIBUTE_INDEX, (byte)23, (byte)4, mirObj);
  }
  public final MIRAttribute getDestinationAttribute() {
    return (MIRAttribute)links[LINK_DESTINATION_ATTRIBUTE_INDEX];
  }
  public final boolean removeDestinationAttribute() {
    if(links[LINK_DESTINATION_ATTRIBUTE_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_DESTINATION_ATTRIBUTE_INDEX]).links[23]).remove(this);
    links[LINK_DESTINATION_ATTRIBUTE_INDEX] = null;
    return true;
  }


  /** Meta class of MIRAssociationRoleNameMap. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRModelObject.metaClass, (short)19, false, 0, 3);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRAssociationRoleNameMap typedPlaceholder = (MIRAssociationRoleNameMap) placeholder;
  }


  static {
    new MITI.sdk.MIRMetaLink(metaClass, LINK_FOREIGN_KEY_INDEX, LINK_FOREIGN_KEY_ID, "", true, (byte)2, LINK_FOREIGN_KEY_FACTORY_TYPE, (short)22, (short)124); // ForeignKey UN
    // link id 25 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_SOURCE_ATTRIBUTE_INDEX, LINK_SOURCE_ATTRIBUTE_ID, "Source", true, (byte)0, LINK_SOURCE_ATTRIBUTE_FACTORY_TYPE, (short)14, (short)21); // SourceAttribute UN
    // link id 27 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DESTINATION_ATTRIBUTE_INDEX, LINK_DESTINATION_ATTRIBUTE_ID, "Destination", true, (byte)0, LINK_DESTINATION_ATTRIBUTE_FACTORY_TYPE, (short)14, (short)26); // DestinationAttribute UN
    // This must run after every meta link above is registered.
    metaClass.init();
  } // link creation
  /**
   * Changing this value makes previously serialized name maps unreadable.
   */
  private static final long serialVersionUID = 8911830864055010819L;

  /**
   * Writes the two attribute links; the foreign key writes the link to its name maps.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    writeULink(out, MIRAssociationRoleNameMap.LINK_SOURCE_ATTRIBUTE_ID, (MIRObject) links[MIRAssociationRoleNameMap.LINK_SOURCE_ATTRIBUTE_INDEX]);
    writeULink(out, MIRAssociationRoleNameMap.LINK_DESTINATION_ATTRIBUTE_ID, (MIRObject) links[MIRAssociationRoleNameMap.LINK_DESTINATION_ATTRIBUTE_INDEX]);
    // end marker
    out.writeByte(-1);
  } // writeObject

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte factoryType = in.readByte();
    while(factoryType != -1) {
      short linkId = in.readShort();
      try {
      switch(factoryType) {
      case 13:
      case 14:
        switch(linkId) {
        case LINK_FOREIGN_KEY_ID:
          readUNLink(in, factoryType, LINK_FOREIGN_KEY_INDEX, (byte)18, (byte)0);
          break;
        case LINK_SOURCE_ATTRIBUTE_ID:
          readUNLink(in, factoryType, LINK_SOURCE_ATTRIBUTE_INDEX, (byte)18, (byte)4);
          break;
        case LINK_DESTINATION_ATTRIBUTE_ID:
          readUNLink(in, factoryType, LINK_DESTINATION_ATTRIBUTE_INDEX, (byte)23, (byte)4);
          break;
        default:
          readVoid(in, factoryType);
        }; break;
      default:
        readVoid(in, factoryType);
      } // factoryType
      } catch(ClassCastException e) {
      } // record of unexpected type is ignored
      factoryType = in.readByte();
    } // while
  } // readObject
} // END - MIRAssociationRoleNameMap

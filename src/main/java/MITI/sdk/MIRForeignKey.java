package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

//===============================================================================
/**
 * This class represents a foreign key, a key that references a candidate key.
 */
public class MIRForeignKey extends MIRKey {
  public static final byte     nbAttributes = 11;
  public static final byte     nbLinks      = 19;

  //--------------------------------
  // Implement MIRObject
  //--------------------------------
  /** Default constructor. */
  public MIRForeignKey() {
    super();
    init();
  }
  
  /** Constructor. */
  public MIRForeignKey(MIRForeignKey aObj) {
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
    return new MIRForeignKey(this);
  }

  /**
   * Used to differentiate MIMObject at runtime.
   */
  public short getElementType() {
    // Must equal the element type 22 given to the MIRMetaClass below.
    return 22;
  }

  
  public boolean equals(Object aObj) {
    try {
      // An object of another class gives false instead of throwing.
      return finalEquals((MIRForeignKey) aObj);
    } catch (ClassCastException e) {
      return false;
    }
  }

  //--------------------------------
  // Implement MIRForeignKey
  //--------------------------------
  
  
  
  /**See {@link #addAssociationRole(MIRAssociationRole)} {@link #getAssociationRole()} {@link #removeAssociationRole()}    */
  static final byte LINK_ASSOCIATION_ROLE_FACTORY_TYPE = -1;
  /** ID of the link to the association role. */
  public static final short    LINK_ASSOCIATION_ROLE_ID  = 121;
  /** Slot of the link in the links array. */
  public static final byte     LINK_ASSOCIATION_ROLE_INDEX  = 15;

  /**
   * You can  use the {@link #addAssociationRole(MIRAssociationRole)} method to add the link.
   *
   * You can use the {@link #getAssociationRole()} method from the MIRForeignKey to get the corresponding object .
   *
   * You can remove the link using the method {@link #removeAssociationRole()}
   */
  public final boolean addAssociationRole(MIRAssociationRole aLink) {
    // slot 12 of the association role holds the inverse link
    if ((links[LINK_ASSOCIATION_ROLE_INDEX]==null) && (aLink.links[12]==null)) {
      links[LINK_ASSOCIATION_ROLE_INDEX] = aLink;
      aLink.links[12] = this;
      return true;
    } else {
      return false ;
    }
  }
  /** Retrieves the specified link */
  public final MIRAssociationRole getAssociationRole() {
    return (MIRAssociationRole) links[LINK_ASSOCIATION_ROLE_INDEX];
  }
  /** Removes the link. */
  public final boolean removeAssociationRole() {
    if (links[LINK_ASSOCIATION_ROLE_INDEX]==null)
      return false;

    ((MIRObject) links[LINK_ASSOCIATION_ROLE_INDEX]).links[12] = null;
    // The role is reachable only through this slot, so its back reference is cleared before the
    // slot.
    links[LINK_ASSOCIATION_ROLE_INDEX] = null;
    return true;
  }

  /** See {@link #addCandidateKey(MIRCandidateKey)} {@link #getCandidateKey()} {@link #removeCandidateKey()}    */
  static final byte LINK_CANDIDATE_KEY_FACTORY_TYPE = -1;
  /** ID of the link to the candidate key. */
  public static final short    LINK_CANDIDATE_KEY_ID  = 122;
  /** Slot of the link in the links array. */
  public static final byte     LINK_CANDIDATE_KEY_INDEX  = LINK_ASSOCIATION_ROLE_INDEX + 1;

  /**
   * You can  use the {@link #addCandidateKey(MIRCandidateKey)} method to add the link.
   *
   * You can use the {@link #getCandidateKey()} method from the MIRForeignKey to get the corresponding object .
   *
   * You can remove the link using the method {@link #removeCandidateKey()}
   */
  public final boolean addCandidateKey(MIRCandidateKey aLink) {
    return addUNLink(
                   LINK_CANDIDATE_KEY_INDEX, LINK_CANDIDATE_KEY_INDEX,
                   (byte) 0,
                   aLink);
  }
  /** Retrieves the specified link */
  public final MIRCandidateKey getCandidateKey() {
    return (MIRCandidateKey) links[LINK_CANDIDATE_KEY_INDEX];
  }
  /** Removes the link. */
  public final boolean removeCandidateKey() {
    if (links[LINK_CANDIDATE_KEY_INDEX]==null)
      return false;

    ((MIRCollection) ((MIRObject) links[LINK_CANDIDATE_KEY_INDEX]).links[LINK_CANDIDATE_KEY_INDEX]).remove(this);
    // The candidate key holds a collection of foreign keys at the same slot index; this key leaves
    // it before dropping its own reference.
    links[LINK_CANDIDATE_KEY_INDEX] = null;
    return true;
  }

  /** See {@link #addGeneralization(MIRGeneralization)} {@link #getGeneralization()} {@link #removeGeneralization()}    */
  static final byte LINK_GENERALIZATION_FACTORY_TYPE = -1;
  /** ID of the link to the generalization. */
  public static final short    LINK_GENERALIZATION_ID  = 123;
  /** Slot of the link in the links array. */
  public static final byte     LINK_GENERALIZATION_INDEX  = LINK_CANDIDATE_KEY_INDEX + 1;

  /**
   * You can  use the {@link #addGeneralization(MIRGeneralization)} method to add the link.
   *
   * You can use the {@link #getGeneralization()} method from the MIRForeignKey to get the corresponding object .
   *
   * You can remove the link using the method {@link #removeGeneralization()}
   */
  public final boolean addGeneralization(MIRGeneralization aLink) {
    // slot 13 of the generalization holds the inverse links
    return addUNLink(
                   LINK_GENERALIZATION_INDEX, (byte) 13,
                   (byte) 0,
                   aLink);
  }
  /** Retrieves the specified link */
  public final MIRGeneralization getGeneralization() {
    return (MIRGeneralization) links[LINK_GENERALIZATION_INDEX];
  }
  /** Removes the link. */
  public final boolean removeGeneralization() {
    if (links[LINK_GENERALIZATION_INDEX]==null)
      return false;

    ((MIRCollection) ((MIRObject) links[LINK_GENERALIZATION_INDEX]).links[13]).remove(this);
    // Same order as for the candidate key: leave the generalization's collection at slot 13 first.
    links[LINK_GENERALIZATION_INDEX] = null;
    return true;
  }

  /**See {@link #addAssociationRoleNameMap(MIRAssociationRoleNameMap)} {@link #getAssociationRoleNameMap(String)} {@link #getAssociationRoleNameMapCount()} {@link #getAssociationRoleNameMapIterator()} {@link #removeAssociationRoleNameMap(MIRAssociationRoleNameMap)} {@link #removeAssociationRoleNameMaps()}    */
  static final byte LINK_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE = 0;
  /** ID of the link to the association role name maps. */
  public static final short    LINK_ASSOCIATION_ROLE_NAME_MAP_ID  = 124;
  /** Slot of the link in the links array. */
  public static final byte     LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX  = LINK_GENERALIZATION_INDEX + 1;


  /**
   * The name map holds the single-valued end, so the link is added from its side; this key's slot
   * collects the maps.
   */
  public final boolean addAssociationRoleNameMap(MIRAssociationRoleNameMap aLink) {
    // slot 11 of the name map holds the inverse link
    return aLink.addUNLink((byte) 11, LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX, LINK_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE, this);
  }

  /** Returns the number of links */
  public final int getAssociationRoleNameMapCount() {
    // The collection is created on first use; a null slot means no name maps.
    return ( links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX]==null ) ? 0 : ((MIRCollection) links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX]).size();
  }

  /**
   * Returns whether the specified link exists
   * @param aLink   The linked name map
   * @return true if the name map is linked
   */
  public final boolean containsAssociationRoleNameMap(MIRAssociationRoleNameMap aLink) {
    return ( links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX]==null ) ? false : ((MIRCollection) links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX]).contains(aLink);
  }

  /** Retrieves the specified link */
  public final MIRAssociationRoleNameMap getAssociationRoleNameMap(String aLinkName) {
    return ( links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX]==null ) ? null : (MIRAssociationRoleNameMap) ((MIRCollection) links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX]).get(aLinkName);
  }

  /** Returns an iterator on the link (READ ONLY) */
  public final MIRIterator getAssociationRoleNameMapIterator() {
    return ( links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX]==null ) ? new MIRNullIterator(null) : ((MIRCollection) links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX]).readOnlyIterator();
  }

  /** Removes a link */
  public final boolean removeAssociationRoleNameMap(MIRAssociationRoleNameMap aLink) {
    return removeNULink(
                 LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX, (byte) 11,
                 aLink);
  }

  /** Removes all the links of this type */
  public final void removeAssociationRoleNameMaps() {
    if (links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX]!=null)
      removeAllNULink(
                LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX, (byte) 11);
  }

  /**
   * aType is a bit mask: the candidate-key check always runs, and the structural checks run only
   * when bit value 2 is set. Checking continues after an error so every problem is reported, and
   * any error makes the result false.
   */
  boolean validateClass(int aType, Log aStatus) {
    boolean result = super.validateClass(aType,aStatus);

    MIRCandidateKey key = getCandidateKey();
    // A foreign key must reference a candidate key that has a primary-of class.
    if (key==null || key.getPrimaryOfClass() == null) {
      MIRValidation.addError(aStatus, this, "valid.FOREIGN_KEY_TO_CANDIDATE");
      result = false;
    }

    if ((aType&2)!=0) {
      MIRAssociationRole associationRole = getAssociationRole();

      // The class of this key must be the class at this key's association role, or a subtype in
      // its generalization; with neither link there is nothing to compare.
      MIRClass className = getAssociatedClass();
      if (className != null) {
        if (associationRole != null) {
          if (associationRole.getAssociatedClass() == className)
            className = null;
        } else if (getGeneralization() != null) {
          if (getGeneralization().containsSubtypeClass(className)) {
            className = null;
          }
        } else {
          className = null;
        }

        if (className != null) {
          MIRValidation.addError(aStatus, this, "valid.FOREIGN_KEY_CLASS");
          result = false;
        }
      }


      // Each attribute of this key is matched to a candidate key attribute, first through a name
      // map of this key and otherwise by equal name.
      if (key!=null) {
        // maps each candidate key attribute to the foreign key attribute matching it
        HashMap valid = new HashMap();

        MIRAttribute source;
        MIRAttribute target;
        MIRIterator element = getAttributeIterator();

        while (element.hasNext()) {
          target = (MIRAttribute) element.next();
          source = null;

          MIRIterator dest = target.getDestinationOfAssociationRoleNameMapIterator();
          while (dest.hasNext()) {
            MIRAssociationRoleNameMap nameMap = (MIRAssociationRoleNameMap) dest.next();
            // An attribute may carry name maps of other foreign keys; only the first one naming
            // this key counts.
            if (nameMap.getForeignKey() == this) {
              source = nameMap.getSourceAttribute();
              break;
            }
          }

          if (source == null) {
            source = key.getAttribute(target.getName());
            if (source == null) {
              MIRValidation.addError(aStatus, new MIRDefaultLink(this,(short) 156,target),"valid.FOREIGN_KEY_ATTRIBUTE_NO_MATCH", target);
              result = false;
              continue;
            }
          }

          // When two attributes match the same key attribute, three errors are added, one for each
          // attribute involved, and the map keeps the later one. For example, a and b both matched
          // to id leave valid with one entry.
          Object old = valid.put(source, target);
          if (old != null) {
            MIRValidation.addError(aStatus, new MIRDefaultLink(key,(short) 156,source),"valid.FOREIGN_KEY_ATTRIBUTE_DUPLICATE_MATCH_PRIMARY",source ,this);
            MIRValidation.addError(aStatus, new MIRDefaultLink(this,(short) 156,target),"valid.FOREIGN_KEY_ATTRIBUTE_DUPLICATE_MATCH", target);
            MIRValidation.addError(aStatus, new MIRDefaultLink(this,(short) 156,(MIRObject) old),"valid.FOREIGN_KEY_ATTRIBUTE_DUPLICATE_MATCH", old);
            result = false;
          }
        }

        // Duplicates collapse in the map, so fewer entries than key attributes means some were
        // never matched. For example, a key of 2 attributes with valid.size() 1 reports the other
        // one.
        if (key.getAttributeCount()!=valid.size()) {
          element = key.getAttributeIterator();
          while (element.hasNext()) {
            source = (MIRAttribute) element.next();
            if (!valid.containsKey(source)) {
              MIRValidation.addError(aStatus, this,"valid.FOREIGN_KEY_ATTRIBUTE_MISSING",source);
              result = false;
            }
          }
        }
      }


      if (associationRole != null) {
        // Level 2 message only; it does not make the result false.
        if (associationRole.getSource()) {
          MIRValidation.addMessage(aStatus, this,(byte) 2,"valid.FOREIGN_KEY_SOURCE_ASSOCIATION_ROLE",associationRole);
        }
      }

      // The key's class must sit at another role of the same association, or be a supertype in the
      // generalization. A subtype gets its own error and sets found, so the generic parent-class
      // error is not added as well.
      if (key != null && key.getAssociatedClass() != null) {
        boolean found = false;

        if (associationRole != null && associationRole.getAssociation() != null) {
          MIRIterator element2 = associationRole.getAssociation().getAssociationRoleIterator();
          while (element2.hasNext()) {
            MIRAssociationRole role = (MIRAssociationRole) element2.next();
            if (role != associationRole) {
              if (role.getAssociatedClass() == key.getAssociatedClass()) {
                found = true;
                break;
              }
            }
          }
        } else if (getGeneralization() != null) {
          if (getGeneralization().containsSubtypeClass(key.getAssociatedClass())) {
            MIRValidation.addError(aStatus, this, "valid.FOREIGN_KEY_PARENT_GENER");
            found = true;
            result = false;
          }  else if (getGeneralization().containsSupertypeClass(key.getAssociatedClass())) {
             found = true;
          }
        } else {
          // With neither a role with an association nor a generalization, there is nothing to
          // check.
          found = true;
        }

        if (!found) {
          MIRValidation.addError(aStatus, this,"valid.FOREIGN_KEY_PARENT_CLASS");
          result = false;
        }
      }
    }

    return result;
  }

  /** Meta data class associated with this class */
  protected static MIRMetaClass metaClass = new MIRMetaClass(
    MIRKey.metaClass,
    (short) 22,
    false,
    0,
    4);
  private static final long serialVersionUID = 8911830864055010822L;

  static {
    
    
    
    

    // Four links and no attributes are registered, which matches the counts 0 and 4 given to
    // MIRMetaClass.
    new MIRMetaLink(metaClass, LINK_ASSOCIATION_ROLE_INDEX,
                                      LINK_ASSOCIATION_ROLE_ID,                                    "",                                    true,                 (byte) 1,        LINK_ASSOCIATION_ROLE_FACTORY_TYPE,                (short) 18,               (short) 9);
    new MIRMetaLink(metaClass, LINK_CANDIDATE_KEY_INDEX,
                                      LINK_CANDIDATE_KEY_ID,                                    "",                                    true,                 (byte) 0,        LINK_CANDIDATE_KEY_FACTORY_TYPE,                (short) 21,               (short) 34);
    new MIRMetaLink(metaClass, LINK_GENERALIZATION_INDEX,
                                      LINK_GENERALIZATION_ID,                                    "",                                    true,                 (byte) 1,        LINK_GENERALIZATION_FACTORY_TYPE,                (short) 16,               (short) 128);
    new MIRMetaLink(metaClass, LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX,
                                      LINK_ASSOCIATION_ROLE_NAME_MAP_ID,                                    "",                                    false,                 (byte) 3,           LINK_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE,                (short) 19,               (short) 13);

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
  //--------------------------------
  // Display name
  //--------------------------------
  public String getDisplayName() {
    // Gives "fk" when there is no role or generalization, or when the role has no association.
    // Otherwise it gives "fk_" plus the association or generalization name, or its display name
    // when that name is empty. A role in association "owns" gives "fk_owns".
    MIRObject obj1 = getAssociationRole();
    MIRObject obj2;

    if (obj1 != null) {
      obj1 = ((MIRAssociationRole)obj1).getAssociation();
      if (obj1 == null) {
        return "fk";
      } else {
        StringBuffer displName = new StringBuffer("fk_");
        displName.append(obj1.getName().length()!=0 ? obj1.getName() : obj1.getDisplayName());
        return displName.toString();
      }
    } else if ((obj1 = getGeneralization())!=null) {
      StringBuffer displName = new StringBuffer("fk_");
      displName.append(obj1.getName().length()!=0 ? obj1.getName() : obj1.getDisplayName());

      MIRAttribute attribute;
      if (getAttributeCount() != 0 && (attribute = (MIRAttribute) getAttributeIterator().next()) != null) {
        if ((obj2 = attribute.getClassifier()) != null) {
          displName.append("_");
          displName.append(obj2.getName());
        }
      }

      return displName.toString();
    }

    return "fk";
  }

  public void resolvePlaceholder(MIRObject aObj) {
    super.resolvePlaceholder(aObj);

    MIRForeignKey obj = (MIRForeignKey) aObj;
  }

  /** Serialization method */
  private void writeObject(final ObjectOutputStream stream) throws IOException {
    // Entries are tagged by link ID; readObject dispatches on that ID.
    writeULink(stream, LINK_CANDIDATE_KEY_ID,         (MIRObject) links[LINK_CANDIDATE_KEY_INDEX]);
    writeNLink(stream, LINK_ASSOCIATION_ROLE_NAME_MAP_ID,         (MIRCollection) links[LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX]);
    // end marker
    stream.writeByte(-1);
  }

  /** Deserialization method */
  private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {

    // This class has no attributes of its own, so every attribute entry is skipped.
    byte linkId = stream.readByte();
    while (linkId != -1) {
      final short index = stream.readShort();
      try {
        // entry types 13 and 14 carry links, all others carry attributes
        if (linkId != 13 && linkId != 14) {
          readVoid(stream, linkId);
        } else {

          // Each reader takes the same slot pair as the matching add method: role slot 12,
          // candidate key the same index, generalization 13, name map 11. Change them together.
          if (index==LINK_ASSOCIATION_ROLE_ID)        readUULink(stream, linkId,
                                                   LINK_ASSOCIATION_ROLE_INDEX, (byte) 12);
          else if (index==LINK_CANDIDATE_KEY_ID)        readUNLink(stream, linkId,
                                                   LINK_CANDIDATE_KEY_INDEX, LINK_CANDIDATE_KEY_INDEX,
                                                   (byte) 0);
          else if (index==LINK_GENERALIZATION_ID)        readUNLink(stream, linkId,
                                                   LINK_GENERALIZATION_INDEX, (byte) 13,
                                                   (byte) 0);
          else if (index==LINK_ASSOCIATION_ROLE_NAME_MAP_ID)        readNULink(stream, linkId,
                                                   LINK_ASSOCIATION_ROLE_NAME_MAP_INDEX, LINK_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE,
                                                   (byte) 11);
            else readVoid(stream, linkId);
        }
      } catch (ClassCastException e) {
        // entries of an unexpected type are ignored
      }

      linkId = stream.readByte();
    }
  }
}

/*
 * Holds five C++-related values of a structural feature and nine link slots tying it to
 * association roles, other attributes, role name maps, index members, groupings, generalizations
 * and keys. Each link kind gets add and remove methods, and the many-valued ones also get count,
 * contains, get-by-name and iterator methods. These are thin wrappers over inherited link helpers,
 * which receive both this object's slot and the far object's slot so that both ends are updated
 * together. The static block registers the meta attributes and links before calling
 * metaClass.init. Serialization writes tagged records closed by -1, and readObject routes each
 * record by tag and id back into fields or slots.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *  A MIRAttribute is a structural feature of a class, such as a column of a table.
 *
 *  The following methods manage the addition, deletion, and querying of a MIRAttribute:
 *    addQualifierOfAssociationRole(), getQualifierOfAssociationRole(), removeQualifierOfAssociationRole()
 *    addReferencedAttribute(), addReferencedByAttribute(), ...
 *    addSourceOfAssociationRoleNameMap(), addDestinationOfAssociationRoleNameMap(), ...
 *    addIndexMember(), addGrouping(), addDiscriminatorOfGeneralization(), addKey(), ...
 *  each N-ary link also has its Count, contains, get(String), Iterator and remove methods.
 */
public class MIRAttribute extends MIRStructuralFeature {
  /**
   * One more than the highest attribute index used here, 18, following the same rule nbLinks
   * follows for link slots.
   */
  public static final byte nbAttributes = 19;
  /**
   * Link slots used here run from 16 to 24, so the links array needs 25 entries.
   */
  public static final byte nbLinks = 25;

  /**
   * Each ID tags a record in the serialized stream and is what readObject matches on; each INDEX
   * is the slot handed to the meta attribute. Changing an ID makes records written earlier fall
   * through to readVoid instead of filling the field.
   */
  public static final short ATTR_CPP_CONTAINMENT_ID = 20;
  public static final byte ATTR_CPP_CONTAINMENT_INDEX = 14;
  public static final short ATTR_CPP_DERIVED_ID = 21;
  public static final byte ATTR_CPP_DERIVED_INDEX = 15;
  public static final short ATTR_CPP_SCOPE_ID = 22;
  public static final byte ATTR_CPP_SCOPE_INDEX = 16;
  public static final short ATTR_CPP_STATIC_ID = 23;
  public static final byte ATTR_CPP_STATIC_INDEX = 17;
  public static final short ATTR_EXTRA_CONSTRAINT_ID = 24;
  public static final byte ATTR_EXTRA_CONSTRAINT_INDEX = 18;

  // MIRAttribute.QualifierOfAssociationRole
  static final byte LINK_QUALIFIER_OF_ASSOCIATION_ROLE_FACTORY_TYPE = -1;
  /**
   * Link IDs share a number space with attribute IDs: 21 to 24 are also CppDerived to
   * ExtraConstraint, so readObject tells them apart only by the record's tag.
   */
  public static final short LINK_QUALIFIER_OF_ASSOCIATION_ROLE_ID = 19;
  // UN : MAXIMUM 1
  public static final byte LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX = 16;


  // MIRAttribute.ReferencedAttribute
  static final byte LINK_REFERENCED_ATTRIBUTE_FACTORY_TYPE = 0;
  /**
   * 104 and 105 name the two ends of one attribute-to-attribute link: the meta link for each end
   * lists the other's ID as its far link, and both ends use factory type 0.
   */
  public static final short LINK_REFERENCED_ATTRIBUTE_ID = 104;
  // NN
  public static final byte LINK_REFERENCED_ATTRIBUTE_INDEX = 17;


  // MIRAttribute.SourceOfAssociationRoleNameMap
  static final byte LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE = 4;
  /**
   * MIRAssociationRoleNameMap registers its SourceAttribute end with ID 25 and far ID 21, and this
   * end is registered with far ID 25, so the two IDs must change together.
   */
  public static final short LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_ID = 21;
  // NU
  // From MIRAssociationRoleNameMap
  public static final byte LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX = 18;


  // MIRAttribute.IndexMember
  static final byte LINK_INDEX_MEMBER_FACTORY_TYPE = 4;
  /**
   * From here to the Key ID every end uses factory type 4; for the NU ends it is passed to the far
   * object's addUNLink, for the NN ends to addNNLink as this side's type.
   */
  public static final short LINK_INDEX_MEMBER_ID = 18;
  // NU
  // From MIRIndexMember
  public static final byte LINK_INDEX_MEMBER_INDEX = 19;


  // MIRAttribute.Grouping
  static final byte LINK_GROUPING_FACTORY_TYPE = 4;
  public static final short LINK_GROUPING_ID = 22;
  // NU
  // From MIRGrouping
  public static final byte LINK_GROUPING_INDEX = 20;


  // MIRAttribute.DiscriminatorOfGeneralization
  static final byte LINK_DISCRIMINATOR_OF_GENERALIZATION_FACTORY_TYPE = 4;
  public static final short LINK_DISCRIMINATOR_OF_GENERALIZATION_ID = 23;
  // NN
  public static final byte LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX = 21;


  // MIRAttribute.Key
  static final byte LINK_KEY_FACTORY_TYPE = 4;
  public static final short LINK_KEY_ID = 24;
  // NN
  public static final byte LINK_KEY_INDEX = 22;


  // MIRAttribute.DestinationOfAssociationRoleNameMap
  static final byte LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE = 4;
  /**
   * Pairs with the name map's DestinationAttribute ID 27 the same way 21 pairs with 25.
   */
  public static final short LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_ID = 26;
  // NU
  // From MIRAssociationRoleNameMap
  public static final byte LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX = 23;


  // MIRAttribute.ReferencedByAttribute
  static final byte LINK_REFERENCED_BY_ATTRIBUTE_FACTORY_TYPE = 0;
  public static final short LINK_REFERENCED_BY_ATTRIBUTE_ID = 105;
  // NN
  public static final byte LINK_REFERENCED_BY_ATTRIBUTE_INDEX = 24;


  // CONSTRUCTORS

  public MIRAttribute() {
    init();
  }

  /**
   * Goes through setFrom, so it copies exactly what setFrom copies at each class level.
   */
  public MIRAttribute(MIRAttribute mirObj) {
    init();
    setFrom(mirObj);
  }

  /**
   * Builds the copy through the copy constructor instead of Object.clone, so no
   * CloneNotSupportedException can arise, and the result is a MIRAttribute unless a subclass
   * overrides this method.
   */
  public Object clone() {
    return new MIRAttribute(this);
  }

  public short getElementType() {
    // Matches the element type 14 given to the meta class below.
    return (short)14;
  }

  /**
   * The superclass part is copied first, so a source that is not a MIRAttribute has already been
   * partly copied when the cast throws ClassCastException.
   */
  public void setFrom(MIRObject mirObj) {
    super.setFrom(mirObj);
    this.aCppContainment = ((MIRAttribute)mirObj).aCppContainment;
    this.aCppDerived = ((MIRAttribute)mirObj).aCppDerived;
    this.aCppScope = ((MIRAttribute)mirObj).aCppScope;
    this.aCppStatic = ((MIRAttribute)mirObj).aCppStatic;
    this.aExtraConstraint = ((MIRAttribute)mirObj).aExtraConstraint;
  }

  /**
   * Compares the own fields before delegating, and && stops at the first difference, so the
   * superclass comparison runs only when all five match. The string uses equals;
   * setExtraConstraint never stores null.
   */
  public final boolean finalEquals(MIRAttribute mirObj) {
    if(mirObj == null) {
      return false;
    }
    return this.aCppContainment == mirObj.aCppContainment
        && this.aCppDerived == mirObj.aCppDerived
        && this.aCppScope == mirObj.aCppScope
        && this.aCppStatic == mirObj.aCppStatic
        && this.aExtraConstraint.equals(mirObj.aExtraConstraint)
        && super.finalEquals(mirObj);
  }

  /**
   * A null argument reaches finalEquals and yields false; a non-attribute argument throws
   * ClassCastException at the cast and also yields false.
   */
  public boolean equals(Object _mirObj) {
    try {
      return finalEquals((MIRAttribute)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  // ATTRIBUTES

  /**
   * The C++ containment, a MITI.sdk.MIRContainmentType value.
   */
  protected transient byte aCppContainment = 0;
  /**
   * Stores any byte without checking it against MIRContainmentType; the same holds for setCppScope
   * and MIRVisibilityType.
   */
  public final void setCppContainment(byte value) {
    this.aCppContainment = value;
  }
  public final byte getCppContainment() {
    return this.aCppContainment;
  }

  protected transient boolean aCppDerived = false;
  public final void setCppDerived(boolean value) {
    this.aCppDerived = value;
  }
  public final boolean getCppDerived() {
    return this.aCppDerived;
  }

  /**
   * The C++ scope, a MITI.sdk.MIRVisibilityType value.
   */
  protected transient byte aCppScope = 0;
  public final void setCppScope(byte value) {
    this.aCppScope = value;
  }
  public final byte getCppScope() {
    return this.aCppScope;
  }

  protected transient boolean aCppStatic = false;
  public final void setCppStatic(boolean value) {
    this.aCppStatic = value;
  }
  public final boolean getCppStatic() {
    return this.aCppStatic;
  }

  protected transient String aExtraConstraint = "";
  /**
   * Null is stored as "", the same value the field starts with and the one writeObject passes as
   * its default, so getExtraConstraint does not return null after a setter call.
   */
  public final void setExtraConstraint(String value) {
    if(value == null) {
      this.aExtraConstraint = "";
    } else {
      this.aExtraConstraint = value;
    }
  }
  public final String getExtraConstraint() {
    return this.aExtraConstraint;
  }


  // LINKS


  // QualifierOfAssociationRole
  // UN : MAXIMUM 1
  public final boolean addQualifierOfAssociationRole(MIRAssociationRole mirObj) {
    // The role keeps its qualifier attributes in a collection at its slot 14, with factory type 1.
    return addUNLink(LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX, (byte)14, (byte)1, mirObj);
  }
  public final MIRAssociationRole getQualifierOfAssociationRole() {
    return (MIRAssociationRole)links[LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX];
  }
  /**
   * Detaches both ends: it takes this attribute out of the role's collection at slot 14, then
   * clears slot 16. With no role it changes nothing and returns false.
   */
  public final boolean removeQualifierOfAssociationRole() {
    if(links[LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX] == null) {
      return false;
    }
    ((MIRCollection)((MIRObject)links[LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX]).links[14]).remove(this);
    links[LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX] = null;
    return true;
  }


  // ReferencedAttribute
  // NN
  public final boolean addReferencedAttribute(MIRAttribute mirObj) {
    // Passes this side's slot 17 with factory type 0 and the far side's slot 24 with factory type
    // 0. addReferencedByAttribute passes the same pair swapped, so a.addReferencedAttribute(b) and
    // b.addReferencedByAttribute(a) describe the same link from opposite ends.
    return addNNLink(LINK_REFERENCED_ATTRIBUTE_INDEX, LINK_REFERENCED_ATTRIBUTE_FACTORY_TYPE, LINK_REFERENCED_BY_ATTRIBUTE_INDEX, LINK_REFERENCED_BY_ATTRIBUTE_FACTORY_TYPE, mirObj);
  }
  /**
   * A null slot means no collection has been made yet; this method and the contains, get and
   * iterator methods below treat it as empty.
   */
  public final int getReferencedAttributeCount() {
    if(links[LINK_REFERENCED_ATTRIBUTE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_REFERENCED_ATTRIBUTE_INDEX]).size();
  }
  public final boolean containsReferencedAttribute(MIRAttribute mirObj) {
    return links[LINK_REFERENCED_ATTRIBUTE_INDEX] == null ? false : ((MIRCollection)links[LINK_REFERENCED_ATTRIBUTE_INDEX]).contains(mirObj);
  }
  /**
   * Looks the member up by name in the collection; with no collection it returns null without
   * searching.
   */
  public final MIRAttribute getReferencedAttribute(String name) {
    if(links[LINK_REFERENCED_ATTRIBUTE_INDEX] == null) {
      return null;
    }
    return (MIRAttribute)((MIRCollection)links[LINK_REFERENCED_ATTRIBUTE_INDEX]).get(name);
  }
  /**
   * Returns a MIRNullIterator instead of null for a missing collection, so callers always get an
   * iterator.
   */
  public final MIRIterator getReferencedAttributeIterator() {
    if(links[LINK_REFERENCED_ATTRIBUTE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_REFERENCED_ATTRIBUTE_INDEX]).readOnlyIterator();
  }
  public final boolean removeReferencedAttribute(MIRAttribute mirObj) {
    // Uses the same slot pair as the add method: 17 here and 24 on the far side.
    return removeNNLink(LINK_REFERENCED_ATTRIBUTE_INDEX, LINK_REFERENCED_BY_ATTRIBUTE_INDEX, mirObj);
  }
  /**
   * Returns early when no collection exists, so removeAllNNLink is called only on a real
   * collection.
   */
  public final void removeReferencedAttributes() {
    if(links[LINK_REFERENCED_ATTRIBUTE_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_REFERENCED_ATTRIBUTE_INDEX, LINK_REFERENCED_BY_ATTRIBUTE_INDEX);
  }


  // SourceOfAssociationRoleNameMap
  // NU
  public final boolean addSourceOfAssociationRoleNameMap(MIRAssociationRoleNameMap mirObj) {
    // The name map owns the single-valued end at its slot 12.
    return mirObj.addUNLink((byte)12, MIRAttribute.LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX, LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE, this);
  }
  /**
   * This collection is filled from the name map side: addSourceOfAssociationRoleNameMap calls the
   * map's addUNLink with this attribute, and the map's single slot 12 points back here.
   */
  public final int getSourceOfAssociationRoleNameMapCount() {
    if(links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).size();
  }
  public final boolean containsSourceOfAssociationRoleNameMap(MIRAssociationRoleNameMap mirObj) {
    return links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null ? false : ((MIRCollection)links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).contains(mirObj);
  }
  public final MIRAssociationRoleNameMap getSourceOfAssociationRoleNameMap(String name) {
    if(links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null) {
      return null;
    }
    return (MIRAssociationRoleNameMap)((MIRCollection)links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).get(name);
  }
  public final MIRIterator getSourceOfAssociationRoleNameMapIterator() {
    if(links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).readOnlyIterator();
  }
  /**
   * Slot 12 is the map's SourceAttribute slot, the same one the add method filled.
   */
  public final boolean removeSourceOfAssociationRoleNameMap(MIRAssociationRoleNameMap mirObj) {
    return removeNULink(LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX, (byte)12, mirObj);
  }
  public final void removeSourceOfAssociationRoleNameMaps() {
    if(links[LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX, (byte)12);
  }


  // IndexMember
  // NU
  public final boolean addIndexMember(MIRIndexMember mirObj) {
    // The index member owns the single-valued end at its slot 11.
    return mirObj.addUNLink((byte)11, MIRAttribute.LINK_INDEX_MEMBER_INDEX, LINK_INDEX_MEMBER_FACTORY_TYPE, this);
  }
  /**
   * Same NU pattern as the name maps: the index member's single slot 11 holds this attribute, and
   * this collection lists the members.
   */
  public final int getIndexMemberCount() {
    if(links[LINK_INDEX_MEMBER_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).size();
  }
  public final boolean containsIndexMember(MIRIndexMember mirObj) {
    return links[LINK_INDEX_MEMBER_INDEX] == null ? false : ((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).contains(mirObj);
  }
  public final MIRIndexMember getIndexMember(String name) {
    if(links[LINK_INDEX_MEMBER_INDEX] == null) {
      return null;
    }
    return (MIRIndexMember)((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).get(name);
  }
  public final MIRIterator getIndexMemberIterator() {
    if(links[LINK_INDEX_MEMBER_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).readOnlyIterator();
  }
  /**
   * Passes the member's slot 11, the one addIndexMember filled.
   */
  public final boolean removeIndexMember(MIRIndexMember mirObj) {
    return removeNULink(LINK_INDEX_MEMBER_INDEX, (byte)11, mirObj);
  }
  public final void removeIndexMembers() {
    if(links[LINK_INDEX_MEMBER_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_INDEX_MEMBER_INDEX, (byte)11);
  }


  // Grouping
  // NU
  public final boolean addGrouping(MIRGrouping mirObj) {
    // The grouping holds this attribute as its leaf at its slot 14.
    return mirObj.addUNLink((byte)14, MIRAttribute.LINK_GROUPING_INDEX, LINK_GROUPING_FACTORY_TYPE, this);
  }
  /**
   * The grouping's slot 14 holds this attribute, and this collection lists the groupings that use
   * it.
   */
  public final int getGroupingCount() {
    if(links[LINK_GROUPING_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_GROUPING_INDEX]).size();
  }
  public final boolean containsGrouping(MIRGrouping mirObj) {
    return links[LINK_GROUPING_INDEX] == null ? false : ((MIRCollection)links[LINK_GROUPING_INDEX]).contains(mirObj);
  }
  public final MIRGrouping getGrouping(String name) {
    if(links[LINK_GROUPING_INDEX] == null) {
      return null;
    }
    return (MIRGrouping)((MIRCollection)links[LINK_GROUPING_INDEX]).get(name);
  }
  public final MIRIterator getGroupingIterator() {
    if(links[LINK_GROUPING_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_GROUPING_INDEX]).readOnlyIterator();
  }
  /**
   * Far slot 14 matches the one addGrouping filled.
   */
  public final boolean removeGrouping(MIRGrouping mirObj) {
    return removeNULink(LINK_GROUPING_INDEX, (byte)14, mirObj);
  }
  public final void removeGroupings() {
    if(links[LINK_GROUPING_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_GROUPING_INDEX, (byte)14);
  }


  // DiscriminatorOfGeneralization
  // NN
  public final boolean addDiscriminatorOfGeneralization(MIRGeneralization mirObj) {
    // The generalization lists its discriminators at its slot 16, with factory type 0.
    return addNNLink(LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX, LINK_DISCRIMINATOR_OF_GENERALIZATION_FACTORY_TYPE, (byte)16, (byte)0, mirObj);
  }
  /**
   * Unlike the NU links, both ends here are collections, so one generalization can list several
   * discriminators; the far end is the generalization's slot 16.
   */
  public final int getDiscriminatorOfGeneralizationCount() {
    if(links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX]).size();
  }
  public final boolean containsDiscriminatorOfGeneralization(MIRGeneralization mirObj) {
    return links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX] == null ? false : ((MIRCollection)links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX]).contains(mirObj);
  }
  public final MIRGeneralization getDiscriminatorOfGeneralization(String name) {
    if(links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX] == null) {
      return null;
    }
    return (MIRGeneralization)((MIRCollection)links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX]).get(name);
  }
  public final MIRIterator getDiscriminatorOfGeneralizationIterator() {
    if(links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX]).readOnlyIterator();
  }
  /**
   * Uses the generalization's slot 16, as addDiscriminatorOfGeneralization does.
   */
  public final boolean removeDiscriminatorOfGeneralization(MIRGeneralization mirObj) {
    return removeNNLink(LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX, (byte)16, mirObj);
  }
  public final void removeDiscriminatorOfGeneralizations() {
    if(links[LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX, (byte)16);
  }


  // Key
  // NN
  public final boolean addKey(MIRKey mirObj) {
    // The key lists its attributes at its slot 14, with factory type 0.
    return addNNLink(LINK_KEY_INDEX, LINK_KEY_FACTORY_TYPE, (byte)14, (byte)0, mirObj);
  }
  /**
   * A key lists several attributes, and an attribute can belong to several keys; the far end is
   * the key's slot 14.
   */
  public final int getKeyCount() {
    if(links[LINK_KEY_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_KEY_INDEX]).size();
  }
  public final boolean containsKey(MIRKey mirObj) {
    return links[LINK_KEY_INDEX] == null ? false : ((MIRCollection)links[LINK_KEY_INDEX]).contains(mirObj);
  }
  public final MIRKey getKey(String name) {
    if(links[LINK_KEY_INDEX] == null) {
      return null;
    }
    return (MIRKey)((MIRCollection)links[LINK_KEY_INDEX]).get(name);
  }
  public final MIRIterator getKeyIterator() {
    if(links[LINK_KEY_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_KEY_INDEX]).readOnlyIterator();
  }
  public final boolean removeKey(MIRKey mirObj) {
    return removeNNLink(LINK_KEY_INDEX, (byte)14, mirObj);
  }
  public final void removeKeys() {
    if(links[LINK_KEY_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_KEY_INDEX, (byte)14);
  }


  // DestinationOfAssociationRoleNameMap
  // NU
  public final boolean addDestinationOfAssociationRoleNameMap(MIRAssociationRoleNameMap mirObj) {
    // The name map owns the single-valued end at its slot 13.
    return mirObj.addUNLink((byte)13, MIRAttribute.LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX, LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE, this);
  }
  /**
   * Mirrors the source maps, but goes through the name map's slot 13, its DestinationAttribute
   * slot.
   */
  public final int getDestinationOfAssociationRoleNameMapCount() {
    if(links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).size();
  }
  public final boolean containsDestinationOfAssociationRoleNameMap(MIRAssociationRoleNameMap mirObj) {
    return links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null ? false : ((MIRCollection)links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).contains(mirObj);
  }
  public final MIRAssociationRoleNameMap getDestinationOfAssociationRoleNameMap(String name) {
    if(links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null) {
      return null;
    }
    return (MIRAssociationRoleNameMap)((MIRCollection)links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).get(name);
  }
  public final MIRIterator getDestinationOfAssociationRoleNameMapIterator() {
    if(links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX]).readOnlyIterator();
  }
  /**
   * Slot 13 is the map's DestinationAttribute slot, not the SourceAttribute slot 12.
   */
  public final boolean removeDestinationOfAssociationRoleNameMap(MIRAssociationRoleNameMap mirObj) {
    return removeNULink(LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX, (byte)13, mirObj);
  }
  public final void removeDestinationOfAssociationRoleNameMaps() {
    if(links[LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX, (byte)13);
  }


  // ReferencedByAttribute
  // NN
  public final boolean addReferencedByAttribute(MIRAttribute mirObj) {
    // Reverse of addReferencedAttribute: this side's slot 24 and the far side's slot 17.
    return addNNLink(LINK_REFERENCED_BY_ATTRIBUTE_INDEX, LINK_REFERENCED_BY_ATTRIBUTE_FACTORY_TYPE, LINK_REFERENCED_ATTRIBUTE_INDEX, LINK_REFERENCED_ATTRIBUTE_FACTORY_TYPE, mirObj);
  }
  public final int getReferencedByAttributeCount() {
    if(links[LINK_REFERENCED_BY_ATTRIBUTE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_REFERENCED_BY_ATTRIBUTE_INDEX]).size();
  }
  public final boolean containsReferencedByAttribute(MIRAttribute mirObj) {
    return links[LINK_REFERENCED_BY_ATTRIBUTE_INDEX] == null ? false : ((MIRCollection)links[LINK_REFERENCED_BY_ATTRIBUTE_INDEX]).contains(mirObj);
  }
  public final MIRAttribute getReferencedByAttribute(String name) {
    if(links[LINK_REFERENCED_BY_ATTRIBUTE_INDEX] == null) {
      return null;
    }
    return (MIRAttribute)((MIRCollection)links[LINK_REFERENCED_BY_ATTRIBUTE_INDEX]).get(name);
  }
  public final MIRIterator getReferencedByAttributeIterator() {
    if(links[LINK_REFERENCED_BY_ATTRIBUTE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_REFERENCED_BY_ATTRIBUTE_INDEX]).readOnlyIterator();
  }
  public final boolean removeReferencedByAttribute(MIRAttribute mirObj) {
    return removeNNLink(LINK_REFERENCED_BY_ATTRIBUTE_INDEX, LINK_REFERENCED_ATTRIBUTE_INDEX, mirObj);
  }
  /**
   * Clears slot 24 against far slot 17, the reverse of removeReferencedAttributes.
   */
  public final void removeReferencedByAttributes() {
    if(links[LINK_REFERENCED_BY_ATTRIBUTE_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_REFERENCED_BY_ATTRIBUTE_INDEX, LINK_REFERENCED_ATTRIBUTE_INDEX);
  }


  /** Meta class of MIRAttribute. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRStructuralFeature.metaClass, (short)14, false, 5, 9);
  /**
   * Static methods bind at compile time, so MIRAttribute.staticGetMetaClass() returns this class's
   * meta class whatever the runtime object is; getMetaClass is the overridable form.
   */
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  /**
   * Only the superclass part is resolved. The cast makes a placeholder that is not a MIRAttribute
   * throw ClassCastException, and no own field is taken from it.
   */
  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRAttribute typedPlaceholder = (MIRAttribute) placeholder;
  }


  static {
    // The 5 and 9 given to the MIRMetaClass constructor match the five meta attributes and nine
    // meta links created here. The byte attributes name their enumeration wrapper class as the
    // last argument; the boolean and string ones pass null.
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_CPP_CONTAINMENT_INDEX, ATTR_CPP_CONTAINMENT_ID, "CppContainment", true, "java.lang.Byte", "MITI.sdk.MIRContainmentType");
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_CPP_DERIVED_INDEX, ATTR_CPP_DERIVED_ID, "CppDerived", true, "java.lang.Boolean", null);
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_CPP_SCOPE_INDEX, ATTR_CPP_SCOPE_ID, "CppScope", true, "java.lang.Byte", "MITI.sdk.MIRVisibilityType");
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_CPP_STATIC_INDEX, ATTR_CPP_STATIC_ID, "CppStatic", true, "java.lang.Boolean", null);
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_EXTRA_CONSTRAINT_INDEX, ATTR_EXTRA_CONSTRAINT_ID, "ExtraConstraint", true, "java.lang.String", null);
    // QualifierOf, the only single-valued end of this class, is the only link registered with
    // true; every NN and NU end below passes false.
    new MITI.sdk.MIRMetaLink(metaClass, LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX, LINK_QUALIFIER_OF_ASSOCIATION_ROLE_ID, "QualifierOf", true, (byte)2, LINK_QUALIFIER_OF_ASSOCIATION_ROLE_FACTORY_TYPE, (short)18, (short)11); // QualifierOfAssociationRole UN
    // link id 104 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_REFERENCED_ATTRIBUTE_INDEX, LINK_REFERENCED_ATTRIBUTE_ID, "Referenced", false, (byte)0, LINK_REFERENCED_ATTRIBUTE_FACTORY_TYPE, (short)14, (short)105); // ReferencedAttribute NN
    // link id 21 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX, LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_ID, "SourceOf", false, (byte)1, LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE, (short)19, (short)25); // SourceOfAssociationRoleNameMap NU
    // The last two arguments give the far end. For the name map links they are its element type 19
    // and link IDs 25 and 27; for the attribute self-links they are element type 14 and IDs 105
    // and 104.
    new MITI.sdk.MIRMetaLink(metaClass, LINK_INDEX_MEMBER_INDEX, LINK_INDEX_MEMBER_ID, "", false, (byte)1, LINK_INDEX_MEMBER_FACTORY_TYPE, (short)52, (short)146); // IndexMember NU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_GROUPING_INDEX, LINK_GROUPING_ID, "", false, (byte)1, LINK_GROUPING_FACTORY_TYPE, (short)65, (short)136); // Grouping NU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX, LINK_DISCRIMINATOR_OF_GENERALIZATION_ID, "DiscriminatorOf", false, (byte)1, LINK_DISCRIMINATOR_OF_GENERALIZATION_FACTORY_TYPE, (short)16, (short)131); // DiscriminatorOfGeneralization NN
    new MITI.sdk.MIRMetaLink(metaClass, LINK_KEY_INDEX, LINK_KEY_ID, "", false, (byte)1, LINK_KEY_FACTORY_TYPE, (short)20, (short)156); // Key NN
    // link id 26 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX, LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_ID, "DestinationOf", false, (byte)1, LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE, (short)19, (short)27); // DestinationOfAssociationRoleNameMap NU
    // link id 105 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_REFERENCED_BY_ATTRIBUTE_INDEX, LINK_REFERENCED_BY_ATTRIBUTE_ID, "ReferencedBy", false, (byte)1, LINK_REFERENCED_BY_ATTRIBUTE_FACTORY_TYPE, (short)14, (short)104); // ReferencedByAttribute NN
    // This must run after every attribute and meta link above is registered.
    metaClass.init();
  } // link creation
  /**
   * Changing this value makes previously serialized attributes unreadable.
   */
  private static final long serialVersionUID = 8911830864055010814L;

  /**
   * Writes the five attributes and the ReferencedAttribute collection, the only own link of type 0
   * or 3; the far sides write the others.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Each default passed matches the field initializer and the zero or false that a deserialized
    // transient field starts with, so a field whose record is absent reads back as that value. The
    // string default "" needs the reset at the start of readObject.
    writeByte(out, MIRAttribute.ATTR_CPP_CONTAINMENT_ID, this.aCppContainment, (byte)0);
    writeBoolean(out, MIRAttribute.ATTR_CPP_DERIVED_ID, this.aCppDerived, false);
    writeByte(out, MIRAttribute.ATTR_CPP_SCOPE_ID, this.aCppScope, (byte)0);
    writeBoolean(out, MIRAttribute.ATTR_CPP_STATIC_ID, this.aCppStatic, false);
    writeString(out, MIRAttribute.ATTR_EXTRA_CONSTRAINT_ID, this.aExtraConstraint, "");
    // Only the ReferencedAttribute end of the self-link is written; reading that record passes
    // readNNLink both slot 17 and slot 24, so the ReferencedBy side is rebuilt from it.
    writeNLink(out, MIRAttribute.LINK_REFERENCED_ATTRIBUTE_ID, (MIRCollection) links[MIRAttribute.LINK_REFERENCED_ATTRIBUTE_INDEX]);
    // end marker
    out.writeByte(-1);
  } // writeObject

  /**
   * Reads records until the -1 end tag: a tag byte, a short ID, then a body read by the helper
   * chosen for that pair. IDs this class does not know are passed to readVoid rather than stopping
   * the read.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Transient fields arrive null or 0, so the string is reset before the records are read.
    this.aExtraConstraint = "";
    byte factoryType = in.readByte();
    while(factoryType != -1) {
      short id = in.readShort();
      // Only ClassCastException is caught, and the loop goes on with the next tag; an IOException
      // ends readObject.
      try {
      // The tag decides the ID space: 22 tagged 13 or 14 reads the Grouping collection, while 22
      // with any other tag sets CppScope.
      switch(factoryType) {
      case 13:
      case 14:
        switch(id) {
        case LINK_QUALIFIER_OF_ASSOCIATION_ROLE_ID:
          readUNLink(in, factoryType, LINK_QUALIFIER_OF_ASSOCIATION_ROLE_INDEX, (byte)14, (byte)1);
          break;
        case LINK_REFERENCED_ATTRIBUTE_ID:
          // Gets both ends, slots 17 and 24, with their factory types, as addReferencedAttribute
          // does.
          readNNLink(in, factoryType, LINK_REFERENCED_ATTRIBUTE_INDEX, MIRAttribute.LINK_REFERENCED_ATTRIBUTE_FACTORY_TYPE, LINK_REFERENCED_BY_ATTRIBUTE_INDEX, MIRAttribute.LINK_REFERENCED_BY_ATTRIBUTE_FACTORY_TYPE);
          break;
        case LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_ID:
          // NU ends are read with the far object's single slot, here the map's slot 12, as in
          // removeSourceOfAssociationRoleNameMap.
          readNULink(in, factoryType, LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX, MIRAttribute.LINK_SOURCE_OF_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE, (byte)12);
          break;
        case LINK_INDEX_MEMBER_ID:
          readNULink(in, factoryType, LINK_INDEX_MEMBER_INDEX, MIRAttribute.LINK_INDEX_MEMBER_FACTORY_TYPE, (byte)11);
          break;
        case LINK_GROUPING_ID:
          readNULink(in, factoryType, LINK_GROUPING_INDEX, MIRAttribute.LINK_GROUPING_FACTORY_TYPE, (byte)14);
          break;
        case LINK_DISCRIMINATOR_OF_GENERALIZATION_ID:
          readNNLink(in, factoryType, LINK_DISCRIMINATOR_OF_GENERALIZATION_INDEX, MIRAttribute.LINK_DISCRIMINATOR_OF_GENERALIZATION_FACTORY_TYPE, (byte)16, (byte)0);
          break;
        case LINK_KEY_ID:
          readNNLink(in, factoryType, LINK_KEY_INDEX, MIRAttribute.LINK_KEY_FACTORY_TYPE, (byte)14, (byte)0);
          break;
        case LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_ID:
          readNULink(in, factoryType, LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_INDEX, MIRAttribute.LINK_DESTINATION_OF_ASSOCIATION_ROLE_NAME_MAP_FACTORY_TYPE, (byte)13);
          break;
        case LINK_REFERENCED_BY_ATTRIBUTE_ID:
          readNNLink(in, factoryType, LINK_REFERENCED_BY_ATTRIBUTE_INDEX, MIRAttribute.LINK_REFERENCED_BY_ATTRIBUTE_FACTORY_TYPE, LINK_REFERENCED_ATTRIBUTE_INDEX, MIRAttribute.LINK_REFERENCED_ATTRIBUTE_FACTORY_TYPE);
          break;
        default:
          readVoid(in, factoryType);
        }; break;
      default:
        switch(id) {
        case ATTR_CPP_CONTAINMENT_ID:
          // The value is narrowed to its low 8 bits, so a stored 300 would come back as 44.
          this.aCppContainment = (byte)(int)readInteger(in, factoryType);
          break;
        case ATTR_CPP_DERIVED_ID:
          this.aCppDerived = readBoolean(in, factoryType);
          break;
        case ATTR_CPP_SCOPE_ID:
          this.aCppScope = (byte)(int)readInteger(in, factoryType);
          break;
        case ATTR_CPP_STATIC_ID:
          this.aCppStatic = readBoolean(in, factoryType);
          break;
        case ATTR_EXTRA_CONSTRAINT_ID:
          this.aExtraConstraint = readString(in, factoryType);
          break;
        default:
          readVoid(in, factoryType);
        }
      } // factoryType
      } catch(ClassCastException e) {
      } // record of unexpected type is ignored
      // The next tag is read after every record, including one skipped by the catch, so the loop
      // ends only at -1 or when the stream fails.
      factoryType = in.readByte();
    } // while
  } // readObject
} // END - MIRAttribute

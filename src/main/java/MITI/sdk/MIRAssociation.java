package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/* MIRAssociation
 */
public class MIRAssociation extends MIRRelationship
{
// global attributes

  public static final byte nbAttributes = (byte) 14;

// global links

  public static final byte nbLinks = (byte) 15;

// local attributes

/* 11 */ public static final short ATTR_AGGREGATION_ID = (short) 4;
/* 11 */ public static final byte ATTR_AGGREGATION_INDEX = (byte) 11;
/* 11 */ protected transient boolean aAggregation = false;
/* 12 */ public static final short ATTR_EXTRA_CONSTRAINT_ID = (short) 5;
/* 12 */ public static final byte ATTR_EXTRA_CONSTRAINT_INDEX = (byte) 12;
/* 12 */ protected transient String aExtraConstraint = "";
/* 13 */ public static final short ATTR_USER_DEFINED_ID = (short) 6;
/* 13 */ public static final byte ATTR_USER_DEFINED_INDEX = (byte) 13;
/* 13 */ protected transient boolean aUserDefined = true;

// local links

  static final byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = (byte) -1;
/* 13 */ public static final short LINK_ASSOCIATED_CLASS_ID = (short) 7;
/* 13 */ public static final byte LINK_ASSOCIATED_CLASS_INDEX = (byte) 13;


  /**
   * This factory type is passed both when adding and when reading roles, so addAssociationRole and
   * readObject must keep the same value.
   */
  static final byte LINK_ASSOCIATION_ROLE_FACTORY_TYPE = (byte) 4;
/* 14 */ public static final short LINK_ASSOCIATION_ROLE_ID = (short) 6;
/* 14 */ public static final byte LINK_ASSOCIATION_ROLE_INDEX = (byte) 14;


/** Default constructor.
 */
  public MIRAssociation() { init(); }

/** Copy constructor.
 *  @param _source
 *	    source object to copy.
 *  @exception java.lang.NullPointerException
 *	    if source is null
 */
  public MIRAssociation(MIRAssociation _source) { init(); setFrom(_source); }

  public Object clone() { return new MIRAssociation(this); }

  /**
   * Same element type number as metaClass below.
   */
  public short getElementType() { return 17; }

  public void setFrom(MIRObject _source)
  {
    super.setFrom(_source);
    // Inherited state is copied first. The casts throw ClassCastException for a _source that is
    // not a MIRAssociation.
    aAggregation = ((MIRAssociation) _source).aAggregation;
    aExtraConstraint = ((MIRAssociation) _source).aExtraConstraint;
    aUserDefined = ((MIRAssociation) _source).aUserDefined;
  }

  public final boolean finalEquals(MIRAssociation _source)
  {
    if (_source == null) return false;
    if (aAggregation != _source.aAggregation) return false;
    // aExtraConstraint is never null: it starts as "", the setter maps null to "", and readObject
    // resets it.
    if (!aExtraConstraint.equals(_source.aExtraConstraint)) return false;
    if (aUserDefined != _source.aUserDefined) return false;
    return super.finalEquals(_source);
  }

  public boolean equals(Object _source)
  {
    try {
      // Null gives false through finalEquals. Another type fails the cast and gives false.
      return finalEquals((MIRAssociation) _source);
    } catch (ClassCastException _ex) {
    }
    return false;
  }
/**
 *
 * @param  _value
 *           <p> Specifies whether this association is an aggregation:
 *           <p> true = Aggregation link
 *           <p> false = regular association link
 */
  public final void setAggregation(boolean _value) { aAggregation = _value; }

/**
 *
 * @return  <p> Specifies whether this association is an aggregation:
 *          <p> true = Aggregation link
 *          <p> false = regular association link
 */
  public final boolean getAggregation() { return aAggregation; }
/**
 *
 * @param  _value
 *           <p> Contains additional constraints for the behavior of the associated instances.
 */
  public final void setExtraConstraint(String _value) { aExtraConstraint = (_value == null) ? "" : _value; }

/**
 *
 * @return  <p> Contains additional constraints for the behavior of the associated instances.
 */
  public final String getExtraConstraint() { return aExtraConstraint; }
/**
 *
 * @param  _value
 *           <p> Specifies whether this association is user-defined.
 *           <p> true = user-defined
 *           <p> false = not user-defined
 */
  public final void setUserDefined(boolean _value) { aUserDefined = _value; }

/**
 *
 * @return  <p> Specifies whether this association is user-defined.
 *          <p> true = user-defined
 *          <p> false = not user-defined
 */
  public final boolean getUserDefined() { return aUserDefined; }
/**
 * Adds <i>_associatedClass</i> in the "Associated" role.
 * @param _associatedClass
 *	    The object to use for the link.
 * @return <i>true</i> if the related object was added successfully,
 * 		<i>false</i> otherwise.
 * @see #getAssociatedClass
 * @see #removeAssociatedClass
 */
  public final boolean addAssociatedClass(MIRClass _associatedClass)
  {
    // The link is one-to-one. It is refused if this association already has a class, or if the
    // class already points at an association in its slot 21. A null class throws
    // NullPointerException unless this side is already set.
    if (links[LINK_ASSOCIATED_CLASS_INDEX] != null || _associatedClass.links[21] != null) return false;
    links[LINK_ASSOCIATED_CLASS_INDEX] = _associatedClass;
    _associatedClass.links[21] = this;
    return true;
  }

/**
 * Gets the "Associated" single valued role.
 * @return 	The related object.
 * @see #addAssociatedClass
 * @see #removeAssociatedClass
 */
  public final MIRClass getAssociatedClass()
  {
    return (MIRClass) links[LINK_ASSOCIATED_CLASS_INDEX];
  }

/**
 * Removes the "Associated" single valued role.
 * @return <i>true</i> if the related object was removed successfully,
 * 		<i>false</i> otherwise.
 * @see #addAssociatedClass
 * @see #getAssociatedClass
 */
  public final boolean removeAssociatedClass()
  {
    // Both ends are cleared: the class's slot 21 and this slot.
    if (links[LINK_ASSOCIATED_CLASS_INDEX] == null) return false;
    ((MIRObject) links[LINK_ASSOCIATED_CLASS_INDEX]).links[21] = null;
    links[LINK_ASSOCIATED_CLASS_INDEX] = null;
    return true;
  }

/**
 * Adds <i>_associationRole</i> in the "Role" role.
 * @param _associationRole
 *	    The object to use for the link.
 * @return <i>true</i> if the related object was added successfully,
 * 		<i>false</i> otherwise.
 * @see #getAssociationRoleCount
 * @see #containsAssociationRole
 * @see #getAssociationRole
 * @see #getAssociationRoleIterator
 * @see #getAssociationRoleByPosition
 * @see #removeAssociationRole
 * @see #removeAssociationRoles
 */
  public final boolean addAssociationRole(MIRAssociationRole _associationRole)
  { return _associationRole.addUNLink((byte) 11, LINK_ASSOCIATION_ROLE_INDEX, LINK_ASSOCIATION_ROLE_FACTORY_TYPE, this); }

/**
 * Returns the number of instances associated through the "Role" role.
 * @return	The number of related instances.
 * @see #addAssociationRole
 * @see #containsAssociationRole
 * @see #getAssociationRole
 * @see #getAssociationRoleIterator
 * @see #getAssociationRoleByPosition
 * @see #removeAssociationRole
 * @see #removeAssociationRoles
 */
  public final int getAssociationRoleCount()
  {
    // The role collection stays null until a role is linked, so null counts as zero.
    if (links[LINK_ASSOCIATION_ROLE_INDEX] == null) return 0;
    return ((MIRCollection) links[LINK_ASSOCIATION_ROLE_INDEX]).size();
  }

/**
 * Returns <i>true</i> if <i>_associationRole</i> is located in the "Role" role.
 * @return <i>true</i> if related instance was found, <i>false</i> otherwise.
 * @see #addAssociationRole
 * @see #getAssociationRoleCount
 * @see #getAssociationRole
 * @see #getAssociationRoleIterator
 * @see #getAssociationRoleByPosition
 * @see #removeAssociationRole
 * @see #removeAssociationRoles
 */
  public final boolean containsAssociationRole(MIRAssociationRole _associationRole)
  {
    if (links[LINK_ASSOCIATION_ROLE_INDEX] == null) return false;
    return ((MIRCollection) links[LINK_ASSOCIATION_ROLE_INDEX]).contains(_associationRole);
  }

/**
 * Returns the instance whose role is "_key".
 * @param _key	The instance to search.
 * @return	The related instance or <i>null</i> if not found.
 * @see #addAssociationRole
 * @see #getAssociationRoleCount
 * @see #containsAssociationRole
 * @see #getAssociationRoleIterator
 * @see #getAssociationRoleByPosition
 * @see #removeAssociationRole
 * @see #removeAssociationRoles
 */
  public final MIRAssociationRole getAssociationRole(String _key)
  {
    if (links[LINK_ASSOCIATION_ROLE_INDEX] == null) return null;
    return (MIRAssociationRole) ((MIRCollection) links[LINK_ASSOCIATION_ROLE_INDEX]).get(_key);
  }

/**
 * An iterator over the "Role" role collection.
 * @return	A read only iterator.
 * @see #addAssociationRole
 * @see #getAssociationRoleCount
 * @see #containsAssociationRole
 * @see #getAssociationRole
 * @see #getAssociationRoleByPosition
 * @see #removeAssociationRole
 * @see #removeAssociationRoles
 */
  public final MIRIterator getAssociationRoleIterator()
  {
    // An empty iterator is returned instead of null when no role was ever linked.
    if (links[LINK_ASSOCIATION_ROLE_INDEX] == null) return new MIRNullIterator(null);
    return ((MIRCollection) links[LINK_ASSOCIATION_ROLE_INDEX]).readOnlyIterator();
  }

/**
 * A read/write view of the "Role" role collection, sorted according to the "Position" attribute.
 * @return	A read/write collection.
 * @see #addAssociationRole
 * @see #getAssociationRoleCount
 * @see #containsAssociationRole
 * @see #getAssociationRole
 * @see #getAssociationRoleIterator
 * @see #removeAssociationRole
 * @see #removeAssociationRoles
 */
  public final MIRAssociationRole.ByPosition getAssociationRoleByPosition()
  {
    // A new ByPosition is built on each call; with no roles it is empty.
    if (links[LINK_ASSOCIATION_ROLE_INDEX] == null) return new MIRAssociationRole.ByPosition();
    return new MIRAssociationRole.ByPosition((MIRCollection) links[LINK_ASSOCIATION_ROLE_INDEX]);
  }

/**
 * Removes <i>_associationRole</i> from the "Role" role collection.
 * @param _associationRole
 *	     The instance to remove.
 * @return  <i>true</i> if the related instance was found, <i>false</i> otherwise.
 * @see #addAssociationRole
 * @see #getAssociationRoleCount
 * @see #containsAssociationRole
 * @see #getAssociationRole
 * @see #getAssociationRoleIterator
 * @see #getAssociationRoleByPosition
 * @see #removeAssociationRoles
 */
  public final boolean removeAssociationRole(MIRAssociationRole _associationRole)
  { return removeNULink(LINK_ASSOCIATION_ROLE_INDEX, (byte) 11, _associationRole); }

/**
 * Removes all the related objects from the "Role" role collection.
 * @see #addAssociationRole
 * @see #getAssociationRoleCount
 * @see #containsAssociationRole
 * @see #getAssociationRole
 * @see #getAssociationRoleIterator
 * @see #getAssociationRoleByPosition
 * @see #removeAssociationRole
 */
  public final void removeAssociationRoles()
  { if (links[LINK_ASSOCIATION_ROLE_INDEX] != null) removeAllNULink(LINK_ASSOCIATION_ROLE_INDEX, (byte) 11); }

  boolean validateClass(int _severityMask, Log _validationLog)
  {
    boolean ret = true;

    ret = super.validateClass(_severityMask, _validationLog);

    // An association needs at least two roles. With 0 or 1 it logs one error and fails.
    if (getAssociationRoleCount() < 2) // error
    {
			MIRValidation.addError(_validationLog, this, "valid.ASSOCIATION_TO_ASSOC_ROLES");
      ret = false;
    }

    // Runs only when the mask has the 2 bit set and the association is in some diagram. Each
    // role's class must then appear in every one of those diagrams.
    if ( (_severityMask & 2) != 0 && getDiagramCount() > 0) { // check for diagram consistency
      MIRIterator role_iter = getAssociationRoleIterator();
      while (role_iter.hasNext()) {
        MIRClass cls = ((MIRAssociationRole) role_iter.next()).getAssociatedClass();
        MIRIterator diag_iter = getDiagramIterator();
        // The break stops at the first missing diagram, so each class logs at most one error.
        while (diag_iter.hasNext()) if (!cls.containsDiagram((MIRDiagram) diag_iter.next())) { ret = false; MIRValidation.addError(_validationLog, this, "valid.REL_DIAGRAMS", cls); break;}
      }
    }
    return ret;
  }

  static protected MIRMetaClass metaClass = new MIRMetaClass(MIRRelationship.metaClass, (short) 17, false, 3, 2);

  static
  {
/*11*/new MIRMetaAttribute(metaClass, ATTR_AGGREGATION_INDEX, ATTR_AGGREGATION_ID, "Aggregation", true, "java.lang.Boolean", null);
/*12*/new MIRMetaAttribute(metaClass, ATTR_EXTRA_CONSTRAINT_INDEX, ATTR_EXTRA_CONSTRAINT_ID, "ExtraConstraint", true, "java.lang.String", null);
/*13*/new MIRMetaAttribute(metaClass, ATTR_USER_DEFINED_INDEX, ATTR_USER_DEFINED_ID, "UserDefined", true, "java.lang.Boolean", null);
/*13*/new MIRMetaLink(metaClass, LINK_ASSOCIATED_CLASS_INDEX, LINK_ASSOCIATED_CLASS_ID, "Associated", true, (byte) 0, LINK_ASSOCIATED_CLASS_FACTORY_TYPE, (short) 13, (short) 50);
/*14*/new MIRMetaLink(metaClass, LINK_ASSOCIATION_ROLE_INDEX, LINK_ASSOCIATION_ROLE_ID, "", false, (byte) 3, LINK_ASSOCIATION_ROLE_FACTORY_TYPE, (short) 18, (short) 8);
    metaClass.init();
  }

  public static MIRMetaClass staticGetMetaClass() { return metaClass; }
  public MIRMetaClass getMetaClass() { return metaClass; }
  // for Serialization support
  static final private long serialVersionUID = 8911830864055010817L;
  /**
   * Returns the name of this property or feature suitable for display in a user interface.
   * @return The name of the element.
   */
  public String getDisplayName() {
  	// The two-role branch may consume this iterator, so the fallback below fetches a fresh one.
  	MIRIterator iterRoles = getAssociationRoleIterator();
  	/* two roles with classes: the named role, if any, is used as the target */
  	if (getAssociationRoleCount() == 2) {
	  	MIRAssociationRole role1 = (MIRAssociationRole) iterRoles.next();
	  	MIRAssociationRole role2 = (MIRAssociationRole) iterRoles.next();
	  	// If either class is missing, control falls through to the fallback, which skips roles
	  	// without a class.
	  	if (role1.getAssociatedClass() != null && role2.getAssociatedClass() != null) {
	  		// Swap when only role1 is named, or when role2 is the source and both or neither are
	  		// named. An unnamed role on Customer and a role "orders" on Order give
	  		// "Customer_orders_Order". With neither named and role2 not the source, the result is
	  		// "Customer_Order".
	  		if ( (role1.getName().length() != 0 && role2.getName().length() == 0 ) ||
	  				( role2.getSource() && ( (role2.getName().length() != 0) == (role1.getName().length() != 0) ) ) ) { // put role2 as the name
	  			// swap
		  		MIRAssociationRole tmp = role1;
		  		role1 = role2;
		  		role2 = tmp;
	  		}
		  		if (role2.getName().length() != 0)
		  			return role1.getAssociatedClass().getName() + "_" + role2.getName() + "_" + role2.getAssociatedClass().getName();
		  		else
		  			return role1.getAssociatedClass().getName() + "_" + role2.getAssociatedClass().getName();
	  		}
	  	 }
  	/* otherwise the name joins the sorted names of the associated classes */
  	iterRoles = getAssociationRoleIterator();
  	MIRCollection classNameTree = new MIRLinkFactory.MIRObjectNameTree();
  	while (iterRoles.hasNext()) {
	  	MIRAssociationRole role = (MIRAssociationRole) iterRoles.next();
	  	if (role.getAssociatedClass() == null) continue;
	  	classNameTree.add(role.getAssociatedClass(),true);
  	}
  	// Names are joined with "_". If no role has a class, the result is "".
  	StringBuffer name = new StringBuffer(30);
  	MIRIterator iterClasses = classNameTree.iteratorEx();
  	if (iterClasses.hasNext()) {
  		MIRClass k = (MIRClass) iterClasses.next();
  		name.append(k.getName());
  		while (iterClasses.hasNext()) {
  			name.append("_");
  			k = (MIRClass) iterClasses.next();
  			name.append(k.getName());
  		}
  	}
  	return name.toString();
  }
  /**
   * Completes the information for a placeholder object.
   * @param placeholder	the placeholder that this full element replaces.
   **/
  public void resolvePlaceholder(MIRObject placeholder)
  {
   super.resolvePlaceholder(placeholder);
   MIRAssociation anObject = (MIRAssociation) placeholder;
  }
  /**
   * Each write passes the field's initial value, including true for UserDefined. readObject
   * restores the same values before reading, so the two must change together.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
 // Attributes
/* 11*/  writeBoolean(out, ATTR_AGGREGATION_ID, aAggregation, false);
/* 12*/  writeString(out, ATTR_EXTRA_CONSTRAINT_ID, aExtraConstraint, "");
/* 13*/  writeBoolean(out, ATTR_USER_DEFINED_ID, aUserDefined, true);
// Links
/* 13*/  writeULink(out, LINK_ASSOCIATED_CLASS_ID, (MIRObject) links[LINK_ASSOCIATED_CLASS_INDEX]);
/* 14*/  writeNLink(out, LINK_ASSOCIATION_ROLE_ID, (MIRCollection) links[LINK_ASSOCIATION_ROLE_INDEX]);
 // End
    out.writeByte((byte) -1);
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Deserialization does not run transient field initializers. Without these resets, a stream
    // lacking these entries would leave aExtraConstraint null and aUserDefined false. aAggregation
    // needs no reset because false is already its default.
    aExtraConstraint = "";
    aUserDefined = true;
    byte t;
    // Reads tag and id pairs until the -1 that writeObject writes last.
    for (t = in.readByte(); t != (byte) -1; t = in.readByte()) {
      short i = in.readShort();
      try {
        // Tags 13 and 14 mark links and other tags mark attributes. Id 6 is UserDefined as an
        // attribute and the role collection as a link.
        if (t != 13 && t != 14) switch (i) {
/* 11*/  case ATTR_AGGREGATION_ID: aAggregation = readBoolean(in, t); break;
/* 12*/  case ATTR_EXTRA_CONSTRAINT_ID: aExtraConstraint = readString(in, t); break;
/* 13*/  case ATTR_USER_DEFINED_ID: aUserDefined = readBoolean(in, t); break;
          default: readVoid(in, t);
        } else switch (i) {
/* 13*/  case LINK_ASSOCIATED_CLASS_ID: readUULink(in, t, LINK_ASSOCIATED_CLASS_INDEX, (byte) 21); break;
/* 14*/  case LINK_ASSOCIATION_ROLE_ID: readNULink(in, t, LINK_ASSOCIATION_ROLE_INDEX, LINK_ASSOCIATION_ROLE_FACTORY_TYPE, (byte) 11); break;
          // Unknown link ids go to readVoid. A ClassCastException on one entry drops it, and
          // reading continues.
          default: readVoid(in, t);
        }
      } catch (ClassCastException _cce) {
      }
    }
  }
}

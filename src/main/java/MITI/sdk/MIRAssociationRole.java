package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;

////////////////////////////////////////////////////////////////////////
// Class MIRAssociationRole
////////////////////////////////////////////////////////////////////////


/**
 * An end of an association, attaching it to a class.
 * <br>Attributes:<ul>
 * <li><b>Source:</b> Whether this end is a source association end; a source end must have a multiplicity of at most one.</li>
 * <li><b>Multiplicity:</b> The possible cardinalities of the association end.</li>
 * <li><b>Navigable:</b> Whether the class of this association end can be reached by navigation. True by default.</li>
 * <li><b>Ordered:</b> Whether the list returned by navigation is ordered. False by default.</li>
 * <li><b>Extra constraint:</b> An additional constraint that applies to the association end.</li>
 * <li><b>C++ scope:</b> A MITI.sdk.MIRVisibilityType value.</li>
 * <li><b>C++ containment:</b> A MITI.sdk.MIRContainmentType value.</li>
 * <li><b>C++ static:</b> Whether the role is static in C++. False by default.</li>
 * <li><b>C++ friend:</b> Whether the role is a friend in C++. False by default.</li>
 * <li><b>Position:</b> The position of this role relative to the others, used for sorting.</li>
 * <li><b>On insert:</b> A MITI.sdk.MIRReferentialActionType value applied on insert.</li>
 * <li><b>On update:</b> A MITI.sdk.MIRReferentialActionType value applied on update.</li>
 * <li><b>On delete:</b> A MITI.sdk.MIRReferentialActionType value applied on delete.</li>
 * </ul>
 * <br>Links:<ul>
 * <li><b>Association:</b> The association this role is an end of.</li>
 * <li><b>Foreign key:</b> The foreign key bound to this role.</li>
 * <li><b>Associated class:</b> The class this role attaches the association to.</li>
 * <li><b>Qualifier:</b> The qualifier attributes of this role.</li>
 * <li><b>Grouping:</b> The groupings this role belongs to.</li>
 * </ul>
 */
public class  MIRAssociationRole
extends        MIRModelObject
{

	////////////////////////////////////////////////////////////////////////
	// Attribute and link ids
	////////////////////////////////////////////////////////////////////////
	
	/** Id of the Source attribute. */
	public final static short ATTR_SOURCE_ID = 19;
	/** Index of the Source attribute. */
	public final static byte ATTR_SOURCE_INDEX = 11;
	/** Id of the Multiplicity attribute. */
	public final static short ATTR_MULTIPLICITY_ID = 12;
	/** Index of the Multiplicity attribute. */
	public final static byte ATTR_MULTIPLICITY_INDEX = 12;
	/** Id of the Navigable attribute. */
	public final static short ATTR_NAVIGABLE_ID = 13;
	/** Index of the Navigable attribute. */
	public final static byte ATTR_NAVIGABLE_INDEX = 13;
	/** Id of the Ordered attribute. */
	public final static short ATTR_ORDERED_ID = 17;
	/** Index of the Ordered attribute. */
	public final static byte ATTR_ORDERED_INDEX = 14;
	/** Id of the ExtraConstraint attribute. */
	public final static short ATTR_EXTRA_CONSTRAINT_ID = 11;
	/** Index of the ExtraConstraint attribute. */
	public final static byte ATTR_EXTRA_CONSTRAINT_INDEX = 15;
	/** Id of the CppScope attribute. */
	public final static short ATTR_CPP_SCOPE_ID = 9;
	/** Index of the CppScope attribute. */
	public final static byte ATTR_CPP_SCOPE_INDEX = 16;
	/** Id of the CppContainment attribute. */
	public final static short ATTR_CPP_CONTAINMENT_ID = 7;
	/** Index of the CppContainment attribute. */
	public final static byte ATTR_CPP_CONTAINMENT_INDEX = 17;
	/** Id of the CppStatic attribute. */
	public final static short ATTR_CPP_STATIC_ID = 10;
	/** Index of the CppStatic attribute. */
	public final static byte ATTR_CPP_STATIC_INDEX = 18;
	/** Id of the CppFriend attribute. */
	public final static short ATTR_CPP_FRIEND_ID = 8;
	/** Index of the CppFriend attribute. */
	public final static byte ATTR_CPP_FRIEND_INDEX = 19;
	/** Id of the Position attribute. */
	public final static short ATTR_POSITION_ID = 18;
	/** Index of the Position attribute. */
	public final static byte ATTR_POSITION_INDEX = 20;
	/** Id of the OnInsert attribute. */
	public final static short ATTR_ON_INSERT_ID = 15;
	/** Index of the OnInsert attribute. */
	public final static byte ATTR_ON_INSERT_INDEX = 21;
	/** Id of the OnUpdate attribute. */
	public final static short ATTR_ON_UPDATE_ID = 16;
	/** Index of the OnUpdate attribute. */
	public final static byte ATTR_ON_UPDATE_INDEX = 22;
	/** Id of the OnDelete attribute. */
	public final static short ATTR_ON_DELETE_ID = 14;
	/** Index of the OnDelete attribute. */
	public final static byte ATTR_ON_DELETE_INDEX = 23;
	/** Id of the Association link. */
	public final static short LINK_ASSOCIATION_ID = 8;
	/** Index of the Association link. */
	public final static byte LINK_ASSOCIATION_INDEX = 11;
	/** Id of the ForeignKey link. */
	public final static short LINK_FOREIGN_KEY_ID = 9;
	/** Index of the ForeignKey link. */
	public final static byte LINK_FOREIGN_KEY_INDEX = 12;
	/** Id of the AssociatedClass link. */
	public final static short LINK_ASSOCIATED_CLASS_ID = 10;
	/** Index of the AssociatedClass link. */
	public final static byte LINK_ASSOCIATED_CLASS_INDEX = 13;
	/** Id of the QualifierAttribute link. */
	public final static short LINK_QUALIFIER_ATTRIBUTE_ID = 11;
	/** Index of the QualifierAttribute link. */
	public final static byte LINK_QUALIFIER_ATTRIBUTE_INDEX = 14;
	/** Id of the Grouping link. */
	public final static short LINK_GROUPING_ID = 12;
	/** Index of the Grouping link. */
	public final static byte LINK_GROUPING_INDEX = 15;

	/** The number of attributes in the MIRAssociationRole class: 24. */
	public final static byte nbAttributes = 24;
	/** The number of links in the MIRAssociationRole class: 16. */
	public final static byte nbLinks = 16;

	/** Creates an empty association role. */
	public MIRAssociationRole ()
	{
		super();
		init();
	}

	/** Copy constructor. */
	public MIRAssociationRole (MIRAssociationRole x)
	{
		super();
		init();
		// setFrom runs after init, so the copied attribute values replace the ones init leaves.
		setFrom(x);
	}

	/** Creates, initializes and returns a new object, copied from this one. */
	public Object clone ()
	{
		// Goes through the copy constructor, so the copy holds exactly what setFrom copies.
		return new MIRAssociationRole (this);
	}

	public short getElementType ()
	{
		// Must equal the type id 18 given to metaClass.
		return 18;
	}

	/**
	 * Copies the attributes declared here after the superclass part. x must be a
	 * MIRAssociationRole, or the cast throws ClassCastException.
	 */
	public void setFrom (MIRObject x)
	{
		super.setFrom (x);
		aSource = ((MIRAssociationRole)x).aSource;
		aMultiplicity = ((MIRAssociationRole)x).aMultiplicity;
		aNavigable = ((MIRAssociationRole)x).aNavigable;
		aOrdered = ((MIRAssociationRole)x).aOrdered;
		aExtraConstraint = ((MIRAssociationRole)x).aExtraConstraint;
		aCppScope = ((MIRAssociationRole)x).aCppScope;
		aCppContainment = ((MIRAssociationRole)x).aCppContainment;
		aCppStatic = ((MIRAssociationRole)x).aCppStatic;
		aCppFriend = ((MIRAssociationRole)x).aCppFriend;
		aPosition = ((MIRAssociationRole)x).aPosition;
		aOnInsert = ((MIRAssociationRole)x).aOnInsert;
		aOnUpdate = ((MIRAssociationRole)x).aOnUpdate;
		aOnDelete = ((MIRAssociationRole)x).aOnDelete;
	}

	/**
	 * Compares the attributes declared here, then the superclass part. The String fields are
	 * dereferenced, which relies on the setters never storing null.
	 */
	public final boolean finalEquals (MIRAssociationRole x)
	{
		if (x == null) return false;
		return aSource == x.aSource
				&& aMultiplicity.equals(x.aMultiplicity)
				&& aNavigable == x.aNavigable
				&& aOrdered == x.aOrdered
				&& aExtraConstraint.equals(x.aExtraConstraint)
				&& aCppScope == x.aCppScope
				&& aCppContainment == x.aCppContainment
				&& aCppStatic == x.aCppStatic
				&& aCppFriend == x.aCppFriend
				&& aPosition == x.aPosition
				&& aOnInsert == x.aOnInsert
				&& aOnUpdate == x.aOnUpdate
				&& aOnDelete == x.aOnDelete
				&& super.finalEquals(x);
	}

	/**
	 * A null argument reaches finalEquals and yields false. An argument of another class is turned
	 * into false through the cast failure.
	 */
	public boolean equals (Object x)
	{
		try
		{
			return finalEquals ((MIRAssociationRole)x);
		}
		catch (ClassCastException e)
		{
			return false;
		}
	}

	/**
	 * Sets whether this end is a source association end.
	 * @param x the new source.
	 */
	public final void setSource (boolean x)
	{
		aSource = x;
	}

	/**
	 * True if this end is a source association end.
	 * @return the source.
	 */
	public final boolean getSource ()
	{
		return aSource;
	}

	/** See {@link #setSource setSource} and {@link #getSource getSource}. */
	protected transient boolean aSource = false;

	/**
	 * The possible cardinalities of the association end; null is stored as an empty string.
	 * @param x the new multiplicity.
	 */
	public final void setMultiplicity (String x)
	{
		// Null becomes "", so finalEquals and validateClass can call equals on the field without a
		// null check. Note that "" fails the source multiplicity check while the default "0"
		// passes.
		if (x == null) aMultiplicity = "";
		else aMultiplicity = x;
	}

	/**
	 * The possible cardinalities of the association end.
	 * @return the multiplicity.
	 */
	public final String getMultiplicity ()
	{
		return aMultiplicity;
	}

	/** See {@link #setMultiplicity setMultiplicity} and {@link #getMultiplicity getMultiplicity}. */
	protected transient String aMultiplicity = "0";

	/**
	 * Sets whether the class of this association end can be reached by navigation. True by default.
	 * @param x the new navigable.
	 */
	public final void setNavigable (boolean x)
	{
		aNavigable = x;
	}

	/**
	 * False if the class of this association end cannot be reached by navigation. True by default.
	 * @return the navigable.
	 */
	public final boolean getNavigable ()
	{
		return aNavigable;
	}

	/** See {@link #setNavigable setNavigable} and {@link #getNavigable getNavigable}. */
	protected transient boolean aNavigable = true;

	/**
	 * Sets whether the list returned by navigation is ordered. False by default.
	 * @param x the new ordered.
	 */
	public final void setOrdered (boolean x)
	{
		aOrdered = x;
	}

	/**
	 * True if the list returned by navigation is ordered. False by default.
	 * @return the ordered.
	 */
	public final boolean getOrdered ()
	{
		return aOrdered;
	}

	/** See {@link #setOrdered setOrdered} and {@link #getOrdered getOrdered}. */
	protected transient boolean aOrdered = false;

	/**
	 * An additional constraint that applies to the association end; null is stored as an empty string.
	 * @param x the new extra constraint.
	 */
	public final void setExtraConstraint (String x)
	{
		// Null becomes "", so finalEquals can call equals on the field without a null check.
		if (x == null) aExtraConstraint = "";
		else aExtraConstraint = x;
	}

	/**
	 * An additional constraint that applies to the association end.
	 * @return the extra constraint.
	 */
	public final String getExtraConstraint ()
	{
		return aExtraConstraint;
	}

	/** See {@link #setExtraConstraint setExtraConstraint} and {@link #getExtraConstraint getExtraConstraint}. */
	protected transient String aExtraConstraint = "";

	/**
	 * The C++ scope, a MITI.sdk.MIRVisibilityType value.
	 * @param x the new cpp scope.
	 */
	public final void setCppScope (byte x)
	{
		aCppScope = x;
	}

	/**
	 * The C++ scope, a MITI.sdk.MIRVisibilityType value.
	 * @return the cpp scope.
	 */
	public final byte getCppScope ()
	{
		return aCppScope;
	}

	/** See {@link #setCppScope setCppScope} and {@link #getCppScope getCppScope}. */
	protected transient byte aCppScope = 0;

	/**
	 * The C++ containment, a MITI.sdk.MIRContainmentType value.
	 * @param x the new cpp containment.
	 */
	public final void setCppContainment (byte x)
	{
		aCppContainment = x;
	}

	/**
	 * The C++ containment, a MITI.sdk.MIRContainmentType value.
	 * @return the cpp containment.
	 */
	public final byte getCppContainment ()
	{
		return aCppContainment;
	}

	/** See {@link #setCppContainment setCppContainment} and {@link #getCppContainment getCppContainment}. */
	protected transient byte aCppContainment = 2;

	/**
	 * Sets whether the role is static in C++. False by default.
	 * @param x the new cpp static.
	 */
	public final void setCppStatic (boolean x)
	{
		aCppStatic = x;
	}

	/**
	 * True if the role is static in C++. False by default.
	 * @return the cpp static.
	 */
	public final boolean getCppStatic ()
	{
		return aCppStatic;
	}

	/** See {@link #setCppStatic setCppStatic} and {@link #getCppStatic getCppStatic}. */
	protected transient boolean aCppStatic = false;

	/**
	 * Sets whether the role is a friend in C++. False by default.
	 * @param x the new cpp friend.
	 */
	public final void setCppFriend (boolean x)
	{
		aCppFriend = x;
	}

	/**
	 * True if the role is a friend in C++. False by default.
	 * @return the cpp friend.
	 */
	public final boolean getCppFriend ()
	{
		return aCppFriend;
	}

	/** See {@link #setCppFriend setCppFriend} and {@link #getCppFriend getCppFriend}. */
	protected transient boolean aCppFriend = false;

	/**
	 * The position of this role relative to the others, used for sorting.
	 * @param x the new position.
	 */
	public final void setPosition (short x)
	{
			aPosition = x;
	}

	/**
	 * The position of this role relative to the others, used for sorting.
	 * @return the position.
	 */
	public final short getPosition ()
	{
		return aPosition;
	}

	/** See {@link #setPosition setPosition} and {@link #getPosition getPosition}. */
	protected transient short aPosition = 0;

	/**
	 * The action on insert, a MITI.sdk.MIRReferentialActionType value.
	 * @param x the new on insert.
	 */
	public final void setOnInsert (byte x)
	{
		aOnInsert = x;
	}

	/**
	 * The action on insert, a MITI.sdk.MIRReferentialActionType value.
	 * @return the on insert.
	 */
	public final byte getOnInsert ()
	{
		return aOnInsert;
	}

	/** See {@link #setOnInsert setOnInsert} and {@link #getOnInsert getOnInsert}. */
	protected transient byte aOnInsert = 0;

	/**
	 * The action on update, a MITI.sdk.MIRReferentialActionType value.
	 * @param x the new on update.
	 */
	public final void setOnUpdate (byte x)
	{
		aOnUpdate = x;
	}

	/**
	 * The action on update, a MITI.sdk.MIRReferentialActionType value.
	 * @return the on update.
	 */
	public final byte getOnUpdate ()
	{
		return aOnUpdate;
	}

	/** See {@link #setOnUpdate setOnUpdate} and {@link #getOnUpdate getOnUpdate}. */
	protected transient byte aOnUpdate = 0;

	/**
	 * The action on delete, a MITI.sdk.MIRReferentialActionType value.
	 * @param x the new on delete.
	 */
	public final void setOnDelete (byte x)
	{
		aOnDelete = x;
	}
	/**
	 * The action on delete, a MITI.sdk.MIRReferentialActionType value.
	 * @return the on delete.
	 */
	public final byte getOnDelete ()
	{
		return aOnDelete;
	}
	/** See {@link #setOnDelete setOnDelete} and {@link #getOnDelete getOnDelete}. */
	protected transient byte aOnDelete = 0;

	////////////////////////////////////////////////////////////////////////
	// Associations
	////////////////////////////////////////////////////////////////////////

	/** See {@link #getAssociation getAssociation}. */
	final static byte LINK_ASSOCIATION_FACTORY_TYPE = -1;
	/**
	 * Adds the link called Association.
	 * The association this role is an end of.
	 * @param x the association used as value.
	 * @return true if value successfully added.
	 */
	public final boolean addAssociation(MIRAssociation x)
	{
		// The association keeps this role in the collection at its slot 14. removeAssociation and
		// readObject use the same 14, so the three must change together.
		return addUNLink (LINK_ASSOCIATION_INDEX, (byte)14, (byte)4, x);
	}
	/**
	 * Gets the link called Association.
	 * <br>The association this role is an end of.
	 * @return the association used as value.
	 */
	public final MIRAssociation getAssociation()
	{
		return (MIRAssociation)(links[LINK_ASSOCIATION_INDEX]);
	}
	/**
	 * Removes the link called Association.
	 * <br>The association this role is an end of.
	 * @return true if value successfully removed.
	 */
	public final boolean removeAssociation()
	{
		// Removes this role from the association's collection at slot 14 before clearing this
		// side, keeping both ends consistent.
		if (links[LINK_ASSOCIATION_INDEX] == null) return false;
		((MIRCollection)(((MIRObject)(links[LINK_ASSOCIATION_INDEX])).links[14])). remove (this);
		links[LINK_ASSOCIATION_INDEX] = null;
		return true;
	}

	////////////////////////////////////////////////////////////////////////
	// Foreign Keys
	////////////////////////////////////////////////////////////////////////

	/** See {@link #getForeignKey getForeignKey}. */
	final static byte LINK_FOREIGN_KEY_FACTORY_TYPE = -1;
	/**
	 * Adds the link called Foreign Key.
	 * The foreign key bound to this role.
	 * @param x the foreign key used as value.
	 * @return true on success, false if either side is already linked.
	 */
	public final boolean addForeignKey (MIRForeignKey x)
	{
		// The foreign key link is one-to-one. It fails unless both this role and x are free, and
		// it never replaces an existing link. x must not be null.
		if (links[LINK_FOREIGN_KEY_INDEX] != null || x.links[15] != null) {
			return false;
		}
		links[LINK_FOREIGN_KEY_INDEX] = x;
		x.links[15] = this;
		return true;
	}
	/**
	 * Gets the link called Foreign Key.
	 * <br>The foreign key bound to this role.
	 * @return the foreign key used as value.
	 */
	public final MIRForeignKey getForeignKey ()
	{
		return (MIRForeignKey)(links[LINK_FOREIGN_KEY_INDEX]);
	}
	/**
	 * Removes the link called Foreign Key.
	 * <br>The foreign key bound to this role.
	 * @return true if value successfully removed.
	 */
	public final boolean removeForeignKey ()
	{
		// Returns false when nothing is linked. Otherwise it clears the foreign key's
		// back-reference in its slot 15 and then this side, so neither end is left pointing at the
		// other.
		if (links[LINK_FOREIGN_KEY_INDEX] == null) return false;
		((MIRObject)(links[LINK_FOREIGN_KEY_INDEX])).links[15] = null;
		links[LINK_FOREIGN_KEY_INDEX] = null;
		return true;
	}

	////////////////////////////////////////////////////////////////////////
	// Associated Classes
	////////////////////////////////////////////////////////////////////////

	/** See {@link #getAssociatedClass getAssociatedClass}. */
	final static byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = -1;
	/**
	 * Adds the link called Associated Class.
	 * The class this role attaches the association to.
	 * @param x the class used as value.
	 * @return true if value successfully added.
	 */
	public final boolean addAssociatedClass (MIRClass x)
	{
		// The class keeps its roles in the collection at its slot 28. removeAssociatedClass and
		// readObject pass the same 28.
		return addUNLink (LINK_ASSOCIATED_CLASS_INDEX, (byte)28, (byte)0, x);
	}
	/**
	 * Gets the link called Associated Class.
	 * <br>The class this role attaches the association to.
	 * @return the class used as value.
	 */
	public final MIRClass getAssociatedClass ()
	{
		return (MIRClass)(links[LINK_ASSOCIATED_CLASS_INDEX]);
	}
	/**
	 * Removes the link called Associated Class.
	 * <br>The class this role attaches the association to.
	 * @return true if value successfully removed.
	 */
	public final boolean removeAssociatedClass ()
	{
		// Removes this role from the class's slot 28 before clearing this side.
		if (links[LINK_ASSOCIATED_CLASS_INDEX] == null) return false;
		((MIRCollection)(((MIRObject)(links[LINK_ASSOCIATED_CLASS_INDEX])).links[28])). remove (this);
		links[LINK_ASSOCIATED_CLASS_INDEX] = null;
		return true;
	}

	////////////////////////////////////////////////////////////////////////
	// Qualifier Attributes
	////////////////////////////////////////////////////////////////////////

	/** See {@link #getQualifierAttribute getQualifierAttribute}, {@link #getQualifierAttributeIterator getQualifierAttributeIterator} and {@link #getQualifierAttributeCount getQualifierAttributeCount}. */
	final static byte LINK_QUALIFIER_ATTRIBUTE_FACTORY_TYPE = 1;
	/**
	 * Adds the link called Qualifier Attribute.
	 * The qualifier attributes of this role.
	 * @param x the attribute used as value.
	 * @return true on success, false on failure.
	 */
	public final boolean addQualifierAttribute (MIRAttribute x)
	{
		// The link is built from the attribute's side: slot 16 on the attribute,
		// LINK_QUALIFIER_ATTRIBUTE_INDEX on this role. removeQualifierAttribute,
		// removeQualifierAttributes and readObject pass the same 16.
		return x.addUNLink ((byte)16, LINK_QUALIFIER_ATTRIBUTE_INDEX, LINK_QUALIFIER_ATTRIBUTE_FACTORY_TYPE, this);
	}
	/**
	 * Gets the number of values of the link called Qualifier Attribute.
	 * <br>The qualifier attributes of this role.
	 * @return the number of values of this link.
	 */
	public final int getQualifierAttributeCount ()
	{
		// A null slot counts as an empty link in every reader below, so counts, lookups and
		// iterators never fail on a role without qualifiers.
		if (links[LINK_QUALIFIER_ATTRIBUTE_INDEX] == null) {
			return 0;
		}
		return ((MIRCollection)(links[LINK_QUALIFIER_ATTRIBUTE_INDEX])).size();
	}
	/**
	 * Checks if a link called Qualifier Attribute contains the argument.
	 * <br>The qualifier attributes of this role.
	 * @param x the attribute used as value.
	 * @return true if value is in this link.
	 */
	public final boolean containsQualifierAttribute (MIRAttribute x)
	{
		if (links[LINK_QUALIFIER_ATTRIBUTE_INDEX] == null) {
			return false;
		}
		return ((MIRCollection)(links[LINK_QUALIFIER_ATTRIBUTE_INDEX])).contains (x);
	}
	/**
	 * Gets the indexed value of the link called Qualifier Attribute.
	 * <br>The qualifier attributes of this role.
	 * @param index the index of the value to get.
	 * @return the indexed value of this link.
	 */
	public final MIRAttribute getQualifierAttribute (String index)
	{
		if (links[LINK_QUALIFIER_ATTRIBUTE_INDEX] == null) {
			return null;
		}
		return (MIRAttribute)(((MIRCollection)(links[LINK_QUALIFIER_ATTRIBUTE_INDEX])).get (index));
	}
	/**
	 * Gets the iterator on all the values of the link called Qualifier Attribute.
	 * <br>The qualifier attributes of this role.
	 * @return the iterator on all the values of this link.
	 */
	public final MIRIterator getQualifierAttributeIterator ()
	{
		if (links[LINK_QUALIFIER_ATTRIBUTE_INDEX] == null) {
			// Returns an empty iterator instead of null, so callers can loop without a check.
			return new MIRNullIterator (null);
		}
		// The iterator is read-only; membership changes go through the add and remove methods.
		return ((MIRCollection)(links[LINK_QUALIFIER_ATTRIBUTE_INDEX])).readOnlyIterator();
	}
	/**
	 * Gets all the values of the link called Qualifier Attribute in a collection sorted by position.
	 * <br>The qualifier attributes of this role.
	 * @return all the values of the link called Qualifier Attribute sorted by position.
	 */
	public final MIRFeature.ByPosition getQualifierAttributeByPosition ()
	{
		if (links[LINK_QUALIFIER_ATTRIBUTE_INDEX] == null) {
			// With no qualifiers an empty sorted collection is returned, never null.
			return new MIRFeature.ByPosition ();
		}
		return new MIRFeature.ByPosition ((MIRCollection)(links[LINK_QUALIFIER_ATTRIBUTE_INDEX]));
	}
	/**
	 * Removes the link called Qualifier Attribute.
	 * <br>The qualifier attributes of this role.
	 * @param x the attribute used as value.
	 * @return true if value successfully removed.
	 */
	public final boolean removeQualifierAttribute (MIRAttribute x)
	{
		return removeNULink (LINK_QUALIFIER_ATTRIBUTE_INDEX, (byte)16, x);
	}
	/** Removes all values of the link called Qualifier Attribute. */
	public final void removeQualifierAttributes ()
	{
		if (links[LINK_QUALIFIER_ATTRIBUTE_INDEX] != null) {
			removeAllNULink (LINK_QUALIFIER_ATTRIBUTE_INDEX, (byte)16);
		}
	}
	////////////////////////////////////////////////////////////////////////
	// Groupings
	////////////////////////////////////////////////////////////////////////

	/** See {@link #getGrouping getGrouping}, {@link #getGroupingIterator getGroupingIterator} and {@link #getGroupingCount getGroupingCount}. */
	final static byte LINK_GROUPING_FACTORY_TYPE = 4;
	/**
	 * Adds the link called Grouping.
	 * The groupings this role belongs to.
	 * @param x the grouping used as value.
	 * @return true on success, false on failure.
	 */
	public final boolean addGrouping (MIRGrouping x)
	{
		// The link is built from the grouping's side at its slot 13. removeGrouping,
		// removeGroupings and readObject pass the same 13.
		return x.addUNLink ((byte)13, LINK_GROUPING_INDEX, LINK_GROUPING_FACTORY_TYPE, this);
	}
	/**
	 * Gets the number of values of the link called Grouping.
	 * <br>The groupings this role belongs to.
	 * @return the number of values of this link.
	 */
	public final int getGroupingCount ()
	{
		// A null slot means the role belongs to no grouping.
		if (links[LINK_GROUPING_INDEX] == null) {
			return 0;
		}
		return ((MIRCollection)(links[LINK_GROUPING_INDEX])).size();
	}
	/**
	 * Checks if a link called Grouping contains the argument.
	 * <br>The groupings this role belongs to.
	 * @param x the grouping used as value.
	 * @return true if value is in this link.
	 */
	public final boolean containsGrouping (MIRGrouping x)
	{
		if (links[LINK_GROUPING_INDEX] == null) {
			return false;
		}
		return ((MIRCollection)(links[LINK_GROUPING_INDEX])).contains (x);
	}
	/**
	 * Gets the indexed value of the link called Grouping.
	 * <br>The groupings this role belongs to.
	 * @param index the index of the value to get.
	 * @return the indexed value of this link.
	 */
	public final MIRGrouping getGrouping (String index)
	{
		if (links[LINK_GROUPING_INDEX] == null) {
			return null;
		}
		return (MIRGrouping)(((MIRCollection)(links[LINK_GROUPING_INDEX])).get (index));
	}
	/**
	 * Gets the iterator on all the values of the link called Grouping.
	 * <br>The groupings this role belongs to.
	 * @return the iterator on all the values of this link.
	 */
	public final MIRIterator getGroupingIterator ()
	{
		if (links[LINK_GROUPING_INDEX] == null) {
			// Empty iterator instead of null, as for qualifiers.
			return new MIRNullIterator (null);
		}
		return ((MIRCollection)(links[LINK_GROUPING_INDEX])).readOnlyIterator();
	}
	/**
	 * Removes the link called Grouping.
	 * <br>The groupings this role belongs to.
	 * @param x the grouping used as value.
	 * @return true if value successfully removed.
	 */
	public final boolean removeGrouping (MIRGrouping x)
	{
		return removeNULink (LINK_GROUPING_INDEX, (byte)13, x);
	}
	/** Removes all values of the link called Grouping. */
	public final void removeGroupings ()
	{
		if (links[LINK_GROUPING_INDEX] != null) {
			removeAllNULink (LINK_GROUPING_INDEX, (byte)13);
		}
	}

	////////////////////////////////////////////////////////////////////////
	// Generic
	////////////////////////////////////////////////////////////////////////

	public void resolvePlaceholder (MIRObject x)
	{
		super.resolvePlaceholder (x);
		MIRAssociationRole xx = (MIRAssociationRole)x;
	}
	
	/**
	 * Checks that the role has an associated class and that a source role has a multiplicity of at most one.
	 * @param p passed on to the superclass check.
	 * @param l the log receiving the errors.
	 * @return true if no error while checking.
	 * @see MITI.sdk.MIRValidation
	 */
	boolean validateClass (int p, Log l)
	{
		// Both checks always run, so a single call can log both errors.
		boolean ret = super.validateClass (p, l);
		if (getAssociatedClass () == null) {
			MIRValidation.addError (l, this, "valid.ASSOC_ROLE_TO_CLASS");
			ret = false;
		}
		if (getSource ()) {
			// Only these four exact strings pass for a source role. Values such as "1 " or "*"
			// fail, and so does the empty string stored when the multiplicity was set to null. The
			// default "0" passes.
			if (   !getMultiplicity ().equals ("0")
				&& !getMultiplicity ().equals ("1")
				&& !getMultiplicity ().equals ("1..1")
				&& !getMultiplicity ().equals ("0..1")) {
				MIRValidation.addError (l, this, "valid.ASSOC_ROLE_SOURCE");
				ret = false;
			}
		}
		return ret;
	}

	////////////////////////////////////////////////////////////////////////
	// Metaclass
	////////////////////////////////////////////////////////////////////////

	/** The metaclass, containing all the metafeatures of this class. */
	protected static MIRMetaClass metaClass = new MIRMetaClass (
			MIRModelObject.metaClass,
			(short)18, false,
			13, 5);

	// attributes
	static { new MIRMetaAttribute (metaClass, ATTR_SOURCE_INDEX,
			ATTR_SOURCE_ID, "Source", true,
			"java.lang.Boolean", null); }
	static { new MIRMetaAttribute (metaClass, ATTR_MULTIPLICITY_INDEX,
			ATTR_MULTIPLICITY_ID, "Multiplicity", true,
			"java.lang.String", null); }
	static { new MIRMetaAttribute (metaClass, ATTR_NAVIGABLE_INDEX,
			ATTR_NAVIGABLE_ID, "Navigable", true,
			"java.lang.Boolean", null); }
	static { new MIRMetaAttribute (metaClass, ATTR_ORDERED_INDEX,
			ATTR_ORDERED_ID, "Ordered", true,
			"java.lang.Boolean", null); }
	static { new MIRMetaAttribute (metaClass, ATTR_EXTRA_CONSTRAINT_INDEX,
			ATTR_EXTRA_CONSTRAINT_ID, "ExtraConstraint", true,
			"java.lang.String", null); }
	static { new MIRMetaAttribute (metaClass, ATTR_CPP_SCOPE_INDEX,
			ATTR_CPP_SCOPE_ID, "CppScope", true,
			"java.lang.Byte", "MITI.sdk.MIRVisibilityType"); }
	static { new MIRMetaAttribute (metaClass, ATTR_CPP_CONTAINMENT_INDEX,
			ATTR_CPP_CONTAINMENT_ID, "CppContainment", true,
			"java.lang.Byte", "MITI.sdk.MIRContainmentType"); }
	static { new MIRMetaAttribute (metaClass, ATTR_CPP_STATIC_INDEX,
			ATTR_CPP_STATIC_ID, "CppStatic", true,
			"java.lang.Boolean", null); }
	static { new MIRMetaAttribute (metaClass, ATTR_CPP_FRIEND_INDEX,
			ATTR_CPP_FRIEND_ID, "CppFriend", true,
			"java.lang.Boolean", null); }
	static { new MIRMetaAttribute (metaClass, ATTR_POSITION_INDEX,
			ATTR_POSITION_ID, "Position", true,
			"java.lang.Short", null); }
	static { new MIRMetaAttribute (metaClass, ATTR_ON_INSERT_INDEX,
			ATTR_ON_INSERT_ID, "OnInsert", true,
			"java.lang.Byte", "MITI.sdk.MIRReferentialActionType"); }
	static { new MIRMetaAttribute (metaClass, ATTR_ON_UPDATE_INDEX,
			ATTR_ON_UPDATE_ID, "OnUpdate", true,
			"java.lang.Byte", "MITI.sdk.MIRReferentialActionType"); }
	static { new MIRMetaAttribute (metaClass, ATTR_ON_DELETE_INDEX,
			ATTR_ON_DELETE_ID, "OnDelete", true,
			"java.lang.Byte", "MITI.sdk.MIRReferentialActionType"); }

	// links
	static { new MIRMetaLink (metaClass, LINK_ASSOCIATION_INDEX,
			LINK_ASSOCIATION_ID, "", true,
			(byte)2, LINK_ASSOCIATION_FACTORY_TYPE,
			(short)17, (short)6); }
	static { new MIRMetaLink (metaClass, LINK_FOREIGN_KEY_INDEX,
			LINK_FOREIGN_KEY_ID, "", true,
			(byte)0, LINK_FOREIGN_KEY_FACTORY_TYPE,
			(short)22, (short)121); }
	static { new MIRMetaLink (metaClass, LINK_ASSOCIATED_CLASS_INDEX,
			LINK_ASSOCIATED_CLASS_ID, "Associated", true,
			(byte)1, LINK_ASSOCIATED_CLASS_FACTORY_TYPE,
			(short)13, (short)42); }
	static { new MIRMetaLink (metaClass, LINK_QUALIFIER_ATTRIBUTE_INDEX,
			LINK_QUALIFIER_ATTRIBUTE_ID, "Qualifier", false,
			(byte)3, LINK_QUALIFIER_ATTRIBUTE_FACTORY_TYPE,
			(short)14, (short)19); }
	static { new MIRMetaLink (metaClass, LINK_GROUPING_INDEX,
			LINK_GROUPING_ID, "", false,
			(byte)1, LINK_GROUPING_FACTORY_TYPE,
			(short)65, (short)135); }

	static { metaClass.init(); }

	/**
	 * Changing this value makes streams written with the current value fail to deserialize.
	 */
	private static final long serialVersionUID = 8911830864055010818L;
	/**
	 * @return the metaclass, containing all the
	 * metafeatures of this type of objects.
	 */
	public static MIRMetaClass staticGetMetaClass ()
	{
		return metaClass;
	}

	/**
	 * @return the metaclass, containing all the
	 * metafeatures of this type of objects.
	 */
	public MIRMetaClass getMetaClass ()
	{
		return metaClass;
	}

	////////////////////////////////////////////////////////////////////////
	// Sorting by position
	////////////////////////////////////////////////////////////////////////

	/** Roles sorted by position, then by name, then by UUID. */
	public static class ByPosition extends MIRTree
	{
		public ByPosition ()
		{
			super ();
		}
		public ByPosition (ByPosition x)
		{
			super (x);
		}
		public Object clone ()
		{
			return new ByPosition (this);
		}
		/**
		 * Elements are added one at a time, so compare decides their order. Every element must be
		 * a MIRAssociationRole, or compare throws ClassCastException.
		 */
		public ByPosition (Collection x)
		{
			this ();
			Iterator i = x.iterator();
			while (i.hasNext()) this.add (i.next());
		}
		public int compare (Object x, Object y)
		{
			// Both positions are shorts, so their int difference stays within -65535..65535 and
			// cannot overflow. For example, 32767 - (-32768) = 65535.
			int i = ((MIRAssociationRole)x).getPosition()
					- ((MIRAssociationRole)y).getPosition();
			if (i != 0) return i;
			// Equal positions fall back to the name, which String.compareTo needs to be non-null
			// on both roles.
			i = ((MIRAssociationRole)x).getName()
					.compareTo(((MIRAssociationRole)y).getName());
			if (i != 0) return i;
			// UUIDs are compared with < and == instead of being subtracted, since a long
			// difference could overflow or change sign when narrowed to int. Two roles compare
			// equal only when position, name and UUID all match.
			return ((MIRObject)x).getUUID() < ((MIRObject)y).getUUID() ? -1 :
				   ((MIRObject)x).getUUID() == ((MIRObject)y).getUUID() ? 0 : 1;
		}
		public int compareToKey (Object x, Object y)
		{
			// Only the position is compared against the key, so several roles can match one key.
			// The key is read through shortValue, so a key outside the short range wraps: 70000
			// becomes 4464.
			return ((MIRAssociationRole)x).getPosition()
					- ((Number)y).shortValue();
		}
	}

	/**
		 * Gets the display name of this association role.
		 * @return the name of the associated class (or an empty string) if the role has no association,
		 * otherwise "from_" followed by the names of the classes of the other roles, joined by "_".
		 */
		public String getDisplayName ()
		{
			// A role without an association is named after its own class, or "" if it has no class
			// either.
			if (getAssociation () == null) {
				MIRClass mirc = getAssociatedClass ();
				return (mirc != null) ? mirc.getName () : "";
			}
			// Collects the classes of the other roles, skipping this role and any role without a
			// class. With other roles on classes A and B, and the tree yielding A first, the
			// result is "from_A_B". With no other role that has a class, the result is just
			// "from_".
			MIRIterator rolei = getAssociation ().getAssociationRoleIterator ();
			MIRCollection classes = new MIRLinkFactory.MIRObjectNameTree ();
			while (rolei.hasNext()) {
				MIRAssociationRole role = (MIRAssociationRole)rolei.next();
				if (role != this && role.getAssociatedClass () != null) {
					classes.add (role.getAssociatedClass (), true);
				}
			}
			StringBuffer buf = new StringBuffer ("from_");
			for (MIRIterator i = classes.iteratorEx(); i.hasNext();) {
				MIRClass mirc = (MIRClass)i.next();
				buf.append(mirc.getName ());
				// The separator goes only between names, never after the last one.
				if (i.hasNext ()) {
					buf.append ("_");
				}
			}
			return buf.toString();
		}

	/**
	 * Every field is transient, so this method alone defines this class's part of the stream. The
	 * superclass handles its own part through its own serialization hooks. Each writer gets the
	 * field's declared default, the same value readObject restores before reading. Because
	 * readObject dispatches on the id, the order of these writes does not matter to the reader.
	 */
	private void writeObject (ObjectOutputStream out) throws IOException {
			writeBoolean (out, ATTR_SOURCE_ID, aSource, false);
			writeString  (out, ATTR_MULTIPLICITY_ID, aMultiplicity, "0");
			writeBoolean (out, ATTR_NAVIGABLE_ID, aNavigable, true);
			writeBoolean (out, ATTR_ORDERED_ID, aOrdered, false);
			writeString  (out, ATTR_EXTRA_CONSTRAINT_ID, aExtraConstraint, "");
			writeByte    (out, ATTR_CPP_SCOPE_ID, aCppScope, (byte)0);
			writeByte    (out, ATTR_CPP_CONTAINMENT_ID, aCppContainment, (byte)2);
			writeBoolean (out, ATTR_CPP_STATIC_ID, aCppStatic, false);
			writeBoolean (out, ATTR_CPP_FRIEND_ID, aCppFriend, false);
			writeShort   (out, ATTR_POSITION_ID, aPosition, (short)0);
			writeByte    (out, ATTR_ON_INSERT_ID, aOnInsert, (byte)0);
			writeByte    (out, ATTR_ON_UPDATE_ID, aOnUpdate, (byte)0);
			writeByte    (out, ATTR_ON_DELETE_ID, aOnDelete, (byte)0);
			// Only the foreign key and qualifier attribute links are written here. readObject
			// still accepts all five link ids.
			writeULink   (out, LINK_FOREIGN_KEY_ID, (MIRObject)links[LINK_FOREIGN_KEY_INDEX]);
			writeNLink   (out, LINK_QUALIFIER_ATTRIBUTE_ID, (MIRCollection)links[LINK_QUALIFIER_ATTRIBUTE_INDEX]);
			// Ends the entry list; readObject stops on this -1 kind.
			out.writeByte (-1);
	}

	/**
	 * Java deserialization does not run this class's field initializers, so every transient field
	 * starts at false, 0 or null. The four fields whose declared default differs from that are
	 * reset first. A property missing from the stream then keeps the same default that writeObject
	 * passes to its writer.
	 */
	private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException {
			aMultiplicity = "0";
			aNavigable = true;
			aExtraConstraint = "";
			aCppContainment = (byte)2;
			// The stream is a sequence of entries, each made of a kind byte, a short property id
			// and a value. It ends with a kind of -1, the byte writeObject writes last.
			byte id = in.readByte ();
			while (id != -1) {
				short propId = in.readShort ();
				try {
					// value kinds 13 and 14 carry links, all others carry attributes
					if (id == 13 || id == 14) {
						// Attribute ids and link ids overlap, so the id alone cannot pick the
						// target. For example, 11 is both ExtraConstraint and QualifierAttribute,
						// 9 is both CppScope and ForeignKey, and 12 is both Multiplicity and
						// Grouping. The kind byte has to be tested before the id is looked up.
						switch (propId) {
						// The far-side slot numbers used here (14, 15, 28, 16, 13) must match the
						// ones used by the add and remove methods. Otherwise a link read from a
						// stream lands in a different slot of the far object than the same link
						// built in memory.
						case LINK_ASSOCIATION_ID : readUNLink  (in, id, LINK_ASSOCIATION_INDEX, (byte)14, (byte)4);                        break;
						case LINK_FOREIGN_KEY_ID : readUULink  (in, id, LINK_FOREIGN_KEY_INDEX, (byte)15);                              break;
						case LINK_ASSOCIATED_CLASS_ID : readUNLink  (in, id, LINK_ASSOCIATED_CLASS_INDEX, (byte)28, (byte)0);            break;
						case LINK_QUALIFIER_ATTRIBUTE_ID : readNULink  (in, id, LINK_QUALIFIER_ATTRIBUTE_INDEX, LINK_QUALIFIER_ATTRIBUTE_FACTORY_TYPE, (byte)16); break;
						case LINK_GROUPING_ID : readNULink  (in, id, LINK_GROUPING_INDEX, LINK_GROUPING_FACTORY_TYPE, (byte)13);            break;
						// Link ids this class does not know are passed to readVoid with their kind
						// rather than stopping the loop.
						default:                       readVoid   (in, id); break;
						}
					}
					else {
						switch (propId) {
						case ATTR_SOURCE_ID : aSource = readBoolean (in, id);                             break;
						case ATTR_MULTIPLICITY_ID : aMultiplicity = readString (in, id);                               break;
						case ATTR_NAVIGABLE_ID : aNavigable = readBoolean (in, id);                              break;
						case ATTR_ORDERED_ID : aOrdered = readBoolean (in, id);                               break;
						case ATTR_EXTRA_CONSTRAINT_ID : aExtraConstraint = readString (in, id);                         break;
						// The value from readInteger is narrowed to byte, so a stored 200 would
						// come back as -56.
						case ATTR_CPP_SCOPE_ID : aCppScope = (byte)(int)readInteger (in, id);                            break;
						case ATTR_CPP_CONTAINMENT_ID : aCppContainment = (byte)(int)readInteger (in, id);                       break;
						case ATTR_CPP_STATIC_ID : aCppStatic = readBoolean (in, id);                            break;
						case ATTR_CPP_FRIEND_ID : aCppFriend = readBoolean (in, id);                            break;
						// Narrowed to short: a stored 40000 would come back as -25536.
						case ATTR_POSITION_ID : aPosition = (short)(int)readInteger (in, id);                           break;
						case ATTR_ON_INSERT_ID : aOnInsert = (byte)(int)readInteger (in, id);                             break;
						case ATTR_ON_UPDATE_ID : aOnUpdate = (byte)(int)readInteger (in, id);                             break;
						case ATTR_ON_DELETE_ID : aOnDelete = (byte)(int)readInteger (in, id);                             break;
						default:                       readVoid   (in, id); break;
						}
					}
				}
				catch (ClassCastException e)
				{}
				// A ClassCastException raised while reading one entry is swallowed. Reading then
				// carries on with the next kind byte instead of aborting the whole object.
				id = in.readByte ();
			}
	}
}

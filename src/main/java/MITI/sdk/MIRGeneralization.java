package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

//---------------------------------------------------------------------------------------
/**
 * The refinement of the type of an object, which serves to derive one abstract specific UML
 * class from one or more other abstract UML classes.
 *   
 * <p>Discriminator may be undefined.
 */
public class MIRGeneralization extends MIRRelationship 
{
	/**
	 * Class constructor. Set all the public arrays, java.util collections
	 * and MIRCollection objects.  ints and floats are set to zero automatically
	 */
	public MIRGeneralization()
	{
		init(); // always call at the end of the constructor of the outermost class.
	}

	public MIRGeneralization(MIRGeneralization other)
	{
		// init runs before setFrom, so the copied values overwrite the freshly initialised ones
		// rather than the reverse.
		init(); // always call at the end of the constructor of the outermost class.
		setFrom(other);
	}
	
	@Override
	public Object clone()
	{
		// The copy is built through the copy constructor, so it carries exactly what setFrom
		// copies.
		return new MIRGeneralization(this);
	}
	
	public short getElementType()
	{
		// Same type code 16 as the one given to the metaclass below.
		return 16;
	}

	/**
	 * Counts include inherited slots. The highest attribute index here is 15 and the highest link
	 * index is 16, each one below its count.
	 */
	public static final byte nbAttributes = 16;
	public static final byte nbLinks = 17;

	public void setFrom(MIRObject other)
	{
		super.setFrom(other);
		// The casts throw ClassCastException unless other is a MIRGeneralization. The five
		// attributes of this level are copied after the inherited ones.
		aCppScope = ((MIRGeneralization)other).aCppScope;
		aCppVirtual = ((MIRGeneralization)other).aCppVirtual;
		aCppFriend = ((MIRGeneralization)other).aCppFriend;
		aExclusive = ((MIRGeneralization)other).aExclusive;
		aComplete = ((MIRGeneralization)other).aComplete;
	}
	
	public final boolean finalEquals(MIRGeneralization other)
	{
		if (other == null) return false;
		// The five attributes of this level are compared first; inherited state is compared only
		// when they all match.
		return (aCppScope == other.aCppScope && aCppVirtual == other.aCppVirtual && aCppFriend == other.aCppFriend && aExclusive == other.aExclusive && aComplete == other.aComplete && super.finalEquals(other));
	}

	public boolean equals(Object obj)
	{
		// A null argument reaches finalEquals and yields false. An object of another class makes
		// the cast throw, which is caught and also yields false.
		try { return finalEquals((MIRGeneralization) obj); }
		catch (ClassCastException e)
		{ return false; }
	}
	
	/** The scope of features in subsequent classifiers. */
	protected transient byte aCppScope = 0;
	/** The scope of features in subsequent classifiers. */
	public static final short	ATTR_CPP_SCOPE_ID = (short) 73;
	/** The scope of features in subsequent classifiers. */
	public static final byte	ATTR_CPP_SCOPE_INDEX = 11;
	/**
	 * Specifies the scope of features in subsequent classifiers.
	 * Optional.
	 * @see MITI.sdk.MIRVisibilityType
	 */
	public final void setCppScope(byte value)
	{
		aCppScope = value;
	}
/**
	 * Specifies the scope of features in subsequent classifiers.
	 * Optional.
	 * @see MITI.sdk.MIRVisibilityType
	 */
	public final byte getCppScope()
	{
		return aCppScope;
	}

	/** true if subsequent classifiers override the inherited feature. */
	protected transient boolean aCppVirtual = false;
	/** true if subsequent classifiers override the inherited feature. */
	public static final short	ATTR_CPP_VIRTUAL_ID = (short) 74;
	/** true if subsequent classifiers override the inherited feature. */
	public static final byte	ATTR_CPP_VIRTUAL_INDEX = 12;
	/**
	 * Sets whether subsequent classifiers override the inherited feature.
	 * Optional; default: false.
	 */
	public final void setCppVirtual(boolean value)
	{
		aCppVirtual = value;
	}
/**
	 * Returns true if subsequent classifiers override the inherited feature.
	 * Optional; default: false.
	 */
	public final boolean getCppVirtual()
	{
		return aCppVirtual;
	}

	/** True if subsequent classes are C++ friends of supertype classes. */
	protected transient boolean aCppFriend = false;
	/** True if subsequent classes are C++ friends of supertype classes. */
	public static final short	ATTR_CPP_FRIEND_ID = (short) 72;
	/** True if subsequent classes are C++ friends of supertype classes. */
	public static final byte	ATTR_CPP_FRIEND_INDEX = 13;
	/**
	 * Sets whether subsequent classes are C++ friends of supertype classes.
	 * Optional; default: false.
	 */
	public final void setCppFriend(boolean value)
	{
		aCppFriend = value;
	}
/**
	 * Returns true if subsequent classes are C++ friends of supertype classes.
	 * Optional; default: false.
	 */
	public final boolean getCppFriend()
	{
		return aCppFriend;
	}

	/** True if this is an exclusive generalization. */
	protected transient boolean aExclusive = false;
	/** True if this is an exclusive generalization. */
	public static final short	ATTR_EXCLUSIVE_ID = (short) 209;
	/** True if this is an exclusive generalization. */
	public static final byte	ATTR_EXCLUSIVE_INDEX = 14;
	/**
	 * Sets whether this is an exclusive generalization.
	 * Optional; default: false.
	 */
	public final void setExclusive(boolean value)
	{
		aExclusive = value;
	}
/**
	 * Returns true if this is an exclusive generalization.
	 * Optional; default: false.
	 */
	public final boolean getExclusive()
	{
		return aExclusive;
	}

	/** True if this is a complete generalization. */
	protected transient boolean aComplete = false;
	/** True if this is a complete generalization. */
	public static final short	ATTR_COMPLETE_ID = (short) 208;
	/** True if this is a complete generalization. */
	public static final byte	ATTR_COMPLETE_INDEX = 15;
	/**
	 * Sets whether this is a complete generalization.
	 * Optional; default: false.
	 */
	public final void setComplete(boolean value)
	{
		aComplete = value;
	}
/**
	 * Returns true if this is a complete generalization.
	 * Optional; default: false.
	 */
	public final boolean getComplete()
	{
		return aComplete;
	}

	/** Foreign key constraints that contain this generalization. */
	static final byte LINK_FOREIGN_KEY_FACTORY_TYPE = 0;
	/** Foreign key constraints that contain this generalization. */
	public static final short LINK_FOREIGN_KEY_ID = 128;
	/** Foreign key constraints that contain this generalization. */
	public static final byte LINK_FOREIGN_KEY_INDEX = 13;

	/** The supertype classes of this generalization. */
	static final byte LINK_SUPERTYPE_CLASS_FACTORY_TYPE = 4;
	/** The supertype classes of this generalization. */
	public static final short LINK_SUPERTYPE_CLASS_ID = 129;
	/** The supertype classes of this generalization. */
	public static final byte LINK_SUPERTYPE_CLASS_INDEX = 14;

	/** The subtype classes of this generalization. */
	static final byte LINK_SUBTYPE_CLASS_FACTORY_TYPE = 4;
	/** The subtype classes of this generalization. */
	public static final short LINK_SUBTYPE_CLASS_ID = 130;
	/** The subtype classes of this generalization. */
	public static final byte LINK_SUBTYPE_CLASS_INDEX = 15;

	/**
	 * Links this foreign key constraints that contain this generalization.
	 */
	public final boolean addForeignKey(MIRForeignKey foreignKey)
	{
		// 17 is the matching link index on the foreign key side
		return foreignKey.addUNLink((byte) 17, LINK_FOREIGN_KEY_INDEX,
				LINK_FOREIGN_KEY_FACTORY_TYPE, this);
	}
	/**
	 * Returns the number of foreign key constraints that contain this generalization.
	 */
	public final int getForeignKeyCount()
	{
		// A null slot means no foreign key was ever linked. It counts as an empty collection here,
		// and the same rule holds in the other accessors.
		if (links[LINK_FOREIGN_KEY_INDEX] == null) return 0;
		@SuppressWarnings("unchecked") MIRCollection<MIRForeignKey> coll = (MIRCollection<MIRForeignKey>) links[LINK_FOREIGN_KEY_INDEX];
		return coll.size();
	}
	/**
	 * Returns true if this collection contains the specified foreign key constraints that contain this generalization.
	 */
	public final boolean containsForeignKey(MIRForeignKey foreignKey)
	{
		if (links[LINK_FOREIGN_KEY_INDEX] == null) return false;
		@SuppressWarnings("unchecked") MIRCollection<MIRForeignKey> coll = (MIRCollection<MIRForeignKey>) links[LINK_FOREIGN_KEY_INDEX];
		return coll.contains(foreignKey);
	}
	/**
	 * Returns from foreign key constraintss that contain this generalization the one whose name is the one specified.
	 * If several object have the same name, it returns one of them.
	 * If no object has this name it returns null.
	 */
	public final MIRForeignKey getForeignKey(String name)
	{
		if (links[LINK_FOREIGN_KEY_INDEX] == null) return null;
		@SuppressWarnings("unchecked") MIRCollection<MIRForeignKey> coll = (MIRCollection<MIRForeignKey>) links[LINK_FOREIGN_KEY_INDEX];
		return coll.get(name);
	}
	/**
	 * Returns an iterator over the foreign key constraints that contain this generalization.
	 * The remove method of the iterator must not be called.
	 */
	@SuppressWarnings("unchecked")
	public final MIRIterator<MIRForeignKey> getForeignKeyIterator()
	{
		// With no collection yet, a MIRNullIterator stands in, so callers always get an iterator
		// and need no null check.
		if (links[LINK_FOREIGN_KEY_INDEX] == null)
			return (MIRIterator<MIRForeignKey>) new MIRNullIterator(null);
		MIRCollection<MIRForeignKey> coll = (MIRCollection<MIRForeignKey>) links[LINK_FOREIGN_KEY_INDEX];
		return coll.readOnlyIterator();
	}
	/**
	 * Removes the <code>MITI.sdk.MIRForeignKey</code> from the foreign key constraint that contains this generalization.
	 * Returns true if this foreign key constraints contained it and was removed.
	 * Returns false if this foreign key constraints did not contains it.
	 */
	public final boolean removeForeignKey(MIRForeignKey foreignKey)
	{
		// 17 is the slot on the foreign key side, the same one addForeignKey passes.
		return removeNULink(LINK_FOREIGN_KEY_INDEX, (byte) 17, foreignKey);
	}
	/**
	 * Remove all foreign key constraintss that contain this generalization.
	 */
	public final void removeForeignKeys()
	{
		// When nothing was ever linked, the slot is null and there is nothing to detach.
		if (links[LINK_FOREIGN_KEY_INDEX] != null)
			removeAllNULink(LINK_FOREIGN_KEY_INDEX, (byte) 17);
	}

	
	/**
	 * Links a supertype class to the generalization.
	 */
	public final boolean addSupertypeClass(MIRClass superClass)
	{
		// 26 is the matching link index on the class side
		return addNNLink(LINK_SUPERTYPE_CLASS_INDEX, LINK_SUPERTYPE_CLASS_FACTORY_TYPE, (byte) 26, (byte) 4, superClass);
	}
	/**
	 * Returns the number of supertype classes of the generalization.
	 */
	public final int getSupertypeClassCount()
	{
		if (links[LINK_SUPERTYPE_CLASS_INDEX] == null) return 0;
		@SuppressWarnings("unchecked") MIRCollection<MIRClass> superClasss = (MIRCollection<MIRClass>) links[LINK_SUPERTYPE_CLASS_INDEX];
		return superClasss.size();
	}
	/**
	 * Returns true if this collection contains the specified classes.
	 */
	public final boolean containsSupertypeClass(MIRClass superClass)
	{
		if (links[LINK_SUPERTYPE_CLASS_INDEX] == null) return false;
		@SuppressWarnings("unchecked") MIRCollection<MIRClass> superClasss = (MIRCollection<MIRClass>) links[LINK_SUPERTYPE_CLASS_INDEX];
		return superClasss.contains(superClass);
	}
	/**
	 * Returns from the supertype classes of the generalization the one whose name is the one specified.
	 * If several object have the same name, it returns one of them.
	 * If no object has this name it returns null.
	 */
	public final MIRClass getSupertypeClass(String name)
	{
		if (links[LINK_SUPERTYPE_CLASS_INDEX] == null) return null;
		@SuppressWarnings("unchecked") MIRCollection<MIRClass> superClasss = (MIRCollection<MIRClass>) links[LINK_SUPERTYPE_CLASS_INDEX];
		return superClasss.get(name);
	}
	/**
	 * Returns an iterator over the supertype classes of the generalization.
	 * The remove method of the iterator must not be called.
	 */
	@SuppressWarnings("unchecked")
	public final MIRIterator<MIRClass> getSupertypeClassIterator()
	{
		if (links[LINK_SUPERTYPE_CLASS_INDEX] == null)
			return (MIRIterator<MIRClass>) new MIRNullIterator(null);
		MIRCollection<MIRClass> superClasss = (MIRCollection<MIRClass>) links[LINK_SUPERTYPE_CLASS_INDEX];
		return superClasss.readOnlyIterator();
	}
	/**
	 * Removes the <code>MITI.sdk.MIRClass</code> the generalization.
	 * Returns true if this collection contained it and was removed.
	 * Returns false if this collection did not contains it.
	 */
	public final boolean removeSupertypeClass(MIRClass superClass)
	{
		// 26 must match the class-side slot used by addSupertypeClass, or only one end would be
		// unlinked.
		return removeNNLink(LINK_SUPERTYPE_CLASS_INDEX, (byte) 26, superClass);
	}
	/**
	 * Deletes all supertype classes of the generalization.
	 */
	public final void removeSupertypeClasss()
	{
		if (links[LINK_SUPERTYPE_CLASS_INDEX] != null)
			removeAllNNLink(LINK_SUPERTYPE_CLASS_INDEX, (byte) 26);
	}
	

	/**
	 * Links a subtype class to the generalization.
	 */
	public final boolean addSubtypeClass(MIRClass subClass)
	{
		// 27 is the matching link index on the class side
		return addNNLink(LINK_SUBTYPE_CLASS_INDEX, LINK_SUBTYPE_CLASS_FACTORY_TYPE, (byte) 27, (byte) 4, subClass);
	}
	/**
	 * Returns the number of classes that are specializations for the generalization.
	 */
	public final int getSubtypeClassCount()
	{
		if (links[LINK_SUBTYPE_CLASS_INDEX] == null) return 0;
		@SuppressWarnings("unchecked") MIRCollection<MIRClass> subClasss = (MIRCollection<MIRClass>) links[LINK_SUBTYPE_CLASS_INDEX];
		return subClasss.size();
	}
	/**
	 * Returns true if this collection contains the specified classes.
	 */
	public final boolean containsSubtypeClass(MIRClass subClass)
	{
		if (links[LINK_SUBTYPE_CLASS_INDEX] == null) return false;
		@SuppressWarnings("unchecked") MIRCollection<MIRClass> subClasss = (MIRCollection<MIRClass>) links[LINK_SUBTYPE_CLASS_INDEX];
		return subClasss.contains(subClass);
	}
	/**
	 * Returns from classes that are specializations for the generalization the one whose name is the one specified.
	 * If several object have the same name, it returns one of them.
	 * If no object has this name it returns null.
	 */
	public final MIRClass getSubtypeClass(String name)
	{
		if (links[LINK_SUBTYPE_CLASS_INDEX] == null) return null;
		@SuppressWarnings("unchecked") MIRCollection<MIRClass> subClasss = (MIRCollection<MIRClass>) links[LINK_SUBTYPE_CLASS_INDEX];
		return subClasss.get(name);
	}
	/**
	 * Returns an iterator over the classes that are specializations for the generalization.
	 * The remove method of the iterator must not be called.
	 */
	@SuppressWarnings("unchecked")
	public final MIRIterator<MIRClass> getSubtypeClassIterator()
	{
		if (links[LINK_SUBTYPE_CLASS_INDEX] == null)
			return (MIRIterator<MIRClass>) new MIRNullIterator(null);
		MIRCollection<MIRClass> subClasss = (MIRCollection<MIRClass>) links[LINK_SUBTYPE_CLASS_INDEX];
		return subClasss.readOnlyIterator();
	}
	/**
	 * Removes the <code>MITI.sdk.MIRClass</code> the generalization.
	 * Returns true if this collection contained it and was removed.
	 * Returns false if this collection did not contains it.
	 */
	public final boolean removeSubtypeClass(MIRClass subClass)
	{
		// 27 must match the class-side slot used by addSubtypeClass.
		return removeNNLink(LINK_SUBTYPE_CLASS_INDEX, (byte) 27, subClass);
	}
	/**
	 * Deletes all classes that are specializations for the generalization.
	 */
	public final void removeSubtypeClasss()
	{
		if (links[LINK_SUBTYPE_CLASS_INDEX] != null)
			removeAllNNLink(LINK_SUBTYPE_CLASS_INDEX, (byte) 27);
	}
	

	/** Set of attributes that serve, along with the values of the discriminator attributes of an object, to make up the one an object. */
	static final byte LINK_DISCRIMINATOR_ATTRIBUTE_FACTORY_TYPE = 0;
	/** Set of attributes that serve, along with the values of the discriminator attributes of an object, to make up the one an object. */
	public static final short LINK_DISCRIMINATOR_ATTRIBUTE_ID = 131;
	/** Set of attributes that serve, along with the values of the discriminator attributes of an object, to make up the one an object. */
	public static final byte LINK_DISCRIMINATOR_ATTRIBUTE_INDEX = 16;

	/**
	 * Links a discriminator attributes for the generalization.
	 */
	public final boolean addDiscriminatorAttribute(MIRAttribute discriminator)
	{
		// 21 is the matching link index on the attribute side
		return addNNLink(LINK_DISCRIMINATOR_ATTRIBUTE_INDEX, LINK_DISCRIMINATOR_ATTRIBUTE_FACTORY_TYPE, (byte) 21, (byte) 4, discriminator);
	}
	/**
	 * Returns the number of discriminator attributes for the generalization.
	 */
	public final int getDiscriminatorAttributeCount()
	{
		if (links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX] == null) return 0;
		@SuppressWarnings("unchecked") MIRCollection<MIRAttribute> attributes = (MIRCollection<MIRAttribute>) links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX];
		return attributes.size();
	}
	/**
	 * Returns true if this collection contains the specified discriminator attributes.
	 */
	public final boolean containsDiscriminatorAttribute(MIRAttribute discriminator)
	{
		if (links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX] == null) return false;
		@SuppressWarnings("unchecked") MIRCollection<MIRAttribute> attributes = (MIRCollection<MIRAttribute>) links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX];
		return attributes.contains(discriminator);
	}
	/**
	 * Returns from discriminator attributes of the generalization the one whose name is the one specified.
	 * If several object have the same name, it returns one of them.
	 * If no object has this name it returns null.
	 */
	public final MIRAttribute getDiscriminatorAttribute(String name)
	{
		if (links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX] == null) return null;
		@SuppressWarnings("unchecked") MIRCollection<MIRAttribute> attributes = (MIRCollection<MIRAttribute>) links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX];
		return attributes.get(name);
	}
	/**
	 * Returns an iterator over the discriminator attributes of the generalization
	 * The remove method of the iterator must not be called.
	 */
	@SuppressWarnings("unchecked")
	public final MIRIterator<MIRAttribute> getDiscriminatorAttributeIterator()
	{
		if (links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX] == null)
			return (MIRIterator<MIRAttribute>) new MIRNullIterator(null);
		MIRCollection<MIRAttribute> attributes = (MIRCollection<MIRAttribute>) links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX];
		return attributes.readOnlyIterator();
	}
	/**
	 * Removes the <code>MITI.sdk.MIRAttribute</code> the generalization.
	 * Returns true if this collection contained it and was removed.
	 * Returns false if this collection did not contains it.
	 */
	public final boolean removeDiscriminatorAttribute(MIRAttribute discriminator)
	{
		// 21 must match the attribute-side slot used by addDiscriminatorAttribute.
		return removeNNLink(LINK_DISCRIMINATOR_ATTRIBUTE_INDEX, (byte) 21, discriminator);
	}
	/**
	 * Deletes all discriminator attributes of the generalization.
	 */
	public final void removeDiscriminatorAttributes()
	{
		if (links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX] != null)
			removeAllNNLink(LINK_DISCRIMINATOR_ATTRIBUTE_INDEX, (byte) 21);
	}
	

	
	/**
	 * Validates the generalization: it needs at least one supertype and one subtype,
	 * and no class may be both its supertype and its subtype.
	 * 
	 * @param validationFlags
	 * <ul><li>2: check diagrams transitivity.</li>
	 * </ul>
	 * 
	 */
	boolean validateClass(int validationFlags, Log log)
	{
		// Checks never return early. Each failure is logged and only sets isOk to false, so one
		// call reports every problem found.
		boolean isOk = super.validateClass(validationFlags, log);
		// the Generalization must be connected to a supertype
		if (getSupertypeClassCount() < 1)
		{
			MIRValidation.addError(log, this, "valid.GENER_TO_SUPERTYPE");
			isOk = false;
		}
		
		// the Generalization must be connected to a subtype
		if (getSubtypeClassCount() < 1)
		{
			MIRValidation.addError(log, this, "valid.GENER_TO_SUBTYPE");
			isOk = false;
		}

		// Bit 2 enables the cycle and diagram checks. For example, flags 3 runs them because 3 & 2
		// is 2, while flags 1 does not.
		if ((validationFlags & 2) != 0)
		{
		
			MIRClass subtype, supertype;
			MIRIterator<MIRClass> supertypeIt, anotherIt;
			MIRIterator<MIRDiagram> diagramIt;
			MIRDiagram diagram;
			boolean found;
			supertypeIt = getSupertypeClassIterator();
			while (supertypeIt.hasNext())
			{
				// A subtype may not be a supertype at the same time
				supertype = supertypeIt.next();
				// A class found in both the supertype and subtype lists would be derived from
				// itself.
				if (containsSubtypeClass(supertype))
				{
					MIRValidation.addError(log, this, "valid.GENER_CYCLE", supertype);
					isOk = false;
				}
			}
			// A generalization that appears in no diagram skips the diagram checks entirely.
			if (getDiagramCount() > 0)
			{
				// see the Generalization in the diagrams of its classes
				diagramIt = getDiagramIterator();
				while (diagramIt.hasNext())
				{
					diagram = diagramIt.next();
					// a supertypeclass must have this Generalization in its diagrams
					found = false;
					// The cycle check above ran supertypeIt to its end. It is moved here before it
					// is reused for this diagram.
					supertypeIt.moveTo(null, null, true);
					while(supertypeIt.hasNext())
					{
						supertype = supertypeIt.next();
						// One supertype showing the diagram is enough, so the search stops at the
						// first match.
						if (supertype.containsDiagram(diagram))
						{
							found = true;
							break;
						}
						else
						{
							// subtype may not be a supertype at the same time
							if (containsSubtypeClass(supertype))
							{
								MIRValidation.addError(log, this, "valid.GENER_CYCLE", supertype);
								isOk = false;
							}
						}
					}
					if (!found)
					{
						MIRValidation.addError(log, this, "valid.SUPERTYPE_DIAGRAMS", diagram);
						isOk = false;
					}
					// an subtypeclass must have this Generalization in its diagrams
					found = false;
					// A new subtype iterator is taken for each diagram, so every pass starts from
					// the first subtype.
					anotherIt = getSubtypeClassIterator();
					while(anotherIt.hasNext())
					{
						subtype = anotherIt.next();
						if (subtype.containsDiagram(diagram))
						{
							found = true;
							break;
						}
					}
					if (!found)
					{
						MIRValidation.addError(log, this, "valid.SUBTYPE_DIAGRAMS", diagram);
						isOk = false;
					}
				}
			}
		}
		
		return isOk;
	}
	


	
	/** Metaclass describing the links and attributes of MIRGeneralization. */
	protected static MIRMetaClass metaClass = new MIRMetaClass(
		MIRRelationship.metaClass,
			(short) 16,
			false, // isAbstract,
			5,
			4);

	final private static long serialVersionUID = 8911830864055010816L;
	static
	{
		// The metaclass was built for 5 attributes and 4 links, which matches the registrations in
		// this block.
		new MIRMetaAttribute(metaClass, ATTR_CPP_SCOPE_INDEX, ATTR_CPP_SCOPE_ID, "CppScope",true, "java.lang.Byte", "MITI.sdk.MIRVisibilityType");
		new MIRMetaAttribute(metaClass, ATTR_CPP_VIRTUAL_INDEX, ATTR_CPP_VIRTUAL_ID, "CppVirtual",true, "java.lang.Boolean", null);
		new MIRMetaAttribute(metaClass, ATTR_CPP_FRIEND_INDEX, ATTR_CPP_FRIEND_ID, "CppFriend",true, "java.lang.Boolean", null);
		new MIRMetaAttribute(metaClass, ATTR_EXCLUSIVE_INDEX, ATTR_EXCLUSIVE_ID, "Exclusive",true, "java.lang.Boolean", null);
		new MIRMetaAttribute(metaClass, ATTR_COMPLETE_INDEX, ATTR_COMPLETE_ID, "Complete",true, "java.lang.Boolean", null);
		new MIRMetaLink(metaClass, LINK_FOREIGN_KEY_INDEX, LINK_FOREIGN_KEY_ID, "",false,
				(byte) 0, (byte) 0, (short) 22,
				(short) 123);
		new MIRMetaLink(metaClass, LINK_SUPERTYPE_CLASS_INDEX, LINK_SUPERTYPE_CLASS_ID, "Supertype", false,
				(byte) 1, (byte) 4, (short) 13,
				(short) 40);
		new MIRMetaLink(metaClass, LINK_SUBTYPE_CLASS_INDEX, LINK_SUBTYPE_CLASS_ID, "Subtype", false,
				(byte) 0, (byte) 4, (short) 13,
				(short) 41);
		new MIRMetaLink(metaClass, LINK_DISCRIMINATOR_ATTRIBUTE_INDEX, LINK_DISCRIMINATOR_ATTRIBUTE_ID, "Discriminator", false,
				(byte) 0, (byte) 0, (short) 14,
				(short) 23);
		// Runs only after every attribute and link is registered. The metaClass field above is
		// already set, because static initializers run in textual order.
		metaClass.init();
    }
	/** Return the metaclass describing the links and attributes of MIRGeneralization. */
	public static MIRMetaClass staticGetMetaClass() { return metaClass; }
	public MIRMetaClass getMetaClass() { return metaClass; }

	
	/**
	The display name of the generalization is :
	<UL>
	<LI> the supertype names separated by "_"
	<LI> "supertypename_subtypedto_subtypename" if there is exactly one supertype and one subtype
	</UL> 
	 */
	public String getDisplayName()
	{
		// With supertypes A and B the name is "A_B". With no supertype it is "".
		MIRIterator<MIRClass> it = getSupertypeClassIterator();
		// 30 is only the starting capacity; the buffer grows for longer names.
		StringBuffer name = new StringBuffer(30);
		if (it.hasNext())
		{
			while (true)
			{
				name.append(it.next().getName());
				if (!it.hasNext())
					break;
				name.append("_");
			}
		}
		// The suffix is added only when there is exactly one supertype and one subtype. For
		// example, Vehicle with subtype Car gives "Vehicle_subtypedto_Car".
		if (getSupertypeClassCount() == 1 && getSubtypeClassCount() == 1)
		{
			name.append("_subtypedto_").append(getSubtypeClassIterator().next().getName());
		}
		return name.toString();
	}

	public void resolvePlaceholder(MIRObject placeholder)
	{
		super.resolvePlaceholder(placeholder);
		MIRGeneralization resolved = (MIRGeneralization) placeholder;
	}
	
	//--------------------------------------------------------------------------
	// Serialization
	//--------------------------------------------------------------------------
	
	@SuppressWarnings("unchecked")
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		// The last argument is the same value as the field's initial value above.
		writeByte(out, ATTR_CPP_SCOPE_ID, aCppScope, (byte) 0);
		writeBoolean(out,  ATTR_CPP_VIRTUAL_ID,  aCppVirtual,  false);
		writeBoolean(out,  ATTR_CPP_FRIEND_ID,  aCppFriend,  false);
		writeBoolean(out,  ATTR_EXCLUSIVE_ID,  aExclusive,  false);
		writeBoolean(out,  ATTR_COMPLETE_ID,  aComplete,  false);
		writeNLink(out, LINK_FOREIGN_KEY_ID, 
			(MIRCollection<MIRForeignKey>) links[LINK_FOREIGN_KEY_INDEX]);
		writeNLink(out, LINK_SUBTYPE_CLASS_ID, 
			(MIRCollection<MIRClass>) links[LINK_SUBTYPE_CLASS_INDEX]);
		writeNLink(out, LINK_DISCRIMINATOR_ATTRIBUTE_ID, 
			(MIRCollection<MIRAttribute>) links[LINK_DISCRIMINATOR_ATTRIBUTE_INDEX]);
		
		// end of object marker
		out.writeByte(-1);
	}

	@SuppressWarnings("unchecked")
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		// No reset is needed here. The transient primitives start as 0 and false on
		// deserialization, which equal their declared defaults, so an absent entry leaves the
		// default in place.
		byte code = in.readByte();
		
		while (code != -1)
		{
			short nameID = in.readShort();
			try
			{
				// codes 13 and 14 announce links, anything else an attribute
				if (code != 13 && code != 14)
				switch (nameID)
				{
					case ATTR_CPP_SCOPE_ID :
						// The narrowing cast keeps only the low 8 bits. For example, 300 becomes
						// 44 and 255 becomes -1.
						aCppScope = (byte) (int) readInteger(in, code);
						break;
					case ATTR_CPP_VIRTUAL_ID :
						aCppVirtual = readBoolean(in, code);
						break;
					case ATTR_CPP_FRIEND_ID :
						aCppFriend = readBoolean(in, code);
						break;
					case ATTR_EXCLUSIVE_ID :
						aExclusive = readBoolean(in, code);
						break;
					case ATTR_COMPLETE_ID :
						aComplete = readBoolean(in, code);
						break;
					default: 
						// Unknown attribute IDs are handed to readVoid instead of failing the
						// whole object.
						readVoid(in,code);
						break;
				}
				else
				switch (nameID)
				{
					case LINK_FOREIGN_KEY_ID :
						// 17 is the same foreign key side slot that addForeignKey and
						// removeForeignKey use.
						readNULink(in, code, LINK_FOREIGN_KEY_INDEX, 
							LINK_FOREIGN_KEY_FACTORY_TYPE, (byte) 17);
						break;
					case LINK_SUPERTYPE_CLASS_ID :
						readNNLink(in, code, LINK_SUPERTYPE_CLASS_INDEX, 
							LINK_SUPERTYPE_CLASS_FACTORY_TYPE, (byte) 26, (byte) 4);
						break;
					case LINK_SUBTYPE_CLASS_ID :
						readNNLink(in, code, LINK_SUBTYPE_CLASS_INDEX, 
							LINK_SUBTYPE_CLASS_FACTORY_TYPE, (byte) 27, (byte) 4);
						break;
					case LINK_DISCRIMINATOR_ATTRIBUTE_ID :
						readNNLink(in, code, LINK_DISCRIMINATOR_ATTRIBUTE_INDEX, 
							LINK_DISCRIMINATOR_ATTRIBUTE_FACTORY_TYPE, (byte) 21, (byte) 4);
						break;
					default: 
						// Unknown link IDs are handed to readVoid as well.
						readVoid(in,code);
						break;
				}
			}
			catch (ClassCastException e)
			{
			}
			code = in.readByte();
		}	
	}
}

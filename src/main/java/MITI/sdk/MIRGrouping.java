/*
 * Models one node of a grouping tree attached to a model class. A node either combines child
 * groupings (types 0, 1 and 3) or, as type 2, points at a single leaf attribute or association
 * role. Each node keeps its relations in slots of the inherited links array: 11 for the associated
 * class, 12 for the parent, 13 and 14 for the leaves and 15 for the child collection. Each add or
 * remove also updates the matching slot on the other object. getDisplayName renders a node as a
 * compact notation, validateClass checks the shape rules of the tree, and writeObject and
 * readObject stream the values as entries tagged by ID and ended by -1.
 */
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

public class MIRGrouping extends MIRModelObject {

	/**
	 * Slot counts: the highest attribute index used here is 13 and the highest link index is 15,
	 * so 14 and 16 slots cover them.
	 */
	static final public byte nbAttributes = 14, nbLinks = 16;

	public MIRGrouping() {
		init();
	}

	/**
	 * init runs first so every field has its default, then setFrom overwrites them from the copy.
	 */
	public MIRGrouping(MIRGrouping copy) {
		init();
		setFrom(copy);
	}

	public Object clone() {
		return new MIRGrouping(this);
	}

	/**
	 * 65 is also the element type given to this class's metaClass and the target type of its
	 * parent and child links.
	 */
	public short getElementType() {
		return 65;
	}

	/**
	 * Copies only the three attribute values declared here after the superclass part; the cast
	 * throws ClassCastException when copy is not a MIRGrouping.
	 */
	public void setFrom(MIRObject copy) {
		super.setFrom(copy);
		aPosition = ((MIRGrouping)copy).aPosition;
		aGroupingType = ((MIRGrouping)copy).aGroupingType;
		aMultiplicity = ((MIRGrouping)copy).aMultiplicity;
	}


	final public boolean finalEquals (MIRGrouping o) {
		if (o == null) return false;
		// aMultiplicity is called without a null check because setMultiplicity stores null as an
		// empty string.
		return aPosition == o.aPosition && aGroupingType == o.aGroupingType && aMultiplicity.equals(o.aMultiplicity) && super.finalEquals(o);
	}

	/**
	 * A null argument casts without error and reaches the null check in finalEquals, so it also
	 * yields false.
	 */
	public boolean equals(Object o) {
		try {
			return finalEquals((MIRGrouping)o);
		} catch ( java.lang.ClassCastException x) {
			// if o is not a MIRGrouping, we cannot be equal.
			return false;
		}
	}


//////////////////////////////////////////////////////////////////////////////////


	protected transient short aPosition = 0;

	/**
	 * The ID tags the value in the serialized stream, while the INDEX is its slot in the
	 * metaclass.
	 */
	final static public short ATTR_POSITION_ID = 77;

	final static public byte ATTR_POSITION_INDEX = 11;

	final public void setPosition(short aPosition) {
		this.aPosition = aPosition;
	}

	final public short getPosition() {
		return aPosition;
	}

//////////////////////////////////////////////////////////////////////////////////


	protected transient byte aGroupingType = 2;

	final static public short ATTR_GROUPING_TYPE_ID = 75;

	final static public byte ATTR_GROUPING_TYPE_INDEX = 12;

	final public void setGroupingType(byte aGroupingType) {
		this.aGroupingType = aGroupingType;
	}

	final public byte getGroupingType() {
		return aGroupingType;
	}

//////////////////////////////////////////////////////////////////////////////////


	protected transient String aMultiplicity = "0";

	final static public short ATTR_MULTIPLICITY_ID = 76;

	final static public byte ATTR_MULTIPLICITY_INDEX = 13;

	/**
	 * Null becomes an empty string so later calls on the value need no check; getDisplayName then
	 * shows it as "{}".
	 */
	final public void setMultiplicity(String aMultiplicity) {
		if (aMultiplicity == null)
			this.aMultiplicity = "";
		else
			this.aMultiplicity = aMultiplicity;
	}

	final public String getMultiplicity() {
		return aMultiplicity;
	}

////////////////////////////////////////////////////////////////////////////////


	final static byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = -1;

	final static public short LINK_ASSOCIATED_CLASS_ID = 132;

	final static public byte LINK_ASSOCIATED_CLASS_INDEX = 11;

	/**
	 * Links one class in both directions, with the class's slot 20 pointing back here. It succeeds
	 * only when neither side already holds a link, so it never replaces an existing association. A
	 * null o throws NullPointerException when this slot is empty.
	 */
	final public boolean addAssociatedClass (MIRClass o) {
		if (links[11] == null && o.links[20] == null) {
			links[11] = o;
			o.links[20] = this;
			return true;
		}
		return false;
	}

	final public MIRClass getAssociatedClass () {
		return (MIRClass)links[11];
	}
	/**
	 * Clears the class's back pointer in slot 20 before dropping this side, so neither end keeps a
	 * stale reference.
	 */
	final public boolean removeAssociatedClass () {
		if (links[11] == null)
			return false;
		((MIRObject)links[11]).links[20] = null;
		links[11] = null;
		return true;
	}

////////////////////////////////////////////////////////////////////////////////


	final static byte LINK_PARENT_GROUPING_FACTORY_TYPE = -1;

	final static public short LINK_PARENT_GROUPING_ID = 134;

	final static public byte LINK_PARENT_GROUPING_INDEX = 12;

	final public boolean addParentGrouping (MIRGrouping o){
		return addUNLink(LINK_PARENT_GROUPING_INDEX,LINK_CHILD_GROUPING_INDEX,LINK_CHILD_GROUPING_FACTORY_TYPE,o);
	}

	final public MIRGrouping getParentGrouping () {
		return (MIRGrouping)links[12];
	}
	/**
	 * The parent keeps its children in collection slot 15, so this node is taken out of that
	 * collection before its own pointer is dropped.
	 */
	final public boolean removeParentGrouping () {
		if (links[12] == null)
			return false;
		((MIRCollection)((MIRObject)links[12]).links[15]).remove(this);
		links[12] = null;
		return true;
	}

////////////////////////////////////////////////////////////////////////////////


	final static byte LINK_LEAF_ASSOCIATION_ROLE_FACTORY_TYPE = -1;

	final static public short LINK_LEAF_ASSOCIATION_ROLE_ID = 135;

	final static public byte LINK_LEAF_ASSOCIATION_ROLE_INDEX = 13;

	/**
	 * The role side is slot 15 of the role, the same slot removeLeafAssociationRole removes this
	 * node from.
	 */
	final public boolean addLeafAssociationRole (MIRAssociationRole o) {
		return addUNLink(LINK_LEAF_ASSOCIATION_ROLE_INDEX,(byte)15,(byte)4,o);
	}

	final public MIRAssociationRole getLeafAssociationRole () {
		return (MIRAssociationRole)links[13];
	}
	final public boolean removeLeafAssociationRole () {
		if (links[13] == null)
			return false;
		((MIRCollection)((MIRObject)links[13]).links[15]).remove(this);
		links[13] = null;
		return true;
	}

////////////////////////////////////////////////////////////////////////////////


	final static byte LINK_LEAF_ATTRIBUTE_FACTORY_TYPE = -1;

	final static public short LINK_LEAF_ATTRIBUTE_ID = 136;

	final static public byte LINK_LEAF_ATTRIBUTE_INDEX = 14;

	/**
	 * The attribute side is slot 20 of the attribute, matching removeLeafAttribute.
	 */
	final public boolean addLeafAttribute (MIRAttribute o) {
		return addUNLink(LINK_LEAF_ATTRIBUTE_INDEX,(byte)20,(byte)4,o);
	}

	final public MIRAttribute getLeafAttribute () {
		return (MIRAttribute)links[14];
	}
	final public boolean removeLeafAttribute () {
		if (links[14] == null)
			return false;
		((MIRCollection)((MIRObject)links[14]).links[20]).remove(this);
		links[14] = null;
		return true;
	}

////////////////////////////////////////////////////////////////////////////////


	final static byte LINK_CHILD_GROUPING_FACTORY_TYPE = 4;

	final static public short LINK_CHILD_GROUPING_ID = 133;

	final static public byte LINK_CHILD_GROUPING_INDEX = 15;

	/**
	 * Calls addUNLink on the child with this as argument, so adding a child is the same operation
	 * as child.addParentGrouping(this).
	 */
	final public boolean addChildGrouping (MIRGrouping o)	{
		return o.addUNLink(LINK_PARENT_GROUPING_INDEX,LINK_CHILD_GROUPING_INDEX,LINK_CHILD_GROUPING_FACTORY_TYPE,this);
	}

	/**
	 * Slot 15 stays null until a child is first added, so each reader here treats null as an empty
	 * set.
	 */
	final public int getChildGroupingCount () {
		if (links[15] == null)
			return 0;
		return ((MIRCollection)links[15]).size();
	}

	final public boolean containsChildGrouping (MIRGrouping o) {
		if (links[15] == null)
			return false;
		return ((MIRCollection)links[15]).contains(o);
	}

	final public MIRGrouping getChildGrouping (String key) {
		if (links[15] == null)
			return null;
		return (MIRGrouping) ((MIRCollection)links[15]).get(key);
	}

	/**
	 * Callers get a read-only view, or an empty iterator when no child was ever added.
	 */
	final public MIRIterator getChildGroupingIterator () {
		if (links[15] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection)links[15]).readOnlyIterator();
	}

	/**
	 * Orders groupings by Position, then name, then UUID, so distinct nodes that share a position
	 * still get a stable order. Example: positions 3 and 5 give 3 - 5 = -2, placing the first
	 * before the second. Both values are shorts, so the difference cannot overflow an int.
	 */
	public static class ByPosition extends MIRTree {
		public ByPosition() { super(); }
		public ByPosition(ByPosition copy) { super(copy); }
		public ByPosition(Collection c) {
			this();
			java.util.Iterator i = c.iterator();
			while (i.hasNext()) {
				Object o = i.next();
				this.add(o);
			}
		}
		public Object clone() {
			return new ByPosition(this);
		}
		public int compare(Object e1, Object e2) {
			int compare = (((MIRGrouping)e1).getPosition() - ((MIRGrouping)e2).getPosition());
			if ( compare != 0 )
				return compare;
			compare = ((MIRGrouping)e1).getName().compareTo(((MIRGrouping)e2).getName());
			if ( compare != 0 )
				return compare;
			return (((MIRObject)e1).getUUID() < ((MIRObject)e2).getUUID() ? -1 : (((MIRObject)e1).getUUID() == ((MIRObject)e2).getUUID() ? 0 : 1));
		}
		/**
		 * Matches a numeric key on position alone, so a key such as the Integer 7 compares equal
		 * to any node at position 7.
		 */
		public int compareToKey(Object e, Object key) {
			return ((MIRGrouping)e).getPosition() - ((Number)key).shortValue();
		}
	}

	/**
	 * Builds a new sorted tree on every call by adding each child, so the tree and the child
	 * collection are separate structures afterwards.
	 */
	final public ByPosition getChildGroupingByPosition () {
		if (links[15] == null)
			return new ByPosition();
		return new ByPosition((MIRCollection)links[15]);
	}

	final public boolean removeChildGrouping (MIRGrouping o) {
		return removeNULink(LINK_CHILD_GROUPING_INDEX,LINK_PARENT_GROUPING_INDEX,o);
	}

	final public void removeChildGroupings () {
		if (links[15] != null)
			removeAllNULink(LINK_CHILD_GROUPING_INDEX,LINK_PARENT_GROUPING_INDEX);
	}


	/**
	 * Builds the notation from a type marker, or for type 2 the leaf's own display name with the
	 * attribute preferred over the role, followed by a multiplicity suffix. Example: type 0 with
	 * "0..*" yields "(|)*", and type 1 with the default "0" yields "(,){0}". A type value outside
	 * 0 to 3 adds no first part.
	 */
	public String getDisplayName() {
		StringBuffer r = new StringBuffer();

		switch (getGroupingType()) {
		case 1 :
			r.append("(,)");
			break;
		case 0 :
			r.append("(|)");
			break;
		case 3 :
			r.append("(&)");
			break;
		case 2 :
			if (getLeafAttribute() != null)
				r.append(getLeafAttribute().getDisplayName());
			else if (getLeafAssociationRole() != null)
				r.append(getLeafAssociationRole().getDisplayName());
			break;
		}
		String multiplicity = getMultiplicity();
		// Multiplicity "1" adds no suffix; the three common ranges use single symbols and anything
		// else is shown in braces.
		if (!multiplicity.equals("1")) {
			if (multiplicity.equals("0..1"))
				r.append("?");
			else if (multiplicity.equals("0..*"))
				r.append("*");
			else if (multiplicity.equals("1..*"))
				r.append("+");
			else
				r.append("{").append(multiplicity).append("}");
		}
		return r.toString();
	}


	/**************\
	|* VALIDATION *|
	\**************/

	boolean validateClass(int aLevel,Log aBuffer) {
		// Each failed check below adds an error to aBuffer and sets r to false without stopping,
		// so one call reports every problem it finds, on top of the superclass result.
		boolean r = super.validateClass(aLevel,aBuffer);
		// The grouping checks run only when the bit of value 2 is set, so a level of 3 runs them
		// and a level of 1 does not.
		if ((aLevel & 2) != 0) {
			MIRAttribute attribute = getLeafAttribute();
			MIRAssociationRole role = getLeafAssociationRole();
			switch (getGroupingType()) {
				// A leaf node must reference exactly one of an attribute or a role, and must have
				// no children.
				case 2: {
					if (attribute == null && role == null) {
						MIRValidation.addError(aBuffer,this,"valid.GROUPING_MISSING_LEAF");
						r = false;
					}
					else if (attribute != null && role != null) {
						MIRValidation.addError(aBuffer,this,"valid.GROUPING_TOO_MANY_LEAVES");
						r = false;
					} else {
						// the leaf must belong to the class associated with the root grouping
						MIRGrouping group = this;
						// Climbs parent links to the root, because only the root's associated
						// class is compared with the leaf's owner; the loop stops at the first
						// node without a parent.
						while (true) {
							MIRGrouping parent = group.getParentGrouping();
							if (parent == null) {
								if (attribute != null) {
									MIRClass owner = (MIRClass) attribute.getParent();
									if (owner != group.getAssociatedClass()) {
										MIRValidation.addError(aBuffer,new MIRDefaultLink(this,LINK_LEAF_ATTRIBUTE_ID,attribute),"valid.GROUPING_INVALID_ATTRIBUTE",owner,(group.getAssociatedClass()));
										r = false;
									}
								}
								else if (role != null) {
									if (role.getParent() != group.getAssociatedClass()) {
										MIRValidation.addError(aBuffer,new MIRDefaultLink(this,LINK_LEAF_ASSOCIATION_ROLE_ID,role),"valid.GROUPING_INVALID_ASSOCIATION_ROLE",(MIRClass)role.getParent(),group.getAssociatedClass());
										r = false;
									}
								}
								break;
							}
							group = parent;
						}
					}
					if (getChildGroupingCount() != 0) {
						MIRValidation.addError(aBuffer,this,"valid.GROUPING_LEAF_HAS_CHILDREN");
						r = false;
					}
				}
				break;
				// Combining types must not reference any leaf and need at least one child;
				// grouping types outside 0 to 3 are not checked here.
				case 0:
				case 3:
				case 1: {
					if (attribute != null) {
						MIRValidation.addError(aBuffer,new MIRDefaultLink(this,LINK_LEAF_ATTRIBUTE_ID,attribute),"valid.GROUPING_HAS_LEAF",attribute);
						r = false;
					}
					if (role != null) {
						MIRValidation.addError(aBuffer,new MIRDefaultLink(this,LINK_LEAF_ASSOCIATION_ROLE_ID,role),"valid.GROUPING_HAS_LEAF",role);
						r = false;
					}
					if (getChildGroupingCount() == 0) {
						MIRValidation.addError(aBuffer,this,"valid.GROUPING_TO_CHILDREN");
						r = false;
					}
				}
				break;
			}
		}
		return r;
	}


//////////////////////////////////////////////////////////////////////////////////


	private static final long serialVersionUID = 8911830864055010865L;

	/**
	 * Registers element type 65 under MIRModelObject's metaclass. The static block adds the three
	 * attributes and five links and then calls init, so init runs only after every member is
	 * registered.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass,(short)65,false,3,5);

	static {
		new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX  , ATTR_POSITION_ID  , "Position"        , true,"java.lang.Short",null);
		new MIRMetaAttribute(metaClass, ATTR_GROUPING_TYPE_INDEX, ATTR_GROUPING_TYPE_ID, "GroupingType", true,"java.lang.Byte","MITI.sdk.MIRGroupingType");
		new MIRMetaAttribute(metaClass, ATTR_MULTIPLICITY_INDEX, ATTR_MULTIPLICITY_ID, "Multiplicity", true,"java.lang.String",null);
		new MIRMetaLink(metaClass, LINK_ASSOCIATED_CLASS_INDEX, LINK_ASSOCIATED_CLASS_ID, "Associated",true,(byte)2,LINK_ASSOCIATED_CLASS_FACTORY_TYPE,(short)13,(short)49);
		// Parent and child each pass the other's ID (133 and 134) as the last argument, tying the
		// two ends of the tree relation together.
		new MIRMetaLink(metaClass, LINK_PARENT_GROUPING_INDEX, LINK_PARENT_GROUPING_ID, "Parent",true,(byte)2,LINK_PARENT_GROUPING_FACTORY_TYPE,(short)65,LINK_CHILD_GROUPING_ID);
		new MIRMetaLink(metaClass, LINK_LEAF_ASSOCIATION_ROLE_INDEX, LINK_LEAF_ASSOCIATION_ROLE_ID, "Leaf",true,(byte)0,LINK_LEAF_ASSOCIATION_ROLE_FACTORY_TYPE,(short)18,(short)12);
		new MIRMetaLink(metaClass, LINK_LEAF_ATTRIBUTE_INDEX, LINK_LEAF_ATTRIBUTE_ID, "Leaf",true,(byte)0,LINK_LEAF_ATTRIBUTE_FACTORY_TYPE,(short)14,(short)22);
		new MIRMetaLink(metaClass, LINK_CHILD_GROUPING_INDEX, LINK_CHILD_GROUPING_ID, "Child",false,(byte)3,LINK_CHILD_GROUPING_FACTORY_TYPE,(short)65,LINK_PARENT_GROUPING_ID);
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	public MIRMetaClass getMetaClass() {
	  return metaClass;
	}


	/**
	 Resolve a potential placeholder containing data for this class
	 */
	public void resolvePlaceholder(MIRObject fill) {
		super.resolvePlaceholder(fill);
		MIRGrouping ph = (MIRGrouping) fill;
	}

	/**
	 * Writes the three attribute values, each alongside its default, then the two leaf links and
	 * the child collection, and ends with the byte -1 that readObject stops on.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		writeShort(stream,ATTR_POSITION_ID,aPosition,(short)0);
		writeByte(stream,ATTR_GROUPING_TYPE_ID,aGroupingType,(byte)2);
		writeString(stream,ATTR_MULTIPLICITY_ID,aMultiplicity,"0");
		writeULink(stream,LINK_LEAF_ASSOCIATION_ROLE_ID,(MIRObject)links[LINK_LEAF_ASSOCIATION_ROLE_INDEX]);
		writeULink(stream,LINK_LEAF_ATTRIBUTE_ID,(MIRObject)links[LINK_LEAF_ATTRIBUTE_INDEX]);
		writeNLink(stream,LINK_CHILD_GROUPING_ID,(MIRCollection)links[LINK_CHILD_GROUPING_INDEX]);
		stream.writeByte(-1);
	}

	private void readObject(ObjectInputStream stream) throws IOException, java.lang.ClassNotFoundException {
		// Transient fields are not restored by serialization, and the field initializers of a
		// deserialized Serializable class do not run, so the non-zero defaults are reset here.
		// aPosition's default of 0 already equals the JVM default.
		aGroupingType = 2;
		aMultiplicity = "0";
		// Each entry is a kind byte followed by a short ID; a kind byte of -1 ends the loop.
		byte index = stream.readByte();
		while (index != -1) {
			short id = stream.readShort();
			try {
				// entry kinds 13 and 14 carry links, all others carry attribute values
				if (index != 13 && index != 14) { 
					switch (id) {
						case ATTR_GROUPING_TYPE_ID: aGroupingType = (byte)readInteger(stream,index); break;
						case ATTR_POSITION_ID: aPosition = (short)readInteger(stream,index); break;
						case ATTR_MULTIPLICITY_ID: aMultiplicity = readString(stream,index); break;
						// Unrecognised IDs go to readVoid with their kind byte instead of failing
						// the read.
						default:
							readVoid(stream,index);
					}
				} else {
					switch (id) {
						// Each link reader gets this side's slot and the opposite object's slot,
						// the same pairs the add methods use: 20 on the class, 15 on the child
						// collection or role, and 20 on the attribute.
						case LINK_ASSOCIATED_CLASS_ID: readUULink(stream,index,LINK_ASSOCIATED_CLASS_INDEX,(byte)20); break;
						case LINK_PARENT_GROUPING_ID: readUNLink(stream,index,LINK_PARENT_GROUPING_INDEX,LINK_CHILD_GROUPING_INDEX,LINK_CHILD_GROUPING_FACTORY_TYPE); break;
						case LINK_LEAF_ASSOCIATION_ROLE_ID: readUNLink(stream,index,LINK_LEAF_ASSOCIATION_ROLE_INDEX,(byte)15,(byte)4); break;
						case LINK_LEAF_ATTRIBUTE_ID: readUNLink(stream,index,LINK_LEAF_ATTRIBUTE_INDEX,(byte)20,(byte)4); break;
						case LINK_CHILD_GROUPING_ID: readNULink(stream,index,LINK_CHILD_GROUPING_INDEX,LINK_CHILD_GROUPING_FACTORY_TYPE,LINK_PARENT_GROUPING_INDEX); break;
						default:
							readVoid(stream,index);
					}
				}
			} catch (java.lang.ClassCastException e) {
				// entries of an unexpected type are ignored
			}
			// The next kind byte is read after every entry, including ones dropped by the
			// ClassCastException handler, so the loop still reaches the terminator.
			index = stream.readByte();
		}
	}

}

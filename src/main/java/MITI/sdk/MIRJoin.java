/*
 * Models a join as a classifier with a type byte, a user-defined flag and three link collections
 * kept in slots of the inherited links array: join roles, cubes and dimensions. A collection slot
 * stays null until something is linked, so every count, contains, lookup and iterator method
 * treats null as empty. A static block registers the attributes and links with the class's meta
 * class. getDisplayName builds a name from the linked roles. writeObject and readObject stream the
 * attributes and links as tagged records that end with -1.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This class represents joins.
 */
public class MIRJoin extends MIRClassifier
{
	// Constants
	public static final byte nbAttributes = 13, nbLinks = 22;
	/**
	 * The _ID constants tag records in the stream and in the meta attributes and links; the _INDEX
	 * constants are slots in the links array, or attribute positions given to the meta class.
	 */
	public static final short ATTR_TYPE_ID = 84;
	public static final byte ATTR_TYPE_INDEX = 11;
	public static final short ATTR_USER_DEFINED_ID = 85;
	public static final byte ATTR_USER_DEFINED_INDEX = 12;	
	public static final short LINK_JOIN_ROLE_ID = 148;
	public static final byte LINK_JOIN_ROLE_INDEX = 19;
	public static final short LINK_CUBE_ID = 149;
	public static final byte LINK_CUBE_INDEX = 20;
	public static final short LINK_DIMENSION_ID = 150;
	public static final byte LINK_DIMENSION_INDEX = 21;
	
	// Constructors
	public MIRJoin()
	{
		init();
	}
	public MIRJoin(MIRJoin source)
	{
		// init runs first, then setFrom lays the source's values over the new object.
		init();
		setFrom(source);
	}

	// Creation and class indirection
	public Object clone()
	{
		// Copies through the copy constructor, so the clone gets the source's type and
		// user-defined flag through setFrom.
		return new MIRJoin(this);
	}

	/**
	 * Returns the identifier of the MIRJoin's class corresponding
	 * to an element type.
	 * @return Identifier of the MIRJoin's class.
	 */
	public short getElementType() { return 92; }

	// Assignment and equality
	public void setFrom(MIRObject source)
	{
		super.setFrom(source);
		// Casts source to MIRJoin, so any other MIRObject subtype throws ClassCastException after
		// the superclass part has already been copied.
		aType = ((MIRJoin)source).aType;
		aUserDefined = ((MIRJoin)source).aUserDefined;
	}
	/**
	 * Null gives false; otherwise both attributes must match before the superclass comparison is
	 * consulted.
	 */
	public final boolean finalEquals(MIRJoin source)
	{
		if (source==null) return false;
		return (
			aType==source.aType
			&&aUserDefined==source.aUserDefined
			&&super.finalEquals(source));
	}
	public boolean equals(Object source)
	{try{
		// A non-MIRJoin argument makes the cast throw ClassCastException, which becomes false; a
		// null argument passes the cast and is rejected by finalEquals.
		return finalEquals((MIRJoin)source);
	}catch(ClassCastException e){return false;}}

	// Attributes
	protected transient byte aType = 0;
	public final void setType(byte value)
	{
		aType = value;
	}
	public final byte getType()
	{
		return aType;
	}
	/**
	 * Defaults to true; readObject resets it to true before reading, because a transient field
	 * comes back false after deserialization.
	 */
	protected transient boolean aUserDefined = true;
	public final void setUserDefined(boolean value)
	{
		aUserDefined = value;
	}
	public final boolean getUserDefined()
	{
		return aUserDefined;
	}

	// Link Join Role
	static final byte LINK_JOIN_ROLE_FACTORY_TYPE
		= (byte)4;
	/**
	 * Delegates to the role: slot 11 is MIRJoinRole.LINK_JOIN_INDEX, so this is the same call as
	 * anObject.addJoin(this), and addUNLink updates both sides. A null role throws
	 * NullPointerException.
	 */
	public final boolean addJoinRole(MIRJoinRole anObject)
	{
		return anObject.addUNLink((byte)11, LINK_JOIN_ROLE_INDEX, LINK_JOIN_ROLE_FACTORY_TYPE, this);
	}
	public final int getJoinRoleCount()
	{
		if (links[LINK_JOIN_ROLE_INDEX]==null) return 0;
		return ((MIRCollection)links[LINK_JOIN_ROLE_INDEX]).size();
	}
	public final boolean containsJoinRole(MIRJoinRole anObject)
	{
		if (links[LINK_JOIN_ROLE_INDEX]==null) return false;
		return (((MIRCollection)links[LINK_JOIN_ROLE_INDEX]).contains(anObject));
	}
	public final MIRJoinRole getJoinRole(String aNameFullName)
	{
		if (links[LINK_JOIN_ROLE_INDEX]==null) return null;
		return (MIRJoinRole)((MIRCollection)links[LINK_JOIN_ROLE_INDEX]).get(aNameFullName);
	}
	public final MIRIterator getJoinRoleIterator()
	{
		if (links[LINK_JOIN_ROLE_INDEX]==null) return new MIRNullIterator(null);
		return ((MIRCollection)links[LINK_JOIN_ROLE_INDEX]).readOnlyIterator();
	}
	/**
	 * Unlinks through removeNULink with the role's join slot 11, the counterpart of addJoinRole.
	 */
	public final boolean removeJoinRole(MIRJoinRole anObject)
	{
		return removeNULink(LINK_JOIN_ROLE_INDEX, (byte)11, anObject);
	}
	/**
	 * Skips the call when no role was ever linked.
	 */
	public final void removeJoinRoles()
	{
		if (links[LINK_JOIN_ROLE_INDEX]!=null)
			removeAllNULink(LINK_JOIN_ROLE_INDEX, (byte)11);
	}

	// Link Cube
	static final byte LINK_CUBE_FACTORY_TYPE
		= (byte)0;
	/**
	 * Cubes use the many-to-many helper, with 20 as the slot on the other side and 0 as that
	 * side's factory type, the same values readObject uses.
	 */
	public final boolean addCube(MIRCube anObject)
	{
		return addNNLink(LINK_CUBE_INDEX, LINK_CUBE_FACTORY_TYPE, (byte)20, (byte)0, anObject);
	}
	public final int getCubeCount()
	{
		if (links[LINK_CUBE_INDEX]==null) return 0;
		return ((MIRCollection)links[LINK_CUBE_INDEX]).size();
	}
	public final boolean containsCube(MIRCube anObject)
	{
		if (links[LINK_CUBE_INDEX]==null) return false;
		return (((MIRCollection)links[LINK_CUBE_INDEX]).contains(anObject));
	}
	public final MIRCube getCube(String aNameFullName)
	{
		if (links[LINK_CUBE_INDEX]==null) return null;
		return (MIRCube)((MIRCollection)links[LINK_CUBE_INDEX]).get(aNameFullName);
	}
	public final MIRIterator getCubeIterator()
	{
		if (links[LINK_CUBE_INDEX]==null) return new MIRNullIterator(null);
		return ((MIRCollection)links[LINK_CUBE_INDEX]).readOnlyIterator();
	}
	public final boolean removeCube(MIRCube anObject)
	{
		return removeNNLink(LINK_CUBE_INDEX, (byte)20, anObject);
	}
	public final void removeCubes()
	{
		if (links[LINK_CUBE_INDEX]!=null)
			removeAllNNLink(LINK_CUBE_INDEX, (byte)20);
	}

	// Link Dimension
	static final byte LINK_DIMENSION_FACTORY_TYPE
		= (byte)0;
	/**
	 * Same pattern as addCube, with 23 as the slot on the dimension side.
	 */
	public final boolean addDimension(MIRDimension anObject)
	{
		return addNNLink(LINK_DIMENSION_INDEX, LINK_DIMENSION_FACTORY_TYPE, (byte)23, (byte)0, anObject);
	}
	public final int getDimensionCount()
	{
		if (links[LINK_DIMENSION_INDEX]==null) return 0;
		return ((MIRCollection)links[LINK_DIMENSION_INDEX]).size();
	}
	public final boolean containsDimension(MIRDimension anObject)
	{
		if (links[LINK_DIMENSION_INDEX]==null) return false;
		return (((MIRCollection)links[LINK_DIMENSION_INDEX]).contains(anObject));
	}
	public final MIRDimension getDimension(String aNameFullName)
	{
		if (links[LINK_DIMENSION_INDEX]==null) return null;
		return (MIRDimension)((MIRCollection)links[LINK_DIMENSION_INDEX]).get(aNameFullName);
	}
	public final MIRIterator getDimensionIterator()
	{
		if (links[LINK_DIMENSION_INDEX]==null) return new MIRNullIterator(null);
		return ((MIRCollection)links[LINK_DIMENSION_INDEX]).readOnlyIterator();
	}
	public final boolean removeDimension(MIRDimension anObject)
	{
		return removeNNLink(LINK_DIMENSION_INDEX, (byte)23, anObject);
	}
	public final void removeDimensions()
	{
		if (links[LINK_DIMENSION_INDEX]!=null)
			removeAllNNLink(LINK_DIMENSION_INDEX, (byte)23);
	}

	// Meta class
	protected static MIRMetaClass metaClass
		= new MIRMetaClass(
			MIRClassifier.metaClass,
			(short)92,
			false, 2, 3);
	private static final long serialVersionUID = 8911830864055010892L;
	/**
	 * Registers the two attributes and three links against metaClass; metaClass.init() is called
	 * only after all of them are registered.
	 */
	static
	{
		new MIRMetaAttribute(metaClass, 11,
			ATTR_TYPE_ID, "Type",
			true, "java.lang.Byte", "MITI.sdk.MIRJoinType");
		new MIRMetaAttribute(metaClass, 12,
			ATTR_USER_DEFINED_ID, "UserDefined",
			true, "java.lang.Boolean", null);

		new MIRMetaLink(metaClass, 19, LINK_JOIN_ROLE_ID,
			"", false, (byte)3, LINK_JOIN_ROLE_FACTORY_TYPE, (short)93, (short)151);
		new MIRMetaLink(metaClass, 20, LINK_CUBE_ID,
			"", false, (byte)1, LINK_CUBE_FACTORY_TYPE, (short)85, (short)76);
		new MIRMetaLink(metaClass, 21, LINK_DIMENSION_ID,
			"", false, (byte)1, LINK_DIMENSION_FACTORY_TYPE, (short)87, (short)95);

		metaClass.init();
	}
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}
	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}
	
	// Utility methods
	public String getDisplayName() {

		// Building the set of classifier appearing in join roles	
		MIRIterator joinRoleIter = getJoinRoleIterator();

		// Binary joins are named left_right from the two roles' full names. Only jr1's left flag
		// decides, so jr1 and jr2 always land on opposite sides even if both or neither is marked
		// left. Example: left "Orders_as_buyer" and right "Customer" give
		// "Orders_as_buyer_Customer".
		if (getJoinRoleCount() == 2) {			
			//short form for binary joins
			MIRJoinRole left;
			MIRJoinRole right;
			
			MIRJoinRole jr1 = (MIRJoinRole) joinRoleIter.next();
			MIRJoinRole jr2 = (MIRJoinRole) joinRoleIter.next();
			left  = (jr1.getLeft()) ? jr1 : jr2;
			right = (jr1.getLeft()) ? jr2 : jr1;			

			StringBuffer buffer = new StringBuffer(50);
			if (left!=null)
			{
				buffer.append(left.getFullName());
			}
			// The separator is added only when the left part produced text, so an empty left name
			// yields just the right name.
			if (buffer.length()>0) buffer.append("_");
			if (right!=null)
			{
				buffer.append(right.getFullName());
			}
			return buffer.toString();
		} 
		
		// Any other role count, zero included, falls back to joining the names of the roles'
		// classifiers, collected in a name tree; roles without a classifier are skipped.
		MIRCollection reversefns = new MIRLinkFactory.MIRObjectNameTree();

		while (joinRoleIter.hasNext()) {
			MIRJoinRole jr = 
					(MIRJoinRole) joinRoleIter.next();
			
			if (jr.getClassifier()!= null) {
				 reversefns.add(jr.getClassifier(), true);
			}
		}

		StringBuffer buffer = new StringBuffer(50);
		MIRIterator iter = reversefns.iteratorEx();
		while (iter.hasNext()) {
			buffer.append(((MIRClassifier) iter.next()).getName());	
			// Puts "_" between names but not after the last: classifiers A, B, C in the tree's
			// iteration order give "A_B_C", and no roles give "".
			if (iter.hasNext()) buffer.append("_");
			else break;
		}

		return buffer.toString();

	}
	
	/**
	 * Only the superclass resolution applies; the cast throws ClassCastException when ref is not a
	 * MIRJoin.
	 */
	public void resolvePlaceholder(MIRObject ref)
	{
		super.resolvePlaceholder(ref);
		MIRJoin derivedRef = (MIRJoin)ref;
	}

	// Streaming
	private void writeObject(ObjectOutputStream os) throws IOException
	{
		// Each attribute is written with its id and its field default (0 and true) as the last
		// argument.
		writeByte(os, ATTR_TYPE_ID, aType, (byte)0);
		writeBoolean(os, ATTR_USER_DEFINED_ID, aUserDefined, true);
		// Among the links only the join roles are written; readObject also accepts cube and
		// dimension link records.
		writeNLink(os, LINK_JOIN_ROLE_ID, (MIRCollection)links[LINK_JOIN_ROLE_INDEX]);
		// The -1 byte ends the record list, and readObject stops at it.
		os.writeByte(-1);
	}
	private void readObject(ObjectInputStream os) throws IOException, ClassNotFoundException
	{
		// Transient fields come back false or 0 after default deserialization, so the default true
		// is restored first; a stream with no UserDefined record leaves it true.
		aUserDefined = true;
		// Each record starts with a tag byte, then a short id; the loop runs until the -1
		// terminator that writeObject writes.
		byte len = os.readByte();
		while (len!=-1)
		{
			short id = os.readShort();
			try
			{
				// tags 13 and 14 mark links, anything else an attribute
				if (len!=13&&len!=14)
					switch (id)
					{
						// Attribute records are matched by id; an unknown id goes to readVoid with
						// its tag byte.
						case ATTR_TYPE_ID:
							aType = (byte)readInteger(os, len); break;
						case ATTR_USER_DEFINED_ID:
							aUserDefined = readBoolean(os, len); break;
						default:
							readVoid(os, len);
					}
				else
					switch (id)
					{
						case LINK_JOIN_ROLE_ID:
							// Join-role records are read with slot 11 on the role side, the same
							// slot addJoinRole uses.
							readNULink(os, len, LINK_JOIN_ROLE_INDEX, LINK_JOIN_ROLE_FACTORY_TYPE, (byte)11);
							break;
						case LINK_CUBE_ID:
							readNNLink(os, len, LINK_CUBE_INDEX, LINK_CUBE_FACTORY_TYPE, (byte)20, (byte)0); break;
						case LINK_DIMENSION_ID:
							readNNLink(os, len, LINK_DIMENSION_INDEX, LINK_DIMENSION_FACTORY_TYPE, (byte)23, (byte)0); break;
						default:
							readVoid(os, len);
					}
			}
			catch (ClassCastException e)
			{
			}
			// A ClassCastException in one record is swallowed above, and reading goes on with the
			// next tag byte here.
			len = os.readByte();
		}
	}
}

/*
 * Models a dimension as a classifier with three scalar properties (a type byte, a hide flag and a
 * user-defined flag) and five links held in slots of the inherited links array: one optional
 * default hierarchy, plus collections of hierarchies, levels, cube-dimension associations and
 * joins. Each add or remove call updates both ends of a link in one step, either directly or
 * through the inherited link helpers, so the other object's slot never has to be patched
 * separately. A static block registers every property and link with the class's metaclass.
 * writeObject and readObject store the same data as tagged records that are matched back by ID.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRDimension extends MIRClassifier
{
	/**
	 * These sizes are one past the largest indices declared below: 13 for ATTR_USER_DEFINED_INDEX
	 * and 23 for LINK_JOIN_INDEX.
	 */
	public static final byte nbAttributes = 14;
	public static final byte nbLinks = 24;

	public MIRDimension()
	{
		super();
		init();
	}

	public MIRDimension( MIRDimension other )
	{
		// The copy starts from the state init() sets up and then takes the other object's values
		// through setFrom.
		init();
		setFrom( other );
	}

	@Override
	public Object clone()
	{
		// Delegates to the copy constructor, so the clone is built through init() and setFrom
		// rather than by Object.clone.
		return new MIRDimension( this );
	}

	public short getElementType()
	{
		// The same code, 87, is passed to the MIRMetaClass constructor below; the two must stay
		// equal.
		return 87;
	}

	@Override
	public void setFrom( MIRObject o )
	{
		// Only the three scalar attributes of this class are copied here, and the links are not.
		// The cast throws ClassCastException if o is not a MIRDimension.
		super.setFrom( o );

		aType = ((MIRDimension)o).aType;
		aHide = ((MIRDimension)o).aHide;
		aUserDefined = ((MIRDimension)o).aUserDefined;
	}

	/**
	 * Compares this class's attributes first and then defers to the superclass; links are not part
	 * of the comparison.
	 */
	public final boolean finalEquals( MIRDimension o )
	{
		if ( o == null )
		{
			return false;
		}

		return
			aType == o.aType &&
			aHide == o.aHide &&
			aUserDefined == o.aUserDefined &&

			super.finalEquals( o );

	}

	@Override
	public boolean equals( Object o )
	{
		try
		{
			// A null argument casts without error and reaches the null check in finalEquals, which
			// returns false. An object of another class fails the cast and also yields false.
			return finalEquals( (MIRDimension)o );
		}
		catch ( ClassCastException e )
		{
			return false;
		}
	}

	/**
	 * The default 2 is repeated in writeObject and readObject; all three places must change
	 * together. The field is transient, so only writeObject puts it in the stream.
	 */
	protected transient byte aType = 2;

	public static final short ATTR_TYPE_ID = 60;

	public static final byte ATTR_TYPE_INDEX = 11; // NE PAS MODIFIER

	public final void setType( byte v )
	{
		aType = v;
	}

	public final byte getType()
	{
		return aType;
	}


	protected transient boolean aHide = false;

	public static final short ATTR_HIDE_ID = 59;

	public static final byte ATTR_HIDE_INDEX = 12; // NE PAS MODIFIER

	public final void setHide( boolean v )
	{
		aHide = v;
	}

	public final boolean getHide()
	{
		return aHide;
	}


	protected transient boolean aUserDefined = true;

	public static final short ATTR_USER_DEFINED_ID = 61;

	public static final byte ATTR_USER_DEFINED_INDEX = 13; // NE PAS MODIFIER

	public final void setUserDefined( boolean v )
	{
		aUserDefined = v;
	}

	public final boolean getUserDefined()
	{
		return aUserDefined;
	}


	static final byte LINK_DEFAULT_HIERARCHY_FACTORY_TYPE = -1; // NE PAS MODIFIER

	public static final short LINK_DEFAULT_HIERARCHY_ID = 92;

	public static final byte LINK_DEFAULT_HIERARCHY_INDEX = 19; // NE PAS MODIFIER

	/**
	 * This is a one-to-one link. It succeeds only when this dimension has no default hierarchy and
	 * o's slot 12 is also empty, and then it sets both sides. If either side is already taken, it
	 * returns false and changes nothing.
	 */
	public final boolean addDefaultHierarchy( MIRHierarchy o )
	{
		if ( this.links[LINK_DEFAULT_HIERARCHY_INDEX] == null && o.links[12] == null )
		{
			this.links[LINK_DEFAULT_HIERARCHY_INDEX] = o;
			o.links[12] = this;

			return true;
		}

		return false;
	}

	public final MIRHierarchy getDefaultHierarchy()
	{
		return (MIRHierarchy)links[LINK_DEFAULT_HIERARCHY_INDEX];
	}

	public final boolean removeDefaultHierarchy()
	{
		if ( links[LINK_DEFAULT_HIERARCHY_INDEX] == null )
		{
			return false;
		}

		((MIRObject)links[LINK_DEFAULT_HIERARCHY_INDEX]).links[12] = null;
		links[LINK_DEFAULT_HIERARCHY_INDEX] = null;

		return true;
	}


	static final byte LINK_HIERARCHY_FACTORY_TYPE = 1; // NE PAS MODIFIER

	public static final short LINK_HIERARCHY_ID = 91;

	public static final byte LINK_HIERARCHY_INDEX = 20; // NE PAS MODIFIER

	public final boolean addHierarchy( MIRHierarchy o )
	{
		// The hierarchy performs the insert, naming its own slot 11, this class's collection slot
		// 20 and the factory type, so both ends are updated by one call.
		return o.addUNLink( (byte) 11, LINK_HIERARCHY_INDEX, LINK_HIERARCHY_FACTORY_TYPE, this );
	}

	public final int getHierarchyCount()
	{
		// The collection slot stays null until the first hierarchy is added. In that case the
		// count is 0, contains is false, lookup by uid is null, and the iterator is empty.
		if ( links[LINK_HIERARCHY_INDEX] == null )
		{
			return 0;
		}

		return ((MIRCollection)links[LINK_HIERARCHY_INDEX]).size();
	}

	public final boolean containsHierarchy( MIRHierarchy o )
	{
		if ( links[LINK_HIERARCHY_INDEX] == null )
		{
			return false;
		}

		return ((MIRCollection)links[LINK_HIERARCHY_INDEX]).contains( o );
	}

	public final MIRHierarchy getHierarchy( String uid )
	{
		if ( links[LINK_HIERARCHY_INDEX] == null )
		{
			return null;
		}

		return (MIRHierarchy)((MIRCollection)links[LINK_HIERARCHY_INDEX]).get( uid );
	}

	public final MIRIterator getHierarchyIterator()
	{
		if ( links[LINK_HIERARCHY_INDEX] == null )
		{
			return new MIRNullIterator( null );
		}

		return ((MIRCollection)links[LINK_HIERARCHY_INDEX]).readOnlyIterator();
	}

	public final boolean removeHierarchy( MIRHierarchy o )
	{
		return removeNULink( LINK_HIERARCHY_INDEX, (byte) 11, o );
	}

	public final void removeHierarchys()
	{
		// The null check skips the helper entirely when no hierarchy was ever linked.
		if ( links[LINK_HIERARCHY_INDEX] != null )
		{
			removeAllNULink( LINK_HIERARCHY_INDEX, (byte) 11 );
		}
	}


	static final byte LINK_LEVEL_FACTORY_TYPE = 1; // NE PAS MODIFIER

	public static final short LINK_LEVEL_ID = 93;

	public static final byte LINK_LEVEL_INDEX = 21; // NE PAS MODIFIER

	public final boolean addLevel( MIRLevel o )
	{
		// Same pattern as addHierarchy, with the level's slot 19 as the reverse end.
		return o.addUNLink( (byte) 19, LINK_LEVEL_INDEX, LINK_LEVEL_FACTORY_TYPE, this );
	}

	public final int getLevelCount()
	{
		if ( links[LINK_LEVEL_INDEX] == null )
		{
			return 0;
		}

		return ((MIRCollection)links[LINK_LEVEL_INDEX]).size();
	}

	public final boolean containsLevel( MIRLevel o )
	{
		if ( links[LINK_LEVEL_INDEX] == null )
		{
			return false;
		}

		return ((MIRCollection)links[LINK_LEVEL_INDEX]).contains( o );
	}

	public final MIRLevel getLevel( String uid )
	{
		if ( links[LINK_LEVEL_INDEX] == null )
		{
			return null;
		}

		return (MIRLevel)((MIRCollection)links[LINK_LEVEL_INDEX]).get( uid );
	}

	public final MIRIterator getLevelIterator()
	{
		if ( links[LINK_LEVEL_INDEX] == null )
		{
			return new MIRNullIterator( null );
		}

		return ((MIRCollection)links[LINK_LEVEL_INDEX]).readOnlyIterator();
	}

	public final boolean removeLevel( MIRLevel o )
	{
		return removeNULink( LINK_LEVEL_INDEX, (byte) 19, o );
	}

	public final void removeLevels()
	{
		if ( links[LINK_LEVEL_INDEX] != null )
		{
			removeAllNULink( LINK_LEVEL_INDEX, (byte) 19 );
		}
	}


	static final byte LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE = 0; // NE PAS MODIFIER

	public static final short LINK_CUBE_DIMENSION_ASSOCIATION_ID = 94;

	public static final byte LINK_CUBE_DIMENSION_ASSOCIATION_INDEX = 22; // NE PAS MODIFIER

	public final boolean addCubeDimensionAssociation( MIRCubeDimensionAssociation o )
	{
		// Same pattern, with the association's slot 12 as the reverse end.
		return o.addUNLink( (byte) 12, LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE, this );
	}

	public final int getCubeDimensionAssociationCount()
	{
		if ( links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null )
		{
			return 0;
		}

		return ((MIRCollection)links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX]).size();
	}

	public final boolean containsCubeDimensionAssociation( MIRCubeDimensionAssociation o )
	{
		if ( links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null )
		{
			return false;
		}

		return ((MIRCollection)links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX]).contains( o );
	}

	public final MIRCubeDimensionAssociation getCubeDimensionAssociation( String uid )
	{
		if ( links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null )
		{
			return null;
		}

		return (MIRCubeDimensionAssociation)((MIRCollection)links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX]).get( uid );
	}

	public final MIRIterator getCubeDimensionAssociationIterator()
	{
		if ( links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] == null )
		{
			return new MIRNullIterator( null );
		}

		return ((MIRCollection)links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX]).readOnlyIterator();
	}

	public final boolean removeCubeDimensionAssociation( MIRCubeDimensionAssociation o )
	{
		return removeNULink( LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, (byte) 12, o );
	}

	public final void removeCubeDimensionAssociations()
	{
		if ( links[LINK_CUBE_DIMENSION_ASSOCIATION_INDEX] != null )
		{
			removeAllNULink( LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, (byte) 12 );
		}
	}


	static final byte LINK_JOIN_FACTORY_TYPE = 0; // NE PAS MODIFIER

	public static final short LINK_JOIN_ID = 95;

	public static final byte LINK_JOIN_INDEX = 23; // NE PAS MODIFIER

	public final boolean addJoin( MIRJoin o )
	{
		// Unlike the other collection links, this one is added from this side with addNNLink,
		// naming the join's slot 21 for the reverse entry. readObject restores it with readNNLink
		// using the same slot numbers.
		return addNNLink( LINK_JOIN_INDEX, LINK_JOIN_FACTORY_TYPE, (byte) 21, (byte) 0, o );
	}

	public final int getJoinCount()
	{
		if ( links[LINK_JOIN_INDEX] == null )
		{
			return 0;
		}

		return ((MIRCollection)links[LINK_JOIN_INDEX]).size();
	}

	public final boolean containsJoin( MIRJoin o )
	{
		if ( links[LINK_JOIN_INDEX] == null )
		{
			return false;
		}

		return ((MIRCollection)links[LINK_JOIN_INDEX]).contains( o );
	}

	public final MIRJoin getJoin( String uid )
	{
		if ( links[LINK_JOIN_INDEX] == null )
		{
			return null;
		}

		return (MIRJoin)((MIRCollection)links[LINK_JOIN_INDEX]).get( uid );
	}

	public final MIRIterator getJoinIterator()
	{
		if ( links[LINK_JOIN_INDEX] == null )
		{
			return new MIRNullIterator( null );
		}

		return ((MIRCollection)links[LINK_JOIN_INDEX]).readOnlyIterator();
	}

	public final boolean removeJoin( MIRJoin o )
	{
		return removeNNLink( LINK_JOIN_INDEX, (byte) 21, o );
	}

	public final void removeJoins()
	{
		if ( links[LINK_JOIN_INDEX] != null )
		{
			removeAllNNLink( LINK_JOIN_INDEX, (byte) 21 );
		}
	}


	/**
	 * Chains to MIRClassifier's metaclass under element type 87. The counts 3 and 5 match the
	 * three attributes and five links registered in the static block below.
	 */
	protected static MIRMetaClass metaClass =
		new MIRMetaClass(
			MIRClassifier.metaClass,
			(short) 87,
			false,
			3,
			5 );

	static
	{
		// The Type attribute declares MIRDimensionType as its value type, and its value is held as
		// a byte.
		new MIRMetaAttribute(
			metaClass,
			ATTR_TYPE_INDEX,
			ATTR_TYPE_ID,
			"Type",
			true,
			"java.lang.Byte",
			"MITI.sdk.MIRDimensionType" );

		new MIRMetaAttribute(
			metaClass,
			ATTR_HIDE_INDEX,
			ATTR_HIDE_ID,
			"Hide",
			true,
			"java.lang.Boolean",
			null );

		new MIRMetaAttribute(
			metaClass,
			ATTR_USER_DEFINED_INDEX,
			ATTR_USER_DEFINED_ID,
			"UserDefined",
			true,
			"java.lang.Boolean",
			null );

		// Only the default-hierarchy link is registered as single-valued ("Default", true). The
		// other four links are registered as collections, matching the MIRCollection casts in
		// their accessors.
		new MIRMetaLink(
			metaClass,
			LINK_DEFAULT_HIERARCHY_INDEX,
			LINK_DEFAULT_HIERARCHY_ID,
			"Default",
			true,
			(byte) 1,
			LINK_DEFAULT_HIERARCHY_FACTORY_TYPE,
			(short) 90,
			(short) 138 );

		new MIRMetaLink(
			metaClass,
			LINK_HIERARCHY_INDEX,
			LINK_HIERARCHY_ID,
			"",
			false,
			(byte) 3,
			LINK_HIERARCHY_FACTORY_TYPE,
			(short) 90,
			(short) 137 );

		new MIRMetaLink(
			metaClass,
			LINK_LEVEL_INDEX,
			LINK_LEVEL_ID,
			"",
			false,
			(byte) 3,
			LINK_LEVEL_FACTORY_TYPE,
			(short) 94,
			(short) 161 );

		new MIRMetaLink(
			metaClass,
			LINK_CUBE_DIMENSION_ASSOCIATION_INDEX,
			LINK_CUBE_DIMENSION_ASSOCIATION_ID,
			"",
			false,
			(byte) 0,
			LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE,
			(short) 86,
			(short) 79 );

		new MIRMetaLink(
			metaClass,
			LINK_JOIN_INDEX,
			LINK_JOIN_ID,
			"",
			false,
			(byte) 0,
			LINK_JOIN_FACTORY_TYPE,
			(short) 92,
			(short) 150 );

		// Runs after all registrations, so the metaclass is initialised with the full attribute
		// and link lists.
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() { return metaClass; }

	public MIRMetaClass getMetaClass() { return metaClass; }

	public void resolvePlaceholder( MIRObject o )
	{
		// The cast throws ClassCastException when o is not a MIRDimension.
		super.resolvePlaceholder( o );

		MIRDimension p = (MIRDimension)o;
	}

	private static final long serialVersionUID = 8911830864055010887L;

	private void writeObject( ObjectOutputStream out ) throws IOException
	{
		// Each attribute is written with its ID as the tag and its default value passed alongside.
		writeByte( out, ATTR_TYPE_ID , aType , (byte) 2 );
		writeBoolean( out, ATTR_HIDE_ID , aHide , false );
		writeBoolean( out, ATTR_USER_DEFINED_ID , aUserDefined , true );

		// Only the four collection links are written here; the default-hierarchy slot is not,
		// although readObject accepts its ID.
		writeNLink( out, LINK_HIERARCHY_ID, (MIRCollection)links[ LINK_HIERARCHY_INDEX ] );

		writeNLink( out, LINK_LEVEL_ID, (MIRCollection)links[ LINK_LEVEL_INDEX ] );

		writeNLink( out, LINK_CUBE_DIMENSION_ASSOCIATION_ID, (MIRCollection)links[ LINK_CUBE_DIMENSION_ASSOCIATION_INDEX ] );

		writeNLink( out, LINK_JOIN_ID, (MIRCollection)links[ LINK_JOIN_INDEX ] );

		// The -1 kind byte ends the record list and is the value the read loop stops on.
		out.writeByte( -1 ); // IDX
	}

	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
	{
		// Transient fields come back as 0 or false after deserialization, so only the two
		// attributes whose defaults differ from that are reset here. aHide already defaults to
		// false.
		aType = 2;
		aUserDefined = true;

		// Each record is a kind byte followed by a short ID and then a payload. The read helpers
		// consume the payload according to the kind.
		byte idx = in.readByte();
		short id;

		while ( idx != -1 )
		{
			id = in.readShort(); // ID

			// A ClassCastException raised while handling one record is caught and ignored, and
			// reading continues with the next kind byte.
			try
			{
				// kinds 13 and 14 carry links, every other kind an attribute value
				if ( idx != 13 && idx != 14 )
				{
					switch ( id )
					{
						case ATTR_TYPE_ID :
							// The integer read is narrowed to a byte. A stored 2 stays 2, but a
							// value such as 300 would wrap to 44.
							aType = (byte)(int)readInteger( in, idx );
							break;
						case ATTR_HIDE_ID :
							aHide = readBoolean( in, idx );
							break;
						case ATTR_USER_DEFINED_ID :
							aUserDefined = readBoolean( in, idx );
							break;

						default :
							// Unknown attribute IDs still have their payload consumed, so the next
							// read starts at a kind byte.
							readVoid( in, idx );
							break;
					}
				}
				else
				{
					switch ( id )
					{
						case LINK_DEFAULT_HIERARCHY_ID :
							// The default-hierarchy link is restored as a single-valued pair, with
							// the hierarchy's slot 12 as the reverse end.
							readUULink( in, idx, LINK_DEFAULT_HIERARCHY_INDEX, (byte) 12 );
							break;
						case LINK_HIERARCHY_ID :
							readNULink( in, idx, LINK_HIERARCHY_INDEX, LINK_HIERARCHY_FACTORY_TYPE, (byte) 11 );
							break;
						case LINK_LEVEL_ID :
							readNULink( in, idx, LINK_LEVEL_INDEX, LINK_LEVEL_FACTORY_TYPE, (byte) 19 );
							break;
						case LINK_CUBE_DIMENSION_ASSOCIATION_ID :
							readNULink( in, idx, LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE, (byte) 12 );
							break;
						case LINK_JOIN_ID :
							readNNLink( in, idx, LINK_JOIN_INDEX, LINK_JOIN_FACTORY_TYPE, (byte) 21, (byte) 0 );
							break;

						default :
							readVoid( in, idx );
							break;
					}
				}
			}
			catch ( ClassCastException e )
			{
			}

			idx = in.readByte();
		}
	}
}

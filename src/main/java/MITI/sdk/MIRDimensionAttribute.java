/*
 * Models a dimension attribute as a structural feature with sort and hide flags, an original name,
 * and three links. The links are an optional single "descriptive of" attribute, a collection of
 * level attributes and a collection of descriptive attributes. The two descriptive links are the
 * two ends of one relationship between MIRDimensionAttribute objects: slot 16 holds the one
 * attribute this one describes, and slot 18 holds the attributes that describe it. Each add or
 * remove method updates both ends. A static block registers properties and links with the
 * metaclass, and writeObject and readObject store them as tagged records ending with -1.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRDimensionAttribute extends MIRStructuralFeature
{
	/**
	 * These sizes are one past the largest indices declared below: 16 for ATTR_ORIGINAL_NAME_INDEX
	 * and 18 for LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX.
	 */
	public static final byte nbAttributes = 17;
	public static final byte nbLinks = 19;

	public MIRDimensionAttribute()
	{
		super();
		init();
	}

	public MIRDimensionAttribute( MIRDimensionAttribute other )
	{
		// The copy starts from the state init() sets up and then takes the other object's values
		// through setFrom.
		init();
		setFrom( other );
	}

	@Override
	public Object clone()
	{
		return new MIRDimensionAttribute( this );
	}

	public short getElementType()
	{
		return 88;
	}

	@Override
	public void setFrom( MIRObject o )
	{
		// Only this class's three attributes are copied, and the links are not. The cast throws
		// ClassCastException for any other class.
		super.setFrom( o );

		aSort = ((MIRDimensionAttribute)o).aSort;
		aHide = ((MIRDimensionAttribute)o).aHide;
		aOriginalName = ((MIRDimensionAttribute)o).aOriginalName;
	}

	public final boolean finalEquals( MIRDimensionAttribute o )
	{
		if ( o == null )
		{
			return false;
		}

		// aOriginalName is dereferenced without a null check. The setter and readObject's reset
		// keep it non-null.
		return
			aSort == o.aSort &&
			aHide == o.aHide &&
			aOriginalName.equals( o.aOriginalName ) &&

			super.finalEquals( o );

	}

	@Override
	public boolean equals( Object o )
	{
		try
		{
			return finalEquals( (MIRDimensionAttribute)o );
		}
		catch ( ClassCastException e )
		{
			return false;
		}
	}

	/**
	 * The defaults here are repeated in writeObject and readObject and must change together.
	 */
	protected transient boolean aSort = true;

	public static final short ATTR_SORT_ID = 64;

	public static final byte ATTR_SORT_INDEX = 14; // NE PAS MODIFIER

	public final void setSort( boolean v )
	{
		aSort = v;
	}

	public final boolean getSort()
	{
		return aSort;
	}


	protected transient boolean aHide = false;

	public static final short ATTR_HIDE_ID = 62;

	public static final byte ATTR_HIDE_INDEX = 15; // NE PAS MODIFIER

	public final void setHide( boolean v )
	{
		aHide = v;
	}

	public final boolean getHide()
	{
		return aHide;
	}


	protected transient String aOriginalName = "";

	public static final short ATTR_ORIGINAL_NAME_ID = 63;

	public static final byte ATTR_ORIGINAL_NAME_INDEX = 16; // NE PAS MODIFIER

	public final void setOriginalName( String v )
	{
		// Null is stored as the empty string, which is also the field's default.
		if ( v == null )
		{
			this.aOriginalName = "";
		}
		else
		{
			this.aOriginalName = v;
		}
	}

	public final String getOriginalName()
	{
		return aOriginalName;
	}


	static final byte LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_FACTORY_TYPE = -1; // NE PAS MODIFIER

	public static final short LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_ID = 97;

	public static final byte LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX = 16; // NE PAS MODIFIER

	public final boolean addDescriptiveOfDimensionAttribute( MIRDimensionAttribute o )
	{
		// Fills this object's single slot 16 with o and adds this object to o's collection slot
		// 18. For attributes a and b, b.addDescriptiveOfDimensionAttribute(a) links the same pair
		// as a.addDescriptiveDimensionAttribute(b).
		return addUNLink( LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX, LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX, LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_FACTORY_TYPE, o );
	}

	public final MIRDimensionAttribute getDescriptiveOfDimensionAttribute()
	{
		return (MIRDimensionAttribute)links[LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX];
	}

	public final boolean removeDescriptiveOfDimensionAttribute()
	{
		// Returns false when nothing is linked. Otherwise this object is first removed from the
		// target's slot-18 collection and then its own slot is cleared.
		if ( links[LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX] == null )
		{
			return false;
		}

		((MIRCollection)((MIRObject)links[LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX]).links[LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX]).remove( this );

		links[LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX] = null;

		return true;
	}


	static final byte LINK_LEVEL_ATTRIBUTE_FACTORY_TYPE = 0; // NE PAS MODIFIER

	public static final short LINK_LEVEL_ATTRIBUTE_ID = 96;

	public static final byte LINK_LEVEL_ATTRIBUTE_INDEX = 17; // NE PAS MODIFIER

	public final boolean addLevelAttribute( MIRLevelAttribute o )
	{
		// The level attribute performs the insert with its own slot 17 as the reverse end, so both
		// sides change in one call.
		return o.addUNLink( (byte) 17, LINK_LEVEL_ATTRIBUTE_INDEX, LINK_LEVEL_ATTRIBUTE_FACTORY_TYPE, this );
	}

	public final int getLevelAttributeCount()
	{
		// The collection slot stays null until the first add. In that case the count is 0,
		// contains is false, lookup is null and the iterator is empty.
		if ( links[LINK_LEVEL_ATTRIBUTE_INDEX] == null )
		{
			return 0;
		}

		return ((MIRCollection)links[LINK_LEVEL_ATTRIBUTE_INDEX]).size();
	}

	public final boolean containsLevelAttribute( MIRLevelAttribute o )
	{
		if ( links[LINK_LEVEL_ATTRIBUTE_INDEX] == null )
		{
			return false;
		}

		return ((MIRCollection)links[LINK_LEVEL_ATTRIBUTE_INDEX]).contains( o );
	}

	public final MIRLevelAttribute getLevelAttribute( String uid )
	{
		if ( links[LINK_LEVEL_ATTRIBUTE_INDEX] == null )
		{
			return null;
		}

		return (MIRLevelAttribute)((MIRCollection)links[LINK_LEVEL_ATTRIBUTE_INDEX]).get( uid );
	}

	public final MIRIterator getLevelAttributeIterator()
	{
		if ( links[LINK_LEVEL_ATTRIBUTE_INDEX] == null )
		{
			return new MIRNullIterator( null );
		}

		return ((MIRCollection)links[LINK_LEVEL_ATTRIBUTE_INDEX]).readOnlyIterator();
	}

	public final boolean removeLevelAttribute( MIRLevelAttribute o )
	{
		return removeNULink( LINK_LEVEL_ATTRIBUTE_INDEX, (byte) 17, o );
	}

	public final void removeLevelAttributes()
	{
		if ( links[LINK_LEVEL_ATTRIBUTE_INDEX] != null )
		{
			removeAllNULink( LINK_LEVEL_ATTRIBUTE_INDEX, (byte) 17 );
		}
	}


	static final byte LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_FACTORY_TYPE = 0; // NE PAS MODIFIER

	public static final short LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_ID = 98;

	public static final byte LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX = 18; // NE PAS MODIFIER

	public final boolean addDescriptiveDimensionAttribute( MIRDimensionAttribute o )
	{
		// The mirror of addDescriptiveOfDimensionAttribute: o's slot 16 is set to this object, and
		// o joins this object's slot-18 collection.
		return o.addUNLink( LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX, LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX, LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_FACTORY_TYPE, this );
	}

	public final int getDescriptiveDimensionAttributeCount()
	{
		if ( links[LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX] == null )
		{
			return 0;
		}

		return ((MIRCollection)links[LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX]).size();
	}

	public final boolean containsDescriptiveDimensionAttribute( MIRDimensionAttribute o )
	{
		if ( links[LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX] == null )
		{
			return false;
		}

		return ((MIRCollection)links[LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX]).contains( o );
	}

	public final MIRDimensionAttribute getDescriptiveDimensionAttribute( String uid )
	{
		if ( links[LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX] == null )
		{
			return null;
		}

		return (MIRDimensionAttribute)((MIRCollection)links[LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX]).get( uid );
	}

	public final MIRIterator getDescriptiveDimensionAttributeIterator()
	{
		if ( links[LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX] == null )
		{
			return new MIRNullIterator( null );
		}

		return ((MIRCollection)links[LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX]).readOnlyIterator();
	}

	public final boolean removeDescriptiveDimensionAttribute( MIRDimensionAttribute o )
	{
		// Slot 16 is named as the reverse end, so o's single "descriptive of" reference is the one
		// affected.
		return removeNULink( LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX, LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX, o );
	}

	public final void removeDescriptiveDimensionAttributes()
	{
		if ( links[LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX] != null )
		{
			removeAllNULink( LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX, LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX );
		}
	}


	/**
	 * Chains to MIRStructuralFeature's metaclass under element type 88, the value getElementType
	 * returns. The counts 3 and 3 match the three attributes and three links registered below.
	 */
	protected static MIRMetaClass metaClass =
		new MIRMetaClass(
			MIRStructuralFeature.metaClass,
			(short) 88,
			false,
			3,
			3 );

	static
	{
		new MIRMetaAttribute(
			metaClass,
			ATTR_SORT_INDEX,
			ATTR_SORT_ID,
			"Sort",
			true,
			"java.lang.Boolean",
			null );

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
			ATTR_ORIGINAL_NAME_INDEX,
			ATTR_ORIGINAL_NAME_ID,
			"OriginalName",
			true,
			"java.lang.String",
			null );

		// The two descriptive meta-links both target element type 88, this class itself. Each
		// names the other's ID (98 and 97) as its opposite end.
		new MIRMetaLink(
			metaClass,
			LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX,
			LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_ID,
			"DescriptiveOf",
			true,
			(byte) 1,
			LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_FACTORY_TYPE,
			(short) 88,
			LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_ID );

		new MIRMetaLink(
			metaClass,
			LINK_LEVEL_ATTRIBUTE_INDEX,
			LINK_LEVEL_ATTRIBUTE_ID,
			"",
			false,
			(byte) 0,
			LINK_LEVEL_ATTRIBUTE_FACTORY_TYPE,
			(short) 95,
			(short) 165 );

		new MIRMetaLink(
			metaClass,
			LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX,
			LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_ID,
			"Descriptive",
			false,
			(byte) 0,
			LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_FACTORY_TYPE,
			(short) 88,
			LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_ID );

		// Runs after all registrations, so the metaclass is initialised with the full lists.
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() { return metaClass; }

	public MIRMetaClass getMetaClass() { return metaClass; }

	public void resolvePlaceholder( MIRObject o )
	{
		super.resolvePlaceholder( o );

		MIRDimensionAttribute p = (MIRDimensionAttribute)o;
	}

	private static final long serialVersionUID = 8911830864055010888L;

	private void writeObject( ObjectOutputStream out ) throws IOException
	{
		writeBoolean( out, ATTR_SORT_ID , aSort , true );
		writeBoolean( out, ATTR_HIDE_ID , aHide , false );
		writeString( out, ATTR_ORIGINAL_NAME_ID , aOriginalName , "" );

		// Only the two collection links are written; the single slot 16 is not, although
		// readObject accepts its ID.
		writeNLink( out, LINK_LEVEL_ATTRIBUTE_ID, (MIRCollection)links[ LINK_LEVEL_ATTRIBUTE_INDEX ] );

		writeNLink( out, LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_ID, (MIRCollection)links[ LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX ] );

		// The -1 kind byte ends the record list.
		out.writeByte( -1 ); // IDX
	}

	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
	{
		// Transient fields come back as false or null, so the two non-false defaults are restored.
		// Without this, a stream with no name record would leave aOriginalName null and
		// finalEquals would fail on it.
		aSort = true;
		aOriginalName = "";

		byte idx = in.readByte();
		short id;

		while ( idx != -1 )
		{
			id = in.readShort(); // ID

			// A ClassCastException while handling one record is caught and ignored, and reading
			// moves on to the next kind byte.
			try
			{
				// kinds 13 and 14 carry links, every other kind an attribute value
				if ( idx != 13 && idx != 14 )
				{
					switch ( id )
					{
						case ATTR_SORT_ID :
							aSort = readBoolean( in, idx );
							break;
						case ATTR_HIDE_ID :
							aHide = readBoolean( in, idx );
							break;
						case ATTR_ORIGINAL_NAME_ID :
							aOriginalName = readString( in, idx );
							break;

						default :
							// Unknown IDs still have their payload consumed, so later records stay
							// aligned.
							readVoid( in, idx );
							break;
					}
				}
				else
				{
					switch ( id )
					{
						case LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_ID :
							// Restores the single slot 16 with the same slot and factory arguments
							// that addDescriptiveOfDimensionAttribute uses.
							readUNLink( in, idx, LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX, LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX, LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_FACTORY_TYPE );
							break;
						case LINK_LEVEL_ATTRIBUTE_ID :
							readNULink( in, idx, LINK_LEVEL_ATTRIBUTE_INDEX, LINK_LEVEL_ATTRIBUTE_FACTORY_TYPE, (byte) 17 );
							break;
						case LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_ID :
							readNULink( in, idx, LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_INDEX, LINK_DESCRIPTIVE_DIMENSION_ATTRIBUTE_FACTORY_TYPE, LINK_DESCRIPTIVE_OF_DIMENSION_ATTRIBUTE_INDEX );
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

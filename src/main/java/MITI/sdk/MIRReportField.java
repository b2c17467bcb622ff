package MITI.sdk;

import MITI.util.MIRCollection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A report item with one single-valued link to its report attribute, the opposite end of
 * MIRReportAttribute's report-field link.
 */
public class MIRReportField extends MIRReportItem
{
	public final static byte nbAttributes = 12;
	public final static byte nbLinks = 18;

	private final static long serialVersionUID = 8911830864055010923L;

	/**
	 * Default constructor.
	 */
	public MIRReportField()
	{
		super();
		this.init();
	}

	/**
	 * Copy constructor.
	 * @param _Source
	 * The source object
	 */
	public MIRReportField(MIRReportField _Source)
	{
		super();
		this.init();
		this.setFrom(_Source);
	}

	/**
	 * Getter from metaclass, returning user defined type.
	 */
	public short getElementType()
	{
		return 123;
	}

	/**
	 * Standard way to duplicate an object.
	 */
	public Object clone()
	{
		return new MIRReportField(this);
	}

	/**
	 * Standard equals implementation.
	 */
	public boolean equals(Object _Object)
	{
		try
		{
			return this.finalEquals((MIRReportField)_Object);
		}
		catch(ClassCastException e)
		{
			return false;
		}
	}

// Links
	

	/** Link declaration index. */
	public final static byte LINK_REPORT_ATTRIBUTE_INDEX = 17;

	/** Link declaration id. */
	public final static short LINK_REPORT_ATTRIBUTE_ID = 319;

	/** Link Owner factory (ItemFactory = -1)*/
	final static byte LINK_REPORT_ATTRIBUTE_FACTORY_TYPE = -1;


	/** Link navigation. */
	public final boolean addReportAttribute(MIRReportAttribute _Item)
	{
		// This is the same call as MIRReportAttribute.addReportField, so linking from either side
		// has the same effect.
		return this.addUNLink((byte)17,MIRReportAttribute.LINK_REPORT_FIELD_INDEX,(byte)0,_Item);
	}

	/** Link navigation. */
	public final MIRReportAttribute getReportAttribute()
	{
		// Returns null when no attribute is linked. The slot holds the attribute itself, not a
		// collection.
		return (MIRReportAttribute)this.links[LINK_REPORT_ATTRIBUTE_INDEX];
	}

	/** Link navigation. */
	public final boolean removeReportAttribute()
	{
		if(this.links[LINK_REPORT_ATTRIBUTE_INDEX] == null) return false;
		// The attribute is read before the slot is cleared, and this field is removed from the
		// attribute's collection so neither side keeps the link.
		MIRCollection c = (MIRCollection)((MIRObject)this.links[LINK_REPORT_ATTRIBUTE_INDEX]).links[MIRReportAttribute.LINK_REPORT_FIELD_INDEX];
		c.remove(this);
		this.links[LINK_REPORT_ATTRIBUTE_INDEX] = null;
		return true;
	}
	
// Metaclass info

	/** Metaclass. */
	protected static MIRMetaClass metaClass = null;

	/** Access to metaclass. */
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}

	/** Instance level access to metaclass. */
	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}

	static
	{
		metaClass = new MIRMetaClass(
			MIRReportItem.metaClass,
			(short)123,
			false,
			0,
			1);
		// -1 matches LINK_REPORT_ATTRIBUTE_FACTORY_TYPE, and 120 and 317 are MIRReportAttribute's
		// element type and LINK_REPORT_FIELD_ID.
		new MIRMetaLink(metaClass,LINK_REPORT_ATTRIBUTE_INDEX,LINK_REPORT_ATTRIBUTE_ID,"",true,(byte)1,(byte)-1,(short)120,(short)317);
		metaClass.init();
	}

	/**
	 * Display name taken from the linked report attribute, or empty if there is none.
	 */
	public String getDisplayName()
	{
		
		MIRReportAttribute _attribute = getReportAttribute();
		// Prefers the attribute's name when it is non-empty, falls back to the attribute's display
		// name, and gives "" when no attribute is linked.
		return _attribute != null ? (_attribute.getName().length() != 0 ? _attribute.getName() : _attribute.getDisplayName()) : "";
		
	}
	

	/**
	 * Placeholder resolver. */
	public void resolvePlaceholder(MIRObject _Source)
	{
		super.resolvePlaceholder(_Source);
		MIRReportField source = (MIRReportField) _Source;
	}


	/** Writes the tagged fields, terminated by -1. */
	private void writeObject(ObjectOutputStream out) throws IOException
	{

		out.writeByte((byte)-1);
	}

	
	/** Reads the tagged fields up to the -1 terminator. */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		for(byte index = in.readByte(); index != (byte)-1; index = in.readByte())
		{
			short id = in.readShort();
			try
			{
				// kinds 13 and 14 carry links
				if(index != 13 && index != 14)
				{
					switch(id)
					{
						default:
							readVoid(in,index);
							break;
					}
				}
				else
				{
					switch(id)
					{
						case LINK_REPORT_ATTRIBUTE_ID:
							// Uses the same index pair as addReportAttribute: 17 here and
							// LINK_REPORT_FIELD_INDEX on the attribute.
							readUNLink(in,index,LINK_REPORT_ATTRIBUTE_INDEX,MIRReportAttribute.LINK_REPORT_FIELD_INDEX,(byte)0);
							break;
						default:
							readVoid(in,index);
							break;
					}
				}
			}
			catch(ClassCastException e)
			{
				// entries of an unexpected type are skipped
			}
		}
	}
}

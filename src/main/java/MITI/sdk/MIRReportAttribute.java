/*
 * Models a structural feature with one byte attribute, usage, and a many-valued link to report
 * fields. The usage value lives in a transient field, so setFrom copies it, finalEquals compares
 * it, and the custom serialization writes and reads it by hand as a tagged entry. The report field
 * link follows the same pattern as in MIRReport: a null slot reads as empty, adding goes through
 * the field's addUNLink, and removal goes through removeNULink. MIRReportField holds the opposite
 * end in a single-valued slot.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRReportAttribute extends MIRStructuralFeature
{
	public final static byte nbAttributes = 15;
	public final static byte nbLinks = 17;

	private final static long serialVersionUID = 8911830864055010920L;

	/**
	 * Default constructor.
	 */
	public MIRReportAttribute()
	{
		super();
		this.init();
	}

	/**
	 * Copy constructor.
	 * @param _Source
	 * The source object
	 */
	public MIRReportAttribute(MIRReportAttribute _Source)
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
		// Must match the 120 given to the MIRMetaClass in the static block.
		return 120;
	}

	/**
	 * Standard way to duplicate an object.
	 */
	public Object clone()
	{
		return new MIRReportAttribute(this);
	}

	/**
	 * Standard copy implementation.
	 */
	public void setFrom(MIRObject _Object)
	{
		super.setFrom(_Object);
		// The cast throws ClassCastException when _Object is not a MIRReportAttribute, after
		// super.setFrom has already copied the inherited state.
		MIRReportAttribute source = (MIRReportAttribute) _Object;

		this.aUsage = source.aUsage;
	}

	/**
	 * Standard equals implementation.
	 */
	public boolean equals(Object _Object)
	{
		try
		{
			return this.finalEquals((MIRReportAttribute)_Object);
		}
		catch(ClassCastException e)
		{
			return false;
		}
	}

	/**
	 * Standard equals implementation.
	 */
	public final boolean finalEquals(MIRReportAttribute _Object)
	{
		if(_Object == null)
		{
			return false;
		}
		// Usage is compared first, and the inherited comparison runs only when it matches.
		return (this.aUsage == _Object.aUsage && super.finalEquals(_Object));
	}

// Attributes


	/** Attribute backing field. */
	protected transient byte aUsage = (byte)0;

	/** Setter. */
	public final void setUsage(byte _Value)
	{
		// Any byte is stored as given; no range check is made here.
		this.aUsage = _Value;
	}

	/** Getter. */
	public final byte getUsage()
	{
		return this.aUsage;
	}


// Links


	/** Link declaration index. */
	public final static byte LINK_REPORT_FIELD_INDEX = 16;

	/** Link declaration id. */
	public final static short LINK_REPORT_FIELD_ID = 317;

	/** Link Owner factory (ItemFactory = 0)*/
	final static byte LINK_REPORT_FIELD_FACTORY_TYPE = 0;


	/** Link navigation. */
	public final MIRIterator getReportFieldIterator()
	{
		if(this.links[LINK_REPORT_FIELD_INDEX] == null)
		{
			return new MIRNullIterator(null);
		}
		return ((MIRCollection)this.links[LINK_REPORT_FIELD_INDEX]).readOnlyIterator();
	}

	/** Link navigation. */
	public final int getReportFieldCount()
	{
		if(this.links[LINK_REPORT_FIELD_INDEX] == null)
		{
			return 0;
		}
		return ((MIRCollection)this.links[LINK_REPORT_FIELD_INDEX]).size();
	}

	/** Link navigation. */
	public final MIRReportField getReportField(String _Name)
	{
		if(this.links[LINK_REPORT_FIELD_INDEX] == null)
		{
			return null;
		}
		return (MIRReportField)((MIRCollection)this.links[LINK_REPORT_FIELD_INDEX]).get(_Name);
	}

	/** Link navigation. */
	public final boolean containsReportField(MIRReportField _Item)
	{
		if(this.links[LINK_REPORT_FIELD_INDEX] == null)
		{
			return false;
		}
		return ((MIRCollection)this.links[LINK_REPORT_FIELD_INDEX]).contains(_Item);
	}

	/** Link navigation. */
	public final boolean addReportField(MIRReportField _Item)
	{
		// MIRReportField.addReportAttribute makes this very call, addUNLink on the field with this
		// attribute as target, so linking from either end has the same effect.
		return _Item.addUNLink((byte)17,LINK_REPORT_FIELD_INDEX,(byte)0,this);
	}

	/** Link navigation. */
	public final boolean removeReportField(MIRReportField _Item)
	{
		// Uses the same byte 17 as addReportField and removeReportFields.
		return this.removeNULink(LINK_REPORT_FIELD_INDEX,(byte)17,_Item);
	}

	/** Link navigation. */
	public final void removeReportFields()
	{
		if(this.links[LINK_REPORT_FIELD_INDEX] != null)
		{
			this.removeAllNULink(LINK_REPORT_FIELD_INDEX,(byte)17);
		}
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
		// MIRStructuralFeature is initialized before this class as its superclass, so its
		// metaClass is set when it is used as the parent here.
		metaClass = new MIRMetaClass(
			MIRStructuralFeature.metaClass,
			(short)120,
			false,
			1,
			1);
		// The attribute constants are declared further down, so they are named through the class
		// here; a bare simple name in a static initializer before its declaration would not
		// compile.
		new MIRMetaAttribute(metaClass,MIRReportAttribute.ATTR_USAGE_INDEX,MIRReportAttribute.ATTR_USAGE_ID,"Usage",true,"java.lang.Byte","MITI.sdk.MIRAttributeUsageType");
		new MIRMetaLink(metaClass,LINK_REPORT_FIELD_INDEX,LINK_REPORT_FIELD_ID,"",false,(byte)0,(byte)0,(short)123,(short)319);
		metaClass.init();
	}


	public final static short ATTR_USAGE_ID = 220;
	public final static byte ATTR_USAGE_INDEX = 14;


	/**
	 * Placeholder resolver. */
	public void resolvePlaceholder(MIRObject _Source)
	{
		super.resolvePlaceholder(_Source);
		MIRReportAttribute source = (MIRReportAttribute) _Source;
	}


	/** Writes the tagged fields, terminated by -1. */
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		// aUsage is transient, so default serialization skips it and this call is what stores it;
		// the trailing 0 is the field's initial value.
		this.writeByte(out,ATTR_USAGE_ID, this.aUsage, (byte)0);
		this.writeNLink(out, LINK_REPORT_FIELD_ID,(MIRCollection)this.links[LINK_REPORT_FIELD_INDEX]);

		// Ends the tagged list that readObject's loop consumes.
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
						case MIRReportAttribute.ATTR_USAGE_ID:
							// The value read is unboxed to int and narrowed to byte, so
							// out-of-range values wrap, and 300 becomes 44.
							this.aUsage = (byte)(int)readInteger(in,index);
							break;
						default:
							readVoid(in,index);
							break;
					}
				}
				else
				{
					switch(id)
					{
						case LINK_REPORT_FIELD_ID:
							// A field entry is attached into the collection at
							// LINK_REPORT_FIELD_INDEX with the same byte 17 that the add and
							// remove methods use.
							readNULink(in,index,LINK_REPORT_FIELD_INDEX,(byte)0,(byte)17);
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

package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A report item with one byte attribute, Role, and no links of its own.
 */
public class MIRReportAxis extends MIRReportItem
{
	public final static byte nbAttributes = 13;
	public final static byte nbLinks = 17;

	private final static long serialVersionUID = 8911830864055010947L;

	/**
	 * Default constructor.
	 */
	public MIRReportAxis()
	{
		super();
		this.init();
	}

	/**
	 * Copy constructor.
	 * @param _Source
	 * The source object
	 */
	public MIRReportAxis(MIRReportAxis _Source)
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
		return 147;
	}

	/**
	 * Standard way to duplicate an object.
	 */
	public Object clone()
	{
		return new MIRReportAxis(this);
	}

	/**
	 * Standard copy implementation.
	 */
	public void setFrom(MIRObject _Object)
	{
		super.setFrom(_Object);
		MIRReportAxis source = (MIRReportAxis) _Object;

		// Inherited state is copied first. A source that is not a MIRReportAxis throws
		// ClassCastException.
		this.aRole = source.aRole;
	}

	/**
	 * Standard equals implementation.
	 */
	public boolean equals(Object _Object)
	{
		try
		{
			return this.finalEquals((MIRReportAxis)_Object);
		}
		catch(ClassCastException e)
		{
			return false;
		}
	}

	/**
	 * Standard equals implementation.
	 */
	public final boolean finalEquals(MIRReportAxis _Object)
	{
		// Null compares unequal, and Role is checked before the inherited comparison.
		if(_Object == null)
		{
			return false;
		}
		return (this.aRole == _Object.aRole && super.finalEquals(_Object));
	}

// Attributes


	/** Attribute backing field. */
	protected transient byte aRole = (byte)0;

	/** Setter. */
	public final void setRole(byte _Value)
	{
		// There is no range check, so any byte is stored, though the metaclass types it as
		// MIRAxisRoleType.
		this.aRole = _Value;
	}

	/** Getter. */
	public final byte getRole()
	{
		return this.aRole;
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
			(short)147,
			false,
			1,
			0);
		new MIRMetaAttribute(metaClass,MIRReportAxis.ATTR_ROLE_INDEX,MIRReportAxis.ATTR_ROLE_ID,"Role",true,"java.lang.Byte","MITI.sdk.MIRAxisRoleType");
		metaClass.init();
	}


	public final static short ATTR_ROLE_ID = 223;
	/**
	 * This is one below nbAttributes = 13, the last attribute slot.
	 */
	public final static byte ATTR_ROLE_INDEX = 12;


	/**
	 * Placeholder resolver. */
	public void resolvePlaceholder(MIRObject _Source)
	{
		super.resolvePlaceholder(_Source);
		MIRReportAxis source = (MIRReportAxis) _Source;
	}


	/** Writes the tagged fields, terminated by -1. */
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		// aRole is transient, so this tagged entry under ATTR_ROLE_ID is how it is saved.
		this.writeByte(out,ATTR_ROLE_ID, this.aRole, (byte)0);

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
						case MIRReportAxis.ATTR_ROLE_ID:
							// The value is narrowed to a byte, so values outside -128..127 wrap;
							// for example, 200 becomes -56.
							this.aRole = (byte)(int)readInteger(in,index);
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

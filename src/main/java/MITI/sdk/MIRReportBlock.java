package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Abstract base for report blocks. It declares no attributes or links and has no copy constructor
 * or clone; concrete subclasses supply those.
 */
public abstract class MIRReportBlock extends MIRReportItem
{
	public final static byte nbAttributes = 12;
	public final static byte nbLinks = 17;

	private final static long serialVersionUID = 8911830864055010946L;

	/**
	 * Default constructor.
	 */
	public MIRReportBlock()
	{
		super();
		this.init();
	}


	/**
	 * Getter from metaclass, returning user defined type.
	 */
	public short getElementType()
	{
		return 146;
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
		// The third argument is true here, where the class is abstract, and false for the concrete
		// report classes. No attributes or links are registered.
		metaClass = new MIRMetaClass(
			MIRReportItem.metaClass,
			(short)146,
			true,
			0,
			0);
		metaClass.init();
	}



	/**
	 * Placeholder resolver. */
	public void resolvePlaceholder(MIRObject _Source)
	{
		super.resolvePlaceholder(_Source);
		MIRReportBlock source = (MIRReportBlock) _Source;
	}


	/** Writes the tagged fields, terminated by -1. */
	private void writeObject(ObjectOutputStream out) throws IOException
	{

		// There are no own fields, so this section is only the -1 terminator.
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

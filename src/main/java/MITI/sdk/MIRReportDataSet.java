package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A classifier subtype with no fields or links of its own, so all of its nbLinks = 19 slots are
 * inherited.
 */
public class MIRReportDataSet extends MIRClassifier
{
	public final static byte nbAttributes = 11;
	public final static byte nbLinks = 19;

	private final static long serialVersionUID = 8911830864055010922L;

	/**
	 * Default constructor.
	 */
	public MIRReportDataSet()
	{
		super();
		this.init();
	}

	/**
	 * Copy constructor.
	 * @param _Source
	 * The source object
	 */
	public MIRReportDataSet(MIRReportDataSet _Source)
	{
		super();
		this.init();
		// setFrom runs after init, so copied values replace the initial ones.
		this.setFrom(_Source);
	}

	/**
	 * Getter from metaclass, returning user defined type.
	 */
	public short getElementType()
	{
		// Must equal the id given to MIRMetaClass below.
		return 122;
	}

	/**
	 * Standard way to duplicate an object.
	 */
	public Object clone()
	{
		return new MIRReportDataSet(this);
	}

	/**
	 * Standard equals implementation.
	 */
	public boolean equals(Object _Object)
	{
		try
		{
			// Uses the inherited finalEquals. An argument that is not a data set fails the cast
			// and gives false.
			return this.finalEquals((MIRReportDataSet)_Object);
		}
		catch(ClassCastException e)
		{
			return false;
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
		metaClass = new MIRMetaClass(
			MIRClassifier.metaClass,
			(short)122,
			false,
			0,
			0);
		metaClass.init();
	}



	/**
	 * Placeholder resolver. */
	public void resolvePlaceholder(MIRObject _Source)
	{
		super.resolvePlaceholder(_Source);
		MIRReportDataSet source = (MIRReportDataSet) _Source;
	}


	/** Writes the tagged fields, terminated by -1. */
	private void writeObject(ObjectOutputStream out) throws IOException
	{

		out.writeByte((byte)-1);
	}

	
	/** Reads the tagged fields up to the -1 terminator. */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		// With no own fields, every tagged entry is consumed by readVoid until the -1 byte is
		// reached.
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

package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A concrete report block with no fields or links of its own.
 */
public class MIRReportChart extends MIRReportBlock
{
	public final static byte nbAttributes = 12;
	public final static byte nbLinks = 17;

	private final static long serialVersionUID = 8911830864055010921L;

	/**
	 * Default constructor.
	 */
	public MIRReportChart()
	{
		super();
		this.init();
	}

	/**
	 * Copy constructor.
	 * @param _Source
	 * The source object
	 */
	public MIRReportChart(MIRReportChart _Source)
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
		// This overrides MIRReportBlock's 146 and must equal the id given to MIRMetaClass below.
		return 121;
	}

	/**
	 * Standard way to duplicate an object.
	 */
	public Object clone()
	{
		return new MIRReportChart(this);
	}

	/**
	 * Standard equals implementation.
	 */
	public boolean equals(Object _Object)
	{
		try
		{
			// Uses the inherited finalEquals. An argument that is not a chart fails the cast and
			// gives false.
			return this.finalEquals((MIRReportChart)_Object);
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
			MIRReportBlock.metaClass,
			(short)121,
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
		MIRReportChart source = (MIRReportChart) _Source;
	}


	/** Writes the tagged fields, terminated by -1. */
	private void writeObject(ObjectOutputStream out) throws IOException
	{

		// There are no own fields, so only the -1 terminator is written, and readObject skips any
		// tagged entry it finds through readVoid.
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

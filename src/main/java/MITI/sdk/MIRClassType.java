package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * MIR ClassType.
 */

public class MIRClassType extends MIRType
{
	
	/* **************************** Attributes **************************** */
	
	
	/* ****************************** Links ******************************* */
	
	/**
	 * MIR Class Associated.
	 *
	 * @see MIRClass
	 * @see MIRClassType
	 */
	static final byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = (byte)0xff;
	static public final short LINK_ASSOCIATED_CLASS_ID = (short)62;
	static public final byte LINK_ASSOCIATED_CLASS_INDEX = (byte)18;
	public final MIRClass
	getAssociatedClass()
	{
		// Null when no class is linked, a case that validateClass reports.
		return (MIRClass)links[18];
	}

	
	/* **************************** Constructor *************************** */
	
	public
	MIRClassType()
	{
		init();
	}
	
	
	public
	MIRClassType(MIRClassType o)
	{
		init();
		setFrom(o);
	}
	

	
	
	public Object
	clone()
	{
		return new MIRClassType(this);
	}
	

	
	static public final byte nbAttributes = (byte)11;
	static public final byte nbLinks = (byte)19;
	
	
	
	
	public short
	getElementType()
	{
		// Must stay equal to the (short)66 given to this class's MIRMetaClass.
		return 66;
	}
	
	/**
	 * This function compares all elements (not IDs) of an MIRClassType object and its subparts to the given object. 
	 *
	 * If you manage a collection (or array) of objects, you may prefer to use the MIRObject.equals() function.
	 *
	 * @param o A MIRObject, the parameter can be null.
	 * @return true if the MIRObject is the same type as this object (or a subclass) and if all its elements are comparing
	 **/
	public boolean
	equals(Object o)
	{
		try
		{
			return finalEquals((MIRClassType)o);
		}
		catch (ClassCastException e)
		{
			return false;
		}
	}

	
	/**
	 * 
	 * @return undefined
	 */
	public String
	getDataType()
	{
		// These getters return constants and read no field of the object.
		return "undefined";
	}
	
	/**
	 * 
	 * @return 0
	 */
	public int
	getLength()
	{
		return 0;
	}
	
	/**
	 * 
	 * @return 0
	 */
	public int
	getScale()
	{
		return 0;
	}
	
	/**
	 * 
	 * @return an empty string
	 */
	public String
	getInitialValue()
	{
		return "";
	}
	
	/**
	 * 
	 * @return an empty string
	 */
	public String
	getLowerBound()
	{
		return "";
	}
	
	/**
	 * 
	 * @return an empty string
	 */
	public String
	getUpperBound()
	{
		return "";
	}
	
	/**
	 * 
	 * @return false
	 */
	public boolean
	getUserDefined()
	{
		return false;
	}
	
	/**
	 * 
	 * @return false
	 */
	public boolean
	getUserDataType()
	{
		return false;
	}
	
	/**
	 * 
	 * @return an empty string
	 */
	public String
	getNativeDataType()
	{
		return "";
	}
	
	/**
	 * 
	 * @return an empty string
	 */
	public String
	getNativeLogicalDataType()
	{
		return "";
	}
	
		
	/**
	 * Links the given class to this type; index 22 is the back link on MIRClass.
	 **/
	final public boolean
	addAssociatedClass(MIRClass o)	
	{
		// Refuses if either end is already linked, so an existing pair is never overwritten. o
		// must be non-null because o.links is read here.
		if (links[LINK_ASSOCIATED_CLASS_INDEX] != null || o.links[22] != null) return false;
		// Both ends are set together. Index 22 on MIRClass is the same back index that readUULink
		// is given when this link is read.
		links[LINK_ASSOCIATED_CLASS_INDEX] = o;
		o.links[22] = this;
		return true;
	}
	
		
	final public boolean
	removeAssociatedClass()	
	{
		if (links[LINK_ASSOCIATED_CLASS_INDEX] == null) return false;
		((MIRObject)links[LINK_ASSOCIATED_CLASS_INDEX]).links[22] = null;
		links[LINK_ASSOCIATED_CLASS_INDEX] = null;
		return true;
	}
	
	
	
	
		
	/**
	 * A class type has no type values.
	 * 
	 * @return always 0
	 */			  					 											
	public int 
	getTypeValueCount()
		{
			return 0;
		}
	
	/**
	 * A class type has no type values.
	 * 
	 * @param o TypeValue to search for.
	 * 
	 * @return always false
	 */			  					 											
	public boolean 
	containsTypeValue(MIRTypeValue o)
		{
			return false;
		}
	
	/**
	 * A class type has no type values.
	 *
	 * @param name name of the type value
	 * @return always null
	 */			  					 											
	public MIRTypeValue 
	getTypeValue(String name)
		{
			return null;
		}
	
	/**
	 * This function return an empty iterator, a class type has no type values.
	 * 
	 * @return an empty iterator
	 */			  					 											
	public MIRIterator 
	getTypeValueIterator()
		{
			// An empty iterator rather than null lets callers loop without a null check.
			return new MIRNullIterator(null);
		}
	
	/**
	 * This function return an empty collection ordered by position of the MIRTypeValue.
	 *
	 * @return an empty collection ordered by position
	 */			  					 											
	public MIRTypeValue.ByPosition
	getTypeValueByPosition()
		{
			return new MIRTypeValue.ByPosition();
		}
	
			  					 											
	
	/**
	 * This function check the MIR consistency.
	 * 
	 * @return true if the object is consistent, otherwise (at least one error) false
	 * @param flags passed on to the validation of the super class
	 * @param log the log receiving diagnostic messages
	 */			  					 											
	boolean 
	validateClass(int flags, Log log)
	{
		int diagSeverity = 0;
		boolean res = super.validateClass(flags, log);
		
		// A class type with no associated class is an error. res also stays false if the super
		// class check already failed.
		if (getAssociatedClass() == null) 
		{
			MIRValidation.addError(log, this,
				"valid.CLASS_TYPE");
			res = false;
		}
		
		return res;
	}
	
	
	/* ******************************** MetaClass ************************** */
	
	
	static protected MIRMetaClass metaClass =
		new MIRMetaClass(MIRType.metaClass,
							 (short)66, 
							 false,
							 0,
							 1);

	
	
	static public MIRMetaClass
	staticGetMetaClass() 
	{
		return metaClass;
	}
	
	
	public MIRMetaClass
	getMetaClass() 
	{
		return metaClass;
	}
		
	
	
	/* ******************************** MetaLink ************************** */	
	
	/** @label Associated */
	private static MIRMetaLink linkAssociatedClass = 
		new MIRMetaLink(metaClass,
							(byte)18,
							MIRClassType.LINK_ASSOCIATED_CLASS_ID,
							"Associated",
							true,
							(byte)0,		
							MIRClassType.LINK_ASSOCIATED_CLASS_FACTORY_TYPE,	
							(short)13,
							(short)51);
	
	

	public void resolvePlaceholder(MIRObject ph)
	{
		super.resolvePlaceholder(ph);
		MIRClassType o = (MIRClassType)ph;
	}
	
	
	static {
		// Static initializers run in textual order, so this runs after linkAssociatedClass above
		// has been constructed.
		metaClass.init();
	}


	
	
	/* ******************************** Stream ****************************** */
	
	
	private static final long serialVersionUID = 8911830864055010866L;

	private void
	writeObject(ObjectOutputStream stream)
		throws java.io.IOException
	{
	
		
		// The associated class is the only link written, and readObject reads it back under the
		// same id 62.
		writeULink(stream, MIRClassType.LINK_ASSOCIATED_CLASS_ID,
			(MIRObject)links[MIRClassType.LINK_ASSOCIATED_CLASS_INDEX]);
	
		stream.writeByte(-1); // end of object
	}
	
	
	private void
	readObject(ObjectInputStream stream)
		throws java.io.IOException, java.lang.ClassNotFoundException
	{
		byte type = stream.readByte();
		while(type != -1)	// end of object
		{
			short id = stream.readShort();
			try
			{
				// A ClassCastException raised while reading an entry drops only that entry, and
				// reading goes on with the next type byte.
				switch(type)
				{

				case 13: // link entries
				case 14:
					switch(id)
					{
					case MIRClassType.LINK_ASSOCIATED_CLASS_ID:
					{
							readUULink(stream, type, 
										   MIRClassType.LINK_ASSOCIATED_CLASS_INDEX, 
										   (byte)22);
					}
					break;
					default:
						readVoid(stream, type);
					}
					break;

				default:
					switch(id)
					{
					default:
						readVoid(stream, type);
					}
					break;

				}
			} catch(ClassCastException e)
			{
				// ignored
			}
			
			type = stream.readByte();
		}
		
		
	}
	
	
}

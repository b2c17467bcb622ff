package MITI.sdk;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * MIR ClassDiagram.
 */

public class MIRClassDiagram extends MIRDiagram
{
	
	/* **************************** Attributes **************************** */
	
	
	/* ****************************** Links ******************************* */
	
	
	/* **************************** Constructor *************************** */
	
	public
	MIRClassDiagram()
	{
		init();
	}
	
	
	public
	MIRClassDiagram(MIRClassDiagram o)
	{
		init();
		setFrom(o);
	}
	

	
	
	public Object
	clone()
	{
		return new MIRClassDiagram(this);
	}
	

	
	static public final byte nbAttributes = (byte)11;
	static public final byte nbLinks = (byte)15;
	
	
	
	
	public short
	getElementType()
	{
		// Must stay equal to the (short)11 given to this class's MIRMetaClass.
		return 11;
	}
	
	/**
	 * This function compares all elements (not IDs) of an MIRClassDiagram object and its subparts to the given object. 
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
			// Any argument that is not an MIRClassDiagram makes the cast throw, and the method
			// then returns false.
			return finalEquals((MIRClassDiagram)o);
		}
		catch (ClassCastException e)
		{
			return false;
		}
	}
	
	
	
	
	/* ******************************** MetaClass ************************** */
	
	
	static protected MIRMetaClass metaClass =
		new MIRMetaClass(MIRDiagram.metaClass,
							 (short)11, 
							 false,
							 0,
							 0);

	
	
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
		
	

	
	
	
	

	public void
	resolvePlaceholder(MIRObject ph)
	{
		super.resolvePlaceholder(ph);
		MIRClassDiagram o = (MIRClassDiagram)ph;
	}
	
	
	static {
		metaClass.init();
	}


	
	
	/* ******************************** Stream ****************************** */
	
	
	private static final long serialVersionUID = 8911830864055010811L;

	private void
	writeObject(ObjectOutputStream stream)
		throws java.io.IOException
	{
		// No attribute or link of this class is streamed, only the end marker -1 that stops the
		// loop in readObject.
		stream.writeByte(-1); // end of object
	}
	
	
	private void
	readObject(ObjectInputStream stream)
		throws java.io.IOException, java.lang.ClassNotFoundException
	{
		byte type = stream.readByte();
		// Each entry is a type byte and a short id. This class has no ids of its own, so every
		// entry goes to readVoid until -1 is read.
		while(type != -1)	// end of object
		{
			short id = stream.readShort();
			try
			{
				switch(type)
				{

				case 13: // link entries
				case 14:
					switch(id)
					{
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

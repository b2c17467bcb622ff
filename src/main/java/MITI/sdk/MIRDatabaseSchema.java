package MITI.sdk;

import java.io.ObjectOutputStream;

/**	Container for the database schema representation
	@see MIRDataPackage
	@see MIRDatabaseCatalog*/

public class MIRDatabaseSchema extends MIRDataPackage {

	//					Constants

	public final static byte	nbAttributes				= 12;
	/**
	 * There are no attributes of its own. The value 12 equals the first index MIRDatabaseCatalog
	 * gives its own attributes under the same parent.
	 */
	public final static byte	nbLinks						= 14;

	//				Constants and Variables

	private static final long serialVersionUID = 8911830864055010872L;

	//					Constructors

	/** Constructs an empty object. */
	public MIRDatabaseSchema() {
		init();
	}

	/** Constructs a copy of another object. 
	@param databaseSchema -		the container to duplicate*/
	public MIRDatabaseSchema(MIRDatabaseSchema databaseSchema) {
		init();
		setFrom(databaseSchema);
	}

	//					Public Methods

	/** Creates and returns a copy of this MIRDatabaseSchema.
	@return A copy of this MIRDatabaseSchema */
	public Object clone() {
		return new MIRDatabaseSchema(this);
	}

	/**	Returns the element type identifier of this class.
	@return	a short identifying the element type*/	
	public short getElementType() {
		// This must match the element type passed to MIRMetaClass below.
		return 72;
	}

	/** Compares this object with the specified object using the inherited finalEquals method.*/

	public boolean equals(Object o) {
		try {
			return finalEquals((MIRDatabaseSchema)o);
		}
		catch(ClassCastException e) {
			return false;
		}
	}

	/**	Returns the static version of the meta class.
	@return a MIRMetaClass*/	
	public static MIRMetaClass staticGetMetaClass() {
		return metaClass;
	}

	/**	Returns the non-static version of the meta class.
	@return a MIRMetaClass*/	
	public MIRMetaClass getMetaClass() {
		return(MIRDatabaseSchema.staticGetMetaClass());
	}

	/**
	 * The values 0 and 0 mean no meta attributes or links are registered here, which matches the
	 * empty static block.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRDataPackage.metaClass, (short) 72, false, 0, 0);

	static
	{
		metaClass.init();
	}

	/**	Performs the serialization of the object.
	this private method must be called through java serialization mechanism (by convention writeObject must be private).
	@param s		-	an ObjectOutputStream*/
	private void writeObject(ObjectOutputStream s) throws java.io.IOException {
		s.writeByte(-1);
	}

	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, 	java.lang.ClassNotFoundException {
		//	Void each entry, until the end marker -1.
		byte s_byte = s.readByte();
		// Every entry, whether a property or a link, is read and discarded. readVoid consumes the
		// payload so that the next readByte lands on a type byte.
		while (s_byte != -1) {
			short attributeId = s.readShort();
			try {
				readVoid(s, s_byte);
			}
			catch (ClassCastException e) {
			}
			s_byte = s.readByte();
		}
	}       

	/**	Resolves the placeholder pattern.
	@param aObject - the MIRObject model*/
	public void resolvePlaceholder(MIRObject aObject) {
		super.resolvePlaceholder(aObject);
		MIRDatabaseSchema model = (MIRDatabaseSchema)aObject ;
	}
}

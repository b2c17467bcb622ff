package MITI.sdk;

/**
 * Abstract superclass of mapping objects. Objects belonging to a mapping representation are used to:
 * <ul>
 * <li> Name source and target model elements with user-defined properties.
 * <li> Model different mapping formats to be read and/or interpreted by different mapping analysis tools.
 * <li> Associate metadata with existing model items.
 * <li> Specify different mapping transformation operations and methods.
 * <li> Create various mapping models and transformation models.
 * <li> Map different types.
 * <li> Distinguish mapping origins and scopes.
 * </ul>
 */
public abstract class MIRMappingObject extends MIRElement
{
	/** Number of attributes in the class. */
	public static final byte nbAttributes = 6;
	/** Number of links in the class. */
	public static final byte nbLinks = 4;


	/**
	 * Constructor.
	 */
	public MIRMappingObject()
	{
		init();
	}


	public short getElementType()
	{
		// 60 matches the elementID declared in this class's metaClass.
		return 60;
	}
	
	/**
	 * Returns the first object, starting with the receiver and walking up through the parents,
	 * whose element type is 2 or 80 ({@link MIRMappingModel}); <i>null</i> if there is none.
	 */   
	public  final  MIRObject  getParentModel()
	{
		// The walk starts with the receiver, so a MIRMappingModel returns itself.
		MIRObject currentElement = this;
		short currentType = currentElement.getElementType();
		while (currentType != 2 && currentType != 80)
		{
			currentElement = currentElement.getParent();
			// The result is null once the parent chain runs out without meeting type 2 or 80.
			if (currentElement == null)
				return null;
			currentType = currentElement.getElementType();
		}
		return currentElement;
	}
	
	
	/** Meta-class of the MIRMappingObject class. */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRElement.metaClass,
                                                              (short)60, // elementID
                                                              true, // isAbstractFlag
                                                              0, // nb attributes
                                                              0); // nb links



	static {
	
	
		metaClass.init();
	}

	/**
	 * Direct access to the meta-data.
	 */
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}

	/**
	 * Access to the meta-data.
	 */
	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}

	/**
	 * Used to solve ACE placeholder links.
	 */
	public void resolvePlaceholder(MIRObject   aPlaceholder)
	{
		super.resolvePlaceholder(aPlaceholder);

		MIRMappingObject placeholder = (MIRMappingObject)aPlaceholder;
	}

	// Serialization -----------------------------

	/** Version number for serialization. */
	private static final long serialVersionUID = 8911830864055010860L;

	/** Serialization method specific to this class. */
	private void writeObject(java.io.ObjectOutputStream aOut) throws java.io.IOException
	{
	
		// This class has no fields of its own, so the -1 terminator alone marks its empty record
		// list, and readObject reads up to it.
		aOut.writeByte(-1);
	}

	/** Deserialization method specific to this class. */
	@SuppressWarnings("unchecked")
	private void readObject(java.io.ObjectInputStream aIn) throws java.io.IOException, ClassNotFoundException
	{
	
		byte keyWord = aIn.readByte();
		while (keyWord != (byte)-1)
		{
			final short id = aIn.readShort();
			try {
				// key words 13 and 14 introduce links, any other one an attribute
				if (keyWord == 13 || keyWord == 14) {
					switch (id) {
						
						// No ID is known at this level, so every link record goes to readVoid.
						default: readVoid(aIn, keyWord);
					}
				}
				else {
					switch (id) {
						
						// No ID is known at this level, so every attribute record goes to
						// readVoid.
						default: readVoid(aIn, keyWord);
					}
				}
				
			} catch (ClassCastException err) {
			}
			keyWord = aIn.readByte();
		}
	}

}

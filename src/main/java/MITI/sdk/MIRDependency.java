package MITI.sdk;

import MITI.util.MIRCollection;

import java.io.ObjectOutputStream;

/**	Relationship between a client class and a supplier class.
	@see MIRRelationship*/

public class MIRDependency extends MIRRelationship {

	//					Constants

	public final static byte	nbAttributes				= 11;
	public final static byte	nbLinks						= 15;


	// Client class link
	static final byte LINK_CLIENT_CLASS_FACTORY_TYPE = -1;
	public final static short LINK_CLIENT_CLASS_ID = 82;
	/**
	 * The client and supplier use link indexes 13 and 14, so nbLinks is the last index plus one
	 * (14 + 1 = 15).
	 */
	public final static byte LINK_CLIENT_CLASS_INDEX = 13;

	// Supplier class link
	static final byte LINK_SUPPLIER_CLASS_FACTORY_TYPE = -1;
	public final static short LINK_SUPPLIER_CLASS_ID = 83;
	public final static byte LINK_SUPPLIER_CLASS_INDEX = 14;

	//				Constants and Variables

	private static final long serialVersionUID = 8911830864055010840L;

	//					Constructors

	/** Constructs an empty object. */
	public MIRDependency() {
		init();
	}

	/** Constructs a copy of another object. 
	@param dependency -		the container to duplicate*/
	public MIRDependency(MIRDependency dependency) {
		init();
		setFrom(dependency);
	}

	//					Public Methods

	/** Creates and returns a copy of this MIRDependency.
	@return A copy of this MIRDependency */
	public Object clone() {
		return new MIRDependency(this);
	}

	/**	Returns the element type identifier of this class.
	@return	a short identifying the element type*/	
	public short getElementType() {
		return 40;
	}

	/** Compares this object with the specified object using the inherited finalEquals method.*/

	public boolean equals(Object o) {
		try {
			return finalEquals((MIRDependency)o);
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

	//		Relationship Methods

	/**
		Sets the client MIRClass of this MIRDependency.
		@param objToAdd		-	the MIRClass to add. 
		@return	true if the link has been successfully added, false otherwise.*/
	public final boolean addClientClass(MIRClass objToAdd) {
		// The client class keeps this dependency in its slot 30. removeClientClass and readObject
		// use the same 30.
		return addUNLink(LINK_CLIENT_CLASS_INDEX, (byte) 30, (byte) 0, objToAdd);
	}

	/**
		Gets the client MIRClass of this MIRDependency.
		@return	the client MIRClass, or null if none is linked.*/
	public final MIRClass getClientClass() {
		return (MIRClass)links[LINK_CLIENT_CLASS_INDEX];
	}

	/**
		Removes the link between this MIRDependency and its client MIRClass.
		@return	true if the link has been successfully removed, false if there was no link.*/
	public final boolean removeClientClass() {
		// The client is read from slot 13 before the slot is cleared. This dependency is removed
		// from the client's slot 30 collection first, then this side is nulled.
		if (links[LINK_CLIENT_CLASS_INDEX] == null) return false;
		((MIRCollection)(((MIRObject)links[13]).links[30])).remove(this);
		links[LINK_CLIENT_CLASS_INDEX] = null;
		return true;
	}

	/**
		Sets the supplier MIRClass of this MIRDependency.
		@param objToAdd		-	the MIRClass to add. 
		@return	true if the link has been successfully added, false otherwise.*/
	public final boolean addSupplierClass(MIRClass objToAdd) {
		// The supplier class keeps this dependency in its slot 31. removeSupplierClass and
		// readObject use the same 31.
		return addUNLink(LINK_SUPPLIER_CLASS_INDEX, (byte) 31, (byte) 0, objToAdd);
	}

	/**
		Gets the supplier MIRClass of this MIRDependency.
		@return	the supplier MIRClass, or null if none is linked.*/
	public final MIRClass getSupplierClass() {
		return (MIRClass)links[LINK_SUPPLIER_CLASS_INDEX];
	}

	/**
		Removes the link between this MIRDependency and its supplier MIRClass.
		@return	true if the link has been successfully removed, false if there was no link.*/
	public final boolean removeSupplierClass() {
		// The supplier is read from slot 14 before the slot is cleared, and this dependency is
		// removed from its slot 31 collection first.
		if (links[LINK_SUPPLIER_CLASS_INDEX] == null) return false;
		((MIRCollection)(((MIRObject)links[14]).links[31])).remove(this);
		links[LINK_SUPPLIER_CLASS_INDEX] = null;
		return true;
	}

	/**	Returns the non-static version of the meta class.
	@return a MIRMetaClass*/	
	public MIRMetaClass getMetaClass() {
		return(MIRDependency.staticGetMetaClass());
	}

	/**
	 * Element type 40 matches getElementType. The values 0 and 2 equal the meta links registered
	 * in the static block.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRRelationship.metaClass, (short) 40, false, 0, 2);

	/**
		Gets this MIRDependency display name: the supplier class name and the client class name joined by an underscore.
		@return	a String with the supplier and client class names.*/
	public String getDisplayName() {
		// The result always contains the underscore. For example, supplier "Order" and client
		// "Customer" give "Order_Customer", and with no supplier linked the result is "_Customer".
		StringBuffer displayName = new StringBuffer(30);
		if (getSupplierClass() != null) {
			displayName.append(getSupplierClass().getName());
		}		
        displayName.append("_");
		if (getClientClass() != null) {
			displayName.append(getClientClass().getName());
		}		
		return displayName.toString();
	}


	static
	{
		// Create the meta links
		new MIRMetaLink(metaClass, LINK_CLIENT_CLASS_INDEX, LINK_CLIENT_CLASS_ID, "Client", true, (byte) 1, (byte) -1, (short) 13, (short) 45);
		new MIRMetaLink(metaClass, LINK_SUPPLIER_CLASS_INDEX, LINK_SUPPLIER_CLASS_ID, "Supplier", true, (byte) 1, (byte) -1, (short) 13, (short) 46);
		metaClass.init();
	}

	/**	Performs the serialization of the object.
	this private method must be called through java serialization mechanism (by convention writeObject must be private).
	@param s		-	an ObjectOutputStream*/
	private void writeObject(ObjectOutputStream s) throws java.io.IOException {
		s.writeByte(-1);
	}

	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, 	java.lang.ClassNotFoundException {
		//	Read each link or void it if needed, until the end marker -1.
		byte s_byte = s.readByte();
		while (s_byte != -1) {
			short attributeId = s.readShort();
			try {
				// This class has no properties of its own, so every non-link entry is discarded.
				if (s_byte != 13 && s_byte != 14) {
					// No properties of its own
					readVoid(s, s_byte);
				}
				else {
					// Process the link with the link id
					switch (attributeId) {
						case LINK_CLIENT_CLASS_ID:
							// The slots 30 and 31 must stay the same as those in addClientClass
							// and addSupplierClass.
							readUNLink(s, s_byte, LINK_CLIENT_CLASS_INDEX, (byte) 30, (byte) 0);
							break;
						case LINK_SUPPLIER_CLASS_ID:
							readUNLink(s, s_byte, LINK_SUPPLIER_CLASS_INDEX, (byte) 31, (byte) 0);
							break;
						default :
							readVoid(s, s_byte);
							break;
					}
				}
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
		MIRDependency model = (MIRDependency)aObject ;
	}
}

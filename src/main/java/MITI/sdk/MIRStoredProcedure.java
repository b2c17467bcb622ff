/*
 * Extends MIROperation with a single DesignPackage link, whose reverse side is the collection in
 * the package's slot 16. All other state, including the data used for equality, is inherited. The
 * class adds its own meta class id 67 and serialization hooks that handle only this link at this
 * level.
 */
package MITI.sdk;

import MITI.util.MIRCollection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public
class MIRStoredProcedure extends MIROperation {

	/**
	 * nbLinks 17 is one past LINK_DESIGN_PACKAGE_INDEX, which is 0x10 = 16.
	 */
	public final static byte nbAttributes = 21 ;
	public final static byte nbLinks = 17 ;

	public MIRStoredProcedure () {
		init() ;
	}

	public MIRStoredProcedure (MIRStoredProcedure aMIRStoredProcedure) {
		init() ;
		setFrom (aMIRStoredProcedure) ;
	}

	@Override
	public Object clone () {
		return (Object) new MIRStoredProcedure (this) ;
	}

	@Override
	public short getElementType () {
		// Matches the id 67 given to this class's MIRMetaClass below.
		return 67 ;
	}

	/**
	 * No finalEquals is declared in this class, so the cast argument resolves to an inherited
	 * overload. A null argument passes the cast, and a different class returns false.
	 */
	@Override
	public boolean equals (Object anObject) {
		try {
			return finalEquals ((MIRStoredProcedure) anObject) ;
		} catch (ClassCastException e) {
			return false ;
		}
	}

	// Meta id and index of the link DesignPackage
	public final static short LINK_DESIGN_PACKAGE_ID = 0xe9 ;
	public final static byte LINK_DESIGN_PACKAGE_INDEX = 0x10 ;
	static final byte LINK_DESIGN_PACKAGE_FACTORY_TYPE = -1 ;

	/**
	 * Passes reverse slot 16 and a further byte 1, the same pair readObject passes to readUNLink
	 * for this link.
	 */
	public final boolean addDesignPackage (MIRDesignPackage anMIRDesignPackage) {
		return addUNLink (
			LINK_DESIGN_PACKAGE_INDEX,
			(byte) 16, (byte) 1, 			anMIRDesignPackage) ;
	}

	public final MIRDesignPackage getDesignPackage () {
		return (MIRDesignPackage) links [LINK_DESIGN_PACKAGE_INDEX] ;
	}

	/**
	 * Returns false when no package is set; otherwise removes this procedure from the package's
	 * slot 16 collection and clears the local slot.
	 */
	public final boolean removeDesignPackage () {
		if (links [LINK_DESIGN_PACKAGE_INDEX] == null)
			return false ;
		((MIRCollection) ((MIRObject) links [LINK_DESIGN_PACKAGE_INDEX]).links [16])
				.remove (this) ;
		links [LINK_DESIGN_PACKAGE_INDEX] = null ;
		return true ;
	}


	// Metadata definition section
	//----------------------------

	protected static MIRMetaClass metaClass =        // MetaClass definition
		new MIRMetaClass (
			MIROperation.metaClass, 			(short) 67,         // id = 67
			false,          // abstract
			0,     // mappingAttributeCount
			1) ;     // mappingLinkCount

	static {
		// Link definitions
		// ----------------

		new MIRMetaLink (        // Link DesignPackage
				metaClass,
				LINK_DESIGN_PACKAGE_INDEX, LINK_DESIGN_PACKAGE_ID,
				"", 				true,
				(byte) 2, 					LINK_DESIGN_PACKAGE_FACTORY_TYPE,
				(short) 9,
				(short) 201) ;

		// Runs after the link definition; the mappingAttributeCount of 0 and mappingLinkCount of 1
		// above match what is defined here.
		metaClass.init() ;
	}

	public static MIRMetaClass staticGetMetaClass () {
		return metaClass ;
	}

	@Override
	public MIRMetaClass getMetaClass () {
		return staticGetMetaClass () ;
	}

	public void resolvePlaceholder (MIRObject aMIRObjectRef) {
		super.resolvePlaceholder (aMIRObjectRef) ;
		MIRStoredProcedure obj = (MIRStoredProcedure) aMIRObjectRef ;
	}

	private final static long serialVersionUID = 8911830864055010867L ;

	/**
	 * Writes nothing of this class's own except the -1 that ends its section; the DesignPackage
	 * link is not written from this side, though readObject accepts its ID.
	 */
	private void writeObject (final ObjectOutputStream anOutputStream)
		throws IOException {
		// Finish MIRObject serialization
		// ------------------------------

		anOutputStream.writeByte (-1) ;
	}

	/**
	 * Reads entries until -1. Every attribute-coded entry is unknown at this level and is skipped
	 * with readVoid, and the DesignPackage id is the only link recognized.
	 */
	private void readObject (final ObjectInputStream anInputStream)
		throws IOException, ClassNotFoundException {
		byte serializationCode ;
		short metaID ;

		serializationCode = anInputStream.readByte () ;
		while (serializationCode != -1) {
			metaID = anInputStream.readShort () ;

			try {
				// codes 13 and 14 introduce links, all other codes attributes
				if (serializationCode != 13 && serializationCode != 14) {
						switch (metaID) {
							default :
								readVoid (anInputStream, serializationCode) ;
								break ;
						}
				} else {
						switch (metaID) {
							case LINK_DESIGN_PACKAGE_ID :
								readUNLink (
									anInputStream, 									serializationCode, 									LINK_DESIGN_PACKAGE_INDEX,	(byte) 16, (byte) 1) ;
								break ;

							default :
								readVoid (anInputStream, serializationCode) ;
								break ;
						}
				}
			} catch (java.lang.ClassCastException cce) {}
			serializationCode = anInputStream.readByte () ;
		}
	}
}

/*
 * Abstract base that adds two attributes to MIRFeature, an InitialValue string and an Optional
 * flag, and no links of its own. InitialValue is kept non-null by its setter and by readObject, so
 * finalEquals can compare it with equals. The static block describes both attributes under the
 * abstract meta class id 99, and the serialization hooks write and read them as tagged entries
 * ending in -1.
 */
package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public
abstract class MIRStructuralFeature extends MIRFeature {

	/**
	 * nbAttributes 14 is one past ATTR_OPTIONAL_INDEX, which is 0xd = 13.
	 */
	public final static byte nbAttributes = 14 ;
	public final static byte nbLinks = 16 ;

	public MIRStructuralFeature () {
		init() ;
	}

	@Override
	public short getElementType () {
		// Matches the id 99 given to this class's MIRMetaClass below.
		return 99 ;
	}

	@Override
	public void setFrom (MIRObject aMIRObject) {
		super.setFrom (aMIRObject) ;
		// Superclass state is copied first, and the cast then requires a MIRStructuralFeature.
		aInitialValue = ((MIRStructuralFeature) aMIRObject).aInitialValue ;
		aOptional = ((MIRStructuralFeature) aMIRObject).aOptional ;
	}

	/**
	 * Compares InitialValue and Optional before the superclass state; a null argument returns
	 * false.
	 */
	public final boolean finalEquals (MIRStructuralFeature anObject) {
		if (anObject == null)
			return false ;
		return (
			   aInitialValue.equals (anObject.aInitialValue)
			&& aOptional == anObject.aOptional
			&& super.finalEquals (anObject)
		) ;
	}

	protected transient String aInitialValue = "" ;

	// Meta id and index of the attribute InitialValue
	public final static short ATTR_INITIAL_VALUE_ID = 0x97 ;
	public final static byte ATTR_INITIAL_VALUE_INDEX = 0xc ;

	/**
	 * The default value of this feature
	 *
	 * @param aInitialValue
	 */
	public final void setInitialValue (String aInitialValue) {
		// Null becomes "", so getInitialValue never returns null and finalEquals can call equals
		// on it.
		if (aInitialValue == null)
			this.aInitialValue = "" ;
		else
			this.aInitialValue = aInitialValue ;
	}

	/**
	 * The default value of this feature
	 */
	public final String getInitialValue () {
		return this.aInitialValue ;
	}

	/**
	 * Not reset in readObject, because a deserialized transient boolean already starts as false,
	 * its initial value.
	 */
	protected transient boolean aOptional = false ;

	// Meta id and index of the attribute Optional
	public final static short ATTR_OPTIONAL_ID = 0x98 ;
	public final static byte ATTR_OPTIONAL_INDEX = 0xd ;

	/**
	 * Defines whether this is an optional or mandatory feature
	 *
	 * @param aOptional
	 */
	public final void setOptional (boolean aOptional) {
		this.aOptional = aOptional ;
	}

	/**
	 * Defines whether this is an optional or mandatory feature
	 */
	public final boolean getOptional () {
		return this.aOptional ;
	}


	// Metadata definition section
	//----------------------------

	protected static MIRMetaClass metaClass =        // MetaClass definition
		new MIRMetaClass (
			MIRFeature.metaClass, 			(short) 99,         // id = 99
			true,          // abstract
			2,     // mappingAttributeCount
			0) ;     // mappingLinkCount

	static {
		// Attribute definitions
		// ---------------------

		new MIRMetaAttribute(        // Attribute   InitialValue
				metaClass,
				ATTR_INITIAL_VALUE_INDEX, ATTR_INITIAL_VALUE_ID,
				"InitialValue", 			true,
				"java.lang.String", 			null) ;
		new MIRMetaAttribute(        // Attribute   Optional
				metaClass,
				ATTR_OPTIONAL_INDEX, ATTR_OPTIONAL_ID,
				"Optional", 			true,
				"java.lang.Boolean", 			null) ;

		// Runs after both attribute definitions; the mappingAttributeCount of 2 and
		// mappingLinkCount of 0 above match them.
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
		MIRStructuralFeature obj = (MIRStructuralFeature) aMIRObjectRef ;
	}

	private final static long serialVersionUID = 8911830864055010899L ;

	private void writeObject (final ObjectOutputStream anOutputStream)
		throws IOException {
		// Attributes serialization
		// ------------------------

		writeString (anOutputStream, ATTR_INITIAL_VALUE_ID, aInitialValue, "") ;
		// Both attributes are written with their initial values, "" and false, as default
		// arguments; no links are written, because this class declares none.
		writeBoolean (anOutputStream, ATTR_OPTIONAL_ID, aOptional, false) ;

		// Finish MIRObject serialization
		// ------------------------------

		anOutputStream.writeByte (-1) ;
	}

	private void readObject (final ObjectInputStream anInputStream)
		throws IOException, ClassNotFoundException {
		byte serializationCode ;
		short metaID ;
		// A transient String deserializes as null, so it is set to "" before any entry is read; a
		// stream without an InitialValue entry still leaves it non-null.
		aInitialValue = "" ;

		serializationCode = anInputStream.readByte () ;
		// Reads code byte and meta id pairs until -1. Unknown attribute ids are skipped with
		// readVoid, and a ClassCastException ends only the current entry.
		while (serializationCode != -1) {
			metaID = anInputStream.readShort () ;

			try {
				// codes 13 and 14 introduce links, all other codes attributes
				if (serializationCode != 13 && serializationCode != 14) {
						switch (metaID) {
							case ATTR_INITIAL_VALUE_ID :
								aInitialValue = readString (anInputStream,	serializationCode) ;
								break ;

							case ATTR_OPTIONAL_ID :
								aOptional = readBoolean (anInputStream,	serializationCode) ;
								break ;

							default :
								readVoid (anInputStream, serializationCode) ;
								break ;
						}
				} else {
						// No links exist at this level, so every link-coded entry is consumed with
						// readVoid to keep the stream aligned.
						switch (metaID) {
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

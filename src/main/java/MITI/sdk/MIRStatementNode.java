/*
 * Models a statement in a parsed expression tree. Each node carries a byte StatementType attribute
 * and three links stored in the inherited links array: a single owning Expression, at most one
 * ReferencedExpressionNode joined one-to-one, and a collection of ExpressionNode entries. Link
 * methods pass or touch a reverse slot on the other object (6 on the expression, 15 and 12 on
 * expression nodes), and each remover shown clears both ends. The static block describes the
 * attribute and links to a MIRMetaClass with id 134, the same number getElementType returns. The
 * writeObject and readObject hooks stream them as tagged entries closed by a -1 byte.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public
class MIRStatementNode extends MIRParserNode {

	/**
	 * One past the highest attribute index used here: ATTR_STATEMENT_TYPE_INDEX is 0xa = 10, so
	 * 11.
	 */
	public final static byte nbAttributes = 11 ;
	/**
	 * One past the highest link index used here: LINK_EXPRESSION_NODE_INDEX is 0x12 = 18, so 19.
	 */
	public final static byte nbLinks = 19 ;

	public MIRStatementNode () {
		init() ;
	}

	/**
	 * init() runs first, so the new object is set up before setFrom overwrites its state from the
	 * source; clone builds its copy through this constructor.
	 */
	public MIRStatementNode (MIRStatementNode aMIRStatementNode) {
		init() ;
		setFrom (aMIRStatementNode) ;
	}

	@Override
	public Object clone () {
		return (Object) new MIRStatementNode (this) ;
	}

	@Override
	public short getElementType () {
		// Matches the id 134 given to this class's MIRMetaClass below.
		return 134 ;
	}

	@Override
	public void setFrom (MIRObject aMIRObject) {
		super.setFrom (aMIRObject) ;
		// The cast requires the source to be a MIRStatementNode; for any other MIRObject it throws
		// ClassCastException after the superclass part has already been copied.
		aStatementType = ((MIRStatementNode) aMIRObject).aStatementType ;
	}

	/**
	 * The local attribute is compared first, so a differing statement type returns false without
	 * running the superclass comparison; a null argument returns false.
	 */
	public final boolean finalEquals (MIRStatementNode anObject) {
		if (anObject == null)
			return false ;
		return (
			   aStatementType == anObject.aStatementType
			&& super.finalEquals (anObject)
		) ;
	}

	@Override
	public boolean equals (Object anObject) {
		// A null argument passes the cast and finalEquals returns false for it; an object of
		// another class fails the cast and also yields false.
		try {
			return finalEquals ((MIRStatementNode) anObject) ;
		} catch (ClassCastException e) {
			return false ;
		}
	}

	/**
	 * Transient, so default Java serialization skips it and only the writeObject and readObject
	 * hooks below carry it. The attribute definition names MIRStatementNodeType, whose constants
	 * run 0 to 6, but the setter accepts any byte.
	 */
	protected transient byte aStatementType = 0 ;

	// Meta id and index of the attribute StatementType
	public final static short ATTR_STATEMENT_TYPE_ID = 0xbc ;
	public final static byte ATTR_STATEMENT_TYPE_INDEX = 0xa ;

	public final void setStatementType (byte aStatementType) {
		this.aStatementType = aStatementType ;
	}

	public final byte getStatementType () {
		return this.aStatementType ;
	}

	// Meta id and index of the link Expression
	public final static short LINK_EXPRESSION_ID = 0x144 ;
	public final static byte LINK_EXPRESSION_INDEX = 0x10 ;
	static final byte LINK_EXPRESSION_FACTORY_TYPE = -1 ;

	/**
	 * Attaches this node to an expression; slot 6 is the reverse slot on the expression, the same
	 * slot whose collection removeExpression later removes this node from.
	 */
	public final boolean addExpression (MIRExpression anExpression) {
		return addUNLink (
			LINK_EXPRESSION_INDEX,
			(byte) 6, (byte) 0, 			anExpression) ;
	}

	public final MIRExpression getExpression () {
		return (MIRExpression) links [LINK_EXPRESSION_INDEX] ;
	}

	/**
	 * Returns false when no expression is set; otherwise removes this node from the collection in
	 * the expression's slot 6, then clears the local slot.
	 */
	public final boolean removeExpression () {
		if (links [LINK_EXPRESSION_INDEX] == null)
			return false ;
		((MIRCollection) ((MIRObject) links [LINK_EXPRESSION_INDEX]).links [6])
				.remove (this) ;
		links [LINK_EXPRESSION_INDEX] = null ;
		return true ;
	}

	// Meta id and index of the link ReferencedExpressionNode
	public final static short LINK_REFERENCED_EXPRESSION_NODE_ID = 0x161 ;
	public final static byte LINK_REFERENCED_EXPRESSION_NODE_INDEX = 0x11 ;

	static final byte LINK_REFERENCED_EXPRESSION_NODE_FACTORY_TYPE = -1 ;

	/**
	 * Joins the two nodes only when both ends are free. If this node already references a node, or
	 * the given node's slot 15 already points to some statement, nothing changes and false is
	 * returned. The argument must be non-null when the local slot is empty.
	 */
	public final boolean addReferencedExpressionNode (MIRExpressionNode aReferencedExpressionNode) {
		if (links [LINK_REFERENCED_EXPRESSION_NODE_INDEX] == null && aReferencedExpressionNode.links [15] == null) {	// Target OneToOne
			links [LINK_REFERENCED_EXPRESSION_NODE_INDEX] = aReferencedExpressionNode ;
			aReferencedExpressionNode.links [15] = this ;
			return true ;
		}
		else return false ;
	}

	public final MIRExpressionNode getReferencedExpressionNode () {
		return (MIRExpressionNode) links [LINK_REFERENCED_EXPRESSION_NODE_INDEX] ;
	}

	/**
	 * Clears the back reference in the referenced node's slot 15 before dropping the local one, so
	 * neither end keeps a stale pointer.
	 */
	public final boolean removeReferencedExpressionNode () {
		if (links [LINK_REFERENCED_EXPRESSION_NODE_INDEX] == null)
			return false ;
		((MIRObject) links [LINK_REFERENCED_EXPRESSION_NODE_INDEX]).links [15] = null ;
		links [LINK_REFERENCED_EXPRESSION_NODE_INDEX] = null ;
		return true ;
	}

	// Meta id and index of the link ExpressionNode
	public final static short LINK_EXPRESSION_NODE_ID = 0x143 ;
	public final static byte LINK_EXPRESSION_NODE_INDEX = 0x12 ;

	static final byte LINK_EXPRESSION_NODE_FACTORY_TYPE = 0 ;

	/**
	 * The link is set from the expression node's side: its own slot 12 takes this statement, and
	 * LINK_EXPRESSION_NODE_INDEX on this node is the reverse side that the readers below treat as
	 * a collection.
	 */
	public final boolean addExpressionNode (MIRExpressionNode anExpressionNode) {
		return anExpressionNode.addUNLink (
			(byte) 12,
			LINK_EXPRESSION_NODE_INDEX, (byte) 0, 			this) ;
	}

	public final int getExpressionNodeCount () {
		// A null slot means no expression nodes. Each reader below maps it to an empty result (0,
		// false, null, an empty iterator or an empty ByPosition) instead of failing.
		if (links [LINK_EXPRESSION_NODE_INDEX] == null)
			return 0 ;
		return ((MIRCollection) links [LINK_EXPRESSION_NODE_INDEX]).size () ;
	}

	public final boolean containsExpressionNode (MIRExpressionNode aMIRExpressionNode) {
		if (links [LINK_EXPRESSION_NODE_INDEX] == null)
			return false ;
		return ((MIRCollection) links [LINK_EXPRESSION_NODE_INDEX]).contains (aMIRExpressionNode) ;
	}

	public final MIRExpressionNode getExpressionNode (String aName) {
		if (links [LINK_EXPRESSION_NODE_INDEX] == null)
			return null ;
		return (MIRExpressionNode) ((MIRCollection) links [LINK_EXPRESSION_NODE_INDEX]).get (aName) ;
	}

	public final MIRIterator getExpressionNodeIterator () {
		if (links [LINK_EXPRESSION_NODE_INDEX] == null)
			return new MIRNullIterator (null) ;
		return ((MIRCollection) links [LINK_EXPRESSION_NODE_INDEX]).readOnlyIterator () ;
	}

	/**
	 * With no collection, the no-argument ByPosition constructor is used, so callers never get
	 * null.
	 */
	public final MIRExpressionNode.ByPosition getExpressionNodeByPosition () {
		if (links [LINK_EXPRESSION_NODE_INDEX] == null)
			return new MIRExpressionNode.ByPosition () ;
		return new MIRExpressionNode.ByPosition ((MIRCollection)	links [LINK_EXPRESSION_NODE_INDEX]) ;
	}

	/**
	 * Removes one expression node; slot 12 is the node's own reference back to this statement, the
	 * slot addExpressionNode set.
	 */
	public final boolean removeExpressionNode (MIRExpressionNode anExpressionNode) {
		return removeNULink (
			LINK_EXPRESSION_NODE_INDEX,
			(byte) 12, 			anExpressionNode) ;
	}

	/**
	 * Guarded so removeAllNULink only runs when a collection exists.
	 */
	public final void removeExpressionNodes () {
		if (links [LINK_EXPRESSION_NODE_INDEX] != null)
			removeAllNULink (
				LINK_EXPRESSION_NODE_INDEX,
				(byte) 12) ;
	}


	// Metadata definition section
	//----------------------------

	protected static MIRMetaClass metaClass =        // MetaClass definition
		new MIRMetaClass (
			MIRParserNode.metaClass, 			(short) 134,         // id = 134
			false,          // abstract
			1,     // mappingAttributeCount
			3) ;     // mappingLinkCount

	static {
		// Attribute definitions
		// ---------------------

		new MIRMetaAttribute(        // Attribute   StatementType
				metaClass,
				ATTR_STATEMENT_TYPE_INDEX, ATTR_STATEMENT_TYPE_ID,
				"StatementType", 			true,
				"java.lang.Byte", 			"MITI.sdk.MIRStatementNodeType") ;

		// Link definitions
		// ----------------

		new MIRMetaLink (        // Link Expression
				metaClass,
				LINK_EXPRESSION_INDEX, LINK_EXPRESSION_ID,
				"", 				true,
				(byte) 2, 					LINK_EXPRESSION_FACTORY_TYPE,
				(short) 112,
				(short) 286) ;
		new MIRMetaLink (        // Link ReferencedExpressionNode
				metaClass,
				LINK_REFERENCED_EXPRESSION_NODE_INDEX, LINK_REFERENCED_EXPRESSION_NODE_ID,
				"Referenced", 				true,
				(byte) 0,
				LINK_REFERENCED_EXPRESSION_NODE_FACTORY_TYPE,
				(short) 113,
				(short) 354) ;
		new MIRMetaLink (        // Link ExpressionNode
				metaClass,
				LINK_EXPRESSION_NODE_INDEX, LINK_EXPRESSION_NODE_ID,
				"", 				false,
				(byte) 3,
				LINK_EXPRESSION_NODE_FACTORY_TYPE,
				(short) 113,
				(short) 297) ;

		// Runs after the attribute definition and all three link definitions have been built
		// against metaClass. The mappingAttributeCount of 1 and mappingLinkCount of 3 above match
		// those counts.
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
		MIRStatementNode obj = (MIRStatementNode) aMIRObjectRef ;
	}

	private final static long serialVersionUID = 8911830864055010934L ;

	/**
	 * Java serialization hook for this class's own state. It writes the attribute with 0 as its
	 * default argument, then the ReferencedExpressionNode and ExpressionNode links, and ends with
	 * -1. The Expression link is not written here, though readObject still accepts an entry with
	 * its ID.
	 */
	private void writeObject (final ObjectOutputStream anOutputStream)
		throws IOException {
		// Attributes serialization
		// ------------------------

		writeByte (anOutputStream, ATTR_STATEMENT_TYPE_ID, aStatementType, (byte) 0) ;

		// Links serialization
		// -------------------

		writeULink (
			anOutputStream,
			LINK_REFERENCED_EXPRESSION_NODE_ID,
			(MIRObject) links [LINK_REFERENCED_EXPRESSION_NODE_INDEX]) ;

		writeNLink (
			anOutputStream,
			LINK_EXPRESSION_NODE_ID,
			(MIRCollection) links [LINK_EXPRESSION_NODE_INDEX]) ;

		// Finish MIRObject serialization
		// ------------------------------

		anOutputStream.writeByte (-1) ;
	}

	private void readObject (final ObjectInputStream anInputStream)
		throws IOException, ClassNotFoundException {
		byte serializationCode ;
		short metaID ;

		// aStatementType needs no reset here, because a transient byte already deserializes as 0,
		// its initial value.
		serializationCode = anInputStream.readByte () ;
		// Reads tagged entries until the -1 terminator. Each entry is a code byte and a short meta
		// id, and codes 13 and 14 mark links. Unknown ids are consumed with readVoid so later
		// entries stay aligned. A ClassCastException inside one entry is dropped, and reading goes
		// on with the next code.
		while (serializationCode != -1) {
			metaID = anInputStream.readShort () ;

			try {
				// codes 13 and 14 introduce links, all other codes attributes
				if (serializationCode != 13 && serializationCode != 14) {
						switch (metaID) {
							case ATTR_STATEMENT_TYPE_ID :
								// Narrowing to byte keeps only the low 8 bits, so a stored 300
								// would come back as 44.
								aStatementType = (byte) (int) readInteger (anInputStream, serializationCode) ;
								break ;

							default :
								readVoid (anInputStream, serializationCode) ;
								break ;
						}
				} else {
						switch (metaID) {
							case LINK_EXPRESSION_ID :
								readUNLink (
									anInputStream, 									serializationCode, 									LINK_EXPRESSION_INDEX, (byte) 6, (byte) 0) ;
								break ;

							case LINK_REFERENCED_EXPRESSION_NODE_ID :
								// Passes reverse slot 15, the slot addReferencedExpressionNode
								// writes, so both ends of the one-to-one link are rebuilt alike.
								readUULink (
									anInputStream, 									serializationCode, 									LINK_REFERENCED_EXPRESSION_NODE_INDEX, (byte) 15) ;
								break ;

							case LINK_EXPRESSION_NODE_ID :
								readNULink (
									anInputStream, 									serializationCode, 									LINK_EXPRESSION_NODE_INDEX, (byte) 0, (byte) 12) ;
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

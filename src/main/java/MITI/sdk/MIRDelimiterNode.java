package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.ObjectOutputStream;

/**	Parser node holding a delimiter string, linked to expression nodes.*/

public class MIRDelimiterNode extends MIRParserNode {

	//          Attributes

	// Contains the value for the attribute ID 179
	protected transient String aDelimiter = "";

	//					Constants

	public final static byte	nbAttributes				= 11;
	public final static byte	nbLinks						= 17;

	public final static short	ATTR_DELIMITER_ID				= 179;
	/**
	 * The attribute index follows the inherited ones: index 10 gives nbAttributes 11.
	 */
	public final static byte	ATTR_DELIMITER_INDEX			= 10;


	// Relationship ExpressionNodes
	static final byte LINK_EXPRESSION_NODE_FACTORY_TYPE = 0;
	public final static short LINK_EXPRESSION_NODE_ID = 272;
	/**
	 * Index 16 is the last link slot, which gives nbLinks 17.
	 */
	public final static byte LINK_EXPRESSION_NODE_INDEX = 16;

	//				Constants and Variables

	private static final long serialVersionUID = 8911830864055010907L;

	//					Constructors

	/** Constructs an empty object. */
	public MIRDelimiterNode() {
		init();
	}

	/** Constructs a copy of another object. 
	@param delimiterNode -		the container to duplicate*/
	public MIRDelimiterNode(MIRDelimiterNode delimiterNode) {
		init();
		setFrom(delimiterNode);
	}

	//					Public Methods

	/** Creates and returns a copy of this MIRDelimiterNode.
	@return A copy of this MIRDelimiterNode */
	public Object clone() {
		return new MIRDelimiterNode(this);
	}

	/**	Returns the element type identifier of this class.
	@return	a short identifying the element type*/	
	public short getElementType() {
		return 107;
	}

	/** Copies the content of another MIRObject of the same class in this MIRObject.
	@param object -					the MIRObject to duplicate*/
	public void setFrom(MIRObject object) {
		super.setFrom(object);
		this.aDelimiter = ((MIRDelimiterNode)object).aDelimiter;
	}

	/** Compares the attributes of this object with those of the specified object, then compares the levels above.
	 * @param o - the object with which this object is compared
	 @return 	true if equal, false if not or if the argument is null*/

	public final boolean finalEquals(MIRDelimiterNode o) {
		if (o == null) {
			return false;
		}
		return 
				this.aDelimiter.equals(o.aDelimiter) &&
				super.finalEquals(o);
	}

	/** See finalEquals(MIRDelimiterNode obj) method.*/

	public boolean equals(Object o) {
		try {
			return finalEquals((MIRDelimiterNode)o);
		}
		catch(ClassCastException e) {
			return false;
		}
	}

	//		Attributes Methods

	/**	Sets the value of the property Delimiter. */
	public final void setDelimiter(String stringDelimiter) {
		if (stringDelimiter == null) {
			this.aDelimiter = "";
		}
		else {
			this.aDelimiter = stringDelimiter;
		}
	}

	/**	Obtains the value of the property Delimiter. 
	@return a java.lang.String*/	
	public final String getDelimiter() {
		return aDelimiter;
	}

	//		Relationship Methods

	/**
		Adds a link between this MIRDelimiterNode and the MIRExpressionNode specified.
		@param objToAdd		-	the MIRExpressionNode to add. 
		@return	true if the link has been successfully added, false otherwise.*/
	public final boolean addExpressionNode(MIRExpressionNode objToAdd) {
		// The link is made from the expression node's side, with slot 11. removeExpressionNode,
		// removeExpressionNodes and readObject pass the same 11, so all of them must agree. A null
		// argument throws NullPointerException.
		return objToAdd.addUNLink((byte) 11, LINK_EXPRESSION_NODE_INDEX, (byte) 0, this);
	}

	/**
		Gets the number of MIRExpressionNode objects linked to this MIRDelimiterNode.
		@return	a integer with the number of links.*/
	public final int getExpressionNodeCount() {
		// The slot stays null until a link exists, so every accessor checks for null first.
		if (links[LINK_EXPRESSION_NODE_INDEX] == null) {
			return 0;
		}
		return ((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]).size();
	}

	/**
		Tells whether the MIRExpressionNode specified is linked to this MIRDelimiterNode.
		@return	true if the element given is linked to this object, false otherwise.*/
	public final boolean containsExpressionNode(MIRExpressionNode objToSearch) {
		if (links[LINK_EXPRESSION_NODE_INDEX] == null) {
			return false;
		}
		return ((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]).contains(objToSearch);
	}

	/**
		Gets the linked MIRExpressionNode stored under the given key.
		@return	the MIRExpressionNode found, or null if there are no links.*/
	public final MIRExpressionNode getExpressionNode(String path) {
		if (links[LINK_EXPRESSION_NODE_INDEX] == null) {
			return null;
		}
		return (MIRExpressionNode)((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]).get(path);
	}

	/**
		Gets a read-only iterator of all <code>MIRExpressionNode</code> elements linked to the MIRDelimiterNode.
		@return	an iterator of all MIRExpressionNode elements linked to the MIRDelimiterNode.*/
	public final MIRIterator getExpressionNodeIterator() {
		if (links[LINK_EXPRESSION_NODE_INDEX] == null) {
			// An empty iterator is returned rather than null, so callers can loop without a check.
			return new MIRNullIterator(null);
		}
		return ((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]).readOnlyIterator();
	}

	/**
		Gets the <code>MIRExpressionNode</code> elements linked to the MIRDelimiterNode, ordered by position.
		@return	a ByPosition view of the linked MIRExpressionNode elements.*/
	public final MIRExpressionNode.ByPosition getExpressionNodeByPosition() {
		if (links[LINK_EXPRESSION_NODE_INDEX] == null) {
			// An empty view is returned rather than null.
			return new MIRExpressionNode.ByPosition();
		}
		return new MIRExpressionNode.ByPosition((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]);
	}

	/**
		Removes the link between this MIRDelimiterNode and the MIRExpressionNode specified.
		@param objToRem		-	the MIRExpressionNode from which the link should be removed. 
		@return	true if the link has been successfully removed, false otherwise.*/
	public final boolean removeExpressionNode(MIRExpressionNode objToRem) {
		return removeNULink(LINK_EXPRESSION_NODE_INDEX, (byte) 11, objToRem);
	}

	/**
		Removes all links between this MIRDelimiterNode and the MIRExpressionNode objects.*/
	public final void removeExpressionNodes() {
		if (links[LINK_EXPRESSION_NODE_INDEX] != null) {
			removeAllNULink(LINK_EXPRESSION_NODE_INDEX, (byte) 11);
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
		return(MIRDelimiterNode.staticGetMetaClass());
	}

	/**
	 * Element type 107 matches getElementType. The values 1 and 1 equal the one meta attribute and
	 * the one meta link registered below.
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRParserNode.metaClass, (short) 107, false, 1, 1);

	static
	{
		// Create the meta attributes and links
		new MIRMetaAttribute(metaClass, ATTR_DELIMITER_INDEX, ATTR_DELIMITER_ID, "Delimiter", true, "java.lang.String", null);
		new MIRMetaLink(metaClass, LINK_EXPRESSION_NODE_INDEX, LINK_EXPRESSION_NODE_ID, "", false, (byte) 3, (byte) 0, (short) 113, (short) 296);
		metaClass.init();
	}

	/**	Performs the serialization of the object.
	this private method must be called through java serialization mechanism (by convention writeObject must be private).
	@param s		-	an ObjectOutputStream*/
	private void writeObject(ObjectOutputStream s) throws java.io.IOException {
		writeString(s, ATTR_DELIMITER_ID, aDelimiter, "");
		// The collection passed here is null when no expression node is linked.
		writeNLink(s, LINK_EXPRESSION_NODE_ID, (MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]);
		s.writeByte(-1);
	}

	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, 	java.lang.ClassNotFoundException {
		// Reset the attributes to their default values
		aDelimiter = "";

		//	Read each property or link or void it if needed, until the end marker -1.
		byte s_byte = s.readByte();
		while (s_byte != -1) {
			short attributeId = s.readShort();
			try {
				// Types 13 and 14 are link entries. Every other type is a property entry.
				if (s_byte != 13 && s_byte != 14) {
					// Process the property with the attribute id
					switch (attributeId) {
						case ATTR_DELIMITER_ID:
							aDelimiter = readString(s, s_byte);
							break;
						default :
							readVoid(s, s_byte);
							break;
					}
				}
				else {
					// Process the link with the link id
					switch (attributeId) {
						case LINK_EXPRESSION_NODE_ID:
							// This uses the same index and slot 11 that addExpressionNode and
							// removeExpressionNode use.
							readNULink(s, s_byte, LINK_EXPRESSION_NODE_INDEX, (byte) 0, (byte) 11);
							break;
						default :
							readVoid(s, s_byte);
							break;
					}
				}
			}
			catch (ClassCastException e) {
			}
			// This reads the next type byte. The value -1 ends the loop.
			s_byte = s.readByte();
		}
	}       

	/**	Resolves the placeholder pattern.
	@param aObject - the MIRObject model*/
	public void resolvePlaceholder(MIRObject aObject) {
		super.resolvePlaceholder(aObject);
		MIRDelimiterNode model = (MIRDelimiterNode)aObject ;
	}
}

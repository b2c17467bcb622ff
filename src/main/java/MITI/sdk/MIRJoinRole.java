/*
 * Describes one participant of a join: a multiplicity string, a left flag, one link back to its
 * MIRJoin and one link to a classifier, both held directly in slots of the inherited links array.
 * Linking to a join goes through addUNLink with the join's role-collection slot. removeJoin and
 * removeClassifier take this role out of the other side's collection before clearing their own
 * slot. getFullName combines the classifier and role names, and MIRJoin.getDisplayName builds on
 * it. Streaming writes only the two attributes, but readObject also accepts link records.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This class describes an element's role in a join. The description includes
 * a multiplicity and a flag indicating whether the participant is on the left of the join or not.
 */
public class MIRJoinRole extends MIRModelObject
{
	// Constants
	public static final byte nbAttributes = 13, nbLinks = 13;
	/**
	 * Attribute ids and positions for the meta class and stream; link indices 11 and 12 are slots
	 * of the links array that hold single objects, not collections.
	 */
	public static final short ATTR_MULTIPLICITY_ID = 87;
	public static final byte ATTR_MULTIPLICITY_INDEX = 11;
	public static final short ATTR_LEFT_ID = 86;
	public static final byte ATTR_LEFT_INDEX = 12;	
	public static final short LINK_JOIN_ID = 151;
	public static final byte LINK_JOIN_INDEX = 11;
	public static final short LINK_CLASSIFIER_ID = 152;
	public static final byte LINK_CLASSIFIER_INDEX = 12;
	
	// Constructors
	public MIRJoinRole()
	{
		init();
	}
	public MIRJoinRole(MIRJoinRole source)
	{
		init();
		setFrom(source);
	}

	// Creation and class indirection
	public Object clone()
	{
		return new MIRJoinRole(this);
	}

	/**
	 * Returns the identifier of the MIRJoinRole's class corresponding
	 * to an element type.
	 * @return Identifier of the MIRJoinRole's class.
	 */
	public short getElementType() { return 93; }

	// Assignment and equality
	public void setFrom(MIRObject source)
	{
		super.setFrom(source);
		// Casts source to MIRJoinRole, so another subtype throws ClassCastException after the
		// superclass part is copied.
		aMultiplicity = ((MIRJoinRole)source).aMultiplicity;
		aLeft = ((MIRJoinRole)source).aLeft;
	}
	public final boolean finalEquals(MIRJoinRole source)
	{
		// Calls aMultiplicity.equals, which relies on the field being non-null; setMultiplicity
		// maps null to the empty string for that reason.
		if (source==null) return false;
		return (
			aMultiplicity.equals(source.aMultiplicity)
			&&aLeft==source.aLeft
			&&super.finalEquals(source));
	}
	public boolean equals(Object source)
	{try{
		// Non-MIRJoinRole arguments become false through the caught ClassCastException.
		return finalEquals((MIRJoinRole)source);
	}catch(ClassCastException e){return false;}}

	// Attributes
	protected transient String aMultiplicity = "0";
	public final void setMultiplicity(String value)
	{
		// Null is stored as "", not the default "0", so finalEquals can still call equals on the
		// field.
		if (value==null) aMultiplicity = "";
		else aMultiplicity = value;
	}
	public final String getMultiplicity()
	{
		return aMultiplicity;
	}
	protected transient boolean aLeft = true;
	public final void setLeft(boolean value)
	{
		aLeft = value;
	}
	public final boolean getLeft()
	{
		return aLeft;
	}

	// Link Join
	static final byte LINK_JOIN_FACTORY_TYPE
		= (byte)-1;
	/**
	 * Registers this role in the join's collection at MIRJoin.LINK_JOIN_ROLE_INDEX;
	 * MIRJoin.addJoinRole makes this same call from the join side.
	 */
	public final boolean addJoin(MIRJoin anObject)
	{
		return addUNLink(LINK_JOIN_INDEX, MIRJoin.LINK_JOIN_ROLE_INDEX, MIRJoin.LINK_JOIN_ROLE_FACTORY_TYPE, anObject);
	}
	public final MIRJoin getJoin()
	{
		// Null when the role is not attached to a join.
		return (MIRJoin)links[LINK_JOIN_INDEX];
	}
	public final boolean removeJoin()
	{
		// Returns false when not attached. Otherwise it removes this role from the join's role
		// collection first and then clears its own slot, so neither side keeps a stale reference.
		if (links[LINK_JOIN_INDEX]==null) return false;
		((MIRCollection)((MIRObject)links[LINK_JOIN_INDEX]).links[MIRJoin.LINK_JOIN_ROLE_INDEX]).remove(this);
		links[LINK_JOIN_INDEX] = null;
		return true;
	}

	// Link Classifier
	static final byte LINK_CLASSIFIER_FACTORY_TYPE
		= (byte)-1;
	public final boolean addClassifier(MIRClassifier anObject)
	{
		return addUNLink(LINK_CLASSIFIER_INDEX, (byte)18, (byte)0, anObject);
	}
	public final MIRClassifier getClassifier()
	{
		return (MIRClassifier)links[LINK_CLASSIFIER_INDEX];
	}
	public final boolean removeClassifier()
	{
		// Same two-sided removal as removeJoin, using slot 18 of the classifier, the slot
		// addClassifier passes to addUNLink.
		if (links[LINK_CLASSIFIER_INDEX]==null) return false;
		((MIRCollection)((MIRObject)links[LINK_CLASSIFIER_INDEX]).links[18]).remove(this);
		links[LINK_CLASSIFIER_INDEX] = null;
		return true;
	}

	// Meta class
	protected static MIRMetaClass metaClass
		= new MIRMetaClass(
			MIRModelObject.metaClass,
			(short)93,
			false, 2, 2);
	private static final long serialVersionUID = 8911830864055010893L;
	static
	{
		new MIRMetaAttribute(metaClass, 11,
			ATTR_MULTIPLICITY_ID, "Multiplicity",
			true, "java.lang.String", null);
		new MIRMetaAttribute(metaClass, 12,
			ATTR_LEFT_ID, "Left",
			true, "java.lang.Boolean", null);

		// The join link names MIRJoin's element type 92 and its link id 148 as the opposite end,
		// and passes true where MIRJoin's own links pass false.
		new MIRMetaLink(metaClass, 11, LINK_JOIN_ID,
			"", true, (byte)2, LINK_JOIN_FACTORY_TYPE, (short)92, (short)148);
		new MIRMetaLink(metaClass, 12, LINK_CLASSIFIER_ID,
			"", true, (byte)1, LINK_CLASSIFIER_FACTORY_TYPE, (short)75, (short)67);

		// init runs after both attributes and both links are registered.
		metaClass.init();
	}
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}
	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}

	// Utility methods

	/* Display name is "from_" followed by the full name of the other
		role of the join, or "to_" followed by this role's full name
	 */
	public String getDisplayName() {
		// Example: in a join of roles "Orders_as_buyer" and "Customer", the first role's display
		// name is "from_Customer". Only the first other role in iteration order is used, so in a
		// three-role join the third role is ignored.
		MIRJoin join = getJoin();
		if (join == null) {
			StringBuffer buffer = new StringBuffer(50);
			buffer.append("to_");
			buffer.append(getFullName());
			return buffer.toString();
		}
		else {
			MIRJoinRole furthestJoinRole = null;
			MIRIterator iter = join.getJoinRoleIterator();
			while (iter.hasNext()) {
				MIRJoinRole jr  = 
						(MIRJoinRole) iter.next();
				if (jr != this) {
					furthestJoinRole = jr;
					break;
				}
			}

			// Reached when the join holds no role other than this one.
			if (furthestJoinRole == null) {
				StringBuffer buffer = new StringBuffer(50);
				buffer.append("to_");
				buffer.append(getFullName());
				return buffer.toString();				
			}
			else {
				StringBuffer buffer = new StringBuffer(50);
				buffer.append("from_");
				buffer.append(furthestJoinRole.getFullName());
				return buffer.toString();				
			}
		}
	} 
	
	public String getFullName()
	{
		// Example: classifier "Orders" with name "buyer" gives "Orders_as_buyer"; with no
		// classifier it gives "buyer"; with an empty name it gives "Orders". "_as_" appears only
		// when both parts are present.
		StringBuffer buffer = new StringBuffer(50);
		MIRClassifier classifier = getClassifier();
		if (classifier!=null)
			buffer.append(classifier.getName());
		if (classifier!=null&&getName().length()>0) buffer.append("_as_");
		if (getName().length()>0)
			buffer.append(getName());
		return buffer.toString();
	}	
	public void resolvePlaceholder(MIRObject ref)
	{
		super.resolvePlaceholder(ref);
		MIRJoinRole derivedRef = (MIRJoinRole)ref;
	}

	// Streaming
	private void writeObject(ObjectOutputStream os) throws IOException
	{
		// Only the attributes are written, each with its default ("0" and true); the links are not
		// written here.
		writeString(os, ATTR_MULTIPLICITY_ID, aMultiplicity, "0");
		writeBoolean(os, ATTR_LEFT_ID, aLeft, true);
		os.writeByte(-1);
	}
	private void readObject(ObjectInputStream os) throws IOException, ClassNotFoundException
	{
		// Transient fields come back null or false after deserialization, so the defaults are
		// restored first; a null aMultiplicity would make finalEquals throw.
		aMultiplicity = "0";
		aLeft = true;
		byte len = os.readByte();
		while (len!=-1)
		{
			short id = os.readShort();
			try
			{
				// tags 13 and 14 mark links, anything else an attribute
				if (len!=13&&len!=14)
					switch (id)
					{
						case ATTR_MULTIPLICITY_ID:
							aMultiplicity = readString(os, len); break;
						case ATTR_LEFT_ID:
							aLeft = readBoolean(os, len); break;
						default:
							readVoid(os, len);
					}
				else
					switch (id)
					{
						case LINK_JOIN_ID:
							// The join link is read with the join's role-collection slot and
							// factory type, matching addJoin.
							readUNLink(os, len, LINK_JOIN_INDEX, MIRJoin.LINK_JOIN_ROLE_INDEX, MIRJoin.LINK_JOIN_ROLE_FACTORY_TYPE); break;
						case LINK_CLASSIFIER_ID:
							// The classifier link uses slot 18 on the classifier side, as
							// addClassifier does.
							readUNLink(os, len, LINK_CLASSIFIER_INDEX, (byte)18, (byte)0); break;
						default:
							readVoid(os, len);
					}
			}
			catch (ClassCastException e)
			{
			}
			// A ClassCastException in one record is swallowed, and reading goes on with the next
			// tag byte until it reaches -1.
			len = os.readByte();
		}
	}
}

package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Abstract base for model elements. It adds five attributes at indexes 6 to 10 and seven links at
 * slots 4 to 10 of the links array on top of MIRElement, which is why nbAttributes and nbLinks are
 * both 11.
 */
public abstract class MIRModelObject extends MIRElement {
	/**
	 * Number of attributes
	 */
	public static final byte nbAttributes = 11;

	/**
	 * Number of links
	 */
	public static final byte nbLinks = 11;

	/**
	 * ID of Attribute PhysicalName
	 */
	public final static short ATTR_PHYSICAL_NAME_ID = (short) 106;

	/**
	 * Index of Attribute PhysicalName
	 */
	public final static byte ATTR_PHYSICAL_NAME_INDEX = 6;

	/**
	 * ID of Attribute Status
	 */
	public final static short ATTR_STATUS_ID = (short) 107;

	/**
	 * Index of Attribute Status
	 */
	public final static byte ATTR_STATUS_INDEX = 7;

	/**
	 * ID of Attribute Comment
	 */
	public final static short ATTR_COMMENT_ID = (short) 103;

	/**
	 * Index of Attribute Comment
	 */
	public final static byte ATTR_COMMENT_INDEX = 8;

	/**
	 * ID of Attribute DesignLevel
	 */
	public final static short ATTR_DESIGN_LEVEL_ID = (short) 104;

	/**
	 * Index of Attribute DesignLevel
	 */
	public final static byte ATTR_DESIGN_LEVEL_INDEX = 9;

	/**
	 * ID of Attribute Stereotype
	 */
	public final static short ATTR_STEREOTYPE_ID = (short) 108;

	/**
	 * Index of Attribute Stereotype
	 */
	public final static byte ATTR_STEREOTYPE_INDEX = 10;

	/**
	 * ID of the DataPackage link
	 */
	public final static short LINK_DATA_PACKAGE_ID = (short) 188;

	/**
	 * Index of the DataPackage link
	 */
	public final static byte LINK_DATA_PACKAGE_INDEX = (byte) 4;

	/**
	 * ID of SourceOf
	 */
	public final static short LINK_SOURCE_OF_KEY_MAP_ID = (short) 185;

	/**
	 * Index of SourceOf
	 */
	public final static byte LINK_SOURCE_OF_KEY_MAP_INDEX = (byte) 5;

	/**
	 * ID of Presentation
	 */
	public final static short LINK_PRESENTATION_PRESENTATION_ELEMENT_ID = (short) 186;

	/**
	 * Index of Presentation
	 */
	public final static byte LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX = (byte) 6;

	/**
	 * ID of Associated
	 */
	public final static short LINK_ASSOCIATED_PHYSICAL_OBJECT_ID = (short) 187;

	/**
	 * Index of Associated
	 */
	public final static byte LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX = (byte) 7;

	/**
	 * ID of Associated
	 */
	public final static short LINK_ASSOCIATED_BUSINESS_RULE_ID = (short) 189;

	/**
	 * Index of Associated
	 */
	public final static byte LINK_ASSOCIATED_BUSINESS_RULE_INDEX = (byte) 8;

	/**
	 * ID of the Synonym link
	 */
	public final static short LINK_SYNONYM_ID = (short) 190;

	/**
	 * Index of the Synonym link
	 */
	public final static byte LINK_SYNONYM_INDEX = (byte) 9;

	/**
	 * ID of ImportedBy
	 */
	public final static short LINK_IMPORTED_BY_DESIGN_PACKAGE_ID = (short) 342;

	/**
	 * Index of ImportedBy
	 */
	public final static byte LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX = (byte) 10;

	/**
	 * Create a new MIRModelObject.
	 */
	public MIRModelObject() {
		super();
		init();
	}

	/**
	 * Read only access to the element type.
	 */
	public short getElementType() {
		// Must stay equal to the 59 given to the MIRMetaClass below.
		return 59 /* elem_MODEL_OBJECT */;
	}

	/**
	 * Initialize this object with values extracted from another object.
	 */
	public void setFrom(MIRObject inSourceElement) {
		// The source is cast, so a source that is not a MIRModelObject throws ClassCastException.
		// Only the five attribute values are copied here; this object's link slots are left as
		// they are.
		super.setFrom(inSourceElement);
		this.aPhysicalName = ((MIRModelObject) inSourceElement).aPhysicalName;
		this.aStatus = ((MIRModelObject) inSourceElement).aStatus;
		this.aComment = ((MIRModelObject) inSourceElement).aComment;
		this.aDesignLevel = ((MIRModelObject) inSourceElement).aDesignLevel;
		this.aStereotype = ((MIRModelObject) inSourceElement).aStereotype;
	}

	/**
	 * Tells if an object is equal to this object.
	 */
	public final boolean finalEquals(MIRModelObject inObject) {
		if (inObject == null)
			return false;
		// The string fields are compared with equals and no null check. This works because the
		// setters and readObject always store "" in place of null.
		return this.aPhysicalName.equals(inObject.aPhysicalName)
				&& this.aStatus == inObject.aStatus
				&& this.aComment.equals(inObject.aComment)
				&& this.aDesignLevel == inObject.aDesignLevel
				&& this.aStereotype.equals(inObject.aStereotype) && super
				.finalEquals(inObject);
	}

	/**
	 * Physical name of the element, which may differ from its logical name.
	 */
	protected transient String aPhysicalName = "";

	/**
	 * Set PhysicalName.
	 */
	public final void setPhysicalName(String inAttributeValue) {
		// Null is stored as "" so the getter never returns null and finalEquals can call equals on
		// the field.
		if (inAttributeValue == null) {
			this.aPhysicalName = "";
		} else {
			this.aPhysicalName = inAttributeValue;
		}
	}

	/**
	 * Get PhysicalName
	 */
	public final String getPhysicalName() {
		return this.aPhysicalName;
	}

	/**
	 * Approval status of the element, a MIRApprovalStatusType value.
	 */
	protected transient byte aStatus = 2;

	/**
	 * Set Status.
	 */
	public final void setStatus(byte inAttributeValue) {
		// There is no range check, so any byte is stored, including values outside
		// MIRApprovalStatusType.
		this.aStatus = inAttributeValue;
	}

	/**
	 * Get Status
	 */
	public final byte getStatus() {
		return this.aStatus;
	}

	/**
	 * Comment attached to the element.
	 */
	protected transient String aComment = "";

	/**
	 * Set Comment.
	 */
	public final void setComment(String inAttributeValue) {
		if (inAttributeValue == null) {
			this.aComment = "";
		} else {
			this.aComment = inAttributeValue;
		}
	}

	/**
	 * Get Comment
	 */
	public final String getComment() {
		return this.aComment;
	}

	/**
	 * Modeling level of the element, a MIRDesignLevelType value.
	 */
	protected transient byte aDesignLevel = 0;

	/**
	 * Set DesignLevel.
	 */
	public final void setDesignLevel(byte inAttributeValue) {
		// There is no range check, so any byte is stored, including values outside
		// MIRDesignLevelType.
		this.aDesignLevel = inAttributeValue;
	}

	/**
	 * Get DesignLevel
	 */
	public final byte getDesignLevel() {
		return this.aDesignLevel;
	}

	/**
	 * Name of the stereotype associated with the element.
	 */
	protected transient String aStereotype = "";

	/**
	 * Set Stereotype.
	 */
	public final void setStereotype(String inAttributeValue) {
		if (inAttributeValue == null) {
			this.aStereotype = "";
		} else {
			this.aStereotype = inAttributeValue;
		}
	}

	/**
	 * Get Stereotype
	 */
	public final String getStereotype() {
		return this.aStereotype;
	}

	/**
	 * Each FACTORY_TYPE value also appears as a literal in the matching add call and readObject
	 * case. For example, 4 for SourceOfKeyMap appears in both addSourceOfKeyMap and readObject, so
	 * change them together.
	 */
	static final byte LINK_DATA_PACKAGE_FACTORY_TYPE = -1;

	/**
	 * Link this object to the data package.
	 */
	public final boolean addDataPackage(MIRDataPackage inLinkedElement) {
		// Slot 4 of this object is single-valued. The package keeps this object in the collection
		// at its slot 13, as removeDataPackage shows.
		return this.addUNLink((byte) 4, (byte) 13, (byte) 4, inLinkedElement);
	}

	/**
	 * Return the linked-to element.
	 */
	public final MIRDataPackage getDataPackage() {
		return (MIRDataPackage) this.links[4];
	}

	/**
	 * Remove link from this object the target object.
	 */
	public final boolean removeDataPackage() {
		// Returns false and changes nothing when no package is linked.
		if (this.links[4] == null)
			return false;
		((MIRCollection) ((MIRObject) this.links[4]).links[13]).remove(this);
		// The package's collection is updated first, while slot 4 still points to the package.
		// Clearing the slot first would lose that reference.
		this.links[4] = null;
		return true;
	}

	static final byte LINK_SOURCE_OF_KEY_MAP_FACTORY_TYPE = 4;

	public final boolean addSourceOfKeyMap(MIRKeyMap inLinkedElement) {
		return this.addNNLink((byte) 5, (byte) 4, (byte) 11, (byte) 4,
				inLinkedElement);
	}

	/**
	 * Get the number of links.
	 */
	public final int getSourceOfKeyMapCount() {
		// A null slot means no link was ever added. It counts as empty and no collection is
		// created here.
		if (this.links[5] == null)
			return 0;
		return ((MIRCollection) this.links[5]).size();
	}

	public final boolean containsSourceOfKeyMap(MIRKeyMap inLinkedElement) {
		if (this.links[5] == null)
			return false;
		return ((MIRCollection) this.links[5]).contains(inLinkedElement);
	}

	/**
	 * Return the linked-to element having inUUID as UUID or null if none.
	 */
	public final MIRKeyMap getSourceOfKeyMap(String inUUID) {
		if (this.links[5] == null)
			return null;
		return (MIRKeyMap) ((MIRCollection) this.links[5]).get(inUUID);
	}

	/**
	 * Return an iterator on the target objects.
	 */
	public final MIRIterator getSourceOfKeyMapIterator() {
		// An empty slot yields an empty iterator rather than null, so callers can loop without a
		// null check.
		if (this.links[5] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) this.links[5]).readOnlyIterator();
	}

	/**
	 * Remove the links from this object to the target object.
	 */
	public final boolean removeSourceOfKeyMap(MIRKeyMap inLinkedElement) {
		return this.removeNNLink((byte) 5, (byte) 11, inLinkedElement);
	}

	/**
	 * Remove the links from this object to the target objects.
	 */
	public final void removeSourceOfKeyMaps() {
		if (this.links[5] != null)
			this.removeAllNNLink((byte) 5, (byte) 11);
	}

	static final byte LINK_PRESENTATION_PRESENTATION_ELEMENT_FACTORY_TYPE = 0;

	public final boolean addPresentationPresentationElement(
			MIRPresentationElement inLinkedElement) {
		// This is called on the presentation element, with this object as the target. The
		// single-valued end is the element's slot 1, and this object's slot 6 collects the
		// elements that point here.
		return inLinkedElement.addUNLink((byte) 1, (byte) 6, (byte) 0, this);
	}

	/**
	 * Get the number of links.
	 */
	public final int getPresentationPresentationElementCount() {
		if (this.links[6] == null)
			return 0;
		return ((MIRCollection) this.links[6]).size();
	}

	public final boolean containsPresentationPresentationElement(
			MIRPresentationElement inLinkedElement) {
		if (this.links[6] == null)
			return false;
		return ((MIRCollection) this.links[6]).contains(inLinkedElement);
	}

	/**
	 * Return the linked-to element having inUUID as UUID or null if none.
	 */
	public final MIRPresentationElement getPresentationPresentationElement(
			String inUUID) {
		if (this.links[6] == null)
			return null;
		return (MIRPresentationElement) ((MIRCollection) this.links[6])
				.get(inUUID);
	}

	/**
	 * Return an iterator on the target objects.
	 */
	public final MIRIterator getPresentationPresentationElementIterator() {
		if (this.links[6] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) this.links[6]).readOnlyIterator();
	}

	/**
	 * see MIRModelObject.addPresentationPresentationElement
	 */
	public final boolean removePresentationPresentationElement(
			MIRPresentationElement inLinkedElement) {
		// The other side owns the link, so removal uses removeNULink with this object's collection
		// slot 6 and the element's slot 1.
		return this.removeNULink((byte) 6, (byte) 1, inLinkedElement);
	}

	/**
	 * see MIRModelObject.addPresentationPresentationElement Remove links or
	 * back-links (when backward) from this object.
	 */
	public final void removePresentationPresentationElements() {
		if (this.links[6] != null)
			this.removeAllNULink((byte) 6, (byte) 1);
	}

	static final byte LINK_ASSOCIATED_PHYSICAL_OBJECT_FACTORY_TYPE = 4;

	public final boolean addAssociatedPhysicalObject(
			MIRPhysicalObject inLinkedElement) {
		return this.addNNLink((byte) 7, (byte) 4, (byte) 13, (byte) 4,
				inLinkedElement);
	}

	/**
	 * Get the number of links.
	 */
	public final int getAssociatedPhysicalObjectCount() {
		if (this.links[7] == null)
			return 0;
		return ((MIRCollection) this.links[7]).size();
	}

	public final boolean containsAssociatedPhysicalObject(
			MIRPhysicalObject inLinkedElement) {
		if (this.links[7] == null)
			return false;
		return ((MIRCollection) this.links[7]).contains(inLinkedElement);
	}

	/**
	 * Return the linked-to element having inUUID as UUID or null if none.
	 */
	public final MIRPhysicalObject getAssociatedPhysicalObject(String inUUID) {
		if (this.links[7] == null)
			return null;
		return (MIRPhysicalObject) ((MIRCollection) this.links[7]).get(inUUID);
	}

	/**
	 * Return an iterator on the target objects.
	 */
	public final MIRIterator getAssociatedPhysicalObjectIterator() {
		if (this.links[7] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) this.links[7]).readOnlyIterator();
	}

	/**
	 * Remove the links from this object to the target object.
	 */
	public final boolean removeAssociatedPhysicalObject(
			MIRPhysicalObject inLinkedElement) {
		return this.removeNNLink((byte) 7, (byte) 13, inLinkedElement);
	}

	/**
	 * Remove the links from this object to the target objects.
	 */
	public final void removeAssociatedPhysicalObjects() {
		if (this.links[7] != null)
			this.removeAllNNLink((byte) 7, (byte) 13);
	}

	static final byte LINK_ASSOCIATED_BUSINESS_RULE_FACTORY_TYPE = 0;

	public final boolean addAssociatedBusinessRule(MIRBusinessRule inLinkedElement) {
		return this.addNNLink((byte) 8, (byte) 0, (byte) 13, (byte) 4, inLinkedElement);
	}

	/**
	 * Get the number of links.
	 */
	public final int getAssociatedBusinessRuleCount() {
		if (this.links[8] == null)
			return 0;
		return ((MIRCollection) this.links[8]).size();
	}

	public final boolean containsAssociatedBusinessRule(MIRBusinessRule inLinkedElement) {
		if (this.links[8] == null)
			return false;
		return ((MIRCollection) this.links[8]).contains(inLinkedElement);
	}

	/**
	 * Return the linked-to element having inUUID as UUID or null if none.
	 */
	public final MIRBusinessRule getAssociatedBusinessRule(String inUUID) {
		if (this.links[8] == null)
			return null;
		return (MIRBusinessRule) ((MIRCollection) this.links[8]).get(inUUID);
	}

	/**
	 * Return an iterator on the target objects.
	 */
	public final MIRIterator getAssociatedBusinessRuleIterator() {
		if (this.links[8] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) this.links[8]).readOnlyIterator();
	}

	/**
	 * see MIRModelObject.addAssociatedBusinessRule
	 */
	public final boolean removeAssociatedBusinessRule(MIRBusinessRule inLinkedElement) {
		return this.removeNNLink((byte) 8, (byte) 13, inLinkedElement);
	}

	/**
	 * see MIRModelObject.addAssociatedBusinessRule Remove links or back-links
	 * (when backward) from this object.
	 */
	public final void removeAssociatedBusinessRules() {
		if (this.links[8] != null)
			this.removeAllNNLink((byte) 8, (byte) 13);
	}

	static final byte LINK_SYNONYM_FACTORY_TYPE = 4;

	public final boolean addSynonym(MIRSynonym inLinkedElement) {
		// As in addPresentationPresentationElement, the synonym holds the single-valued end in its
		// slot 11, and this object collects synonyms in slot 9.
		return inLinkedElement.addUNLink((byte) 11, (byte) 9, (byte) 4, this);
	}

	/**
	 * Get the number of links.
	 */
	public final int getSynonymCount() {
		if (this.links[9] == null)
			return 0;
		return ((MIRCollection) this.links[9]).size();
	}

	public final boolean containsSynonym(MIRSynonym inLinkedElement) {
		if (this.links[9] == null)
			return false;
		return ((MIRCollection) this.links[9]).contains(inLinkedElement);
	}

	/**
	 * Return the linked-to element having inUUID as UUID or null if none.
	 */
	public final MIRSynonym getSynonym(String inUUID) {
		if (this.links[9] == null)
			return null;
		return (MIRSynonym) ((MIRCollection) this.links[9]).get(inUUID);
	}

	/**
	 * Return an iterator on the target objects.
	 */
	public final MIRIterator getSynonymIterator() {
		if (this.links[9] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) this.links[9]).readOnlyIterator();
	}

	/**
	 * see MIRModelObject.addSynonym
	 */
	public final boolean removeSynonym(MIRSynonym inLinkedElement) {
		return this.removeNULink((byte) 9, (byte) 11, inLinkedElement);
	}

	/**
	 * see MIRModelObject.addSynonym Remove links or back-links (when backward)
	 * from this object.
	 */
	public final void removeSynonyms() {
		if (this.links[9] != null)
			this.removeAllNULink((byte) 9, (byte) 11);
	}

	static final byte LINK_IMPORTED_BY_DESIGN_PACKAGE_FACTORY_TYPE = 0;

	public final boolean addImportedByDesignPackage(MIRDesignPackage inLinkedElement) {
		return this.addNNLink((byte) 10, (byte) 0, (byte) 17, (byte) 4, inLinkedElement);
	}

	/**
	 * Get the number of links.
	 */
	public final int getImportedByDesignPackageCount() {
		if (this.links[10] == null)
			return 0;
		return ((MIRCollection) this.links[10]).size();
	}

	public final boolean containsImportedByDesignPackage(MIRDesignPackage inLinkedElement) {
		if (this.links[10] == null)
			return false;
		return ((MIRCollection) this.links[10]).contains(inLinkedElement);
	}

	/**
	 * Return the linked-to element having inUUID as UUID or null if none.
	 */
	public final MIRDesignPackage getImportedByDesignPackage(String inUUID) {
		if (this.links[10] == null)
			return null;
		return (MIRDesignPackage) ((MIRCollection) this.links[10]).get(inUUID);
	}

	/**
	 * Return an iterator on the target objects.
	 */
	public final MIRIterator getImportedByDesignPackageIterator() {
		if (this.links[10] == null)
			return new MIRNullIterator(null);
		return ((MIRCollection) this.links[10]).readOnlyIterator();
	}

	/**
	 * see MIRModelObject.addImportedByDesignPackage
	 */
	public final boolean removeImportedByDesignPackage(MIRDesignPackage inLinkedElement) {
		return this.removeNNLink((byte) 10, (byte) 17, inLinkedElement);
	}

	/**
	 * see MIRModelObject.addImportedByDesignPackage Remove links or back-links
	 * (when backward) from this object.
	 */
	public final void removeImportedByDesignPackages() {
		if (this.links[10] != null)
			this.removeAllNNLink((byte) 10, (byte) 17);
	}

	/**
	 * Returns this object ancestor model item or self, or null if none. We use
	 * the elementType property, so do not override it !
	 */
	public final MIRModel getParentModel() {
		// The walk starts with this object, so a MIRModel returns itself, and it stops when
		// getParent gives null. The cast holds only while no class other than MIRModel returns 2
		// from getElementType.
		for (MIRObject currentObject = this; currentObject != null; currentObject = currentObject.getParent())
			if (currentObject.getElementType() == 2 /* elem_MODEL */)
				return (MIRModel) currentObject;
		return null;
	}

	/**
	 * Representation of the meta class.
	 * 
	 * @see MIRMetaClass
	 */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRElement
			.metaClass, (short) 59,
			true, 5, 7);

	static {
		// Define meta attributes.

		new MIRMetaAttribute(metaClass, ATTR_PHYSICAL_NAME_INDEX,
				ATTR_PHYSICAL_NAME_ID, "PhysicalName", true,
				"java.lang.String", null);

		new MIRMetaAttribute(metaClass, ATTR_STATUS_INDEX, ATTR_STATUS_ID,
				"Status", true, "java.lang.Byte",
				"MITI.sdk.MIRApprovalStatusType");

		new MIRMetaAttribute(metaClass, ATTR_COMMENT_INDEX, ATTR_COMMENT_ID,
				"Comment", true, "java.lang.String", null);

		new MIRMetaAttribute(metaClass, ATTR_DESIGN_LEVEL_INDEX,
				ATTR_DESIGN_LEVEL_ID, "DesignLevel", true, "java.lang.Byte",
				"MITI.sdk.MIRDesignLevelType");

		new MIRMetaAttribute(metaClass, ATTR_STEREOTYPE_INDEX,
				ATTR_STEREOTYPE_ID, "Stereotype", true, "java.lang.String",
				null);

		// Define meta object-links.

		new MIRMetaLink(metaClass, LINK_DATA_PACKAGE_INDEX,
				LINK_DATA_PACKAGE_ID, "", true, (byte) 1, (byte) -1,
				(short) 141, (short) 232);

		// Link IDs and indexes given here must match the constants above and the cases in
		// readObject.
		new MIRMetaLink(metaClass, LINK_SOURCE_OF_KEY_MAP_INDEX,
				LINK_SOURCE_OF_KEY_MAP_ID, "SourceOf", false, (byte) 1,
				(byte) 4, (short) 43, (short) 160);

		new MIRMetaLink(metaClass, LINK_PRESENTATION_PRESENTATION_ELEMENT_INDEX,
				LINK_PRESENTATION_PRESENTATION_ELEMENT_ID, "Presentation",
				false, (byte) 0, (byte) 0, (short) 61, (short) 211);

		new MIRMetaLink(metaClass, LINK_ASSOCIATED_PHYSICAL_OBJECT_INDEX,
				LINK_ASSOCIATED_PHYSICAL_OBJECT_ID, "Associated", false,
				(byte) 0, (byte) 4, (short) 54, (short) 205);

		new MIRMetaLink(metaClass, LINK_ASSOCIATED_BUSINESS_RULE_INDEX,
				LINK_ASSOCIATED_BUSINESS_RULE_ID, "Associated", false,
				(byte) 1, (byte) 0, (short) 100, (short) 32);

		new MIRMetaLink(metaClass, LINK_SYNONYM_INDEX,
				LINK_SYNONYM_ID, "", false,
				(byte) 3, (byte) 4, (short) 49, (short) 234);

		new MIRMetaLink(metaClass, LINK_IMPORTED_BY_DESIGN_PACKAGE_INDEX,
				LINK_IMPORTED_BY_DESIGN_PACKAGE_ID, "ImportedBy", false,
				(byte) 1, (byte) 0, (short) 9, (short) 341);

		// init runs last, after every attribute and link has been registered. The metaClass field
		// is declared above this block, so it is already built when the block runs.
		metaClass.init();
	}

	public static MIRMetaClass staticGetMetaClass() {
		return MIRModelObject.metaClass;
	}

	public MIRMetaClass getMetaClass() {
		return MIRModelObject.metaClass;
	}

	/**
	 * The initial object pointed by each link changes on resolution, so we also
	 * move the link.
	 */
	public void resolvePlaceholder(MIRObject placeholder) {
		// super runs first. Then the key-map links still held by the placeholder are moved onto
		// this object.
		super.resolvePlaceholder(placeholder);
		MIRModelObject mobPlaceHolder = (MIRModelObject) placeholder;

		// A fresh iterator is taken on each pass because the remove call changes the collection.
		// Each pass removes one key map, so the count falls to 0 and the loop ends.
		while (mobPlaceHolder.getSourceOfKeyMapCount() != 0) {
			MIRKeyMap keyMap = (MIRKeyMap) mobPlaceHolder.getSourceOfKeyMapIterator().next();
			mobPlaceHolder.removeSourceOfKeyMap(keyMap);
			addSourceOfKeyMap(keyMap);
		}
	}

	/** Serial version UID. */
	private static final long serialVersionUID = 8911830864055010859L;

	/**
	 * This method serializes the object's members.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// The last argument of each write call is the field's initial value, and readObject
		// restores these same values before reading.
		writeString(out, ATTR_PHYSICAL_NAME_ID, this.aPhysicalName, "");
		writeByte(out, ATTR_STATUS_ID, this.aStatus, (byte) 2);
		writeString(out, ATTR_COMMENT_ID, this.aComment, "");
		writeByte(out, ATTR_DESIGN_LEVEL_ID, this.aDesignLevel, (byte) 0);
		writeString(out, ATTR_STEREOTYPE_ID, this.aStereotype, "");
		writeNLink(out, LINK_PRESENTATION_PRESENTATION_ELEMENT_ID,
				(MIRCollection) this.links[6]);
		writeNLink(out, LINK_ASSOCIATED_PHYSICAL_OBJECT_ID,
				(MIRCollection) this.links[7]);
		writeNLink(out, LINK_SYNONYM_ID,
				(MIRCollection) this.links[9]);
		// -1 ends the record, and readObject's loop stops on it.
		out.writeByte(-1);
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// The fields are transient, so their initializers do not run on deserialization. Without
		// these resets the strings would stay null and finalEquals would throw. aDesignLevel needs
		// no reset because the JVM default 0 is already its initial value.
		this.aPhysicalName = "";
		this.aStatus = 2;
		this.aComment = "";
		this.aStereotype = "";

		// Each entry is a tag byte, a short key, then a payload read according to the tag. Entries
		// may come in any order.
		for (byte nbBytes = in.readByte(); nbBytes != -1; nbBytes = in.readByte()) {
			short key = in.readShort();
			// A ClassCastException while reading one entry drops only that entry, and the loop
			// continues with the next tag.
			try {
				// Tags 13 and 14 mark link entries; every other tag is read as an attribute value.
				if (nbBytes == 13 || nbBytes == 14) {
					switch (key) {
					case LINK_DATA_PACKAGE_ID:
						// Slot and factory arguments here mirror those in the matching add method,
						// so change both places together.
						readUNLink(in, nbBytes, (byte) 4, (byte) 13, (byte) 4);
						break;
					case LINK_SOURCE_OF_KEY_MAP_ID:
						readNNLink(in, nbBytes, (byte) 5, (byte) 4, (byte) 11, (byte) 4);
						break;
					case LINK_PRESENTATION_PRESENTATION_ELEMENT_ID:
						readNULink(in, nbBytes, (byte) 6, (byte) 0, (byte) 1);
						break;
					case LINK_ASSOCIATED_PHYSICAL_OBJECT_ID:
						readNNLink(in, nbBytes, (byte) 7, (byte) 4, (byte) 13, (byte) 4);
						break;
					case LINK_ASSOCIATED_BUSINESS_RULE_ID:
						readNNLink(in, nbBytes, (byte) 8, (byte) 0, (byte) 13, (byte) 4);
						break;
					case LINK_SYNONYM_ID:
						readNULink(in, nbBytes, (byte) 9, (byte) 4, (byte) 11);
						break;
					case LINK_IMPORTED_BY_DESIGN_PACKAGE_ID:
						readNNLink(in, nbBytes, (byte) 10, (byte) 0, (byte) 17, (byte) 4);
						break;
					default:
						// Keys this class does not know go to readVoid, and the loop continues
						// with the next entry.
						readVoid(in, nbBytes);
					}
				}
				else {
					switch (key) {
					case ATTR_PHYSICAL_NAME_ID:
						this.aPhysicalName = readString(in, nbBytes);
						break;
					case ATTR_STATUS_ID:
						// Narrowing keeps only the low 8 bits, so 300 would be stored as 44.
						this.aStatus = (byte) (int) readInteger(in, nbBytes);
						break;
					case ATTR_COMMENT_ID:
						this.aComment = readString(in, nbBytes);
						break;
					case ATTR_DESIGN_LEVEL_ID:
						this.aDesignLevel = (byte) (int) readInteger(in, nbBytes);
						break;
					case ATTR_STEREOTYPE_ID:
						this.aStereotype = readString(in, nbBytes);
						break;
					default:
						readVoid(in, nbBytes);
					}
				}
			}
			catch(ClassCastException ex) {
				// ignores bad incoming values
			}
		}
	}

}

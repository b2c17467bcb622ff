package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

/**
 * This class represents a mapping model. It is linked to a mapping format, to a variable class and to a metadata
 * origin, and it owns transformations, property element type scopes and types. Every mapping model is characterized
 * by a creation time (see also {@link MIRDate}).
 */
public class MIRMappingModel extends MIRMappingObject
{
	/** Number of attributes in the class. */
	public static final byte nbAttributes = 7;
	/** Number of links in the class. */
	public static final byte nbLinks = 10;


	/**
	 * Constructor.
	 */
	public MIRMappingModel()
	{
		init();
	}

	/**
	 * Constructor.
	 * @param aInput for internal use only.
	 */
	public MIRMappingModel(MIRMappingModel aInput)
	{
		init();
		setFrom(aInput);
	}

	/**
	 * The copy is built through the copy constructor, so a clone holds exactly what setFrom
	 * copies; super.clone() is not used.
	 */
	public Object clone()
	{
		return new MIRMappingModel(this);
	}

	/**
	 * 80 is the elementID this class registers in its metaClass and one of the two types
	 * getParentModel stops at, so all three must stay equal.
	 */
	public short getElementType()
	{
		return 80;
	}

	public void setFrom(MIRObject aInput)
	{
		// setFrom of the abstract class
		super.setFrom(aInput);
	}

	/**
	 * Equality test that does not depend on any subclass redefinition. For internal use only.
	 */
	public final boolean finalEquals(MIRMappingModel aInput)
	{
		// A null argument is never equal, so super.finalEquals is only reached with a real mapping
		// model.
		if (aInput == null)
			return false;
		return super.finalEquals(aInput);
	}

	public boolean equals(Object aInput)
	{
		try {
			// A cast of null succeeds, so null reaches finalEquals and yields false; any object
			// that is not a MIRMappingModel throws ClassCastException here and compares unequal.
			// Subclass instances pass the cast and are compared only on what finalEquals checks.
			return finalEquals((MIRMappingModel)aInput);
		}
		catch (ClassCastException e) {
			return false;
		}
	}


	/**
	 * Attribute holding the creation time of the mapping model, in milliseconds.
	 */
	protected transient long aCreationTime = -1000L;

	/**
	 * This ID is written to the stream and matched in readObject; if it changes, records written
	 * under the old ID fall to the default branch on read.
	 */
	public static final short ATTR_CREATION_TIME_ID = 157;
	/**
	 * Attribute position 6 follows the 6 attributes of MIRMappingObject (positions 0 to 5), giving
	 * nbAttributes 6 + 1 = 7. The meta-attribute in the static block uses the same position.
	 */
	public static final byte ATTR_CREATION_TIME_INDEX = 6;

	/**
	 * Sets the creation time of the mapping model.
	 * @param aTime the new creation time.
	 */
	public final void setCreationTime(long aTime)
	{
		// There is no range check, so any long, negative values included, is stored as given.
		aCreationTime = aTime;
	}

	/**
	 * Sets the creation time of the mapping model to the value given in seconds.
	 * @param aTimeT the new creation time in seconds (after January 1st, 1970).
	 */
	public final void setCreationTimeT(int aTimeT)
	{
		// The value is widened to long before multiplying: 2000000000 * 1000 would overflow in int
		// arithmetic, while as a long it gives 2000000000000 ms.
		aCreationTime = (long)aTimeT * 1000;
	}

	/**
	 * Gets the creation time of the mapping model.
	 * @return the creation time of the model.
	 */
	public final long getCreationTime()
	{
		return aCreationTime;
	}

	/**
	 * Gets the creation time of the mapping model in seconds (after January 1st, 1970).
	 * The internal millisecond value is divided by 1000 without rounding and cast to an integer.
	 * @return the creation time of the model in seconds (after January 1st, 1970).
	 */
	public final int getCreationTimeT()
	{
		// Integer division truncates toward zero: 1999 ms gives 1, -1500 ms gives -1, and the
		// default -1000 gives -1. A millisecond value whose second count exceeds 2147483647 keeps
		// only its low 32 bits after the cast.
		return (int)(aCreationTime / 1000);
	}


	/**
	 * Internal value used to reference the {@link #LINK_MAPPING_FORMAT_INDEX link to the mapping format link}. Not for external use.
	 */
	static final byte LINK_MAPPING_FORMAT_FACTORY_TYPE = (byte)-1;
	/**
	 * Element ID of the {@link MIRMappingFormat mapping format link} of the {@link MIRMappingModel mapping model} class.
	 */
	public static final short LINK_MAPPING_FORMAT_ID = 242;
	/** Index of the {@link #LINK_MAPPING_FORMAT_ID mapping format link}. */
	public static final byte LINK_MAPPING_FORMAT_INDEX = 4;

	/**
	 * Sets the {@link #LINK_MAPPING_FORMAT_ID mapping format link} associated to the mapping model.
	 * @param aLink the new mapping format for this mapping model.
	 * @return <i>true</i> if the operation succeeded, <i>false</i> otherwise.
	 *          It may fail when one of the objects is already associated to another object via the same link, even if the new value is the same
	 *          object as the one already associated to the receiver.
	 */
	public final boolean addMappingFormat(MIRMappingFormat aLink)
	{
		// index 8 is the mapping model link on the mapping format side
		if (links[LINK_MAPPING_FORMAT_INDEX] != null || aLink.links[8] != null) {
			// The call is refused when either side is already taken, even by this same pair, so
			// relinking needs removeMappingFormat first. Nothing is written on refusal, and a null
			// argument throws NullPointerException in the check.
			return false;
		}
		else {
			// Both slots are set together so each side points back to the other. Slot 8 on the
			// format side must match the 8 used in removeMappingFormat and readObject.
			links[LINK_MAPPING_FORMAT_INDEX] = aLink;
			aLink.links[8] = this;
			return true;
		}
	}

	/**
	 * Returns the {@link #LINK_MAPPING_FORMAT_ID mapping format link} associated to the mapping model.
	 * @return The mapping format of the mapping model.
	 */
	public final MIRMappingFormat getMappingFormat()
	{
		return (MIRMappingFormat)links[LINK_MAPPING_FORMAT_INDEX];
	}

	/**
	 * Removes the {@link #LINK_MAPPING_FORMAT_ID mapping format link} associated to the receiver.
	 * @return <i>true</i> if the link was destroyed, <i>false</i> otherwise. If returned value is <i>false</i>, then the
	 *          two objects were not previously linked.
	 */
	public final boolean removeMappingFormat()
	{
		if (links[LINK_MAPPING_FORMAT_INDEX] == null) {
			// Nothing is linked, so there is no partner slot to clear.
			return false;
		}
		else {
			((MIRObject)links[LINK_MAPPING_FORMAT_INDEX]).links[8] = null;
			// This slot is cleared last because the partner is reached only through it; the
			// partner's slot 8 was cleared just above.
			links[LINK_MAPPING_FORMAT_INDEX] = null;
			return true;
		}
	}

	/**
	 * Internal value used to reference the {@link #LINK_VARIABLE_CLASS_INDEX link to the variable class link}. Not for external use.
	 */
	static final byte LINK_VARIABLE_CLASS_FACTORY_TYPE = (byte)-1;
	/**
	 * Element ID of the {@link MIRMappingModel#LINK_VARIABLE_CLASS_INDEX variable class} link of the {@link MIRMappingModel mapping model}.
	 */
	public static final short LINK_VARIABLE_CLASS_ID = 244;
	/** Index of the {@link #LINK_VARIABLE_CLASS_ID variable class link}. */
	public static final byte LINK_VARIABLE_CLASS_INDEX = 5;

	/**
	 * Associates a variable class to the mapping model.
	 * @param aVariableClass the new class associated to the mapping model.
	 * @return <i>true</i> if the operation succeeded, <i>false</i> otherwise.
	 *          It may fail when one of the objects is already associated to another object via the same link, even if the new value is the same
	 *          object as the one already associated to the receiver.
	 */
	public final boolean addVariableClass(MIRClass aVariableClass)
	{
		// index 23 is the mapping model link on the class side
		if (links[LINK_VARIABLE_CLASS_INDEX] != null || aVariableClass.links[23] != null) {
			// The same one-to-one rule as addMappingFormat applies here. The back slot on MIRClass
			// is 23, which is also used by removeVariableClass and readObject.
			return false;
		}
		else {
			links[LINK_VARIABLE_CLASS_INDEX] = aVariableClass;
			aVariableClass.links[23] = this;
			return true;
		}
	}

	/**
	 * Returns the {@link #getVariableClass variable class} associated to the mapping model.
	 * @return The class associated to the mapping model.
	 */
	public final MIRClass getVariableClass()
	{
		return (MIRClass)links[LINK_VARIABLE_CLASS_INDEX];
	}

	/**
	 * Removes the {@link #getVariableClass variable class} associated to the receiver.
	 * @return <i>true</i> if the link was destroyed, <i>false</i> otherwise. If returned value is <i>false</i>, then the
	 *          two objects were not previously linked.
	 */
	public final boolean removeVariableClass()
	{
		if (links[LINK_VARIABLE_CLASS_INDEX] == null) {
			return false;
		}
		else {
			((MIRObject)links[LINK_VARIABLE_CLASS_INDEX]).links[23] = null;
			// This is cleared after the partner's slot 23, for the same reason as in
			// removeMappingFormat.
			links[LINK_VARIABLE_CLASS_INDEX] = null;
			return true;
		}
	}

	/**
	 * Internal value used to reference the {@link #LINK_METADATA_ORIGIN_INDEX link to the metadata origin link}. Not for external use.
	 */
	static final byte LINK_METADATA_ORIGIN_FACTORY_TYPE = (byte)-1;
	/**
	 * Element ID of the {@link #LINK_METADATA_ORIGIN_INDEX metadata origin link} of the {@link MIRMappingModel mapping model} class.
	 */
	public static final short LINK_METADATA_ORIGIN_ID = 247;
	/** Index of the {@link #LINK_METADATA_ORIGIN_ID metadata origin link}. */
	public static final byte LINK_METADATA_ORIGIN_INDEX = 6;

	/**
	 * Sets the {@link #getMetadataOrigin  metadata origin} associated to the mapping model.
	 * @param aLink the new metadata origin of this mapping model.
	 * @return <i>true</i> if the operation succeeded, <i>false</i> otherwise.
	 *          It may fail when one of the objects is already associated to another object via the same link, even if the new value is the same
	 *          object as the one already associated to the receiver.
	 */
	public final boolean addMetadataOrigin(MIRMetadataOrigin aLink)
	{
		// index 5 is the mapping model link on the metadata origin side
		if (links[LINK_METADATA_ORIGIN_INDEX] != null || aLink.links[5] != null) {
			// The same one-to-one rule applies here. The back slot on MIRMetadataOrigin is 5,
			// which is also used by removeMetadataOrigin and readObject.
			return false;
		}
		else {
			links[LINK_METADATA_ORIGIN_INDEX] = aLink;
			aLink.links[5] = this;
			return true;
		}
	}

	/**
	 * Returns the {@link #addMetadataOrigin metadata origin} associated to the mapping model.
	 * @return The metadata origin of the mapping model.
	 */
	public final MIRMetadataOrigin getMetadataOrigin()
	{
		return (MIRMetadataOrigin)links[LINK_METADATA_ORIGIN_INDEX];
	}

	/**
	 * Removes the {@link #addMetadataOrigin metadata origin} associated to the receiver.
	 * @return <i>true</i> if the link was destroyed, <i>false</i> otherwise. If returned value is <i>false</i>, then the
	 *          two objects were not previously linked.
	 */
	public final boolean removeMetadataOrigin()
	{
		if (links[LINK_METADATA_ORIGIN_INDEX] == null) {
			return false;
		}
		else {
			((MIRObject)links[LINK_METADATA_ORIGIN_INDEX]).links[5] = null;
			// This is cleared after the partner's slot 5, since the partner is only reachable
			// through this slot.
			links[LINK_METADATA_ORIGIN_INDEX] = null;
			return true;
		}
	}

	/**
	 * Internal value used to reference the {@link #LINK_TRANSFORMATION_INDEX link to the transformation link}. Not for external use.
	 */
	static final byte LINK_TRANSFORMATION_FACTORY_TYPE = (byte)0;
	/**
	 * Element ID of the {@link MIRMappingModel#addTransformation transformation} link of the {@link MIRMappingModel mapping model}.
	 */
	public static final short LINK_TRANSFORMATION_ID = 243;
	/** Index of the {@link #LINK_TRANSFORMATION_ID transformation link}. */
	public static final byte LINK_TRANSFORMATION_INDEX = 7;

	/**
	 * Adds a new {@link MIRMappingModel#addTransformation transformation} to the receiver.
	 * @param aLink the {@link MIRMappingModel#addTransformation transformation} to be added.
	 * @return <i>true</i> if the {@link MIRMappingModel#addTransformation transformation} was added, <i>false</i> otherwise.
	 *          If returned value is <i>false</i>, then the {@link MIRMappingModel#addTransformation transformation} is already
	 *          associated to this object.
	 */
	public final boolean addTransformation(MIRTransformation aLink)
	{
		// index 4 is the mapping model link on the transformation side
		return aLink.addUNLink((byte)4, LINK_TRANSFORMATION_INDEX, LINK_TRANSFORMATION_FACTORY_TYPE, this);
	}

	/**
	 * Gets the number of {@link MIRMappingModel#addTransformation transformations} associated to the receiver (provided
	 * via the {@link #LINK_TRANSFORMATION_ID transformation} link).
	 * @return the number of {@link #LINK_TRANSFORMATION_ID transformations} associated to he receiver.
	 */
	@SuppressWarnings("unchecked")
	public final  int  getTransformationCount()
	{
		// A null slot stands for an empty link, and every accessor of this link answers as for an
		// empty collection: count 0, contains false, get null, and an empty iterator.
		if (links[LINK_TRANSFORMATION_INDEX] == null) {
			return 0;
		}
		else {
			return ((MIRCollection<MIRTransformation>)links[LINK_TRANSFORMATION_INDEX]).size();
		}
	}

	/**
	 * Tests if the object is associated to the receiver via the {@link #addTransformation transformation} link.
	 * @param aLink the object in the relationship to be tested.
	 * @return <i>true</i> if the object is associated to the receiver, <i>false</i> otherwise.
	 */
	@SuppressWarnings("unchecked")
	public final  boolean  containsTransformation(MIRTransformation aLink)
	{
		if (links[LINK_TRANSFORMATION_INDEX] == null) {
			return false;
		}
		else {
			return ((MIRCollection<MIRTransformation>)links[LINK_TRANSFORMATION_INDEX]).contains(aLink);
		}
	}

	/**
	 * Gets a named {@link #LINK_TRANSFORMATION_ID transformation} from the receiver
	 * (through the {@link #LINK_TRANSFORMATION_INDEX associated} link).
	 * @param id the name of the object to retrieve.
	 * @return the {@link #LINK_TRANSFORMATION_ID transformation} with the specified <I>id</I> or <i>null</i> if it was not found.
	 */
	@SuppressWarnings("unchecked")
	public final  MIRTransformation  getTransformation(String id)
	{
		if (links[LINK_TRANSFORMATION_INDEX] == null) {
			return null;
		}
		else {
			return ((MIRCollection<MIRTransformation>)links[LINK_TRANSFORMATION_INDEX]).get(id);
		}
	}

	/**
	 * Gets an iterator on the {@link #LINK_TRANSFORMATION_ID transformations} associated to the receiver via the {@link #LINK_TRANSFORMATION_INDEX link}.
	 * @return the iterator.
	 */
	@SuppressWarnings("unchecked")
	public final  MIRIterator  getTransformationIterator()
	{
		if (links[LINK_TRANSFORMATION_INDEX] == null) {
			// An iterator object is returned rather than null, so callers can loop without a
			// check.
			return new MIRNullIterator(null);
		}
		else {
			// This is a read-only view; links are added and removed through the methods of this
			// class so that both sides stay in step.
			return ((MIRCollection<MIRTransformation>)links[LINK_TRANSFORMATION_INDEX]).readOnlyIterator();
		}
	}

	/**
	 * Removes one of the {@link #LINK_TRANSFORMATION_ID transformations} associated to the receiver via the  {@link #LINK_TRANSFORMATION_INDEX link}.
	 * @param aLink the {@link #LINK_TRANSFORMATION_ID transformation} to be removed.
	 * @return <i>true</i> if the relation was destroyed, <i>false</i> if the two objects were not related.
	 */
	public final  boolean  removeTransformation(MIRTransformation aLink)
	{
		// 4 is the transformation-side slot, the same number addTransformation and readObject use;
		// all three must agree.
		return removeNULink(LINK_TRANSFORMATION_INDEX, (byte)4, aLink);
	}

	/**
	 * Removes all the {@link #LINK_TRANSFORMATION_ID transformations} on the receiver for the {@link #LINK_TRANSFORMATION_INDEX link}.
	 */
	public final  void  removeTransformations()
	{
		// The call is skipped when no transformation was ever linked.
		if (links[LINK_TRANSFORMATION_INDEX] != null) {
			removeAllNULink(LINK_TRANSFORMATION_INDEX, (byte)4);
		}
	}

	/**
	 * Internal value used to reference the {@link #LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX link to the property element type scope link}. Not for external use.
	 */
	static final byte LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE = (byte)1;
	/**
	 * Element ID of the {@link #LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX property element type scope} link of the {@link MIRMappingModel mapping model}.
	 */
	public static final short LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID = 245;
	/** Index of the {@link #LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID property element type scope link}. */
	public static final byte LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX = 8;

	/**
	 * Adds a new property element type scope to the receiver.
	 * @param aLink the property element type scope to be added.
	 * @return <i>true</i> if the property element type scope was added, <i>false</i> otherwise.
	 *          If returned value is <i>false</i>, then the property element type scope  is already
	 *          associated to this object.
	 */
	public final boolean addPropertyElementTypeScope(MIRPropertyElementTypeScope aLink)
	{
		// index 1 is the mapping model link on the property element type scope side
		return aLink.addUNLink((byte)1, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE, this);
	}

	/**
	 * Gets the number of property element type scopes associated to the receiver (provided
	 * via the {@link #LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID property element type scope} link).
	 * @return the number of {@link #LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID property element type scopes} associated to he receiver.
	 */
	@SuppressWarnings("unchecked")
	public final  int  getPropertyElementTypeScopeCount()
	{
		// The same empty-slot rules as for the transformation link apply here.
		if (links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX] == null) {
			return 0;
		}
		else {
			return ((MIRCollection<MIRPropertyElementTypeScope>)links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).size();
		}
	}

	/**
	 * Tests if the object is associated to the receiver via the {@link #addPropertyElementTypeScope property element type scope} link.
	 * @param aLink the object in the relationship to be tested.
	 * @return <i>true</i> if the object is associated to the receiver, <i>false</i> otherwise.
	 */
	@SuppressWarnings("unchecked")
	public final  boolean  containsPropertyElementTypeScope(MIRPropertyElementTypeScope aLink)
	{
		if (links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX] == null) {
			return false;
		}
		else {
			return ((MIRCollection<MIRPropertyElementTypeScope>)links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).contains(aLink);
		}
	}

	/**
	 * Gets a named {@link #LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID property element type scope} from the receiver
	 * (through the {@link #LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX associated} link).
	 * @param id the name of the object to retrieve.
	 * @return the {@link #addPropertyElementTypeScope property element type scope} with the specified <I>id</I> or <i>null</i> if it was not found.
	 */
	@SuppressWarnings("unchecked")
	public final  MIRPropertyElementTypeScope  getPropertyElementTypeScope(String id)
	{
		if (links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX] == null) {
			return null;
		}
		else {
			return ((MIRCollection<MIRPropertyElementTypeScope>)links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).get(id);
		}
	}

	/**
	 * Gets an iterator on the {@link #LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID property element type scopes} associated to the receiver via the {@link #addPropertyElementTypeScope link}.
	 * @return the iterator.
	 */
	@SuppressWarnings("unchecked")
	public final  MIRIterator  getPropertyElementTypeScopeIterator()
	{
		if (links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX] == null) {
			return new MIRNullIterator(null);
		}
		else {
			return ((MIRCollection<MIRPropertyElementTypeScope>)links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]).readOnlyIterator();
		}
	}

	/**
	 * Removes one of the {@link #LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID property element type scopes} associated to the receiver via the  {@link #LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX link}.
	 * @param aLink the {@link #LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID property element type scope} to be removed.
	 * @return <i>true</i> if the relation was destroyed, <i>false</i> if the two objects were not related.
	 */
	public final  boolean  removePropertyElementTypeScope(MIRPropertyElementTypeScope aLink)
	{
		// 1 is the scope-side slot, matching addPropertyElementTypeScope and readObject.
		return removeNULink(LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, (byte)1, aLink);
	}

	/**
	 * Removes all the {@link #LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID property element type scopes} on the receiver for the {@link #LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX link}.
	 */
	public final  void  removePropertyElementTypeScopes()
	{
		if (links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX] != null) {
			removeAllNULink(LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, (byte)1);
		}
	}

	/**
	 * Internal value used to reference the {@link #LINK_TYPE_INDEX link to the type link}. Not for external use.
	 */
	static final byte LINK_TYPE_FACTORY_TYPE = (byte)0;
	/**
	 * Element ID of the {@link MIRMappingModel#addType type} link of the {@link MIRMappingModel mapping model}.
	 */
	public static final short LINK_TYPE_ID = 246;
	/** Index of the {@link #LINK_TYPE_ID type link}. */
	public static final byte LINK_TYPE_INDEX = 9;

	/**
	 * Adds a new {@link MIRMappingModel#addType type} to the receiver.
	 * @param aLink the {@link MIRMappingModel#addType type} to be added.
	 * @return <i>true</i> if the {@link MIRMappingModel#addType type} was added, <i>false</i> otherwise.
	 *          If returned value is <i>false</i>, then the {@link MIRMappingModel#addType type} is already
	 *          associated to this object.
	 */
	public final boolean addType(MIRType aLink)
	{
		// index 12 is the mapping model link on the type side
		return aLink.addUNLink((byte)12, LINK_TYPE_INDEX, LINK_TYPE_FACTORY_TYPE, this);
	}

	/**
	 * Gets the number of {@link MIRMappingModel#addType types} associated to the receiver (provided
	 * via the {@link #LINK_TYPE_ID type} link).
	 * @return the number of {@link #LINK_TYPE_ID types} associated to he receiver.
	 */
	@SuppressWarnings("unchecked")
	public final  int  getTypeCount()
	{
		// The same empty-slot rules as for the transformation link apply here.
		if (links[LINK_TYPE_INDEX] == null) {
			return 0;
		}
		else {
			return ((MIRCollection<MIRType>)links[LINK_TYPE_INDEX]).size();
		}
	}

	/**
	 * Tests if the object is associated to the receiver via the {@link #addType type} link.
	 * @param aLink the object in the relationship to be tested.
	 * @return <i>true</i> if the object is associated to the receiver, <i>false</i> otherwise.
	 */
	@SuppressWarnings("unchecked")
	public final  boolean  containsType(MIRType aLink)
	{
		if (links[LINK_TYPE_INDEX] == null) {
			return false;
		}
		else {
			return ((MIRCollection<MIRType>)links[LINK_TYPE_INDEX]).contains(aLink);
		}
	}

	/**
	 * Gets a named {@link #LINK_TYPE_ID type} from the receiver
	 * (through the {@link #LINK_TYPE_INDEX associated} link).
	 * @param id the name of the object to retrieve.
	 * @return the {@link #addType type} with the specified <I>id</I> or <i>null</i> if it was not found.
	 */
	@SuppressWarnings("unchecked")
	public final  MIRType  getType(String id)
	{
		if (links[LINK_TYPE_INDEX] == null) {
			return null;
		}
		else {
			return ((MIRCollection<MIRType>)links[LINK_TYPE_INDEX]).get(id);
		}
	}

	/**
	 * Gets an iterator on the {@link #LINK_TYPE_ID types} associated to the receiver via the {@link #addType link}.
	 * @return the iterator.
	 */
	@SuppressWarnings("unchecked")
	public final  MIRIterator  getTypeIterator()
	{
		if (links[LINK_TYPE_INDEX] == null) {
			return new MIRNullIterator(null);
		}
		else {
			return ((MIRCollection<MIRType>)links[LINK_TYPE_INDEX]).readOnlyIterator();
		}
	}

	/**
	 * Removes one of the {@link #LINK_TYPE_ID types} associated to the receiver via the  {@link #LINK_TYPE_INDEX link}.
	 * @param aLink the {@link #LINK_TYPE_ID type} to be removed.
	 * @return <i>true</i> if the relation was destroyed, <i>false</i> if the two objects were not related.
	 */
	public final  boolean  removeType(MIRType aLink)
	{
		// 12 is the type-side slot, matching addType and readObject.
		return removeNULink(LINK_TYPE_INDEX, (byte)12, aLink);
	}

	/**
	 * Removes all the {@link #LINK_TYPE_ID types} on the receiver for the {@link #LINK_TYPE_INDEX link}.
	 */
	public final  void  removeTypes()
	{
		if (links[LINK_TYPE_INDEX] != null) {
			removeAllNULink(LINK_TYPE_INDEX, (byte)12);
		}
	}


	/** Meta-class of the MIRMappingModel class. */
	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRMappingObject.metaClass,
                                                              (short)80, // elementID
                                                              false, // isAbstractFlag
                                                              1, // nb attributes
                                                              6); // nb links


	static {
		// Static initializers run in textual order, so metaClass is already assigned here. The
		// metaClass declares 1 own attribute, matching this single registration at position 6 with
		// ID 157.
		new MIRMetaAttribute(metaClass, 6, MIRMappingModel.ATTR_CREATION_TIME_ID, "CreationTime",
                          true, "java.lang.Long", "MITI.sdk.MIRDate");

		// Link positions 4 to 9 follow MIRMappingObject's 4 links, giving nbLinks 4 + 6 = 10, and
		// each must equal its LINK_*_INDEX constant. The metaClass declares 6 own links, one per
		// registration below.
		new MIRMetaLink(metaClass, 4, MIRMappingModel.LINK_MAPPING_FORMAT_ID,
                   "", true,
                   (byte)2, MIRMappingModel.LINK_MAPPING_FORMAT_FACTORY_TYPE,
                   (short)81, (short)241);
		new MIRMetaLink(metaClass, 5, MIRMappingModel.LINK_VARIABLE_CLASS_ID,
                   "Variable", true,
                   (byte)3, MIRMappingModel.LINK_VARIABLE_CLASS_FACTORY_TYPE,
                   (short)13, (short)52);
		new MIRMetaLink(metaClass, 6, MIRMappingModel.LINK_METADATA_ORIGIN_ID,
                   "", true,
                   (byte)3, MIRMappingModel.LINK_METADATA_ORIGIN_FACTORY_TYPE,
                   (short)98, (short)170);
		new MIRMetaLink(metaClass, 7, MIRMappingModel.LINK_TRANSFORMATION_ID,
                   "", false,
                   (byte)3, MIRMappingModel.LINK_TRANSFORMATION_FACTORY_TYPE,
                   (short)79, (short)235);
		new MIRMetaLink(metaClass, 8, MIRMappingModel.LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID,
                   "", false,
                   (byte)3, MIRMappingModel.LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE,
                   (short)69, (short)219);
		new MIRMetaLink(metaClass, 9, MIRMappingModel.LINK_TYPE_ID,
                   "", false,
                   (byte)3, MIRMappingModel.LINK_TYPE_FACTORY_TYPE,
                   (short)3, (short)253);

		// This is called last, once all seven registrations above are in place.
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

		MIRMappingModel placeholder = (MIRMappingModel)aPlaceholder;
	}

	// Serialization -----------------------------

	/** Version number for serialization. */
	private static final long serialVersionUID = 8911830864055010880L;

	/** Serialization method specific to this class. */
	@SuppressWarnings("unchecked")
	private void writeObject(java.io.ObjectOutputStream aOut) throws java.io.IOException
	{
		// Each serializable class level writes its own records and ends them with -1, which its
		// own readObject reads up to. The -1000L passed here is the same default as the field
		// initializer and the reset in readObject, and all three must stay equal.
		writeLong(aOut, MIRMappingModel.ATTR_CREATION_TIME_ID, aCreationTime, -1000L);
		writeULink(aOut, MIRMappingModel.LINK_VARIABLE_CLASS_ID, (MIRObject)links[LINK_VARIABLE_CLASS_INDEX]);
		writeULink(aOut, MIRMappingModel.LINK_METADATA_ORIGIN_ID, (MIRObject)links[LINK_METADATA_ORIGIN_INDEX]);
				// Collection links are written under the same IDs that readObject switches on.
				writeNLink(aOut, MIRMappingModel.LINK_TRANSFORMATION_ID, (MIRCollection<MIRTransformation>)links[LINK_TRANSFORMATION_INDEX]);
				writeNLink(aOut, MIRMappingModel.LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID, (MIRCollection<MIRPropertyElementTypeScope>)links[LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX]);
				writeNLink(aOut, MIRMappingModel.LINK_TYPE_ID, (MIRCollection<MIRType>)links[LINK_TYPE_INDEX]);
		// -1 ends this class's records; readObject stops on it, so no record may start with a key
		// word of -1.
		aOut.writeByte(-1);
	}

	/** Deserialization method specific to this class. */
	@SuppressWarnings("unchecked")
	private void readObject(java.io.ObjectInputStream aIn) throws java.io.IOException, ClassNotFoundException
	{
		// aCreationTime is transient and field initializers do not run on deserialization, so
		// without this reset an absent record would leave 0 instead of -1000L.
		aCreationTime = -1000L;
		
		byte keyWord = aIn.readByte();
		while (keyWord != (byte)-1)
		{
			// Every record is a key word byte followed by a short ID; what follows depends on the
			// key word.
			final short id = aIn.readShort();
			try {
				// key words 13 and 14 introduce links, any other one an attribute
				if (keyWord == 13 || keyWord == 14) {
					switch (id) {
						// Slots 8, 23 and 5 are the partner back slots, also used by the add and
						// remove methods.
						case MIRMappingModel.LINK_MAPPING_FORMAT_ID: readUULink(aIn, keyWord, LINK_MAPPING_FORMAT_INDEX, (byte)8); break;
						case MIRMappingModel.LINK_VARIABLE_CLASS_ID: readUULink(aIn, keyWord, LINK_VARIABLE_CLASS_INDEX, (byte)23); break;
						case MIRMappingModel.LINK_METADATA_ORIGIN_ID: readUULink(aIn, keyWord, LINK_METADATA_ORIGIN_INDEX, (byte)5); break;
												case MIRMappingModel.LINK_TRANSFORMATION_ID: readNULink(aIn, keyWord, LINK_TRANSFORMATION_INDEX, LINK_TRANSFORMATION_FACTORY_TYPE, (byte)4); break;
												case MIRMappingModel.LINK_PROPERTY_ELEMENT_TYPE_SCOPE_ID: readNULink(aIn, keyWord, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_INDEX, LINK_PROPERTY_ELEMENT_TYPE_SCOPE_FACTORY_TYPE, (byte)1); break;
												case MIRMappingModel.LINK_TYPE_ID: readNULink(aIn, keyWord, LINK_TYPE_INDEX, LINK_TYPE_FACTORY_TYPE, (byte)12); break;
												// Unrecognised link IDs are handed to readVoid
												// instead of failing the read.
												default: readVoid(aIn, keyWord);
					}
				}
				else {
					switch (id) {
						case MIRMappingModel.ATTR_CREATION_TIME_ID: aCreationTime = readInteger(aIn, keyWord); break;
						default: readVoid(aIn, keyWord);
					}
				}
				
			} catch (ClassCastException err) {
			}
			// A ClassCastException from one record is swallowed above, and reading continues with
			// the next key word.
			keyWord = aIn.readByte();
		}
	}

}

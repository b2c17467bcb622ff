package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Repository component that can reference other components
 */
public abstract class MIRComponent extends MIRRepositoryObject {
	/** Number of attributes owned by this class */
	public static final byte nbAttributes =                      10; //$NON-NLS-1$
	/** Number of links owned by this class */
	public static final byte nbLinks =                            6; //$NON-NLS-1$
	
	/**
	 * Creates an instance with its attributes at their defaults and no links.
	 */
	public MIRComponent() {
		this.init();
	}
	
	/**
	 * Get the element type
	 */
	public short getElementType() {
		// Must stay equal to the element type (short) 29 passed to the MIRMetaClass below.
		return 29;
	}
	
	/*
	 * role ReferencedByComponent
	 */
	/** Unique identifier of the link ReferencedByComponent. Is equal to 72. */
	public static final short LINK_REFERENCED_BY_COMPONENT_ID = 72; //$NON-NLS-1$
	/** Index of the link ReferencedByComponent in the link list. Is equal to 4. */
	public static final byte LINK_REFERENCED_BY_COMPONENT_INDEX =4; //$NON-NLS-1$

	/** Fast access to the positional field for the type REFERENCED_BY_COMPONENT */
	static final byte LINK_REFERENCED_BY_COMPONENT_FACTORY_TYPE =(byte) 0;//$NON-NLS-1$

	/**
	 * Add the ReferencedByComponent link
     * @param value
     * @return boolean
	 */
	public final boolean addReferencedByComponent(MIRComponent value) {
		// Both link ends live in the same class. Each add passes the opposite role's index and
		// factory type, so adding in one direction also fills the other component's opposite
		// collection.
		return addNNLink(
			MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX,
			LINK_REFERENCED_BY_COMPONENT_FACTORY_TYPE,
			MIRComponent.LINK_REFERENCED_COMPONENT_INDEX,
			LINK_REFERENCED_COMPONENT_FACTORY_TYPE, value);
	}
	/**
	* Get the ReferencedByComponents number
    * @return int
	*/
	public final int getReferencedByComponentCount() {
		// The collection exists only after the first link is added. Until then the count is 0.
		if (this.links[MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)this.links[MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX]).size();
	}
	/**
	* Test if the ReferencedByComponent exists
    * @see MITI.util.MIRCollection#contains(MIRObject);
    * @param value
    * @return boolean
	*/
	public final boolean containsReferencedByComponent(MIRComponent value) {
		if (this.links[MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX] == null)
			return false;
		else
			return ((MIRCollection)this.links[MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX]).contains(value);
	}
	
	/**
	* Get a ReferencedByComponent
    * @see MITI.util.MIRCollection#get(String);
    * @param key
    * @return MIRComponent
	*/
	public final MIRComponent getReferencedByComponent(String key) {
		if (this.links[MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX] == null)
			return null;
		else
			return (MIRComponent)((MIRCollection)this.links[MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX]).get(key);
	}
	
	/**
	 * Iterate on the ReferencedByComponent list
	 */
	public final MIRIterator getReferencedByComponentIterator() {
		// When no collection exists, an empty iterator is returned instead of null.
		if (this.links[MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection)this.links[MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX]).readOnlyIterator();
	}
	
	/**
	 * Remove the ReferencedByComponent link
     * @return boolean
	 */
	public final boolean removeReferencedByComponent(MIRComponent value) {
		// The opposite slot, 5, is passed so that the inverse entry on the other component is
		// removed too.
		return removeNNLink(
			MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX,
			MIRComponent.LINK_REFERENCED_COMPONENT_INDEX,value);
	}
	/**
	 * remove all ReferencedByComponents
	 */
	public final void removeReferencedByComponents() {
		if (this.links[MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX] != null)
			removeAllNNLink(
				MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX,
				MIRComponent.LINK_REFERENCED_COMPONENT_INDEX);
	}
	
	
	/*
	 * role ReferencedComponent
	 */
	/** Unique identifier of the link ReferencedComponent. Is equal to 73. */
	public static final short LINK_REFERENCED_COMPONENT_ID =    73; //$NON-NLS-1$
	/** Index of the link ReferencedComponent in the link list. Is equal to 5. */
	public static final byte LINK_REFERENCED_COMPONENT_INDEX =   5; //$NON-NLS-1$

	/** Fast access to the positional field for the type REFERENCED_COMPONENT */
	static final byte LINK_REFERENCED_COMPONENT_FACTORY_TYPE =(byte) 0;//$NON-NLS-1$

	/**
	 * Add the ReferencedComponent link
     * @param value
     * @return boolean
	 */
	public final boolean addReferencedComponent(MIRComponent value) {
		// Mirror of addReferencedByComponent. The index pairs are swapped, so either call creates
		// the same pair of entries.
		return addNNLink(
			MIRComponent.LINK_REFERENCED_COMPONENT_INDEX,
			LINK_REFERENCED_COMPONENT_FACTORY_TYPE,
			MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX,
			LINK_REFERENCED_BY_COMPONENT_FACTORY_TYPE, value);
	}
	/**
	* Get the ReferencedComponents number
    * @return int
	*/
	public final int getReferencedComponentCount() {
		if (this.links[MIRComponent.LINK_REFERENCED_COMPONENT_INDEX] == null)
			return 0;
		else
			return ((MIRCollection)this.links[MIRComponent.LINK_REFERENCED_COMPONENT_INDEX]).size();
	}
	/**
	* Test if the ReferencedComponent exists
    * @see MITI.util.MIRCollection#contains(MIRObject);
    * @param value
    * @return boolean
	*/
	public final boolean containsReferencedComponent(MIRComponent value) {
		if (this.links[MIRComponent.LINK_REFERENCED_COMPONENT_INDEX] == null)
			return false;
		else
			return ((MIRCollection)this.links[MIRComponent.LINK_REFERENCED_COMPONENT_INDEX]).contains(value);
	}
	
	/**
	* Get a ReferencedComponent
    * @see MITI.util.MIRCollection#get(String);
    * @param key
    * @return MIRComponent
	*/
	public final MIRComponent getReferencedComponent(String key) {
		if (this.links[MIRComponent.LINK_REFERENCED_COMPONENT_INDEX] == null)
			return null;
		else
			return (MIRComponent)((MIRCollection)this.links[MIRComponent.LINK_REFERENCED_COMPONENT_INDEX]).get(key);
	}
	
	/**
	 * Iterate on the ReferencedComponent list
	 */
	public final MIRIterator getReferencedComponentIterator() {
		if (this.links[MIRComponent.LINK_REFERENCED_COMPONENT_INDEX] == null)
			return new MIRNullIterator(null);
		else
			return ((MIRCollection)this.links[MIRComponent.LINK_REFERENCED_COMPONENT_INDEX]).readOnlyIterator();
	}
	
	/**
	 * Remove the ReferencedComponent link
     * @return boolean
	 */
	public final boolean removeReferencedComponent(MIRComponent value) {
		// The opposite slot, 4, is passed so that the inverse entry on the other component is
		// removed too.
		return removeNNLink(
			MIRComponent.LINK_REFERENCED_COMPONENT_INDEX,
			MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX,value);
	}
	/**
	 * remove all ReferencedComponents
	 */
	public final void removeReferencedComponents() {
		if (this.links[MIRComponent.LINK_REFERENCED_COMPONENT_INDEX] != null)
			removeAllNNLink(
				MIRComponent.LINK_REFERENCED_COMPONENT_INDEX,
				MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX);
	}
	
	//Meta data
	protected static MIRMetaClass metaClass = new MIRMetaClass (
		MIRRepositoryObject.metaClass,
		(short) 29,
		true,
		0,
		2);
	/**
	 * A fixed version UID keeps streams readable as long as the tagged format stays compatible.
	 */
	private static final long serialVersionUID = 8911830864055010829L;
	static {
		// The last two numbers of each link point at this class's type (29) and at the other
		// role's id. 73 and 72 cross-reference each other.
		new MIRMetaLink(metaClass, MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX, MIRComponent.LINK_REFERENCED_BY_COMPONENT_ID, "ReferencedBy", false, (byte)1, LINK_REFERENCED_BY_COMPONENT_FACTORY_TYPE, (short)29, (short)73); //$NON-NLS-1$
		new MIRMetaLink(metaClass, MIRComponent.LINK_REFERENCED_COMPONENT_INDEX, MIRComponent.LINK_REFERENCED_COMPONENT_ID, "Referenced", false, (byte)0, LINK_REFERENCED_COMPONENT_FACTORY_TYPE, (short)29, (short)72); //$NON-NLS-1$
		// Called last, after both links have been registered.
		metaClass.init();
	}
	
	public static MIRMetaClass staticGetMetaClass() { return metaClass; }
	public MIRMetaClass getMetaClass() { return metaClass; }
	
	//Placeholder
	/**
	 * Resolve a placeholder
	 */
	public void resolvePlaceholder(MIRObject placeholder) {
		super.resolvePlaceholder(placeholder);
		// The placeholder must be a MIRComponent, or the cast throws ClassCastException.
		MIRComponent object = (MIRComponent) placeholder;
	}
	
	//Persistence
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Only the ReferencedComponent side is written. readObject still accepts a ReferencedBy
		// entry if a stream contains one.
		this.writeNLink(out, MIRComponent.LINK_REFERENCED_COMPONENT_ID, (MIRCollection)this.links[MIRComponent.LINK_REFERENCED_COMPONENT_INDEX]);
		// end marker
		out.writeByte(-1);
	}
	
	/**
	 * This class declares no attributes of its own, so every attribute entry is skipped through
	 * readVoid.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		byte category = in.readByte();
		while (category != -1) {
			short attribute = in.readShort();
			try {
				// categories 13 and 14 hold links, all others hold attribute values
				if ((category != 13) && (category != 14)) {
					switch (attribute) {
					default:
						this.readVoid(in, category);
						break;
					}
				} else {
					switch (attribute) {
					case LINK_REFERENCED_BY_COMPONENT_ID:
						// The index pair is swapped relative to the ReferencedComponent case,
						// matching the two add methods.
						this.readNNLink(in, category, MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX, LINK_REFERENCED_BY_COMPONENT_FACTORY_TYPE, MIRComponent.LINK_REFERENCED_COMPONENT_INDEX, LINK_REFERENCED_COMPONENT_FACTORY_TYPE);
						break;
					case LINK_REFERENCED_COMPONENT_ID:
						this.readNNLink(in, category, MIRComponent.LINK_REFERENCED_COMPONENT_INDEX, LINK_REFERENCED_COMPONENT_FACTORY_TYPE, MIRComponent.LINK_REFERENCED_BY_COMPONENT_INDEX, LINK_REFERENCED_BY_COMPONENT_FACTORY_TYPE);
						break;
					default:
						this.readVoid(in, category);
						break;
					}
				}
			} catch (ClassCastException e) {
				// entries of an unexpected type are skipped
			}
			// The loop ends only at the -1 end marker written by writeObject.
			category = in.readByte();
		}
	}
	
}

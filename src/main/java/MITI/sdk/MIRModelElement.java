/*
 * Abstract base for model elements that adds two links on top of MIRModelObject. One is an
 * optional owning MIRDesignPackage, which keeps its elements in a collection; the other is any
 * number of MIRDiagram objects linked many-to-many. Slots 11 and 12 are filled through the
 * superclass link helpers. The diagram slot stays null until first used, so each diagram accessor
 * checks for null first. Reading the stream rebuilds both links from tagged records, while writing
 * emits only the end marker.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public abstract class MIRModelElement extends MIRModelObject {

	/**
	 * No attributes are declared here, so all 11 come from superclasses. Link slots 11 and 12 make
	 * 13 the link count.
	 */
	public static final byte nbAttributes = 11;	public static final byte nbLinks = 13;
	static final byte LINK_DESIGN_PACKAGE_FACTORY_TYPE = -1;
	public static final short LINK_DESIGN_PACKAGE_ID = 180;
	public static final byte LINK_DESIGN_PACKAGE_INDEX = 11;
	static final byte LINK_DIAGRAM_FACTORY_TYPE = 0;
	public static final short LINK_DIAGRAM_ID = 181;
	public static final byte LINK_DIAGRAM_INDEX = 12;

	//--------------------------------------------------------------
	// Constructors
	//--------------------------------------------------------------

	/**
	 * Constructor that creates object of type MIRModelElement. This constructor should not be called directly.
	 * A subclass of this element should be instantiated.
	 */
	public MIRModelElement(){
		super();
		init();
	}

	public short getElementType() {
		return 12;
	}

	public final boolean addDesignPackage(MIRDesignPackage x){
		// Many-to-one: the package keeps this element in the collection held in its slot 15.
		return addUNLink(LINK_DESIGN_PACKAGE_INDEX, (byte) 15, (byte) 3, x);
	}

	public final MIRDesignPackage getDesignPackage(){
		return (MIRDesignPackage) links[LINK_DESIGN_PACKAGE_INDEX];
	}

	public final boolean removeDesignPackage(){
		if(links[LINK_DESIGN_PACKAGE_INDEX] == null) return false;
			((MIRCollection)((MIRObject)links[LINK_DESIGN_PACKAGE_INDEX]).links[15]).remove(this);
			links[LINK_DESIGN_PACKAGE_INDEX] = null;
		return true;
	}

	//--------------------------------------------------------------
	// Diagrams
	//--------------------------------------------------------------

	/**
	* The diagrams of the model element.
	*/
	public final boolean addDiagram(MIRDiagram x){
		// Many-to-many: each diagram keeps its side of the link in its slot 13.
		return addNNLink(LINK_DIAGRAM_INDEX, LINK_DIAGRAM_FACTORY_TYPE, (byte) 13, (byte) 0, x);
	}

	public final int getDiagramCount(){
		// A null slot means no diagram was ever added, so the count is 0.
		if(links[LINK_DIAGRAM_INDEX] == null) return 0;
		return ((MIRCollection)links[LINK_DIAGRAM_INDEX]).size();
	}

	public final boolean containsDiagram(MIRDiagram x){
		if(links[LINK_DIAGRAM_INDEX] == null) return false;
		return ((MIRCollection)links[LINK_DIAGRAM_INDEX]).contains(x);
	}

	public final MIRDiagram getDiagram(java.lang.String name){
		if(links[LINK_DIAGRAM_INDEX] == null) return null;
		return (MIRDiagram)((MIRCollection)links[LINK_DIAGRAM_INDEX]).get(name);
	}

	public final MIRIterator getDiagramIterator(){
		// Returns an empty iterator rather than null when there are no diagrams. Otherwise the
		// view is read-only, so changes must go through removeDiagram.
		if(links[LINK_DIAGRAM_INDEX] == null) return new MIRNullIterator(null);
		return ((MIRCollection)links[LINK_DIAGRAM_INDEX]).readOnlyIterator();
	}

	public final boolean removeDiagram(MIRDiagram x){
		return removeNNLink(LINK_DIAGRAM_INDEX, (byte) 13, x);
	}

	public final void removeDiagrams(){
		if(links[LINK_DIAGRAM_INDEX] == null) return;
		// The early return skips the helper when the collection was never created.
		removeAllNNLink(LINK_DIAGRAM_INDEX, (byte) 13);
	}

	//-------------------------------------
	// Meta Class
	//-------------------------------------

	protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass,(short) 12,true,0,2);	private static final long serialVersionUID = 8911830864055010812L;

	// Static Initializer:

	static {
		new MIRMetaLink(metaClass, LINK_DESIGN_PACKAGE_INDEX, LINK_DESIGN_PACKAGE_ID, "", true, (byte) 2, LINK_DESIGN_PACKAGE_FACTORY_TYPE, (short) 9, (short) 197);
		new MIRMetaLink(metaClass, LINK_DIAGRAM_INDEX, LINK_DIAGRAM_ID, "", false, (byte) 1, LINK_DIAGRAM_FACTORY_TYPE, (short) 10, (short) 89);
			metaClass.init();
	} // Static Initializer

	public static MIRMetaClass staticGetMetaClass() { return metaClass; }

	public MIRMetaClass getMetaClass() { return metaClass; }
	
	public void resolvePlaceholder(MIRObject placeHolder) {
		super.resolvePlaceholder(placeHolder);
		MIRModelElement placeHolderDiscriminated = (MIRModelElement) placeHolder;	// to force class cast check
	}	

	/**
	 * Stream protocol
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Only the end marker is written, because this class has no attributes of its own.
		out.writeByte(-1);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		byte metaId = in.readByte();
		while (metaId != -1) {
			short attrId = in.readShort();
			try {
				// meta ids 13 and 14 mark links, all others attributes
				if (metaId != 13 && metaId != 14) {
					switch (attrId) {
						default:
							readVoid(in,metaId);
							break;
					}
				}
				else {
					switch (attrId) {
						case LINK_DESIGN_PACKAGE_ID:
							// Rebuilds the design-package link with the same reverse slot 15 that
							// addDesignPackage uses.
							readUNLink(in, metaId, LINK_DESIGN_PACKAGE_INDEX, (byte) 15, (byte) 3);
							break;
						case LINK_DIAGRAM_ID:
							// Rebuilds diagram links with reverse slot 13, matching addDiagram.
							readNNLink(in, metaId, LINK_DIAGRAM_INDEX, LINK_DIAGRAM_FACTORY_TYPE, (byte) 13, (byte) 0);
							break;
						default:
							readVoid(in,metaId);
							break;
					}
				}
			} catch (ClassCastException e){
			}
			metaId = in.readByte();
		}
	}

}

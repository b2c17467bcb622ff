package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * MIR Classifier.
 */

public abstract class MIRClassifier extends MIRModelElement
{
	
	/* **************************** Attributes **************************** */
	
	
	/* ****************************** Links ******************************* */
	
	/**
	 * MIR Report For Classifier associated to a Classifier.
	 *
	 * @see MIRReport
	 * @see MIRClassifier
	 */
	static final byte LINK_REPORT_FACTORY_TYPE = (byte)0xff;
	static public final short LINK_REPORT_ID = (short)372;
	/**
	 * These index constants are repeated as byte literals in the add, remove and getter methods
	 * below, so changing an index means changing both.
	 */
	static public final byte LINK_REPORT_INDEX = (byte)13;

	
	/**
	 * MIR ClassifierMap Source Classifier contained in a source Classifier.
	 *
	 * @see MIRClassifierMap
	 * @see MIRClassifier
	 */
	static final byte LINK_SOURCE_OF_CLASSIFIER_MAP_FACTORY_TYPE = (byte)0x0;
	static public final short LINK_SOURCE_OF_CLASSIFIER_MAP_ID = (short)63;
	static public final byte LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX = (byte)14;

	
	/**
	 * MIR ClassifierMap Destination Classifier contained in a destination Classifier.
	 *
	 * @see MIRClassifierMap
	 * @see MIRClassifier
	 */
	static final byte LINK_DESTINATION_OF_CLASSIFIER_MAP_FACTORY_TYPE = (byte)0x0;
	static public final short LINK_DESTINATION_OF_CLASSIFIER_MAP_ID = (short)64;
	static public final byte LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX = (byte)15;

	
	/**
	 * MIR Feature Feature contained in a classifier.
	 *
	 * @see MIRFeature
	 * @see MIRClassifier
	 */
	static final byte LINK_FEATURE_FACTORY_TYPE = (byte)0x1;
	static public final short LINK_FEATURE_ID = (short)65;
	static public final byte LINK_FEATURE_INDEX = (byte)16;

	
	/**
	 * MIR SQLViewAssociation SourceOf associated to a Classifier.
	 *
	 * @see MIRSQLViewAssociation
	 * @see MIRClassifier
	 */
	static final byte LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_FACTORY_TYPE = (byte)0x0;
	static public final short LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_ID = (short)66;
	static public final byte LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX = (byte)17;

	
	/**
	 * MIR JoinRole Association JoinRole associated to a Classifier.
	 *
	 * @see MIRJoinRole
	 * @see MIRClassifier
	 */
	static final byte LINK_ASSOCIATED_JOIN_ROLE_FACTORY_TYPE = (byte)0x0;
	static public final short LINK_ASSOCIATED_JOIN_ROLE_ID = (short)67;
	static public final byte LINK_ASSOCIATED_JOIN_ROLE_INDEX = (byte)18;

	
	/* ************************** Constructors ************************** */
	
	
	public
	MIRClassifier()
	{
		init();
	}
	
	
	static public final byte nbAttributes = (byte)11;
	static public final byte nbLinks = (byte)19;
	
	
	
	
	public short
	getElementType()
	{
		// Must stay equal to the (short)75 given to this class's MIRMetaClass.
		return 75;
	}
	
	
	
	/**
	 * Adds Report to this object.
	 *
	 * @param o Object of type MIRReport
	 */			  					 											
	public final boolean 
	addReport(MIRReport o)
	{
		// This side holds a single report in slot 13. The report keeps this classifier in its
		// collection at index 14, the same pair readObject passes to readUNLink.
		return addUNLink((byte)13, (byte)14, (byte)0,	o);
	}
	
	
	/**
	 * This function returns the MIRReport.
	 * 
	 * @return  MIRReport or null if the link is empty
	 */			  					 											
	public final MIRReport 
	getReport()
	{
		return (MIRReport)links[13];
	}
	
	
	/**
	 * Removes Report from this object.
	 *
	 * @return false if there was no Report
	 */			  					 											
	public final boolean 
	removeReport()
	{
		if (links[13] == null) return false;
		((MIRCollection)((MIRObject)links[13]).links[14]).remove(this);
		links[13] = null;
		return true;
	}
	
	
	/**
	 * Adds SourceOfClassifierMap to this object.
	 *
	 * @param o Object of type MIRClassifierMap
	 */			  					 											
	public final boolean 
	addSourceOfClassifierMap(MIRClassifierMap o)
	{
		// Many-to-many: the classifier map keeps its sources at index 7, destinations use index 8,
		// and readObject passes the same numbers to readNNLink.
		return addNNLink((byte)14, (byte)0, (byte)7, (byte)0,	o);
	}
	
	
	/**
	 * This function returns the number of MIRClassifierMap objects contained in the link.
	 *
	 * @return number of elements
	 */			  					 											
	public final int
	getSourceOfClassifierMapCount()
	{
		// A null slot means nothing was ever linked here, and it counts as 0.
		return (links[14] == null) ? 0 : ((MIRCollection)links[14]).size();
	}
	
	
	
	/**
	 * This function indicates whether an MIRClassifierMap object is in the MIRClassifier link. 
	 * 
	 * @param o Object of type MIRClassifierMap to search for.
	 * @return true if the given MIRClassifierMap is in the link
	 */			  					 											
	public final boolean 
		containsSourceOfClassifierMap(MIRClassifierMap o)
	{
		if((links[14] == null)) return false;
		return ((MIRCollection)links[14]).contains(o);
	}
	
	/**
	 * Returns the MIRClassifierMap corresponding to the given name, or null if not found.
	 *
	 * @param name name to be returned
	 * @return the MIRClassifierMap name or null if not found
	 */			  					 											
	public final MIRClassifierMap 
	getSourceOfClassifierMap(String name)
	{
		if((links[14] == null)) return null;
		return (MIRClassifierMap)((MIRCollection)links[14]).get(name);
	}
	
	/**
	 * This function return an iterator over the MIRClassifierMap link.
	 * 
	 * @return an iterator over MIRClassifierMap objects
	 */			  					 											
	public final MIRIterator 
	getSourceOfClassifierMapIterator()
	{
		// An empty iterator is returned rather than null. The normal one is read-only, so changes
		// go through the add and remove methods.
		if((links[14] == null)) return new MIRNullIterator(null);
		return ((MIRCollection)links[14]).readOnlyIterator();
	}
	
		
	
	/**
	 * Removes the specified MIRClassifierMap from the MIRClassifier link.
	 * 
	 * @param o MIRClassifierMap to be extracted from the link.
	 * @return true if removal was successful
	 */			  					 											
	public final boolean 
	removeSourceOfClassifierMap(MIRClassifierMap o)
	{
		return removeNNLink((byte)14, (byte)7,	o);
	}
	
	
	/**
	 * Remove all MIRClassifierMap from the MIRClassifier link.
	 */			  					 											
	public final void 
	removeSourceOfClassifierMaps()
	{
		// The bulk removal is only called once the slot holds a collection.
		if ((links[14] != null) ) removeAllNNLink((byte)14, (byte)7);
	}
	
	
	
	
	/**
	 * Adds DestinationOfClassifierMap to this object.
	 *
	 * @param o Object of type MIRClassifierMap
	 */			  					 											
	public final boolean 
	addDestinationOfClassifierMap(MIRClassifierMap o)
	{
		return addNNLink((byte)15, (byte)0, (byte)8, (byte)0,	o);
	}
	
	
	/**
	 * This function returns the number of MIRClassifierMap objects contained in the link.
	 *
	 * @return number of elements
	 */			  					 											
	public final int
	getDestinationOfClassifierMapCount()
	{
		return (links[15] == null) ? 0 : ((MIRCollection)links[15]).size();
	}
	
	
	
	/**
	 * This function indicates whether an MIRClassifierMap object is in the MIRClassifier link. 
	 * 
	 * @param o Object of type MIRClassifierMap to search for.
	 * @return true if the given MIRClassifierMap is in the link
	 */			  					 											
	public final boolean 
		containsDestinationOfClassifierMap(MIRClassifierMap o)
	{
		if((links[15] == null)) return false;
		return ((MIRCollection)links[15]).contains(o);
	}
	
	/**
	 * Returns the MIRClassifierMap corresponding to the given name, or null if not found.
	 *
	 * @param name name to be returned
	 * @return the MIRClassifierMap name or null if not found
	 */			  					 											
	public final MIRClassifierMap 
	getDestinationOfClassifierMap(String name)
	{
		if((links[15] == null)) return null;
		return (MIRClassifierMap)((MIRCollection)links[15]).get(name);
	}
	
	/**
	 * This function return an iterator over the MIRClassifierMap link.
	 * 
	 * @return an iterator over MIRClassifierMap objects
	 */			  					 											
	public final MIRIterator 
	getDestinationOfClassifierMapIterator()
	{
		if((links[15] == null)) return new MIRNullIterator(null);
		return ((MIRCollection)links[15]).readOnlyIterator();
	}
	
		
	
	/**
	 * Removes the specified MIRClassifierMap from the MIRClassifier link.
	 * 
	 * @param o MIRClassifierMap to be extracted from the link.
	 * @return true if removal was successful
	 */			  					 											
	public final boolean 
	removeDestinationOfClassifierMap(MIRClassifierMap o)
	{
		return removeNNLink((byte)15, (byte)8,	o);
	}
	
	
	/**
	 * Remove all MIRClassifierMap from the MIRClassifier link.
	 */			  					 											
	public final void 
	removeDestinationOfClassifierMaps()
	{
		if ((links[15] != null) ) removeAllNNLink((byte)15, (byte)8);
	}
	
	
	
	
	/**
	 * Adds Feature to this object.
	 *
	 * @param o Object of type MIRFeature
	 */			  					 											
	public final boolean 
	addFeature(MIRFeature o)
	{
		// The link is made from the feature's side. The feature holds this classifier in its slot
		// 12 and is added to this object's collection at 16, matching the index 16, factory type 1
		// and back index 12 passed to readNULink.
		return o.addUNLink((byte)12, (byte)16, (byte)1,	this);
	}
	
	
	/**
	 * This function returns the number of MIRFeature objects contained in the link.
	 *
	 * @return number of elements
	 */			  					 											
	public final int
	getFeatureCount()
	{
		return (links[16] == null) ? 0 : ((MIRCollection)links[16]).size();
	}
	
	
	
	/**
	 * This function indicates whether an MIRFeature object is in the MIRClassifier link. 
	 * 
	 * @param o Object of type MIRFeature to search for.
	 * @return true if the given MIRFeature is in the link
	 */			  					 											
	public final boolean 
		containsFeature(MIRFeature o)
	{
		if((links[16] == null)) return false;
		return ((MIRCollection)links[16]).contains(o);
	}
	
	/**
	 * Returns the MIRFeature corresponding to the given name, or null if not found.
	 *
	 * @param name name to be returned
	 * @return the MIRFeature name or null if not found
	 */			  					 											
	public final MIRFeature 
	getFeature(String name)
	{
		if((links[16] == null)) return null;
		return (MIRFeature)((MIRCollection)links[16]).get(name);
	}
	
	/**
	 * This function return an iterator over the MIRFeature link.
	 * 
	 * @return an iterator over MIRFeature objects
	 */			  					 											
	public final MIRIterator 
	getFeatureIterator()
	{
		if((links[16] == null)) return new MIRNullIterator(null);
		return ((MIRCollection)links[16]).readOnlyIterator();
	}
	
	/**
	 * This function return a collection ordered by position of the MIRFeature.
	 *
	 * @return a collection ordered by position
	 */			  					 											
	public final MIRFeature.ByPosition
	getFeatureByPosition()
	{
		// With no features an empty ByPosition is returned, never null.
		if((links[16] == null)) return new MIRFeature.ByPosition();
		return new MIRFeature.ByPosition((MIRCollection)links[16]);
	}
		
	
	
	/**
	 * Removes the specified MIRFeature from the MIRClassifier link.
	 * 
	 * @param o MIRFeature to be extracted from the link.
	 * @return true if removal was successful
	 */			  					 											
	public final boolean 
	removeFeature(MIRFeature o)
	{
		// Removal goes through the back index 12 held on the feature, the same one addFeature
		// sets.
		return removeNULink((byte)16, (byte)12,	o);
	}
	
	
	/**
	 * Remove all MIRFeature from the MIRClassifier link.
	 */			  					 											
	public final void 
	removeFeatures()
	{
		if ((links[16] != null) ) removeAllNULink((byte)16, (byte)12);
	}
	
	
	
	
	/**
	 * Adds SourceOfSQLViewAssociation to this object.
	 *
	 * @param o Object of type MIRSQLViewAssociation
	 */			  					 											
	public final boolean 
	addSourceOfSQLViewAssociation(MIRSQLViewAssociation o)
	{
		// Same pattern as addFeature, but the SQL view association keeps this classifier at its
		// index 14.
		return o.addUNLink((byte)14, (byte)17, (byte)0,	this);
	}
	
	
	/**
	 * This function returns the number of MIRSQLViewAssociation objects contained in the link.
	 *
	 * @return number of elements
	 */			  					 											
	public final int
	getSourceOfSQLViewAssociationCount()
	{
		return (links[17] == null) ? 0 : ((MIRCollection)links[17]).size();
	}
	
	
	
	/**
	 * This function indicates whether an MIRSQLViewAssociation object is in the MIRClassifier link. 
	 * 
	 * @param o Object of type MIRSQLViewAssociation to search for.
	 * @return true if the given MIRSQLViewAssociation is in the link
	 */			  					 											
	public final boolean 
		containsSourceOfSQLViewAssociation(MIRSQLViewAssociation o)
	{
		if((links[17] == null)) return false;
		return ((MIRCollection)links[17]).contains(o);
	}
	
	/**
	 * Returns the MIRSQLViewAssociation corresponding to the given name, or null if not found.
	 *
	 * @param name name to be returned
	 * @return the MIRSQLViewAssociation name or null if not found
	 */			  					 											
	public final MIRSQLViewAssociation 
	getSourceOfSQLViewAssociation(String name)
	{
		if((links[17] == null)) return null;
		return (MIRSQLViewAssociation)((MIRCollection)links[17]).get(name);
	}
	
	/**
	 * This function return an iterator over the MIRSQLViewAssociation link.
	 * 
	 * @return an iterator over MIRSQLViewAssociation objects
	 */			  					 											
	public final MIRIterator 
	getSourceOfSQLViewAssociationIterator()
	{
		if((links[17] == null)) return new MIRNullIterator(null);
		return ((MIRCollection)links[17]).readOnlyIterator();
	}
	
		
	
	/**
	 * Removes the specified MIRSQLViewAssociation from the MIRClassifier link.
	 * 
	 * @param o MIRSQLViewAssociation to be extracted from the link.
	 * @return true if removal was successful
	 */			  					 											
	public final boolean 
	removeSourceOfSQLViewAssociation(MIRSQLViewAssociation o)
	{
		return removeNULink((byte)17, (byte)14,	o);
	}
	
	
	/**
	 * Remove all MIRSQLViewAssociation from the MIRClassifier link.
	 */			  					 											
	public final void 
	removeSourceOfSQLViewAssociations()
	{
		if ((links[17] != null) ) removeAllNULink((byte)17, (byte)14);
	}
	
	
	
	
	/**
	 * Adds AssociatedJoinRole to this object.
	 *
	 * @param o Object of type MIRJoinRole
	 */			  					 											
	public final boolean 
	addAssociatedJoinRole(MIRJoinRole o)
	{
		// The join role keeps this classifier at its index 12.
		return o.addUNLink((byte)12, (byte)18, (byte)0,	this);
	}
	
	
	/**
	 * This function returns the number of MIRJoinRole objects contained in the link.
	 *
	 * @return number of elements
	 */			  					 											
	public final int
	getAssociatedJoinRoleCount()
	{
		return (links[18] == null) ? 0 : ((MIRCollection)links[18]).size();
	}
	
	
	
	/**
	 * This function indicates whether an MIRJoinRole object is in the MIRClassifier link. 
	 * 
	 * @param o Object of type MIRJoinRole to search for.
	 * @return true if the given MIRJoinRole is in the link
	 */			  					 											
	public final boolean 
		containsAssociatedJoinRole(MIRJoinRole o)
	{
		if((links[18] == null)) return false;
		return ((MIRCollection)links[18]).contains(o);
	}
	
	/**
	 * Returns the MIRJoinRole corresponding to the given name, or null if not found.
	 *
	 * @param name name to be returned
	 * @return the MIRJoinRole name or null if not found
	 */			  					 											
	public final MIRJoinRole 
	getAssociatedJoinRole(String name)
	{
		if((links[18] == null)) return null;
		return (MIRJoinRole)((MIRCollection)links[18]).get(name);
	}
	
	/**
	 * This function return an iterator over the MIRJoinRole link.
	 * 
	 * @return an iterator over MIRJoinRole objects
	 */			  					 											
	public final MIRIterator 
	getAssociatedJoinRoleIterator()
	{
		if((links[18] == null)) return new MIRNullIterator(null);
		return ((MIRCollection)links[18]).readOnlyIterator();
	}
	
	
	/**
	 * Removes the specified MIRJoinRole from the MIRClassifier link.
	 * 
	 * @param o MIRJoinRole to be extracted from the link.
	 * @return true if removal was successful
	 */			  					 											
	public final boolean 
	removeAssociatedJoinRole(MIRJoinRole o)
	{
		return removeNULink((byte)18, (byte)12,	o);
	}
	
	
	/**
	 * Remove all MIRJoinRole from the MIRClassifier link.
	 */			  					 											
	public final void 
	removeAssociatedJoinRoles()
	{
		if ((links[18] != null) ) removeAllNULink((byte)18, (byte)12);
	}
	
	
	
	
	/* ******************************** MetaClass ************************** */
	
	
	static protected MIRMetaClass metaClass =
		new MIRMetaClass(MIRModelElement.metaClass,
							 (short)75, 
							  true,
							 0,
							 6);

	
	
	static public MIRMetaClass
	staticGetMetaClass() 
	{
		return metaClass;
	}
	
	
	public MIRMetaClass
	getMetaClass() 
	{
		return metaClass;
	}
		
	
	
	/* ******************************** MetaLink ************************** */	
	
	private static MIRMetaLink linkReport = 
		new MIRMetaLink(metaClass,
							(byte)13,
							MIRClassifier.LINK_REPORT_ID,
							"",
							true,
							(byte)2,		
							MIRClassifier.LINK_REPORT_FACTORY_TYPE,	
							(short)119,
							(short)371);
	
	

	/** @label SourceOf */
	private static MIRMetaLink linkSourceOfClassifierMap = 
		new MIRMetaLink(metaClass,
							(byte)14,
							MIRClassifier.LINK_SOURCE_OF_CLASSIFIER_MAP_ID,
							"SourceOf",
							false,
							(byte)1,		
							MIRClassifier.LINK_SOURCE_OF_CLASSIFIER_MAP_FACTORY_TYPE,	
							(short)76,
							(short)70);
	
	

	/** @label DestinationOf */
	private static MIRMetaLink linkDestinationOfClassifierMap = 
		new MIRMetaLink(metaClass,
							(byte)15,
							MIRClassifier.LINK_DESTINATION_OF_CLASSIFIER_MAP_ID,
							"DestinationOf",
							false,
							(byte)1,		
							MIRClassifier.LINK_DESTINATION_OF_CLASSIFIER_MAP_FACTORY_TYPE,	
							(short)76,
							(short)71);
	
	

	private static MIRMetaLink linkFeature = 
		new MIRMetaLink(metaClass,
							(byte)16,
							MIRClassifier.LINK_FEATURE_ID,
							"",
							false,
							(byte)3,		
							MIRClassifier.LINK_FEATURE_FACTORY_TYPE,	
							(short)77,
							(short)115);
	
	

	/** @label SourceOf */
	private static MIRMetaLink linkSourceOfSQLViewAssociation = 
		new MIRMetaLink(metaClass,
							(byte)17,
							MIRClassifier.LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_ID,
							"SourceOf",
							false,
							(byte)0,		
							MIRClassifier.LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_FACTORY_TYPE,	
							(short)27,
							(short)227);
	
	

	/** @label Associated */
	private static MIRMetaLink linkAssociatedJoinRole = 
		new MIRMetaLink(metaClass,
							(byte)18,
							MIRClassifier.LINK_ASSOCIATED_JOIN_ROLE_ID,
							"Associated",
							false,
							(byte)0,		
							MIRClassifier.LINK_ASSOCIATED_JOIN_ROLE_FACTORY_TYPE,	
							(short)93,
							(short)152);
	
	

	/**
	 * Moves the classifier maps of the placeholder to this object.
	 **/
	public void resolvePlaceholder(MIRObject ph)
	{
		// The cast requires ph to be an MIRClassifier. Otherwise a ClassCastException is thrown
		// after super.resolvePlaceholder has already run.
		super.resolvePlaceholder(ph);
		MIRClassifier o = (MIRClassifier)ph;
	
		// The iterator is fetched again on each pass because the loop removes from that same
		// collection. The loop ends once the placeholder has no source maps left.
		while (o.getSourceOfClassifierMapCount() != 0)
		{
			MIRClassifierMap sub = (MIRClassifierMap)o.getSourceOfClassifierMapIterator().next();
			o.removeSourceOfClassifierMap(sub);
			addSourceOfClassifierMap(sub);
		}
		
	
		// Destination maps are moved the same way, after all source maps.
		while (o.getDestinationOfClassifierMapCount() != 0)
		{
			MIRClassifierMap sub = (MIRClassifierMap)o.getDestinationOfClassifierMapIterator().next();
			o.removeDestinationOfClassifierMap(sub);
			addDestinationOfClassifierMap(sub);
		}
		
	}
	
	
	static {
		// Static initializers run in textual order, so this runs after all six MIRMetaLink fields
		// above are constructed.
		metaClass.init();
	}


	
	
	/* ******************************** Stream ****************************** */
	
	
	private static final long serialVersionUID = 8911830864055010875L;

	private void
	writeObject(ObjectOutputStream stream)
		throws java.io.IOException
	{
	
		// Only the feature, SQL view association and join role links are written, while readObject
		// also accepts the report id and the two classifier-map ids.
		writeNLink(stream, MIRClassifier.LINK_FEATURE_ID,
			(MIRCollection)links[MIRClassifier.LINK_FEATURE_INDEX]);
				
	
		writeNLink(stream, MIRClassifier.LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_ID,
			(MIRCollection)links[MIRClassifier.LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX]);
				
	
		writeNLink(stream, MIRClassifier.LINK_ASSOCIATED_JOIN_ROLE_ID,
			(MIRCollection)links[MIRClassifier.LINK_ASSOCIATED_JOIN_ROLE_INDEX]);
			
				
	
		// The -1 marker ends the entry loop in readObject.
		stream.writeByte(-1); // end of object
	}
	
	
	private void
	readObject(ObjectInputStream stream)
		throws java.io.IOException, java.lang.ClassNotFoundException
	{
		// Each entry is a type byte, a short id and a payload read by the chosen reader. A -1 in
		// the type position ends the object.
		byte type = stream.readByte();
		while(type != -1)	// end of object
		{
			short id = stream.readShort();
			// A ClassCastException while reading one entry drops that entry only, and the loop
			// goes on with the next type byte.
			try
			{
				// Only types 13 and 14 are link entries. Any other type, and any unknown link id,
				// is passed to readVoid with its type.
				switch(type)
				{

				case 13: // link entries
				case 14:
					switch(id)
					{
					case MIRClassifier.LINK_REPORT_ID:
					{
							// Index 13, back index 14 and 0 match the arguments of addReport.
							readUNLink(stream, type, 
										   MIRClassifier.LINK_REPORT_INDEX, 
										   (byte)14,
										   (byte)0);
					}
					break;
					case MIRClassifier.LINK_SOURCE_OF_CLASSIFIER_MAP_ID:
					{
							// Back index 7 matches addSourceOfClassifierMap, and the destination
							// case below uses 8, as addDestinationOfClassifierMap does.
							readNNLink(stream, type, 
										   MIRClassifier.LINK_SOURCE_OF_CLASSIFIER_MAP_INDEX,
										   MIRClassifier.LINK_SOURCE_OF_CLASSIFIER_MAP_FACTORY_TYPE,
										   (byte)7,
										   (byte)0);
					}
					break;
					case MIRClassifier.LINK_DESTINATION_OF_CLASSIFIER_MAP_ID:
					{
							readNNLink(stream, type, 
										   MIRClassifier.LINK_DESTINATION_OF_CLASSIFIER_MAP_INDEX,
										   MIRClassifier.LINK_DESTINATION_OF_CLASSIFIER_MAP_FACTORY_TYPE,
										   (byte)8,
										   (byte)0);
					}
					break;
					case MIRClassifier.LINK_FEATURE_ID:
					{
							readNULink(stream, type, 
										   MIRClassifier.LINK_FEATURE_INDEX,
										   MIRClassifier.LINK_FEATURE_FACTORY_TYPE,
										   (byte)12);
					}
					break;
					case MIRClassifier.LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_ID:
					{
							// Back index 14 on the SQL view association, as in
							// addSourceOfSQLViewAssociation.
							readNULink(stream, type, 
										   MIRClassifier.LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_INDEX,
										   MIRClassifier.LINK_SOURCE_OFSQL_VIEW_ASSOCIATION_FACTORY_TYPE,
										   (byte)14);
					}
					break;
					case MIRClassifier.LINK_ASSOCIATED_JOIN_ROLE_ID:
					{
							// Back index 12 on the join role, as in addAssociatedJoinRole.
							readNULink(stream, type, 
										   MIRClassifier.LINK_ASSOCIATED_JOIN_ROLE_INDEX,
										   MIRClassifier.LINK_ASSOCIATED_JOIN_ROLE_FACTORY_TYPE,
										   (byte)12);
					}
					break;
					default:
						readVoid(stream, type);
					}
					break;

				default:
					switch(id)
					{
					default:
						readVoid(stream, type);
					}
					break;

				}
			} catch(ClassCastException e)
			{
				// ignored
			}
			
			type = stream.readByte();
		}
		
		
	}
	
	
}

package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

//Hide : Indicates if the condition should be hidden to the final user or not.
//ReportItem : Report items filtered by the current condition.
@SuppressWarnings(value = { "all" } )
public class MIRCondition extends  MIRStructuralFeature 
{

    /**
     * for internal use only
     */
    public static final byte nbAttributes = 15;

    /**
     * for internal use only
     */
    public static final byte nbLinks = 17;

    /* CONSTRUCTOR */

    /**
     * Creates an MIRCondition.
     */
    public MIRCondition()
    {
        // Both constructors call init() before anything else; the copy constructor then lets
        // setFrom overwrite the state that init() set up.
        init();
    }

    /**
     * Creates an MIRCondition.
     */
    public MIRCondition( MIRCondition arg )
    {
        init();
        setFrom( arg );
    }

    /**
     * Creates a copy of the current object.
     * @return a copy of the current object.
     */
    public java.lang.Object clone()
    {
        // Copies through the copy constructor rather than Object.clone, so the copy gets Hide plus
        // whatever super.setFrom copies.
        return new MIRCondition( this );
    }

    public short getElementType()
    {
        // 84 is also the type code passed to the MIRMetaClass below; keep the two equal.
        return 84;
    }


    public void setFrom( MIRObject argToCopy )
    {
        super.setFrom( argToCopy );
        // argToCopy must be a MIRCondition. Any other type throws ClassCastException here, after
        // super.setFrom has already changed this object.
        aHide = ( (MIRCondition)argToCopy ).aHide;
    }

    public final boolean finalEquals( MIRCondition argB )
    {
        // A null argument compares unequal, so equals(null) returns false.
        if( argB == null )return false;
        return ( aHide == argB.aHide && super.finalEquals( argB ) );
    }
    
	public boolean equals( java.lang.Object argB )
	{
		try
		{
			// A null argB passes the cast and reaches finalEquals. A non-MIRCondition fails the
			// cast and yields false.
			return finalEquals( (MIRCondition)argB );
		}
		catch( ClassCastException ex )
		{
			return false;
		}
	}



    /* PUBLIC ATTRIBUTE ID */

    /**
     * for internal use only
     */
    public static final short ATTR_HIDE_ID = 53;

    /**
     * for internal use only
     */
    public static final byte ATTR_HIDE_INDEX = 14;

    /* PUBLIC METHODS FOR ATTRIBUTE aHide */

    public final void setHide( boolean arg ) {  aHide = arg; }

    public final boolean getHide() {  return aHide; }


    /* PUBLIC METHODS FOR LINK LINK_REPORT_ITEM */

    /**
     * for internal use only
     */
    public static final short LINK_REPORT_ITEM_ID = 374;

    /**
     * for internal use only
     */
    public static final byte LINK_REPORT_ITEM_INDEX = 16;

	/**
	 * Associates an MIRReportItem to the current object.
     * @see #removeReportItem
     * @param arg The MIRReportItem to add.
     * @return The addition status.
	 */
    public final boolean addReportItem( MIRReportItem arg ) { return addNNLink( LINK_REPORT_ITEM_INDEX, (byte) 0, LINK_REPORT_ITEM_INDEX, (byte) 0, arg ); }

	/**
	 * Gets the number of MIRReportItem associated to the current object.
     * @return The number of MIRReportItem associated to the current object.
	 */
    public final int getReportItemCount()  { return ( links[ LINK_REPORT_ITEM_INDEX ] == null ) ? 0 : ( (MIRCollection)links[ LINK_REPORT_ITEM_INDEX ] ).size(); }

	/**
	 * Checks if the specified MIRReportItem is associated to the current object.
     * @param arg The MIRReportItem the user wants to check.
     * @return The check status.
	 */
    public final boolean containsReportItem( MIRReportItem arg ) { return ( links[ LINK_REPORT_ITEM_INDEX ] == null ) ? false : ( (MIRCollection)links[ LINK_REPORT_ITEM_INDEX ] ).contains( arg ); }

    /**
	 * Gets the MIRReportItem with the specified name.
	 * @param argName The name of the MIRReportItem.
	 * @return the MIRReportItem associated to the current object or null if not found.
     */
	public final MIRReportItem getReportItem( String argName )
	{
		// The link slot stays null until the first report item is added, so a lookup before that
		// returns null.
		if( links[ LINK_REPORT_ITEM_INDEX ] == null ) return null;
		return (MIRReportItem)( (MIRCollection)links[ LINK_REPORT_ITEM_INDEX ] ).get( argName );
	}

    // Returns an empty iterator instead of null when no report item was ever linked. The iterator
    // is read-only.
    public final MIRIterator getReportItemIterator() { return ( links[ LINK_REPORT_ITEM_INDEX ] == null ) ? new MIRNullIterator( null ) : ( (MIRCollection)links[ LINK_REPORT_ITEM_INDEX ] ).readOnlyIterator(); }

	/**
	 * Removes a MIRReportItem associated to the current object.
     * @param arg The MIRReportItem to remove.
     * @return The removal status.
	 */
    public final boolean removeReportItem( MIRReportItem arg ) { return removeNNLink( LINK_REPORT_ITEM_INDEX, (byte) 16, arg ); }

	/**
	 * Removes all the MIRReportItem associated to the current object.
	 */
    public final void removeReportItems() { if( links[ LINK_REPORT_ITEM_INDEX ] != null ) removeAllNNLink( LINK_REPORT_ITEM_INDEX, (byte) 16 ); }



    /* PORTED METAOBJECT */

    protected static MIRMetaClass metaClass = new MIRMetaClass( MIRStructuralFeature.staticGetMetaClass(), (short) 84, false, 1, 1 );
    // Changing this value stops previously serialized MIRCondition streams from being read back.
    private static final long serialVersionUID = 8911830864055010884L;

    public static MIRMetaClass staticGetMetaClass() { return metaClass; }

    public MIRMetaClass getMetaClass() { return staticGetMetaClass(); }

    static 
    {

        // Hide sits at index 14, the last of the 15 attribute slots given by nbAttributes.
        new MIRMetaAttribute(metaClass, ATTR_HIDE_INDEX, ATTR_HIDE_ID, "Hide", true, "java.lang.Boolean", null );
        // The report item link uses index 16, the last of 17 slots. metaClass.init() runs only
        // after the attribute and the link are registered.
        new MIRMetaLink(metaClass, LINK_REPORT_ITEM_INDEX, LINK_REPORT_ITEM_ID, "", false, (byte) 1, (byte) 0, (short) 124, (short) 373 );        metaClass.init();
    }

    public void resolvePlaceholder( MIRObject objDest )
    {
        super.resolvePlaceholder( objDest );
        MIRCondition res = (MIRCondition)objDest;
    }
    
    static final byte LINK_REPORT_ITEM_FACTORY_TYPE = 0;


    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException 
    {
        // Each entry is written as a kind byte, a short meta id and a value. The -1 byte ends the
        // list for readObject.
        writeBoolean( out, ATTR_HIDE_ID, aHide, false  );
        out.writeByte( -1 );
    }



    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException
    {
        byte id = in.readByte();
        
        while( id != -1 )
        {
        	// Every entry read carries a short meta id after its kind byte; the switches below
        	// dispatch on it.
        	short meta_id = in.readShort();
        	try
            {
        		// ids 13 and 14 mark links, anything else an attribute
        		switch ( id )
	        	{
	        	case 13:
	        	case 14:
	            	switch ( meta_id )
	                {
	            	case LINK_REPORT_ITEM_ID:
	    				// Uses the same index on both sides, matching addReportItem.
	    				readNNLink( in, id, LINK_REPORT_ITEM_INDEX, (byte) 0, LINK_REPORT_ITEM_INDEX, (byte) 0 );	    			break;
	            	default:
	            		// Unknown link ids are consumed by readVoid so the next kind byte is read
	            		// at the right position.
	            		readVoid( in, id );
	                    break;
	                }
	                break;
	        		
	        	default:
	            	switch ( meta_id )
	                {
	                case ATTR_HIDE_ID:
	            		// aHide is transient, so this is the only place its value is restored on
	            		// deserialization.
	            		aHide = readBoolean( in, id );
	            		break;
	            	default:
	            		readVoid( in, id );
	                    break;
	                }
	                break;
	        	} 
        	}
            catch( ClassCastException ex) { }
        
        	id = in.readByte();
        }
    }
    
    // Transient, so default serialization skips it; writeObject and readObject carry it by
    // ATTR_HIDE_ID. Defaults to false.
    protected transient boolean aHide = false;

}

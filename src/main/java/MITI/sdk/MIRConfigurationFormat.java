package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

//No properties available, use attributes.
@SuppressWarnings(value = { "all" } )
public class MIRConfigurationFormat extends  MIRMetadataFormat 
{

    /**
     * for internal use only
     */
    public static final byte nbAttributes = 11;

    /**
     * for internal use only
     */
    public static final byte nbLinks = 9;

    /* CONSTRUCTOR */

    /**
     * Creates an MIRConfigurationFormat.
     */
    public MIRConfigurationFormat()
    {
        init();
        // Only the no-argument constructor sets the name and format type; the copy constructor
        // takes them from setFrom.
        aName = MIRMimeType.toString( "application/x-miti-mic" );
        aFormatType = "application/x-miti-mic";
    }

    /**
     * Creates an MIRConfigurationFormat.
     */
    public MIRConfigurationFormat( MIRConfigurationFormat arg )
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
        return new MIRConfigurationFormat( this );
    }

    public short getElementType()
    {
        // 150 is also the type code passed to the MIRMetaClass below; keep the two equal.
        return 150;
    }

    public boolean equals( java.lang.Object argB )
    {
        try
        {
            // Any object that is not a MIRConfigurationFormat yields false through the caught
            // ClassCastException.
            return finalEquals( (MIRConfigurationFormat)argB );
        }
        catch( ClassCastException ex )
        {
            return false;
        }
    }


    /* PUBLIC METHODS FOR LINK LINK_METADATA_FORMAT */

    /**
     * for internal use only
     */
    public static final short LINK_METADATA_FORMAT_ID = 369;

    /**
     * for internal use only
     */
    public static final byte LINK_METADATA_FORMAT_INDEX = 8;

	/**
	 * Associates an MIRMetadataFormat to the current object.
     * @see #removeMetadataFormat
     * @param arg The MIRMetadataFormat to add.
     * @return The addition status.
	 */
    public final boolean addMetadataFormat( MIRMetadataFormat arg ) { return addNNLink( LINK_METADATA_FORMAT_INDEX, (byte) 0, (byte) 7, (byte) 0, arg ); }

	/**
	 * Gets the number of MIRMetadataFormat associated to the current object.
     * @return The number of MIRMetadataFormat associated to the current object.
	 */
    public final int getMetadataFormatCount()  { return ( links[ LINK_METADATA_FORMAT_INDEX ] == null ) ? 0 : ( (MIRCollection)links[ LINK_METADATA_FORMAT_INDEX ] ).size(); }

	/**
	 * Checks if the specified MIRMetadataFormat is associated to the current object.
     * @param arg The MIRMetadataFormat the user wants to check.
     * @return The check status.
	 */
    public final boolean containsMetadataFormat( MIRMetadataFormat arg ) { return ( links[ LINK_METADATA_FORMAT_INDEX ] == null ) ? false : ( (MIRCollection)links[ LINK_METADATA_FORMAT_INDEX ] ).contains( arg ); }

    /**
	 * Gets the MIRMetadataFormat with the specified name.
	 * @param argName The name of the MIRMetadataFormat.
	 * @return the MIRMetadataFormat associated to the current object or null if not found.
     */
	public final MIRMetadataFormat getMetadataFormat( String argName )
	{
		// The slot stays null until the first metadata format is linked, so a lookup before that
		// returns null.
		if( links[ LINK_METADATA_FORMAT_INDEX ] == null ) return null;
		return (MIRMetadataFormat)( (MIRCollection)links[ LINK_METADATA_FORMAT_INDEX ] ).get( argName );
	}

    // Returns an empty read-only iterator instead of null when nothing is linked.
    public final MIRIterator getMetadataFormatIterator() { return ( links[ LINK_METADATA_FORMAT_INDEX ] == null ) ? new MIRNullIterator( null ) : ( (MIRCollection)links[ LINK_METADATA_FORMAT_INDEX ] ).readOnlyIterator(); }

	/**
	 * Removes a MIRMetadataFormat associated to the current object.
     * @param arg The MIRMetadataFormat to remove.
     * @return The removal status.
	 */
    public final boolean removeMetadataFormat( MIRMetadataFormat arg ) { return removeNNLink( LINK_METADATA_FORMAT_INDEX, (byte) 7, arg ); }

	/**
	 * Removes all the MIRMetadataFormat associated to the current object.
	 */
    public final void removeMetadataFormats() { if( links[ LINK_METADATA_FORMAT_INDEX ] != null ) removeAllNNLink( LINK_METADATA_FORMAT_INDEX, (byte) 7 ); }



    /* PORTED METAOBJECT */

    protected static MIRMetaClass metaClass = new MIRMetaClass( MIRMetadataFormat.staticGetMetaClass(), (short) 150, false, 0, 1 );
    // Changing this value stops existing serialized streams of this class from being read back.
    private static final long serialVersionUID = 8911830864055010950L;

    public static MIRMetaClass staticGetMetaClass() { return metaClass; }

    public MIRMetaClass getMetaClass() { return staticGetMetaClass(); }

    static 
    {

        // The link sits at index 8, the last of the 9 slots given by nbLinks.
        new MIRMetaLink(metaClass, LINK_METADATA_FORMAT_INDEX, LINK_METADATA_FORMAT_ID, "", false, (byte) 1, (byte) 0, (short) 35, (short) 370 );        metaClass.init();
    }

    public void resolvePlaceholder( MIRObject objDest )
    {
        super.resolvePlaceholder( objDest );
        MIRConfigurationFormat res = (MIRConfigurationFormat)objDest;
    }
    
    static final byte LINK_METADATA_FORMAT_FACTORY_TYPE = 0;


    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException 
    {
        // No attribute or link is written, only the -1 end marker.
        out.writeByte( -1 );
    }



    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException
    {
        // The format type is not in the stream, so it is set here before any entry is read. It is
        // the same value the no-argument constructor assigns.
        this.aFormatType = "application/x-miti-mic";

        byte id = in.readByte();
        
        while( id != -1 )
        {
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
	            	case LINK_METADATA_FORMAT_ID:
	    				// The opposite-side index 7 must match the 7 used by addMetadataFormat,
	    				// removeMetadataFormat and removeMetadataFormats.
	    				readNNLink( in, id, LINK_METADATA_FORMAT_INDEX, (byte) 0, (byte) 7, (byte) 0 );	    			break;
	            	default:
	            		readVoid( in, id );
	                    break;
	                }
	                break;
	        		
	        	default:
	            	switch ( meta_id )
	                {
	            	default:
	            		// This class reads no attributes of its own, so every attribute entry is
	            		// consumed and dropped.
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
    

}

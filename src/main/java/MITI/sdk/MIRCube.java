package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

//The joins of this cube.
//The link between an index of this cube and an index of the dimension inside the schema modeled by this cube.
//The filters defined inside that cube.
@SuppressWarnings(value = { "all" } )
public class MIRCube extends  MIRClassifier 
{

    /**
     * for internal use only
     */
    public static final byte nbAttributes = 11;

    /**
     * for internal use only
     */
    public static final byte nbLinks = 22;

    /* CONSTRUCTOR */

    /**
     * Creates an MIRCube.
     */
    public MIRCube()
    {
        init();
    }

    /**
     * Creates an MIRCube.
     */
    public MIRCube( MIRCube arg )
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
        return new MIRCube( this );
    }

    public short getElementType()
    {
        // 85 is also the type code passed to the MIRMetaClass below; keep the two equal.
        return 85;
    }

    public boolean equals( java.lang.Object argB )
    {
        try
        {
            // Any object that is not a MIRCube yields false through the caught ClassCastException.
            return finalEquals( (MIRCube)argB );
        }
        catch( ClassCastException ex )
        {
            return false;
        }
    }


    /* PUBLIC METHODS FOR LINK LINK_FILTER */

    /**
     * for internal use only
     */
    public static final short LINK_FILTER_ID = 75;

    /**
     * for internal use only
     */
    public static final byte LINK_FILTER_INDEX = 19;

	/**
	 * Associates an MIRFilter to the current object.
     * @see #removeFilter
     * @param arg The MIRFilter to add.
     * @return The addition status.
	 */
    public final boolean addFilter( MIRFilter arg ) { return addNNLink( LINK_FILTER_INDEX, (byte) 0, LINK_FILTER_INDEX, (byte) 0, arg ); }

	/**
	 * Gets the number of MIRFilter associated to the current object.
     * @return The number of MIRFilter associated to the current object.
	 */
    public final int getFilterCount()  { return ( links[ LINK_FILTER_INDEX ] == null ) ? 0 : ( (MIRCollection)links[ LINK_FILTER_INDEX ] ).size(); }

	/**
	 * Checks if the specified MIRFilter is associated to the current object.
     * @param arg The MIRFilter the user wants to check.
     * @return The check status.
	 */
    public final boolean containsFilter( MIRFilter arg ) { return ( links[ LINK_FILTER_INDEX ] == null ) ? false : ( (MIRCollection)links[ LINK_FILTER_INDEX ] ).contains( arg ); }

    /**
	 * Gets the MIRFilter with the specified name.
	 * @param argName The name of the MIRFilter.
	 * @return the MIRFilter associated to the current object or null if not found.
     */
	public final MIRFilter getFilter( String argName )
	{
		// The slot stays null until the first filter is added, so a lookup before that returns
		// null.
		if( links[ LINK_FILTER_INDEX ] == null ) return null;
		return (MIRFilter)( (MIRCollection)links[ LINK_FILTER_INDEX ] ).get( argName );
	}

    // Returns an empty read-only iterator instead of null when no filter is linked.
    public final MIRIterator getFilterIterator() { return ( links[ LINK_FILTER_INDEX ] == null ) ? new MIRNullIterator( null ) : ( (MIRCollection)links[ LINK_FILTER_INDEX ] ).readOnlyIterator(); }

	/**
	 * Removes a MIRFilter associated to the current object.
     * @param arg The MIRFilter to remove.
     * @return The removal status.
	 */
    public final boolean removeFilter( MIRFilter arg ) { return removeNNLink( LINK_FILTER_INDEX, (byte) 19, arg ); }

	/**
	 * Removes all the MIRFilter associated to the current object.
	 */
    public final void removeFilters() { if( links[ LINK_FILTER_INDEX ] != null ) removeAllNNLink( LINK_FILTER_INDEX, (byte) 19 ); }


    /* PUBLIC METHODS FOR LINK LINK_JOIN */

    /**
     * for internal use only
     */
    public static final short LINK_JOIN_ID = 76;

    /**
     * for internal use only
     */
    public static final byte LINK_JOIN_INDEX = 20;

	/**
	 * Associates an MIRJoin to the current object.
     * @see #removeJoin
     * @param arg The MIRJoin to add.
     * @return The addition status.
	 */
    public final boolean addJoin( MIRJoin arg ) { return addNNLink( LINK_JOIN_INDEX, (byte) 0, LINK_JOIN_INDEX, (byte) 0, arg ); }

	/**
	 * Gets the number of MIRJoin associated to the current object.
     * @return The number of MIRJoin associated to the current object.
	 */
    public final int getJoinCount()  { return ( links[ LINK_JOIN_INDEX ] == null ) ? 0 : ( (MIRCollection)links[ LINK_JOIN_INDEX ] ).size(); }

	/**
	 * Checks if the specified MIRJoin is associated to the current object.
     * @param arg The MIRJoin the user wants to check.
     * @return The check status.
	 */
    public final boolean containsJoin( MIRJoin arg ) { return ( links[ LINK_JOIN_INDEX ] == null ) ? false : ( (MIRCollection)links[ LINK_JOIN_INDEX ] ).contains( arg ); }

    /**
	 * Gets the MIRJoin with the specified name.
	 * @param argName The name of the MIRJoin.
	 * @return the MIRJoin associated to the current object or null if not found.
     */
	public final MIRJoin getJoin( String argName )
	{
		if( links[ LINK_JOIN_INDEX ] == null ) return null;
		return (MIRJoin)( (MIRCollection)links[ LINK_JOIN_INDEX ] ).get( argName );
	}

    public final MIRIterator getJoinIterator() { return ( links[ LINK_JOIN_INDEX ] == null ) ? new MIRNullIterator( null ) : ( (MIRCollection)links[ LINK_JOIN_INDEX ] ).readOnlyIterator(); }

	/**
	 * Removes a MIRJoin associated to the current object.
     * @param arg The MIRJoin to remove.
     * @return The removal status.
	 */
    public final boolean removeJoin( MIRJoin arg ) { return removeNNLink( LINK_JOIN_INDEX, (byte) 20, arg ); }

	/**
	 * Removes all the MIRJoin associated to the current object.
	 */
    public final void removeJoins() { if( links[ LINK_JOIN_INDEX ] != null ) removeAllNNLink( LINK_JOIN_INDEX, (byte) 20 ); }


    /* PUBLIC METHODS FOR LINK LINK_CUBE_DIMENSION_ASSOCIATION */

    /**
     * for internal use only
     */
    public static final short LINK_CUBE_DIMENSION_ASSOCIATION_ID = 77;

    /**
     * for internal use only
     */
    public static final byte LINK_CUBE_DIMENSION_ASSOCIATION_INDEX = 21;

	/**
	 * Associates an MIRCubeDimensionAssociation to the current object.
     * @see #removeCubeDimensionAssociation
     * @param arg The MIRCubeDimensionAssociation to add.
     * @return The addition status.
	 */
    public final boolean addCubeDimensionAssociation( MIRCubeDimensionAssociation arg ) { return  arg.addUNLink( (byte) 11, LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE, this );  }

	/**
	 * Gets the number of MIRCubeDimensionAssociation associated to the current object.
     * @return The number of MIRCubeDimensionAssociation associated to the current object.
	 */
    public final int getCubeDimensionAssociationCount()  { return ( links[ LINK_CUBE_DIMENSION_ASSOCIATION_INDEX ] == null ) ? 0 : ( (MIRCollection)links[ LINK_CUBE_DIMENSION_ASSOCIATION_INDEX ] ).size(); }

	/**
	 * Checks if the specified MIRCubeDimensionAssociation is associated to the current object.
     * @param arg The MIRCubeDimensionAssociation the user wants to check.
     * @return The check status.
	 */
    public final boolean containsCubeDimensionAssociation( MIRCubeDimensionAssociation arg ) { return ( links[ LINK_CUBE_DIMENSION_ASSOCIATION_INDEX ] == null ) ? false : ( (MIRCollection)links[ LINK_CUBE_DIMENSION_ASSOCIATION_INDEX ] ).contains( arg ); }

    /**
	 * Gets the MIRCubeDimensionAssociation with the specified name.
	 * @param argName The name of the MIRCubeDimensionAssociation.
	 * @return the MIRCubeDimensionAssociation associated to the current object or null if not found.
     */
	public final MIRCubeDimensionAssociation getCubeDimensionAssociation( String argName )
	{
		// The slot stays null until the first association is added, so a lookup before that
		// returns null.
		if( links[ LINK_CUBE_DIMENSION_ASSOCIATION_INDEX ] == null ) return null;
		return (MIRCubeDimensionAssociation)( (MIRCollection)links[ LINK_CUBE_DIMENSION_ASSOCIATION_INDEX ] ).get( argName );
	}

    public final MIRIterator getCubeDimensionAssociationIterator() { return ( links[ LINK_CUBE_DIMENSION_ASSOCIATION_INDEX ] == null ) ? new MIRNullIterator( null ) : ( (MIRCollection)links[ LINK_CUBE_DIMENSION_ASSOCIATION_INDEX ] ).readOnlyIterator(); }

	/**
	 * Removes a MIRCubeDimensionAssociation associated to the current object.
     * @param arg The MIRCubeDimensionAssociation to remove.
     * @return The removal status.
	 */
    public final boolean removeCubeDimensionAssociation( MIRCubeDimensionAssociation arg ) { return removeNULink( LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, (byte) 11, arg ); }

	/**
	 * Removes all the MIRCubeDimensionAssociation associated to the current object.
	 */
    public final void removeCubeDimensionAssociations() { if( links[ LINK_CUBE_DIMENSION_ASSOCIATION_INDEX ] != null ) removeAllNULink( LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, (byte) 11 ); }



    /* PORTED METAOBJECT */

    protected static MIRMetaClass metaClass = new MIRMetaClass( MIRClassifier.staticGetMetaClass(), (short) 85, false, 0, 3 );
    // Changing this value stops existing serialized MIRCube streams from being read back.
    private static final long serialVersionUID = 8911830864055010885L;

    public static MIRMetaClass staticGetMetaClass() { return metaClass; }

    public MIRMetaClass getMetaClass() { return staticGetMetaClass(); }

    static 
    {

        // Registers filter, join and dimension association at indices 19, 20 and 21. With nbLinks
        // at 22, index 21 is the last slot. The trailing 0 and 3 above equal the attributes and
        // links registered here.
        new MIRMetaLink(metaClass, LINK_FILTER_INDEX, LINK_FILTER_ID, "", false, (byte) 0, (byte) 0, (short) 89, (short) 120 );        new MIRMetaLink(metaClass, LINK_JOIN_INDEX, LINK_JOIN_ID, "", false, (byte) 0, (byte) 0, (short) 92, (short) 149 );        new MIRMetaLink(metaClass, LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, LINK_CUBE_DIMENSION_ASSOCIATION_ID, "", false, (byte) 3, (byte) 4, (short) 86, (short) 78 );        metaClass.init();
    }

    public void resolvePlaceholder( MIRObject objDest )
    {
        super.resolvePlaceholder( objDest );
        MIRCube res = (MIRCube)objDest;
    }
    
    static final byte LINK_FILTER_FACTORY_TYPE = 0;
    static final byte LINK_JOIN_FACTORY_TYPE = 0;
    // Factory type 4 also appears as a literal in the dimension association MIRMetaLink and in
    // readNULink; all three must agree.
    static final byte LINK_CUBE_DIMENSION_ASSOCIATION_FACTORY_TYPE = 4;


    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException 
    {
        // Each collection is written with its link id, so readObject dispatches by id and does not
        // depend on this order.
        writeNLink(out, LINK_FILTER_ID, (MIRCollection)links[ LINK_FILTER_INDEX ] );
        writeNLink(out, LINK_JOIN_ID, (MIRCollection)links[ LINK_JOIN_INDEX ] );
        writeNLink(out, LINK_CUBE_DIMENSION_ASSOCIATION_ID, (MIRCollection)links[ LINK_CUBE_DIMENSION_ASSOCIATION_INDEX ] );
        // The -1 byte ends the entry list that readObject loops over.
        out.writeByte( -1 );
    }



    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException
    {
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
	            	case LINK_FILTER_ID:
	    				// Filters and joins use the same index on both sides, matching addFilter
	    				// and addJoin.
	    				readNNLink( in, id, LINK_FILTER_INDEX, (byte) 0, LINK_FILTER_INDEX, (byte) 0 );	    			break;
	            	case LINK_JOIN_ID:
	    				readNNLink( in, id, LINK_JOIN_INDEX, (byte) 0, LINK_JOIN_INDEX, (byte) 0 );	    			break;
	            	case LINK_CUBE_DIMENSION_ASSOCIATION_ID:
	    				// Read as an NU link, not an NN link. Factory type 4 and association-side
	    				// index 11 must match addCubeDimensionAssociation and
	    				// removeCubeDimensionAssociation.
	    				readNULink( in, id, LINK_CUBE_DIMENSION_ASSOCIATION_INDEX, (byte) 4, (byte) 11 ); 	    			break;
	            	default:
	            		// Unknown link ids are consumed by readVoid so the stream stays aligned.
	            		readVoid( in, id );
	                    break;
	                }
	                break;
	        		
	        	default:
	            	switch ( meta_id )
	                {
	            	default:
	            		// MIRCube reads no attributes of its own, so every attribute entry is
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

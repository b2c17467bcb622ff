/*
 * Declares an expression-node type with no attributes or links of its own: it copies itself
 * through init and then setFrom, reports element type 104, and hangs its metaclass under
 * MIRExpressionNode's. For serialization, writeObject emits only a -1 terminator. readObject loops
 * over id entries until it reaches that terminator and passes every entry to readVoid.
 */
package MITI.sdk;

@SuppressWarnings(value = { "all" } )
public class MIRConstantNode extends  MIRExpressionNode 
{

    /**
     * for internal use only
     */
    public static final byte nbAttributes = 10;

    /**
     * for internal use only
     */
    public static final byte nbLinks = 16;

    /* CONSTRUCTOR */

    /**
     * Creates an MIRConstantNode.
     */
    public MIRConstantNode()
    {
        init();
    }

    /**
     * Creates an MIRConstantNode.
     */
    public MIRConstantNode( MIRConstantNode arg )
    {
        // init runs first so setFrom copies arg onto an object in the same starting state the
        // no-arg constructor gives.
        init();
        setFrom( arg );
    }

    /**
     * Creates a copy of the current object.
     * @return a copy of the current object.
     */
    public java.lang.Object clone()
    {
        return new MIRConstantNode( this );
    }

    public short getElementType()
    {
        return 104;
    }

    public boolean equals( java.lang.Object argB )
    {
        try
        {
            // A non-MIRConstantNode argument makes the cast throw, which is caught below and
            // reported as unequal.
            return finalEquals( (MIRConstantNode)argB );
        }
        catch( ClassCastException ex )
        {
            return false;
        }
    }



    /* PORTED METAOBJECT */

    protected static MIRMetaClass metaClass = new MIRMetaClass( MIRExpressionNode.staticGetMetaClass(), (short) 104, false, 0, 0 );
    private static final long serialVersionUID = 8911830864055010904L;

    public static MIRMetaClass staticGetMetaClass() { return metaClass; }

    public MIRMetaClass getMetaClass() { return staticGetMetaClass(); }

    static 
    {

        // No attributes or links are registered before init, unlike sibling classes that add
        // MIRMetaAttribute or MIRMetaLink entries here.
        metaClass.init();
    }

    public void resolvePlaceholder( MIRObject objDest )
    {
        super.resolvePlaceholder( objDest );
        MIRConstantNode res = (MIRConstantNode)objDest;
    }
    


    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException 
    {
        // This class writes no fields, so the stream holds just the -1 that ends readObject's
        // loop.
        out.writeByte( -1 );
    }



    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException
    {
        byte id = in.readByte();
        
        // Each entry is an id byte followed by a meta id short, read until the -1 terminator.
        while( id != -1 )
        {
        	short meta_id = in.readShort();
        	// A ClassCastException on one entry is swallowed and reading continues with the next
        	// id byte.
        	try
            {
        		// ids 13 and 14 mark links, anything else an attribute
        		switch ( id )
	        	{
	        	case 13:
	        	case 14:
	            	// This class knows no link meta ids, so every link entry goes to readVoid.
	            	switch ( meta_id )
	                {
	            	default:
	            		readVoid( in, id );
	                    break;
	                }
	                break;
	        		
	        	default:
	            	switch ( meta_id )
	                {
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
    

}

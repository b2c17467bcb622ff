/*
 * Defines the SQL view association, a MIRRelationship subtype with element type 27. It joins a
 * source classifier (link slot 14) to a destination SQL view entity (link slot 13), and also
 * carries a short sequence and an alias string. Each link is one-sided in this object but keeps a
 * collection entry on the other end, so the add and remove methods update both sides.
 * validateClass reports a missing end, getDisplayName joins the two end names, and the
 * serialization methods store the two attributes directly and the two links as link records.
 */
package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRSQLViewAssociation extends MIRRelationship
{

    /**
     * Thirteen attribute slots: the sequence and the alias use indices 11 and 12, the last two.
     */
    public static final byte nbAttributes = 13;

    /**
     * Fifteen link slots: Destination and Source use 13 and 14, the last two.
     */
    public static final byte nbLinks = 15;

    public MIRSQLViewAssociation()
    {
        init();
    }

    public MIRSQLViewAssociation( MIRSQLViewAssociation association )
    {
        init();
        setFrom( association );
    }

    public Object clone()
    {
        return new MIRSQLViewAssociation( this );
    }

    public short getElementType()
    {
        return 27;
    }

    public void setFrom( MIRObject object )
    {
        super.setFrom( object );
        // The two attributes are copied here. The link slots are not touched by this override.
        aSQLTableSequence = ( (MIRSQLViewAssociation)object ).aSQLTableSequence;
        aAliasName = ( (MIRSQLViewAssociation)object ).aAliasName;
    }

    public final boolean finalEquals(MIRSQLViewAssociation association) {
		if( association == null) return false;
		// A null argument gives false. The sequence is compared by value and the alias with
		// equals, before the inherited state.
		return aSQLTableSequence == association.aSQLTableSequence 
		&& aAliasName.equals( association.aAliasName )  && super.finalEquals(association);
	}

	public boolean equals(Object obj) {
		try {
			return finalEquals( (MIRSQLViewAssociation)obj );
		} catch( ClassCastException e) {
			return false;
		}
	}

    public static final short ATTR_SQL_TABLE_SEQUENCE_ID = 148;
    
    public static final byte ATTR_SQL_TABLE_SEQUENCE_INDEX = 11;
    
    /**
     * The sequence starts at 1, the same default that writeObject passes and readObject restores.
     */
    protected transient short aSQLTableSequence = 1;

    public final void setSQLTableSequence( short sequence )
    {
        aSQLTableSequence = sequence;
    }

    public final short getSQLTableSequence()
    {
        return aSQLTableSequence;
    }

    public static final short ATTR_ALIAS_NAME_ID = 218;
    
    public static final byte ATTR_ALIAS_NAME_INDEX = 12;
    
    protected transient String aAliasName = "";

    public final void setAliasName( String aliasName )
    {
        if( aliasName == null )
        aAliasName = "";
        else
            aAliasName = aliasName;
    }

    public final String getAliasName()
    {
        return aAliasName;
    }

    public static final short LINK_DESTINATIONSQL_VIEW_ENTITY_ID = 226;
    
    public static final byte LINK_DESTINATIONSQL_VIEW_ENTITY_INDEX = 13;

    static final byte LINK_DESTINATIONSQL_VIEW_ENTITY_FACTORY_TYPE = -1;
    public final boolean addDestinationSQLViewEntity( MIRSQLViewEntity entity )
    {
        // This fills this object's slot 13. The value 19 names the entity's slot, which
        // removeDestinationSQLViewEntity treats as a collection and removes this object from.
        return addUNLink( (byte)13, (byte)19, (byte)0, entity );
    }

    public final MIRSQLViewEntity getDestinationSQLViewEntity()
    {
        // An empty slot returns null. validateClass and getDisplayName both check for that case.
        return (MIRSQLViewEntity)links[13];
    }

    public final boolean removeDestinationSQLViewEntity()
    {
        // Returns false when no destination is linked, and changes nothing.
        if( links[13] == null )
        return false;
        ( (MIRCollection)( (MIRObject)links[13] ).links[19] ).remove( this );
        // The slot is cleared only after the entity's collection has dropped this object, so
        // neither side keeps a reference to the other.
        links[13] = null;
        return true;
    }

    public static final short LINK_SOURCE_CLASSIFIER_ID = 227;
    
    public static final byte LINK_SOURCE_CLASSIFIER_INDEX = 14;

    static final byte LINK_SOURCE_CLASSIFIER_FACTORY_TYPE = -1;
    public final boolean addSourceClassifier( MIRClassifier classifier )
    {
        // Slot 14 here pairs with slot 17 on the classifier, the collection that
        // removeSourceClassifier removes this object from.
        return addUNLink( (byte)14, (byte)17, (byte)0, classifier );
    }

    public final MIRClassifier getSourceClassifier()
    {
        return (MIRClassifier)links[14];
    }

    public final boolean removeSourceClassifier()
    {
        if( links[14] == null )
        return false;
        ( (MIRCollection)( (MIRObject)links[14] ).links[17] ).remove( this );
        // Cleared after the classifier's collection has been updated, in the same order as the
        // destination case.
        links[14] = null;
        return true;
    }

    boolean validateClass( int i, Log log )
    {
        boolean valid = true;
        // The superclass result is kept, so a superclass failure still returns false even when
        // both ends are set.
        valid = super.validateClass( i, log );
        // Each missing end logs its own error, so an association with neither end reports two
        // errors in one call.
        if( getSourceClassifier() == null )
        {
            MIRValidation.addError( log, this, "valid.SQL_ASSOC_TO_SOURCE" );
            valid = false;
        }
        if( getDestinationSQLViewEntity() == null )
        {
            MIRValidation.addError( log, this, "valid.SQL_ASSOC_TO_DESTINATION" );
            valid = false;
        }
        return valid;
    }

    protected static MIRMetaClass metaClass;
    private static final long serialVersionUID = 8911830864055010827L;
    
    static {
        // MIRRelationship is initialized first, so its metaClass is already set when it is read
        // here.
        MIRMetaClass parentMetaClass = MIRRelationship.metaClass;
        metaClass = new MIRMetaClass(parentMetaClass, (short)27, false, 2, 2);
        new MIRMetaAttribute(metaClass, 11, (short)148, "SQLTableSequence", true, "java.lang.Short", null);
	new MIRMetaAttribute(metaClass, 12, (short)218, "AliasName", true, "java.lang.String", null);
	// Destination and Source register link indices 13 and 14 with ids 226 and 227, the same pairs
	// that the accessors and readObject use.
	new MIRMetaLink( metaClass, 13, (short)226, "Destination", true, (byte)1, (byte)-1, (short)25, (short)229);
	new MIRMetaLink( metaClass, 14, (short)227, "Source", true, (byte)1, (byte)-1, (short)75, (short)66);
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

    public String getDisplayName()
    {
        // A source named Customer and a destination named V_ORDERS give "Customer_V_ORDERS". A
        // missing end leaves its side empty, so an association with no ends gives "_".
        StringBuffer buffer = new StringBuffer(30);
        if( getSourceClassifier() != null )
        buffer.append( getSourceClassifier().getName() );
        buffer.append( "_" );
        if( getDestinationSQLViewEntity() != null )
        buffer.append( getDestinationSQLViewEntity().getName() );
        return buffer.toString();
    }

    public void resolvePlaceholder(MIRObject object)
    {
        super.resolvePlaceholder(object);
        MIRSQLViewAssociation association = (MIRSQLViewAssociation)object;
    }

    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        // The attributes are written with their ids and starting defaults, 1 and "". The link
        // records are not written by this method.
        writeShort(stream, (short)148, aSQLTableSequence, (short)1);
	writeString(stream, (short)218, aAliasName, "");
            stream.writeByte(255);
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // Both attributes are reset before reading, so a stream that lacks one of them leaves its
        // default.
        aSQLTableSequence = 1;
	aAliasName = "";
            byte type = stream.readByte();
        for(; type != -1; type = stream.readByte())
        {
            short id = stream.readShort();
            try
            {
                    switch ((int) type) 
                    {

                    // link records
                    case 13:
                    case 14:
                            switch ((int) id) 
                            {

                            // Link ids 226 and 227 are read only under record types 13 and 14.
                            // They use the same slot pairs as the add methods, so a loaded link
                            // matches one built in code.
                            case 226: 
                                    readUNLink(stream, type, (byte)13, (byte)19, (byte)0);
                                    break;

                            case 227: 
                                    readUNLink(stream, type, (byte)14, (byte)17, (byte)0);
                                    break;

                            default:
                                    readVoid(stream, type);
                            }
                            break;

                    default:
                            switch ((int) id) 
                            {

                            case 148: 
                                    // The value is narrowed to short, so input outside that range
                                    // wraps: 70000 becomes 4464.
                                    aSQLTableSequence = (short)(int)readInteger(stream, type);
                                    break;

                            case 218: 
                                    aAliasName = readString(stream, type);
                                    break;

                            default:
                                    readVoid(stream, type);
                            }
                            break;
                    }
            } catch(ClassCastException e) {}
        }
    }
}

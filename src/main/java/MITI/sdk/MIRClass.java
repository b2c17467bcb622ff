package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

//@GENERATE_CODE_BEGIN=JAVA-INFO

/***
 *	
 * Use to model the concept of classes, which describe a set of objects that represent the same kind of thing.
 * Classes are restricted to those used in object-oriented analysis and design. Focus on classes classes that contain the necessary information to generate a definition of the classes instances.
 * The information may specify the existence of finer class taxonomies (subclasses and superclasses) to create its interface and define its implementation.
 * Class represents a discrete type rather than a dynamic type. 
 * It can define any number of attributes to specify its structures and any number of operations to specify its behavior.
 * 
 * 
 *
 */
//@GENERATE_CODE_END

public class MIRClass
	extends MIRClassifier
{
	/********************* linked objects *******************************/
	//@GENERATE_CODE_BEGIN=MIRClass
	
	// --- constructors
	/**
	 * Creates a default MIRClass instance.
	 */
	public MIRClass( )
	{
		super();
		init();
	}
	
	/**
	 * Creates a MIRClass instance by copying the attributes of mirc
	 */
	public MIRClass( MIRClass mirc )
	{
		super();
		// init runs before setFrom, so the values taken from mirc are the last ones assigned.
		init();
		this.setFrom( mirc );
	}
	
	// --- methods
	
	/**
	 * Creates a copy of this object.
	 */
	public Object clone( )
	{
		// The copy gets this object's attribute values through the copy constructor. No link slot
		// of this class is assigned in it.
		return ( new MIRClass( this ) );
	}
	
	/**
	 * This must equal the (short) 13 given to this class's MIRMetaClass.
	 */
	public short getElementType( )
	{
		return ( 13 );
	}
	
	/**
	 * This method fills the object attributes with the attributes of 'object'
	 * @param object this might be an instance of MIRClass.
	 */
	public void setFrom( MIRObject object )
	{
		super.setFrom( object );
		
		// The argument must be a MIRClass. Any other type throws ClassCastException after
		// super.setFrom has already run. Only attribute fields are copied here; no link slot is
		// assigned.
		this.aCppClassType = ( (MIRClass) object ).aCppClassType;
		this.aCppScope = ( (MIRClass) object ).aCppScope;
		this.aCppConcurrency = ( (MIRClass) object ).aCppConcurrency;
		this.aCppAbstract = ( (MIRClass) object ).aCppAbstract;
		this.aCppPersistent = ( (MIRClass) object ).aCppPersistent;
		this.aCppMultiplicity = ( (MIRClass) object ).aCppMultiplicity;
		this.aCppSpace = ( (MIRClass) object ).aCppSpace;
		this.aDimensionalType = ( (MIRClass) object ).aDimensionalType;
		this.aDimensionalRole = ( (MIRClass) object ).aDimensionalRole;
	}
	
	/**
	 * Final method do NOT override this method, override equals instead
	 */
	public final boolean finalEquals( MIRClass object )
	{
		// A null argument is unequal. CppMultiplicity is compared by content because it is a
		// String; every other attribute here is compared with ==. super.finalEquals is reached
		// only when every attribute of this class matches.
		if ( object == null )
			return ( false );
		
		return ( this.aCppClassType == object.aCppClassType && this.aCppScope == object.aCppScope && this.aCppConcurrency == object.aCppConcurrency && this.aCppAbstract == object.aCppAbstract && this.aCppPersistent == object.aCppPersistent && this.aCppMultiplicity.equals( object.aCppMultiplicity ) && this.aCppSpace == object.aCppSpace && this.aDimensionalType == object.aDimensionalType && this.aDimensionalRole == object.aDimensionalRole && super.finalEquals( object ) ) ;
	}
	
	/**
	 * avoid overloaded equals calls from subclasses
	 */
	public boolean equals( Object object )
	{
		try
		{
			// A non-MIRClass argument makes the cast throw, and false is returned. A null argument
			// passes the cast and is rejected inside finalEquals.
			return ( finalEquals( (MIRClass) object ) ) ;
		}
		catch ( ClassCastException _e_ )
		{
			return ( false );
		}
	}
	
	
	// --- attributes
	
	/**
	 * optional for va (default =1)
	 */
	protected transient byte aCppClassType
		= 1;
	
	
	/**
	 * The _ID is the tag written to and matched in the stream. The _INDEX is the attribute's
	 * position in the meta class registration.
	 */
	public static final short ATTR_CPP_CLASS_TYPE_ID = 35;
	public static final byte ATTR_CPP_CLASS_TYPE_INDEX = 11;
	
	
	/**
	 * Sets field 'aCppClassType' to value 'aCppClassType.'
	 */
	public final void setCppClassType( byte aCppClassType )
	{
		this.aCppClassType = aCppClassType;
	}
	
	/**
	 * Gets the value of field 'aCppClassType.'.
	 */
	public final byte getCppClassType( )
	{
		return ( aCppClassType );
	}
	
	/**
	 * optional for va (default =0)
	 */
	protected transient byte aCppScope
		= 0;
	
	
	public static final short ATTR_CPP_SCOPE_ID = 39;
	public static final byte ATTR_CPP_SCOPE_INDEX = 12;
	
	
	/**
	 * Sets field 'aCppScope' to value 'aCppScope.'
	 */
	public final void setCppScope( byte aCppScope )
	{
		this.aCppScope = aCppScope;
	}
	
	/**
	 * Gets the value of field 'aCppScope.'.
	 */
	public final byte getCppScope( )
	{
		return ( aCppScope );
	}
	
	/**
	 * optional for va (default =0)
	 */
	protected transient byte aCppConcurrency
		= 0;
	
	
	public static final short ATTR_CPP_CONCURRENCY_ID = 36;
	public static final byte ATTR_CPP_CONCURRENCY_INDEX = 13;
	
	
	/**
	 * Sets field 'aCppConcurrency' to value 'aCppConcurrency.'
	 */
	public final void setCppConcurrency( byte aCppConcurrency )
	{
		this.aCppConcurrency = aCppConcurrency;
	}
	
	/**
	 * Gets the value of field 'aCppConcurrency.'.
	 */
	public final byte getCppConcurrency( )
	{
		return ( aCppConcurrency );
	}
	
	/**
	 * optional for va (default =false)
	 */
	protected transient boolean aCppAbstract
		= false;
	
	
	public static final short ATTR_CPP_ABSTRACT_ID = 34;
	public static final byte ATTR_CPP_ABSTRACT_INDEX = 14;
	
	
	/**
	 * Sets field 'aCppAbstract' to value 'aCppAbstract.'
	 */
	public final void setCppAbstract( boolean aCppAbstract )
	{
		this.aCppAbstract = aCppAbstract;
	}
	
	/**
	 * Gets the value of field 'aCppAbstract.'.
	 */
	public final boolean getCppAbstract( )
	{
		return ( aCppAbstract );
	}
	
	/**
	 * optional for va (default =false)
	 */
	protected transient boolean aCppPersistent
		= false;
	
	
	public static final short ATTR_CPP_PERSISTENT_ID = 38;
	public static final byte ATTR_CPP_PERSISTENT_INDEX = 15;
	
	
	/**
	 * Sets field 'aCppPersistent' to value 'aCppPersistent.'
	 */
	public final void setCppPersistent( boolean aCppPersistent )
	{
		this.aCppPersistent = aCppPersistent;
	}
	
	/**
	 * Gets the value of field 'aCppPersistent.'.
	 */
	public final boolean getCppPersistent( )
	{
		return ( aCppPersistent );
	}
	
	/**
	 * optional for va (default ="0")
	 */
	protected transient String aCppMultiplicity
		= "0";
	
	
	public static final short ATTR_CPP_MULTIPLICITY_ID = 37;
	public static final byte ATTR_CPP_MULTIPLICITY_INDEX = 16;
	
	
	/**
	 * Sets field 'aCppMultiplicity' to value 'aCppMultiplicity.'
	 * A null value is stored as an empty string.
	 */
	public final void setCppMultiplicity( String aCppMultiplicity )
	{
		// A null argument becomes "" rather than the declared default "0", so clearing with null
		// and then reading gives "".
		if ( aCppMultiplicity == null )
			this.aCppMultiplicity = "";
		else
			this.aCppMultiplicity = aCppMultiplicity;
	}
	
	/**
	 * Gets the value of field 'aCppMultiplicity.'.
	 */
	public final String getCppMultiplicity( )
	{
		return ( aCppMultiplicity );
	}
	
	/**
	 * optional for va (default =0)
	 */
	protected transient int aCppSpace
		= 0;
	
	
	public static final short ATTR_CPP_SPACE_ID = 40;
	public static final byte ATTR_CPP_SPACE_INDEX = 17;
	
	
	/**
	 * Sets field 'aCppSpace' to value 'aCppSpace.'
	 */
	public final void setCppSpace( int aCppSpace )
	{
		this.aCppSpace = aCppSpace;
	}
	
	/**
	 * Gets the value of field 'aCppSpace.'.
	 */
	public final int getCppSpace( )
	{
		return ( aCppSpace );
	}
	
	/**
	 * optional for va an enum (dflt 0)
	 */
	protected transient byte aDimensionalType
		= 0;
	
	
	public static final short ATTR_DIMENSIONAL_TYPE_ID = 42;
	public static final byte ATTR_DIMENSIONAL_TYPE_INDEX = 18;
	
	
	/**
	 * Sets field 'aDimensionalType' to value 'aDimensionalType.'
	 */
	public final void setDimensionalType( byte aDimensionalType )
	{
		this.aDimensionalType = aDimensionalType;
	}
	
	/**
	 * Gets the value of field 'aDimensionalType.'.
	 */
	public final byte getDimensionalType( )
	{
		return ( aDimensionalType );
	}
	
	/**
	 * optional for va (default =0)
	 */
	protected transient byte aDimensionalRole
		= 0;
	
	
	public static final short ATTR_DIMENSIONAL_ROLE_ID = 41;
	public static final byte ATTR_DIMENSIONAL_ROLE_INDEX = 19;
	
	
	/**
	 * Sets field 'aDimensionalRole' to value 'aDimensionalRole.'
	 */
	public final void setDimensionalRole( byte aDimensionalRole )
	{
		this.aDimensionalRole = aDimensionalRole;
	}
	
	/**
	 * Gets the value of field 'aDimensionalRole.'.
	 */
	public final byte getDimensionalRole( )
	{
		return ( aDimensionalRole );
	}
	
	// --- Links
	
	static final byte LINK_PRIMARY_CANDIDATE_KEY_FACTORY_TYPE = -1;
	public static final short LINK_PRIMARY_CANDIDATE_KEY_ID = 43;
	/**
	 * Link indexes are numbered separately from attribute indexes, which is why this index and
	 * ATTR_DIMENSIONAL_ROLE_INDEX can both be 19.
	 */
	public static final byte LINK_PRIMARY_CANDIDATE_KEY_INDEX = 19;
	
	
	
	
	
	/**
	 * Associate this object to the parameterized object.
	 */
	public final boolean addPrimaryCandidateKey( MIRCandidateKey primaryCandidateKey )
	{
		// This is a one-to-one link. It is made only when both this slot and slot 15 of the
		// candidate key are empty; otherwise nothing changes and false is returned. Both ends are
		// set together so each side can reach the other. A null argument throws
		// NullPointerException only when this slot is empty, because the && stops before the
		// argument is read.
		if ( links[LINK_PRIMARY_CANDIDATE_KEY_INDEX] == null && primaryCandidateKey.links[15] == null )
		{
			links[LINK_PRIMARY_CANDIDATE_KEY_INDEX] = primaryCandidateKey;
			primaryCandidateKey.links[15] = this;
			return ( true );
		}
		
		return ( false );
	}
	
	/**
	 * Gets the associated object to this object.
	 */
	public final MIRCandidateKey getPrimaryCandidateKey( )
	{
		return ( (MIRCandidateKey) links[LINK_PRIMARY_CANDIDATE_KEY_INDEX] );
	}
	
	/**
	 * Remove the associated object to this object.
	 */
	public final boolean removePrimaryCandidateKey( )
	{
		// The partner's back-reference is cleared before this slot, because the partner is
		// reachable only through this slot. Nulling this slot first would leave the partner
		// pointing here.
		if ( links[LINK_PRIMARY_CANDIDATE_KEY_INDEX] == null )
		{
			return ( false );
		}
		
		((MIRObject) links[LINK_PRIMARY_CANDIDATE_KEY_INDEX]).links[15] = null;
		links[LINK_PRIMARY_CANDIDATE_KEY_INDEX] = null;
		return ( true );
	}
	
	static final byte LINK_GROUPING_FACTORY_TYPE = -1;
	public static final short LINK_GROUPING_ID = 49;
	public static final byte LINK_GROUPING_INDEX = 20;
	
	
	
	
	
	/**
	 * Associate this object to the parameterized object.
	 */
	public final boolean addGrouping( MIRGrouping grouping )
	{
		// Slot 11 on the grouping holds the back-reference. The same number appears in
		// removeGrouping and in the readUULink call for LINK_GROUPING_ID, and all three must
		// agree.
		if ( links[LINK_GROUPING_INDEX] == null && grouping.links[11] == null )
		{
			links[LINK_GROUPING_INDEX] = grouping;
			grouping.links[11] = this;
			return ( true );
		}
		
		return ( false );
	}
	
	/**
	 * Gets the associated object to this object.
	 */
	public final MIRGrouping getGrouping( )
	{
		return ( (MIRGrouping) links[LINK_GROUPING_INDEX] );
	}
	
	/**
	 * Remove the associated object to this object.
	 */
	public final boolean removeGrouping( )
	{
		if ( links[LINK_GROUPING_INDEX] == null )
		{
			return ( false );
		}
		
		((MIRObject) links[LINK_GROUPING_INDEX]).links[11] = null;
		links[LINK_GROUPING_INDEX] = null;
		return ( true );
	}
	
	static final byte LINK_ASSOCIATION_FACTORY_TYPE = -1;
	public static final short LINK_ASSOCIATION_ID = 50;
	public static final byte LINK_ASSOCIATION_INDEX = 21;
	
	
	
	
	
	/**
	 * Associate this object to the parameterized object.
	 */
	public final boolean addAssociation( MIRAssociation association )
	{
		// Slot 13 on the association holds the back-reference. It must match removeAssociation and
		// the readUULink call for LINK_ASSOCIATION_ID.
		if ( links[LINK_ASSOCIATION_INDEX] == null && association.links[13] == null )
		{
			links[LINK_ASSOCIATION_INDEX] = association;
			association.links[13] = this;
			return ( true );
		}
		
		return ( false );
	}
	
	/**
	 * Gets the associated object to this object.
	 */
	public final MIRAssociation getAssociation( )
	{
		return ( (MIRAssociation) links[LINK_ASSOCIATION_INDEX] );
	}
	
	/**
	 * Remove the associated object to this object.
	 */
	public final boolean removeAssociation( )
	{
		if ( links[LINK_ASSOCIATION_INDEX] == null )
		{
			return ( false );
		}
		
		((MIRObject) links[LINK_ASSOCIATION_INDEX]).links[13] = null;
		links[LINK_ASSOCIATION_INDEX] = null;
		return ( true );
	}
	
	static final byte LINK_CLASS_TYPE_FACTORY_TYPE = -1;
	public static final short LINK_CLASS_TYPE_ID = 51;
	public static final byte LINK_CLASS_TYPE_INDEX = 22;
	
	
	
	
	
	/**
	 * Associate this object to the parameterized object.
	 */
	public final boolean addClassType( MIRClassType classType )
	{
		// Slot 18 on the class type holds the back-reference. It must match removeClassType and
		// the readUULink call for LINK_CLASS_TYPE_ID.
		if ( links[LINK_CLASS_TYPE_INDEX] == null && classType.links[18] == null )
		{
			links[LINK_CLASS_TYPE_INDEX] = classType;
			classType.links[18] = this;
			return ( true );
		}
		
		return ( false );
	}
	
	/**
	 * Gets the associated object to this object.
	 */
	public final MIRClassType getClassType( )
	{
		return ( (MIRClassType) links[LINK_CLASS_TYPE_INDEX] );
	}
	
	/**
	 * Remove the associated object to this object.
	 */
	public final boolean removeClassType( )
	{
		if ( links[LINK_CLASS_TYPE_INDEX] == null )
		{
			return ( false );
		}
		
		((MIRObject) links[LINK_CLASS_TYPE_INDEX]).links[18] = null;
		links[LINK_CLASS_TYPE_INDEX] = null;
		return ( true );
	}
	
	static final byte LINK_MAPPING_MODEL_FACTORY_TYPE = -1;
	public static final short LINK_MAPPING_MODEL_ID = 52;
	public static final byte LINK_MAPPING_MODEL_INDEX = 23;
	
	
	
	
	
	/**
	 * Associate this object to the parameterized object.
	 */
	public final boolean addMappingModel( MIRMappingModel mappingModel )
	{
		// Slot 5 on the mapping model holds the back-reference. It must match removeMappingModel
		// and the readUULink call for LINK_MAPPING_MODEL_ID.
		if ( links[LINK_MAPPING_MODEL_INDEX] == null && mappingModel.links[5] == null )
		{
			links[LINK_MAPPING_MODEL_INDEX] = mappingModel;
			mappingModel.links[5] = this;
			return ( true );
		}
		
		return ( false );
	}
	
	/**
	 * Gets the associated object to this object.
	 */
	public final MIRMappingModel getMappingModel( )
	{
		return ( (MIRMappingModel) links[LINK_MAPPING_MODEL_INDEX] );
	}
	
	/**
	 * Remove the associated object to this object.
	 */
	public final boolean removeMappingModel( )
	{
		if ( links[LINK_MAPPING_MODEL_INDEX] == null )
		{
			return ( false );
		}
		
		((MIRObject) links[LINK_MAPPING_MODEL_INDEX]).links[5] = null;
		links[LINK_MAPPING_MODEL_INDEX] = null;
		return ( true );
	}
	
	static final byte LINK_OPERATION_FACTORY_TYPE = 0;
	/**
	 * Link ids reuse numbers that attribute ids also use: 38 to 42 appear in both tables.
	 * readObject allows this because it picks the link switch or the attribute switch from the
	 * type byte before looking at the id. Ids only need to be unique within one table. Changing
	 * any id stops streams written with the old id from being matched.
	 */
	public static final short LINK_OPERATION_ID = 38;
	public static final byte LINK_OPERATION_INDEX = 24;
	
	
	
	/**
	 * a class is composed of a list of operations [0..n]
	 * Associate this object with the given parameterized object.
	 */
	public final boolean addOperation( MIROperation operation )
	{
		// Back index 12 must be the same number used in removeOperation, removeOperations and the
		// readNULink call for LINK_OPERATION_ID.
		return ( operation.addUNLink( (byte) 12, LINK_OPERATION_INDEX, LINK_OPERATION_FACTORY_TYPE, this ) );
	}
	
	/**
	 * @return the number of associated object with this object.
	 */
	public final int getOperationCount( )
	{
		// A null slot means no operation has been linked. In that case the count is 0, contains is
		// false, get returns null, and the iterator methods return a MIRNullIterator or a
		// ByPosition built with no collection. They never return null.
		if ( links[LINK_OPERATION_INDEX] == null )
		{
			return ( 0 );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_OPERATION_INDEX] ).size() );
		}
	}
	
	
	/**
	 * Indicates if the object is present in the collection of associated objects to this object.
	 */
	public final boolean containsOperation( MIROperation operation )
	{
		if ( links[LINK_OPERATION_INDEX] == null )
		{
			return ( false );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_OPERATION_INDEX] ).contains( operation ) );
		}
	}
	
	/**
	 * Gets the object associated to this object at the given key position
	 */
	public final MIROperation getOperation( String operationKey )
	{
		if ( links[LINK_OPERATION_INDEX] == null )
		{
			return ( null );
		}
		else
		{
			return ( (MIROperation) ( ( (MIRCollection) links[LINK_OPERATION_INDEX] ).get( operationKey ) ) );
		}
	}
	
	/**
	 * Gets the associated objects iterator.
	 */
	public final MIRIterator getOperationIterator( )
	{
		// Callers always receive an iterator, either the collection's read-only one or a
		// MIRNullIterator.
		if ( links[LINK_OPERATION_INDEX] == null )
		{
			return ( new MIRNullIterator( null ) );
		}
		else
		{
			return ( ((MIRCollection) links[LINK_OPERATION_INDEX]).readOnlyIterator() );
		}
	}
	
	/**
	 * Gets an associated objects iterator with preservation of the objects order
	 * based on their respective position parameter
	 */
	public final MIROperation.ByPosition getOperationByPosition( )
	{
		if ( links[LINK_OPERATION_INDEX] == null )
		{
			return ( new MIROperation.ByPosition() );
		}
		else
		{
			return ( new MIROperation.ByPosition( (MIRCollection)links[LINK_OPERATION_INDEX] ) );
		}
	}
	
	/**
	 * Remove the given object from the objects associated to this object.
	 */
	public final boolean removeOperation( MIROperation operation )
	{
		return ( removeNULink( LINK_OPERATION_INDEX, (byte) 12, operation ) );
	}
	
	/**
	 * Remove all the associated objects to this object.
	 */
	public final void removeOperations( )
	{
		// The null check skips removeAllNULink when nothing has been linked.
		if ( links[LINK_OPERATION_INDEX] != null )
		{
			removeAllNULink( LINK_OPERATION_INDEX, (byte) 12 );
		}
	}
	
	
	static final byte LINK_ARGUMENT_FACTORY_TYPE = 2;
	public static final short LINK_ARGUMENT_ID = 39;
	public static final byte LINK_ARGUMENT_INDEX = 25;
	
	
	
	/**
	 * Associate this object with the given parameterized object.
	 */
	public final boolean addArgument( MIRArgument argument )
	{
		// Arguments use factory type 2, while the other one-to-many links here use 0. The same
		// constant is passed again in readObject, so both uses change together.
		return ( argument.addUNLink( (byte) 13, LINK_ARGUMENT_INDEX, LINK_ARGUMENT_FACTORY_TYPE, this ) );
	}
	
	/**
	 * @return the number of associated object with this object.
	 */
	public final int getArgumentCount( )
	{
		if ( links[LINK_ARGUMENT_INDEX] == null )
		{
			return ( 0 );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_ARGUMENT_INDEX] ).size() );
		}
	}
	
	
	/**
	 * Indicates if the object is present in the collection of associated objects to this object.
	 */
	public final boolean containsArgument( MIRArgument argument )
	{
		if ( links[LINK_ARGUMENT_INDEX] == null )
		{
			return ( false );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_ARGUMENT_INDEX] ).contains( argument ) );
		}
	}
	
	/**
	 * Gets the object associated to this object at the given key position
	 */
	public final MIRArgument getArgument( String argumentKey )
	{
		if ( links[LINK_ARGUMENT_INDEX] == null )
		{
			return ( null );
		}
		else
		{
			return ( (MIRArgument) ( ( (MIRCollection) links[LINK_ARGUMENT_INDEX] ).get( argumentKey ) ) );
		}
	}
	
	/**
	 * Gets the associated objects iterator.
	 */
	public final MIRIterator getArgumentIterator( )
	{
		if ( links[LINK_ARGUMENT_INDEX] == null )
		{
			return ( new MIRNullIterator( null ) );
		}
		else
		{
			return ( ((MIRCollection) links[LINK_ARGUMENT_INDEX]).readOnlyIterator() );
		}
	}
	
	/**
	 * Gets an associated objects iterator with preservation of the objects order
	 * based on their respective position parameter
	 */
	public final MIRArgument.ByPosition getArgumentByPosition( )
	{
		if ( links[LINK_ARGUMENT_INDEX] == null )
		{
			return ( new MIRArgument.ByPosition() );
		}
		else
		{
			return ( new MIRArgument.ByPosition( (MIRCollection)links[LINK_ARGUMENT_INDEX] ) );
		}
	}
	
	/**
	 * Remove the given object from the objects associated to this object.
	 */
	public final boolean removeArgument( MIRArgument argument )
	{
		return ( removeNULink( LINK_ARGUMENT_INDEX, (byte) 13, argument ) );
	}
	
	/**
	 * Remove all the associated objects to this object.
	 */
	public final void removeArguments( )
	{
		if ( links[LINK_ARGUMENT_INDEX] != null )
		{
			removeAllNULink( LINK_ARGUMENT_INDEX, (byte) 13 );
		}
	}
	
	
	static final byte LINK_SUPERTYPE_OF_GENERALIZATION_FACTORY_TYPE = 4;
	public static final short LINK_SUPERTYPE_OF_GENERALIZATION_ID = 40;
	public static final byte LINK_SUPERTYPE_OF_GENERALIZATION_INDEX = 26;
	
	
	
	/**
	 * Associate this object with the given generalization.
	 */
	public final boolean addSupertypeOfGeneralization( MIRGeneralization supertypeOfGeneralization )
	{
		// Generalization links are many-to-many. The supertype role uses back index 14 on the
		// generalization. That number recurs in removeSupertypeOfGeneralization,
		// removeSupertypeOfGeneralizations and readObject.
		return ( addNNLink( LINK_SUPERTYPE_OF_GENERALIZATION_INDEX, LINK_SUPERTYPE_OF_GENERALIZATION_FACTORY_TYPE, (byte) 14, LINK_SUPERTYPE_OF_GENERALIZATION_FACTORY_TYPE, supertypeOfGeneralization ) );
	}
	
	/**
	 * @return the number of associated generalizations with this object.
	 */
	public final int getSupertypeOfGeneralizationCount( )
	{
		if ( links[LINK_SUPERTYPE_OF_GENERALIZATION_INDEX] == null )
		{
			return ( 0 );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_SUPERTYPE_OF_GENERALIZATION_INDEX] ).size() );
		}
	}
	
	
	/**
	 * Indicates if the generalization is present in the collection of associated generalization to this object.
	 */
	public final boolean containsSupertypeOfGeneralization( MIRGeneralization supertypeOfGeneralization )
	{
		if ( links[LINK_SUPERTYPE_OF_GENERALIZATION_INDEX] == null )
		{
			return ( false );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_SUPERTYPE_OF_GENERALIZATION_INDEX] ).contains( supertypeOfGeneralization ) );
		}
	}
	
	/**
	 * Gets the generalization associated to this object at the given key position
	 */
	public final MIRGeneralization getSupertypeOfGeneralization( String supertypeOfGeneralizationKey )
	{
		if ( links[LINK_SUPERTYPE_OF_GENERALIZATION_INDEX] == null )
		{
			return ( null );
		}
		else
		{
			return ( (MIRGeneralization) ( ( (MIRCollection) links[LINK_SUPERTYPE_OF_GENERALIZATION_INDEX] ).get( supertypeOfGeneralizationKey ) ) );
		}
	}
	
	/**
	 * Gets the associated generalizations iterator.
	 */
	public final MIRIterator getSupertypeOfGeneralizationIterator( )
	{
		if ( links[LINK_SUPERTYPE_OF_GENERALIZATION_INDEX] == null )
		{
			return ( new MIRNullIterator( null ) );
		}
		else
		{
			return ( ((MIRCollection) links[LINK_SUPERTYPE_OF_GENERALIZATION_INDEX]).readOnlyIterator() );
		}
	}
	
	
	/**
	 * Remove the given generalization from the generalizations associated to this object.
	 */
	public final boolean removeSupertypeOfGeneralization( MIRGeneralization supertypeOfGeneralization )
	{
		return ( removeNNLink( LINK_SUPERTYPE_OF_GENERALIZATION_INDEX, (byte) 14, supertypeOfGeneralization ) );
	}
	
	/**
	 * Remove all the associated generalizations to this object.
	 */
	public final void removeSupertypeOfGeneralizations( )
	{
		if ( links[LINK_SUPERTYPE_OF_GENERALIZATION_INDEX] != null )
		{
			removeAllNNLink( LINK_SUPERTYPE_OF_GENERALIZATION_INDEX, (byte) 14 );
		}
	}
	
	
	static final byte LINK_SUBTYPE_OF_GENERALIZATION_FACTORY_TYPE = 4;
	public static final short LINK_SUBTYPE_OF_GENERALIZATION_ID = 41;
	public static final byte LINK_SUBTYPE_OF_GENERALIZATION_INDEX = 27;
	
	
	
	/**
	 * Associate this object with the given generalization.
	 */
	public final boolean addSubtypeOfGeneralization( MIRGeneralization subtypeOfGeneralization )
	{
		// The subtype role uses back index 15 on the generalization. That number recurs in the two
		// remove methods and in readObject, and it must stay distinct from the 14 of the supertype
		// role.
		return ( addNNLink( LINK_SUBTYPE_OF_GENERALIZATION_INDEX, LINK_SUBTYPE_OF_GENERALIZATION_FACTORY_TYPE, (byte) 15, LINK_SUBTYPE_OF_GENERALIZATION_FACTORY_TYPE, subtypeOfGeneralization ) );
	}
	
	/**
	 * @return the number of associated generalizations with this object.
	 */
	public final int getSubtypeOfGeneralizationCount( )
	{
		if ( links[LINK_SUBTYPE_OF_GENERALIZATION_INDEX] == null )
		{
			return ( 0 );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_SUBTYPE_OF_GENERALIZATION_INDEX] ).size() );
		}
	}
	
	
	/**
	 * Indicates if the generalization is present in the collection of associated generalization to this object.
	 */
	public final boolean containsSubtypeOfGeneralization( MIRGeneralization subtypeOfGeneralization )
	{
		if ( links[LINK_SUBTYPE_OF_GENERALIZATION_INDEX] == null )
		{
			return ( false );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_SUBTYPE_OF_GENERALIZATION_INDEX] ).contains( subtypeOfGeneralization ) );
		}
	}
	
	/**
	 * Gets the generalization associated to this object at the given key position
	 */
	public final MIRGeneralization getSubtypeOfGeneralization( String subtypeOfGeneralizationKey )
	{
		if ( links[LINK_SUBTYPE_OF_GENERALIZATION_INDEX] == null )
		{
			return ( null );
		}
		else
		{
			return ( (MIRGeneralization) ( ( (MIRCollection) links[LINK_SUBTYPE_OF_GENERALIZATION_INDEX] ).get( subtypeOfGeneralizationKey ) ) );
		}
	}
	
	/**
	 * Gets the associated generalizations iterator.
	 */
	public final MIRIterator getSubtypeOfGeneralizationIterator( )
	{
		if ( links[LINK_SUBTYPE_OF_GENERALIZATION_INDEX] == null )
		{
			return ( new MIRNullIterator( null ) );
		}
		else
		{
			return ( ((MIRCollection) links[LINK_SUBTYPE_OF_GENERALIZATION_INDEX]).readOnlyIterator() );
		}
	}
	
	
	/**
	 * Remove the given generalization from the generalizations associated to this object.
	 */
	public final boolean removeSubtypeOfGeneralization( MIRGeneralization subtypeOfGeneralization )
	{
		return ( removeNNLink( LINK_SUBTYPE_OF_GENERALIZATION_INDEX, (byte) 15, subtypeOfGeneralization ) );
	}
	
	/**
	 * Remove all the associated generalizations to this object.
	 */
	public final void removeSubtypeOfGeneralizations( )
	{
		if ( links[LINK_SUBTYPE_OF_GENERALIZATION_INDEX] != null )
		{
			removeAllNNLink( LINK_SUBTYPE_OF_GENERALIZATION_INDEX, (byte) 15 );
		}
	}
	
	
	static final byte LINK_ASSOCIATION_ROLE_FACTORY_TYPE = 0;
	public static final short LINK_ASSOCIATION_ROLE_ID = 42;
	public static final byte LINK_ASSOCIATION_ROLE_INDEX = 28;
	
	
	
	/**
	 * Associate this object with the given parameterized object.
	 */
	public final boolean addAssociationRole( MIRAssociationRole associationRole )
	{
		return ( associationRole.addUNLink( (byte) 13, LINK_ASSOCIATION_ROLE_INDEX, LINK_ASSOCIATION_ROLE_FACTORY_TYPE, this ) );
	}
	
	/**
	 * @return the number of associated object with this object.
	 */
	public final int getAssociationRoleCount( )
	{
		if ( links[LINK_ASSOCIATION_ROLE_INDEX] == null )
		{
			return ( 0 );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_ASSOCIATION_ROLE_INDEX] ).size() );
		}
	}
	
	
	/**
	 * Indicates if the object is present in the collection of associated objects to this object.
	 */
	public final boolean containsAssociationRole( MIRAssociationRole associationRole )
	{
		if ( links[LINK_ASSOCIATION_ROLE_INDEX] == null )
		{
			return ( false );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_ASSOCIATION_ROLE_INDEX] ).contains( associationRole ) );
		}
	}
	
	/**
	 * Gets the object associated to this object at the given key position
	 */
	public final MIRAssociationRole getAssociationRole( String associationRoleKey )
	{
		if ( links[LINK_ASSOCIATION_ROLE_INDEX] == null )
		{
			return ( null );
		}
		else
		{
			return ( (MIRAssociationRole) ( ( (MIRCollection) links[LINK_ASSOCIATION_ROLE_INDEX] ).get( associationRoleKey ) ) );
		}
	}
	
	/**
	 * Gets the associated objects iterator.
	 */
	public final MIRIterator getAssociationRoleIterator( )
	{
		if ( links[LINK_ASSOCIATION_ROLE_INDEX] == null )
		{
			return ( new MIRNullIterator( null ) );
		}
		else
		{
			return ( ((MIRCollection) links[LINK_ASSOCIATION_ROLE_INDEX]).readOnlyIterator() );
		}
	}
	
	
	/**
	 * Remove the given object from the objects associated to this object.
	 */
	public final boolean removeAssociationRole( MIRAssociationRole associationRole )
	{
		return ( removeNULink( LINK_ASSOCIATION_ROLE_INDEX, (byte) 13, associationRole ) );
	}
	
	/**
	 * Remove all the associated objects to this object.
	 */
	public final void removeAssociationRoles( )
	{
		if ( links[LINK_ASSOCIATION_ROLE_INDEX] != null )
		{
			removeAllNULink( LINK_ASSOCIATION_ROLE_INDEX, (byte) 13 );
		}
	}
	
	
	static final byte LINK_REALIZATION_FACTORY_TYPE = 0;
	public static final short LINK_REALIZATION_ID = 44;
	public static final byte LINK_REALIZATION_INDEX = 29;
	
	
	
	/**
	 * Associate this object with the given parameterized object.
	 */
	public final boolean addRealization( MIRRealization realization )
	{
		return ( realization.addUNLink( (byte) 13, LINK_REALIZATION_INDEX, LINK_REALIZATION_FACTORY_TYPE, this ) );
	}
	
	/**
	 * @return the number of associated object with this object.
	 */
	public final int getRealizationCount( )
	{
		if ( links[LINK_REALIZATION_INDEX] == null )
		{
			return ( 0 );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_REALIZATION_INDEX] ).size() );
		}
	}
	
	
	/**
	 * Indicates if the object is present in the collection of associated objects to this object.
	 */
	public final boolean containsRealization( MIRRealization realization )
	{
		if ( links[LINK_REALIZATION_INDEX] == null )
		{
			return ( false );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_REALIZATION_INDEX] ).contains( realization ) );
		}
	}
	
	/**
	 * Gets the object associated to this object at the given key position
	 */
	public final MIRRealization getRealization( String realizationKey )
	{
		if ( links[LINK_REALIZATION_INDEX] == null )
		{
			return ( null );
		}
		else
		{
			return ( (MIRRealization) ( ( (MIRCollection) links[LINK_REALIZATION_INDEX] ).get( realizationKey ) ) );
		}
	}
	
	/**
	 * Gets the associated objects iterator.
	 */
	public final MIRIterator getRealizationIterator( )
	{
		if ( links[LINK_REALIZATION_INDEX] == null )
		{
			return ( new MIRNullIterator( null ) );
		}
		else
		{
			return ( ((MIRCollection) links[LINK_REALIZATION_INDEX]).readOnlyIterator() );
		}
	}
	
	
	/**
	 * Remove the given object from the objects associated to this object.
	 */
	public final boolean removeRealization( MIRRealization realization )
	{
		return ( removeNULink( LINK_REALIZATION_INDEX, (byte) 13, realization ) );
	}
	
	/**
	 * Remove all the associated objects to this object.
	 */
	public final void removeRealizations( )
	{
		if ( links[LINK_REALIZATION_INDEX] != null )
		{
			removeAllNULink( LINK_REALIZATION_INDEX, (byte) 13 );
		}
	}
	
	
	static final byte LINK_DEPENDENCY_FACTORY_TYPE = 0;
	public static final short LINK_DEPENDENCY_ID = 45;
	public static final byte LINK_DEPENDENCY_INDEX = 30;
	
	
	
	
	/**
	 * Associate this object with the given parameterized object.
	 */
	public final boolean addDependency( MIRDependency dependency )
	{
		return ( dependency.addUNLink( (byte) 13, LINK_DEPENDENCY_INDEX, LINK_DEPENDENCY_FACTORY_TYPE, this ) );
	}
	
	/**
	 * @return the number of associated object with this object.
	 */
	public final int getDependencyCount( )
	{
		if ( links[LINK_DEPENDENCY_INDEX] == null )
		{
			return ( 0 );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_DEPENDENCY_INDEX] ).size() );
		}
	}
	
	
	/**
	 * Indicates if the object is present in the collection of associated objects to this object.
	 */
	public final boolean containsDependency( MIRDependency dependency )
	{
		if ( links[LINK_DEPENDENCY_INDEX] == null )
		{
			return ( false );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_DEPENDENCY_INDEX] ).contains( dependency ) );
		}
	}
	
	/**
	 * Gets the object associated to this object at the given key position
	 */
	public final MIRDependency getDependency( String dependencyKey )
	{
		if ( links[LINK_DEPENDENCY_INDEX] == null )
		{
			return ( null );
		}
		else
		{
			return ( (MIRDependency) ( ( (MIRCollection) links[LINK_DEPENDENCY_INDEX] ).get( dependencyKey ) ) );
		}
	}
	
	/**
	 * Gets the associated objects iterator.
	 */
	public final MIRIterator getDependencyIterator( )
	{
		if ( links[LINK_DEPENDENCY_INDEX] == null )
		{
			return ( new MIRNullIterator( null ) );
		}
		else
		{
			return ( ((MIRCollection) links[LINK_DEPENDENCY_INDEX]).readOnlyIterator() );
		}
	}
	
	/**
	 * Remove the given object from the objects associated to this object.
	 */
	public final boolean removeDependency( MIRDependency dependency )
	{
		return ( removeNULink( LINK_DEPENDENCY_INDEX, (byte) 13, dependency ) );
	}
	
	/**
	 * Remove all the associated objects to this object.
	 */
	public final void removeDependencys( )
	{
		if ( links[LINK_DEPENDENCY_INDEX] != null )
		{
			removeAllNULink( LINK_DEPENDENCY_INDEX, (byte) 13 );
		}
	}
	
	
	static final byte LINK_SUPPLIER_OF_DEPENDENCY_FACTORY_TYPE = 0;
	public static final short LINK_SUPPLIER_OF_DEPENDENCY_ID = 46;
	public static final byte LINK_SUPPLIER_OF_DEPENDENCY_INDEX = 31;
	
	
	
	
	/**
	 * Associate this object with the given parameterized object.
	 */
	public final boolean addSupplierOfDependency( MIRDependency dependency )
	{
		// A MIRDependency can fill two roles here. addDependency uses slot 13 on the dependency,
		// while this method uses slot 14. Swapping the numbers would link the class in the wrong
		// role.
		return ( dependency.addUNLink( (byte) 14, LINK_SUPPLIER_OF_DEPENDENCY_INDEX, LINK_SUPPLIER_OF_DEPENDENCY_FACTORY_TYPE, this ) );
	}
	
	/**
	 * @return the number of associated object with this object.
	 */
	public final int getSupplierOfDependencyCount( )
	{
		if ( links[LINK_SUPPLIER_OF_DEPENDENCY_INDEX] == null )
		{
			return ( 0 );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_SUPPLIER_OF_DEPENDENCY_INDEX] ).size() );
		}
	}
	
	
	/**
	 * Indicates if the object is present in the collection of associated objects to this object.
	 */
	public final boolean containsSupplierOfDependency( MIRDependency dependency )
	{
		if ( links[LINK_SUPPLIER_OF_DEPENDENCY_INDEX] == null )
		{
			return ( false );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_SUPPLIER_OF_DEPENDENCY_INDEX] ).contains( dependency ) );
		}
	}
	
	/**
	 * Gets the object associated to this object at the given key position
	 */
	public final MIRDependency getSupplierOfDependency( String dependencyKey )
	{
		if ( links[LINK_SUPPLIER_OF_DEPENDENCY_INDEX] == null )
		{
			return ( null );
		}
		else
		{
			return ( (MIRDependency) ( ( (MIRCollection) links[LINK_SUPPLIER_OF_DEPENDENCY_INDEX] ).get( dependencyKey ) ) );
		}
	}
	
	/**
	 * Gets the associated objects iterator.
	 */
	public final MIRIterator getSupplierOfDependencyIterator( )
	{
		if ( links[LINK_SUPPLIER_OF_DEPENDENCY_INDEX] == null )
		{
			return ( new MIRNullIterator( null ) );
		}
		else
		{
			return ( ((MIRCollection) links[LINK_SUPPLIER_OF_DEPENDENCY_INDEX]).readOnlyIterator() );
		}
	}
	
	/**
	 * Remove the given object from the objects associated to this object.
	 */
	public final boolean removeSupplierOfDependency( MIRDependency dependency )
	{
		return ( removeNULink( LINK_SUPPLIER_OF_DEPENDENCY_INDEX, (byte) 14, dependency ) );
	}
	
	/**
	 * Remove all the associated objects to this object.
	 */
	public final void removeSupplierOfDependencys( )
	{
		if ( links[LINK_SUPPLIER_OF_DEPENDENCY_INDEX] != null )
		{
			removeAllNULink( LINK_SUPPLIER_OF_DEPENDENCY_INDEX, (byte) 14 );
		}
	}
	
	
	static final byte LINK_SPECIFICATION_OF_REALIZATION_FACTORY_TYPE = 0;
	public static final short LINK_SPECIFICATION_OF_REALIZATION_ID = 47;
	public static final byte LINK_SPECIFICATION_OF_REALIZATION_INDEX = 32;
	
	
	
	/**
	 * Associate this object with the given parameterized object.
	 */
	public final boolean addSpecificationOfRealization( MIRRealization specificationOfRealization )
	{
		// A MIRRealization can fill two roles here. addRealization uses slot 13 on the
		// realization, while this method uses slot 14.
		return ( specificationOfRealization.addUNLink( (byte) 14, LINK_SPECIFICATION_OF_REALIZATION_INDEX, LINK_SPECIFICATION_OF_REALIZATION_FACTORY_TYPE, this ) );
	}
	
	/**
	 * @return the number of associated object with this object.
	 */
	public final int getSpecificationOfRealizationCount( )
	{
		if ( links[LINK_SPECIFICATION_OF_REALIZATION_INDEX] == null )
		{
			return ( 0 );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_SPECIFICATION_OF_REALIZATION_INDEX] ).size() );
		}
	}
	
	
	/**
	 * Indicates if the object is present in the collection of associated objects to this object.
	 */
	public final boolean containsSpecificationOfRealization( MIRRealization specificationOfRealization )
	{
		if ( links[LINK_SPECIFICATION_OF_REALIZATION_INDEX] == null )
		{
			return ( false );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_SPECIFICATION_OF_REALIZATION_INDEX] ).contains( specificationOfRealization ) );
		}
	}
	
	/**
	 * Gets the object associated to this object at the given key position
	 */
	public final MIRRealization getSpecificationOfRealization( String specificationOfRealizationKey )
	{
		if ( links[LINK_SPECIFICATION_OF_REALIZATION_INDEX] == null )
		{
			return ( null );
		}
		else
		{
			return ( (MIRRealization) ( ( (MIRCollection) links[LINK_SPECIFICATION_OF_REALIZATION_INDEX] ).get( specificationOfRealizationKey ) ) );
		}
	}
	
	/**
	 * Gets the associated objects iterator.
	 */
	public final MIRIterator getSpecificationOfRealizationIterator( )
	{
		if ( links[LINK_SPECIFICATION_OF_REALIZATION_INDEX] == null )
		{
			return ( new MIRNullIterator( null ) );
		}
		else
		{
			return ( ((MIRCollection) links[LINK_SPECIFICATION_OF_REALIZATION_INDEX]).readOnlyIterator() );
		}
	}
	
	/**
	 * Remove the given object from the objects associated to this object.
	 */
	public final boolean removeSpecificationOfRealization( MIRRealization specificationOfRealization )
	{
		return ( removeNULink( LINK_SPECIFICATION_OF_REALIZATION_INDEX, (byte) 14, specificationOfRealization ) );
	}
	
	/**
	 * Remove all the associated objects to this object.
	 */
	public final void removeSpecificationOfRealizations( )
	{
		if ( links[LINK_SPECIFICATION_OF_REALIZATION_INDEX] != null )
		{
			removeAllNULink( LINK_SPECIFICATION_OF_REALIZATION_INDEX, (byte) 14 );
		}
	}
	
	
	static final byte LINK_INDEX_FACTORY_TYPE = 0;
	public static final short LINK_INDEX_ID = 48;
	public static final byte LINK_INDEX_INDEX = 33;
	
	
	
	/**
	 * is a collection of indexes that are allocated on the class' aggregates
	 * Associate this object with the given parameterized object.
	 */
	public final boolean addIndex( MIRIndex index )
	{
		// Back index 11 must match removeIndex, removeIndexs and the readNULink call for
		// LINK_INDEX_ID.
		return ( index.addUNLink( (byte) 11, LINK_INDEX_INDEX, LINK_INDEX_FACTORY_TYPE, this ) );
	}
	
	/**
	 * @return the number of associated object with this object.
	 */
	public final int getIndexCount( )
	{
		if ( links[LINK_INDEX_INDEX] == null )
		{
			return ( 0 );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_INDEX_INDEX] ).size() );
		}
	}
	
	
	/**
	 * Indicates if the object is present in the collection of associated objects to this object.
	 */
	public final boolean containsIndex( MIRIndex index )
	{
		if ( links[LINK_INDEX_INDEX] == null )
		{
			return ( false );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_INDEX_INDEX] ).contains( index ) );
		}
	}
	
	/**
	 * Gets the object associated to this object at the given key position
	 */
	public final MIRIndex getIndex( String indexKey )
	{
		if ( links[LINK_INDEX_INDEX] == null )
		{
			return ( null );
		}
		else
		{
			return ( (MIRIndex) ( ( (MIRCollection) links[LINK_INDEX_INDEX] ).get( indexKey ) ) );
		}
	}
	
	/**
	 * Gets the associated objects iterator.
	 */
	public final MIRIterator getIndexIterator( )
	{
		if ( links[LINK_INDEX_INDEX] == null )
		{
			return ( new MIRNullIterator( null ) );
		}
		else
		{
			return ( ((MIRCollection) links[LINK_INDEX_INDEX]).readOnlyIterator() );
		}
	}
	
	
	/**
	 * Remove the given object from the objects associated to this object.
	 */
	public final boolean removeIndex( MIRIndex index )
	{
		return ( removeNULink( LINK_INDEX_INDEX, (byte) 11, index ) );
	}
	
	/**
	 * Remove all the associated objects to this object.
	 */
	public final void removeIndexs( )
	{
		if ( links[LINK_INDEX_INDEX] != null )
		{
			removeAllNULink( LINK_INDEX_INDEX, (byte) 11 );
		}
	}
	
	
	static final byte LINK_KEY_FACTORY_TYPE = 0;
	public static final short LINK_KEY_ID = 54;
	public static final byte LINK_KEY_INDEX = 34;
	
	
	
	/**
	 * is a collection of constraints that may be associated with the definition of the class.
	 * Associate this object with the given parameterized object.
	 */
	public final boolean addKey( MIRKey key )
	{
		// Back index 12 must match removeKey, removeKeys and the readNULink call for LINK_KEY_ID.
		return ( key.addUNLink( (byte) 12, LINK_KEY_INDEX, LINK_KEY_FACTORY_TYPE, this ) );
	}
	
	/**
	 * @return the number of associated object with this object.
	 */
	public final int getKeyCount( )
	{
		if ( links[LINK_KEY_INDEX] == null )
		{
			return ( 0 );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_KEY_INDEX] ).size() );
		}
	}
	
	
	/**
	 * Indicates if the object is present in the collection of associated objects to this object.
	 */
	public final boolean containsKey( MIRKey key )
	{
		if ( links[LINK_KEY_INDEX] == null )
		{
			return ( false );
		}
		else
		{
			return ( ( (MIRCollection) links[LINK_KEY_INDEX] ).contains( key ) );
		}
	}
	
	/**
	 * Gets the object associated to this object at the given key position
	 */
	public final MIRKey getKey( String keyKey )
	{
		if ( links[LINK_KEY_INDEX] == null )
		{
			return ( null );
		}
		else
		{
			return ( (MIRKey) ( ( (MIRCollection) links[LINK_KEY_INDEX] ).get( keyKey ) ) );
		}
	}
	
	/**
	 * Gets the associated objects iterator.
	 */
	public final MIRIterator getKeyIterator( )
	{
		if ( links[LINK_KEY_INDEX] == null )
		{
			return ( new MIRNullIterator( null ) );
		}
		else
		{
			return ( ((MIRCollection) links[LINK_KEY_INDEX]).readOnlyIterator() );
		}
	}
	
	
	/**
	 * Remove the given object from the objects associated to this object.
	 */
	public final boolean removeKey( MIRKey key )
	{
		return ( removeNULink( LINK_KEY_INDEX, (byte) 12, key ) );
	}
	
	/**
	 * Remove all the associated objects to this object.
	 */
	public final void removeKeys( )
	{
		if ( links[LINK_KEY_INDEX] != null )
		{
			removeAllNULink( LINK_KEY_INDEX, (byte) 12 );
		}
	}
	
	
	//@GENERATE_CODE_END
	
	
	
	/********************* statics *******************************/
	
	//@GENERATE_CODE_BEGIN=MIRClass
	
	protected static MIRMetaClass metaClass
		= new MIRMetaClass(
			MIRClassifier.metaClass,
			(short) 13,
			false,
			9,
			16 );
	
	// registers the attributes and links of this class in its meta class
	static
	{
		// Each entry's index and id must equal the matching ATTR_*_INDEX and ATTR_*_ID constants.
		// The type name must match the field's Java type: Byte for the byte fields, Boolean,
		// String, and Integer for aCppSpace.
		new MIRMetaAttribute( metaClass, 11, (short) 35, "CppClassType", true, "java.lang.Byte", "MITI.sdk.MIRClassCategoryType" );
		new MIRMetaAttribute( metaClass, 12, (short) 39, "CppScope", true, "java.lang.Byte", "MITI.sdk.MIRVisibilityType" );
		new MIRMetaAttribute( metaClass, 13, (short) 36, "CppConcurrency", true, "java.lang.Byte", "MITI.sdk.MIRConcurrencyType" );
		new MIRMetaAttribute( metaClass, 14, (short) 34, "CppAbstract", true, "java.lang.Boolean", null );
		new MIRMetaAttribute( metaClass, 15, (short) 38, "CppPersistent", true, "java.lang.Boolean", null );
		new MIRMetaAttribute( metaClass, 16, (short) 37, "CppMultiplicity", true, "java.lang.String", null );
		new MIRMetaAttribute( metaClass, 17, (short) 40, "CppSpace", true, "java.lang.Integer", null );
		new MIRMetaAttribute( metaClass, 18, (short) 42, "DimensionalType", true, "java.lang.Byte", "MITI.sdk.MIRDimensionalType" );
		new MIRMetaAttribute( metaClass, 19, (short) 41, "DimensionalRole", true, "java.lang.Byte", "MITI.sdk.MIRDimensionalRoleType" );
		// The link entries use the same index and id pairs as the LINK_*_INDEX and LINK_*_ID
		// constants. The fifth argument is true for exactly the five single-valued links (indexes
		// 19 to 23) and false for the collection links (24 to 34).
		new MIRMetaLink( metaClass, 19, (short) 43, "Primary", true, (byte) 1, (byte) -1, (short) 21, (short) 35 );
		new MIRMetaLink( metaClass, 20, (short) 49, "", true, (byte) 3, (byte) -1, (short) 65, (short) 132 );
		new MIRMetaLink( metaClass, 21, (short) 50, "", true, (byte) 1, (byte) -1, (short) 17, (short) 7 );
		new MIRMetaLink( metaClass, 22, (short) 51, "", true, (byte) 1, (byte) -1, (short) 66, (short) 62 );
		new MIRMetaLink( metaClass, 23, (short) 52, "", true, (byte) 2, (byte) -1, (short) 80, (short) 244 );
		new MIRMetaLink( metaClass, 24, (short) 38, "", false, (byte) 3, (byte) 0, (short) 23, (short) 194 );
		new MIRMetaLink( metaClass, 25, (short) 39, "", false, (byte) 3, (byte) 2, (short) 24, (short) 5 );
		new MIRMetaLink( metaClass, 26, (short) 40, "SupertypeOf", false, (byte) 0, (byte) 4, (short) 16, (short) 129 );
		new MIRMetaLink( metaClass, 27, (short) 41, "SubtypeOf", false, (byte) 1, (byte) 4, (short) 16, (short) 130 );
		new MIRMetaLink( metaClass, 28, (short) 42, "", false, (byte) 0, (byte) 0, (short) 18, (short) 10 );
		new MIRMetaLink( metaClass, 29, (short) 44, "", false, (byte) 0, (byte) 0, (short) 41, (short) 224 );
		new MIRMetaLink( metaClass, 30, (short) 45, "", false, (byte) 0, (byte) 0, (short) 40, (short) 82 );
		new MIRMetaLink( metaClass, 31, (short) 46, "SupplierOf", false, (byte) 0, (byte) 0, (short) 40, (short) 83 );
		new MIRMetaLink( metaClass, 32, (short) 47, "SpecificationOf", false, (byte) 0, (byte) 0, (short) 41, (short) 225 );
		new MIRMetaLink( metaClass, 33, (short) 48, "", false, (byte) 3, (byte) 0, (short) 51, (short) 143 );
		new MIRMetaLink( metaClass, 34, (short) 54, "", false, (byte) 3, (byte) 0, (short) 20, (short) 155 );
		// This runs only after every attribute and link of this class is registered above, so new
		// registrations belong before it.
		metaClass.init();
	}
	
	//@GENERATE_CODE_END
	
	/********************* attributes *******************************/
	
	//@GENERATE_CODE_BEGIN=MIRClass
	
	private static final long serialVersionUID
		= 8911830864055010813L;
	
	/**
	* Returns the static representation of a MIRClass's class.
	* Provides information on all methods, attributes and links.
	*/
	public static MIRMetaClass staticGetMetaClass() { return ( metaClass ); }
	
	/**
	* Returns the representation of a MIRClass element's class.
	* Provides information on all methods, attributes and links.
	*/
	public MIRMetaClass getMetaClass(){ return ( metaClass ); }
	
	//@GENERATE_CODE_END
	
	/********************* constants **************************/
	
	//@GENERATE_CODE_BEGIN=MIRClass
	
	public static final byte nbAttributes = 20;
	/**
	 * nbAttributes is the highest attribute index, 19, plus one, and nbLinks is the highest link
	 * index, 34, plus one. The 9 and 16 given to the MIRMetaClass are the entries this class
	 * itself adds: attribute indexes 11 to 19 (9 entries) and link indexes 19 to 34 (16 entries).
	 */
	public static final byte nbLinks = 35;
	
	//@GENERATE_CODE_END
	
	/********************** methods ****************************/
	
	//@GENERATE_CODE_BEGIN=MIRClass
	
	/**
	* Called to resolve a placeholder that points to this object
	* */
	public void resolvePlaceholder( MIRObject placeholder )
	{
		super.resolvePlaceholder( placeholder );
		
		// The cast throws ClassCastException when the placeholder is not a MIRClass. That happens
		// only after super.resolvePlaceholder has run.
		MIRClass obj = (MIRClass)placeholder;
	}
	
	//@GENERATE_CODE_END
	
	/****************** streaming methods ***********************/
	
	//@GENERATE_CODE_BEGIN=MIRClass
	
	/**
	* Method required by the serialization service.
	* This method defines which fields are serialized.
	*/
	private void writeObject( ObjectOutputStream myOutputStream ) throws java.io.IOException
	{
		// Each write call is given the field's declared default. These defaults must stay equal to
		// the field initializers and to the resets at the top of readObject, or a value can change
		// across a write and read.
		writeByte( myOutputStream, MIRClass.ATTR_CPP_CLASS_TYPE_ID, aCppClassType, (byte)1 );
		writeByte( myOutputStream, MIRClass.ATTR_CPP_SCOPE_ID, aCppScope, (byte)0 );
		writeByte( myOutputStream, MIRClass.ATTR_CPP_CONCURRENCY_ID, aCppConcurrency, (byte)0 );
		writeBoolean( myOutputStream, MIRClass.ATTR_CPP_ABSTRACT_ID, aCppAbstract, false );
		writeBoolean( myOutputStream, MIRClass.ATTR_CPP_PERSISTENT_ID, aCppPersistent, false );
		writeString( myOutputStream, MIRClass.ATTR_CPP_MULTIPLICITY_ID, aCppMultiplicity, "0" );
		writeInt( myOutputStream, MIRClass.ATTR_CPP_SPACE_ID, aCppSpace, 0 );
		writeByte( myOutputStream, MIRClass.ATTR_DIMENSIONAL_TYPE_ID, aDimensionalType, (byte)0 );
		writeByte( myOutputStream, MIRClass.ATTR_DIMENSIONAL_ROLE_ID, aDimensionalRole, (byte)0 );
		
		// Among the single-valued links, only the grouping is written here. readObject also
		// accepts the primary candidate key, association, class type and mapping model ids, so its
		// switch must keep those cases even though this method does not write them.
		writeULink( myOutputStream, MIRClass.LINK_GROUPING_ID, (MIRObject) links[LINK_GROUPING_INDEX] );
		writeNLink( myOutputStream, MIRClass.LINK_OPERATION_ID, (MIRCollection) links[LINK_OPERATION_INDEX] );
		writeNLink( myOutputStream, MIRClass.LINK_ARGUMENT_ID, (MIRCollection) links[LINK_ARGUMENT_INDEX] );
		writeNLink( myOutputStream, MIRClass.LINK_SUPERTYPE_OF_GENERALIZATION_ID, (MIRCollection) links[LINK_SUPERTYPE_OF_GENERALIZATION_INDEX] );
		writeNLink( myOutputStream, MIRClass.LINK_ASSOCIATION_ROLE_ID, (MIRCollection) links[LINK_ASSOCIATION_ROLE_INDEX] );
		writeNLink( myOutputStream, MIRClass.LINK_REALIZATION_ID, (MIRCollection) links[LINK_REALIZATION_INDEX] );
		writeNLink( myOutputStream, MIRClass.LINK_DEPENDENCY_ID, (MIRCollection) links[LINK_DEPENDENCY_INDEX] );
		writeNLink( myOutputStream, MIRClass.LINK_SUPPLIER_OF_DEPENDENCY_ID, (MIRCollection) links[LINK_SUPPLIER_OF_DEPENDENCY_INDEX] );
		writeNLink( myOutputStream, MIRClass.LINK_SPECIFICATION_OF_REALIZATION_ID, (MIRCollection) links[LINK_SPECIFICATION_OF_REALIZATION_INDEX] );
		writeNLink( myOutputStream, MIRClass.LINK_INDEX_ID, (MIRCollection) links[LINK_INDEX_INDEX] );
		writeNLink( myOutputStream, MIRClass.LINK_KEY_ID, (MIRCollection) links[LINK_KEY_INDEX] );
		
		// end of object marker
		myOutputStream.writeByte( -1 );
	}
	
	/**
	* Required by the serialization service.
	* Reads (type, id) tagged values until the end of object marker;
	* types 13 and 14 are links, all others are attributes.
	*/
	private void readObject( ObjectInputStream myInputStream ) throws java.io.IOException, ClassNotFoundException
	{
		// Transient fields do not run their declared initializers when an object is deserialized,
		// so they arrive as 0, false or null. These two are the only ones whose declared defaults
		// differ from that (1 and "0"), so they are reset before the loop. Any field whose tag
		// never appears in the stream keeps its starting value.
		aCppClassType = 1;
		aCppMultiplicity = "0";
		byte linkFactoryType = myInputStream.readByte();
		
		// Each entry is a type byte, a short id and a value. A type byte of -1 ends the object, so
		// no real entry may use -1 as its type. When the same attribute id appears twice, the
		// later value overwrites the earlier one.
		while ( linkFactoryType != -1 )
		{
			short currentID = myInputStream.readShort();
			
			try
			{
				if ( linkFactoryType == 13 || linkFactoryType == 14 )
				{
					switch( currentID )
					{
						case MIRClass.LINK_MAPPING_MODEL_ID:
							readUULink( myInputStream, linkFactoryType, LINK_MAPPING_MODEL_INDEX, (byte) 5 );
							break;
						case MIRClass.LINK_OPERATION_ID:
							readNULink( myInputStream, linkFactoryType, LINK_OPERATION_INDEX, LINK_OPERATION_FACTORY_TYPE, (byte) 12 );
							break;
						case MIRClass.LINK_ARGUMENT_ID:
							readNULink( myInputStream, linkFactoryType, LINK_ARGUMENT_INDEX, LINK_ARGUMENT_FACTORY_TYPE, (byte) 13 );
							break;
						case MIRClass.LINK_SUPERTYPE_OF_GENERALIZATION_ID:
							// Both generalization roles pass both factory types to readNNLink. The
							// two types are currently equal (4).
							readNNLink( myInputStream, linkFactoryType, LINK_SUPERTYPE_OF_GENERALIZATION_INDEX, LINK_SUPERTYPE_OF_GENERALIZATION_FACTORY_TYPE, (byte) 14, LINK_SUBTYPE_OF_GENERALIZATION_FACTORY_TYPE );
							break;
						case MIRClass.LINK_SUBTYPE_OF_GENERALIZATION_ID:
							readNNLink( myInputStream, linkFactoryType, LINK_SUBTYPE_OF_GENERALIZATION_INDEX, LINK_SUPERTYPE_OF_GENERALIZATION_FACTORY_TYPE, (byte) 15, LINK_SUBTYPE_OF_GENERALIZATION_FACTORY_TYPE );
							break;
						case MIRClass.LINK_ASSOCIATION_ROLE_ID:
							readNULink( myInputStream, linkFactoryType, LINK_ASSOCIATION_ROLE_INDEX, LINK_ASSOCIATION_ROLE_FACTORY_TYPE, (byte) 13 );
							break;
						case MIRClass.LINK_REALIZATION_ID:
							readNULink( myInputStream, linkFactoryType, LINK_REALIZATION_INDEX, LINK_REALIZATION_FACTORY_TYPE, (byte) 13 );
							break;
						case MIRClass.LINK_DEPENDENCY_ID:
							readNULink( myInputStream, linkFactoryType, LINK_DEPENDENCY_INDEX, LINK_DEPENDENCY_FACTORY_TYPE, (byte) 13 );
							break;
						case MIRClass.LINK_SUPPLIER_OF_DEPENDENCY_ID:
							readNULink( myInputStream, linkFactoryType, LINK_SUPPLIER_OF_DEPENDENCY_INDEX, LINK_DEPENDENCY_FACTORY_TYPE, (byte) 14 );
							break;
						case MIRClass.LINK_SPECIFICATION_OF_REALIZATION_ID:
							readNULink( myInputStream, linkFactoryType, LINK_SPECIFICATION_OF_REALIZATION_INDEX, LINK_REALIZATION_FACTORY_TYPE, (byte) 14 );
							break;
						case MIRClass.LINK_INDEX_ID:
							readNULink( myInputStream, linkFactoryType, LINK_INDEX_INDEX, LINK_INDEX_FACTORY_TYPE, (byte) 11 );
							break;
						case MIRClass.LINK_KEY_ID:
							readNULink( myInputStream, linkFactoryType, LINK_KEY_INDEX, LINK_KEY_FACTORY_TYPE, (byte) 12 );
							break;
						case MIRClass.LINK_PRIMARY_CANDIDATE_KEY_ID:
							readUULink( myInputStream, linkFactoryType, LINK_PRIMARY_CANDIDATE_KEY_INDEX, (byte) 15 );
							break;
						case MIRClass.LINK_GROUPING_ID:
							readUULink( myInputStream, linkFactoryType, LINK_GROUPING_INDEX, (byte) 11 );
							break;
						case MIRClass.LINK_ASSOCIATION_ID:
							readUULink( myInputStream, linkFactoryType, LINK_ASSOCIATION_INDEX, (byte) 13 );
							break;
						case MIRClass.LINK_CLASS_TYPE_ID:
							readUULink( myInputStream, linkFactoryType, LINK_CLASS_TYPE_INDEX, (byte) 18 );
							break;
						default:
							// An unknown link id is consumed with readVoid rather than rejected,
							// so the next readByte lands on the following type byte.
							readVoid( myInputStream, linkFactoryType );
							break;
					}
				}
				else
				{
					switch( currentID )
					{
						case MIRClass.ATTR_CPP_CLASS_TYPE_ID:
							// Only the low 8 bits of the stored integer are kept, so 300 is read
							// back as 44 and 200 as -56. The same narrowing applies to the other
							// byte attributes below.
							aCppClassType = (byte) (int) readInteger( myInputStream, linkFactoryType );
							break;
						case MIRClass.ATTR_CPP_SCOPE_ID:
							aCppScope = (byte) (int) readInteger( myInputStream, linkFactoryType );
							break;
						case MIRClass.ATTR_CPP_CONCURRENCY_ID:
							aCppConcurrency = (byte) (int) readInteger( myInputStream, linkFactoryType );
							break;
						case MIRClass.ATTR_CPP_ABSTRACT_ID:
							aCppAbstract = readBoolean( myInputStream, linkFactoryType );
							break;
						case MIRClass.ATTR_CPP_PERSISTENT_ID:
							aCppPersistent = readBoolean( myInputStream, linkFactoryType );
							break;
						case MIRClass.ATTR_CPP_MULTIPLICITY_ID:
							// The string is stored directly rather than through
							// setCppMultiplicity, so that setter's null-to-empty rule does not
							// apply to values read from the stream.
							aCppMultiplicity = readString( myInputStream, linkFactoryType );
							break;
						case MIRClass.ATTR_CPP_SPACE_ID:
							aCppSpace = (int) readInteger( myInputStream, linkFactoryType );
							break;
						case MIRClass.ATTR_DIMENSIONAL_TYPE_ID:
							aDimensionalType = (byte) (int) readInteger( myInputStream, linkFactoryType );
							break;
						case MIRClass.ATTR_DIMENSIONAL_ROLE_ID:
							aDimensionalRole = (byte) (int) readInteger( myInputStream, linkFactoryType );
							break;
						default:
							// An unknown attribute id is consumed the same way, which keeps the
							// stream aligned for the entries after it.
							readVoid( myInputStream, linkFactoryType );
							break;
					}
				}
			
			}
			catch ( ClassCastException _e_ )
			{
				// values of an unexpected type are skipped
			}
			
			linkFactoryType = myInputStream.readByte();
		}
	}
	
	//@GENERATE_CODE_END
}

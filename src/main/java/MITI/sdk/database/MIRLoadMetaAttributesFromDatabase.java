/*
 * Reads stored meta attribute rows, each an object id, an attribute definition id and a text
 * value, from the mir_meta_attribute table and applies every value to an object already held in a
 * caller-supplied Hashtable keyed by object id. The single method run picks a query for a whole
 * model or for one object, then walks the result set row by row. For each row it finds the target
 * object, reads the object's own element type code, and hands the object, cast to the class tied
 * to that code, to the matching MIRSetMetaAttribute handler. The objects must therefore be created
 * and placed in the table before run is called, and any failure stops the walk and reaches the
 * caller as a RuntimeException.
 */
package MITI.sdk.database;

import MITI.MIRException;
import MITI.sdk.MIRAggregationRule;
import MITI.sdk.MIRAliasClassifier;
import MITI.sdk.MIRAliasFeature;
import MITI.sdk.MIRAliasType;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRArtificialAttribute;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRAttributeMap;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBranchingNode;
import MITI.sdk.MIRBusinessRule;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassDiagram;
import MITI.sdk.MIRClassMap;
import MITI.sdk.MIRClassType;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRConfigurationFormat;
import MITI.sdk.MIRConstantNode;
import MITI.sdk.MIRCube;
import MITI.sdk.MIRCubeDimensionAssociation;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataMovementFormat;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDelimiterNode;
import MITI.sdk.MIRDependency;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRDirectory;
import MITI.sdk.MIRDrillPath;
import MITI.sdk.MIRDrillPathLevelAssociation;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIREnumeratedAttributeMap;
import MITI.sdk.MIREnumeratedTypeMap;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFileFormat;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRGeneralization;
import MITI.sdk.MIRGrouping;
import MITI.sdk.MIRHierarchy;
import MITI.sdk.MIRHierarchyLevelAssociation;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinRole;
import MITI.sdk.MIRKeyMap;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRLevelAssociation;
import MITI.sdk.MIRLevelAttribute;
import MITI.sdk.MIRLevelKey;
import MITI.sdk.MIRMappingFormat;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelFormat;
import MITI.sdk.MIRNote;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIROperation;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRPhysicalObject;
import MITI.sdk.MIRPhysicalRelationship;
import MITI.sdk.MIRPhysicalTarget;
import MITI.sdk.MIRPredicate;
import MITI.sdk.MIRPredicateNode;
import MITI.sdk.MIRProduct;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRPrompt;
import MITI.sdk.MIRPromptAnswer;
import MITI.sdk.MIRPropertyElementTypeScope;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRRealization;
import MITI.sdk.MIRRecordFileSchema;
import MITI.sdk.MIRRelationshipProjection;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportAttribute;
import MITI.sdk.MIRReportAxis;
import MITI.sdk.MIRReportChart;
import MITI.sdk.MIRReportDataSet;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportList;
import MITI.sdk.MIRReportMatrix;
import MITI.sdk.MIRReportPage;
import MITI.sdk.MIRReportPageBody;
import MITI.sdk.MIRReportPageFooter;
import MITI.sdk.MIRReportPageHeader;
import MITI.sdk.MIRReportRectangle;
import MITI.sdk.MIRReportTable;
import MITI.sdk.MIRReportText;
import MITI.sdk.MIRSQLViewAssociation;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRStatementNode;
import MITI.sdk.MIRStepPrecedence;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRSynonym;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationActivity;
import MITI.sdk.MIRTransformationStep;
import MITI.sdk.MIRTransformationTask;
import MITI.sdk.MIRTrigger;
import MITI.sdk.MIRTypeValue;
import MITI.sdk.MIRTypeValueMap;
import MITI.sdk.MIRVersion;
import MITI.sdk.MIRXmlSchema;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Hashtable;

/**
 * Set all special meta attribute.
 */
/* package */ class MIRLoadMetaAttributesFromDatabase 
{
    /**
     * Whole-model query: the caller's number is appended after model_id=, so every meta attribute
     * row stored for that model is returned. No ORDER BY is given, so rows arrive in whatever
     * order the database returns them and are applied in that order. The three selected column
     * names must match the labels read inside the loop, because getString looks each column up by
     * label.
     */
    private static String LOAD_META_ATTRIBUTE                   = "select class_id,attribute_definition_id,val from mir_meta_attribute where model_id=";
    /**
     * Single-object query: it selects the same three columns but filters on class_id, so in
     * one_object mode the number passed to run as model_id is compared with the object's own id.
     * For example, run(con, objects, 42, true) executes the text ending in class_id=42 and returns
     * only the rows for object 42, which must still be present in objects.
     */
    private static String LOAD_ONE_META_ATTRIBUTE               = "select class_id,attribute_definition_id,val from mir_meta_attribute where class_id=";

    /**
     * Applies every stored meta attribute for a model, or for one object, to objects already
     * present in the objects table. The connection is only borrowed: the statement and result set
     * are closed here, but con is left open. Nothing is returned; a normal return means every row
     * was matched to an object and dispatched, and any failure arrives as an unchecked
     * RuntimeException whose cause is the original exception, so callers need not declare
     * SQLException or MIRException.
     */
    public static void run( Connection con, Hashtable objects, long model_id, boolean one_object ) 
    {   	
        // Both start as null so the finally block can try to close them even when createStatement
        // or executeQuery fails before assignment; closing a still-null reference throws
        // NullPointerException, which the empty catch there absorbs.
        Statement statement         = null;
        ResultSet resultSet         = null;

        // Any exception raised inside this block ends the row loop at that point. Rows already
        // handed to MIRSetMetaAttribute stay applied, the remaining rows are not read, and run
        // passes the error to the caller in a RuntimeException. A bad row therefore leaves the
        // objects only partly updated.
        try
        {
	        // The statement uses JDBC defaults, so the result set is read once from start to end
	        // by the loop below; no row is reread.
	        statement               = con.createStatement();
	        // The ternary picks the query text and the long is concatenated as decimal digits. For
	        // example, model_id 7 with one_object false gives a query ending in model_id=7.
	        // Comparing one_object with true is the same as testing one_object itself.
	        resultSet               = statement.executeQuery( (one_object==true ? LOAD_ONE_META_ATTRIBUTE : LOAD_META_ATTRIBUTE) + model_id);

	        // Each row is one attribute value for one object. An empty result leaves the loop at
	        // once and run returns with no object touched; that is not treated as an error.
	        while ( resultSet.next() ) 
	        {
	            // Ids are read as strings and parsed, so the column may be any type whose text
	            // form is a plain decimal long. A SQL NULL makes getString return null and
	            // parseLong then throws NumberFormatException, as does text such as 12.0 or a
	            // number beyond the long range; any of these ends the load through the catch
	            // below.
	            long class_id                       = Long.parseLong( resultSet.getString( "class_id" ) );
	            // The definition id must fit a short, from -32768 to 32767; a stored value of
	            // 40000 makes parseShort throw NumberFormatException and stops the load. The
	            // parsed short is what each handler receives to select which attribute of the
	            // object it sets.
	            short attribute_definition_id       = Short.parseShort(resultSet.getString( "attribute_definition_id" ) );
	            // val is passed on unchanged, including null when the column is NULL; no trimming
	            // or conversion happens here, so any parsing of the text is left to the handler.
	            String val                          = resultSet.getString( "val" );    
	
	            // The lookup key is a Long built from the parsed id. Long.equals only matches
	            // another Long of the same value, so the caller's table must use Long keys: an
	            // entry stored under Integer 5 is not found for class_id 5. The cast needs each
	            // value found to be a MIRObject, else a ClassCastException ends the load.
	            MIRObject element                   = (MIRObject)objects.get(new Long(class_id));
	            // A row whose object is absent stops the whole run instead of being skipped, so
	            // objects must hold every object that has rows in the selected range. The message
	            // carries the missing id, for example DB_OBJECT_NOT_LOADED 42.
	            if (element == null)
	            {
	                throw new MIRException("DB_OBJECT_NOT_LOADED " + class_id);
	            }            
	
	            // Dispatch uses the object's reported type code, not anything stored in the row.
	            // Each case casts to the class tied to that code and calls the handler of the same
	            // name; if an object reports a code whose class does not match its runtime class,
	            // the cast throws ClassCastException, which the catch wraps like any other
	            // failure.
	            switch (element.getElementType( ))
	            {
	                // Codes are not continuous: values with no case, such as 3, 8, 10, 12 or 15,
	                // fall through to default, so an object reporting one of them that has any
	                // meta attribute row makes run fail.
	                case 1:
	                    MIRSetMetaAttribute.onMIRNote ( (MIRNote)element, attribute_definition_id, val);                
	                    // The break keeps control from falling into the next case, where the same
	                    // object would be cast to a different class and the load would fail with
	                    // ClassCastException.
	                    break;
	
	                case 2:
	                    MIRSetMetaAttribute.onMIRModel ( (MIRModel)element, attribute_definition_id, val);                
	                    break;
	
	                case 4:
	                    MIRSetMetaAttribute.onMIRBaseType ( (MIRBaseType)element, attribute_definition_id, val);                
	                    break;
	
	                case 5:
	                    MIRSetMetaAttribute.onMIRDerivedType ( (MIRDerivedType)element, attribute_definition_id, val);                
	                    break;
	
	                case 6:
	                    MIRSetMetaAttribute.onMIRAliasType ( (MIRAliasType)element, attribute_definition_id, val);                
	                    break;
	
	                case 7:
	                    MIRSetMetaAttribute.onMIRTypeValue ( (MIRTypeValue)element, attribute_definition_id, val);                
	                    break;
	
	                case 9:
	                    MIRSetMetaAttribute.onMIRDesignPackage ( (MIRDesignPackage)element, attribute_definition_id, val);                
	                    break;
	
	                case 11:
	                    MIRSetMetaAttribute.onMIRClassDiagram ( (MIRClassDiagram)element, attribute_definition_id, val);                
	                    break;
	
	                case 13:
	                    MIRSetMetaAttribute.onMIRClass ( (MIRClass)element, attribute_definition_id, val);                
	                    break;
	
	                case 14:
	                    MIRSetMetaAttribute.onMIRAttribute( (MIRAttribute)element, attribute_definition_id,  val);
	                    break;
	
	                case 16:
	                    MIRSetMetaAttribute.onMIRGeneralization( (MIRGeneralization)element, attribute_definition_id,  val);
	                    break;
	
	                case 17:
	                    MIRSetMetaAttribute.onMIRAssociation( (MIRAssociation)element, attribute_definition_id,  val);
	                    break;
	
	                case 18:
	                    MIRSetMetaAttribute.onMIRAssociationRole( (MIRAssociationRole)element, attribute_definition_id,  val);
	                    break;
	
	                case 19:
	                    MIRSetMetaAttribute.onMIRAssociationRoleNameMap( (MIRAssociationRoleNameMap)element, attribute_definition_id,  val);
	                    break;
	
	                case 21:
	                    MIRSetMetaAttribute.onMIRCandidateKey( (MIRCandidateKey)element, attribute_definition_id,  val);
	                    break;
	
	                case 22:
	                    MIRSetMetaAttribute.onMIRForeignKey( (MIRForeignKey)element, attribute_definition_id,  val);
	                    break;
	
	                case 23:
	                    MIRSetMetaAttribute.onMIROperation( (MIROperation)element, attribute_definition_id,  val);
	                    break;
	
	                case 24:
	                    MIRSetMetaAttribute.onMIRArgument( (MIRArgument)element, attribute_definition_id,  val);
	                    break;
	
	                case 25:
	                    MIRSetMetaAttribute.onMIRSQLViewEntity( (MIRSQLViewEntity)element, attribute_definition_id,  val);
	                    break;
	
	                case 26:
	                    MIRSetMetaAttribute.onMIRSQLViewAttribute( (MIRSQLViewAttribute)element, attribute_definition_id,  val);
	                    break;
	
	                case 27:
	                    MIRSetMetaAttribute.onMIRSQLViewAssociation( (MIRSQLViewAssociation)element, attribute_definition_id,  val);
	                    break;
	
	                case 28:
	                    MIRSetMetaAttribute.onMIRDirectory( (MIRDirectory)element, attribute_definition_id,  val);
	                    break;
	
	                // Code 29 has no case here, so an object reporting it reaches default.
	                case 30:
	                    MIRSetMetaAttribute.onMIRProduct( (MIRProduct)element, attribute_definition_id,  val);
	                    break;
	
	                case 31:
	                    MIRSetMetaAttribute.onMIRVersion( (MIRVersion)element, attribute_definition_id,  val);
	                    break;
	
	                case 34:
	                    MIRSetMetaAttribute.onMIRFileFormat( (MIRFileFormat)element, attribute_definition_id,  val);
	                    break;
	
	                case 36:
	                    MIRSetMetaAttribute.onMIRModelFormat( (MIRModelFormat)element, attribute_definition_id,  val);
	                    break;
	
	                case 37:
	                    MIRSetMetaAttribute.onMIRDataMovementFormat( (MIRDataMovementFormat)element, attribute_definition_id,  val);
	                    break;
	
	                case 40:
	                    MIRSetMetaAttribute.onMIRDependency( (MIRDependency)element, attribute_definition_id,  val);
	                    break;
	
	                case 41:
	                    MIRSetMetaAttribute.onMIRRealization( (MIRRealization)element, attribute_definition_id,  val);
	                    break;
	
	                case 42:
	                    MIRSetMetaAttribute.onMIRClassMap( (MIRClassMap)element, attribute_definition_id,  val);
	                    break;
	
	                case 43:
	                    MIRSetMetaAttribute.onMIRKeyMap( (MIRKeyMap)element, attribute_definition_id,  val);
	                    break;
	
	                case 44:
	                    MIRSetMetaAttribute.onMIRAttributeMap( (MIRAttributeMap)element, attribute_definition_id,  val);
	                    break;
	
	                case 46:
	                    MIRSetMetaAttribute.onMIREnumeratedAttributeMap( (MIREnumeratedAttributeMap)element, attribute_definition_id,  val);
	                    break;
	
	                case 47:
	                    MIRSetMetaAttribute.onMIREnumeratedTypeMap( (MIREnumeratedTypeMap)element, attribute_definition_id,  val);
	                    break;
	
	                case 48:
	                    MIRSetMetaAttribute.onMIRTypeValueMap( (MIRTypeValueMap)element, attribute_definition_id,  val);
	                    break;
	
	                case 49:
	                    MIRSetMetaAttribute.onMIRSynonym( (MIRSynonym)element, attribute_definition_id,  val);
	                    break;
	
	                case 51:
	                    MIRSetMetaAttribute.onMIRIndex( (MIRIndex)element, attribute_definition_id,  val);
	                    break;
	
	                case 52:
	                    MIRSetMetaAttribute.onMIRIndexMember( (MIRIndexMember)element, attribute_definition_id,  val);
	                    break;
	
	                case 53:
	                    MIRSetMetaAttribute.onMIRPhysicalTarget( (MIRPhysicalTarget)element, attribute_definition_id,  val);
	                    break;
	
	                case 54:
	                    MIRSetMetaAttribute.onMIRPhysicalObject( (MIRPhysicalObject)element, attribute_definition_id,  val);
	                    break;
	
	                case 56:
	                    MIRSetMetaAttribute.onMIRPhysicalRelationship( (MIRPhysicalRelationship)element, attribute_definition_id,  val);
	                    break;
	
	                case 57:
	                    MIRSetMetaAttribute.onMIRArtificialAttribute( (MIRArtificialAttribute)element, attribute_definition_id,  val);
	                    break;
	
	                // Codes 58 to 61 have no case between the artificial attribute and projection
	                // entries, and reach default.
	                case 62:
	                    MIRSetMetaAttribute.onMIRProjection( (MIRProjection)element, attribute_definition_id,  val);
	                    break;
	
	                case 63:
	                    MIRSetMetaAttribute.onMIRRelationshipProjection( (MIRRelationshipProjection)element, attribute_definition_id,  val);
	                    break;
	
	                case 65:
	                    MIRSetMetaAttribute.onMIRGrouping( (MIRGrouping)element, attribute_definition_id,  val);
	                    break;
	
	                case 66:
	                    MIRSetMetaAttribute.onMIRClassType( (MIRClassType)element, attribute_definition_id,  val);
	                    break;
	
	                case 67:
	                    MIRSetMetaAttribute.onMIRStoredProcedure( (MIRStoredProcedure)element, attribute_definition_id,  val);
	                    break;
	
	                case 68:
	                    MIRSetMetaAttribute.onMIRTrigger( (MIRTrigger)element, attribute_definition_id,  val);
	                    break;
	
	                case 69:
	                    MIRSetMetaAttribute.onMIRPropertyElementTypeScope((MIRPropertyElementTypeScope)element, attribute_definition_id,  val);
	                    break;
	
	                case 70:
	                    MIRSetMetaAttribute.onMIRPropertyType((MIRPropertyType)element, attribute_definition_id,  val);
	                    break;
	
	                case 71:
	                    MIRSetMetaAttribute.onMIRPropertyValue((MIRPropertyValue)element, attribute_definition_id,  val);
	                    break;
	
	                case 72:
	                    MIRSetMetaAttribute.onMIRDatabaseSchema((MIRDatabaseSchema)element, attribute_definition_id, val);
	                    break;
	
	                case 74:
	                    MIRSetMetaAttribute.onMIRDatabaseCatalog((MIRDatabaseCatalog)element, attribute_definition_id, val);
	                    break;
	
	                case 76:
	                    MIRSetMetaAttribute.onMIRClassifierMap((MIRClassifierMap)element, attribute_definition_id, val);
	                    break;
	
	                case 78:
	                    MIRSetMetaAttribute.onMIRFeatureMap((MIRFeatureMap)element, attribute_definition_id, val);
	                    break;
	
	                case 79:
	                    MIRSetMetaAttribute.onMIRTransformation((MIRTransformation)element, attribute_definition_id, val);
	                    break;
	
	                case 80:
	                    MIRSetMetaAttribute.onMIRMappingModel((MIRMappingModel)element, attribute_definition_id, val);
	                    break;
	
	                case 81:
	                    MIRSetMetaAttribute.onMIRMappingFormat((MIRMappingFormat)element, attribute_definition_id, val);
	                    break;
	
	                // Code 82 is skipped, so 81 is followed directly by 83.
	                case 83:
	                    MIRSetMetaAttribute.onMIRAggregationRule((MIRAggregationRule)element, attribute_definition_id, val);
	                    break;
	
	                case 84:
	                    MIRSetMetaAttribute.onMIRCondition((MIRCondition)element, attribute_definition_id, val);
	                    break;
	
	                case 85:
	                    MIRSetMetaAttribute.onMIRCube((MIRCube)element, attribute_definition_id, val);
	                    break;
	
	                case 86:
	                    MIRSetMetaAttribute.onMIRCubeDimensionAssociation((MIRCubeDimensionAssociation)element, attribute_definition_id, val);
	                    break;
	
	                case 87:
	                    MIRSetMetaAttribute.onMIRDimension((MIRDimension)element, attribute_definition_id, val);
	                    break;
	
	                case 88:
	                    MIRSetMetaAttribute.onMIRDimensionAttribute((MIRDimensionAttribute)element, attribute_definition_id, val);
	                    break;
	
	                case 89:
	                    MIRSetMetaAttribute.onMIRFilter((MIRFilter)element, attribute_definition_id, val);
	                    break;
	
	                case 90:
	                    MIRSetMetaAttribute.onMIRHierarchy((MIRHierarchy)element, attribute_definition_id, val);
	                    break;
	
	                case 91:
	                    MIRSetMetaAttribute.onMIRHierarchyLevelAssociation((MIRHierarchyLevelAssociation)element, attribute_definition_id, val);
	                    break;
	
	                case 92:
	                    MIRSetMetaAttribute.onMIRJoin((MIRJoin)element, attribute_definition_id, val);
	                    break;
	
	                case 93:
	                    MIRSetMetaAttribute.onMIRJoinRole((MIRJoinRole)element, attribute_definition_id, val);
	                    break;
	
	                case 94:
	                    MIRSetMetaAttribute.onMIRLevel((MIRLevel)element, attribute_definition_id, val);
	                    break;
	
	                case 95:
	                    MIRSetMetaAttribute.onMIRLevelAttribute((MIRLevelAttribute)element, attribute_definition_id, val);
	                    break;
	
	                case 96:
	                    MIRSetMetaAttribute.onMIRLevelKey((MIRLevelKey)element, attribute_definition_id, val);
	                    break;
	
	                case 97:
	                    MIRSetMetaAttribute.onMIRMeasure((MIRMeasure)element, attribute_definition_id, val);
	                    break;
	
	                case 98:
	                    MIRSetMetaAttribute.onMIRMetadataOrigin((MIRMetadataOrigin)element, attribute_definition_id, val);
	                    break;
	
	                // Code 99 has no case, so objects reporting it with stored rows make the load
	                // fail.
	                case 100:
	                    MIRSetMetaAttribute.onMIRBusinessRule((MIRBusinessRule)element, attribute_definition_id, val);
	                    break;
	
	                case 101:
	                    MIRSetMetaAttribute.onMIRAliasClassifier((MIRAliasClassifier)element, attribute_definition_id, val);
	                    break;
	
	                case 102:
	                    MIRSetMetaAttribute.onMIRAliasFeature((MIRAliasFeature)element, attribute_definition_id, val);
	                    break;
	
	                case 103:
	                    MIRSetMetaAttribute.onMIRBranchingNode((MIRBranchingNode)element, attribute_definition_id, val);
	                    break;
	
	                case 104:
	                    MIRSetMetaAttribute.onMIRConstantNode((MIRConstantNode)element, attribute_definition_id, val);
	                    break;
	
	                case 105:
	                    MIRSetMetaAttribute.onMIRDataAttribute((MIRDataAttribute)element, attribute_definition_id, val);
	                    break;
	
	                case 106:
	                    MIRSetMetaAttribute.onMIRDataSet((MIRDataSet)element, attribute_definition_id, val);
	                    break;
	
	                case 107:
	                    MIRSetMetaAttribute.onMIRDelimiterNode((MIRDelimiterNode)element, attribute_definition_id, val);
	                    break;
	
	                case 108:
	                    MIRSetMetaAttribute.onMIRDrillPath((MIRDrillPath)element, attribute_definition_id, val);
	                    break;
	
	                case 109:
	                    MIRSetMetaAttribute.onMIRDrillPathLevelAssociation((MIRDrillPathLevelAssociation)element, attribute_definition_id, val);
	                    break;
	
	                case 110:
	                    MIRSetMetaAttribute.onMIRElementNamePart((MIRElementNamePart)element, attribute_definition_id, val);
	                    break;
	
	                case 111:
	                    MIRSetMetaAttribute.onMIRElementNode((MIRElementNode)element, attribute_definition_id, val);
	                    break;
	
	                case 112:
	                    MIRSetMetaAttribute.onMIRExpression((MIRExpression)element, attribute_definition_id, val);
	                    break;
	
	                // Code 113 is absent between the expression and operation node entries.
	                case 114:
	                    MIRSetMetaAttribute.onMIROperationNode((MIROperationNode)element, attribute_definition_id, val);
	                    break;
	
	                case 115:
	                    MIRSetMetaAttribute.onMIROperatorNode((MIROperatorNode)element, attribute_definition_id, val);
	                    break;
	
	                case 117:
	                    MIRSetMetaAttribute.onMIRPredicate((MIRPredicate)element, attribute_definition_id, val);
	                    break;
	
	                case 118:
	                    MIRSetMetaAttribute.onMIRPredicateNode((MIRPredicateNode)element, attribute_definition_id, val);
	                    break;
	
	                case 119:
	                    MIRSetMetaAttribute.onMIRReport((MIRReport)element, attribute_definition_id, val);
	                    break;
	
	                case 120:
	                    MIRSetMetaAttribute.onMIRReportAttribute((MIRReportAttribute)element, attribute_definition_id, val);
	                    break;
	
	                case 121:
	                    MIRSetMetaAttribute.onMIRReportChart((MIRReportChart)element, attribute_definition_id, val);
	                    break;
	
	                case 122:
	                    MIRSetMetaAttribute.onMIRReportDataSet((MIRReportDataSet)element, attribute_definition_id, val);
	                    break;
	
	                case 123:
	                    MIRSetMetaAttribute.onMIRReportField((MIRReportField)element, attribute_definition_id, val);
	                    break;
	
	                // Code 124 has no case, unlike its neighbours 123 and 125.
	                case 125:
	                    MIRSetMetaAttribute.onMIRReportList((MIRReportList)element, attribute_definition_id, val);
	                    break;
	
	                case 126:
	                    MIRSetMetaAttribute.onMIRReportMatrix((MIRReportMatrix)element, attribute_definition_id, val);
	                    break;
	
	                case 127:
	                    MIRSetMetaAttribute.onMIRReportPage((MIRReportPage)element, attribute_definition_id, val);
	                    break;
	
	                case 128:
	                    MIRSetMetaAttribute.onMIRReportPageBody((MIRReportPageBody)element, attribute_definition_id, val);
	                    break;
	
	                case 129:
	                    MIRSetMetaAttribute.onMIRReportPageFooter((MIRReportPageFooter)element, attribute_definition_id, val);
	                    break;
	
	                case 130:
	                    MIRSetMetaAttribute.onMIRReportPageHeader((MIRReportPageHeader)element, attribute_definition_id, val);
	                    break;
	
	                case 131:
	                    MIRSetMetaAttribute.onMIRReportRectangle((MIRReportRectangle)element, attribute_definition_id, val);
	                    break;
	
	                case 132:
	                    MIRSetMetaAttribute.onMIRReportTable((MIRReportTable)element, attribute_definition_id, val);
	                    break;
	
	                case 133:
	                    MIRSetMetaAttribute.onMIRReportText((MIRReportText)element, attribute_definition_id, val);
	                    break;
	
	                case 134:
	                    MIRSetMetaAttribute.onMIRStatementNode((MIRStatementNode)element, attribute_definition_id, val);
	                    break;
	
	                case 135:
	                    MIRSetMetaAttribute.onMIRTransformationActivity((MIRTransformationActivity)element, attribute_definition_id, val);
	                    break;
	
	                case 136:
	                    MIRSetMetaAttribute.onMIRTransformationStep((MIRTransformationStep)element, attribute_definition_id, val);
	                    break;
	
	                case 137:
	                    MIRSetMetaAttribute.onMIRTransformationTask((MIRTransformationTask)element, attribute_definition_id, val);
	                    break;
	
	                case 138:
	                    MIRSetMetaAttribute.onMIRLevelAssociation((MIRLevelAssociation)element, attribute_definition_id, val);
	                    break;
	
	                // Codes 139 and 141 have no case and reach default.
	                case 140:
	                    MIRSetMetaAttribute.onMIROlapSchema((MIROlapSchema)element, attribute_definition_id, val);
	                    break;
	
	                case 142:
	                    MIRSetMetaAttribute.onMIRXmlSchema((MIRXmlSchema)element, attribute_definition_id, val);
	                    break;
	
	                case 143:
	                    MIRSetMetaAttribute.onMIRRecordFileSchema((MIRRecordFileSchema)element, attribute_definition_id, val);
	                    break;
	
	                // Codes 144 and 146 are skipped in this stretch.
	                case 145:
	                    MIRSetMetaAttribute.onMIRStepPrecedence((MIRStepPrecedence)element, attribute_definition_id, val);
	                    break;
	
	                case 147:
	                    MIRSetMetaAttribute.onMIRReportAxis((MIRReportAxis)element, attribute_definition_id, val);
	                    break;
	
	                case 148:
	                    MIRSetMetaAttribute.onMIRPrompt((MIRPrompt)element, attribute_definition_id, val);
	                    break;
	
	                case 149:
	                    MIRSetMetaAttribute.onMIRPromptAnswer((MIRPromptAnswer)element, attribute_definition_id, val);
	                    break;
	
	                // 150 is the highest code handled; any larger code reaches default. A new
	                // element type needs its own case here with the matching cast and handler,
	                // since a handler in MIRSetMetaAttribute alone leaves rows for that type
	                // falling into default.
	                case 150:
	                    MIRSetMetaAttribute.onMIRConfigurationFormat((MIRConfigurationFormat)element, attribute_definition_id, val);
	                    break;
	
	                // default is reached both for codes with no case and for negative or
	                // unexpected values. The message carries neither the code nor the id, so the
	                // failing object has to be found from the row data. This MIRException is
	                // caught below and rethrown wrapped.
	                default:
	                    throw new MIRException("Unknown element type");
	            }
	        }
        }
        catch (Exception e)
        {
            // Every exception from the block, checked or not, including the MIRExceptions thrown
            // above, SQLException, NumberFormatException and ClassCastException, is wrapped with
            // the original as its cause; callers can inspect getCause to tell them apart. Errors
            // such as OutOfMemoryError are not Exceptions and pass through unwrapped.
            throw new RuntimeException(e);
        }
        finally
        {
            // The result set is closed before its statement. Each close sits in its own try so
            // that a failure or a null reference in the first still lets the second run, and so
            // that a close error cannot replace the RuntimeException already leaving the method.
            try { resultSet.close(); } catch (Exception e) { }
            // Closing the statement also releases any result set JDBC still ties to it; con itself
            // stays open for the caller to reuse or close.
            try { statement.close(); } catch (Exception e) { }
        }
    }
}

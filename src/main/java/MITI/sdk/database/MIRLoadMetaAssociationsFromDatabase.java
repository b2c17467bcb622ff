/*
 * Reads the meta association rows whose source lies in one model, and hands each row to a per-type
 * handler so that objects already loaded in memory get connected. run issues a single query. For
 * each row it resolves the source and target ids through the caller's Hashtable of loaded objects,
 * keyed by Long id. The source must always be present, and the target must be present whenever it
 * sits in the same model; otherwise loading stops. The source element's own getElementType() picks
 * the cast and the matching static MIRSetMetaAssociation method. Any failure inside the loop
 * reaches the caller as a RuntimeException wrapping the cause.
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
 * Loads the meta associations of a model from the database and links
 * the already loaded objects to each other.
 */
class MIRLoadMetaAssociationsFromDatabase
{
    /**
     * Query prefix that ends in an open equality on from_model_id. run appends the model id as a
     * decimal long, so for id 42 the statement ends with from_model_id=42. The join to
     * mir_meta_class matches the target on both class id and model id. An association row whose
     * target has no class row with that pair is therefore left out and never reaches a handler.
     * The literal must keep its trailing equals sign for the concatenation to form valid SQL.
     */
    private static String LOAD_META_ASSOCIATION = "select from_class_id"
        +",to_class_id"
        +",class_definition_id,to_model_id"
        + ",association_definition_id"
        + " from mir_meta_association, mir_meta_class"
        + " where to_class_id"
        + "=class_id and "
        + "to_model_id"
        + "=model_id and "
        + "from_model_id=";

    /**
     * con must be open, and toMap must already hold every object of the loaded model keyed by
     * Long, because lookups here never load anything. Nothing is returned: the effect is the
     * series of handler calls, made one per row in result-set order.
     */
    static public void run(Connection con,Hashtable toMap
        , long loadedModelId)
    {
        // Declared outside the try so that finally can reach them. Both stay null if
        // createStatement fails, and rs stays null if executeQuery fails.
        Statement st = null;
        ResultSet rs = null;

        try {
            st = con.createStatement();
            // One query fetches every row for the model. Rows are handled while the cursor is
            // open, so the connection must stay usable until the loop ends.
            rs = st.executeQuery(LOAD_META_ASSOCIATION+loadedModelId);
            // One handler call per row. An empty result makes the method return without calling
            // any handler.
            while (rs.next()) {
                // Reset on each pass so that a value from the previous row can never reach this
                // row's handler call.
                MIRObject fromMirElement = null;
                MIRObject toMirElement = null;

                // Ids are read as strings and parsed. A SQL NULL yields a null string, parseLong
                // then throws NumberFormatException, and the outer catch wraps it like any other
                // failure.
                long fromClassId = 
                    Long.parseLong(rs.getString("from_class_id")); 
                // tc is the target's id. It is passed to every handler unchanged, even when no
                // loaded object was found for it.
                long tc = Long.parseLong(rs.getString("to_class_id")); 
                // Parsed as a short, so a stored value outside -32768 to 32767, such as 40000,
                // makes parseShort throw and aborts the load. It is only forwarded to the handler
                // and plays no part in choosing the case.
                short classDefinitionId 
                    = Short.parseShort(rs.getString("class_definition_id"));
                // Compared with loadedModelId below to decide whether a missing target is an error
                // or is allowed.
                long toModelId 
                    = Long.parseLong(rs.getString("to_model_id"));
                // Also parsed as a short, with the same range limit. Every handler receives it
                // right after the typed source object.
                short associationDefinitionId 
                    = Short.parseShort(rs.getString
                    ("association_definition_id"));

                // The key is boxed as Long, so the map must be keyed by Long for this lookup to
                // match. Hashtable compares keys with equals, and an Integer key holding the same
                // value would not be equal.
                fromMirElement = (MIRObject)toMap.get(new Long(fromClassId));
                // Every row's source must be loaded, and a missing one aborts the whole run. Rows
                // handled earlier in the loop have already been passed to their handlers, and
                // nothing here reverses those calls.
                if (fromMirElement == null)
                    throw new MIRException("DB_OBJECT_NOT_LOADED "+fromClassId);

                // a target outside the loaded model may legitimately be missing
                toMirElement  = (MIRObject)toMap.get(new Long(tc));
                // Worked case: while loading model 7, a row with to_model_id 7 and no object for
                // tc throws. The same row with to_model_id 9 goes on with toMirElement null, so
                // handlers get a null target together with the raw id tc.
                if (toMirElement == null && toModelId == loadedModelId)
                    throw new MIRException("DB_OBJECT_NOT_LOADED "+tc);

                // The switch uses the loaded object's own element type, not class_definition_id
                // from the row. Each case casts to one concrete class. If an object's type code
                // and its Java class disagree, the cast throws ClassCastException, which the catch
                // below turns into a RuntimeException.
                switch (fromMirElement.getElementType())                {
                // Every case passes the same arguments in the same order: typed source,
                // association definition id, possibly null target, class definition id, target id.
                // A new element type needs its own case with its cast and handler, or its objects
                // fall to default.
                case 1: {
                    MIRSetMetaAssociation.onMIRNote((MIRNote)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // There is no case for 3, so an element reporting type 3 falls to default and
                // stops the load.
                case 2:{
                    MIRSetMetaAssociation.onMIRModel((MIRModel)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 4:{
                    MIRSetMetaAssociation.onMIRBaseType((MIRBaseType)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 5:{
                    MIRSetMetaAssociation.onMIRDerivedType((MIRDerivedType)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 6:{
                    MIRSetMetaAssociation.onMIRAliasType((MIRAliasType)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 7:{
                    MIRSetMetaAssociation.onMIRTypeValue((MIRTypeValue)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // Codes 8 and 10 have no cases on either side of 9, and both are rejected by
                // default.
                case 9:{
                    MIRSetMetaAssociation.onMIRDesignPackage((MIRDesignPackage)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 11:{
                    MIRSetMetaAssociation.onMIRClassDiagram((MIRClassDiagram)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 12 is skipped before this case, and 15 is skipped between 14 and 16.
                case 13:{
                    MIRSetMetaAssociation.onMIRClass((MIRClass)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 14:{
                    MIRSetMetaAssociation.onMIRAttribute((MIRAttribute)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 16:{
                    MIRSetMetaAssociation.onMIRGeneralization((MIRGeneralization)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 17:{
                    MIRSetMetaAssociation.onMIRAssociation((MIRAssociation)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 18:{
                    MIRSetMetaAssociation.onMIRAssociationRole((MIRAssociationRole)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 19:{
                    MIRSetMetaAssociation.onMIRAssociationRoleNameMap((MIRAssociationRoleNameMap)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 20 has no case between 19 and 21.
                case 21:{
                    MIRSetMetaAssociation.onMIRCandidateKey((MIRCandidateKey)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 22:{
                    MIRSetMetaAssociation.onMIRForeignKey((MIRForeignKey)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 23:{
                    MIRSetMetaAssociation.onMIROperation((MIROperation)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 24:{
                    MIRSetMetaAssociation.onMIRArgument((MIRArgument)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 25:{
                    MIRSetMetaAssociation.onMIRSQLViewEntity((MIRSQLViewEntity)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 26:{
                    MIRSetMetaAssociation.onMIRSQLViewAttribute((MIRSQLViewAttribute)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 27:{
                    MIRSetMetaAssociation.onMIRSQLViewAssociation((MIRSQLViewAssociation)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 28:{
                    MIRSetMetaAssociation.onMIRDirectory((MIRDirectory)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 29 is skipped before 30. After 31 the next case is 34, so 32 and 33 reach
                // default, as does 35 below.
                case 30:{
                    MIRSetMetaAssociation.onMIRProduct((MIRProduct)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 31:{
                    MIRSetMetaAssociation.onMIRVersion((MIRVersion)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 34:{
                    MIRSetMetaAssociation.onMIRFileFormat((MIRFileFormat)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 36:{
                    MIRSetMetaAssociation.onMIRModelFormat((MIRModelFormat)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 37:{
                    MIRSetMetaAssociation.onMIRDataMovementFormat((MIRDataMovementFormat)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 38 and 39 have no cases, and dispatch resumes at 40.
                case 40:{
                    MIRSetMetaAssociation.onMIRDependency((MIRDependency)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 41:{
                    MIRSetMetaAssociation.onMIRRealization((MIRRealization)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 42:{
                    MIRSetMetaAssociation.onMIRClassMap((MIRClassMap)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 43:{
                    MIRSetMetaAssociation.onMIRKeyMap((MIRKeyMap)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 44:{
                    MIRSetMetaAssociation.onMIRAttributeMap((MIRAttributeMap)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 45 is skipped between 44 and 46.
                case 46:{
                    MIRSetMetaAssociation.onMIREnumeratedAttributeMap((MIREnumeratedAttributeMap)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 47:{
                    MIRSetMetaAssociation.onMIREnumeratedTypeMap((MIREnumeratedTypeMap)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 48:{
                    MIRSetMetaAssociation.onMIRTypeValueMap((MIRTypeValueMap)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 49:{
                    MIRSetMetaAssociation.onMIRSynonym((MIRSynonym)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 50 is skipped between 49 and 51.
                case 51:{
                    MIRSetMetaAssociation.onMIRIndex((MIRIndex)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 52:{
                    MIRSetMetaAssociation.onMIRIndexMember((MIRIndexMember)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 53:{
                    MIRSetMetaAssociation.onMIRPhysicalTarget((MIRPhysicalTarget)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 54:{
                    MIRSetMetaAssociation.onMIRPhysicalObject((MIRPhysicalObject)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 55 has no case between 54 and 56.
                case 56:{
                    MIRSetMetaAssociation.onMIRPhysicalRelationship((MIRPhysicalRelationship)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 57:{
                    MIRSetMetaAssociation.onMIRArtificialAttribute((MIRArtificialAttribute)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // A longer gap ends here: 58 through 61 have no case, so sources reporting any of
                // those codes abort the load.
                case 62:{
                    MIRSetMetaAssociation.onMIRProjection((MIRProjection)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 63:{
                    MIRSetMetaAssociation.onMIRRelationshipProjection((MIRRelationshipProjection)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 64 is skipped between 63 and 65.
                case 65:{
                    MIRSetMetaAssociation.onMIRGrouping((MIRGrouping)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 66:{
                    MIRSetMetaAssociation.onMIRClassType((MIRClassType)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 67:{
                    MIRSetMetaAssociation.onMIRStoredProcedure((MIRStoredProcedure)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 68:{
                    MIRSetMetaAssociation.onMIRTrigger((MIRTrigger)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 69:{
                    MIRSetMetaAssociation.onMIRPropertyElementTypeScope((MIRPropertyElementTypeScope)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 70:{
                    MIRSetMetaAssociation.onMIRPropertyType((MIRPropertyType)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 71:{
                    MIRSetMetaAssociation.onMIRPropertyValue((MIRPropertyValue)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 72:{
                    MIRSetMetaAssociation.onMIRDatabaseSchema((MIRDatabaseSchema)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 73 has no case, and neither do 75 and 77 below.
                case 74:{
                    MIRSetMetaAssociation.onMIRDatabaseCatalog((MIRDatabaseCatalog)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 76:{
                    MIRSetMetaAssociation.onMIRClassifierMap((MIRClassifierMap)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 78:{
                    MIRSetMetaAssociation.onMIRFeatureMap((MIRFeatureMap)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 79:{
                    MIRSetMetaAssociation.onMIRTransformation((MIRTransformation)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 80:{
                    MIRSetMetaAssociation.onMIRMappingModel((MIRMappingModel)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 81:{
                    MIRSetMetaAssociation.onMIRMappingFormat((MIRMappingFormat)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 82 is skipped between 81 and 83.
                case 83:{
                    MIRSetMetaAssociation.onMIRAggregationRule((MIRAggregationRule)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 84:{
                    MIRSetMetaAssociation.onMIRCondition((MIRCondition)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 85:{
                    MIRSetMetaAssociation.onMIRCube((MIRCube)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 86:{
                    MIRSetMetaAssociation.onMIRCubeDimensionAssociation((MIRCubeDimensionAssociation)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 87:{
                    MIRSetMetaAssociation.onMIRDimension((MIRDimension)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 88:{
                    MIRSetMetaAssociation.onMIRDimensionAttribute((MIRDimensionAttribute)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 89:{
                    MIRSetMetaAssociation.onMIRFilter((MIRFilter)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 90:{
                    MIRSetMetaAssociation.onMIRHierarchy((MIRHierarchy)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 91:{
                    MIRSetMetaAssociation.onMIRHierarchyLevelAssociation((MIRHierarchyLevelAssociation)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 92:{
                    MIRSetMetaAssociation.onMIRJoin((MIRJoin)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 93:{
                    MIRSetMetaAssociation.onMIRJoinRole((MIRJoinRole)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 94:{
                    MIRSetMetaAssociation.onMIRLevel((MIRLevel)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 95:{
                    MIRSetMetaAssociation.onMIRLevelAttribute((MIRLevelAttribute)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 96:{
                    MIRSetMetaAssociation.onMIRLevelKey((MIRLevelKey)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 97:{
                    MIRSetMetaAssociation.onMIRMeasure((MIRMeasure)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 98:{
                    MIRSetMetaAssociation.onMIRMetadataOrigin((MIRMetadataOrigin)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 99 is skipped between 98 and 100.
                case 100:{
                    MIRSetMetaAssociation.onMIRBusinessRule((MIRBusinessRule)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 101:{
                    MIRSetMetaAssociation.onMIRAliasClassifier((MIRAliasClassifier)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 102:{
                    MIRSetMetaAssociation.onMIRAliasFeature((MIRAliasFeature)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 103:{
                    MIRSetMetaAssociation.onMIRBranchingNode((MIRBranchingNode)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 104:{
                    MIRSetMetaAssociation.onMIRConstantNode((MIRConstantNode)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 105:{
                    MIRSetMetaAssociation.onMIRDataAttribute((MIRDataAttribute)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 106:{
                    MIRSetMetaAssociation.onMIRDataSet((MIRDataSet)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 107:{
                    MIRSetMetaAssociation.onMIRDelimiterNode((MIRDelimiterNode)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 108:{
                    MIRSetMetaAssociation.onMIRDrillPath((MIRDrillPath)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 109:{
                    MIRSetMetaAssociation.onMIRDrillPathLevelAssociation((MIRDrillPathLevelAssociation)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 110:{
                    MIRSetMetaAssociation.onMIRElementNamePart((MIRElementNamePart)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 111:{
                    MIRSetMetaAssociation.onMIRElementNode((MIRElementNode)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 112:{
                    MIRSetMetaAssociation.onMIRExpression((MIRExpression)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 113 has no case, and 116 is skipped before 117 below.
                case 114:{
                    MIRSetMetaAssociation.onMIROperationNode((MIROperationNode)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 115:{
                    MIRSetMetaAssociation.onMIROperatorNode((MIROperatorNode)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 117:{
                    MIRSetMetaAssociation.onMIRPredicate((MIRPredicate)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 118:{
                    MIRSetMetaAssociation.onMIRPredicateNode((MIRPredicateNode)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 119:{
                    MIRSetMetaAssociation.onMIRReport((MIRReport)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 120:{
                    MIRSetMetaAssociation.onMIRReportAttribute((MIRReportAttribute)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 121:{
                    MIRSetMetaAssociation.onMIRReportChart((MIRReportChart)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 122:{
                    MIRSetMetaAssociation.onMIRReportDataSet((MIRReportDataSet)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 123:{
                    MIRSetMetaAssociation.onMIRReportField((MIRReportField)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 124 is skipped between 123 and 125.
                case 125:{
                    MIRSetMetaAssociation.onMIRReportList((MIRReportList)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 126:{
                    MIRSetMetaAssociation.onMIRReportMatrix((MIRReportMatrix)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 127:{
                    MIRSetMetaAssociation.onMIRReportPage((MIRReportPage)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 128:{
                    MIRSetMetaAssociation.onMIRReportPageBody((MIRReportPageBody)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 129:{
                    MIRSetMetaAssociation.onMIRReportPageFooter((MIRReportPageFooter)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 130:{
                    MIRSetMetaAssociation.onMIRReportPageHeader((MIRReportPageHeader)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 131:{
                    MIRSetMetaAssociation.onMIRReportRectangle((MIRReportRectangle)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 132:{
                    MIRSetMetaAssociation.onMIRReportTable((MIRReportTable)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 133:{
                    MIRSetMetaAssociation.onMIRReportText((MIRReportText)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 134:{
                    MIRSetMetaAssociation.onMIRStatementNode((MIRStatementNode)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 135:{
                    MIRSetMetaAssociation.onMIRTransformationActivity((MIRTransformationActivity)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 136:{
                    MIRSetMetaAssociation.onMIRTransformationStep((MIRTransformationStep)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 137:{
                    MIRSetMetaAssociation.onMIRTransformationTask((MIRTransformationTask)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 138:{
                    MIRSetMetaAssociation.onMIRLevelAssociation((MIRLevelAssociation)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 139 and 141 have no cases, and 144 and 146 below are likewise absent.
                case 140:{
                    MIRSetMetaAssociation.onMIROlapSchema((MIROlapSchema)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 142:{
                    MIRSetMetaAssociation.onMIRXmlSchema((MIRXmlSchema)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 143:{
                    MIRSetMetaAssociation.onMIRRecordFileSchema((MIRRecordFileSchema)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 145:{
                    MIRSetMetaAssociation.onMIRStepPrecedence((MIRStepPrecedence)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 147:{
                    MIRSetMetaAssociation.onMIRReportAxis((MIRReportAxis)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 148:{
                    MIRSetMetaAssociation.onMIRPrompt((MIRPrompt)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                case 149:{
                    MIRSetMetaAssociation.onMIRPromptAnswer((MIRPromptAnswer)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // 150 is the highest code handled, so any larger value reaches default.
                case 150:{
                    MIRSetMetaAssociation.onMIRConfigurationFormat((MIRConfigurationFormat)fromMirElement,associationDefinitionId,toMirElement,classDefinitionId,tc);
                    break;
                }
                // Reached by any code without a case, including the gaps noted above, zero,
                // negatives and anything above 150. The message does not include the code, so
                // finding which type failed means inspecting the source object's element type.
                default:
                    throw new MIRException("Unknown element type");
                }
            }
        } catch (Exception e) {
            // Wraps every failure from the loop, including MIRException, NumberFormatException,
            // ClassCastException and SQLException. Callers therefore get one unchecked type and
            // must call getCause to see the original.
            throw new RuntimeException(e);
        } finally {
            // Each close sits in its own try, so a failure closing the result set does not skip
            // closing the statement. If either object was never created it is null, so the call
            // throws NullPointerException and the empty catch absorbs it.
            try { rs.close(); } catch (Exception e2) { }
            // Closed after the result set, the reverse of creation order.
            try { st.close(); } catch (Exception e2) { }
        }
    }
}

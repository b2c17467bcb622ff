/*
 * Turns rows of mir_meta_class into empty MIR objects, one per row, and stores them in a
 * caller-owned Hashtable keyed by class ID. The static run method builds a select for either a
 * model's classes or a single class and walks the result set. For each row it maps
 * class_definition_id through a switch to a new instance, gives it its ID and a partially loaded
 * state, and stores it. MIRDBSerialization then hands the same table to the attribute and
 * association loaders, so this step must come first. Any failure is rethrown unchecked, and the
 * statement and result set are closed on every path.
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
 * Package-private with only a static entry point and two constant query prefixes, so it is used
 * through run by classes in this package and needs no instance.
 */
class MIRLoadMetaClassesFromDatabase
{
    /**
     * Completed by appending the numeric id. For example, id 42 gives "...where model_id=42" and
     * the directory's -1 gives "...where model_id=-1". Because id is a long, the appended text is
     * always a plain integer literal.
     */
    private static String LOAD_META_CLASS = "select class_id,class_definition_id from mir_meta_class where model_id=";
    /**
     * Same columns as LOAD_META_CLASS but filtered on the class's own ID when one is true. If
     * several rows shared that class_id, each would be stored under the same key and the last one
     * read would remain.
     */
    private static String LOAD_ONE_META_CLASS = "select class_id,class_definition_id from mir_meta_class where class_id=";

    /**
     * With one false this reads every class whose model_id equals id; with one true it reads only
     * the class whose class_id equals id. Each row becomes an empty object of the matching MIR
     * class, stored in objects under a Long key of its class ID. An exception reaches the caller
     * in a RuntimeException. Rows read before a failure stay in the table, and rows after it are
     * not read.
     */
    public static void run(Connection db, Hashtable objects, long id, boolean one)
    {
        // Current MIR objects
        short currentDID = 0;
        // Scratch value only; each row overwrites it before it is used.
        long currentObjectID = 0;
        // Each row either assigns a fresh object in the switch or throws, so this is never null at
        // setID and no object is shared between rows.
        MIRObject currentObject = null;
        
        // Query the database for all meta classes within this model, or for a single meta class.
        Statement statement = null;
        // Declared outside the try so that the finally block can close them. They stay null if
        // createStatement or executeQuery fails.
        ResultSet rs = null;  
        // The query and the whole row loop sit in one try, so a failure anywhere leaves through
        // the single catch below.
        try
        {
            statement = db.createStatement();
            StringBuffer sql = new StringBuffer();
            // For example, id 1234 with one true gives "...where class_id=1234"; with one false it
            // gives "...where model_id=1234".
            if(one)
               sql.append(LOAD_ONE_META_CLASS);
            else
                sql.append(LOAD_META_CLASS);
            sql.append(id);
            // Rows are read once, forward. Both columns are read as strings and parsed, so SQL
            // NULL or a value outside the short or long range raises NumberFormatException and
            // ends the load like any other error.
            rs = statement.executeQuery(sql.toString());
            
            // Process each meta class in the result set.
            while (rs.next())
            {
                // Read the class definition ID of the row
                currentDID = Short.parseShort(rs.getString("class_definition_id"));

                // Instantiate a new object of the class matching the definition ID.
                switch (currentDID)
                {
                    // Example: a row with class_definition_id "13" and class_id "1234" takes case
                    // 13 and gets a new MIRClass. setID(1234) then runs, and the object is stored
                    // under Long 1234. Case 28 here yields the type that loadDirectory checks for.
                    case 28:                      
                        currentObject = new MIRDirectory();
                        break;
                    case 101:
                        currentObject = new MIRAliasClassifier();
                        break;
                    case 102:
                        currentObject = new MIRAliasFeature();
                        break;
                    case 6:
                        currentObject = new MIRAliasType();
                        break;
                    case 24:
                        currentObject = new MIRArgument();
                        break;
                    case 57:
                        currentObject = new MIRArtificialAttribute();
                        break;
                    case 17:
                        currentObject = new MIRAssociation();
                        break;
                    case 18:
                        currentObject = new MIRAssociationRole();
                        break;
                    case 19:
                        currentObject = new MIRAssociationRoleNameMap();
                        break;
                    case 14:
                        currentObject = new MIRAttribute();
                        break;
                    case 44:
                        currentObject = new MIRAttributeMap();
                        break;
                    case 4:
                        currentObject = new MIRBaseType();
                        break;
                    case 21:
                        currentObject = new MIRCandidateKey();
                        break;
                    case 13:
                        currentObject = new MIRClass();
                        break;
                    case 11:
                        currentObject = new MIRClassDiagram();
                        break;
                    case 42:
                        currentObject = new MIRClassMap();
                        break;
                    case 66:
                        currentObject = new MIRClassType();
                        break;
                    case 47:
                        currentObject = new MIREnumeratedTypeMap();
                        break;
                    case 46:
                        currentObject = new MIREnumeratedAttributeMap();
                        break;
                    case 74:
                        currentObject = new MIRDatabaseCatalog();
                        break;
                    case 72:
                        currentObject = new MIRDatabaseSchema();
                        break;
                    case 48:
                        currentObject = new MIRTypeValueMap();
                        break;
                    case 40:
                        currentObject = new MIRDependency();
                        break;
                    case 5:
                        currentObject = new MIRDerivedType();
                        break;
                    case 9:
                        currentObject = new MIRDesignPackage();
                        break;
                    case 22:
                        currentObject = new MIRForeignKey();
                        break;
                    case 16:
                         currentObject = new MIRGeneralization();
                         break;
                    case 65:
                        currentObject = new MIRGrouping();
                        break;
                    case 51:
                        currentObject = new MIRIndex();
                        break;
                    case 52:
                        currentObject = new MIRIndexMember();
                        break;
                    // Definition ID 2 gives MIRModel, the element type that loadModel requires
                    // before it casts its top-level object.
                    case 2:
                        currentObject = new MIRModel();
                        break;
                    case 36:
                        currentObject = new MIRModelFormat();
                        break;
                    case 43:
                        currentObject = new MIRKeyMap();
                        break;
                    case 1:
                        currentObject = new MIRNote();
                        break;
                    case 54:
                        currentObject = new MIRPhysicalObject();
                        break;
                    case 56:
                        currentObject = new MIRPhysicalRelationship();
                        break;
                    case 53:
                        currentObject = new MIRPhysicalTarget();
                        break;
                    case 62:
                        currentObject = new MIRProjection();
                        break;
                    case 30:
                        currentObject = new MIRProduct();
                        break;
                    case 69:
                        currentObject = new MIRPropertyElementTypeScope();
                        break;
                    case 70:
                        currentObject = new MIRPropertyType();
                        break;
                    case 71:
                        currentObject = new MIRPropertyValue();
                        break;
                    case 63:
                        currentObject = new MIRRelationshipProjection();
                        break;
                    case 41:
                        currentObject = new MIRRealization();
                        break;
                    case 145:
                        currentObject = new MIRStepPrecedence();
                        break;
                    case 67:
                        currentObject = new MIRStoredProcedure();
                        break;
                    case 49:
                        currentObject = new MIRSynonym();
                        break;
                    case 68:
                        currentObject = new MIRTrigger();
                        break;
                    case 7:
                        currentObject = new MIRTypeValue();
                        break;
                     case 31:
                        currentObject = new MIRVersion();
                        break;
                       case 81:
                        currentObject = new MIRMappingFormat();
                        break;
                    // 80 gives MIRMappingModel, matching the element-type check in
                    // loadMappingModel.
                    case 80:
                        currentObject = new MIRMappingModel();
                        break;
                    case 25:
                        currentObject = new MIRSQLViewEntity();
                        break;
                    case 26:
                        currentObject = new MIRSQLViewAttribute();
                        break;
                    case 27:
                        currentObject = new MIRSQLViewAssociation();
                        break;

                    // Case order carries no meaning. Java rejects duplicate case labels at compile
                    // time, so each definition ID maps to exactly one class wherever it appears in
                    // the switch.
                    case 85:
                        currentObject = new MIRCube();
                        break;
                    case 87:
                        currentObject = new MIRDimension();
                        break;
                    case 88:
                        currentObject = new MIRDimensionAttribute();
                        break;
                    case 109:
                        currentObject = new MIRDrillPathLevelAssociation();
                        break;
                    case 108:
                        currentObject = new MIRDrillPath();
                        break;
                    case 112:
                        currentObject = new MIRExpression();
                        break;
                    case 89:
                        currentObject = new MIRFilter();
                        break;
                    case 90:
                        currentObject = new MIRHierarchy();
                        break;
                    case 91:
                        currentObject = new MIRHierarchyLevelAssociation();
                        break;
                    case 92:
                        currentObject = new MIRJoin();
                        break;
                    case 93:
                        currentObject = new MIRJoinRole();
                        break;
                    case 94:
                        currentObject = new MIRLevel();
                        break;
                    case 95:
                        currentObject = new MIRLevelAttribute();
                        break;
                    case 96:
                        currentObject = new MIRLevelKey();
                        break;
                    case 138:
                        currentObject = new MIRLevelAssociation();
                        break;
                    case 110:
                        currentObject = new MIRElementNamePart();
                        break;
                    case 97:
                        currentObject = new MIRMeasure();
                        break;
                    case 111:
                        currentObject = new MIRElementNode();
                        break;
                    case 86:
                        currentObject = new MIRCubeDimensionAssociation();
                        break;
                    case 140:
                        currentObject = new MIROlapSchema();
                        break;
                    case 117:
                        currentObject = new MIRPredicate();
                        break;
                    case 118:
                        currentObject = new MIRPredicateNode();
                        break;
                    case 142:
                        currentObject = new MIRXmlSchema();
                        break;
                    case 83:
                        currentObject = new MIRAggregationRule();
                        break;
                     case 100:
                        currentObject = new MIRBusinessRule();
                        break;
                    case 84: 
                        currentObject = new MIRCondition();
                        break;
                    case 143: 
                        currentObject = new MIRRecordFileSchema();
                        break;
                    case 79: 
                        currentObject = new MIRTransformation();
                        break;
                    case 23: 
                        currentObject = new MIROperation();
                        break;
                    case 106: 
                        currentObject = new MIRDataSet();
                        break;
                    case 78: 
                        currentObject = new MIRFeatureMap();
                        break;
                    case 76: 
                        currentObject = new MIRClassifierMap();
                        break;
                    case 135: 
                        currentObject = new MIRTransformationActivity();
                        break;
                    case 137: 
                        currentObject = new MIRTransformationTask();
                        break;
                    case 136: 
                        currentObject = new MIRTransformationStep();
                        break;
                    case 115: 
                        currentObject = new MIROperatorNode();
                        break;
                    case 105: 
                        currentObject = new MIRDataAttribute();
                        break;
                    case 134: 
                        currentObject = new MIRStatementNode();
                        break;
                    case 114: 
                        currentObject = new MIROperationNode();
                        break;
                    case 107: 
                        currentObject = new MIRDelimiterNode();
                        break;
                    case 103: 
                        currentObject = new MIRBranchingNode();
                        break;
                    case 104: 
                        currentObject = new MIRConstantNode();
                        break;
                    case 119: 
                        currentObject = new MIRReport();
                        break;
                    case 127: 
                        currentObject = new MIRReportPage();
                        break;
                    case 130: 
                        currentObject = new MIRReportPageHeader();
                        break;
                    case 128: 
                        currentObject = new MIRReportPageBody();
                        break;
                    case 129: 
                        currentObject = new MIRReportPageFooter();
                        break;
                    case 125: 
                        currentObject = new MIRReportList();
                        break;
                    case 126: 
                        currentObject = new MIRReportMatrix();
                        break;
                    case 131: 
                        currentObject = new MIRReportRectangle();
                        break;
                    case 122: 
                        currentObject = new MIRReportDataSet();
                        break;
                    case 120: 
                        currentObject = new MIRReportAttribute();
                        break;
                    case 121: 
                        currentObject = new MIRReportChart();
                        break;
                    case 132: 
                        currentObject = new MIRReportTable();
                        break;
                    case 133: 
                        currentObject = new MIRReportText();
                        break;
                    case 123: 
                        currentObject = new MIRReportField();
                        break;
                    case 147: 
                        currentObject = new MIRReportAxis();
                         break;
                    case 148:
                        currentObject = new MIRPrompt();
                        break;
                    case 149:
                        currentObject = new MIRPromptAnswer();
                        break;
                    case 34: 
                        currentObject = new MIRFileFormat();
                        break;
                    case 37: 
                        currentObject = new MIRDataMovementFormat();
                        break;
                    case 98: 
                        currentObject = new MIRMetadataOrigin();
                        break;
                    case 150:
                        currentObject = new MIRConfigurationFormat();
                        break;
                    // Any definition ID without a case throws here, which ends the load. The
                    // objects already put are kept, and this row and every later one are skipped.
                    // A new definition ID needs its own case before its rows can load.
                    default:
                        throw new MIRException("Unknown element type");
                }

                // Set the current object ID.
                currentObjectID = Long.parseLong(rs.getString("class_id"));
                // Besides the definition ID, only class_id is taken from the row, so every other
                // field stays as the constructor left it. A class_id that fails to parse throws
                // before this point, so the new object is dropped and never stored.
                currentObject.setID(currentObjectID);
                // Every object created here starts partially loaded. MIRDBSerialization raises
                // only the top-level object it returns to loaded.
                currentObject.setLoaded(MIRObject.OBJECT_PARTIALLY_LOADED);
                // Keyed by Long, so callers must look up with a Long, as MIRDBSerialization does;
                // an Integer of equal value would not match. A repeated class_id, or a key already
                // in the caller's table, has its object replaced. The table is never cleared here,
                // so earlier entries stay.
                objects.put(new Long(currentObjectID), currentObject); 
            }
        }
        catch(Exception e)
        {
            // Catches everything, including the MIRException from the default case and parse
            // errors. run therefore declares no checked exception, and the original error travels
            // as the cause.
            throw new RuntimeException(e);
        }
        finally
        {                               
            // Perform deterministic release of our JDBC resources.
            try { rs.close(); } catch (Exception ignored) {}
            // Each close has its own try, so a null reference left by a failed createStatement or
            // executeQuery, or an error while closing, is swallowed and cannot replace the
            // exception already in flight. The statement is still closed when closing the result
            // set fails.
            try  { statement.close(); } catch (Exception ignored) {}
        }
    }
}

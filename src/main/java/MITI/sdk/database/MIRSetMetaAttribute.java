/*
 * Applies one attribute value to a metadata object. The value arrives as a numeric link type code
 * and a string, and is handled by walking the object's type hierarchy from its most specific level
 * upward. Each static method checks the code against the codes its own level owns, converts the
 * string to the setter's parameter type and calls that setter. Any other code is passed unchanged
 * to the method for the next level up. Every chain ends at onMIRObject, which sets the name for
 * its single code and throws MIRException for any code that no level on the path claimed. The
 * methods keep no state between calls, so calls can come in any order and share nothing.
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
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRComponent;
import MITI.sdk.MIRConcreteType;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRConfigurationFormat;
import MITI.sdk.MIRConstantNode;
import MITI.sdk.MIRCube;
import MITI.sdk.MIRCubeDimensionAssociation;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataMovementFormat;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDatabaseCatalog;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDate;
import MITI.sdk.MIRDelimiterNode;
import MITI.sdk.MIRDependency;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDiagram;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRDirectory;
import MITI.sdk.MIRDrillPath;
import MITI.sdk.MIRDrillPathLevelAssociation;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIREnumeratedAttributeMap;
import MITI.sdk.MIREnumeratedTypeMap;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFileFormat;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRFormat;
import MITI.sdk.MIRGeneralization;
import MITI.sdk.MIRGrouping;
import MITI.sdk.MIRHierarchy;
import MITI.sdk.MIRHierarchyLevelAssociation;
import MITI.sdk.MIRIndex;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinRole;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRKeyMap;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRLevelAssociation;
import MITI.sdk.MIRLevelAttribute;
import MITI.sdk.MIRLevelKey;
import MITI.sdk.MIRMappingFormat;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRMappingObject;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRMetadataFormat;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelFormat;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNote;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIROperation;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRParserNode;
import MITI.sdk.MIRPhysicalObject;
import MITI.sdk.MIRPhysicalRelationship;
import MITI.sdk.MIRPhysicalTarget;
import MITI.sdk.MIRPredicate;
import MITI.sdk.MIRPredicateNode;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRProduct;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRPrompt;
import MITI.sdk.MIRPromptAnswer;
import MITI.sdk.MIRPropertyElementTypeScope;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRRealization;
import MITI.sdk.MIRRecordFileSchema;
import MITI.sdk.MIRRelationship;
import MITI.sdk.MIRRelationshipProjection;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportAttribute;
import MITI.sdk.MIRReportAxis;
import MITI.sdk.MIRReportBlock;
import MITI.sdk.MIRReportChart;
import MITI.sdk.MIRReportDataSet;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRReportList;
import MITI.sdk.MIRReportMatrix;
import MITI.sdk.MIRReportPage;
import MITI.sdk.MIRReportPageBody;
import MITI.sdk.MIRReportPageFooter;
import MITI.sdk.MIRReportPageHeader;
import MITI.sdk.MIRReportRectangle;
import MITI.sdk.MIRReportTable;
import MITI.sdk.MIRReportText;
import MITI.sdk.MIRRepositoryObject;
import MITI.sdk.MIRSQLViewAssociation;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRStatementNode;
import MITI.sdk.MIRStepPrecedence;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRStructuralFeature;
import MITI.sdk.MIRSynonym;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationActivity;
import MITI.sdk.MIRTransformationStep;
import MITI.sdk.MIRTransformationTask;
import MITI.sdk.MIRTrigger;
import MITI.sdk.MIRType;
import MITI.sdk.MIRTypeValue;
import MITI.sdk.MIRTypeValueMap;
import MITI.sdk.MIRVersion;
import MITI.sdk.MIRXmlSchema;

/**
 * Holds only static dispatch methods and no fields, and is package-private, so only code in this
 * package can call it. In this class each code number appears in exactly one case label. A code
 * therefore belongs to one level only. A code owned by an unrelated level is never matched on the
 * way up and ends in the exception from onMIRObject.
 */
class MIRSetMetaAttribute {

    /**
     * Code 0 is parsed with Byte.parseByte, which accepts only decimal text from -128 to 127.
     * Values such as "300", an empty string or null throw NumberFormatException. That exception is
     * unchecked and is not turned into MIRException, so it reaches the caller unchanged. Every
     * other code goes to the model-object level and from there to the element and object levels.
     */
    public static void onMIRAggregationRule( MIRAggregationRule mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 0:
                mirobject.setRule( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Owns no codes. The classifier level adds none either, so every code goes on through the
     * model-element level, which also adds none, to the model-object level. For example, code 103
     * sets the comment and code 65 reaches the element level to set the description.
     */
    public static void onMIRAliasClassifier( MIRAliasClassifier mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRClassifier( mirobject, linkType, linkValue );
    }

    /**
     * Handled entirely by the feature level. Code 66 therefore sets the position, and anything
     * else continues through the model-object, element and object levels.
     */
    public static void onMIRAliasFeature( MIRAliasFeature mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRFeature( mirobject, linkType, linkValue );
    }

    /**
     * The type level owns no codes, so an alias type accepts exactly the model-object, element and
     * object codes. A concrete-type code such as 165 is not matched on this path and ends in
     * MIRException.
     */
    public static void onMIRAliasType( MIRAliasType mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRType( mirobject, linkType, linkValue );
    }

    /**
     * Codes 1 to 3 belong to the argument. The default value is stored as the raw string, which
     * may be empty or null. Kind and position are parsed as byte and short, so text that is not a
     * whole number in range throws NumberFormatException.
     */
    public static void onMIRArgument( MIRArgument mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 1:
                mirobject.setDefaultValue( linkValue );
                break;
                
            case 2:
                mirobject.setKind( Byte.parseByte( linkValue ) );
                break;
                
            case 3:
                // Short.parseShort accepts -32768 to 32767, so a position of "40000" throws
                // NumberFormatException rather than wrapping to a negative number. Leading or
                // trailing spaces are not trimmed, so " 3" also throws.
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Uses the attribute level, so the attribute codes 20 to 24, then the structural-feature codes
     * 151 and 152, the feature code 66 and the model-object codes all apply to artificial
     * attributes in that order of lookup.
     */
    public static void onMIRArtificialAttribute( MIRArtificialAttribute mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRAttribute( mirobject, linkType, linkValue );
    }

    /**
     * Flags are read as integers and compared with zero. "1" or "-5" give true, "0" gives false,
     * and "true" or "yes" throw NumberFormatException because Integer.parseInt accepts only digits
     * with an optional sign. Unowned codes go to the relationship level, which owns none and
     * passes them through the model-element level to the model-object level.
     */
    public static void onMIRAssociation( MIRAssociation mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 4:
                // The extra constraint is stored as text without parsing. The user-defined flag
                // follows the same nonzero rule as the aggregation flag.
                mirobject.setAggregation( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 5:
                mirobject.setExtraConstraint( linkValue );
                break;
                
            case 6:
                mirobject.setUserDefined( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRRelationship( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Owns codes 7 to 19. The byte-typed settings (containment, scope and the three on-delete,
     * on-insert and on-update values) reject numbers outside -128 to 127, while the boolean
     * settings take any integer text. Roles pass everything else straight to the model-object
     * level. An attribute code such as 20 is therefore never matched and ends in MIRException from
     * onMIRObject.
     */
    public static void onMIRAssociationRole( MIRAssociationRole mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 7:
                mirobject.setCppContainment( Byte.parseByte( linkValue ) );
                break;
                
            case 8:
                mirobject.setCppFriend( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 9:
                mirobject.setCppScope( Byte.parseByte( linkValue ) );
                break;
                
            case 10:
                mirobject.setCppStatic( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 11:
                mirobject.setExtraConstraint( linkValue );
                break;
                
            // Multiplicity is passed as the raw string with no check, so any textual form reaches
            // the setter unchanged, including an empty string.
            case 12:
                mirobject.setMultiplicity( linkValue );
                break;
                
            case 13:
                mirobject.setNavigable( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 14:
                mirobject.setOnDelete( Byte.parseByte( linkValue ) );
                break;
                
            case 15:
                mirobject.setOnInsert( Byte.parseByte( linkValue ) );
                break;
                
            case 16:
                mirobject.setOnUpdate( Byte.parseByte( linkValue ) );
                break;
                
            case 17:
                mirobject.setOrdered( Integer.parseInt( linkValue ) != 0 );
                break;
                
            // Position is a short here. A value over 32767 throws NumberFormatException before the
            // setter runs, and the role is left unchanged.
            case 18:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            case 19:
                mirobject.setSource( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Owns no codes. It accepts only what the model-object, element and object levels accept, so
     * any code outside those levels ends in MIRException.
     */
    public static void onMIRAssociationRoleNameMap( MIRAssociationRoleNameMap mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRModelObject( mirobject, linkType, linkValue );
    }

    /**
     * Handles the attribute codes 20 to 24 and leaves the rest to the structural-feature level.
     * For example, code 152 with "0" reaches onMIRStructuralFeature and calls setOptional(false),
     * and code 66 goes one level further to the feature level to set the position.
     */
    public static void onMIRAttribute( MIRAttribute mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 20:
                mirobject.setCppContainment( Byte.parseByte( linkValue ) );
                break;
                
            case 21:
                mirobject.setCppDerived( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 22:
                mirobject.setCppScope( Byte.parseByte( linkValue ) );
                break;
                
            case 23:
                mirobject.setCppStatic( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 24:
                mirobject.setExtraConstraint( linkValue );
                break;
                
            default:
                onMIRStructuralFeature( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Goes to the feature-map level. Codes 67, 68, 175 and 200 are handled there, and anything
     * else passes through the mapping-object level to the element level. Model-object codes such
     * as 103 are not on this path and throw.
     */
    public static void onMIRAttributeMap( MIRAttributeMap mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRFeatureMap( mirobject, linkType, linkValue );
    }

    /**
     * Base types take the concrete-type codes 165 to 167 and then the type and model-object codes.
     * A trace for code 167 with "2" ends in setScale(2) at the concrete-type level.
     */
    public static void onMIRBaseType( MIRBaseType mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRConcreteType( mirobject, linkType, linkValue );
    }

    /**
     * Passes through the parser-node level, which owns nothing, to the expression-node level.
     * Block, position, original text and status are set there, and anything else goes on to the
     * element and object levels.
     */
    public static void onMIRBranchingNode( MIRBranchingNode mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRParserNode( mirobject, linkType, linkValue );
    }

    /**
     * Lower bound, upper bound and value are stored as raw text with no numeric check, so a bound
     * such as "abc" is accepted. Only the rule type is parsed, as a byte.
     */
    public static void onMIRBusinessRule( MIRBusinessRule mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 25:
                mirobject.setLowerBound( linkValue );
                break;
                
            case 26:
                mirobject.setType( Byte.parseByte( linkValue ) );
                break;
                
            case 27:
                mirobject.setUpperBound( linkValue );
                break;
                
            case 28:
                mirobject.setValue( linkValue );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Code 29 sets the unique flag. Every other code passes through the key level, which owns
     * none, to the model-object level. A foreign key, which shares that key level, cannot take
     * code 29 and would get MIRException for it.
     */
    public static void onMIRCandidateKey( MIRCandidateKey mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 29:
                mirobject.setUniqueKey( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRKey( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Codes 34 to 42 are specific to classes. The C++ space is parsed as a full int, unlike the
     * byte-typed scope, concurrency, class type and the two dimensional settings. So "1000" is
     * accepted for space but throws NumberFormatException for scope. Unmatched codes go through
     * the classifier and model-element levels to the model-object level.
     */
    public static void onMIRClass( MIRClass mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 34:
                mirobject.setCppAbstract( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 35:
                mirobject.setCppClassType( Byte.parseByte( linkValue ) );
                break;
                
            case 36:
                mirobject.setCppConcurrency( Byte.parseByte( linkValue ) );
                break;
                
            // The multiplicity is kept as text, the only string-valued setting among the C++ codes
            // of this level.
            case 37:
                mirobject.setCppMultiplicity( linkValue );
                break;
                
            case 38:
                mirobject.setCppPersistent( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 39:
                mirobject.setCppScope( Byte.parseByte( linkValue ) );
                break;
                
            case 40:
                mirobject.setCppSpace( Integer.parseInt( linkValue ) );
                break;
                
            case 41:
                mirobject.setDimensionalRole( Byte.parseByte( linkValue ) );
                break;
                
            case 42:
                mirobject.setDimensionalType( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRClassifier( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Diagrams add no codes. A class diagram accepts only the model-object, element and object
     * codes.
     */
    public static void onMIRClassDiagram( MIRClassDiagram mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRDiagram( mirobject, linkType, linkValue );
    }

    /**
     * Owns codes 43 to 48. Codes 50 to 52 fall to the classifier-map level, and anything else
     * continues to the mapping-object and element levels. Volumetrics is an int, so values beyond
     * 2147483647 throw NumberFormatException.
     */
    public static void onMIRClassMap( MIRClassMap mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 43:
                mirobject.setCommitType( Byte.parseByte( linkValue ) );
                break;
                
            case 44:
                mirobject.setDistinct( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 45:
                mirobject.setMovementType( Byte.parseByte( linkValue ) );
                break;
                
            case 46:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            case 47:
                mirobject.setVolumetrics( Integer.parseInt( linkValue ) );
                break;
                
            // The where clause is stored verbatim. No parsing or validation happens here, so
            // malformed text is accepted.
            case 48:
                mirobject.setWhereClause( linkValue );
                break;
                
            default:
                onMIRClassifierMap( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Class types take only the model-object, element and object codes, because the type level
     * owns none.
     */
    public static void onMIRClassType( MIRClassType mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRType( mirobject, linkType, linkValue );
    }

    /**
     * Adds no codes, but it is the common parent that classes, cubes, data sets, dimensions,
     * filters, joins, levels, prompts, report data sets and SQL view entities all pass through on
     * the way to the model-element and model-object levels.
     */
    public static void onMIRClassifier( MIRClassifier mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRModelElement( mirobject, linkType, linkValue );
    }

    /**
     * Operation and its description are raw text and the mapping type is a byte. The class-map and
     * enumerated-type-map methods fall back here, so code 52 with "3" from either one ends in
     * setMappingType((byte) 3).
     */
    public static void onMIRClassifierMap( MIRClassifierMap mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 50:
                mirobject.setOperation( linkValue );
                break;
                
            case 51:
                mirobject.setOperationDescription( linkValue );
                break;
                
            case 52:
                mirobject.setMappingType( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRMappingObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The repository-object level parses creation and modification times as dates and silently
     * drops ones it cannot read. It also stores author and modifier. Products and versions reach
     * it through this level.
     */
    public static void onMIRComponent( MIRComponent mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRRepositoryObject( mirobject, linkType, linkValue );
    }

    /**
     * The data type is kept as text, while length and scale are parsed as int. These codes are
     * also reached from base, derived and property types. For example, onMIRPropertyType with code
     * 166 and "255" passes through the derived-type level and calls setLength(255) here.
     */
    public static void onMIRConcreteType( MIRConcreteType mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 165:
                mirobject.setDataType( linkValue );
                break;
                
            case 166:
                mirobject.setLength( Integer.parseInt( linkValue ) );
                break;
                
            case 167:
                mirobject.setScale( Integer.parseInt( linkValue ) );
                break;
                
            default:
                onMIRType( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Code 53 sets the hide flag. Anything else goes to the structural-feature level, then the
     * feature and model-object levels.
     */
    public static void onMIRCondition( MIRCondition mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 53:
                mirobject.setHide( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRStructuralFeature( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Passes through the metadata-format level, which owns none, to the format level. There code
     * 168 sets the format type, and the rest goes to the repository-object level.
     */
    public static void onMIRConfigurationFormat( MIRConfigurationFormat mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRMetadataFormat( mirobject, linkType, linkValue );
    }

    /**
     * Constant nodes add no codes of their own and take exactly the expression-node, element and
     * object codes.
     */
    public static void onMIRConstantNode( MIRConstantNode mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRExpressionNode( mirobject, linkType, linkValue );
    }

    /**
     * Cubes go through the classifier and model-element levels, both without codes, to the
     * model-object level.
     */
    public static void onMIRCube( MIRCube mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRClassifier( mirobject, linkType, linkValue );
    }

    /**
     * Owns no codes. Only the model-object, element and object levels apply.
     */
    public static void onMIRCubeDimensionAssociation( MIRCubeDimensionAssociation mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRModelObject( mirobject, linkType, linkValue );
    }

    /**
     * Code 219 sets the usage as a byte. The report-attribute level uses a separate code, 220, for
     * its own usage, so each type has to be sent its own code.
     */
    public static void onMIRDataAttribute( MIRDataAttribute mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 219:
                mirobject.setUsage( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRStructuralFeature( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The chain is data-movement format, then mapping format, metadata format and format, each
     * level without codes except the format level. That leaves code 168 and the repository-object
     * codes.
     */
    public static void onMIRDataMovementFormat( MIRDataMovementFormat mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRMappingFormat( mirobject, linkType, linkValue );
    }

    /**
     * Code 194 sets the direction. It is the shared parent for database catalogs and schemas, OLAP
     * schemas, record file schemas and XML schemas, and it passes the rest to the package level
     * and on to the model-object level.
     */
    public static void onMIRDataPackage( MIRDataPackage mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 194:
                mirobject.setDirection( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRPackage( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Data sets accept only the codes of the classifier chain, which means the model-object,
     * element and object codes.
     */
    public static void onMIRDataSet( MIRDataSet mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRClassifier( mirobject, linkType, linkValue );
    }

    /**
     * The system type and native version are free text, while the major, minor and tertiary
     * versions are parsed as short. A catalog can also take the direction code 194 through the
     * data-package level. A value such as "10.2" for the major version throws
     * NumberFormatException, since only whole numbers parse.
     */
    public static void onMIRDatabaseCatalog( MIRDatabaseCatalog mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 30:
                mirobject.setSystemType( linkValue );
                break;
                
            case 31:
                mirobject.setMajorVersion( Short.parseShort( linkValue ) );
                break;
                
            case 32:
                mirobject.setMinorVersion( Short.parseShort( linkValue ) );
                break;
                
            case 177:
                mirobject.setNativeVersion( linkValue );
                break;
                
            case 178:
                mirobject.setTertiaryVersion( Short.parseShort( linkValue ) );
                break;
                
            default:
                onMIRDataPackage( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Schemas take the direction code 194 and then the package and model-object codes. The version
     * codes of the catalog level are not on this path.
     */
    public static void onMIRDatabaseSchema( MIRDatabaseSchema mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRDataPackage( mirobject, linkType, linkValue );
    }

    /**
     * Code 179 stores the delimiter as the raw string, so whitespace and empty strings are kept as
     * given. Other codes go through the parser-node level to the expression-node level.
     */
    public static void onMIRDelimiterNode( MIRDelimiterNode mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 179:
                mirobject.setDelimiter( linkValue );
                break;
                
            default:
                onMIRParserNode( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The relationship and model-element levels own no codes, so a dependency takes only the
     * model-object codes and those below them.
     */
    public static void onMIRDependency( MIRDependency mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRRelationship( mirobject, linkType, linkValue );
    }

    /**
     * Owns codes 54 to 58 plus 195 and 204. Initial value, bounds and native type names are raw
     * text, and the two flags use the nonzero-integer rule. Data type, length and scale fall
     * through to the concrete-type level.
     */
    public static void onMIRDerivedType( MIRDerivedType mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 54:
                mirobject.setInitialValue( linkValue );
                break;
                
            case 55:
                mirobject.setLowerBound( linkValue );
                break;
                
            case 56:
                mirobject.setNativeDataType( linkValue );
                break;
                
            case 57:
                mirobject.setUpperBound( linkValue );
                break;
                
            case 58:
                mirobject.setUserDefined( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 195:
                mirobject.setUserDataType( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 204:
                mirobject.setNativeLogicalDataType( linkValue );
                break;
                
            default:
                onMIRConcreteType( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Code 121 sets the user-defined flag. Anything else continues through the package level to
     * the model-object level.
     */
    public static void onMIRDesignPackage( MIRDesignPackage mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 121:
                mirobject.setUserDefined( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRPackage( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Diagrams own no codes. Every code is resolved at the model-object level or below it.
     */
    public static void onMIRDiagram( MIRDiagram mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRModelObject( mirobject, linkType, linkValue );
    }

    /**
     * Hide and user-defined use the nonzero-integer rule, and the dimension type is a byte.
     * Unmatched codes follow the classifier chain.
     */
    public static void onMIRDimension( MIRDimension mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 59:
                mirobject.setHide( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 60:
                mirobject.setType( Byte.parseByte( linkValue ) );
                break;
                
            case 61:
                mirobject.setUserDefined( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRClassifier( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The original name is raw text, separate from the name set by code 174 at the object level.
     * Hide and sort are integer-encoded flags.
     */
    public static void onMIRDimensionAttribute( MIRDimensionAttribute mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 62:
                mirobject.setHide( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 63:
                mirobject.setOriginalName( linkValue );
                break;
                
            case 64:
                mirobject.setSort( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRStructuralFeature( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Directories take the date, author and modifier codes of the repository-object level, then
     * the element and object codes.
     */
    public static void onMIRDirectory( MIRDirectory mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRRepositoryObject( mirobject, linkType, linkValue );
    }

    /**
     * Drill paths go through the model-element level, which owns none, so they accept the
     * model-object codes and those below.
     */
    public static void onMIRDrillPath( MIRDrillPath mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRModelElement( mirobject, linkType, linkValue );
    }

    /**
     * Code 189 is the position as a short. Only the model-object chain handles anything else.
     */
    public static void onMIRDrillPathLevelAssociation( MIRDrillPathLevelAssociation mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 189:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * This level is shared by model objects, expressions, expression nodes, mapping objects,
     * metadata origins and repository objects. It sets the description and the native id and type
     * as raw text. Anything else goes to onMIRObject, so an unmatched code reaching this level
     * either sets the name (code 174) or throws.
     */
    public static void onMIRElement( MIRElement mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 65:
                mirobject.setDescription( linkValue );
                break;
                
            case 206:
                mirobject.setNativeId( linkValue );
                break;
                
            case 207:
                mirobject.setNativeType( linkValue );
                break;
                
            default:
                onMIRObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Parses its two codes as short and passes everything else straight to onMIRObject, skipping
     * the element level. A description code 65 sent for a name part is therefore rejected with
     * MIRException rather than stored.
     */
    public static void onMIRElementNamePart( MIRElementNamePart mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 180:
                mirobject.setSourceElementType( Short.parseShort( linkValue ) );
                break;
                
            case 181:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            default:
                onMIRObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The kind is a byte and the destination element type is a short. Other codes go to the
     * expression-node level.
     */
    public static void onMIRElementNode( MIRElementNode mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 192:
                mirobject.setKind( Byte.parseByte( linkValue ) );
                break;
                
            case 193:
                mirobject.setDestinationElementType( Short.parseShort( linkValue ) );
                break;
                
            default:
                onMIRExpressionNode( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Enumerated attribute maps take the feature-map codes, then the mapping-object codes (which
     * add none), then the element codes.
     */
    public static void onMIREnumeratedAttributeMap( MIREnumeratedAttributeMap mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRFeatureMap( mirobject, linkType, linkValue );
    }

    /**
     * Goes through the classifier-map level, so codes 50 to 52 apply, then the mapping-object and
     * element levels.
     */
    public static void onMIREnumeratedTypeMap( MIREnumeratedTypeMap mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRClassifierMap( mirobject, linkType, linkValue );
    }

    /**
     * The status is parsed as an int here, while the model-object level parses its own status code
     * 107 as a byte. Expressions go straight to the element level, so code 107 is rejected for
     * them.
     */
    public static void onMIRExpression( MIRExpression mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 202:
                mirobject.setStatus( Integer.parseInt( linkValue ) );
                break;
                
            default:
                onMIRElement( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Shared parent for constant, operation, element and parser-based nodes. The block flag uses
     * the nonzero rule, and the position is a short. The status, code 203, is a full int.
     * Unmatched codes go to the element level and never reach the model-object level.
     */
    public static void onMIRExpressionNode( MIRExpressionNode mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 182:
                mirobject.setBlock( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 183:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            case 196:
                mirobject.setOriginalText( linkValue );
                break;
                
            case 203:
                mirobject.setStatus( Integer.parseInt( linkValue ) );
                break;
                
            default:
                onMIRElement( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Code 66 sets the position as a short. Attributes, conditions, measures and the other
     * structural features fall back here after their own levels.
     */
    public static void onMIRFeature( MIRFeature mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 66:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Operation and description are raw text, the position is a short and the mapping type is a
     * byte. Attribute, key, type-value and enumerated-attribute maps all use these codes.
     */
    public static void onMIRFeatureMap( MIRFeatureMap mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 67:
                mirobject.setOperation( linkValue );
                break;
                
            case 68:
                mirobject.setOperationDescription( linkValue );
                break;
                
            case 175:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            case 200:
                mirobject.setMappingType( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRMappingObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The location is stored as the raw string. Anything else goes to the format level and on to
     * the repository-object level.
     */
    public static void onMIRFileFormat( MIRFileFormat mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 69:
                mirobject.setLocation( linkValue );
                break;
                
            default:
                onMIRFormat( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Code 70 sets the hide flag. A filter accepts nothing else of its own, and the rest follows
     * the classifier chain.
     */
    public static void onMIRFilter( MIRFilter mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 70:
                mirobject.setHide( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRClassifier( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Owns no codes and shares the key level with candidate keys. A foreign key takes only the
     * model-object codes and those below.
     */
    public static void onMIRForeignKey( MIRForeignKey mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRKey( mirobject, linkType, linkValue );
    }

    /**
     * Code 168 sets the format type as text. File, mapping, model, configuration and data-movement
     * formats all reach it before the repository-object level.
     */
    public static void onMIRFormat( MIRFormat mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 168:
                mirobject.setFormatType( linkValue );
                break;
                
            default:
                onMIRRepositoryObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The friend and virtual flags, and the complete and exclusive flags, use the nonzero-integer
     * rule. Scope is a byte. Unmatched codes go through the relationship chain.
     */
    public static void onMIRGeneralization( MIRGeneralization mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 72:
                mirobject.setCppFriend( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 73:
                mirobject.setCppScope( Byte.parseByte( linkValue ) );
                break;
                
            case 74:
                mirobject.setCppVirtual( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 208:
                mirobject.setComplete( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 209:
                mirobject.setExclusive( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRRelationship( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The grouping type is a byte, the multiplicity is text and the position is a short.
     */
    public static void onMIRGrouping( MIRGrouping mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 75:
                mirobject.setGroupingType( Byte.parseByte( linkValue ) );
                break;
                
            case 76:
                mirobject.setMultiplicity( linkValue );
                break;
                
            case 77:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Code 191 sets the hierarchy type as a byte. Every other code goes to the model-object level.
     */
    public static void onMIRHierarchy( MIRHierarchy mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 191:
                mirobject.setType( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Code 78 holds the position for this association. The drill-path association uses its own
     * code, 189, for the same kind of value.
     */
    public static void onMIRHierarchyLevelAssociation( MIRHierarchyLevelAssociation mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 78:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The clustered, generate and unique flags are all integer-encoded. "2" counts as true just as
     * "1" does.
     */
    public static void onMIRIndex( MIRIndex mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 79:
                mirobject.setClustered( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 80:
                mirobject.setGenerate( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 81:
                mirobject.setUnique( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The position is a short and the sort order is a byte. Neither setter is reached if parsing
     * fails.
     */
    public static void onMIRIndexMember( MIRIndexMember mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 82:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            case 83:
                mirobject.setSortOrder( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Join type and user-defined flag. Other codes follow the classifier chain to the model-object
     * level.
     */
    public static void onMIRJoin( MIRJoin mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 84:
                mirobject.setType( Byte.parseByte( linkValue ) );
                break;
                
            case 85:
                mirobject.setUserDefined( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRClassifier( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The left flag uses the nonzero rule, and the multiplicity is passed as raw text.
     */
    public static void onMIRJoinRole( MIRJoinRole mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 86:
                mirobject.setLeft( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 87:
                mirobject.setMultiplicity( linkValue );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Shared by candidate and foreign keys. It owns no codes and hands everything to the
     * model-object level.
     */
    public static void onMIRKey( MIRKey mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRModelObject( mirobject, linkType, linkValue );
    }

    /**
     * Key maps take the feature-map codes 67, 68, 175 and 200, then the element and object codes.
     */
    public static void onMIRKeyMap( MIRKeyMap mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRFeatureMap( mirobject, linkType, linkValue );
    }

    /**
     * Levels follow the classifier chain and own no codes.
     */
    public static void onMIRLevel( MIRLevel mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRClassifier( mirobject, linkType, linkValue );
    }

    /**
     * Owns no codes. It accepts only the model-object codes and those below them.
     */
    public static void onMIRLevelAssociation( MIRLevelAssociation mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRModelObject( mirobject, linkType, linkValue );
    }

    /**
     * Level attributes take the structural-feature codes 151 and 152, the feature code 66 and the
     * model-object codes.
     */
    public static void onMIRLevelAttribute( MIRLevelAttribute mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRStructuralFeature( mirobject, linkType, linkValue );
    }

    /**
     * Owns no codes, and the model-object level decides every code.
     */
    public static void onMIRLevelKey( MIRLevelKey mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRModelObject( mirobject, linkType, linkValue );
    }

    /**
     * Owns no codes. The chain continues through the metadata-format level to the format and
     * repository-object levels.
     */
    public static void onMIRMappingFormat( MIRMappingFormat mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRMetadataFormat( mirobject, linkType, linkValue );
    }

    /**
     * Code 157 is the creation time of a mapping model. Other codes go to the mapping-object level
     * and from there to the element level.
     */
    public static void onMIRMappingModel( MIRMappingModel mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 157:
                // The string is parsed by MIRDate, and the result of get() is cast to Long. Any
                // exception thrown by the parse, the cast or the setter is caught by the broad
                // catch. A bad date therefore leaves the creation time as it was, and the call
                // returns normally instead of throwing.
                try {
                    MIRDate date = new MIRDate();
                    date.setCppString( linkValue );
                    mirobject.setCreationTime( (Long) date.get() );
                } catch ( Exception e ) {
                    // unparsable dates are ignored
                }
                break;
                
            default:
                onMIRMappingObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Mapping objects own no codes. Class maps, feature maps, transformations, step precedences
     * and the transformation activity, step and task types reach the element level through here.
     */
    public static void onMIRMappingObject( MIRMappingObject mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRElement( mirobject, linkType, linkValue );
    }

    /**
     * The default aggregation is a byte. Hide and sort use the nonzero-integer rule.
     */
    public static void onMIRMeasure( MIRMeasure mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 89:
                mirobject.setDefaultAggregation( Byte.parseByte( linkValue ) );
                break;
                
            case 90:
                mirobject.setHide( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 91:
                mirobject.setSort( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRStructuralFeature( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Owns no codes, and it is the common path for model, mapping and configuration formats into
     * the format level.
     */
    public static void onMIRMetadataFormat( MIRMetadataFormat mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRFormat( mirobject, linkType, linkValue );
    }

    /**
     * Codes 92 to 101 are all stored as raw strings with no parsing, so none of them can throw
     * NumberFormatException here. Other codes go to the element level rather than the model-object
     * level, so model-object codes such as 103 are rejected for an origin.
     */
    public static void onMIRMetadataOrigin( MIRMetadataOrigin mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 92:
                mirobject.setBridgeName( linkValue );
                break;
                
            case 93:
                mirobject.setBridgeVersion( linkValue );
                break;
                
            case 94:
                mirobject.setEncoding( linkValue );
                break;
                
            case 95:
                mirobject.setFormatName( linkValue );
                break;
                
            case 96:
                mirobject.setFormatVersion( linkValue );
                break;
                
            case 97:
                mirobject.setResourceType( linkValue );
                break;
                
            case 98:
                mirobject.setSource( linkValue );
                break;
                
            case 99:
                mirobject.setToolName( linkValue );
                break;
                
            case 100:
                mirobject.setToolVersion( linkValue );
                break;
                
            case 101:
                mirobject.setVendorName( linkValue );
                break;
                
            default:
                onMIRElement( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Code 102 is a model's creation time. It is parsed like the other date codes, and a failed
     * parse leaves the value unchanged without error. Other codes continue through the package
     * level.
     */
    public static void onMIRModel( MIRModel mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 102:
                // A fresh MIRDate is made for each call, so no parse result carries over from one
                // call to the next.
                try {
                    MIRDate date = new MIRDate();
                    date.setCppString( linkValue );
                    mirobject.setCreationTime( (Long) date.get() );
                } catch ( Exception e ) {
                    // unparsable dates are ignored
                }
                break;
                
            default:
                onMIRPackage( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Owns no codes. It joins classifiers, relationships, drill paths and reports to the
     * model-object level.
     */
    public static void onMIRModelElement( MIRModelElement mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRModelObject( mirobject, linkType, linkValue );
    }

    /**
     * Model formats add no codes and reach the format level through the metadata-format level.
     */
    public static void onMIRModelFormat( MIRModelFormat mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRMetadataFormat( mirobject, linkType, linkValue );
    }

    /**
     * Reached by most model types. It sets the comment, physical name and stereotype as text, and
     * the design level and status as bytes. Other codes go to the element level, then to the name
     * code at the object level.
     */
    public static void onMIRModelObject( MIRModelObject mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 103:
                mirobject.setComment( linkValue );
                break;
                
            case 104:
                mirobject.setDesignLevel( Byte.parseByte( linkValue ) );
                break;
                
            case 106:
                mirobject.setPhysicalName( linkValue );
                break;
                
            case 107:
                mirobject.setStatus( Byte.parseByte( linkValue ) );
                break;
                
            case 108:
                mirobject.setStereotype( linkValue );
                break;
                
            default:
                onMIRElement( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The position is a short and the value is raw text. Notes skip the element and model-object
     * levels, so a description or comment code sent for a note throws MIRException.
     */
    public static void onMIRNote( MIRNote mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 109:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            case 110:
                mirobject.setValue( linkValue );
                break;
                
            default:
                onMIRObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * OLAP schemas take the direction code 194 and then the package and model-object codes.
     */
    public static void onMIROlapSchema( MIROlapSchema mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRDataPackage( mirobject, linkType, linkValue );
    }

    /**
     * Codes 111 to 120 belong to operations. Six of them are C++ flags or byte settings, and the
     * pre- and postconditions and semantics are raw text. Stored procedures and triggers reach
     * these codes after their own levels.
     */
    public static void onMIROperation( MIROperation mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 111:
                mirobject.setCppAbstract( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 112:
                mirobject.setCppConcurrency( Byte.parseByte( linkValue ) );
                break;
                
            case 113:
                mirobject.setCppFriend( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 114:
                mirobject.setCppScope( Byte.parseByte( linkValue ) );
                break;
                
            case 115:
                mirobject.setCppStatic( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 116:
                mirobject.setCppVirtual( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 117:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            case 118:
                mirobject.setPostcondition( linkValue );
                break;
                
            case 119:
                mirobject.setPrecondition( linkValue );
                break;
                
            case 120:
                mirobject.setSemantics( linkValue );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Operation nodes own no codes. The expression-node level handles block, position, original
     * text and status.
     */
    public static void onMIROperationNode( MIROperationNode mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRExpressionNode( mirobject, linkType, linkValue );
    }

    /**
     * Operator nodes go through the parser-node level, which adds nothing, to the expression-node
     * level.
     */
    public static void onMIROperatorNode( MIROperatorNode mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRParserNode( mirobject, linkType, linkValue );
    }

    /**
     * Owns no codes. Data packages, design packages and models reach the model-object level
     * through it.
     */
    public static void onMIRPackage( MIRPackage mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRModelObject( mirobject, linkType, linkValue );
    }

    /**
     * Shared by branching, delimiter, operator, predicate and statement nodes. It adds no codes
     * before the expression-node level.
     */
    public static void onMIRParserNode( MIRParserNode mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRExpressionNode( mirobject, linkType, linkValue );
    }

    /**
     * Code 122 sets the object type as a byte. Anything else follows the model-object chain.
     */
    public static void onMIRPhysicalObject( MIRPhysicalObject mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 122:
                mirobject.setObjectType( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Goes straight to onMIRObject. Code 174 is the only one that can succeed for a physical
     * relationship.
     */
    public static void onMIRPhysicalRelationship( MIRPhysicalRelationship mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRObject( mirobject, linkType, linkValue );
    }

    /**
     * Code 123 sets the target type as a byte. All other codes go to the model-object level.
     */
    public static void onMIRPhysicalTarget( MIRPhysicalTarget mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 123:
                mirobject.setTargetType( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The position is a short and the prefix flag uses the nonzero rule. Predicates then go
     * directly to onMIRObject, so they accept no element or model-object codes.
     */
    public static void onMIRPredicate( MIRPredicate mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 184:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            case 185:
                mirobject.setPrefix( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Predicate nodes add no codes and take the expression-node chain through the parser-node
     * level.
     */
    public static void onMIRPredicateNode( MIRPredicateNode mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRParserNode( mirobject, linkType, linkValue );
    }

    /**
     * Owns no codes and goes directly to onMIRObject. Projections fall back here, so beyond their
     * own codes they accept only the name code.
     */
    public static void onMIRPresentationElement( MIRPresentationElement mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRObject( mirobject, linkType, linkValue );
    }

    /**
     * The state is a byte and the product type is a short. Other codes go through the component
     * level to the repository-object level.
     */
    public static void onMIRProduct( MIRProduct mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 126:
                mirobject.setState( Byte.parseByte( linkValue ) );
                break;
                
            case 170:
                mirobject.setProductType( Short.parseShort( linkValue ) );
                break;
                
            default:
                onMIRComponent( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Colours, font size, size and coordinates are parsed as int, so negative coordinates such as
     * "-20" are accepted. The style flags use the nonzero rule. Unmatched codes pass through the
     * presentation-element level to onMIRObject, so only code 174 is accepted beyond these.
     */
    public static void onMIRProjection( MIRProjection mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 127:
                mirobject.setBackgroundColor( Integer.parseInt( linkValue ) );
                break;
                
            case 128:
                mirobject.setBold( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 129:
                mirobject.setFontColor( Integer.parseInt( linkValue ) );
                break;
                
            case 130:
                mirobject.setFontName( linkValue );
                break;
                
            case 131:
                mirobject.setFontSize( Integer.parseInt( linkValue ) );
                break;
                
            case 132:
                mirobject.setHeight( Integer.parseInt( linkValue ) );
                break;
                
            case 133:
                mirobject.setItalic( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 134:
                mirobject.setLineColor( Integer.parseInt( linkValue ) );
                break;
                
            case 135:
                mirobject.setStrike( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 136:
                mirobject.setUnderline( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 137:
                mirobject.setWidth( Integer.parseInt( linkValue ) );
                break;
                
            case 138:
                mirobject.setX( Integer.parseInt( linkValue ) );
                break;
                
            case 139:
                mirobject.setY( Integer.parseInt( linkValue ) );
                break;
                
            default:
                onMIRPresentationElement( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The question is raw text and multiple selection is an integer-encoded flag. Other codes
     * follow the classifier chain.
     */
    public static void onMIRPrompt( MIRPrompt mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 221:
                mirobject.setQuestion( linkValue );
                break;
                
            case 222:
                mirobject.setMultipleSelection( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRClassifier( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Prompt answers take the structural-feature codes 151 and 152, then the feature and
     * model-object codes.
     */
    public static void onMIRPromptAnswer( MIRPromptAnswer mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRStructuralFeature( mirobject, linkType, linkValue );
    }

    /**
     * The scope is parsed as a short. Other codes go straight to onMIRObject.
     */
    public static void onMIRPropertyElementTypeScope( MIRPropertyElementTypeScope mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 140:
                mirobject.setScope( Short.parseShort( linkValue ) );
                break;
                
            default:
                onMIRObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Group and usage are raw text, and the position is a short. Unmatched codes go to the
     * derived-type level and from there to the concrete-type, type and model-object levels.
     */
    public static void onMIRPropertyType( MIRPropertyType mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 141:
                mirobject.setGroup( linkValue );
                break;
                
            case 142:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            case 143:
                mirobject.setUsage( linkValue );
                break;
                
            default:
                onMIRDerivedType( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The position is a short and the value is raw text. Everything else goes directly to
     * onMIRObject.
     */
    public static void onMIRPropertyValue( MIRPropertyValue mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 144:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            case 145:
                mirobject.setValue( linkValue );
                break;
                
            default:
                onMIRObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Realizations own no codes. Only the model-object chain applies, reached through the
     * relationship and model-element levels.
     */
    public static void onMIRRealization( MIRRealization mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRRelationship( mirobject, linkType, linkValue );
    }

    /**
     * Record file schemas take the direction code 194 and then the package codes.
     */
    public static void onMIRRecordFileSchema( MIRRecordFileSchema mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRDataPackage( mirobject, linkType, linkValue );
    }

    /**
     * Owns no codes. It is the common path for associations, dependencies, generalizations,
     * realizations and SQL view associations into the model-element level.
     */
    public static void onMIRRelationship( MIRRelationship mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRModelElement( mirobject, linkType, linkValue );
    }

    /**
     * The line points are stored as one raw string with no parsing. All other codes are those of
     * the projection level.
     */
    public static void onMIRRelationshipProjection( MIRRelationshipProjection mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 146:
                mirobject.setLinePoints( linkValue );
                break;
                
            default:
                onMIRProjection( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Reports follow the model-element chain and own no codes.
     */
    public static void onMIRReport( MIRReport mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRModelElement( mirobject, linkType, linkValue );
    }

    /**
     * Code 220 sets the usage as a byte. Other codes go to the structural-feature level.
     */
    public static void onMIRReportAttribute( MIRReportAttribute mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 220:
                mirobject.setUsage( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRStructuralFeature( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The role is a byte. Other codes use the report-item level, so code 186 sets the axis
     * position.
     */
    public static void onMIRReportAxis( MIRReportAxis mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 223:
                mirobject.setRole( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRReportItem( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Owns no codes. Report charts, lists, matrices and tables reach the report-item level through
     * it.
     */
    public static void onMIRReportBlock( MIRReportBlock mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRReportItem( mirobject, linkType, linkValue );
    }

    /**
     * A trace for code 186 with "4" goes through the report-block and report-item levels and ends
     * in setPosition((short) 4).
     */
    public static void onMIRReportChart( MIRReportChart mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRReportBlock( mirobject, linkType, linkValue );
    }

    public static void onMIRReportDataSet( MIRReportDataSet mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRClassifier( mirobject, linkType, linkValue );
    }

    /**
     * Report fields take the report-item position code and then the model-object codes.
     */
    public static void onMIRReportField( MIRReportField mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRReportItem( mirobject, linkType, linkValue );
    }

    /**
     * Code 186 is the position, shared by every report item type. Anything else continues to the
     * model-object level.
     */
    public static void onMIRReportItem( MIRReportItem mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 186:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Report lists add no codes and pass through the report-block level.
     */
    public static void onMIRReportList( MIRReportList mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRReportBlock( mirobject, linkType, linkValue );
    }

    /**
     * Report matrices own no codes of their own.
     */
    public static void onMIRReportMatrix( MIRReportMatrix mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRReportBlock( mirobject, linkType, linkValue );
    }

    /**
     * Report pages take the report-item position and then the model-object codes.
     */
    public static void onMIRReportPage( MIRReportPage mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRReportItem( mirobject, linkType, linkValue );
    }

    /**
     * Owns no codes, so the report-item level decides.
     */
    public static void onMIRReportPageBody( MIRReportPageBody mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRReportItem( mirobject, linkType, linkValue );
    }

    /**
     * Page footers own no codes and fall to the report-item level.
     */
    public static void onMIRReportPageFooter( MIRReportPageFooter mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRReportItem( mirobject, linkType, linkValue );
    }

    /**
     * Page headers own no codes and fall to the report-item level.
     */
    public static void onMIRReportPageHeader( MIRReportPageHeader mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRReportItem( mirobject, linkType, linkValue );
    }

    /**
     * Rectangles own no codes and use the report-item level.
     */
    public static void onMIRReportRectangle( MIRReportRectangle mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRReportItem( mirobject, linkType, linkValue );
    }

    /**
     * Report tables own no codes. The report-block chain applies.
     */
    public static void onMIRReportTable( MIRReportTable mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRReportBlock( mirobject, linkType, linkValue );
    }

    /**
     * Code 187 stores the text value as given. Other codes use the report-item level.
     */
    public static void onMIRReportText( MIRReportText mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 187:
                mirobject.setValue( linkValue );
                break;
                
            default:
                onMIRReportItem( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Two of the four codes carry dates, and each is parsed with its own MIRDate. Author and
     * modifier are raw text. Anything else goes to the element level, so model-object codes are
     * rejected for repository objects.
     */
    public static void onMIRRepositoryObject( MIRRepositoryObject mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 147:
                try {
                    MIRDate date = new MIRDate();
                    date.setCppString( linkValue );
                    mirobject.setCreationTime( (Long) date.get() );
                } catch ( Exception e ) {
                    // unparsable dates are ignored
                }
                break;
                
            case 205:
                mirobject.setAuthor( linkValue );
                break;
                
            case 225:
                // Same parsing as the creation time. A modification time that cannot be read is
                // dropped silently, and the call still returns normally.
                try {
                    MIRDate date = new MIRDate();
                    date.setCppString( linkValue );
                    mirobject.setLastModificationTime( (Long) date.get() );
                } catch ( Exception e ) {
                    // unparsable dates are ignored
                }
                break;
                
            case 226:
                mirobject.setModifier( linkValue );
                break;
                
            default:
                onMIRElement( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The table sequence is a short and the alias name is raw text. Other codes follow the
     * relationship chain.
     */
    public static void onMIRSQLViewAssociation( MIRSQLViewAssociation mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 148:
                mirobject.setSQLTableSequence( Short.parseShort( linkValue ) );
                break;
                
            case 218:
                mirobject.setAliasName( linkValue );
                break;
                
            default:
                onMIRRelationship( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Code 149 stores the SQL expression verbatim. It is never parsed here.
     */
    public static void onMIRSQLViewAttribute( MIRSQLViewAttribute mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 149:
                mirobject.setExpression( linkValue );
                break;
                
            default:
                onMIRStructuralFeature( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The dimensional role, view type, select type and statement type are bytes. The SQL clauses
     * and the view statement are stored as raw strings, and their syntax is not checked.
     */
    public static void onMIRSQLViewEntity( MIRSQLViewEntity mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 190:
                mirobject.setDimensionalRole( Byte.parseByte( linkValue ) );
                break;
                
            case 210:
                mirobject.setViewType( Byte.parseByte( linkValue ) );
                break;
                
            case 211:
                mirobject.setSelectType( Byte.parseByte( linkValue ) );
                break;
                
            case 212:
                mirobject.setWhereClause( linkValue );
                break;
                
            case 213:
                mirobject.setGroupByClause( linkValue );
                break;
                
            case 214:
                mirobject.setHavingClause( linkValue );
                break;
                
            case 215:
                mirobject.setOrderByClause( linkValue );
                break;
                
            case 216:
                mirobject.setViewStatement( linkValue );
                break;
                
            case 217:
                mirobject.setViewStatementType( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRClassifier( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * The statement type is a byte. Other codes go through the parser-node level.
     */
    public static void onMIRStatementNode( MIRStatementNode mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 188:
                mirobject.setStatementType( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRParserNode( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Operation and description are text and the type is a byte. Other codes go to the
     * mapping-object level and then the element level.
     */
    public static void onMIRStepPrecedence( MIRStepPrecedence mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 197:
                mirobject.setOperation( linkValue );
                break;
                
            case 198:
                mirobject.setOperationDescription( linkValue );
                break;
                
            case 199:
                mirobject.setType( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRMappingObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Stored procedures own no codes and take the operation codes 111 to 120 before the
     * model-object chain.
     */
    public static void onMIRStoredProcedure( MIRStoredProcedure mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIROperation( mirobject, linkType, linkValue );
    }

    /**
     * The initial value is text and optional uses the nonzero rule. Attributes, conditions, data
     * attributes, dimension attributes, level attributes, measures, prompt answers, report
     * attributes and SQL view attributes all fall back here before the feature level.
     */
    public static void onMIRStructuralFeature( MIRStructuralFeature mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 151:
                mirobject.setInitialValue( linkValue );
                break;
                
            case 152:
                mirobject.setOptional( Integer.parseInt( linkValue ) != 0 );
                break;
                
            default:
                onMIRFeature( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Synonyms own no codes. Only the model-object codes and those below them apply.
     */
    public static void onMIRSynonym( MIRSynonym mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRModelObject( mirobject, linkType, linkValue );
    }

    /**
     * Owns codes 154 to 156 and 201. The mapping type and transformation type are bytes, and the
     * operation fields are text.
     */
    public static void onMIRTransformation( MIRTransformation mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 154:
                mirobject.setOperation( linkValue );
                break;
                
            case 155:
                mirobject.setOperationDescription( linkValue );
                break;
                
            case 156:
                mirobject.setMappingType( Byte.parseByte( linkValue ) );
                break;
                
            case 201:
                mirobject.setTransformationType( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIRMappingObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Owns no codes. The mapping-object and element levels decide.
     */
    public static void onMIRTransformationActivity( MIRTransformationActivity mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRMappingObject( mirobject, linkType, linkValue );
    }

    /**
     * Transformation steps take only the element and object codes.
     */
    public static void onMIRTransformationStep( MIRTransformationStep mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRMappingObject( mirobject, linkType, linkValue );
    }

    /**
     * Transformation tasks own no codes and use the element chain.
     */
    public static void onMIRTransformationTask( MIRTransformationTask mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRMappingObject( mirobject, linkType, linkValue );
    }

    /**
     * The three fire flags use the nonzero rule and the trigger type is a byte. Other codes go to
     * the operation level. For example, code 111 with "1" ends in setCppAbstract(true) there.
     */
    public static void onMIRTrigger( MIRTrigger mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 158:
                mirobject.setFireOnDelete( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 159:
                mirobject.setFireOnInsert( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 160:
                mirobject.setFireOnUpdate( Integer.parseInt( linkValue ) != 0 );
                break;
                
            case 161:
                mirobject.setTriggerType( Byte.parseByte( linkValue ) );
                break;
                
            default:
                onMIROperation( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Owns no codes. Alias, class and concrete types reach the model-object level through it.
     */
    public static void onMIRType( MIRType mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRModelObject( mirobject, linkType, linkValue );
    }

    /**
     * The position is a short and the value is raw text. Other codes follow the model-object
     * chain.
     */
    public static void onMIRTypeValue( MIRTypeValue mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 162:
                mirobject.setPosition( Short.parseShort( linkValue ) );
                break;
                
            case 163:
                mirobject.setValue( linkValue );
                break;
                
            default:
                onMIRModelObject( mirobject, linkType, linkValue );
                break;
        }
    }

    /**
     * Type value maps take the feature-map codes and then the element and object codes.
     */
    public static void onMIRTypeValueMap( MIRTypeValueMap mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRFeatureMap( mirobject, linkType, linkValue );
    }

    /**
     * Versions own no codes and go through the component level to the repository-object level.
     */
    public static void onMIRVersion( MIRVersion mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRComponent( mirobject, linkType, linkValue );
    }

    /**
     * XML schemas take the direction code 194 and then the package codes.
     */
    public static void onMIRXmlSchema( MIRXmlSchema mirobject, short linkType, String linkValue ) throws MIRException
    {
        onMIRDataPackage( mirobject, linkType, linkValue );
    }

    /**
     * Every delegation chain ends here. Code 174 sets the name from the raw string, and the call
     * returns normally even when the name is left alone. Any other code throws MIRException with
     * the key DB_CANNOT_SET_ATTRIBUTE. That is the only way an unknown code is reported.
     */
    public static void onMIRObject( MIRObject mirobject, short linkType, String linkValue ) throws MIRException
    {
        switch ( linkType ) {
            case 174:
                // elements of type 71 keep their name
                if ( mirobject.getElementType() != 71 )
                    mirobject.setName( linkValue );
                break;
                
            default:
                // Thrown for any code that no level on the path claimed, including codes owned by
                // a sibling type. An example is a projection code such as 138 sent for a note.
                throw new MIRException( "DB_CANNOT_SET_ATTRIBUTE" );
        }
    }

}

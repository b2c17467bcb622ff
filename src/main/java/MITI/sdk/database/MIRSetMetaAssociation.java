/*
 * Applies one stored link to an object that is already in memory. The caller picks the static
 * on-method that matches the source object's class and passes the link id, the loaded target (or
 * null), the target's class definition id and its id. Each switch either casts the target, or a
 * placeholder made by target(), to the type its add method expects, or hands the same five
 * arguments to the method for the next more general class. The climb stops at the first switch
 * that lists the id, or ends in onMIRObject, which throws MIRException. Nothing is stored in this
 * class between calls, and a target of the wrong class fails the cast with ClassCastException, not
 * MIRException.
 */
package MITI.sdk.database;

import MITI.MIRException;
import MITI.sdk.MIRAggregationRule;
import MITI.sdk.MIRAliasClassifier;
import MITI.sdk.MIRAliasFeature;
import MITI.sdk.MIRAliasType;
import MITI.sdk.MIRAllClasses;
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
 * Static setters that apply one association row to a model object: the association definition id
 * is the id of a meta-link (LINK_*_ID) of the source's class or of one of its ancestors. Each onX
 * method handles the links its own class declares, calling the typed add method with the target,
 * and passes every other id to the handler of the class it extends, up to onMIRObject, which
 * rejects it. A null target lies in another model: a placeholder of its element type and id is
 * linked in its place, as MIRObject.readUULink makes one. An add that the object refuses (the link
 * is already there, or a unary end is taken) is ignored.
 */
class MIRSetMetaAssociation {

    /**
     * Returns the target, or for a null target a placeholder of element type classDefinitionId
     * with the id toClassId.
     */
    private static MIRObject target( MIRObject target, short classDefinitionId, long toClassId )
    {
        // A loaded target is returned as it is, so classDefinitionId and toClassId are read only
        // when the target is null. A row whose target is missing and whose toClassId is 5000, for
        // example, gets back a new object whose ID is 5000, of whatever class createMIRObject
        // builds for the given class definition id.
        if ( target != null )
            return target;
        // A new object is requested on every null target. Nothing here looks up an earlier
        // placeholder for the same toClassId, so two rows that point at one absent object each
        // make their own call to createMIRObject.
        MIRObject placeholder = MIRAllClasses.createMIRObject( classDefinitionId );
        // The ID is set before any add method sees the object, so the link it joins already
        // carries the identity of the object it stands for. classDefinitionId chooses only which
        // class is instantiated, and toClassId supplies the identity.
        placeholder.setID( toClassId );
        // The load state is set to OBJECT_PLACEHOLDER explicitly rather than left as
        // createMIRObject left it. Every add call below therefore receives a placeholder that is
        // already flagged, and the flag is set on this object alone, not on the source.
        placeholder.setLoaded( MIRObject.OBJECT_PLACEHOLDER );
        return placeholder;
    }

    /**
     * Ids 0 and 1 are the lowest link ids in the document. Any other id goes to onMIRModelObject,
     * then onMIRElement, then onMIRObject. For example, id 103 arriving here ends in
     * addPropertyValue on the rule, two levels up. The measure's own switch pairs the same two
     * types under 168, and the cube-dimension association's switch uses 81.
     */
    static void onMIRAggregationRule( MIRAggregationRule source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 0:
                // The cast comes after target() has run, so a wrong class definition id still
                // builds a placeholder before the cast fails. ClassCastException is unchecked, so
                // it escapes through the throws clause and every caller unchanged, and every other
                // case in this file behaves the same way.
                source.addMeasure( (MIRMeasure) target( target, classDefinitionId, toClassId ) );
                break;
            case 1:
                source.addCubeDimensionAssociation( (MIRCubeDimensionAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                // The rule adds nothing of its own beyond 0 and 1. A row with 372, a
                // classifier-only id, goes past ModelObject and Element and is rejected.
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own, so onMIRClassifier sees every id first. Id 372 reaches addReport
     * there, while 38, which only the class switch lists, passes Classifier, ModelElement,
     * ModelObject and Element without a match and is rejected by onMIRObject.
     */
    static void onMIRAliasClassifier( MIRAliasClassifier source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRClassifier( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own, so ids go to onMIRFeature: 15 adds a type, and 100 or 101 add a
     * referenced or referencing feature. An attribute-only id such as 18 is not on the chain
     * Feature, ModelObject, Element, Object and is rejected.
     */
    static void onMIRAliasFeature( MIRAliasFeature source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRFeature( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own, so an alias type accepts the type ids 16, 17, 90, 99, 248, 249 and
     * 253, then the model-object and element ids. It rejects 74, which only concrete types list,
     * and 62, which only class types list.
     */
    static void onMIRAliasType( MIRAliasType source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRType( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Ids 3 to 5 tie the argument to an operation, a type and a parameterized class. The
     * operation's switch calls addArgument under 192, the type's under 248 and the class's under
     * 39, so each pairing can arrive from either end, and only the add on the source is called
     * here.
     */
    static void onMIRArgument( MIRArgument source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 3:
                source.addOperation( (MIROperation) target( target, classDefinitionId, toClassId ) );
                break;
            case 4:
                source.addType( (MIRType) target( target, classDefinitionId, toClassId ) );
                break;
            case 5:
                source.addParameterizedClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Shares the whole attribute chain: Attribute, StructuralFeature, Feature, ModelObject,
     * Element, Object. Id 24 is therefore taken by onMIRAttribute one hop up, while id 15 is taken
     * three hops up in onMIRFeature.
     */
    static void onMIRArtificialAttribute( MIRArtificialAttribute source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRAttribute( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Ids 6 and 7 are its own. The rest climb through onMIRRelationship, which lists nothing, to
     * onMIRModelElement, so 180 and 181 (design package and diagram) are accepted on an
     * association too. The class switch pairs association and class under 50, and the role switch
     * pairs association and role under 8.
     */
    static void onMIRAssociation( MIRAssociation source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 6:
                source.addAssociationRole( (MIRAssociationRole) target( target, classDefinitionId, toClassId ) );
                break;
            case 7:
                source.addAssociatedClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRRelationship( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 8 to 12 are its own, and unmatched ids go straight to onMIRModelObject, not through a
     * relationship level. Id 11 takes an attribute as qualifier, and the attribute switch pairs
     * the same two types under 19 through addQualifierOfAssociationRole.
     */
    static void onMIRAssociationRole( MIRAssociationRole source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 8:
                source.addAssociation( (MIRAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            case 9:
                source.addForeignKey( (MIRForeignKey) target( target, classDefinitionId, toClassId ) );
                break;
            case 10:
                source.addAssociatedClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            case 11:
                source.addQualifierAttribute( (MIRAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            case 12:
                source.addGrouping( (MIRGrouping) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Its ids are not contiguous: 13, 25 and 27. The attribute switch lists 21 and 26 for the
     * source and destination side of the same two types. A row with 26 sent here instead is not
     * matched on ModelObject or Element and is rejected by onMIRObject.
     */
    static void onMIRAssociationRoleNameMap( MIRAssociationRoleNameMap source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 13:
                source.addForeignKey( (MIRForeignKey) target( target, classDefinitionId, toClassId ) );
                break;
            case 25:
                source.addSourceAttribute( (MIRAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            case 27:
                source.addDestinationAttribute( (MIRAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Nine own ids. Both 104 and 105 take another MIRAttribute, one through addReferencedAttribute
     * and one through addReferencedByAttribute, so the stored id alone decides which way round the
     * two attributes are linked. Ids 21 and 26 likewise both take a role name map and differ only
     * in the add called.
     */
    static void onMIRAttribute( MIRAttribute source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 18:
                source.addIndexMember( (MIRIndexMember) target( target, classDefinitionId, toClassId ) );
                break;
            case 19:
                source.addQualifierOfAssociationRole( (MIRAssociationRole) target( target, classDefinitionId, toClassId ) );
                break;
            case 21:
                source.addSourceOfAssociationRoleNameMap( (MIRAssociationRoleNameMap) target( target, classDefinitionId, toClassId ) );
                break;
            case 22:
                source.addGrouping( (MIRGrouping) target( target, classDefinitionId, toClassId ) );
                break;
            case 23:
                source.addDiscriminatorOfGeneralization( (MIRGeneralization) target( target, classDefinitionId, toClassId ) );
                break;
            case 24:
                source.addKey( (MIRKey) target( target, classDefinitionId, toClassId ) );
                break;
            case 26:
                source.addDestinationOfAssociationRoleNameMap( (MIRAssociationRoleNameMap) target( target, classDefinitionId, toClassId ) );
                break;
            case 104:
                source.addReferencedAttribute( (MIRAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            case 105:
                source.addReferencedByAttribute( (MIRAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                // onMIRStructuralFeature lists no ids, so this is in effect one more hop to
                // onMIRFeature, where 15, 100, 101, 115 and 116 are matched.
                onMIRStructuralFeature( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Only 362 is its own, and the key-map switch pairs the same two types under 361. Other ids
     * pass through onMIRFeatureMap and onMIRMappingObject to onMIRElement and never meet the
     * model-object switch, so 185 on an attribute map is rejected.
     */
    static void onMIRAttributeMap( MIRAttributeMap source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 362:
                source.addKeyMap( (MIRKeyMap) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRFeatureMap( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. onMIRConcreteType handles 74, onMIRType its seven ids, then come
     * the model-object and element ids. Ids 84 to 87, which only derived types list, are rejected
     * for a base type.
     */
    static void onMIRBaseType( MIRBaseType source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRConcreteType( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Ids 268 and 269 both take a MIRExpressionNode, one through addConditionExpressionNode and
     * one through addExpressionNode, so the id alone tells them apart. The expression-node switch
     * uses 294 and 295 for the same two pairings. Everything else climbs ParserNode,
     * ExpressionNode, Element and Object.
     */
    static void onMIRBranchingNode( MIRBranchingNode source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 268:
                source.addConditionExpressionNode( (MIRExpressionNode) target( target, classDefinitionId, toClassId ) );
                break;
            case 269:
                source.addExpressionNode( (MIRExpressionNode) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRParserNode( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 31 to 33 attach type values, model objects and models. A business rule is itself routed
     * through onMIRModelObject, so id 189, which adds a business rule to a model object, is also
     * accepted here and links one rule to another.
     */
    static void onMIRBusinessRule( MIRBusinessRule source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 31:
                source.addTypeValue( (MIRTypeValue) target( target, classDefinitionId, toClassId ) );
                break;
            case 32:
                source.addModelObject( (MIRModelObject) target( target, classDefinitionId, toClassId ) );
                break;
            case 33:
                source.addModel( (MIRModel) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 34 and 35 are its own. Id 35 calls addPrimaryOfClass, and the class switch pairs the
     * same two types under 43 through addPrimaryCandidateKey. Unmatched ids go to onMIRKey, so 153
     * to 156 also apply to a candidate key.
     */
    static void onMIRCandidateKey( MIRCandidateKey source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 34:
                source.addForeignKey( (MIRForeignKey) target( target, classDefinitionId, toClassId ) );
                break;
            case 35:
                source.addPrimaryOfClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRKey( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * The largest own set: 38 to 52 and 54. Id 53 is absent because the presentation-element
     * switch uses it. Ids 40 and 41 both take a MIRGeneralization, and 44 and 47 both take a
     * MIRRealization, so in each pair the id decides which role the class plays.
     */
    static void onMIRClass( MIRClass source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 38:
                source.addOperation( (MIROperation) target( target, classDefinitionId, toClassId ) );
                break;
            case 39:
                source.addArgument( (MIRArgument) target( target, classDefinitionId, toClassId ) );
                break;
            // Pairs with 129 on the generalization switch, which calls addSupertypeClass. Sending
            // 40 with a target that is a MIRClass rather than a MIRGeneralization fails the cast.
            case 40:
                source.addSupertypeOfGeneralization( (MIRGeneralization) target( target, classDefinitionId, toClassId ) );
                break;
            case 41:
                source.addSubtypeOfGeneralization( (MIRGeneralization) target( target, classDefinitionId, toClassId ) );
                break;
            case 42:
                source.addAssociationRole( (MIRAssociationRole) target( target, classDefinitionId, toClassId ) );
                break;
            case 43:
                source.addPrimaryCandidateKey( (MIRCandidateKey) target( target, classDefinitionId, toClassId ) );
                break;
            case 44:
                source.addRealization( (MIRRealization) target( target, classDefinitionId, toClassId ) );
                break;
            case 45:
                source.addDependency( (MIRDependency) target( target, classDefinitionId, toClassId ) );
                break;
            case 46:
                source.addSupplierOfDependency( (MIRDependency) target( target, classDefinitionId, toClassId ) );
                break;
            case 47:
                source.addSpecificationOfRealization( (MIRRealization) target( target, classDefinitionId, toClassId ) );
                break;
            case 48:
                source.addIndex( (MIRIndex) target( target, classDefinitionId, toClassId ) );
                break;
            case 49:
                source.addGrouping( (MIRGrouping) target( target, classDefinitionId, toClassId ) );
                break;
            case 50:
                source.addAssociation( (MIRAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            case 51:
                source.addClassType( (MIRClassType) target( target, classDefinitionId, toClassId ) );
                break;
            case 52:
                source.addMappingModel( (MIRMappingModel) target( target, classDefinitionId, toClassId ) );
                break;
            case 54:
                source.addKey( (MIRKey) target( target, classDefinitionId, toClassId ) );
                break;
            // Unmatched ids go to onMIRClassifier, so a class also takes 63 to 67 and 372, then
            // the model-element, model-object and element ids. For example, 102 attaches a note
            // four levels up.
            default:
                onMIRClassifier( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. Ids 30, 37, 55 and 89 are handled by onMIRDiagram, and the rest
     * climb through model object and element.
     */
    static void onMIRClassDiagram( MIRClassDiagram source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRDiagram( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. onMIRClassifierMap takes 68 to 71 and 270, then the chain is
     * MappingObject, Element, Object. So 107 and 110, which only enumerated type maps list, are
     * rejected for a class map.
     */
    static void onMIRClassMap( MIRClassMap source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRClassifierMap( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Only 62 is its own, paired by the class switch under 51. Any other id is treated as a type
     * id by onMIRType, where, for example, 16 calls addFeature.
     */
    static void onMIRClassType( MIRClassType source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 62:
                source.addAssociatedClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRType( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 63 to 67 and 372 are its own. The methods for aliases, classes, cubes, data sets,
     * dimensions, filters, joins, levels, prompts, report data sets and SQL view entities all
     * reach this switch once their own cases miss. Id 372 pairs with 371 on the report switch.
     */
    static void onMIRClassifier( MIRClassifier source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 63:
                source.addSourceOfClassifierMap( (MIRClassifierMap) target( target, classDefinitionId, toClassId ) );
                break;
            case 64:
                source.addDestinationOfClassifierMap( (MIRClassifierMap) target( target, classDefinitionId, toClassId ) );
                break;
            case 65:
                source.addFeature( (MIRFeature) target( target, classDefinitionId, toClassId ) );
                break;
            case 66:
                source.addSourceOfSQLViewAssociation( (MIRSQLViewAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            case 67:
                source.addAssociatedJoinRole( (MIRJoinRole) target( target, classDefinitionId, toClassId ) );
                break;
            case 372:
                source.addReport( (MIRReport) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelElement( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 68 to 71 and 270. Ids 70 and 71 both take a MIRClassifier, as source and as destination,
     * and the classifier switch lists the same two pairings as 63 and 64. Class maps and
     * enumerated type maps reach this switch before going on to onMIRMappingObject.
     */
    static void onMIRClassifierMap( MIRClassifierMap source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 68:
                source.addFeatureMap( (MIRFeatureMap) target( target, classDefinitionId, toClassId ) );
                break;
            case 69:
                source.addTransformation( (MIRTransformation) target( target, classDefinitionId, toClassId ) );
                break;
            case 70:
                source.addSourceClassifier( (MIRClassifier) target( target, classDefinitionId, toClassId ) );
                break;
            case 71:
                source.addDestinationClassifier( (MIRClassifier) target( target, classDefinitionId, toClassId ) );
                break;
            case 270:
                source.addExpression( (MIRExpression) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRMappingObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 72 and 73 both take another MIRComponent and differ only in which add is called, so
     * swapping the ids reverses the link. Products and versions reach this switch, then go on
     * through onMIRRepositoryObject to onMIRElement.
     */
    static void onMIRComponent( MIRComponent source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 72:
                source.addReferencedByComponent( (MIRComponent) target( target, classDefinitionId, toClassId ) );
                break;
            case 73:
                source.addReferencedComponent( (MIRComponent) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRRepositoryObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Only 74 is its own, paired by the derived-type switch under 84. Base types and derived types
     * both pass through here, so a derived type can also take 74.
     */
    static void onMIRConcreteType( MIRConcreteType source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 74:
                source.addDerivedType( (MIRDerivedType) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRType( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Only 374 is its own, and the report-item switch pairs the same types under 373. Other ids
     * climb through onMIRStructuralFeature to the feature switch.
     */
    static void onMIRCondition( MIRCondition source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 374:
                source.addReportItem( (MIRReportItem) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRStructuralFeature( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Id 369 takes a MIRMetadataFormat. Because a configuration format is then passed to
     * onMIRMetadataFormat, id 370, which takes a MIRConfigurationFormat, is accepted here as well,
     * so both ids of that pairing work on this class.
     */
    static void onMIRConfigurationFormat( MIRConfigurationFormat source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 369:
                source.addMetadataFormat( (MIRMetadataFormat) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRMetadataFormat( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. Only the expression-node ids 108, 109, 111 to 114, 118, 294 to 297
     * and 354 apply, followed by the element ids.
     */
    static void onMIRConstantNode( MIRConstantNode source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRExpressionNode( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Ids 75 to 77. The filter, join and cube-dimension-association switches pair the same types
     * under 120, 149 and 78. Unmatched ids go to the classifier switch.
     */
    static void onMIRCube( MIRCube source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 75:
                source.addFilter( (MIRFilter) target( target, classDefinitionId, toClassId ) );
                break;
            case 76:
                source.addJoin( (MIRJoin) target( target, classDefinitionId, toClassId ) );
                break;
            case 77:
                source.addCubeDimensionAssociation( (MIRCubeDimensionAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRClassifier( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 78 to 81 join a cube, a dimension, a hierarchy and an aggregation rule. Each of those
     * four switches pairs the same two types under its own id: 77, 94, 140 and 1.
     */
    static void onMIRCubeDimensionAssociation( MIRCubeDimensionAssociation source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 78:
                source.addCube( (MIRCube) target( target, classDefinitionId, toClassId ) );
                break;
            case 79:
                source.addDimension( (MIRDimension) target( target, classDefinitionId, toClassId ) );
                break;
            case 80:
                source.addHierarchy( (MIRHierarchy) target( target, classDefinitionId, toClassId ) );
                break;
            case 81:
                source.addAggregationRule( (MIRAggregationRule) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. onMIRStructuralFeature passes straight on to onMIRFeature, so 15,
     * 100, 101, 115 and 116 are the nearest ids a data attribute accepts.
     */
    static void onMIRDataAttribute( MIRDataAttribute source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRStructuralFeature( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. The chain is MappingFormat (239 to 241), MetadataFormat (370),
     * Format (125 to 127), RepositoryObject, Element, Object. So model-object ids such as 185 are
     * rejected.
     */
    static void onMIRDataMovementFormat( MIRDataMovementFormat source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRMappingFormat( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Only 232 is its own, paired by the model-object switch under 188. Database catalogs,
     * database schemas, OLAP schemas, record file schemas and XML schemas all forward here without
     * a switch of their own.
     */
    static void onMIRDataPackage( MIRDataPackage source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 232:
                source.addModelObject( (MIRModelObject) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRPackage( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Only 271 is its own, paired by the transformation switch under 326. Other ids fall to the
     * classifier switch.
     */
    static void onMIRDataSet( MIRDataSet source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 271:
                source.addTransformation( (MIRTransformation) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRClassifier( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. For example, id 14 passes onMIRDataPackage, which lists only 232,
     * and reaches addChildPackage in onMIRPackage.
     */
    static void onMIRDatabaseCatalog( MIRDatabaseCatalog source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRDataPackage( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. Id 232 adds a model object in onMIRDataPackage, and id 2 adds a
     * parent package one level further up.
     */
    static void onMIRDatabaseSchema( MIRDatabaseSchema source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRDataPackage( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Only 272 is its own, and the expression-node switch pairs the same types under 296. A
     * delimiter node is itself an expression node, so 296 is accepted here too.
     */
    static void onMIRDelimiterNode( MIRDelimiterNode source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 272:
                source.addExpressionNode( (MIRExpressionNode) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRParserNode( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 82 and 83 take the client class and the supplier class. The class switch pairs them
     * under 45 and 46. The rest goes through the relationship and model-element levels.
     */
    static void onMIRDependency( MIRDependency source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 82:
                source.addClientClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            case 83:
                source.addSupplierClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRRelationship( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 84 to 87. Ids 86 and 87 both take a MIREnumeratedTypeMap and differ in whether this type
     * is source or destination, as 107 and 110 do on the map's switch. Property types reach this
     * switch after their own 28 and 221.
     */
    static void onMIRDerivedType( MIRDerivedType source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 84:
                source.addDerivedFromConcreteType( (MIRConcreteType) target( target, classDefinitionId, toClassId ) );
                break;
            case 85:
                source.addTypeValue( (MIRTypeValue) target( target, classDefinitionId, toClassId ) );
                break;
            case 86:
                source.addSourceOfEnumeratedTypeMap( (MIREnumeratedTypeMap) target( target, classDefinitionId, toClassId ) );
                break;
            case 87:
                source.addDestinationOfEnumeratedTypeMap( (MIREnumeratedTypeMap) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRConcreteType( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Seven own ids, spread from 20 to 341. Id 341 pairs with 342 on the model-object switch, and
     * a design package is itself routed through onMIRModelObject, so both ends of that pairing can
     * land on one design package.
     */
    static void onMIRDesignPackage( MIRDesignPackage source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 20:
                source.addType( (MIRType) target( target, classDefinitionId, toClassId ) );
                break;
            case 36:
                source.addDiagram( (MIRDiagram) target( target, classDefinitionId, toClassId ) );
                break;
            case 197:
                source.addModelElement( (MIRModelElement) target( target, classDefinitionId, toClassId ) );
                break;
            case 201:
                source.addStoredProcedure( (MIRStoredProcedure) target( target, classDefinitionId, toClassId ) );
                break;
            case 310:
                source.addTransformationTask( (MIRTransformationTask) target( target, classDefinitionId, toClassId ) );
                break;
            case 311:
                source.addTransformationActivity( (MIRTransformationActivity) target( target, classDefinitionId, toClassId ) );
                break;
            case 341:
                source.addImportedModelObject( (MIRModelObject) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRPackage( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 30, 37, 55 and 89. Id 55 calls addDefaultOfModel, paired with 56 on the model switch.
     * Class diagrams reach here with no switch of their own.
     */
    static void onMIRDiagram( MIRDiagram source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 30:
                source.addDesignPackage( (MIRDesignPackage) target( target, classDefinitionId, toClassId ) );
                break;
            case 37:
                source.addPresentationElement( (MIRPresentationElement) target( target, classDefinitionId, toClassId ) );
                break;
            case 55:
                source.addDefaultOfModel( (MIRModel) target( target, classDefinitionId, toClassId ) );
                break;
            case 89:
                source.addModelElement( (MIRModelElement) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 91 to 95. Ids 91 and 92 both take a MIRHierarchy, the second through
     * addDefaultHierarchy, and the hierarchy switch pairs them as 137 and 138.
     */
    static void onMIRDimension( MIRDimension source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 91:
                source.addHierarchy( (MIRHierarchy) target( target, classDefinitionId, toClassId ) );
                break;
            case 92:
                source.addDefaultHierarchy( (MIRHierarchy) target( target, classDefinitionId, toClassId ) );
                break;
            case 93:
                source.addLevel( (MIRLevel) target( target, classDefinitionId, toClassId ) );
                break;
            case 94:
                source.addCubeDimensionAssociation( (MIRCubeDimensionAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            case 95:
                source.addJoin( (MIRJoin) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRClassifier( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 96 to 98. Ids 97 and 98 both take another MIRDimensionAttribute, so the id alone chooses
     * which attribute is descriptive of the other.
     */
    static void onMIRDimensionAttribute( MIRDimensionAttribute source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 96:
                source.addLevelAttribute( (MIRLevelAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            case 97:
                source.addDescriptiveOfDimensionAttribute( (MIRDimensionAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            case 98:
                source.addDescriptiveDimensionAttribute( (MIRDimensionAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRStructuralFeature( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Only 60 is its own, paired with 59 on the model switch. Other ids pass the repository-object
     * and element levels.
     */
    static void onMIRDirectory( MIRDirectory source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 60:
                source.addModel( (MIRModel) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRRepositoryObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Only 158 is its own, paired with 119 on the drill-path-level-association switch. Then come
     * ModelElement, ModelObject, Element and Object.
     */
    static void onMIRDrillPath( MIRDrillPath source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 158:
                source.addDrillPathLevelAssociation( (MIRDrillPathLevelAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelElement( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 119 and 333. The drill-path switch pairs the first under 158, and the level switch pairs
     * the second under 301.
     */
    static void onMIRDrillPathLevelAssociation( MIRDrillPathLevelAssociation source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 119:
                source.addDrillPath( (MIRDrillPath) target( target, classDefinitionId, toClassId ) );
                break;
            case 333:
                source.addLevel( (MIRLevel) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * The last switch with cases before onMIRObject. Every chain passes here except those of
     * element name parts, notes, physical relationships, predicates, presentation elements with
     * their projections, property element type scopes and property values. So 102 and 103 match
     * for all other sources.
     */
    static void onMIRElement( MIRElement source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 102:
                source.addNote( (MIRNote) target( target, classDefinitionId, toClassId ) );
                break;
            case 103:
                source.addPropertyValue( (MIRPropertyValue) target( target, classDefinitionId, toClassId ) );
                break;
            case 281:
                source.addReferencedByElementNamePart( (MIRElementNamePart) target( target, classDefinitionId, toClassId ) );
                break;
            case 303:
                source.addElementNode( (MIRElementNode) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 282 and 283. Its chain goes straight to onMIRObject and skips this element switch, so
     * 102 and 103 are rejected for an element name part.
     */
    static void onMIRElementNamePart( MIRElementNamePart source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 282:
                source.addElementNode( (MIRElementNode) target( target, classDefinitionId, toClassId ) );
                break;
            case 283:
                source.addReferencedElement( (MIRElement) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 284 and 285. The element switch pairs the first under 303, and the element-name-part
     * switch pairs the second under 282.
     */
    static void onMIRElementNode( MIRElementNode source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 284:
                source.addElement( (MIRElement) target( target, classDefinitionId, toClassId ) );
                break;
            case 285:
                source.addElementNamePart( (MIRElementNamePart) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRExpressionNode( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. The chain is FeatureMap (117, 359, 360), MappingObject, Element,
     * Object.
     */
    static void onMIREnumeratedAttributeMap( MIREnumeratedAttributeMap source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRFeatureMap( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Ids 107 and 110 both take a MIRDerivedType, as source and as destination. After them come
     * the classifier-map ids 68 to 71 and 270.
     */
    static void onMIREnumeratedTypeMap( MIREnumeratedTypeMap source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 107:
                source.addSourceDerivedType( (MIRDerivedType) target( target, classDefinitionId, toClassId ) );
                break;
            case 110:
                source.addDestinationDerivedType( (MIRDerivedType) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRClassifierMap( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 106, 286 and 287. An expression is not routed through onMIRModelObject, so after these
     * the next switch is the element one, and 185 to 190 are rejected.
     */
    static void onMIRExpression( MIRExpression source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 106:
                source.addExpressionNode( (MIRExpressionNode) target( target, classDefinitionId, toClassId ) );
                break;
            case 286:
                source.addStatementNode( (MIRStatementNode) target( target, classDefinitionId, toClassId ) );
                break;
            case 287:
                source.addClassifierMap( (MIRClassifierMap) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRElement( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Twelve own ids. Several pairs take the same MIRExpressionNode type: 109 and 111, 112 and
     * 113, 114 and 118. They differ only in which add is called, so a row's id has to reach here
     * exactly as stored.
     */
    static void onMIRExpressionNode( MIRExpressionNode source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 108:
                source.addAssociatedExpression( (MIRExpression) target( target, classDefinitionId, toClassId ) );
                break;
            case 109:
                source.addOperandExpressionNode( (MIRExpressionNode) target( target, classDefinitionId, toClassId ) );
                break;
            case 111:
                source.addOperandOfExpressionNode( (MIRExpressionNode) target( target, classDefinitionId, toClassId ) );
                break;
            case 112:
                source.addUsedExpressionNode( (MIRExpressionNode) target( target, classDefinitionId, toClassId ) );
                break;
            case 113:
                source.addUsedByExpressionNode( (MIRExpressionNode) target( target, classDefinitionId, toClassId ) );
                break;
            case 114:
                source.addArgumentExpressionNode( (MIRExpressionNode) target( target, classDefinitionId, toClassId ) );
                break;
            case 118:
                source.addArgumentOfExpressionNode( (MIRExpressionNode) target( target, classDefinitionId, toClassId ) );
                break;
            // Ids 294 and 295 both take a MIRBranchingNode. The branching-node switch lists the
            // same two pairings as 268 and 269.
            case 294:
                source.addConditionOfBranchingNode( (MIRBranchingNode) target( target, classDefinitionId, toClassId ) );
                break;
            case 295:
                source.addBranchingNode( (MIRBranchingNode) target( target, classDefinitionId, toClassId ) );
                break;
            case 296:
                source.addDelimiterNode( (MIRDelimiterNode) target( target, classDefinitionId, toClassId ) );
                break;
            case 297:
                source.addStatementNode( (MIRStatementNode) target( target, classDefinitionId, toClassId ) );
                break;
            case 354:
                source.addReferencedByStatementNode( (MIRStatementNode) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRElement( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 15, 100, 101, 115 and 116. Every attribute-like class in this document reaches this
     * switch, either through onMIRStructuralFeature or, for aliases, directly. Id 15 pairs with 16
     * on the type switch.
     */
    static void onMIRFeature( MIRFeature source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 15:
                source.addType( (MIRType) target( target, classDefinitionId, toClassId ) );
                break;
            case 100:
                source.addReferencedFeature( (MIRFeature) target( target, classDefinitionId, toClassId ) );
                break;
            case 101:
                source.addReferencedByFeature( (MIRFeature) target( target, classDefinitionId, toClassId ) );
                break;
            case 115:
                source.addClassifier( (MIRClassifier) target( target, classDefinitionId, toClassId ) );
                break;
            case 116:
                source.addSourceOfSQLViewAttribute( (MIRSQLViewAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 117, 359 and 360. Ids 359 and 360 both take another MIRFeatureMap in opposite roles.
     * Attribute, key, enumerated attribute and type value maps all end up here.
     */
    static void onMIRFeatureMap( MIRFeatureMap source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 117:
                source.addClassifierMap( (MIRClassifierMap) target( target, classDefinitionId, toClassId ) );
                break;
            case 359:
                source.addReferencedFeatureMap( (MIRFeatureMap) target( target, classDefinitionId, toClassId ) );
                break;
            case 360:
                source.addReferencedByFeatureMap( (MIRFeatureMap) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRMappingObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. onMIRFormat takes 125 to 127, then the repository-object and
     * element levels follow.
     */
    static void onMIRFileFormat( MIRFileFormat source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRFormat( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Only 120 is its own, paired with 75 on the cube switch. Unmatched ids go to the classifier
     * switch.
     */
    static void onMIRFilter( MIRFilter source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 120:
                source.addCube( (MIRCube) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRClassifier( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 121 to 124, then the key ids 153 to 156 through onMIRKey. Id 123 pairs with 128 on the
     * generalization switch.
     */
    static void onMIRForeignKey( MIRForeignKey source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 121:
                source.addAssociationRole( (MIRAssociationRole) target( target, classDefinitionId, toClassId ) );
                break;
            case 122:
                source.addCandidateKey( (MIRCandidateKey) target( target, classDefinitionId, toClassId ) );
                break;
            case 123:
                source.addGeneralization( (MIRGeneralization) target( target, classDefinitionId, toClassId ) );
                break;
            case 124:
                source.addAssociationRoleNameMap( (MIRAssociationRoleNameMap) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRKey( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 125 to 127 all take a MIRVersion. The version switch pairs them as 262, 264 and 265, so
     * the id alone picks plain, default or original.
     */
    static void onMIRFormat( MIRFormat source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 125:
                source.addVersion( (MIRVersion) target( target, classDefinitionId, toClassId ) );
                break;
            case 126:
                source.addDefaultOfVersion( (MIRVersion) target( target, classDefinitionId, toClassId ) );
                break;
            case 127:
                source.addOriginalOfVersion( (MIRVersion) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRRepositoryObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 128 to 131. Ids 129 and 130 take the supertype class and the subtype class, which the
     * class switch pairs as 40 and 41.
     */
    static void onMIRGeneralization( MIRGeneralization source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 128:
                source.addForeignKey( (MIRForeignKey) target( target, classDefinitionId, toClassId ) );
                break;
            case 129:
                source.addSupertypeClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            case 130:
                source.addSubtypeClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            case 131:
                source.addDiscriminatorAttribute( (MIRAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRRelationship( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 132 to 136. Ids 133 and 134 both take another MIRGrouping, so the id chooses whether the
     * target is the child or the parent.
     */
    static void onMIRGrouping( MIRGrouping source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 132:
                source.addAssociatedClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            case 133:
                source.addChildGrouping( (MIRGrouping) target( target, classDefinitionId, toClassId ) );
                break;
            case 134:
                source.addParentGrouping( (MIRGrouping) target( target, classDefinitionId, toClassId ) );
                break;
            case 135:
                source.addLeafAssociationRole( (MIRAssociationRole) target( target, classDefinitionId, toClassId ) );
                break;
            case 136:
                source.addLeafAttribute( (MIRAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 137 to 140, 355 and 357. Ids 355 and 357 both take a MIRHierarchyLevelAssociation, for
     * top and for bottom, and the association switch pairs them as 356 and 358.
     */
    static void onMIRHierarchy( MIRHierarchy source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 137:
                source.addDimension( (MIRDimension) target( target, classDefinitionId, toClassId ) );
                break;
            case 138:
                source.addDefaultOfDimension( (MIRDimension) target( target, classDefinitionId, toClassId ) );
                break;
            case 139:
                source.addHierarchyLevelAssociation( (MIRHierarchyLevelAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            case 140:
                source.addCubeDimensionAssociation( (MIRCubeDimensionAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            case 355:
                source.addTopHierarchyLevelAssociation( (MIRHierarchyLevelAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            case 357:
                source.addBottomHierarchyLevelAssociation( (MIRHierarchyLevelAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 141, 142, 334, 356 and 358. The 142 here is read from associationDefinitionId and is
     * separate from the element type 142 that MIRXmlSchema.getElementType returns.
     */
    static void onMIRHierarchyLevelAssociation( MIRHierarchyLevelAssociation source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 141:
                source.addHierarchy( (MIRHierarchy) target( target, classDefinitionId, toClassId ) );
                break;
            case 142:
                source.addLevel( (MIRLevel) target( target, classDefinitionId, toClassId ) );
                break;
            case 334:
                source.addLevelAssociation( (MIRLevelAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            case 356:
                source.addTopOfHierarchy( (MIRHierarchy) target( target, classDefinitionId, toClassId ) );
                break;
            case 358:
                source.addBottomOfHierarchy( (MIRHierarchy) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 143 to 145. The class switch pairs the first under 48, and the key switch pairs the
     * third under 153.
     */
    static void onMIRIndex( MIRIndex source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 143:
                source.addAssociatedClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            case 144:
                source.addIndexMember( (MIRIndexMember) target( target, classDefinitionId, toClassId ) );
                break;
            case 145:
                source.addKey( (MIRKey) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 146 and 147. The attribute switch pairs the first under 18, and the index switch pairs
     * the second under 144.
     */
    static void onMIRIndexMember( MIRIndexMember source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 146:
                source.addAttribute( (MIRAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            case 147:
                source.addIndex( (MIRIndex) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 148 to 150. A join is passed on to onMIRClassifier, so 63 to 67 and 372 follow.
     */
    static void onMIRJoin( MIRJoin source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 148:
                source.addJoinRole( (MIRJoinRole) target( target, classDefinitionId, toClassId ) );
                break;
            case 149:
                source.addCube( (MIRCube) target( target, classDefinitionId, toClassId ) );
                break;
            case 150:
                source.addDimension( (MIRDimension) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRClassifier( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 151 and 152. The join switch pairs the first under 148, and the classifier switch pairs
     * the second under 67.
     */
    static void onMIRJoinRole( MIRJoinRole source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 151:
                source.addJoin( (MIRJoin) target( target, classDefinitionId, toClassId ) );
                break;
            case 152:
                source.addClassifier( (MIRClassifier) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 153 to 156. Candidate keys and foreign keys reach here after their own cases, then go on
     * to the model-object switch.
     */
    static void onMIRKey( MIRKey source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 153:
                source.addIndex( (MIRIndex) target( target, classDefinitionId, toClassId ) );
                break;
            case 154:
                source.addDestinationOfKeyMap( (MIRKeyMap) target( target, classDefinitionId, toClassId ) );
                break;
            case 155:
                source.addAssociatedClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            case 156:
                source.addAttribute( (MIRAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 157, 160, 361, 363 and 364. Ids 363 and 364 both take another MIRKeyMap in opposite
     * roles. Id 160 pairs with 185 on the model-object switch.
     */
    static void onMIRKeyMap( MIRKeyMap source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 157:
                source.addDestinationKey( (MIRKey) target( target, classDefinitionId, toClassId ) );
                break;
            case 160:
                source.addSourceModelObject( (MIRModelObject) target( target, classDefinitionId, toClassId ) );
                break;
            case 361:
                source.addAttributeMap( (MIRAttributeMap) target( target, classDefinitionId, toClassId ) );
                break;
            case 363:
                source.addReferencedKeyMap( (MIRKeyMap) target( target, classDefinitionId, toClassId ) );
                break;
            case 364:
                source.addReferencedByKeyMap( (MIRKeyMap) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRFeatureMap( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Seven ids between 161 and 365. Ids 335 and 336 both take a MIRLevelAssociation, with the
     * level as parent in one and as child in the other, matching 337 and 338 on that association's
     * switch.
     */
    static void onMIRLevel( MIRLevel source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 161:
                source.addDimension( (MIRDimension) target( target, classDefinitionId, toClassId ) );
                break;
            case 162:
                source.addLevelKey( (MIRLevelKey) target( target, classDefinitionId, toClassId ) );
                break;
            case 163:
                source.addHierarchyLevelAssociation( (MIRHierarchyLevelAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            case 301:
                source.addDrillPathLevelAssociation( (MIRDrillPathLevelAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            case 335:
                source.addParentOfLevelAssociation( (MIRLevelAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            case 336:
                source.addChildOfLevelAssociation( (MIRLevelAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            case 365:
                source.addDefaultLevelAttribute( (MIRLevelAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRClassifier( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 337 to 339. Ids 337 and 338 both take a MIRLevel, so the id decides parent or child.
     */
    static void onMIRLevelAssociation( MIRLevelAssociation source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 337:
                source.addParentLevel( (MIRLevel) target( target, classDefinitionId, toClassId ) );
                break;
            case 338:
                source.addChildLevel( (MIRLevel) target( target, classDefinitionId, toClassId ) );
                break;
            case 339:
                source.addHierarchyLevelAssociation( (MIRHierarchyLevelAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 159, 165 and 366. Id 366 pairs with 365 on the level switch. Other ids climb to the
     * feature switch.
     */
    static void onMIRLevelAttribute( MIRLevelAttribute source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 159:
                source.addLevelKey( (MIRLevelKey) target( target, classDefinitionId, toClassId ) );
                break;
            case 165:
                source.addDimensionAttribute( (MIRDimensionAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            case 366:
                source.addDefaultOfLevel( (MIRLevel) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRStructuralFeature( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 164 and 166. The level-attribute switch pairs the first under 159, and the level switch
     * pairs the second under 162.
     */
    static void onMIRLevelKey( MIRLevelKey source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 164:
                source.addLevelAttribute( (MIRLevelAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            case 166:
                source.addLevel( (MIRLevel) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 239 to 241. Ids 239 and 240 both take a MIRModelFormat, as source and as destination,
     * with 182 and 183 on the model-format switch. Data movement formats reach here.
     */
    static void onMIRMappingFormat( MIRMappingFormat source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 239:
                source.addSourceModelFormat( (MIRModelFormat) target( target, classDefinitionId, toClassId ) );
                break;
            case 240:
                source.addDestinationModelFormat( (MIRModelFormat) target( target, classDefinitionId, toClassId ) );
                break;
            case 241:
                source.addMappingModel( (MIRMappingModel) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRMetadataFormat( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 242 to 247. Id 244 takes a class through addVariableClass and pairs with 52 on the class
     * switch.
     */
    static void onMIRMappingModel( MIRMappingModel source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 242:
                source.addMappingFormat( (MIRMappingFormat) target( target, classDefinitionId, toClassId ) );
                break;
            case 243:
                source.addTransformation( (MIRTransformation) target( target, classDefinitionId, toClassId ) );
                break;
            case 244:
                source.addVariableClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            case 245:
                source.addPropertyElementTypeScope( (MIRPropertyElementTypeScope) target( target, classDefinitionId, toClassId ) );
                break;
            case 246:
                source.addType( (MIRType) target( target, classDefinitionId, toClassId ) );
                break;
            case 247:
                source.addMetadataOrigin( (MIRMetadataOrigin) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRMappingObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. It is the shared level of the map, transformation and
     * step-precedence methods, and it forwards to onMIRElement without passing the model-object
     * ids.
     */
    static void onMIRMappingObject( MIRMappingObject source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRElement( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Only 168 is its own, paired with 0 on the aggregation-rule switch. Other ids climb through
     * the structural-feature level.
     */
    static void onMIRMeasure( MIRMeasure source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 168:
                source.addAggregationRule( (MIRAggregationRule) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRStructuralFeature( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Only 370 is its own. Configuration, mapping and model formats all reach this switch before
     * onMIRFormat.
     */
    static void onMIRMetadataFormat( MIRMetadataFormat source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 370:
                source.addConfigurationFormat( (MIRConfigurationFormat) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRFormat( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 169 and 170. After them only the element ids apply, since the next method called is
     * onMIRElement.
     */
    static void onMIRMetadataOrigin( MIRMetadataOrigin source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 169:
                source.addModel( (MIRModel) target( target, classDefinitionId, toClassId ) );
                break;
            case 170:
                source.addMappingModel( (MIRMappingModel) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRElement( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 56, 57, 59, 173, 177 and 178. A model then goes to onMIRPackage, so 2 and 14 and the
     * model-object ids 185 to 190 and 342 follow.
     */
    static void onMIRModel( MIRModel source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 56:
                source.addDefaultDiagram( (MIRDiagram) target( target, classDefinitionId, toClassId ) );
                break;
            case 57:
                source.addVersion( (MIRVersion) target( target, classDefinitionId, toClassId ) );
                break;
            case 59:
                source.addDirectory( (MIRDirectory) target( target, classDefinitionId, toClassId ) );
                break;
            case 173:
                source.addModelFormat( (MIRModelFormat) target( target, classDefinitionId, toClassId ) );
                break;
            case 177:
                source.addMetadataOrigin( (MIRMetadataOrigin) target( target, classDefinitionId, toClassId ) );
                break;
            case 178:
                source.addBusinessRule( (MIRBusinessRule) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRPackage( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 180 and 181. Classifiers, relationships, reports and drill paths reach this switch after
     * their own.
     */
    static void onMIRModelElement( MIRModelElement source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 180:
                source.addDesignPackage( (MIRDesignPackage) target( target, classDefinitionId, toClassId ) );
                break;
            case 181:
                source.addDiagram( (MIRDiagram) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    static void onMIRModelFormat( MIRModelFormat source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 182:
                source.addSourceOfMappingFormat( (MIRMappingFormat) target( target, classDefinitionId, toClassId ) );
                break;
            case 183:
                source.addDestinationOfMappingFormat( (MIRMappingFormat) target( target, classDefinitionId, toClassId ) );
                break;
            case 184:
                source.addModel( (MIRModel) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRMetadataFormat( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 185 to 190 and 342. This is the switch between the model-level classes and onMIRElement,
     * so a model-level source that misses here has only 102, 103, 281 and 303 left.
     */
    static void onMIRModelObject( MIRModelObject source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 185:
                source.addSourceOfKeyMap( (MIRKeyMap) target( target, classDefinitionId, toClassId ) );
                break;
            case 186:
                source.addPresentationPresentationElement( (MIRPresentationElement) target( target, classDefinitionId, toClassId ) );
                break;
            case 187:
                source.addAssociatedPhysicalObject( (MIRPhysicalObject) target( target, classDefinitionId, toClassId ) );
                break;
            case 188:
                source.addDataPackage( (MIRDataPackage) target( target, classDefinitionId, toClassId ) );
                break;
            case 189:
                source.addAssociatedBusinessRule( (MIRBusinessRule) target( target, classDefinitionId, toClassId ) );
                break;
            case 190:
                source.addSynonym( (MIRSynonym) target( target, classDefinitionId, toClassId ) );
                break;
            case 342:
                source.addImportedByDesignPackage( (MIRDesignPackage) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRElement( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    static void onMIRNote( MIRNote source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 191:
                source.addElement( (MIRElement) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * target, classDefinitionId and toClassId are never read here, so no placeholder is made for a
     * rejected row. The message key is the same for every id, so the caller learns only that no
     * class on the chain listed it.
     */
    static void onMIRObject( MIRObject source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        // No link is declared at this level: the id belongs to no class of the chain.
        throw new MIRException( "DB_CANNOT_SET_ASSOCIATION" );
    }

    /**
     * Has no links of its own. onMIRDataPackage takes 232, then the package ids 2 and 14 follow.
     */
    static void onMIROlapSchema( MIROlapSchema source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRDataPackage( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Ids 192 to 195 and 304. Stored procedures and triggers reach here. Id 195 pairs with 230 on
     * the SQL-view-entity switch.
     */
    static void onMIROperation( MIROperation source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 192:
                source.addArgument( (MIRArgument) target( target, classDefinitionId, toClassId ) );
                break;
            case 193:
                source.addReturnType( (MIRType) target( target, classDefinitionId, toClassId ) );
                break;
            case 194:
                source.addAssociatedClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            case 195:
                source.addAssociatedSQLViewEntity( (MIRSQLViewEntity) target( target, classDefinitionId, toClassId ) );
                break;
            case 304:
                source.addOperationNode( (MIROperationNode) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Only 305 is its own, paired with 304 on the operation switch. Other ids go to the
     * expression-node switch.
     */
    static void onMIROperationNode( MIROperationNode source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 305:
                source.addOperation( (MIROperation) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRExpressionNode( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. onMIRParserNode lists nothing either, so the expression-node switch
     * is the first one to test the id.
     */
    static void onMIROperatorNode( MIROperatorNode source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRParserNode( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Ids 2 and 14 both take a MIRPackage, as parent and as child, so swapping them reverses the
     * nesting. Data packages, design packages and models reach here.
     */
    static void onMIRPackage( MIRPackage source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 2:
                source.addParentPackage( (MIRPackage) target( target, classDefinitionId, toClassId ) );
                break;
            case 14:
                source.addChildPackage( (MIRPackage) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Lists no ids. It is the shared hop for branching, delimiter, operator, predicate and
     * statement nodes on their way to onMIRExpressionNode.
     */
    static void onMIRParserNode( MIRParserNode source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRExpressionNode( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Ids 167, 172 and 205. The physical-target, physical-relationship and model-object switches
     * pair them under 171, 174 and 187.
     */
    static void onMIRPhysicalObject( MIRPhysicalObject source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 167:
                source.addPhysicalTarget( (MIRPhysicalTarget) target( target, classDefinitionId, toClassId ) );
                break;
            case 172:
                source.addPhysicalRelationship( (MIRPhysicalRelationship) target( target, classDefinitionId, toClassId ) );
                break;
            case 205:
                source.addModelObject( (MIRModelObject) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Only 174 is its own. Its chain then goes straight to onMIRObject, so element ids such as 102
     * are rejected for it.
     */
    static void onMIRPhysicalRelationship( MIRPhysicalRelationship source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 174:
                source.addPhysicalObject( (MIRPhysicalObject) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Only 171 is its own, paired with 167 on the physical-object switch.
     */
    static void onMIRPhysicalTarget( MIRPhysicalTarget source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 171:
                source.addPhysicalObject( (MIRPhysicalObject) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Lists no ids and goes directly to onMIRObject, so every id sent with a MIRPredicate source
     * ends in MIRException.
     */
    static void onMIRPredicate( MIRPredicate source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. The chain is ParserNode, ExpressionNode, Element, Object, unlike
     * onMIRPredicate, which rejects everything.
     */
    static void onMIRPredicateNode( MIRPredicateNode source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRParserNode( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Ids 53 and 211. Its chain then goes straight to onMIRObject, so projections and relationship
     * projections inherit only these two ids.
     */
    static void onMIRPresentationElement( MIRPresentationElement source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 53:
                source.addDiagram( (MIRDiagram) target( target, classDefinitionId, toClassId ) );
                break;
            case 211:
                source.addModelObject( (MIRModelObject) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Only 88 is its own, paired with 61 on the version switch. Then come the component ids 72 and
     * 73.
     */
    static void onMIRProduct( MIRProduct source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 88:
                source.addVersion( (MIRVersion) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRComponent( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. Only 53 and 211 are accepted, through onMIRPresentationElement.
     */
    static void onMIRProjection( MIRProjection source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRPresentationElement( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. The classifier switch is the first to test the id.
     */
    static void onMIRPrompt( MIRPrompt source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRClassifier( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. The chain is StructuralFeature, Feature, ModelObject, Element,
     * Object.
     */
    static void onMIRPromptAnswer( MIRPromptAnswer source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRStructuralFeature( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Ids 29 and 219. Its chain skips the element switch, so other ids are rejected at once.
     */
    static void onMIRPropertyElementTypeScope( MIRPropertyElementTypeScope source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 29:
                source.addPropertyType( (MIRPropertyType) target( target, classDefinitionId, toClassId ) );
                break;
            case 219:
                source.addMappingModel( (MIRMappingModel) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 28 and 221. It then runs the whole derived-type chain, so 84 to 87, 74 and the type ids
     * apply too.
     */
    static void onMIRPropertyType( MIRPropertyType source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 28:
                source.addPropertyElementTypeScope( (MIRPropertyElementTypeScope) target( target, classDefinitionId, toClassId ) );
                break;
            case 221:
                source.addTypeOfPropertyValue( (MIRPropertyValue) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRDerivedType( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 222 and 223. The element switch pairs the second under 103. The chain then goes to
     * onMIRObject.
     */
    static void onMIRPropertyValue( MIRPropertyValue source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 222:
                source.addPropertyType( (MIRPropertyType) target( target, classDefinitionId, toClassId ) );
                break;
            case 223:
                source.addElement( (MIRElement) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 224 and 225. The class switch pairs them under 44 and 47.
     */
    static void onMIRRealization( MIRRealization source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 224:
                source.addRealizationClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            case 225:
                source.addSpecificationClass( (MIRClass) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRRelationship( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. See onMIRDataPackage.
     */
    static void onMIRRecordFileSchema( MIRRecordFileSchema source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRDataPackage( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Lists no ids. Associations, dependencies, generalizations, realizations and SQL view
     * associations pass through it to the model-element switch.
     */
    static void onMIRRelationship( MIRRelationship source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRModelElement( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. Two hops, through onMIRProjection, lead to the presentation-element
     * switch.
     */
    static void onMIRRelationshipProjection( MIRRelationshipProjection source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRProjection( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Ids 315 and 371. The report-item switch pairs the first under 320, and the classifier switch
     * pairs the second under 372.
     */
    static void onMIRReport( MIRReport source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 315:
                source.addReportItem( (MIRReportItem) target( target, classDefinitionId, toClassId ) );
                break;
            case 371:
                source.addClassifier( (MIRClassifier) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelElement( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Only 317 is its own, paired with 319 on the report-field switch.
     */
    static void onMIRReportAttribute( MIRReportAttribute source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 317:
                source.addReportField( (MIRReportField) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRStructuralFeature( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. onMIRReportItem is the first switch to test the id.
     */
    static void onMIRReportAxis( MIRReportAxis source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRReportItem( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. Charts, lists, matrices and tables reach onMIRReportItem through
     * it.
     */
    static void onMIRReportBlock( MIRReportBlock source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRReportItem( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * A chain six methods deep: ReportChart, ReportBlock, ReportItem, ModelObject, Element,
     * Object. Id 372, for example, is not listed on any of them, so it ends in MIRException.
     */
    static void onMIRReportChart( MIRReportChart source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRReportBlock( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. The classifier switch is the first to test the id, so 372 does work
     * here.
     */
    static void onMIRReportDataSet( MIRReportDataSet source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRClassifier( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Only 319 is its own, then the report-item ids.
     */
    static void onMIRReportField( MIRReportField source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 319:
                source.addReportAttribute( (MIRReportAttribute) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRReportItem( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 320 to 322, 367, 368 and 373. Ids 321 and 322 both take another MIRReportItem, as parent
     * and as child, and so do 367 and 368, as referenced and referencing.
     */
    static void onMIRReportItem( MIRReportItem source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 320:
                source.addReport( (MIRReport) target( target, classDefinitionId, toClassId ) );
                break;
            case 321:
                source.addParentReportItem( (MIRReportItem) target( target, classDefinitionId, toClassId ) );
                break;
            case 322:
                source.addChildReportItem( (MIRReportItem) target( target, classDefinitionId, toClassId ) );
                break;
            case 367:
                source.addReferencedReportItem( (MIRReportItem) target( target, classDefinitionId, toClassId ) );
                break;
            case 368:
                source.addReferencedByReportItem( (MIRReportItem) target( target, classDefinitionId, toClassId ) );
                break;
            case 373:
                source.addCondition( (MIRCondition) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. It goes through onMIRReportBlock, which adds nothing.
     */
    static void onMIRReportList( MIRReportList source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRReportBlock( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. It reaches the report-item switch through onMIRReportBlock.
     */
    static void onMIRReportMatrix( MIRReportMatrix source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRReportBlock( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. The report-item switch is next.
     */
    static void onMIRReportPage( MIRReportPage source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRReportItem( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. The report-item switch is next.
     */
    static void onMIRReportPageBody( MIRReportPageBody source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRReportItem( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. The report-item switch is next.
     */
    static void onMIRReportPageFooter( MIRReportPageFooter source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRReportItem( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. The report-item switch is next.
     */
    static void onMIRReportPageHeader( MIRReportPageHeader source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRReportItem( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. The report-item switch is next.
     */
    static void onMIRReportRectangle( MIRReportRectangle source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRReportItem( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. It reaches the report-item switch through onMIRReportBlock.
     */
    static void onMIRReportTable( MIRReportTable source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRReportBlock( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Has no links of its own. The report-item switch is next.
     */
    static void onMIRReportText( MIRReportText source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRReportItem( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Lists no ids. Components, directories and formats pass through it to the element switch,
     * never meeting the model-object ids.
     */
    static void onMIRRepositoryObject( MIRRepositoryObject source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRElement( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Ids 226 and 227. The SQL-view-entity switch pairs the first under 229, and the classifier
     * switch pairs the second under 66.
     */
    static void onMIRSQLViewAssociation( MIRSQLViewAssociation source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 226:
                source.addDestinationSQLViewEntity( (MIRSQLViewEntity) target( target, classDefinitionId, toClassId ) );
                break;
            case 227:
                source.addSourceClassifier( (MIRClassifier) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRRelationship( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Only 228 is its own, paired with 116 on the feature switch.
     */
    static void onMIRSQLViewAttribute( MIRSQLViewAttribute source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 228:
                source.addSourceFeature( (MIRFeature) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRStructuralFeature( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 229 and 230. The SQL-view-association switch pairs the first under 226, and the
     * operation switch pairs the second under 195.
     */
    static void onMIRSQLViewEntity( MIRSQLViewEntity source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 229:
                source.addDestinationOfSQLViewAssociation( (MIRSQLViewAssociation) target( target, classDefinitionId, toClassId ) );
                break;
            case 230:
                source.addOperation( (MIROperation) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRClassifier( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 323, 324 and 353. The expression-node switch pairs them under 297 and 354, and the
     * expression switch pairs 324 under 286.
     */
    static void onMIRStatementNode( MIRStatementNode source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 323:
                source.addExpressionNode( (MIRExpressionNode) target( target, classDefinitionId, toClassId ) );
                break;
            case 324:
                source.addExpression( (MIRExpression) target( target, classDefinitionId, toClassId ) );
                break;
            case 353:
                source.addReferencedExpressionNode( (MIRExpressionNode) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRParserNode( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 343 to 345. Ids 343 and 344 both take a MIRTransformationStep, as source and as
     * destination.
     */
    static void onMIRStepPrecedence( MIRStepPrecedence source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 343:
                source.addSourceTransformationStep( (MIRTransformationStep) target( target, classDefinitionId, toClassId ) );
                break;
            case 344:
                source.addDestinationTransformationStep( (MIRTransformationStep) target( target, classDefinitionId, toClassId ) );
                break;
            case 345:
                source.addTransformationActivity( (MIRTransformationActivity) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRMappingObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Only 233 is its own, paired with 201 on the design-package switch. Then come the operation
     * ids.
     */
    static void onMIRStoredProcedure( MIRStoredProcedure source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 233:
                source.addDesignPackage( (MIRDesignPackage) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIROperation( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Lists no ids. It is the shared hop from attributes, measures, conditions and similar classes
     * to onMIRFeature.
     */
    static void onMIRStructuralFeature( MIRStructuralFeature source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRFeature( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Only 234 is its own, paired with 190 on the model-object switch.
     */
    static void onMIRSynonym( MIRSynonym source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 234:
                source.addModelObject( (MIRModelObject) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Six own ids, each pairing with an id on the other class's switch: 243, 69, 279, 271, 350 and
     * 352.
     */
    static void onMIRTransformation( MIRTransformation source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 235:
                source.addMappingModel( (MIRMappingModel) target( target, classDefinitionId, toClassId ) );
                break;
            case 236:
                source.addClassifierMap( (MIRClassifierMap) target( target, classDefinitionId, toClassId ) );
                break;
            case 325:
                source.addTransformationTask( (MIRTransformationTask) target( target, classDefinitionId, toClassId ) );
                break;
            case 326:
                source.addDataSet( (MIRDataSet) target( target, classDefinitionId, toClassId ) );
                break;
            case 346:
                source.addTransformationStep( (MIRTransformationStep) target( target, classDefinitionId, toClassId ) );
                break;
            case 351:
                source.addTransformationActivity( (MIRTransformationActivity) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRMappingObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 327, 328, 349 and 352. The design-package switch pairs the first under 311.
     */
    static void onMIRTransformationActivity( MIRTransformationActivity source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 327:
                source.addDesignPackage( (MIRDesignPackage) target( target, classDefinitionId, toClassId ) );
                break;
            case 328:
                source.addTransformationStep( (MIRTransformationStep) target( target, classDefinitionId, toClassId ) );
                break;
            case 349:
                source.addStepPrecedence( (MIRStepPrecedence) target( target, classDefinitionId, toClassId ) );
                break;
            case 352:
                source.addTransformation( (MIRTransformation) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRMappingObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 329, 330, 347, 348 and 350. Ids 347 and 348 both take a MIRStepPrecedence and pair with
     * 343 and 344.
     */
    static void onMIRTransformationStep( MIRTransformationStep source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 329:
                source.addTransformationTask( (MIRTransformationTask) target( target, classDefinitionId, toClassId ) );
                break;
            case 330:
                source.addTransformationActivity( (MIRTransformationActivity) target( target, classDefinitionId, toClassId ) );
                break;
            case 347:
                source.addSourceOfStepPrecedence( (MIRStepPrecedence) target( target, classDefinitionId, toClassId ) );
                break;
            case 348:
                source.addDestinationOfStepPrecedence( (MIRStepPrecedence) target( target, classDefinitionId, toClassId ) );
                break;
            case 350:
                source.addTransformation( (MIRTransformation) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRMappingObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 279, 302 and 331. The transformation-step switch pairs the second under 329.
     */
    static void onMIRTransformationTask( MIRTransformationTask source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 279:
                source.addTransformation( (MIRTransformation) target( target, classDefinitionId, toClassId ) );
                break;
            case 302:
                source.addTransformationStep( (MIRTransformationStep) target( target, classDefinitionId, toClassId ) );
                break;
            case 331:
                source.addDesignPackage( (MIRDesignPackage) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRMappingObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. The operation switch is the first to test the id.
     */
    static void onMIRTrigger( MIRTrigger source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIROperation( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Seven own ids. Ids 90 and 99 both take another MIRType in opposite roles. Concrete, alias
     * and class types all reach this switch.
     */
    static void onMIRType( MIRType source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 16:
                source.addFeature( (MIRFeature) target( target, classDefinitionId, toClassId ) );
                break;
            case 17:
                source.addDesignPackage( (MIRDesignPackage) target( target, classDefinitionId, toClassId ) );
                break;
            case 90:
                source.addReferencedType( (MIRType) target( target, classDefinitionId, toClassId ) );
                break;
            case 99:
                source.addReferencedByType( (MIRType) target( target, classDefinitionId, toClassId ) );
                break;
            case 248:
                source.addArgument( (MIRArgument) target( target, classDefinitionId, toClassId ) );
                break;
            case 249:
                source.addReturnOfOperation( (MIROperation) target( target, classDefinitionId, toClassId ) );
                break;
            case 253:
                source.addMappingModel( (MIRMappingModel) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Ids 256 and 257. The derived-type switch pairs the first under 85, and the business-rule
     * switch pairs the second under 31.
     */
    static void onMIRTypeValue( MIRTypeValue source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 256:
                source.addDerivedType( (MIRDerivedType) target( target, classDefinitionId, toClassId ) );
                break;
            case 257:
                source.addBusinessRule( (MIRBusinessRule) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRModelObject( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Has no links of its own. The chain is FeatureMap, MappingObject, Element, Object.
     */
    static void onMIRTypeValueMap( MIRTypeValueMap source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRFeatureMap( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }

    /**
     * Ids 58, 61, 262, 264 and 265. Ids 262, 264 and 265 all take a MIRFormat, so the id alone
     * picks plain, default or original.
     */
    static void onMIRVersion( MIRVersion source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        switch ( associationDefinitionId ) {
            case 58:
                source.addModel( (MIRModel) target( target, classDefinitionId, toClassId ) );
                break;
            case 61:
                source.addProduct( (MIRProduct) target( target, classDefinitionId, toClassId ) );
                break;
            case 262:
                source.addFormat( (MIRFormat) target( target, classDefinitionId, toClassId ) );
                break;
            case 264:
                source.addDefaultFormat( (MIRFormat) target( target, classDefinitionId, toClassId ) );
                break;
            case 265:
                source.addOriginalFormat( (MIRFormat) target( target, classDefinitionId, toClassId ) );
                break;
            default:
                onMIRComponent( source, associationDefinitionId, target, classDefinitionId, toClassId );
                break;
        }
    }

    /**
     * Traced example: id 2 passes onMIRDataPackage, which lists only 232, then matches in
     * onMIRPackage, which calls addParentPackage with the target or a placeholder.
     */
    static void onMIRXmlSchema( MIRXmlSchema source, short associationDefinitionId, MIRObject target, short classDefinitionId, long toClassId ) throws MIRException
    {
        onMIRDataPackage( source, associationDefinitionId, target, classDefinitionId, toClassId );
    }
}

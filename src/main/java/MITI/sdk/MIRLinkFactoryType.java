package MITI.sdk;

/**
 * This class provides all link names, which are used in several <b>MIR*Factory</b> classes.
 */
class MIRLinkFactoryType
{
    /** NULL LINK NAME (UNARY LINK)  */
    static final byte UNARY = -1;

    /** MMTModelObject aggregationRule  */
    static final byte AGGREGATION_RULE = 0;

    /** Class MIRAliasType ALIAS type  */
    static final byte ALIAS_TYPE = 4;

    /** Operation parameter  */
    static final byte ARGUMENT = 0x04;

    /** union Quantity association  */
    static final byte ASSOCIATION_ROLE = 0;

    /** Mapping between a FclQuantity and its Namespace and its local name.  */
    static final byte ASSOCIATION_ROLE_NAME_MAP = 0x04;

    /** union Quantity attribute  */
    static final byte ATTRIBUTE = 0;

    /** Mapping between a current object and its name in a Namespace..  */
    static final byte ATTRIBUTE_MAP = 0;

    /** MMTModelObject businessRule  */
    static final byte BUSINESS_RULE = 0;

    /** Class MIRClass CLASS type  */
    static final byte CLASS = 0x04;

    /** Mapping of a MIRModelElement into others  */
    static final byte CLASS_MAP = 0;

    /** Mapping between a current object and its Classifier.  */
    static final byte CLASSIFIER = 0;

    /** Mapping between a current object and its Classifier.  */
    static final byte CLASSIFIER_MAP = 0;

    /** Class MIRComponent COMPONENT type  */
    static final byte COMPONENT = 0;

    /** union MIRModelObject DIMENSION  */
    static final byte CUBE = 0;

    /** Class MIRCubeDimensionAssociation CUBE_DIMENSION_ASSOCIATION type  */
    static final byte CUBE_DIMENSION_ASSOCIATION = 0;

    /** Class MIRDependency DEPENDENCY type  */
    static final byte DEPENDENCY = 0;

    /** Class MIRDerivedType DERIVED type  */
    static final byte DERIVED_TYPE = 0;

    /** Class MIRDiagram DIAGRAM type  */
    static final byte DIAGRAM = 0;

    /** MMTModelObject CUBE  */
    static final byte DIMENSION = 0;

    /** Class MIRDimensionAttribute DIMENSION_ATTRIBUTE type  */
    static final byte DIMENSION_ATTRIBUTE = 0;

    /** union MIRModelElement synonym  */
    static final byte ELEMENT = 0;

    /** union MIREnumeratedType attribute  */
    static final byte ENUMERATED_ATTRIBUTE_MAP = 0x04;

    /** Mapping of an Enumeration and its Class.  */
    static final byte ENUMERATED_TYPE_MAP = 0;

    /** Class MIRFeature FEATURE type  */
    static final byte FEATURE = 0;

    /** Mapping of a MIRFeature into others  */
    static final byte FEATURE_MAP = 0;

    /** Class MIRFilter FILTER type  */
    static final byte FILTER = 0;

    /** Class MIRForeignKey FOREIGN_KEY type  */
    static final byte FOREIGN_KEY = 0;

    /** Class MIRGeneralization GENERALIZATION type  */
    static final byte GENERALIZATION = 0x04;

    /** class MIRGrouping GROUP type  */
    static final byte GROUPING = 0x04;

    /** Class MIRHierarchyLevelAssociation HIERARCHY_LEVEL_ASSOCIATION type  */
    static final byte HIERARCHY_LEVEL_ASSOCIATION = 0;

    /** Class MIRIndexMember INDEX_MEMBER type  */
    static final byte INDEX_MEMBER = 0x04;

    /** Class MIRJoin JOIN type  */
    static final byte JOIN = 0;

    /** Class MIRJoinRole JOIN_ROLE type  */
    static final byte JOIN_ROLE = 0;

    /** union MIRClass attribute  */
    static final byte KEY = 0x04;

    /** union MIRKey using  */
    static final byte KEY_MAP = 0x04;

    /** Class MIRLevelAttribute LEVEL_ATTRIBUTE type  */
    static final byte LEVEL_ATTRIBUTE = 0;

    /** Class MIRLevelKey LEVEL_KEY type  */
    static final byte LEVEL_KEY = 0;

    /** MMTChangeRequestEntry modelObject  */
    /** MMTChangeLock modelObject  */
    /** MMTModelElement modelElement  */
    /** MMTCommitment modelArtifact  */
    /** MMTMetadataFormat formatableObject  */
    static final byte MODEL_ELEMENT = 0;

    /** union MIRModelElement/MIRTgtMapping/union MIRSynonym modelElement  */
    /** MMTCommitment model  */
    /** MMTModelObject derived  */
    /** MMTChangeRequestEntry changeRequestEntry  */
    /** MMTModelFormat format  */
    /** union MIRSynonym Source  */
    /** MMTPackage modelAnnote  */
    /** MIRTgtMapping src  */
    static final byte MODEL_FORMAT = 0x04;

    /** MIRTgtMapping mappedElement  */
    /** Class MIRProperty MODEL_ELEMENT type  */
    static final byte MODEL_OBJECT = 0x04;

    /** Class MIROperation OPERATION type  */
    static final byte OPERATION = 0x04;

    /** Class MIRPhysicalObject TABLE type  */
    static final byte PHYSICAL_OBJECT = 0x04;

    /** Class MIRPhysicalRelationship PHYSICAL_RELATIONSHIP type  */
    static final byte PHYSICAL_RELATIONSHIP = 0x04;

    /** MMTModelElement diagramElement  */
    static final byte PRESENTATION_ELEMENT = 0;

    /** MMTModelElement propertyValue  */
    /** MMTPropertyType propertyValue  */
    static final byte PROPERTY_VALUE = 0;

    /** Class MIRRealization REALIZATION type  */
    /** Class MIRTransformation REALIZATION type  */
    static final byte REALIZATION = 0;

    /** Class MIRSQLViewAssociation SQL_VIEW_ASSOCIATION type  */
    static final byte SQL_VIEW_ASSOCIATION = 0;

    /** Class MIRSQLViewAttribute SQL_VIEW_ATTRIBUTE type  */
    static final byte SQL_VIEW_ATTRIBUTE = 0;

    /** union MIRTgtMapping/MMTDiagram mappingFormat/propertyScope  */
    static final byte MAPPING_FORMAT = 0;

    /** Mapping using a Mapping between enumerated values and language types.  */
    static final byte TYPE_VALUE_MAP = 0;

    /** Class MIRVersion VERSION type  */
    static final byte VERSION = 0x00;

    /** Class MIRDrillPathLevelAssociation DRILL_PATH_LEVEL_ASSOCIATION type  */
    /** Association class between DataSet and Level, specifying drill order. */
    static final byte DRILL_PATH_LEVEL_ASSOCIATION = 0x00;

    /** Class MIRElementNamePart ELEMENT_NAME_PART type  */
    static final byte ELEMENT_NAME_PART = 0;

    /** Class MIRElementNode ELEMENT_NODE type */
    static final byte ELEMENT_NODE = 0;

    /** Class MIRExpressionNode EXPRESSION_NODE type */
    static final byte EXPRESSION_NODE = 0;

    /** Class MIRLevelAssociation LEVEL_ASSOCIATION type  */
    /** Association role of level (or dimension) in a Data Set.  */
    static final byte LEVEL_ASSOCIATION = 0x00;

    /** Class MIROperationNode OPERATION_NODE type */
    static final byte OPERATION_NODE = 0;

    /** Class MIRReportField REPORT_FIELD type */
    static final byte REPORT_FIELD = 0;

    /** Class MIRTransformationStep TRANSFORMATION_STEP type  */
    /** Property association between a transformation step and its target.  */
    static final byte TRANSFORMATION_STEP = 0;

    /**
     * These are compile-time constants, so their values are copied into every class that reads
     * them. After changing one, every user in the package must be recompiled, or it keeps the old
     * value.
     */
    static final byte DESIGN_PACKAGE = 0;

    /**
     * Names are not unique per value: this one and most of the names above share 0, and many
     * others share 0x04. A factory type therefore cannot be mapped back to a single name, and a
     * switch that lists two equal constants here will not compile.
     */
    static final byte STEP_PRECEDENCE = 0;

    static final byte REPORT_ITEM = 0;

    static final byte CONFIGURATION_FORMAT = 0;

    /**
     * MIRMappingFormat passes MODEL_FORMAT (0x04), not this constant, as the factory type of its
     * source and destination links. The two values differ, so the names are not interchangeable.
     */
    static final byte METADATA_FORMAT = 0;

    static final byte CONDITION = 0;

    /**
     * The AG_ set is separate from the unprefixed names, and the same suffix can hold another
     * value. AGGREGATION_RULE is 0 while AG_AGGREGATION_RULE is 0x04, and ARGUMENT is 0x04 while
     * AG_ARGUMENT is 0x02.
     */
    static final byte AG_AGGREGATION_RULE = 0x04;

    static final byte AG_ARGUMENT = 0x02;

    static final byte AG_ASSOCIATION_ROLE = 0x04;

    static final byte AG_ASSOCIATION_ROLE_NAME_MAP = 0;

    static final byte AG_ATTRIBUTE = 0x01;

    static final byte AG_BUSINESS_RULE = 0;

    static final byte AG_CATALOG = 0x01;

    static final byte AG_CLASS_MAP = 0x01;

    /**
     * 0x0a is 10, and AG_FEATURE_MAP uses the same value.
     */
    static final byte AG_CLASSIFIER_MAP = 0x0a;

    static final byte AG_CUBE_DIMENSION_ASSOCIATION = 0x04;

    static final byte AG_DIAGRAM = 0x01;

    static final byte AG_ENUMERATED_TYPE_MAP = 0x01;

    static final byte AG_FEATURE = 0x01;

    static final byte AG_FEATURE_MAP = 0x0a;

    static final byte AG_FORMAT = 0x09;

    static final byte AG_GROUPING = 0x04;

    static final byte AG_HIERARCHY = 0x01;

    static final byte AG_HIERARCHY_LEVEL_ASSOCIATION = 0x04;

    static final byte AG_INDEX = 0x00;

    static final byte AG_INDEX_MEMBER = 0x00;

    static final byte AG_JOIN = 0x00;

    static final byte AG_JOIN_ROLE = 0x04;

    static final byte AG_KEY = 0;

    static final byte AG_LEVEL = 0x01;

    static final byte AG_MODEL_ELEMENT = 0x03;

    static final byte AG_NOTE = 0x04;

    static final byte AG_OPERATION = 0;

    /**
     * Any new value must stay within -128..127. A byte constant such as 0x80 does not compile
     * without a cast, and the cast would turn it into -128.
     */
    static final byte AG_PACKAGE = 0x0b;  //11

    static final byte AG_PHYSICAL_OBJECT = 0;

    static final byte AG_PHYSICAL_RELATIONSHIP = 0x00;

    static final byte AG_PHYSICAL_TARGET = 0x01;

    static final byte AG_PRESENTATION_ELEMENT = 0;

    static final byte AG_PRODUCT = 0x01;

    static final byte AG_PROPERTY_ELEMENT_TYPE_SCOPE = 0x01;

    static final byte AG_PROPERTY_TYPE = 0;

    static final byte AG_PROPERTY_VALUE = 0;

    static final byte AG_SCHEMA = 0x01;

    static final byte AG_SQL_VIEW_ATTRIBUTE = 0x01;

    static final byte AG_STORED_PROCEDURE = 0x01;

    static final byte AG_SYNONYM = 0x04;

    static final byte AG_TRANSFORMATION = 0x00;

    static final byte AG_TYPE = 0;

    /**
     * Among the AG_ values, 0x06 appears only here. Likewise 0x09 appears only in AG_FORMAT, 0x03
     * only in AG_MODEL_ELEMENT, 0x02 only in AG_ARGUMENT and 0x0b only in AG_PACKAGE; the other
     * AG_ values repeat.
     */
    static final byte AG_TYPE_VALUE = 0x06;

    static final byte AG_VERSION = 0x01;

    static final byte AG_DATA_SET = 0x01;

    static final byte AG_DRILL_PATH_LEVEL_ASSOCIATION = 0x04;

    static final byte AG_ELEMENT_NAME_PART = 0x04;

    static final byte AG_EXPRESSION_NODE = 0x00;

    static final byte AG_LEVEL_ASSOCIATION = 0x04;

    static final byte AG_PREDICATE = 0x04;

    static final byte AG_CLASSIFIER = 0x00;

    static final byte AG_REPORT_ITEM = 0x00;

    static final byte AG_STATEMENT_NODE = 0x00;

    static final byte AG_TRANSFORMATION_ACTIVITY = 0x01;

    static final byte AG_TRANSFORMATION_STEP = 0x01;

    static final byte AG_TRANSFORMATION_TASK = 0x01;

    static final byte AG_STEP_PRECEDENCE = 0;

}

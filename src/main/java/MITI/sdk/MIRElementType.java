package MITI.sdk;

/**
 * The element types of the metamodel, 0 to 150: the short name of each (its class name without
 * "MIR") and its Java class. It is also the wrapper of the ElementType attributes, whose value is
 * the element type as a Short.
 * <p>
 * No code fixes the numbers of MIRPackage and MIRParserNode: they take the free numbers 8 and 116.
 */
public class MIRElementType extends MIREnumeration
{
    /** Short names indexed by element type; null where no class has the number. */
    private static final String[] NAMES = {
        "Element", "Note", "Model", "Type", "BaseType", "DerivedType", "AliasType", "TypeValue",
        "Package", "DesignPackage", "Diagram", "ClassDiagram", "ModelElement", "Class", "Attribute",
        "Relationship", "Generalization", "Association", "AssociationRole",
        "AssociationRoleNameMap", "Key", "CandidateKey", "ForeignKey", "Operation", "Argument",
        "SQLViewEntity", "SQLViewAttribute", "SQLViewAssociation", "Directory", "Component",
        "Product", "Version", "Format", "Object", "FileFormat", "MetadataFormat", "ModelFormat",
        "DataMovementFormat", null, null, "Dependency", "Realization", "ClassMap", "KeyMap",
        "AttributeMap", null, "EnumeratedAttributeMap", "EnumeratedTypeMap", "TypeValueMap",
        "Synonym", "ConcreteType", "Index", "IndexMember", "PhysicalTarget", "PhysicalObject", null,
        "PhysicalRelationship", "ArtificialAttribute", "RepositoryObject", "ModelObject",
        "MappingObject", "PresentationElement", "Projection", "RelationshipProjection", null,
        "Grouping", "ClassType", "StoredProcedure", "Trigger", "PropertyElementTypeScope",
        "PropertyType", "PropertyValue", "DatabaseSchema", null, "DatabaseCatalog", "Classifier",
        "ClassifierMap", "Feature", "FeatureMap", "Transformation", "MappingModel", "MappingFormat",
        null, "AggregationRule", "Condition", "Cube", "CubeDimensionAssociation", "Dimension",
        "DimensionAttribute", "Filter", "Hierarchy", "HierarchyLevelAssociation", "Join",
        "JoinRole", "Level", "LevelAttribute", "LevelKey", "Measure", "MetadataOrigin",
        "StructuralFeature", "BusinessRule", "AliasClassifier", "AliasFeature", "BranchingNode",
        "ConstantNode", "DataAttribute", "DataSet", "DelimiterNode", "DrillPath",
        "DrillPathLevelAssociation", "ElementNamePart", "ElementNode", "Expression",
        "ExpressionNode", "OperationNode", "OperatorNode", "ParserNode", "Predicate",
        "PredicateNode", "Report", "ReportAttribute", "ReportChart", "ReportDataSet", "ReportField",
        "ReportItem", "ReportList", "ReportMatrix", "ReportPage", "ReportPageBody",
        "ReportPageFooter", "ReportPageHeader", "ReportRectangle", "ReportTable", "ReportText",
        "StatementNode", "TransformationActivity", "TransformationStep", "TransformationTask",
        "LevelAssociation", null, "OlapSchema", "DataPackage", "XmlSchema", "RecordFileSchema",
        null, "StepPrecedence", "ReportBlock", "ReportAxis", "Prompt", "PromptAnswer",
        "ConfigurationFormat" };

    private static final int[] ITEMS;
    private static final String[] LABELS;

    static
    {
        int count = 0;
        for (String name : NAMES) if (name != null) count++;
        ITEMS = new int[count];
        LABELS = new String[count];
        for (int type = 0, i = 0; type < NAMES.length; type++)
        {
            if (NAMES[type] == null) continue;
            ITEMS[i] = type;
            LABELS[i++] = NAMES[type];
        }
    }

    public MIRElementType(MIRMetaAttribute attribute, Object elementType)
    {
        super(ITEMS, LABELS, LABELS, elementType);
    }

    /**
     * @return the short name of the element type, such as "Class", or null for a number no class has
     */
    public static String getName(short elementType)
    {
        return elementType >= 0 && elementType < NAMES.length ? NAMES[elementType] : null;
    }

    /**
     * Returns the class of the element type without initializing it: this runs inside the static
     * initializer of every metamodel class, before the meta-classes of the others exist.
     *
     * @return the class, or null for a number no class has
     */
    public static Class getJavaClass(short elementType)
    {
        return getJavaClass(elementType, false);
    }

    /**
     * Returns the class of the element type, initialized if asked: its static initializer builds and
     * registers its meta-class.
     *
     * @return the class, or null for a number no class has
     */
    static Class getJavaClass(short elementType, boolean initialize)
    {
        String name = getName(elementType);
        if (name == null) return null;
        try
        {
            return Class.forName("MITI.sdk.MIR" + name, initialize, MIRElementType.class.getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError("MITI.sdk.MIR" + name).initCause(e);
        }
    }
}

/*
 * Checks that MIRDBSerialization rebuilds MIR objects from rows in three tables: mir_meta_class
 * gives each object's id, element type and model, mir_meta_attribute its values, and
 * mir_meta_association its links, tagged with the models on both ends. Each test fills a fresh
 * database through object, attribute and link, which all go through insert, then loads something
 * and inspects it. Links into another model are expected back as placeholders, and rows the loader
 * cannot place are expected to throw.
 */
package MITI.sdk.database;

import static org.junit.Assert.*;

import MITI.sdk.*;
import MITI.util.Log;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Loads from an in-memory H2 database made with the schema that ships with the library.
 */
public class MIRDBSerializationTest
{
    Connection db;

    @Before
    public void createSchema() throws Exception
    {
        // An unnamed in-memory H2 URL gives this connection a private database that vanishes when
        // it is closed, so no rows carry over between tests.
        db = DriverManager.getConnection("jdbc:h2:mem:");
        // The relative resource name resolves against MIRDBSerialization's package, so the schema
        // comes from the copy packaged beside that class.
        try (InputStream in = MIRDBSerialization.class.getResourceAsStream("schema.sql"); Statement st = db.createStatement())
        {
            // Line comments are removed before splitting on semicolons, so a semicolon inside a
            // comment cannot cut a statement, and comment-only pieces turn blank and are skipped.
            String schema = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("--[^\n]*", "");
            for (String ddl : schema.split(";")) if (!ddl.isBlank()) st.execute(ddl);
        }
    }

    @After
    public void close() throws Exception
    {
        db.close();
    }

    void object(long id, int elementType, long model, String name) throws Exception
    {
        insert("insert into mir_meta_class values (?, ?, ?)", id, elementType, model);
        // A null name writes no attribute row, which the last test uses to add a nameless object.
        if (name != null) attribute(id, 174, name, model);
    }

    void attribute(long id, int attribute, String value, long model) throws Exception
    {
        insert("insert into mir_meta_attribute values (?, ?, ?, ?)", id, attribute, value, model);
    }

    void link(long from, int link, long to, long fromModel, long toModel) throws Exception
    {
        // The column order differs from the parameter order: source id, target id, link id, then
        // the models of source and target.
        insert("insert into mir_meta_association values (?, ?, ?, ?, ?)", from, to, link, fromModel, toModel);
    }

    void insert(String sql, Object... values) throws Exception
    {
        try (PreparedStatement st = db.prepareStatement(sql))
        {
            for (int i = 0; i < values.length; i++) st.setObject(i + 1, values[i]);
            st.executeUpdate();
        }
    }

    /** Model 1: package P holding class Customer with attribute id of type INTEGER, and id2 typed by a type of model 2. */
    void sampleModel() throws Exception
    {
        object(1, 2, 1, "Sales");
        attribute(1, MIRModel.ATTR_CREATION_TIME_ID, "2024-05-01 10:30:00", 1);
        object(2, 9, 1, "P");
        object(3, 13, 1, "Customer");
        object(4, 14, 1, "id");
        attribute(4, 66, "1", 1);
        object(5, 4, 1, "INTEGER");
        attribute(5, 165, "INTEGER", 1);
        object(6, 14, 1, "id2");
        // Lives in model 2 and is reached only through the link from id2.
        object(50, 4, 2, "CODE");
        link(1, MIRPackage.LINK_CHILD_PACKAGE_ID, 2, 1, 1);
        link(2, 197, 3, 1, 1);
        link(3, MIRClassifier.LINK_FEATURE_ID, 4, 1, 1);
        link(3, MIRClassifier.LINK_FEATURE_ID, 6, 1, 1);
        link(2, 20, 5, 1, 1);
        link(4, 15, 5, 1, 1);
        link(6, 15, 50, 1, 2);
    }

    @Test
    public void loadsAModelWithItsAttributesAndLinks() throws Exception
    {
        sampleModel();
        MIRModel model = new MIRDBSerialization(db).loadModel(1);

        assertEquals("Sales", model.getName());
        assertEquals(1714559400000L, model.getCreationTime());
        assertEquals(MIRObject.OBJECT_LOADED, model.getLoaded());
        MIRDesignPackage pkg = (MIRDesignPackage) model.getChildPackage("P");
        MIRClass customer = (MIRClass) pkg.getModelElement("Customer");
        MIRAttribute id = (MIRAttribute) customer.getFeature("id");
        assertEquals(4, id.getID());
        assertEquals(1, id.getPosition());
        // assertSame proves that the type reached through the link and the one found in the
        // package by name are one instance.
        assertSame(pkg.getType("INTEGER"), id.getType());
        assertEquals("INTEGER", ((MIRBaseType) id.getType()).getDataType());

        MIRType other = ((MIRAttribute) customer.getFeature("id2")).getType();
        // The target sits in model 2, so it comes back as a placeholder carrying its id, yet still
        // of the class for element type 4, like INTEGER.
        assertEquals(MIRObject.OBJECT_PLACEHOLDER, other.getLoaded());
        assertEquals(50, other.getID());
        assertTrue(other instanceof MIRBaseType);
        assertTrue(model.validate(7, new Log()));
    }

    @Test
    public void loadsADirectoryAMappingModelAndASingleObject() throws Exception
    {
        sampleModel();
        object(-1, 28, -1, "Repository");
        link(-1, 60, 1, -1, 1);
        object(10, 80, 10, "Mapping");
        object(11, 79, 10, "T");
        link(10, MIRMappingModel.LINK_TRANSFORMATION_ID, 11, 10, 10);
        MIRDBSerialization serialization = new MIRDBSerialization(db);

        MIRDirectory directory = serialization.loadDirectory();
        assertEquals("Repository", directory.getName());
        MIRModel model = (MIRModel) directory.getModelIterator().next();
        assertEquals(1, model.getID());
        // The directory holds model 1 only as a placeholder.
        assertEquals(MIRObject.OBJECT_PLACEHOLDER, model.getLoaded());

        assertSame(MIRTransformation.class, serialization.loadMappingModel(10).getTransformation("T").getClass());

        MIRObject customer = serialization.loadObject(3);
        assertEquals("Customer", customer.getName());
        // Loading one object leaves out its links, so the two features that sampleModel links to
        // Customer are not counted.
        assertEquals(0, ((MIRClass) customer).getFeatureCount());
        // Object 10 is a mapping model, so loadModel gives null there, as it does for an id with
        // no row.
        assertNull(serialization.loadModel(10));
        assertNull(serialization.loadObject(99));
    }

    @Test
    public void aRowNamingAnObjectNotLoadedOrAnUnknownAttributeEndsTheLoad() throws Exception
    {
        object(1, 3, 1, null);
        object(2, 2, 2, "Sales");
        attribute(2, 999, "x", 2);
        object(3, 2, 3, "Sales");
        link(7, MIRPackage.LINK_CHILD_PACKAGE_ID, 3, 3, 3);

        // an element type with no class, an unknown attribute id and a link from an object not loaded
        MIRDBSerialization serialization = new MIRDBSerialization(db);
        for (long model = 1; model <= 3; model++)
        {
            // Copied into an effectively final local because the lambda cannot capture the
            // changing loop variable.
            long id = model;
            assertThrows(RuntimeException.class, () -> serialization.loadModel(id));
        }
    }
}

/*
 * Exercises the object lifecycle on a fresh SampleModel: delete versus isolate, copying and
 * finalEquals, path building and unique-name generation. It also checks printOn output and
 * traversal of the composite tree with ID assignment and user-data slots. delete removes an object
 * and its owned parts and clears the links that point at them. isolate only cuts links and keeps
 * the parts.
 */
package MITI.sdk;

import static org.junit.Assert.*;

import MITI.sdk.mix.IDAssigner;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Hashtable;
import org.junit.Test;

public class ObjectLifecycleTest
{
    final SampleModel s = new SampleModel();

    @Test
    public void deleteRemovesTheObjectItsPartsAndTheirLinks()
    {
        // Here recursiveDelete returns false and leaves the attribute attached to Order.
        assertFalse(s.orderId.recursiveDelete(false));
        assertSame(s.order, s.orderId.getClassifier());

        s.order.delete(false);
        assertFalse(s.pkg.containsModelElement(s.order));
        assertNull(s.orderRole.getAssociatedClass());
        assertNull(s.orderId.getClassifier());
        assertNull(s.orderCustomer.getType());
        assertEquals(0, s.pk.getForeignKeyCount());
        // integer typed customerId and orderId, and code typed orderCustomer. Deleting Order's two
        // attributes clears their types, so only customerId is left and the sum is 1.
        assertEquals(1, s.code.getFeatureCount() + s.integer.getFeatureCount());
    }

    @Test
    public void isolateUnlinksWithoutDeletingParts()
    {
        s.customerRole.isolate();
        // Isolating a role drops it from both its association and its class.
        assertEquals(1, s.places.getAssociationRoleCount());
        assertEquals(0, s.customer.getAssociationRoleCount());
        s.customer.isolate();
        assertNull(s.customerId.getClassifier());
        // Isolating Customer cuts its link to customerId, but the attribute keeps its own links to
        // the key and to its type.
        assertTrue(s.pk.containsAttribute(s.customerId));
        assertSame(s.integer, s.customerId.getType());
    }

    @Test
    public void copiesCompareAndPathsAndUniqueNames()
    {
        MIRClass copy = new MIRClass(s.customer);
        assertEquals("Customer", copy.getName());
        assertTrue(copy.finalEquals(s.customer));
        // After the copy's ID changes, copy.finalEquals(customer) is false while
        // customer.finalEquals(copy) stays true, so the comparison is not symmetric.
        copy.setID(5);
        assertFalse(copy.finalEquals(s.customer));
        assertTrue(s.customer.finalEquals(copy));

        String sep = File.separator;
        // getPath(false) joins names from the root down with File.separator. With a class and
        // true, the path starts after the MIRDesignPackage and keeps a leading separator.
        assertEquals("M" + sep + "P" + sep + "Order" + sep + "customerId", s.orderCustomer.getPath(false));
        assertEquals(sep + "Order" + sep + "customerId", s.orderCustomer.getPath(MIRDesignPackage.class, true));

        // A name that no element uses comes back unchanged.
        assertEquals("Invoice", MIRObject.getUniqueName("Invoice", s.pkg.getModelElementIterator(), "_", null));
        s.pkg.addModelElement(SampleModel.named(new MIRClass(), "Order_1.t"));
        // With Order and Order_1.t taken, the next free number is 2, placed between the separator
        // and the .t ending.
        assertEquals("Order_2.t", MIRObject.getUniqueName("Order", s.pkg.getModelElementIterator(), "_", ".t"));
    }

    @Test
    public void printOnPrintsTheCompositeTreeWithAttributesAndLinks()
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Depth limit -1 reaches attributes at level 3, while 0 stops before the package. Each
        // object line shows depth, element type, toString and name, followed by its attributes and
        // links.
        s.model.printOn(new PrintStream(bytes), 0, -1);
        String text = bytes.toString();
        assertTrue(text.startsWith("0 --- Model --- (" + s.model + ") --- M"));
        assertTrue(text.contains("1 --- DesignPackage --- (" + s.pkg + ") --- P"));
        assertTrue(text.contains("3 --- Attribute --- (" + s.orderCustomer + ") --- customerId\nElementType = Attribute\nName = customerId\n"));
        assertTrue(text.contains("Feature (2) -> (" + s.orderCustomer + ") - \"customerId\", (" + s.orderId + ") - \"id\"\n"));
        assertTrue(text.contains("DataType = INTEGER\n"));

        bytes.reset();
        s.model.printOn(new PrintStream(bytes), 0, 0);
        assertFalse(bytes.toString().contains("DesignPackage ---"));
    }

    @Test
    public void traversalReachesTheCompositeTree()
    {
        // populateID gives an ID to each of the 17 objects reached from the root, with the model
        // getting 1.
        Hashtable ids = new IDAssigner().populateID(s.model);
        // model, package, 2 types, 3 classes, association, 2 roles, generalization, 3 attributes, 2 keys, 1 name map
        assertEquals(17, ids.size());
        assertEquals(1L, ids.get(s.model));
        assertTrue(ids.containsKey(s.orderCustomer));

        short slot = MIRObject.allocateUserDataSlot();
        // Starting at the package, the traversal marks the objects below it but not the model
        // above it.
        s.pkg.depthTraversal(new MIRObject.SetUserDataOperation(slot, "seen"), null);
        assertEquals("seen", s.fk.getUserData(slot));
        assertNull(s.model.getUserData(slot));
        // The release walks from the model and clears the slot's values. Releasing the same slot a
        // second time returns false.
        assertTrue(MIRObject.releaseUserDataSlot(slot, s.model, true));
        assertNull(s.fk.getUserData(slot));
        assertFalse(MIRObject.releaseUserDataSlot(slot, s.model, true));
    }
}

/*
 * Checks navigation, unlinking and renaming on a fresh SampleModel per test. It covers finding
 * owned objects by name, following links such as type, derived type, candidate key and supertype,
 * and reaching the model from deep objects. It also compares iteration order with position order
 * for features. Further checks show that removing a link from either end clears both ends, and
 * that renaming re-keys an element in its package while a name clash is refused.
 */
package MITI.sdk;

import static org.junit.Assert.*;

import MITI.util.MIRIterator;
import org.junit.Test;

public class ModelNavigationTest
{
    final SampleModel s = new SampleModel();

    @Test
    public void buildsAndNavigatesAModel()
    {
        assertEquals(5, s.pkg.getModelElementCount());
        assertSame(s.order, s.pkg.getModelElement("Order"));
        assertSame(s.orderCustomer, s.order.getFeature("customerId"));
        assertSame(s.code, s.orderCustomer.getType());
        assertSame(s.integer, s.code.getDerivedFromConcreteType());
        assertSame(s.pk, s.fk.getCandidateKey());
        assertSame(s.customer, s.generalization.getSupertypeClass("Customer"));
        // The display name is built from the supertype and subtype names, not taken from the
        // generalization's own name isA.
        assertEquals("Customer_subtypedto_Vip", s.generalization.getDisplayName());
        assertEquals(2, s.places.getAssociationRoleCount());
        assertSame(s.model, s.orderCustomer.getParentModel());
        assertSame(s.model, s.orderRole.getRootObject());

        // The iterator yields customerId before id. getFeatureByPosition puts id first, since only
        // customerId was given position 1.
        MIRIterator it = s.order.getFeatureIterator();
        assertSame(s.orderCustomer, it.next());
        assertSame(s.orderId, it.next());
        assertFalse(it.hasNext());
        assertEquals("[id, customerId]", s.order.getFeatureByPosition().stream().map(f -> ((MIRObject) f).getName()).toList().toString());
    }

    @Test
    public void removesALinkFromEitherEnd()
    {
        assertTrue(s.order.removeFeature(s.orderId));
        assertNull(s.orderId.getClassifier());
        // Removing from the attribute's end also drops it from Order, leaving Order with no
        // features.
        assertTrue(s.orderCustomer.removeClassifier());
        assertEquals(0, s.order.getFeatureCount());

        assertTrue(s.customerId.removeKey(s.pk));
        assertFalse(s.pk.containsAttribute(s.customerId));
        // The link was already removed from customerId's end, so removing it again from the key's
        // end returns false.
        assertFalse(s.pk.removeAttribute(s.customerId));
        assertEquals(0, s.customerId.getKeyCount());
    }

    @Test
    public void renamingReKeysTheObjectInItsOwnerAndRefusesAClash()
    {
        s.customer.setName("Client");
        assertSame(s.customer, s.pkg.getModelElement("Client"));
        assertNull(s.pkg.getModelElement("Customer"));
        try
        {
            s.customer.setName("Order");
            fail();
        }
        catch (IllegalArgumentException expected)
        {
        }
        // A refused rename keeps the old name and leaves both package entries where they were.
        assertEquals("Client", s.customer.getName());
        assertSame(s.customer, s.pkg.getModelElement("Client"));
        assertSame(s.order, s.pkg.getModelElement("Order"));
        // key collections allow the same name twice
        MIRAttribute other = SampleModel.named(new MIRAttribute(), "id");
        // Unlike the package, a key accepts a second attribute with a name it already holds.
        assertTrue(s.pk.addAttribute(other));
        assertEquals(2, s.pk.getAttributeCount());
    }
}

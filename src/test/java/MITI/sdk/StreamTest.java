/*
 * Round-trips SampleModel objects through Java serialization. The write helpers serialize the
 * given objects in order into a byte array, optionally through a supplied ObjectOutputStream
 * subclass, and close the stream before returning. Tests check that a model reads back with its
 * names, IDs, attributes and links. They check that a link into another root reads back as a
 * placeholder under a plain ObjectInputStream but is resolved by MIRInStreamNoID, and that
 * MIROutStreamNoID writes no IDs.
 */
package MITI.sdk;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

public class StreamTest
{
    final SampleModel s = new SampleModel();

    static byte[] write(ObjectOutputStream out, ByteArrayOutputStream bytes, Object... objects) throws Exception
    {
        for (Object o : objects) out.writeObject(o);
        // Closing flushes the object stream's buffered data into bytes, so toByteArray must come
        // after it.
        out.close();
        return bytes.toByteArray();
    }

    static byte[] write(Object... objects) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        return write(new ObjectOutputStream(bytes), bytes, objects);
    }

    @Test
    public void aModelReadsBackWithItsObjectsAttributesAndLinks() throws Exception
    {
        s.model.setID(7);
        s.model.setCreationTime(1714559400000L);
        // Writing the model alone carries its whole owned tree, as the checks below find every
        // package, class, type and key again.
        MIRModel copy = (MIRModel) new ObjectInputStream(new ByteArrayInputStream(write(s.model))).readObject();

        assertEquals("M", copy.getName());
        assertEquals(7, copy.getID());
        assertEquals(1714559400000L, copy.getCreationTime());
        MIRDesignPackage pkg = (MIRDesignPackage) copy.getChildPackage("P");
        assertEquals(5, pkg.getModelElementCount());
        MIRClass order = (MIRClass) pkg.getModelElement("Order");
        MIRAttribute customerId = (MIRAttribute) order.getFeature("customerId");
        assertEquals(1, customerId.getPosition());
        assertSame(pkg.getType("CODE"), customerId.getType());
        assertEquals("INTEGER", ((MIRBaseType) pkg.getType("INTEGER")).getDataType());
        MIRForeignKey fk = (MIRForeignKey) order.getKeyIterator().next();
        MIRClass customer = (MIRClass) pkg.getModelElement("Customer");
        // Links inside the tree come back as the same copied objects, so the key reached from
        // either end is one instance.
        assertSame(customer.getPrimaryCandidateKey(), fk.getCandidateKey());
        assertTrue(customer.getPrimaryCandidateKey().getUniqueKey());
        assertSame(customer, fk.getAssociationRole().getAssociation().getAssociationRole("customer").getAssociatedClass());
        assertTrue(copy.validate(7, null));
    }

    /** A mapping model whose key map points at a key of the sample model, in another root. */
    MIRKeyMap mapToSampleKey()
    {
        MIRMappingModel mapping = SampleModel.named(new MIRMappingModel(), "Mapping");
        MIRTransformation transformation = SampleModel.named(new MIRTransformation(), "T");
        MIRClassMap classMap = SampleModel.named(new MIRClassMap(), "CM");
        MIRKeyMap keyMap = SampleModel.named(new MIRKeyMap(), "KM");
        mapping.addTransformation(transformation);
        transformation.addClassifierMap(classMap);
        classMap.addFeatureMap(keyMap);
        // The key belongs to the sample model, so this link crosses from the mapping model into
        // another root. ID 100 is what the placeholder keeps on reading.
        keyMap.addDestinationKey(s.pk);
        s.pk.setID(100);
        return keyMap;
    }

    @Test
    public void aLinkToAnotherRootComesBackAsAPlaceholderThatMIRInStreamNoIDResolves() throws Exception
    {
        MIRKeyMap keyMap = mapToSampleKey();
        // Both roots go into one stream, with the mapping model written first.
        byte[] bytes = write(keyMap.getRootObject(), s.model);

        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
        MIRMappingModel mapping = (MIRMappingModel) in.readObject();
        MIRKey placeholder = readKeyMap(mapping).getDestinationKey();
        // A plain stream leaves the cross-root key as a placeholder that holds only its ID and an
        // empty name.
        assertEquals(MIRObject.OBJECT_PLACEHOLDER, placeholder.getLoaded());
        assertEquals(100, placeholder.getID());
        assertEquals("", placeholder.getName());

        in = new MIRInStreamNoID(new ByteArrayInputStream(bytes));
        mapping = (MIRMappingModel) in.readObject();
        MIRModel model = (MIRModel) in.readObject();
        MIRClass customer = (MIRClass) ((MIRDesignPackage) model.getChildPackage("P")).getModelElement("Customer");
        assertSame(customer.getPrimaryCandidateKey(), readKeyMap(mapping).getDestinationKey());
        assertEquals(0, customer.getPrimaryCandidateKey().getID());
    }

    static MIRKeyMap readKeyMap(MIRMappingModel mapping)
    {
        MIRClassifierMap classMap = mapping.getTransformation("T").getClassifierMap("CM");
        return (MIRKeyMap) classMap.getFeatureMap("KM");
    }

    @Test
    public void MIROutStreamNoIDLeavesTheIdsOut() throws Exception
    {
        s.model.setID(7);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The subclass stream is passed in so that its output lands in the same buffer the helper
        // returns. The copy reads back with ID 0, although the model had 7.
        MIRModel copy = (MIRModel) new ObjectInputStream(new ByteArrayInputStream(write(new MIROutStreamNoID(bytes), bytes, s.model))).readObject();
        assertEquals(0, copy.getID());
        assertEquals("M", copy.getName());
    }
}

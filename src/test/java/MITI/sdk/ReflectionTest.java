/*
 * Checks the metadata layer: one MIRMetaClass per element type, with its attributes and links, and
 * generic access through them. The first test scans element types 0 to 150. It matches each meta
 * class to its Java class, checks that link ends pair up, and checks that concrete types can be
 * created with a value for every single-valued attribute. The other tests read and write
 * attributes and links by metadata, convert enumeration, element-type and date values through
 * wrappers, and walk a mapping object tree filtered by element type.
 */
package MITI.sdk;

import static org.junit.Assert.*;

import MITI.util.MIRIterator;
import org.junit.Test;

public class ReflectionTest
{
    /** The registry answers for every element type with a class; each link end knows its reverse and the two ends pair. */
    @Test
    public void everyElementTypeHasItsMetaClassWithPairedLinks()
    {
        int classes = 0;
        // An element type with no Java class must have no meta class either. The loop counts the
        // others, and the assertion at its end expects 142.
        for (short type = 0; type <= 150; type++)
        {
            Class javaClass = MIRElementType.getJavaClass(type);
            MIRMetaClass metaClass = MIRMetaClass.getByElementType(type);
            if (javaClass == null)
            {
                assertNull(metaClass);
                continue;
            }
            assertSame(javaClass, metaClass.getJavaClass());
            classes++;
            for (byte i = 0; i < metaClass.getLinkCount(); i++)
            {
                MIRMetaLink link = metaClass.getLink(i);
                MIRMetaLink reverse = link.getReverse();
                assertSame(link, reverse.getReverse());
                // The two ends of a link have types that differ only in the lowest bit, so XOR
                // gives 1. The link's name labels any failure.
                assertEquals(link.getName(), 1, link.getType() ^ reverse.getType());
                // A unary link has no link factory, marked by -1, and every other link has one.
                assertEquals(link.isUnary(), link.getLinkFactoryType() == -1);
            }
            if (!metaClass.isAbstract())
            {
                // Each concrete type is created from its element type. Read with true, every
                // single-valued attribute of the fresh object must give a non-null value.
                MIRObject object = MIRAllClasses.createMIRObject(type);
                assertEquals(type, object.getElementType());
                for (byte i = 0; i < metaClass.getAttributeCount(); i++)
                    if (metaClass.getAttribute(i).isMonovalued()) assertNotNull(object.getAttribute(metaClass.getAttribute(i), 0, true));
            }
        }
        assertEquals(142, classes);
    }

    @Test
    public void readsAndWritesAttributesAndLinksByMetaData()
    {
        SampleModel s = new SampleModel();
        MIRMetaClass metaClass = MIRMetaClass.getByElementType((short) 13);
        assertEquals("Class", metaClass.getName());
        assertSame(MIRClassifier.staticGetMetaClass(), metaClass.getParent());

        MIRMetaAttribute name = metaClass.getAttributeByName("Name");
        // Writing Name through metadata re-keys the package entry, so Vip is then found under
        // Gold.
        assertTrue(s.vip.setAttribute(name, 0, "Gold"));
        assertEquals("Gold", s.vip.getAttribute(name, 0, false));
        assertSame(s.vip, s.pkg.getModelElement("Gold"));

        MIRMetaLink features = metaClass.getLinkByID(MIRClassifier.LINK_FEATURE_ID);
        assertEquals("Feature", features.getName());
        assertEquals("PrimaryCandidateKey", metaClass.getLinkByID((short) 43).getName());
        MIRAttribute level = SampleModel.named(new MIRAttribute(), "level");
        // Adding through the Feature link also sets the reverse end, so level's classifier becomes
        // Vip. Removing from level's side through the reverse link empties Vip's end.
        assertTrue(s.vip.addLink(features, level));
        assertSame(s.vip, level.getClassifier());
        MIRIterator it = s.vip.getLinkIterator(features);
        assertSame(level, it.next());
        assertFalse(it.hasNext());
        assertTrue(level.removeLink(features.getReverse(), s.vip));
        assertEquals(0, s.vip.getLinkCount(features));

        assertTrue(s.vip.isInstanceOf((short) 12));
        assertTrue(s.vip.isInstanceOf((short) 0));
        assertFalse(s.vip.isInstanceOf((short) 20));
    }

    @Test
    public void wrapsEnumerationsDatesAndElementTypes()
    {
        SampleModel s = new SampleModel();
        MIRMetaAttribute elementType = MIRObject.staticGetMetaClass().getAttributeByName("ElementType");
        // Read with true, ElementType comes back as a MIRTypeWrapper that prints the type name and
        // holds the short value.
        Object wrapped = s.customer.getAttribute(elementType, 0, true);
        assertEquals("Class", wrapped.toString());
        assertEquals(Short.valueOf((short) 13), ((MIRTypeWrapper) wrapped).get());

        MIRGrouping grouping = new MIRGrouping();
        MIRMetaAttribute groupingType = grouping.getMetaClass().getAttributeByID(MIRGrouping.ATTR_GROUPING_TYPE_ID);
        MIRTypeWrapper type = (MIRTypeWrapper) grouping.getAttribute(groupingType, 0, true);
        assertEquals("Leaf", type.toString());
        // The wrapper takes a value from its text form, and writing it back changes
        // getGroupingType to 0.
        assertTrue(type.setCppString("(|)"));
        assertTrue(grouping.setAttribute(groupingType, 0, type));
        assertEquals(0, grouping.getGroupingType());
        // a value the enumeration does not list still prints
        MIRMetaAttribute status = grouping.getMetaClass().getAttributeByName("Status");
        assertEquals("2", grouping.getAttribute(status, 0, true).toString());

        MIRMetaAttribute created = s.model.getMetaClass().getAttributeByID(MIRModel.ATTR_CREATION_TIME_ID);
        MIRDate date = new MIRDate();
        // An unparsable date is rejected and leaves the wrapper empty. A parsed one set on the
        // model becomes its long creation time and prints back in the same text form.
        assertFalse(date.setCppString("yesterday"));
        assertNull(date.get());
        assertTrue(date.setCppString("2024-05-01 10:30:00"));
        assertTrue(s.model.setAttribute(created, 0, date));
        assertEquals(1714559400000L, s.model.getCreationTime());
        assertEquals("2024-05-01 10:30:00", s.model.getAttribute(created, 0, true).toString());
    }

    @Test
    public void mappingObjectTreeWalksOneElementType()
    {
        MIRLinkFactory.MIRMappingObjectTree tree = (MIRLinkFactory.MIRMappingObjectTree) MIRLinkFactory.create((byte) 10);
        MIRClassMap classMap = new MIRClassMap();
        tree.add(classMap);
        tree.add(new MIREnumeratedTypeMap());
        tree.add(new MIRClassMap());
        // Filtering by one element type returns only the two class maps and skips the enumerated
        // type map, while size still counts all three entries.
        MIRIterator it = tree.iterator((short) 42);
        assertTrue(it.next() instanceof MIRClassMap);
        assertTrue(it.next() instanceof MIRClassMap);
        assertFalse(it.hasNext());
        assertEquals(3, tree.size());
    }
}

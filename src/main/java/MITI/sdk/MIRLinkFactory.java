package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRTree;

/**
 * Makes the collections held by the N-ary link ends, from their factory type
 * ({@link MIRLinkFactoryType}). Every collection is sorted by name and looked up by name:
 * <ul>
 * <li>0 and 4: several elements may have the same name;</li>
 * <li>10 (classifier and feature maps): several names too, and the elements can be walked one
 * element type at a time ({@link MIRMappingObjectTree});</li>
 * <li>any other: a named element refuses a second element of the same name, so that renaming an
 * object to the name of a sibling fails ({@link MIRObject#setName(String)}); unnamed elements
 * are not keyed and never clash.</li>
 * </ul>
 */
public class MIRLinkFactory
{
    public static MIRCollection create(byte factoryType)
    {
        switch (factoryType)
        {
        case 0:
        case 4:
            return new MIRObjectNameTree();
        case 10:
            return new MIRMappingObjectTree();
        default:
            return new MIRObjectNameTree(true);
        }
    }

    /**
     * MIRObjects ordered by name, then by creation (UUID).
     */
    public static class MIRObjectNameTree extends MIRTree
    {
        private final boolean uniqueNames;

        public MIRObjectNameTree()
        {
            this(false);
        }

        MIRObjectNameTree(boolean uniqueNames)
        {
            this.uniqueNames = uniqueNames;
        }

        public boolean add(Object element)
        {
            String name = ((MIRObject) element).getName();
            if (uniqueNames && name.length() > 0 && get(name) != null) return false;
            return super.add(element);
        }

        public int compare(Object first, Object second)
        {
            int c = ((MIRObject) first).getName().compareTo(((MIRObject) second).getName());
            return c != 0 ? c : Long.compare(((MIRObject) first).getUUID(), ((MIRObject) second).getUUID());
        }

        public int compareToKey(Object element, Object key)
        {
            return ((MIRObject) element).getName().compareTo((String) key);
        }
    }

    /**
     * The mapping objects of a link, of several element types.
     */
    public static class MIRMappingObjectTree extends MIRObjectNameTree
    {
        /**
         * @return a read only iterator over the elements of that element type, in name order
         */
        public MIRIterator iterator(short elementType)
        {
            MIRObjectNameTree ofType = new MIRObjectNameTree();
            for (Object element : this)
            {
                if (((MIRObject) element).getElementType() == elementType) ofType.add(element);
            }
            return ofType.readOnlyIterator();
        }
    }
}

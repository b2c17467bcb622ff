package MITI.util;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.NoSuchElementException;

/**
 * A collection kept sorted by {@link #compare(Object, Object)}. An element that compares equal to
 * one already held is refused. Keyed lookups ({@link #get(String)}, {@link MIRIterator#setKey},
 * {@link MIRIterator#moveTo}) go through {@link #compareToKey(Object, Object)}, which must order the
 * elements as compare does.
 */
public abstract class MIRTree<E> extends AbstractCollection<E> implements MIRCollection<E>, Comparator<Object>
{
    private final ArrayList<Object> elements;

    /**
     * Creates an empty tree sorted by this class's compare.
     */
    public MIRTree()
    {
        elements = new ArrayList<Object>();
    }

    /**
     * Creates a tree with the same content as <code>source</code>, which must sort alike.
     */
    public MIRTree(MIRTree<? extends E> source)
    {
        elements = new ArrayList<Object>(source.elements);
    }

    /**
     * Orders two elements; 0 means they are the same element.
     */
    public abstract int compare(Object first, Object second);

    /**
     * Orders an element against a key: negative if the element's key is less than
     * <code>key</code>, 0 if it matches, positive otherwise.
     */
    public abstract int compareToKey(Object element, Object key);

    public int size()
    {
        return elements.size();
    }

    public void clear()
    {
        elements.clear();
    }

    public boolean add(E element)
    {
        int i = search(element);
        if (i >= 0) return false;
        elements.add(-i - 1, element);
        return true;
    }

    @SuppressWarnings("unchecked")
    public MIRIterator<E> add(Object element, boolean readOnly)
    {
        if (!add((E) element)) return null;
        Cursor cursor = new Cursor(readOnly);
        cursor.moveTo(indexOf(element));
        return cursor;
    }

    public boolean contains(Object element)
    {
        return indexOf(element) >= 0;
    }

    public boolean remove(Object element)
    {
        int i = indexOf(element);
        if (i < 0) return false;
        elements.remove(i);
        return true;
    }

    public boolean remove(MIRIterator iterator)
    {
        if (!(iterator instanceof MIRTree.Cursor) || ((Cursor) iterator).tree() != this) return false;
        Object element = ((Cursor) iterator).current;
        return element != null && remove(element);
    }

    @SuppressWarnings("unchecked")
    public E get(String key)
    {
        int low = 0, high = elements.size() - 1;
        while (low <= high)
        {
            int mid = (low + high) >>> 1;
            int c = compareToKey(elements.get(mid), key);
            if (c == 0) return (E) elements.get(mid);
            if (c < 0) low = mid + 1;
            else high = mid - 1;
        }
        return null;
    }

    public MIRIterator<E> iterator()
    {
        return iteratorEx();
    }

    public MIRIterator<E> iteratorEx()
    {
        return new Cursor(false);
    }

    public MIRIterator<E> readOnlyIterator()
    {
        return new Cursor(true);
    }

    /**
     * Binary search by compare: the index of an element comparing equal, or -(insertion point) - 1.
     */
    private int search(Object element)
    {
        int low = 0, high = elements.size() - 1;
        while (low <= high)
        {
            int mid = (low + high) >>> 1;
            int c = compare(elements.get(mid), element);
            if (c == 0) return mid;
            if (c < 0) low = mid + 1;
            else high = mid - 1;
        }
        return -low - 1;
    }

    /**
     * The index of this very element, or -1. An element whose sort key changed after it was added
     * is no longer where the binary search looks, so it is then searched one by one.
     */
    private int indexOf(Object element)
    {
        int i = search(element);
        if (i >= 0 && elements.get(i) == element) return i;
        for (i = 0; i < elements.size(); i++)
        {
            if (elements.get(i) == element) return i;
        }
        return -1;
    }

    /**
     * Iterates a copy of the elements taken when it is created, so the tree may change meanwhile.
     */
    private class Cursor implements MIRIterator<E>
    {
        private final Object[] snapshot = elements.toArray();
        private final boolean readOnly;
        private int next, end = snapshot.length;
        /** the element the iterator stands on */
        Object current;

        Cursor(boolean readOnly)
        {
            this.readOnly = readOnly;
        }

        MIRTree<E> tree()
        {
            return MIRTree.this;
        }

        void moveTo(int index)
        {
            next = index;
            current = snapshot[index];
        }

        public boolean hasNext()
        {
            return next < end;
        }

        @SuppressWarnings("unchecked")
        public E next()
        {
            if (next >= end) throw new NoSuchElementException();
            current = snapshot[next++];
            return (E) current;
        }

        public void remove()
        {
            if (readOnly) throw new UnsupportedOperationException("read only iterator");
            if (current == null) throw new IllegalStateException();
            MIRTree.this.remove(current);
            current = null;
        }

        public void moveTo(Object from, Object to, boolean inclusive)
        {
            next = from == null ? 0 : bound(from, inclusive ? 0 : 1);
            end = to == null ? snapshot.length : bound(to, inclusive ? 1 : 0);
            current = null;
        }

        public void setKey(String key, boolean inclusive)
        {
            moveTo(key, key, inclusive);
        }

        /**
         * The first index whose element compares to key at least as <code>limit</code>.
         */
        private int bound(Object key, int limit)
        {
            int low = 0, high = snapshot.length;
            while (low < high)
            {
                int mid = (low + high) >>> 1;
                if (compareToKey(snapshot[mid], key) < limit) low = mid + 1;
                else high = mid;
            }
            return low;
        }
    }
}

package MITI.util;

import java.util.Collection;

/**
 * The collection held by an N-ary link end: its elements are looked up by key (the element's
 * name, for the link collections), and it may refuse an element.
 */
public interface MIRCollection<E> extends Collection<E>
{
    /**
     * @return an element whose key is <code>key</code> (any of them if several are), or null
     */
    E get(String key);

    /**
     * @return an iterator whose remove method must not be called: it throws
     */
    MIRIterator<E> readOnlyIterator();

    /**
     * @return an iterator whose remove method removes the last element returned
     */
    MIRIterator<E> iteratorEx();

    /**
     * Adds an element.
     *
     * @param readOnly whether the returned iterator refuses remove
     * @return an iterator placed on the added element, so that {@link #remove(MIRIterator)} can
     *         take it out again, or null if the element was refused
     */
    MIRIterator<E> add(Object element, boolean readOnly);

    /**
     * Removes the element the iterator stands on: the one it last returned, or the one it was
     * placed on by {@link #add(Object, boolean)}.
     *
     * @return false if the iterator stands on no element of this collection
     */
    boolean remove(MIRIterator iterator);
}

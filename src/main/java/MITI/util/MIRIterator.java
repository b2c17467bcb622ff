package MITI.util;

import java.util.Iterator;

/**
 * An iterator over an SDK collection that can also be placed on a range of keys.
 */
public interface MIRIterator<E> extends Iterator<E>
{
    /**
     * Restricts the iteration to the elements whose key lies between <code>from</code> and
     * <code>to</code> and starts it again from the first of them. A null bound leaves that side
     * open, so <code>moveTo(null, null, true)</code> rewinds to the first element.
     *
     * @param inclusive whether elements equal to a bound belong to the range
     */
    void moveTo(Object from, Object to, boolean inclusive);

    /**
     * Same as <code>moveTo(key, key, inclusive)</code>: with <code>inclusive</code> true,
     * {@link #hasNext()} then tells whether an element with that key exists.
     */
    void setKey(String key, boolean inclusive);
}

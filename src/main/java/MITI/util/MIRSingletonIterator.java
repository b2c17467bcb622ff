package MITI.util;

import java.util.NoSuchElementException;

/**
 * An iterator over one element, such as the value of a unary link.
 */
public class MIRSingletonIterator<E> implements MIRIterator<E>
{
    private final E element;
    private final boolean readOnly;
    private boolean done;

    /**
     * @param element the element, null for an empty iteration
     * @param readOnly whether {@link #remove()} is refused
     */
    public MIRSingletonIterator(E element, boolean readOnly)
    {
        this.element = element;
        this.readOnly = readOnly;
        this.done = element == null;
    }

    public boolean hasNext()
    {
        return !done;
    }

    public E next()
    {
        if (done) throw new NoSuchElementException();
        done = true;
        return element;
    }

    /**
     * A single element has no key, so it lies outside any bounded range; with both bounds null
     * this rewinds.
     */
    public void moveTo(Object from, Object to, boolean inclusive)
    {
        done = element == null || from != null || to != null;
    }

    public void setKey(String key, boolean inclusive)
    {
        moveTo(key, key, inclusive);
    }

    public void remove()
    {
        if (readOnly) throw new UnsupportedOperationException("read only iterator");
        throw new UnsupportedOperationException("a single element cannot be removed");
    }
}

package MITI.util;

import java.util.NoSuchElementException;

/**
 * An iterator over no element, returned where a link or an attribute holds nothing.
 */
public class MIRNullIterator<E> implements MIRIterator<E>
{
    /**
     * @param element ignored: an empty iteration has no element
     */
    public MIRNullIterator(Object element)
    {
    }

    public boolean hasNext()
    {
        return false;
    }

    public E next()
    {
        throw new NoSuchElementException();
    }

    public void moveTo(Object from, Object to, boolean inclusive)
    {
    }

    public void setKey(String key, boolean inclusive)
    {
    }
}

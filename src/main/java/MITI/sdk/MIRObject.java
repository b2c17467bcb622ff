package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRSingletonIterator;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;

/**
 * The base {@link MIRObject} class provides the  ability to graph type elements and provide
 * all the methods and attributes needed to work with the meta-info representation format.
 * The MIRObject class assumes every object will have at least an aName and aID.
 * It also provides methods for relationship navigation on an object.
 */
public abstract class MIRObject implements Cloneable, Serializable
{

    /**
     * Static value for debugging dumps
     */
    static final int SDEBUG = 0;

    /**
     * This value must be used for any object added to a Zip or XML file that is not in its final destination. Default value: -1000
     */
    public final static long    TEMPORARY_OBJECT   = -1000;

    /**
     * Value that will be assigned to the next MIRObject when its constructor is called.
     */
    private static long        UUID_COUNTER       = 1;

    /**
     * Unique ID value for <code>MIRObject</code>.
     */
    private transient long     uuid               = 0;

    /**
     * Get the uuid for the <code>MIRObject</code>.
     *
     * @return The unique, internal id of the <code>MIRObject</code>.
     */
    public long getUUID()
    {
        return uuid;
    }

    /**
     * Creates a <code>MIRObject</code> and generates an unique id for the <code>MIRObject</code>.
     */
    public MIRObject()
    {
        // Each construction takes the next counter value, starting at 1. readObject takes a new
        // value too, because uuid is transient.
        uuid = UUID_COUNTER;
        UUID_COUNTER++;
    }


    /**
     * This function will be overloaded in the MIR classes to create shallow copies of the object.
     *
     * @return A shallow copy of this <code>MIRObject</code>.
     */
    public Object clone()
    {
        return null;
    }

    /**
     * Returns <code>true</code> if <code>this</code> is of type <code>elementType</code>.
     *
     * @param elementType
     *            MIR type value of an <code>MIRObject</code>.
     *
     * @return A <code>boolean</code> indicating if <code>this</code> element is of this type. <code>true</code> if this element is of this type; <code>false</code> if not.
     */
    public final boolean isInstanceOf(short elementType)
    {
        // isInstance also accepts subclasses of the mapped class.
        return MIRElementType.getJavaClass(elementType).isInstance(this);
    }

    /**
     * Copies the name of the given object into this object and marks this object as loaded and not saved.
     *
     * @param object
     *            The <code>MIRObject</code> to copy from.
     */
    public void setFrom(MIRObject object)
    {
        // This goes through setName, so it can rekey this object in its parent collection and
        // throw IllegalArgumentException.
        this.setName(object.getName());
        aLoaded = OBJECT_LOADED;
        aSaved = false;
    }

    /**
     * Delete all links coming from this object.<br>
     * All composite children are recursively deleted too.<br>
     * this method doesn't verify the integrity of the model. Use it carefully.
     *
     * @param placeholder
     *            Passed on to the recursive deletion of the composite children.
     *
     * @return This object, minus all its links.
     */
    public final MIRObject delete(boolean placeholder)
    {
        MIRMetaClass metaClass = this.getMetaClass();
        for (byte i = 0; i < links.length; i++)
        {
            if (links[i] != null)
            {
                MIRMetaLink metaLink = metaClass.getLink(i);
                // composite link
                if (metaLink.getType() == 3)
                {
                    byte rn = metaLink.getReverse().getIndex();
                    if (metaLink.isUnary())
                    {
                        MIRObject child = (MIRObject) links[i];
                        // Only the child's back-reference is cleared, so this object no longer
                        // counts as the child's parent in recursiveDelete. A child with another
                        // parent link is left as it is.
                        child.links[rn] = null;
                        child.recursiveDelete(placeholder);
                    } else
                    {
                        MIRIterator it = ((MIRCollection) links[i]).iteratorEx();
                        while (it.hasNext())
                        {
                            MIRObject child = (MIRObject) it.next();
                            child.links[rn] = null;
                            child.recursiveDelete(placeholder);
                        }
                    }
                    // The composite slot is dropped as a whole after all of its children have been
                    // handled.
                    links[i] = null;
                } else
                {
                    // Non-composite links are removed on both ends, so far objects keep no
                    // reference to this one.
                    removeAllLink(metaLink);
                }
            }
        }
        userData = null;
        return this;
    }

    /**
     * Deletes this object like {@link #delete(boolean)}, unless it still has a link to a parent.<br>
     * this method doesn't verify the integrity of the model. Use it carefully.
     *
     * @param mustBeTrimmed
     *            Passed on to the recursive deletion of the composite children.
     *
     * @return <code>false</code> if the object still has a parent and was left untouched, <code>true</code> otherwise.
     */
    public final boolean recursiveDelete(boolean mustBeTrimmed)
    {
        MIRMetaClass metaClass = this.getMetaClass();

        // Testing if we can delete
        for (byte i = 0; i < links.length; i++)
        {
            if (links[i] != null)
            {
                MIRMetaLink metaLink = metaClass.getLink(i);
                // link to a parent
                if (metaLink.getType() == 2)
                {
                    // getLinkCount is used because a cleared collection can stay in the slot with
                    // size 0.
                    if (this.getLinkCount(metaLink) > 0) return false;
                }
            }
        }

        for (byte i = 0; i < links.length; i++)
        {
            if (links[i] != null)
            {
                MIRMetaLink metaLink = metaClass.getLink(i);
                // composite link
                if (metaLink.getType() == 3)
                {
                    byte rn = metaLink.getReverse().getIndex();
                    if (metaLink.isUnary())
                    {
                        MIRObject child = (MIRObject) links[i];
                        child.links[rn] = null;
                        child.recursiveDelete(mustBeTrimmed);
                    } else
                    {
                        MIRIterator it = ((MIRCollection) links[i]).iteratorEx();
                        while (it.hasNext())
                        {
                            MIRObject child = (MIRObject) it.next();
                            child.links[rn] = null;
                            child.recursiveDelete(mustBeTrimmed);
                        }
                    }
                    links[i] = null;
                } else
                {
                    removeAllLink(metaLink);
                }
            }
        }
        userData = null;
        return true;
    }

    /**
     * Remove all links from and to this object.<br>
     * All Aggregations (VB links) are broken too.<br>
     * this method doesn't verify the integrity of the model. Use it carefully.
     *
     * @return This object, isolated.
     */
    public final MIRObject isolate()
    {
        MIRMetaClass metaClass = this.getMetaClass();
        for (byte i = 0; i < links.length; i++)
        {
            if (links[i] != null)
            {
                // Composite children are only unlinked, not deleted, unlike delete.
                removeAllLink(metaClass.getLink(i));
            }
        }
        return this;
    }

    /**
     * This <code>finalEquals</code> method returns true if <code>this</code> and the <code>MIRObject instance</code> passed in parameters have the same <code>aName</code>,
     * and, when <code>this</code> has a permanent non zero ID, the same <code>aID</code>.
     *
     * @param instance
     *            The instance of a <code>MIRObject</code> to reference with <code>this</code> <code>MIRObject</code>.
     *
     * @return A <code>boolean</code> indicating whether the two <code>MIRObjects</code> are equal.
     */
    public final boolean finalEquals(MIRObject instance)
    {

        if (instance == null)
            return false;

        // Only this object's aID decides whether IDs are compared, so the result can differ with
        // the arguments swapped. For example, aID 42 compares name and ID. aID 0, -1000 or -5000
        // compares the name only, and -5 compares both.
        if (this.aID > TEMPORARY_OBJECT && this.aID != 0)
        {
            return ((this.aName.equals(instance.aName)) && (this.aID == instance.aID));
        }
        else
        {
            return (this.aName.equals(instance.aName));
        }
    }

    /**
     * This method return the parent object of <code>this</code> object.
     *
     * @return <code>this</code> object parent.
     */
    public MIRObject getParent()
    {
        for (byte i = 0; i < links.length; i++)
        {
            // Links are scanned in index order and the first non-empty parent link wins. The cast
            // requires parent links to be unary.
            if (links[i] != null && getMetaClass().getLink(i).getType() == 2)
            {
                return (MIRObject) links[i];
            }
        }
        return null;
    }

    /**
     * This method return the number of parent objects of <code>this</code> object.
     *
     * @return <code>this</code> object number of parents.
     */
    public int getParentCount()
    {
        int count = 0;
        for (byte i = 0; i < links.length; i++)
        {
            // This counts non-empty parent link slots, not distinct parent objects.
            if (links[i] != null && getMetaClass().getLink(i).getType() == 2)
            {
                count++;
            }
        }
        return count;
    }

    /**
     * Return the root of the Aggregation (assembly) containing this objects
     *
     * @return The root object of the Assembly tree containing <code>this</code> If not root container exists it will return <code>null</code>.
     */
    public MIRObject getRootObject()
    {
        // The walk starts with this object itself, so a root container returns itself. It returns
        // null if the parent chain ends without one.
        for (MIRObject object = this; object != null; object = object.getParent())
        {
            // element types of the root containers
            if (object.getElementType() == 28 || object.getElementType() == 2
                    || object.getElementType() == 80)
            {
                return object;
            }
        }
        return null;
    }

    /**
     * Performs analysis for a given object to see if it is currently referenced by the current model.
     *
     * @return <code>this</code> is currently referenced by the current model.
     */
    public final boolean isReferenced()
    {
        MIRMetaClass metaClass = this.getMetaClass();
        for (byte i = 0; i < links.length; i++)
        {
            if (links[i] != null)
            {
                MIRMetaLink metaLink = metaClass.getLink(i);
                // Any non-empty link counts, whether it points up, down or across.
                if (getLinkCount(metaLink) > 0)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Prints the attributes and links of <code>this</code> object.
     *
     * @param out
     *            The {@link java.io.PrintStream} on which to write the model.
     * @param depth
     *            The current depth.
     * @param maxDepth
     *            The max depth.
     */
    public final void printOn(PrintStream out, int depth, int maxDepth)
    {
        String name = this.getName();
        // A null name prints as "" so the line layout stays the same.
        name = name == null ? "\"\"" : name;
        MIRMetaClass metaClass = this.getMetaClass();
        out.println(depth + " --- " + metaClass.getName() + " --- (" + this + ") --- " + name);
        byte nbAttributes = metaClass.getAttributeCount();
        for (byte i = 0; i < nbAttributes; i++)
        {
            MIRMetaAttribute metaAttribute = metaClass.getAttribute(i);
            if (metaAttribute.isMonovalued())
            {
                Object mirType = getAttribute(metaAttribute, 0, true);
                if (mirType != null)
                {
                    String s = mirType.toString();
                    if (s.length() > 0)
                    {
                        out.println(metaAttribute.getName() + " = " + s);
                    }
                }
            } else
            {
                int count = getAttributeCount(metaAttribute);
                for (int j = 0; j < count; j++)
                {
                    Object mirType = getAttribute(metaAttribute, j, true);
                    if (mirType != null)
                    {
                        String s = mirType.toString();
                        if (s.length() > 0)
                        {
                            out.println(metaAttribute.getName() + " (" + j + ") = " + s);
                        }
                    }
                }
            }
        }

        // Link indexes are bytes throughout this class, so a meta-class may hold at most 127
        // links.
        byte nbLinks = (byte) links.length;
        for (byte i = 0; i < nbLinks; i++)
        {
            if (links[i] != null)
            {
                MIRMetaLink metaLink = metaClass.getLink(i);
                int count = this.getLinkCount(metaLink);
                if (count > 0)
                {
                    out.println(metaLink.getName() + " (" + count + ") -> " + this.linkToString(metaLink));
                }
            }
        }
        // A negative maxDepth means no limit. For example, maxDepth 0 prints only this object,
        // while -1 prints the whole composite tree.
        if (depth >= maxDepth && maxDepth >= 0)
            out.println("");
        else
        {
            out.println("");

            for (byte i = 0; i < nbLinks; i++)
            {
                if (links[i] != null)
                {
                    MIRMetaLink metaLink = metaClass.getLink(i);
                    // composite link
                    if (metaLink.getType() == 3)
                    {
                        if (metaLink.isUnary())
                        {
                            MIRObject child = (MIRObject) links[i];
                            child.printOn(out, depth + 1, maxDepth);
                        } else
                        {
                            MIRIterator it = ((MIRCollection) links[i]).iteratorEx();
                            while (it.hasNext())
                            {
                                MIRObject child = (MIRObject) it.next();
                                child.printOn(out, depth + 1, maxDepth);
                            }
                        }
                    }
                }
            }
        }
        out.flush();
    }

    public interface MIRTraversalOperation
    {
        /**
         * The operation must determine if the children of the specified object must be traversed.
         */
        public boolean traverse(MIRObject object, Object userData);

        /**
         * Called for every visited object with the result of <code>traverse</code>. The returned value is passed to the children and to <code>post_process</code>.
         */
        public Object pre_process(MIRObject object, Object userData, boolean result);

        /**
         * This method is called only if traverse returned true, after the children have been traversed.
         */
        public void post_process(MIRObject object, Object userData);
    };

    /**
     * Traverse into this object using <code>operation</code>.
     * If <code>operation.traverse()</code> returns false, the current branch is not traversed.
     * Call sequence of <code>operation</code> :
     * <ul>
     * <li> <code>Object result = operation.pre_process(object, userData, operation.traverse(object,userData))</code></li>
     * <li> if <code>traverse</code> then depthTraversal(operation, result) for every composite child</li>
     * <li> <code>operation.post_process(object, result)</code></li>
     * </ul>
     *
     * @param operation
     *            The traversal operator : it contains the three steps of the traversal process.
     * @param userData
     *            The data for the current traversal step.
     */
    public void depthTraversal(MIRTraversalOperation operation, Object userData)
    {
        // traverse runs before pre_process, and the result of pre_process is what the children and
        // post_process receive.
        boolean traverse = operation.traverse(this, userData);
        Object result = operation.pre_process(this, userData, traverse);
        if (traverse)
        {
            MIRMetaClass metaClass = this.getMetaClass();
            for (byte i = 0; i < links.length; i++)
            {
                if (links[i] == null)
                    continue;

                MIRMetaLink metaLink = metaClass.getLink(i);
                // only composite links are followed
                if (metaLink.getType() != 3)
                    continue;

                if (metaLink.isUnary())
                {
                    ((MIRObject) links[i]).depthTraversal(operation, result);
                } else
                {
                    MIRIterator it = ((MIRCollection) links[i]).iteratorEx();
                    while (it.hasNext())
                    {
                        ((MIRObject) it.next()).depthTraversal(operation, result);
                    }
                }
            }
            operation.post_process(this, result);
        }
    }

    public static class SetUserDataOperation implements MIRObject.MIRTraversalOperation
    {
        short slot;
        Object data;

        public SetUserDataOperation(short id, Object userData)
        {
            slot = id;
            data = userData;
        }

        /**
         * @see MIRObject.MIRTraversalOperation#traverse(MIRObject, Object)
         */
        public boolean traverse(MIRObject o, Object userData)
        {
            return true;
        }

        /**
         * @see MIRObject.MIRTraversalOperation#pre_process(MIRObject, Object, boolean)
         */
        public Object pre_process(MIRObject o, Object userData, boolean traverse)
        {
            // Every object in the composite tree gets the same value. The null result is passed to
            // the children and ignored.
            o.setUserData(slot, data);
            return null;
        }

        /**
         * @see MIRObject.MIRTraversalOperation#post_process(MIRObject, Object)
         */
        public void post_process(MIRObject o, Object userData)
        { /* nothing special */
        }
    }

    public static class ResetUserDataOperation implements MIRObject.MIRTraversalOperation
    {
        short   slot;
        boolean trim;

        public ResetUserDataOperation(short id, boolean trim)
        {
            slot = id;
            this.trim = trim;
        }

        /**
         * @see MIRObject.MIRTraversalOperation#traverse(MIRObject, Object)
         */
        public boolean traverse(MIRObject o, Object userData)
        {
            return true;
        }

        /**
         * @see MIRObject.MIRTraversalOperation#pre_process(MIRObject, Object, boolean)
         */
        public Object pre_process(MIRObject o, Object userData, boolean traverse)
        {
            if (o.userData != null)
            {
                if (trim)
                {
                    // try to find the current top size of the userData array
                    // it is <= userDataMapSize, and > Id of highest used slot
                    int max = userDataMapSize < o.userData.length ? userDataMapSize : o.userData.length;
                    if (slot != -1 && slot < max)
                        o.userData[slot] = null;

                    // This walks down from the top to the highest slot still in use. For example,
                    // with map size 3 and userData [A, null, null, X], max starts at 3, slot 3 is
                    // never kept, and the array shrinks to [A]. If no slot is used, the array is
                    // dropped.
                    while (--max >= 0 && o.userData[max] == null)
                        ;
                    if (max < 0)
                    {
                        o.userData = null;
                    } else
                    {
                        Object[] newArray = new Object[max + 1];
                        System.arraycopy(o.userData, 0, newArray, 0, max + 1);
                        o.userData = newArray;
                    }
                } else
                {
                    // Without trimming, the slot is only nulled and the array keeps its length.
                    if (slot != -1 && slot < o.userData.length)
                        o.userData[slot] = null;
                }
            }
            return null;
        }

        /**
         * @see MIRObject.MIRTraversalOperation#post_process(MIRObject, Object)
         */
        public void post_process(MIRObject o, Object userData)
        {
        }
    }

    /**
     * Object used as "validated" flag in the userData array.<br>
     * This object is stored in the userData array of every visited objects during the validation process.
     */
    static final Object        VALIDATED          = Boolean.TRUE;

    public static final short  ATTR_ELEMENT_TYPE_ID = 172; // see MIRElementType

    public static final byte   ATTR_ELEMENT_TYPE_INDEX = 0;

    public static final short  ATTR_NAME_ID        = 174;

    public static final byte   ATTR_NAME_INDEX     = 1;

    /**
	 * Performs specific validation processing for a <code>MIRObject</code> type.
	 *
	 * @param option The validation option flag.
	 * @param log The log on which to report validation errors.
	 *
	 * @return True if no error has been found.
	 */
    boolean validateClass(int option, Log log)
    {
        return true;
    }

    boolean validate(int option, short userDataSlot, Log log)
    {
        boolean valid = validateClass(option, log);

        // The object is marked before its links are followed, so a cycle back to it is skipped by
        // the getUserData check below.
        if (userDataSlot != -1) setUserData(userDataSlot, VALIDATED);
        MIRMetaClass metaClass = this.getMetaClass();
        byte nbLinks = metaClass.getLinkCount();
        int nbAggregations = 0;
        for (int i = 0; i < nbLinks; i++)
        {
            MIRMetaLink metaLink = metaClass.getLink((byte) i);
            // option bit 8 follows every link, option bit 4 follows the composite links
            if ((option & 8) == 0 && ((option & 4) == 0 || metaLink.getType() != 3))
            {
                if (metaLink.getType() == 2)
                {
                    if (this.getLinkCount(metaLink) > 0) nbAggregations++;
                }
            } else
            {
                MIRIterator mrit = this.getLinkIterator(metaLink);
                // A parent link counts once no matter how many objects it holds. Exactly one
                // non-empty parent link is required below.
                if (metaLink.getType() == 2 && mrit.hasNext()) nbAggregations++;
                while (mrit.hasNext())
                {
                    MIRObject nextObject = (MIRObject) mrit.next();

                    // to avoid infinite loop when a
                    // link points at the object itself.
                    if (nextObject == this)
                    {
                        MIRValidation.addError(log, nextObject, "valid.LINK_TO_THIS", metaLink.getName());
                        valid = false;
                        continue;
                    }

                    // Skips the objects already validated
                    if (nextObject.getUserData(userDataSlot) != null) continue;

                    // Because &= always evaluates its right side, every reachable object is still
                    // validated after an earlier failure.
                    valid &= nextObject.validate(option, userDataSlot, log);
                }
            }
        }

        // test if aggregations (assemblies = aggregations from whole to part)
        // exist; a root container (its own root object) has none
        if (nbAggregations == 0 && getRootObject() != this)
        {
            MIRValidation.addError(log, this, "valid.NO_AGGREGATION_ASSEMBLY");
            valid = false;
        } else if (nbAggregations > 1)
        {
            MIRValidation.addError(log, this, "valid.TOO_MANY_AGGREGATION_ASSEMBLY");
            valid = false;
        }

        return valid;
    }

    /**
     * Performs full validation for a <code>MIRObject</code> against a meta-model.
     *
     * @param option The validation option flag.
     * @return True if no error has been found.
     */
    public boolean validate(int option, Log log)
    {
        // Bit 8 is cleared here, so from this entry point links are followed only when bit 4 is
        // set. A slot is allocated in that same case, so the slot is never -1 when it is read.
        if ((option & 8) != 0)
            option = option & ~8;

        short userDataSlot = -1;
        if ((option & 4) != 0)
            userDataSlot = allocateUserDataSlot();

        try
        {
            return validate(option, userDataSlot, log);
        } catch (MIRValidation.Error e)
        {
            // the validation stopped on an error
            return false;
        } finally
        {
            // The slot is released, and the VALIDATED marks are trimmed away, even when validation
            // stops on an error.
            if (userDataSlot != -1) releaseUserDataSlot(userDataSlot, this, true);
        }
    }

    public abstract short getElementType();

    /**
     * Name attribute
     * (id: 174, mv)
     */
    protected transient String aName = "";

    public static final short  ATTR_ID_ID          = 173;

    public static final byte   ATTR_ID_INDEX       = 2;


    /**
     * Attribute setter
     * (id: 174, mv)
     */
    public void setName(String a)
    {
        // The early return happens before the null check, so passing null to an object with an
        // empty name still goes through and sets "".
        if (a == this.aName || this.aName.equals(a)) return;
        if (a == null) a = "";

        // get the unary aggregated link (only one maximum)
        MIRMetaLink metaLink = null;
        MIRMetaClass metaClass = this.getMetaClass();
        byte nbLinks = (byte) links.length;
        byte agg = 0;
        // This stops at the first unary parent link. If there is none, agg equals nbLinks and no
        // collection is updated.
        for (agg = 0; agg < nbLinks; agg++)
        {
            if (links[agg] == null) continue;
            metaLink = metaClass.getLink(agg);
            if (metaLink.isUnary() && (metaLink.getType() == 2)) break;
        }

        // remove this from its current collection (naive: we suppose the name
        // is used as the key)
        MIRCollection pc = null;
        if (agg < nbLinks)
        {
            MIRMetaLink pmetaLink = metaLink.getReverse();
            if (!pmetaLink.isUnary())
            {
                pc = ((MIRCollection) ((MIRObject) links[agg]).links[pmetaLink.getIndex()]);
                // The object is removed before the name changes, because the parent collection
                // looks it up by its current name.
                pc.remove(this);
            }
        }

        // kept to restore the name on failure
        String prevName = aName;

        aName = a;

        // enter in the new collection with new name
        if (pc != null)
        {
            // If the parent collection refuses the new name, the old name is restored and
            // re-added. The object therefore stays in its parent unchanged before the exception is
            // raised.
            if (!pc.add(this))
            {
                aName = prevName;
                pc.add(this);
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Attribute getter
     * (id: 174, mv)
     */
    public String getName()
    {
        return aName;
    }

    /**
     * Returns a name that will be displayed in tree views.<br>
     * This name can be different from the private element name for technical reasons.
     */
    public String getDisplayName()
    {
        return aName;
    }

    /**Get the path name of the <code>MIRObject</code>, made of the names of its parents
     * followed by the <code>MIRObject</code> name.
     *
     * @param absolute If the returned path has to be absolute or relative.
     * @return The path name of the <code>MIRObject</code>.
     */
    public String getPath(boolean absolute)
    {
        ArrayList path = new ArrayList();
        MIRObject parent = getParent();

        while (parent != null)
        {
            path.add(parent.getName());
            parent = parent.getParent();
        }
        StringBuffer sb;
        if (absolute)
            sb = new StringBuffer(File.separator);
        else
            sb = new StringBuffer();
        // Names were collected from the nearest parent outward, so they are appended in reverse.
        // For example, root R, parent P and this X, absolute with separator "/", gives "/R/P/X".
        int index = path.size();
        while (--index >= 0)
        {
            sb.append((String) path.get(index));
            sb.append(File.separator);
        }
        sb.append(getName());
        return sb.toString();

    }

    /**
     * Get the path name of the <code>MIRObject</code>.
     *
     * @param aStopClass 	The class of a <code>MIRObject</code> used to stop the path name computation.
     * @param absolute  	Indicates that the returned path is either absolute or a relative path.
     * @return The path name of the <code>MIRObject</code>.
     */
    public String getPath(Class aStopClass, boolean absolute)
    {
        ArrayList path = new ArrayList();
        MIRObject parent = getParent();
        // The comparison is on the exact class, so a subclass of aStopClass does not stop the
        // walk. The stop object and its ancestors are left out. For example, R > S(stop) > P > X
        // gives "P/X".
        while (parent != null && parent.getClass() != aStopClass)
        {
            path.add(parent.getName());
            parent = parent.getParent();
        }
        StringBuffer sb;
        if (absolute)
            sb = new StringBuffer(File.separator);
        else
            sb = new StringBuffer();
        int index = path.size();
        while (--index >= 0)
        {
            sb.append((String) path.get(index));
            sb.append(File.separator);
        }
        sb.append(getName());
        return sb.toString();

    }

    /**
     * ID attribute : manages object's identifier here.
     * (id: 173)
     */
    protected transient long         aID              = 0;

    /**
     * This indicates an object is just loaded with a name and ID reference.
     */
    public final static short OBJECT_NOT_LOADED = 0;

    /**
     * This indicates an object has just being added to a collection.
     */
    public final static short OBJECT_PARTIALLY_LOADED = 1;

    /**
     * This indicates an object has been entirely loaded into memory.
     */
    public final static short OBJECT_LOADED = 2;

    /**
     * This indicates an object is just a placeholder because another object is referencing it.
     */
    public final static short OBJECT_PLACEHOLDER = 3;

    public final void setID(long id)
    {
        aID = id;
    }

    public final long getID()
    {
        return aID;
    }

    protected transient short aLoaded = OBJECT_LOADED;

    protected transient boolean aSaved;

    public final void setLoaded(short loaded)
    {
        aLoaded = loaded;
    }

    public final short getLoaded()
    {
        return aLoaded;
    }


    public final void setSaved(boolean saved)
    {
        aSaved = saved;
    }

    public final boolean getSaved()
    {
        return aSaved;
    }


    /***************************************************************************
     * Meta Data
     **************************************************************************/
    public final static byte          nbAttributes = (byte) 3;

    public final static byte          nbLinks  = (byte) 0;

    /**
     * init sizes the links array from getMetaClass(), so an override of that method decides the
     * number of slots.
     */
    protected static MIRMetaClass     metaClass        = new MIRMetaClass(null, (short) 33, true, (byte) 3, nbLinks);

    private static transient BitSet   userDataMap      = new BitSet();

    private static transient short    userDataMapSize;

    private transient Object[]        userData;

    private static final long serialVersionUID = 8911830864055040133L;

    public static MIRMetaClass staticGetMetaClass()
    {
        return metaClass;
    }

    public MIRMetaClass getMetaClass()
    {
        return metaClass;
    }

    protected void init()
    {
        links = new Object[getMetaClass().getLinkCount()];
    }

    static
    {
        // Attribute indexes 0 to 2 must match nbAttributes before metaClass.init() runs.
        new MIRMetaAttribute( metaClass, ATTR_ELEMENT_TYPE_INDEX, ATTR_ELEMENT_TYPE_ID, "ElementType", true, "java.lang.Short", "MITI.sdk.MIRElementType");
        new MIRMetaAttribute( metaClass, ATTR_NAME_INDEX, ATTR_NAME_ID, "Name", true, "java.lang.String", null);
        new MIRMetaAttribute( metaClass, ATTR_ID_INDEX, ATTR_ID_ID, "ID", true, "java.lang.Long", null);

        metaClass.init();

    }

    transient Object[] links;

    /**
     * Allocates a free user data slot.
     *
     * @return The index of the allocated slot.
     */
    public static synchronized short allocateUserDataSlot()
    {
        // The lowest free slot below the current size is reused first. Otherwise the map grows by
        // one. For example, with size 3 and slot 1 free, 1 is returned. With none free, 3 is
        // returned and the size becomes 4.
        for (short slot = 0; slot < userDataMapSize; slot++)
        {
            if (!userDataMap.get(slot))
            {
                userDataMap.set(slot);
                return slot;
            }
        }
        userDataMap.set(userDataMapSize);
        return userDataMapSize++;
    }

    /**
     * Reset and release a userData slot.
     * The slot value is reset on the object and on all its composite children,
     * then the slot is freed.
     * @param id the slot to release
     * @param mirObject the object whose user data is reset, may be null
     * @param isTopOriginObject whether the userData arrays must be trimmed
     * @return true if the slot was allocated
     */
    public static synchronized boolean releaseUserDataSlot(short id, MIRObject mirObject, boolean isTopOriginObject)
    {
        // Only a slot that is currently allocated is reset and freed. A second release of the same
        // id returns false.
        if (id < userDataMapSize && userDataMap.get(id))
        {
            // The reset follows composite links only, so objects marked through other links keep
            // their value.
            if (mirObject != null) mirObject.depthTraversal(new ResetUserDataOperation(id, isTopOriginObject), null);
            userDataMap.clear(id);

            // Trailing free slots are given back, so the next allocation can reuse low indexes.
            // For example, with slots 0, 1 and 2 in use, releasing 2 gives size 2. Releasing 1
            // while 2 is still held keeps size 3.
            while (userDataMapSize > 0)
            {
                if (!userDataMap.get(userDataMapSize - 1)) userDataMapSize--;
                else
                  return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Set an association between object and id.
     *
     * @param id int , get with allocateUserDataSlot
     * @param value Object associated with id
     */
    public void setUserData(short id, Object value)
    {
        if (userData != null)
        {
            // Storing null past the end does nothing, because getUserData already reads those
            // indexes as null.
            if (id >= userData.length)
            {
                if ( value == null) return;
                Object[] tmp = new Object[id+1];
                System.arraycopy(userData, 0, tmp, 0, userData.length);
                userData = tmp;
            }
            userData[id] = value;
        }
        else
        {
            if ( value == null) return;
            userData = new Object[id+1];
            userData[id] = value;

        }
    }

    /**
     * Return the object associated with id.
     * @param id object idenifier, see allocateUserDataSlot
     * @return associated object
     */
    public Object getUserData(short id)
    {
        // Ids beyond the array, including ids allocated after this array was sized, read as null.
        if (userData != null && id < userData.length)
           return userData[id];
        return null;
    }

    // ///////////////////////////////////////////////////////////////////
    //
    // Methods to manage the links, creation, navigation and destruction of links
    //
    // ///////////////////////////////////////////////////////////////////
    // add link UU
    final boolean addUULink(byte li, byte rli, MIRObject farObject)
    {
        // Both unary slots must be free, so an existing pair is never replaced.
        if (links[li] == null && farObject.links[rli] == null)
        {
            links[li] = farObject;
            farObject.links[rli] = this;
            return true;
        }
        return false;
    }

    // add link UN
    final boolean addUNLink(byte li, byte rli, byte col, MIRObject farObject)
    {
        // Only a free unary slot may take the link, so an existing partner is never overwritten. A
        // null result from add means the far collection refused this object, and this side then
        // stays unchanged.
        if (links[li] != null) return false;
        if (farObject.links[rli] == null)
        {
            farObject.links[rli] = MIRLinkFactory.create(col);
            ((MIRCollection) farObject.links[rli]).add(this);
        }

        else if (((MIRCollection) farObject.links[rli]).add(this, true) == null)
        {
            return false;
        }

        links[li] = farObject;
        return true;
    }

    // add link NN
    final boolean addNNLink(byte li, byte col, byte rli, byte rcol, MIRObject farObject)
    {
        MIRIterator it;

        // On the first link from this side, the far side is updated first. If it refuses, no
        // collection has been created here.
        if (links[li] == null)
        {
            if (farObject.links[rli] == null)
            {
                farObject.links[rli] = MIRLinkFactory.create(rcol);
                ((MIRCollection) farObject.links[rli]).add(this);
            }
            else if ((it = ((MIRCollection) farObject.links[rli]).add(this, true)) == null)
            {
                return false;
            }
            links[li] = MIRLinkFactory.create(col);
            ((MIRCollection) links[li]).add(farObject);
            return true;
        }

        // The far end is added after this side. If the far end refuses, the iterator returned by
        // the first add is used to remove farObject again, so neither side keeps a one-way link.
        if ((it = ((MIRCollection) links[li]).add(farObject, true)) == null) return false;

        if (farObject.links[rli] == null)
        {
            farObject.links[rli] = MIRLinkFactory.create(rcol);
            ((MIRCollection) farObject.links[rli]).add(this);
        }
        else if (((MIRCollection) farObject.links[rli]).add(this, true) == null)
        {
            ((MIRCollection) links[li]).remove(it);
            return false;
        }

        return true;
    }

    // remove link UU
    final boolean removeUULink(byte li, byte rli, MIRObject farObject)
    {
        if (links[li] != farObject) return false;
        farObject.links[rli] = null;
        links[li] = null;
        return true;
    }

    // remove link UN
    final boolean removeNULink(byte li, byte rli, MIRObject farObject)
    {
        // This object holds the collection, and the far object's unary slot must point back at
        // this.
        if (farObject.links[rli] != this) return false;
        farObject.links[rli] = null;
        return ((MIRCollection) links[li]).remove(farObject);
    }

    // remove link NN
    final boolean removeNNLink(byte li, byte rli, MIRObject farObject)
    {
        if (links[li] == null || farObject.links[rli] == null) return false; // safety check : we won't remove more links than
        // expected

        return ((MIRCollection) farObject.links[rli]).remove(this) && ((MIRCollection) links[li]).remove(farObject);
    }

    // remove all link to li
    final void removeAllNULink(byte li, byte rli)
    {
        // The whole collection is dropped here, unlike removeAllLink which clears it in place. A
        // later link creates a new collection.
        MIRObject farObject;
        MIRIterator it = ((MIRCollection) links[li]).iteratorEx();
        while (it.hasNext())
        {
            farObject = (MIRObject) it.next();
            farObject.links[rli] = null;
        }
        links[li] = null;
    }

    // remove all link to li
    final void removeAllNNLink(byte li, byte rli)
    {
        MIRObject farObject;
        MIRIterator it = ((MIRCollection) links[li]).iteratorEx();
        while (it.hasNext())
        {
            farObject = (MIRObject) it.next();
            ((MIRCollection) farObject.links[rli]).remove(this);
        }
        links[li] = null;
    }

    public static MIRObject newInstance(MIRMetaClass metaClass)
    {
        try
        {
            return (MIRObject) metaClass.javaClass.newInstance();
        }
        catch (InstantiationException e)
        {
            return null;
        }
        catch (IllegalAccessException e)
        {
            return null;
        }
    }

    /**
     * Returns the number of elements store in the attribute of type <code>metaAttribute</code> in <code>this</code> object.
     *
     * @param metaAttribute
     *            The type of a <code>MIRAttribute</code>
     *
     * @return The number of <code>MIRAttribute</code> of the specified type.
     */
    public final int getAttributeCount(MIRMetaAttribute metaAttribute)
    {
        // A monovalued attribute always counts as 1, even when its value is null.
        if (metaAttribute.isMonovalued()) return 1;
        try
        {
            return ((Integer) metaAttribute.getCountMethod.invoke(this, null)).intValue();
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            // The cause is rethrown as it is, so reflected accessors must throw only unchecked
            // exceptions.
            throw (RuntimeException) e.getTargetException();
        }
        catch (IllegalAccessException e)
        {
            return -1;
        }
    }

    /**
     * Convenience method: same as getAttributeCount(getMetaClass().getAttribute(attributeID)).
     *
     * @param attributeID
     *            The ID attribute for the <code>MIRAttribute</code>
     */
    public final int getAttributeCount(short attributeID)
    {
        return getAttributeCount(getMetaClass().getAttributeByID(attributeID));
    }

    /**
     * Adds a <code>MIRAttribute</code> using the values provided at the position specified.
     *
     * @param metaAttribute
     *            The type of a <code>MIRAttribute</code>.
     * @param index
     *            The index to insert the attribute.
     * @param value
     *            The <code>Object</code> to be added to the attribute.
     *
     * @return A <code>boolean</code> indicating whether the add was successful.
     */
    public final boolean addAttribute(MIRMetaAttribute metaAttribute, int index, Object value)
    {
        if (metaAttribute.isMonovalued()) throw new UnsupportedOperationException("addAttribute is not supported on monovalued attributes");
        if (metaAttribute.addMethod == null) return false;

        try
        {
            // A wrapper is unwrapped first, because the reflected adder takes the raw value.
            return ((Boolean) metaAttribute.addMethod.invoke(this, new Object[] { new Integer(index),
                                                                                (value instanceof MIRTypeWrapper) ? ((MIRTypeWrapper) value).get() : value })).booleanValue();
        }

        catch (java.lang.reflect.InvocationTargetException e)
        {
            throw (RuntimeException) e.getTargetException();
        }
        catch (IllegalAccessException e)
        {
            return false;
        }
    }

    /**
     * Convenience method: same as addAttribute(getMetaClass().getAttribute(attributeID), index, value).
     */
    public final boolean addAttribute(short attributeID, int index, Object value)
    {
        return addAttribute(getMetaClass().getAttributeByID(attributeID), index, value);
    }

    /**
     * Set the <code>MIRAttribute</code> specified by at the index entered. The value of the <code>Object</code> will be inserted.
     *
     * @param metaAttribute
     *            The type of a <code>MIRAttribute</code>.
     * @param index
     *            The index to insert the attribute.
     * @param value
     *            The <code>Object</code> to be added to the attribute.
     *
     * @return A <code>boolean</code> indicating whether the set was successful.
     */
    public final boolean setAttribute(MIRMetaAttribute metaAttribute, int index, Object value)
    {
        if (metaAttribute.setMethod == null) return false;

        try
        {
            value = (value instanceof MIRTypeWrapper) ? ((MIRTypeWrapper) value).get() : value;
            if (metaAttribute.isMonovalued())
            {
                // Monovalued attributes accept only index 0. They report true because their setter
                // returns nothing.
                if (index != 0) throw new IndexOutOfBoundsException();
                metaAttribute.setMethod.invoke(this, new Object[] { value });
                return true;
            }
            return ((Boolean) metaAttribute.setMethod.invoke(this, new Object[] { new Integer(index), value })).booleanValue();

        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            throw (RuntimeException) e.getTargetException();
        }
        catch (IllegalAccessException e)
        {
            return false;
        }
    }

    /**
     * Convenience method: same as setAttribute(getMetaClass().getAttribute(attributeID), index, value).
     */
    public final boolean setAttribute(short attributeID, int index, Object value)
    {
        return setAttribute(getMetaClass().getAttributeByID(attributeID), index, value);
    }

    /**
     * * Returns the <code>MIRAttribute</code> value given at <code>index</code> position.
     *
     * @param metaAttribute The type of a <code>MIRAttribute</code>.
     * @param index The index to return the <code>MIRAttribute</code> from.
     * @param wrap Whether the value is wrapped in the wrapper type of the attribute.
     *
     * @return An <code>Object</code> representing the type of the <code>MIRAttribute</code>.
     */
    public final Object getAttribute(MIRMetaAttribute metaAttribute, int index, boolean wrap)
    {
        try
        {
            Object obj;
            Object[] args;
            if (metaAttribute.isMonovalued())
            {
                if (index != 0) throw new IndexOutOfBoundsException();
                args = null;
            } else
            {
                args = new Object[] { new Integer(index) };
            }
            obj = metaAttribute.getMethod.invoke(this, args);
            // A null value is never wrapped, so callers get null rather than an empty wrapper.
            if (wrap && metaAttribute.wrapperTypeConstructor != null && obj != null)
            {
                return metaAttribute.wrapperTypeConstructor.newInstance(new Object[] { metaAttribute, obj });
            }
            return obj;
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            throw (RuntimeException) e.getTargetException();
        }
        catch (IllegalAccessException e)
        {
            return null;
        }
        catch (InstantiationException e)
        {
            return null;
        }

    }

    /**
     * Convenience method: same as getAttribute(getMetaClass().getAttribute(attributeID), index, wrap).
     */
    public final Object getAttribute(short attributeID, int index, boolean wrap)
    {
        return getAttribute(getMetaClass().getAttributeByID(attributeID), index, wrap);
    }

    /**
     * Removes the <code>MIRAttribute</code> value given at <code>index</code> position.
     *
     * @param metaAttribute The type of a <code>MIRAttribute</code>.
     * @param index The index of the value to remove.
     * @param wrap Whether the removed value is wrapped in the wrapper type of the attribute.
     *
     * @return The <code>Object</code> removed from the attribute.
     */
    public final Object removeAttribute(MIRMetaAttribute metaAttribute, int index, boolean wrap)
    {
        if (metaAttribute.isMonovalued()) throw new UnsupportedOperationException("addAttribute is not supported on monovalued attributes");
        try
        {
            Object obj = metaAttribute.removeMethod.invoke(this, new Object[] { new Integer(index) });
            if (wrap && metaAttribute.wrapperTypeConstructor != null && obj != null)
            {
                return metaAttribute.wrapperTypeConstructor.newInstance(new Object[] { metaAttribute, obj });
            }
            return obj;
        }

        catch (java.lang.reflect.InvocationTargetException e)
        {
            throw (RuntimeException) e.getTargetException();
        }
        catch (IllegalAccessException e)
        {
            return null;
        }
        catch (InstantiationException e)
        {
            return null;
        }
    }

    /**
     * Convenience method: same as removeAttribute(getMetaClass().getAttribute(attributeID), index, wrap).
     */
    public final Object removeAttribute(short attributeID, int index, boolean wrap)
    {
        return removeAttribute(getMetaClass().getAttributeByID(attributeID), index, wrap);
    }

    /**
     * Returns the <code>MIRAttribute</code> iterator for a given <code>MIRMetaAttribute</code> type.
     *
     * @param metaAttribute The type of a <code>MIRAttribute</code>.
     *
     * @return An <code>MIRIterator</code> corresponding to the type.
     */
    public final MIRIterator getAttributeIterator(MIRMetaAttribute metaAttribute)
    {
        try
        {
            return metaAttribute.isMonovalued() ? new MIRSingletonIterator(metaAttribute.getMethod.invoke(this, null), true) : (MIRIterator) metaAttribute.getIteratorMethod.invoke(
                    this, null);

        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            throw (RuntimeException) e.getTargetException();
        }
        catch (IllegalAccessException e)
        {
            return null;
        }
    }

    /**
     * Convenience method: same as getAttributeIterator(getMetaClass().getAttribute(attributeID)).
     */
    public final MIRIterator getAttributeIterator(short attributeID)
    {
        return getAttributeIterator(getMetaClass().getAttributeByID(attributeID));
    }

    /**
     * Returns the <code>MIRAttribute</code> collection for a given <code>MIRMetaAttribute</code> type.
     *
     * @param metaAttribute
     *            The type of a <code>MIRAttribute</code>.
     *
     * @return An <code>MIRCollection</code> corresponding to the type.
     */
    public final Object getAttributeCollection(MIRMetaAttribute metaAttribute)
    {
        if (metaAttribute.isMonovalued()) throw new UnsupportedOperationException("getAttributeCollection is not supported on monovalued attributes");
        try
        {

            return (MIRCollection) metaAttribute.getCollectionMethod.invoke(this, null);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            throw (RuntimeException) e.getTargetException();
        }
        catch (IllegalAccessException e)
        {
            return null;
        }
    }

    /**
     * Convenience method: same as getAttributeCollection(getMetaClass().getAttribute(attributeID)).
     */
    public final Object getAttributeCollection(short attributeID)
    {
        return getAttributeCollection(getMetaClass().getAttributeByID(attributeID));
    }

    /**
     * Add a link to an object from the given meta-link.
     *
     * @param metaLink
     *            The type of a <code>MIRLink</code>.
     * @param farObject
     *            The reference of the <code>MIRObject</code>.
     *
     * @return A <code>boolean</code> indicating whether the add was successful.
     */
    public final boolean addLink(MIRMetaLink metaLink, MIRObject farObject)
    {
        byte li = metaLink.getIndex();
        MIRMetaLink metaReverseLink = metaLink.getReverse();
        byte rli = metaReverseLink.getIndex();

        if (metaLink.isUnary()) // U*
        {
            if (metaReverseLink.isUnary()) return addUULink(li, rli, farObject);
            return addUNLink(li, rli, metaReverseLink.getLinkFactoryType(), farObject);
        }
        else
        // N*
        {
            // With a unary reverse end, the link is added from the far object, so the unary-slot
            // check always runs on the unary side.
            if (metaReverseLink.isUnary()) return farObject.addUNLink(rli, li, metaLink.getLinkFactoryType(), this);
            return addNNLink(li, metaLink.getLinkFactoryType(), rli, metaReverseLink.getLinkFactoryType(), farObject);
        }
    }

    /**
     * Convenience method: same as addLink(getMetaClass().getLink(meta-linkID), farObject).
     */
    public final boolean addLink(short meta_linkID,
                                 MIRObject farObject)
    {
        return addLink(getMetaClass().getLinkByID(meta_linkID), farObject);
    }

    /**
     * Get the number of links from <code>this</code> has to other objects from the
     * given meta-link.
     *
     * @param metaLink
     *            The type of a <code>MIRLink</code>.
     *
     * @return The number of <code>MIRObject</code> links.
     */
    public final int getLinkCount(MIRMetaLink metaLink)
    {
        byte li = metaLink.getIndex();
        if (links[li] == null) return 0;
        if (metaLink.isUnary()) return 1;
        return ((MIRCollection) links[li]).size();
    }

    /**
     * Convenience method: same as getLinkCount(getMetaClass().getLink(meta-linkID)).
     */
    public final int getLinkCount(short meta_linkID)
    {
        return getLinkCount(getMetaClass().getLinkByID(meta_linkID));
    }

    /**
     * Returns true in case another object to which <code>this</code> is linked
     * matches the value of <code>farObject</code> for the given <code>MIRLink</code> type.
     *
     * @param metaLink
     *            The type of a <code>MIRLink</code>.
     * @param farObject
     *            The reference to <code>MIRObject</code>.
     *
     * @return A <code>boolean</code> indicating whether <code>this</code> links to <code>farObject</code>.
     */
    public final boolean containsLink(MIRMetaLink metaLink, MIRObject farObject)
    {
        byte li = metaLink.getIndex();
        if (links[li] == null) return false;
        // A unary link matches by identity, and a collection uses its own contains.
        if (metaLink.isUnary()) return links[li] == farObject;
        return ((MIRCollection) links[li]).contains(farObject);
    }

    /**
     * Convenience method: same as containsLink(getMetaClass().getLink(meta_linkID), object).
     */
    public final boolean containsLink(short meta_linkID, MIRObject object)
    {
        return containsLink(getMetaClass().getLinkByID(meta_linkID), object);
    }

    /**
     * Returns a read only iterator over the other objects to which this object is linked.
     *
     * @param metaleLink
     *            The type of a <code>MIRLink</code>.
     *
     * @return The <code>MIRIterator</code> over the objects.
     */
    public final MIRIterator getLinkIterator(MIRMetaLink metaleLink)
    {
        byte li = metaleLink.getIndex();
        // An empty slot gives an empty iterator and a unary slot gives a one-element iterator, so
        // callers never see null here.
        if (links[li] == null) return new MIRNullIterator(null);
        if (metaleLink.isUnary()) return new MIRSingletonIterator(links[li], true);
        return ((MIRCollection) links[li]).readOnlyIterator();
    }

    /**
     * Convenience method: same as getLinkIterator(getMetaClass().getLink(meta_linkID)).
     */
    public final MIRIterator getLinkIterator(short meta_linkID)
    {
        return getLinkIterator(getMetaClass().getLinkByID(meta_linkID));
    }

    /**
    * Removes the link between this and object
    *
    * @param metaLink
    *            The type of a <code>MIRLink</code>.
    * @param farObject
    *            The reference to <code>MIRObject</code>.
    *
    * @return A <code>boolean</code> indicating whether the remove was successful.
     */
    public final boolean removeLink(MIRMetaLink metaLink, MIRObject farObject)
    {
        byte li = metaLink.getIndex();
        MIRMetaLink metaReverseLink = metaLink.getReverse();
        byte rli = metaReverseLink.getIndex();

        if (metaLink.isUnary()) // U*
        {
            if (metaReverseLink.isUnary()) return removeUULink(li, rli, farObject);
            // The removal is done from the far object, which holds the collection side.
            return farObject.removeNULink(rli, li, this);
        }
        else
        // N*
        {
            if (metaReverseLink.isUnary()) return removeNULink(li, rli, farObject);
            return removeNNLink(li, rli, farObject);
        }
    }

    /**
     * Convenience method: same as removeLink(getMetaClass().getLink(meta_linkID), object).
     */
    public final boolean removeLink(short meta_linkID, MIRObject object)
    {
        return removeLink(getMetaClass().getLinkByID(meta_linkID), object);
    }

    /**
     * Remove all links from this to another object.
     *
     * @param metaLink
     *            The type of a <code>MIRLink</code>.
     */
    public final void removeAllLink(MIRMetaLink metaLink)
    {
        byte li = metaLink.getIndex();
        if (links[li] == null) return;

        MIRMetaLink metaReverseLink = metaLink.getReverse();
        byte rli = metaReverseLink.getIndex();

        // Both ends are cleared. A unary far end has its slot nulled, and a collection far end has
        // this removed from it.
        if (metaLink.isUnary()) // UU, UN
        {
            MIRObject farObject = (MIRObject) links[li];
            if (metaReverseLink.isUnary()) // UU
            {
                farObject.links[rli] = null;
            }
            else
            {
                ((MIRCollection) farObject.links[rli]).remove(this);
            }
            links[li] = null;
            return;
        }

        // A cleared N-side collection stays in links[li] with size 0. Callers must therefore use
        // getLinkCount, not a null check on the slot, to know whether a link exists.
        MIRObject farObject;
        MIRIterator it = ((MIRCollection) links[li]).iteratorEx();

        if (metaReverseLink.isUnary()) // NU
        {
            while (it.hasNext())
            {
                farObject = (MIRObject) it.next();
                farObject.links[rli] = null;
            }
        }

        else
        // NN
        {
            while (it.hasNext())
            {
                farObject = (MIRObject) it.next();
                ((MIRCollection) farObject.links[rli]).remove(this);
            }
        }

        ((MIRCollection) links[li]).clear();

    }

    /**
     * Convenience method: same as removeAllLink(getMetaClass().getLink(meta_linkID)).
     */
    public final void removeAllLink(short meta_linkID)
    {
        removeAllLink(getMetaClass().getLinkByID(meta_linkID));
    }

    /**
     * This method is used by both sub-classes and MIRMetaAttribute/.Link subclasses.
     *
     * @param metaLink
     *            The type of a <code>MIRLink</code>.
     *
     * @return The <code>String</code> value of the link.
     */
    protected String linkToString(MIRMetaLink metaLink)
    {
        byte li = metaLink.getIndex();
        String name;
        if (metaLink.isUnary())
        {
            if (links[li] != null)
            {
                name = ((MIRObject) links[li]).getName();
                name = name == null ? "" : name;
                return "(" + links[li] + ") - \"" + name + "\"";
            }
            return "";
        }
        else if (links[li] != null && ((MIRCollection) links[li]).size() > 0)
        {// a Collection
            StringBuffer sb = new StringBuffer(160);
            MIRIterator it = ((MIRCollection) links[li]).iteratorEx();
            boolean first = true;
            while (it.hasNext())
            {
                MIRObject mirObject = (MIRObject) it.next();
                if (!first)
                    sb.append(", ");
                else
                    first = false;
                name = mirObject.getName();
                name = name == null ? "" : name;
                sb.append("(" + mirObject + ") - \"" + name + "\"");
            }
            return sb.toString();
        }
        else
        {
            return "";
        }
    }


    /**
     * Generate a name that is not yet a key of the parameter iterator.
     * The name root is tried first, then the root followed by the increment
     * symbol, a counter and the extension, until no element of the iterator
     * matches.
     *
     * @param objectNameRoot
     *            The name that the new <code>MIRObject</code> will have.
     * @param iterator
     *            The <code>MIRIterator</code>.
     * @param nameIncrementSymbol
     *            The <code>String</code> that will indicate that this an incremented name.
     * @param objectExtension
     *            The <code>String</code> that indicates the type of <code>MIRObject</code> to be named.
     * @return The unique name.
     */
    public static String getUniqueName(String objectNameRoot, MIRIterator iterator, String nameIncrementSymbol, String objectExtension)
    {
        // compute the new name
        if (nameIncrementSymbol == null)
            nameIncrementSymbol = "";
        if (objectExtension == null)
            objectExtension = "";

        int counter = 1;
        String objectName = objectNameRoot;
        // setKey followed by hasNext tells whether an element with that key exists. The root is
        // tried without the extension. For example, with "T" and "T_1" taken, symbol "_" and no
        // extension, the result is "T_2".
        iterator.setKey(objectName, true);
        while (iterator.hasNext())
        {
            // The extension is appended only to numbered names. For example, root "a" with
            // extension ".x" tries "a", then "a_1.x", then "a_2.x".
            objectName = new StringBuffer().append(objectNameRoot).append(nameIncrementSymbol).append(counter++).append(objectExtension).toString();
            iterator.setKey(objectName, true);
        }
        return objectName;
    }


    static void writeBoolean(ObjectOutputStream out, short attrId, boolean value, boolean defval) throws IOException
    {
        // An attribute equal to its default is not written, so the reader must start from the same
        // default. Changing a default changes how older streams read back.
        if (value == defval)
            return;
        if (value)
            out.writeByte(MIRObject.SERTYPE_TRUE);
        else
            out.writeByte(MIRObject.SERTYPE_ZERO);
        out.writeShort(attrId);
    }

    static void writeByte(ObjectOutputStream out, short attrId, byte value, byte defval) throws IOException
    {
        if (value == defval)
            return;
        boolean writeValue;
        // A zero value is written as a ZERO marker with no payload. For example, writeInt(out, id,
        // 0, 5) writes 1 type byte plus 2 id bytes, where 7 would take 1 + 2 + 4 bytes.
        if (value == 0)
        {
            out.writeByte(MIRObject.SERTYPE_ZERO);
            writeValue = false;
        } else
        {
            out.writeByte(MIRObject.SERTYPE_BYTE);
            writeValue = true;
        }
        out.writeShort(attrId);
        if (writeValue)
            out.writeByte(value);
    }

    static void writeShort(ObjectOutputStream out, short attrId, short value, short defval) throws IOException
    {
        if (value == defval)
            return;
        boolean writeValue;
        if (value == 0)
        {
            out.writeByte(MIRObject.SERTYPE_ZERO);
            writeValue = false;
        } else
        {
            out.writeByte(MIRObject.SERTYPE_SHORT);
            writeValue = true;
        }
        out.writeShort(attrId);
        if (writeValue)
            out.writeShort(value);
    }


    static void writeInt(ObjectOutputStream out, short attrId, int value, int defval) throws IOException
    {
        if (value == defval)
            return;

        boolean writeValue;
        if (value == 0)
        {
            out.writeByte(MIRObject.SERTYPE_ZERO);
            writeValue = false;
        } else
        {
            out.writeByte(MIRObject.SERTYPE_INT);
            writeValue = true;
        }
        out.writeShort(attrId);
        if (writeValue)
            out.writeInt(value);
    }


    static void writeLong(ObjectOutputStream out, short attrId, long value, long defval) throws IOException
    {
        if (value == defval)
            return;
        boolean writeValue;
        if (value == 0)
        {
            out.writeByte(MIRObject.SERTYPE_ZERO);
            writeValue = false;
        } else
        {
            out.writeByte(MIRObject.SERTYPE_LONG);
            writeValue = true;
        }
        out.writeShort(attrId);
        if (writeValue)
            out.writeLong(value);

    }


    static void writeString(ObjectOutputStream out, short attrId, String value, String defval) throws IOException
    {
        // This is a reference comparison, so an equal but distinct string is still written.
        if (value == defval)
            return;
        boolean writeValue;
        // Null and empty strings both become a ZERO marker, and readString returns "" for it. A
        // null value therefore reads back as "".
        if (value == null || value.length() == 0)
        {
            out.writeByte(MIRObject.SERTYPE_ZERO);
            writeValue = false;
        } else
        {
            out.writeByte(MIRObject.SERTYPE_STRING);
            writeValue = true;
        }
        out.writeShort(attrId);
        if (writeValue)
            out.writeObject(value);
    }


    final void writeULink(ObjectOutputStream out, short linkId, MIRObject value) throws IOException
    {
        if (value == null)
            return;
        out.writeByte(MIRObject.SERTYPE_UNARY_LINK);
        out.writeShort(linkId);
        // Objects under the same root are written whole. Objects under another root are written
        // only as element type plus aID, and they come back as placeholders when read.
        if (getRootObject() == value.getRootObject())
        {
            out.writeByte(MIRObject.SERTYPE_OBJECT);
            out.writeObject(value);
        } else
        {
            out.writeByte(MIRObject.SERTYPE_PLACEHOLDER);
            out.writeShort(value.getElementType());
            out.writeLong(value.aID);
        }

    }

    final void writeNLink(ObjectOutputStream out, short linkId, MIRCollection collection) throws IOException
    {
        if (collection == null)
            return;
        int count = collection.size();
        // A null or empty collection writes nothing at all, so the reader leaves the link empty.
        if (count <= 0)
            return;
        MIRIterator it;
        MIRObject value;
        out.writeByte(MIRObject.SERTYPE_NARY_LINK);
        out.writeShort(linkId);
        // The count is written first. readNULink, readNNLink and readVoid read exactly that many
        // entries, each with its own type byte.
        out.writeInt(count);
        it = collection.iteratorEx();
        while (it.hasNext())
        {
            value = (MIRObject) it.next();
            if (getRootObject() == value.getRootObject())
            {
                out.writeByte(MIRObject.SERTYPE_OBJECT);
                out.writeObject(value);
            } else
            {
                out.writeByte(MIRObject.SERTYPE_PLACEHOLDER);
                out.writeShort(value.getElementType());
                out.writeLong(value.aID);
            }
        }
    }

    // ///////////////////////

    static boolean readBoolean(ObjectInputStream in, byte type) throws IOException, ClassNotFoundException
    {
        switch (type)
        {
        case SERTYPE_ZERO:
            return false;
        case SERTYPE_TRUE:
            return true;
        default:
            MIRObject.readVoid(in, type);
            // readVoid consumes the payload before the exception is thrown. The catch in
            // readObject can therefore drop the value and go on with the next record at the right
            // position.
            throw new ClassCastException("The current MIR field type is incompatible with that of the serialized file.");
        }
    }

    static long readInteger(ObjectInputStream in, byte type) throws IOException, ClassNotFoundException
    {
        switch (type)
        {
        case SERTYPE_ZERO:
            return 0;
        case SERTYPE_BYTE:
            return (long) in.readByte();
        case SERTYPE_SHORT:
            return (long) in.readShort();
        case SERTYPE_CHAR:
            return (long) in.readChar();
        case SERTYPE_INT:
            return (long) in.readInt();
        case SERTYPE_LONG:
            return in.readLong();
        case SERTYPE_FLOAT:
            // Float and double values are cast to long, which truncates toward zero. For example,
            // 2.9 reads as 2 and -2.9 as -2.
            return (long) in.readFloat();
        case SERTYPE_DOUBLE:
            return (long) in.readDouble();
        default:
            MIRObject.readVoid(in, type);
            throw new ClassCastException("The current MIR field type is incompatible with that of the serialized file.");
        }
    }

    static double readReal(ObjectInputStream in, byte type) throws IOException, ClassNotFoundException
    {
        switch (type)
        {
        case SERTYPE_ZERO:
            return 0.0;
        case SERTYPE_BYTE:
            return (double) in.readByte();
        case SERTYPE_SHORT:
            return (double) in.readShort();
        case SERTYPE_CHAR:
            return (double) in.readChar();
        case SERTYPE_INT:
            return (double) in.readInt();
        case SERTYPE_LONG:
            return (double) in.readLong();
        case SERTYPE_FLOAT:
            return (double) in.readFloat();
        case SERTYPE_DOUBLE:
            return in.readDouble();
        default:
            MIRObject.readVoid(in, type);
            throw new ClassCastException("The current MIR field type is incompatible with that of the serialized file.");
        }
    }

    static String readString(ObjectInputStream in, byte type) throws IOException, ClassNotFoundException
    {
        switch (type)
        {
        case SERTYPE_ZERO:
            return "";
        case SERTYPE_STRING:
            // SERTYPE_OBJECT is also accepted, so a string stored as a general object still reads
            // back.
            return (String) in.readObject();
        case SERTYPE_OBJECT:
            return (String) in.readObject();
        default:
            MIRObject.readVoid(in, type);
            throw new ClassCastException("The current MIR field type is incompatible with that of the serialized file.");
        }
    }

    final void readUULink(ObjectInputStream in, byte elementTypeId, byte index, byte revIndex) throws IOException, ClassNotFoundException
    {
        // A record of the wrong kind is skipped through readVoid rather than rejected, so the
        // stream stays aligned with the next record.
        if (elementTypeId != MIRObject.SERTYPE_UNARY_LINK)
        {
            MIRObject.readVoid(in, elementTypeId);
            return;
        }

        byte type = in.readByte();
        if (type == MIRObject.SERTYPE_OBJECT)
        {
            addUULink(index, revIndex, (MIRObject) in.readObject());

        } else
        {
            short eType = in.readShort();
            long eID = in.readLong();
            MIRObject object = MIRAllClasses.createMIRObject(eType);
            // For placeholders, a MIRInStreamNoID stream may return a different object registered
            // under the same stored ID. The returned object, not the one just created, is the one
            // linked.
            if (in instanceof MIRInStreamNoID)
            {
                object = ((MIRInStreamNoID) in).addPlaceHolder(eID, object);
            } else
            {
                object.setID(eID);
            }
            object.setLoaded(MIRObject.OBJECT_PLACEHOLDER);
            addUULink(index, revIndex, object);
        }
    }

    final void readUNLink(ObjectInputStream in, byte elementTypeId, byte index, byte revIndex, byte revLinkType) throws IOException, ClassNotFoundException
    {
        if (elementTypeId != MIRObject.SERTYPE_UNARY_LINK)
        {
            MIRObject.readVoid(in, elementTypeId);
            return;
        }

        byte type = in.readByte();
        if (type == MIRObject.SERTYPE_OBJECT)
        {
            addUNLink(index, revIndex, revLinkType, (MIRObject) in.readObject());
        } else
        {
            // on doit passer par la collection pour secouper les liens
            // car l'objet peut deja etre present et celui la on ne lit que la
            // moitie
            short eType = in.readShort();
            long eID = in.readLong();
            MIRObject object = MIRAllClasses.createMIRObject(eType);
            if (in instanceof MIRInStreamNoID)
            {
                object = ((MIRInStreamNoID) in).addPlaceHolder(eID, object);
            } else
            {
                object.setID(eID);
            }
            object.setLoaded(MIRObject.OBJECT_PLACEHOLDER);
            addUNLink(index, revIndex, revLinkType, object);
        }
    }

    final void readNULink(ObjectInputStream in, byte elementTypeId, byte index, byte linkType, byte revIndex) throws IOException, ClassNotFoundException
    {
        if (elementTypeId != MIRObject.SERTYPE_NARY_LINK)
        {
            MIRObject.readVoid(in, elementTypeId);
            return;
        }

        MIRObject object;
        byte type;
        // Each entry has its own type byte, so whole objects and placeholders can be mixed in one
        // link.
        int nb = in.readInt();
        for (int i = 0; i < nb; i++)
        {
            type = in.readByte();
            if (type == MIRObject.SERTYPE_OBJECT)
            {
                object = (MIRObject) in.readObject();
                // This object is the N side, so the link is added from the far object's unary side
                // with the indexes swapped, as addLink does.
                object.addUNLink(revIndex, index, linkType, this);
            } else
            {
                // on doit passer par la collection pour secouper les liens
                // car l'objet peut deja etre present et celui la on ne lit que
                // la moitie
                short eType = in.readShort();
                long eID = in.readLong();
                object = MIRAllClasses.createMIRObject(eType);
                if (in instanceof MIRInStreamNoID)
                {
                    object = ((MIRInStreamNoID) in).addPlaceHolder(eID, object);
                } else
                {
                    object.setID(eID);
                }
                object.setLoaded(MIRObject.OBJECT_PLACEHOLDER);
                object.addUNLink(revIndex, index, linkType, this);
            }
        }
    }

    final void readNNLink(ObjectInputStream in, byte elementTypeId, byte index, byte linkType, byte revIndex, byte revLinkType) throws IOException, ClassNotFoundException
    {
        if (elementTypeId != MIRObject.SERTYPE_NARY_LINK)
        {
            MIRObject.readVoid(in, elementTypeId);
            return;
        }

        MIRObject object;
        byte type;
        // la je manipule aussi un objet complet
        // donc via la collection je ne dois pas lire tout dans le cas ou
        // l'objet est deja present
        int nb = in.readInt();
        for (int i = 0; i < nb; i++)
        {
            type = in.readByte();
            if (type == MIRObject.SERTYPE_OBJECT)
            {
                object = (MIRObject) in.readObject();
                addNNLink(index, linkType, revIndex, revLinkType, object);
            } else
            {
                // on doit passer par la collection pour secouper les liens
                // car l'objet peut deja etre present et celui la on ne lit que
                // la moitie
                short eType = in.readShort();
                long eID = in.readLong();
                object = MIRAllClasses.createMIRObject(eType);
                // on va ajouter le lien entre les 2 objet
                // ce lien peut etre effectif si l'objet a derjŕ ete charge
                // ou bidon si l'objet n'a pas encore ete charge.
                // dans ce cas l'objet juste place ne sera pas chargee
                // par contre quand l'objet sera charge on reliera les 2
                // objets
                // ce relation rajoutee
                // Mais petit probleme si l'object charge supprime le lien entre
                // avec l'autre
                // alors l'objet bidon va egalement perdre la relation et
                // redevenir un bidon.
                if (in instanceof MIRInStreamNoID)
                {
                    object = ((MIRInStreamNoID) in).addPlaceHolder(eID, object);
                } else
                {
                    object.setID(eID);
                }
                object.setLoaded(MIRObject.OBJECT_PLACEHOLDER);
                addNNLink(index, linkType, revIndex, revLinkType, object);
            }
        }
    }

    static void readVoid(ObjectInputStream in, byte type) throws IOException, ClassNotFoundException
    {
        switch (type)
        {
        case SERTYPE_ZERO:
        case SERTYPE_TRUE:
        case SERTYPE_DEFAULT:
            break;
        case SERTYPE_BYTE:
            in.readByte();
            break;
        case SERTYPE_SHORT:
            in.readShort();
            break;
        case SERTYPE_CHAR:
            in.readChar();
            break;
        case SERTYPE_INT:
            in.readInt();
            break;
        case SERTYPE_LONG:
            in.readLong();
            break;
        case SERTYPE_FLOAT:
            in.readFloat();
            break;
        case SERTYPE_DOUBLE:
            in.readDouble();
            break;
        case SERTYPE_STRING:
        case SERTYPE_OBJECT:
            in.readObject();
            break;
        case SERTYPE_PLACEHOLDER:
            in.readShort();
            in.readLong();
            break;
        case SERTYPE_UNARY_LINK:
            byte t = in.readByte();
            readVoid(in, t);
            break;
        case SERTYPE_NARY_LINK:
            int nb = in.readInt();
            for (int i = 0; i < nb; i++)
            {
                t = in.readByte();
                readVoid(in, t);
            }
            break;
        default:
            // An unknown type byte leaves the payload size unknown. Reading cannot continue past
            // it, so this fails hard instead of skipping.
            throw new IOException("Unknown type of MIR field found (" + type + ")");
        }
    }

    public void resolvePlaceholder(MIRObject placeholderObject)
    {
    }

    static final byte SERIALIZER_END = -1;

    /**
     * These type codes are written into the stream. Renumbering them changes how existing
     * serialized data is read.
     */
    static final byte SERTYPE_ZERO = 0;

    static final byte SERTYPE_TRUE = 1;

    static final byte SERTYPE_DEFAULT = 2;

    static final byte SERTYPE_BYTE = 3;

    static final byte SERTYPE_SHORT = 4;

    static final byte SERTYPE_CHAR = 5;

    static final byte SERTYPE_INT = 6;

    static final byte SERTYPE_LONG = 7;

    static final byte SERTYPE_FLOAT = 8;

    static final byte SERTYPE_DOUBLE = 9;

    static final byte SERTYPE_STRING = 10;

    static final byte SERTYPE_OBJECT = 11;

    static final byte SERTYPE_PLACEHOLDER = 12;

    static final byte SERTYPE_UNARY_LINK = 13;

    static final byte SERTYPE_NARY_LINK = 14;

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        writeString(out, ATTR_NAME_ID, this.getName(), "");
        // The ID is left out when it is 0 or the stream is a MIROutStreamNoID. readObject then
        // leaves aID at 0 or lets the stream assign it.
        if (this.aID == 0 || out instanceof MIROutStreamNoID)
        {
            // do nothing special
        } else
        {
            writeLong(out, ATTR_ID_ID, this.aID, 0);
        }

        out.writeByte(SERIALIZER_END);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Every field here is transient and this class is Serializable, so neither its constructor
        // nor its field initializers run on deserialization. Name, links array and uuid must be
        // set here by hand. aLoaded is left at 0 (OBJECT_NOT_LOADED) unless it is set later.
        this.aName = "";
        init();
        uuid = UUID_COUNTER;
        UUID_COUNTER++;
        byte type = in.readByte();
        // A record is a type byte and a short attribute id, then a payload whose size depends on
        // the type. SERIALIZER_END (-1) ends the attribute list and has no id after it.
        for (; type != SERIALIZER_END; type = in.readByte())
        {
            short aId = in.readShort();
            // A DEFAULT record has no payload, so skipping it keeps the attribute's default and
            // the stream stays aligned.
            if (type == SERTYPE_DEFAULT)
                continue;
            try
            {
                switch (aId)
                {
                case MIRObject.ATTR_NAME_ID:
                    this.aName = readString(in, type);
                    break;
                case MIRObject.ATTR_ID_ID:
                    if (type == SERTYPE_ZERO)
                        continue;
                    try
                    {
                        long value = readInteger(in, type);
                        // A MIRInStreamNoID stream registers this object under the stored ID
                        // instead of setting aID, so aID stays 0 in that case.
                        if (in instanceof MIRInStreamNoID)
                        {
                            ((MIRInStreamNoID) in).addObject(value, this);
                        } else
                        {
                            this.setID(value);
                        }
                    }
                    // if this attribute has been renammed from long to int it cannot be deserialized like this
                    catch (RuntimeException e)
                    {

                    }
                    break;
                default:
                    // Unknown attribute ids have their payload consumed and are ignored, so
                    // records written by classes with more attributes can still be read.
                    readVoid(in, type);
                    break;
                }
            }
            catch (ClassCastException e)
            {// in case of a type change in
             // the meta-model, the old values are ignored.
            }
        }
    }

}

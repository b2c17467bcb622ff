package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;

/**
 * A Class's <b>operation</b>.
 */
public class MIROperation
    extends MIRModelObject
{
    // Number of attributes in this class and its ancestors
    public static final byte nbAttributes = 21;
    // Number of links in this class and its ancestors
    public static final byte nbLinks = 16;
    // This is an instantiable class


    /**
     * Creates a new default object.
     */
    public MIROperation()
    {
        super();
        init();
    }


    /**
     * Copies constructor. Calling this method is equivalent to calling the
     * default constructor followed by the <code>setFrom()</code> method.
     * @param theOriginal the object to copy from
     */
    public MIROperation(MIROperation theOriginal)
    {
        super();
        init();
        setFrom(theOriginal);
    }


    /**
     * {@inheritDoc}
     */
    public Object clone()
    {
        return new MIROperation(this);
    }


    /**
     * Returns the (sub)object type.
     * @return the (sub)object type.
     */
    public short getElementType()
    {
        return 23;
    }


    /**
     * {@inheritDoc}
     */
    public void setFrom(MIRObject theOriginal)
    {
        super.setFrom(theOriginal);

        // Copy attributes
        aPosition = ((MIROperation) theOriginal).aPosition;
        aCppScope = ((MIROperation) theOriginal).aCppScope;
        aCppConcurrency = ((MIROperation) theOriginal).aCppConcurrency;
        aCppAbstract = ((MIROperation) theOriginal).aCppAbstract;
        aCppFriend = ((MIROperation) theOriginal).aCppFriend;
        aCppStatic = ((MIROperation) theOriginal).aCppStatic;
        aCppVirtual = ((MIROperation) theOriginal).aCppVirtual;
        aSemantics = ((MIROperation) theOriginal).aSemantics;
        aPrecondition = ((MIROperation) theOriginal).aPrecondition;
        aPostcondition = ((MIROperation) theOriginal).aPostcondition;
    }


    /**
     * Returns true if this and the specified operation have the same content;
     * otherwise, returns false.
     * @param theObject the operation to compare
     * @return true if this and the specified operation have the same content;
     * otherwise, returns false.
     */
    final public boolean finalEquals(MIROperation theObject)
    {
        // Links are not compared, so two operations with equal attributes but different links are
        // still equal.
        if (theObject == null)
        {
            return false;
        }

        if (this.aPosition != theObject.aPosition)
        {
            return false;
        }

        if (this.aCppScope != theObject.aCppScope)
        {
            return false;
        }

        if (this.aCppConcurrency != theObject.aCppConcurrency)
        {
            return false;
        }

        if (this.aCppAbstract != theObject.aCppAbstract)
        {
            return false;
        }

        if (this.aCppFriend != theObject.aCppFriend)
        {
            return false;
        }

        if (this.aCppStatic != theObject.aCppStatic)
        {
            return false;
        }

        if (this.aCppVirtual != theObject.aCppVirtual)
        {
            return false;
        }

        // The setters turn null into "", so strings set through them are never null when equals is
        // called on them.
        if (!this.aSemantics.equals(theObject.aSemantics))
        {
            return false;
        }

        if (!this.aPrecondition.equals(theObject.aPrecondition))
        {
            return false;
        }

        if (!this.aPostcondition.equals(theObject.aPostcondition))
        {
            return false;
        }

        // Checks the super classes content
        return super.finalEquals(theObject);
    }


    /**
     * Returns true if this and the specified object have the same content;
     * otherwise, returns false.
     * @param theObject the object to compare with
     * @return true if this and the specified object have the same content;
     * otherwise, returns false.
     */
    public boolean equals(Object theObject)
    {
        try
        {
            return finalEquals((MIROperation) theObject);
        }
        catch (ClassCastException e)
        {
            return false;
        }
    }


    // ===============================================================
    // Attributes
    // ===============================================================
    /**
     * The order in which the operation appears in the class.
     */

    // Position attribute
    protected transient short aPosition = 0;

    /**
     * The ID identifies the attribute in the stream and in the meta class. The INDEX is its slot.
     * Indices 11 to 20 follow the 11 inherited attributes, which gives nbAttributes 21.
     */
    public static final short ATTR_POSITION_ID = 117;
    public static final byte ATTR_POSITION_INDEX = 11;

    /**
     * ByPosition reads the position each time it compares, so set it before adding the operation
     * to a sorted collection.
     */
    public final void setPosition(short theNewValue)
    {
        aPosition = theNewValue;
    }


    public final short getPosition()
    {
        return aPosition;
    }

    /**
     * C++ language settings for the operation's visibility.
     */

    // CppScope attribute
    protected transient byte aCppScope = 0;

    public static final short ATTR_CPP_SCOPE_ID = 114;
    public static final byte ATTR_CPP_SCOPE_INDEX = 12;

    public final void setCppScope(byte theNewValue)
    {
        aCppScope = theNewValue;
    }


    public final byte getCppScope()
    {
        return aCppScope;
    }

    /**
     * C++ language settings for the operation's concurrency.
     */

    // CppConcurrency attribute
    protected transient byte aCppConcurrency = 0;

    public static final short ATTR_CPP_CONCURRENCY_ID = 112;
    public static final byte ATTR_CPP_CONCURRENCY_INDEX = 13;

    public final void setCppConcurrency(byte theNewValue)
    {
        aCppConcurrency = theNewValue;
    }


    public final byte getCppConcurrency()
    {
        return aCppConcurrency;
    }

    /**
     * C++ language settings for the pureness of the operation (no body).
     */

    // CppAbstract attribute
    protected transient boolean aCppAbstract = false;

    public static final short ATTR_CPP_ABSTRACT_ID = 111;
    public static final byte ATTR_CPP_ABSTRACT_INDEX = 14;

    public final void setCppAbstract(boolean theNewValue)
    {
        aCppAbstract = theNewValue;
    }


    public final boolean getCppAbstract()
    {
        return aCppAbstract;
    }

    /**
     * C++ language settings for the friendness of the operation: the operation is a friend of the class.
     */

    // CppFriend attribute
    protected transient boolean aCppFriend = false;

    public static final short ATTR_CPP_FRIEND_ID = 113;
    public static final byte ATTR_CPP_FRIEND_INDEX = 15;

    public final void setCppFriend(boolean theNewValue)
    {
        aCppFriend = theNewValue;
    }


    public final boolean getCppFriend()
    {
        return aCppFriend;
    }

    /**
     * C++ language setting for static operations.
     */

    // CppStatic attribute
    protected transient boolean aCppStatic = false;

    public static final short ATTR_CPP_STATIC_ID = 115;
    public static final byte ATTR_CPP_STATIC_INDEX = 16;

    public final void setCppStatic(boolean theNewValue)
    {
        aCppStatic = theNewValue;
    }


    public final boolean getCppStatic()
    {
        return aCppStatic;
    }

    /**
     * C++ language settings for virtual operations.
     */

    // CppVirtual attribute
    protected transient boolean aCppVirtual = false;

    public static final short ATTR_CPP_VIRTUAL_ID = 116;
    public static final byte ATTR_CPP_VIRTUAL_INDEX = 17;

    public final void setCppVirtual(boolean theNewValue)
    {
        aCppVirtual = theNewValue;
    }


    public final boolean getCppVirtual()
    {
        return aCppVirtual;
    }

    /**
     * Semantics of the operation.
     */

    // Semantics attribute
    protected transient String aSemantics = "";

    public static final short ATTR_SEMANTICS_ID = 120;
    public static final byte ATTR_SEMANTICS_INDEX = 18;

    public final void setSemantics(String theNewValue)
    {
        // Normalize
        if (theNewValue == null)
        {
            aSemantics = "";
        }
        else
        {
            aSemantics = theNewValue;
        }
    }


    public final String getSemantics()
    {
        return aSemantics;
    }

    /**
     * Condition that must be true before the execution of the operation.
     */

    // Precondition attribute
    protected transient String aPrecondition = "";

    public static final short ATTR_PRECONDITION_ID = 119;
    public static final byte ATTR_PRECONDITION_INDEX = 19;

    public final void setPrecondition(String theNewValue)
    {
        // Normalize
        if (theNewValue == null)
        {
            aPrecondition = "";
        }
        else
        {
            aPrecondition = theNewValue;
        }
    }


    public final String getPrecondition()
    {
        return aPrecondition;
    }

    /**
     * Conditions that must be true at the end of execution of the operation.
     */

    // Postcondition attribute
    protected transient String aPostcondition = "";

    public static final short ATTR_POSTCONDITION_ID = 118;
    public static final byte ATTR_POSTCONDITION_INDEX = 20;

    public final void setPostcondition(String theNewValue)
    {
        // Normalize
        if (theNewValue == null)
        {
            aPostcondition = "";
        }
        else
        {
            aPostcondition = theNewValue;
        }
    }


    public final String getPostcondition()
    {
        return aPostcondition;
    }

    // ===============================================================
    // Links
    // ===============================================================

    final static byte LINK_RETURN_TYPE_FACTORY_TYPE = -(byte)1;
    public static final short LINK_RETURN_TYPE_ID = 193;
    /**
     * Link indices 11 to 15 follow the 11 inherited links, which gives nbLinks 16.
     */
    public static final byte LINK_RETURN_TYPE_INDEX = 11;

    /**
     * The type returned by the operation.
     * @param theNewValue the value to set
     */
    public final boolean addReturnType(MIRType theNewValue)
    {
        // The value 14 is the slot on the MIRType that holds its reverse collection of operations.
        // removeReturnType and readObject use the same 14, so all three must change together.
        return (addUNLink(LINK_RETURN_TYPE_INDEX,
            (byte) 14,
            (byte) 4,
            theNewValue));
    }


    /**
     * The type returned by the operation.
     * @return the value
     */
    public final MIRType getReturnType()
    {
        return (MIRType) links[LINK_RETURN_TYPE_INDEX];
    }


    /**
     * The type returned by the operation.
     * @return true if the link was removed, false if it was not there
     */
    public final boolean removeReturnType()
    {
        // Returns false when nothing is linked. Otherwise this operation is removed from the
        // target's reverse collection before the slot is cleared, so neither side keeps a stale
        // reference.
        if (links[LINK_RETURN_TYPE_INDEX] == null)
        {
            return false;
        }
        ((MIRCollection) ((MIRObject) links[
            LINK_RETURN_TYPE_INDEX]).links[14])
            .remove(this);
        links[LINK_RETURN_TYPE_INDEX] = null;
        return true;
    }


    final static byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = -(byte)1;
    public static final short LINK_ASSOCIATED_CLASS_ID = 194;
    public static final byte LINK_ASSOCIATED_CLASS_INDEX = 12;

    /**
     * The class which implement the operation.
     * @param theNewValue the value to set
     */
    public final boolean addAssociatedClass(MIRClass theNewValue)
    {
        // The value 24 is the slot on the MIRClass that holds the reverse collection. It is shared
        // with removeAssociatedClass and readObject.
        return (addUNLink(LINK_ASSOCIATED_CLASS_INDEX,
            (byte) 24,
            (byte) 0,
            theNewValue));
    }


    /**
     * The class which implement the operation.
     * @return the value
     */
    public final MIRClass getAssociatedClass()
    {
        return (MIRClass) links[LINK_ASSOCIATED_CLASS_INDEX];
    }


    /**
     * The class which implement the operation.
     * @return true if the link was removed, false if it was not there
     */
    public final boolean removeAssociatedClass()
    {
        if (links[LINK_ASSOCIATED_CLASS_INDEX] == null)
        {
            return false;
        }
        ((MIRCollection) ((MIRObject) links[
            LINK_ASSOCIATED_CLASS_INDEX])
                .links[24])
            .remove(this);
        links[LINK_ASSOCIATED_CLASS_INDEX] = null;
        return true;
    }


    final static byte LINK_ASSOCIATEDSQL_VIEW_ENTITY_FACTORY_TYPE =
        -(byte)1;
    public static final short LINK_ASSOCIATEDSQL_VIEW_ENTITY_ID =
        195;
    public static final byte LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX = 13;

    /**
     * The SQL view entity which implement the operation
     * @param theNewValue the value to set
     */
    public final boolean addAssociatedSQLViewEntity(
        MIRSQLViewEntity theNewValue)
    {
        // The value 20 is the slot on the view entity that holds the reverse collection. It is
        // shared with removeAssociatedSQLViewEntity and readObject.
        return (addUNLink(LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX,
            (byte) 20,
            (byte) 0,
            theNewValue));
    }


    /**
     * The SQL view entity which implement the operation
     * @return the value
     */
    public final MIRSQLViewEntity getAssociatedSQLViewEntity()
    {
        return (MIRSQLViewEntity) links[LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX];
    }


    /**
     * The SQL view entity which implement the operation
     * @return true if the link was removed, false if it was not there
     */
    public final boolean removeAssociatedSQLViewEntity()
    {
        if (links[LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX] == null)
        {
            return false;
        }
        ((MIRCollection) ((MIRObject) links[LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX])
            .links[20])
            .remove(this);
        links[LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX] = null;
        return true;
    }


    final static byte LINK_ARGUMENT_FACTORY_TYPE = 2;
    public static final short LINK_ARGUMENT_ID = 192;
    public static final byte LINK_ARGUMENT_INDEX = 14;

    /**
     * The arguments passed to the operation.
     * @param theNewValue the value to set
     */
    public final boolean addArgument(MIRArgument theNewValue)
    {
        // The argument side stores the link in its own slot 11. This operation's collection at
        // LINK_ARGUMENT_INDEX is the reverse side, and factory type 2 equals
        // LINK_ARGUMENT_FACTORY_TYPE. A null argument throws NullPointerException.
        return (theNewValue.addUNLink((byte) 11,
            LINK_ARGUMENT_INDEX,
            (byte) 2,
            this));
    }


    /**
     * Returns the number of objects in the collection.
     * @return the number of objects in the collection.
     */
    public final int getArgumentCount()
    {
        // A null slot means no argument was ever linked, so it counts as an empty collection.
        if (links[LINK_ARGUMENT_INDEX] == null)
        {
            return 0;
        }
        return ((MIRCollection) links[LINK_ARGUMENT_INDEX]).size();
    }


    /**
     * Returns true if the elements belongs to this collection, false otherwise.
     * @param theNewValue the object to find
     * @return true if the elements belongs to this collection, false otherwise.
     */
    public final boolean containsArgument(MIRArgument theNewValue)
    {
        if (links[LINK_ARGUMENT_INDEX] == null)
        {
            return false;
        }
        return ((MIRCollection) links[LINK_ARGUMENT_INDEX]).contains(
            theNewValue);
    }


    /**
     * Returns the element of the collection matching the given key.
     * @param theIndex the key of the element to return
     * @return the element if it exists, null otherwise
     */
    public final MIRArgument getArgument(String theIndex)
    {
        if (links[LINK_ARGUMENT_INDEX] == null)
        {
            return null;
        }
        return (MIRArgument) ((MIRCollection) links[LINK_ARGUMENT_INDEX])
            .get(theIndex);
    }


    public final MIRIterator getArgumentIterator()
    {
        if (links[LINK_ARGUMENT_INDEX] == null)
        {
            // An iterator is returned even when no collection exists, so callers never receive
            // null.
            return new MIRNullIterator(null);
        }
        return ((MIRCollection) links[LINK_ARGUMENT_INDEX])
            .readOnlyIterator();
    }


    /**
     * Converts the collection to an ordered set contained in a new MIRArgument.ByPosition object.
     */
    public final MIRArgument.ByPosition getArgumentByPosition()
    {
        if (links[LINK_ARGUMENT_INDEX] == null)
        {
            // When no collection exists, an empty ByPosition is returned instead of null.
            return new MIRArgument.ByPosition();
        }
        return new MIRArgument.ByPosition(
            (MIRCollection) links[LINK_ARGUMENT_INDEX]);
    }


    /**
     * All named arguments used by this operation.
     * @param theValueToRemove the value to remove
     */
    public final boolean removeArgument(MIRArgument theValueToRemove)
    {
        // The slot 11 must match the argument-side slot used by addArgument.
        return (removeNULink(LINK_ARGUMENT_INDEX,
            (byte) 11,
            theValueToRemove));
    }


    /**
     * All named arguments used by this operation.
     * This reverse link collection will be empty afterwards.
     */
    public final void removeArguments()
    {
        if (links[LINK_ARGUMENT_INDEX] != null)
        {
            removeAllNULink(LINK_ARGUMENT_INDEX,
                (byte) 11);
        }
    }


    final static byte LINK_OPERATION_NODE_FACTORY_TYPE = 0;
    public static final short LINK_OPERATION_NODE_ID = 304;
    public static final byte LINK_OPERATION_NODE_INDEX = 15;

    /**
     * UML nodes where this operation is called.
     * @param theNewValue the value to set
     */
    public final boolean addOperationNode(MIROperationNode theNewValue)
    {
        // The node side stores the link in its slot 16. Factory type 0 equals
        // LINK_OPERATION_NODE_FACTORY_TYPE. A null node throws NullPointerException.
        return (theNewValue.addUNLink((byte) 16,
            LINK_OPERATION_NODE_INDEX,
            (byte) 0,
            this));
    }


    /**
     * Returns the number of objects in the collection.
     * @return the number of objects in the collection.
     */
    public final int getOperationNodeCount()
    {
        if (links[LINK_OPERATION_NODE_INDEX] == null)
        {
            return 0;
        }
        return ((MIRCollection) links[LINK_OPERATION_NODE_INDEX]).size();
    }


    /**
     * Returns true if the elements belongs to this collection, false otherwise.
     * @param theNewValue the object to find
     * @return true if the elements belongs to this collection, false otherwise.
     */
    public final boolean containsOperationNode(MIROperationNode theNewValue)
    {
        if (links[LINK_OPERATION_NODE_INDEX] == null)
        {
            return false;
        }
        return ((MIRCollection) links[LINK_OPERATION_NODE_INDEX]).contains(
            theNewValue);
    }


    /**
     * Returns the element of the collection matching the given key.
     * @param theIndex the key of the element to return
     * @return the element if it exists, null otherwise
     */
    public final MIROperationNode getOperationNode(String theIndex)
    {
        if (links[LINK_OPERATION_NODE_INDEX] == null)
        {
            return null;
        }
        return (MIROperationNode) ((MIRCollection) links[
            LINK_OPERATION_NODE_INDEX]).get(theIndex);
    }


    public final MIRIterator getOperationNodeIterator()
    {
        if (links[LINK_OPERATION_NODE_INDEX] == null)
        {
            return new MIRNullIterator(null);
        }
        return ((MIRCollection) links[LINK_OPERATION_NODE_INDEX])
            .readOnlyIterator();
    }


    /**
     * UML nodes where this operation is called.
     * @param theValueToRemove the value to remove
     */
    public final boolean removeOperationNode(
        MIROperationNode theValueToRemove)
    {
        return (removeNULink(LINK_OPERATION_NODE_INDEX,
            (byte) 16, theValueToRemove));
    }


    /**
     * UML nodes where this operation is called.
     * This reverse link collection will be empty afterwards.
     */
    public final void removeOperationNodes()
    {
        if (links[LINK_OPERATION_NODE_INDEX] != null)
        {
            removeAllNULink(LINK_OPERATION_NODE_INDEX,
                (byte) 16);
        }
    }


    /**
     * The check runs only when bit 2 of theDepth is set, and the result starts from the superclass
     * result. An error is raised when an associated class has a zero CppClassType for an element
     * of type 23, or a non-zero one for a subclass type. It is also raised when an element of type
     * 23 has an associated SQL view entity.
     */
    boolean validateClass(int theDepth, Log theResult)
    {
        boolean theNewResult = super.validateClass(theDepth, theResult);
        MIRClass theAssociatedClass = getAssociatedClass();
        if ((theDepth & 2) != 0)
        {
            // Incompatible associated class/view entity
            if (((theAssociatedClass != null)
                && (((this.getElementType() == 23)
                    && (theAssociatedClass.getCppClassType() == 0))
                || ((this.getElementType() != 23)
                    && (theAssociatedClass.getCppClassType() != 0))))
                || ((getAssociatedSQLViewEntity() != null)
                    && (this.getElementType() == 23)))
            {
                // The class is reported when present, otherwise the view entity.
                MIRValidation.addError(
                    theResult,
                    this,
                    "valid.OPERATION_INCOMPATIBLE_CLASS",
                    theAssociatedClass != null ? theAssociatedClass :
                    getAssociatedSQLViewEntity());
                theNewResult = false;
            }
        }

        return theNewResult;
    } // end of validateClass()

    // ===============================================================
    // Meta Class
    // ===============================================================
    protected static MIRMetaClass metaClass =
            new MIRMetaClass(
            MIRModelObject.metaClass,
            (short) 23,
            false,
            10,
            5);

    /**
     * Each meta attribute and meta link is built with metaClass and not kept here. The ten
     * attributes and five links must match the counts 10 and 5 given to the meta class.
     */
    static
    {
        // Meta attributes and links of this class


        /**
         * Returns the position in the class of the operation.
         * @return the position in the class of the operation.
         */
        new MIRMetaAttribute(
            metaClass,
            ATTR_POSITION_INDEX,
            ATTR_POSITION_ID,
            "Position",
            true,
            "java.lang.Short",
            null);


        /**
         * Returns the scope, i.e. the way to access the operation, for example
         * to be private, protected, public.
         * @return the scope, i.e. the way to access the operation, for example
         * to be private, protected, public.
         */
        new MIRMetaAttribute(
            metaClass,
            ATTR_CPP_SCOPE_INDEX,
            ATTR_CPP_SCOPE_ID,
            "CppScope",
            true,
            "java.lang.Byte",
            "MITI.sdk.MIRVisibilityType");


        /**
         * Returns the way that the operation accesses and modifies data concurrently
         * during multithreading.
         * Related constants are defined in MITI.sdk.MIRConcurrencyType.
         * @return the way that the operation accesses and modifies data
         * concurrently during multithreading.
         */
        new MIRMetaAttribute(
            metaClass,
            ATTR_CPP_CONCURRENCY_INDEX,
            ATTR_CPP_CONCURRENCY_ID,
            "CppConcurrency",
            true,
            "java.lang.Byte",
            "MITI.sdk.MIRConcurrencyType");


        /**
         * Returns a Boolean that specifies whether the operations is abstract or
         * not.
         * @return a Boolean that specifies whether the operations is abstract or
         * not.
         */
        new MIRMetaAttribute(
            metaClass,
            ATTR_CPP_ABSTRACT_INDEX,
            ATTR_CPP_ABSTRACT_ID,
            "CppAbstract",
            true,
            "java.lang.Boolean",
            null);


        /**
         * Returns the friend (if true) specifier which specifies the operation
         * is a
         * global operation and not a member of the associated class.
         * @return the friend (if true) specifier which specifies the operation
         * is a
         * global operation and not a member of the associated class.
         */
        new MIRMetaAttribute(
            metaClass,
            ATTR_CPP_FRIEND_INDEX,
            ATTR_CPP_FRIEND_ID,
            "CppFriend",
            true,
            "java.lang.Boolean",
            null);


        /**
         * Returns the static (if true) specifier which indicates the operation is
         * a member of the class and not an instance of the class.
         * @return the static (if true) specifier which indicates the operation is
         * a
         * member of the class and not an instance of the class.
         */
        new MIRMetaAttribute(
            metaClass,
            ATTR_CPP_STATIC_INDEX,
            ATTR_CPP_STATIC_ID,
            "CppStatic",
            true,
            "java.lang.Boolean",
            null);


        /**
         * Returns the virtual (if true) specifier which specifies that the
         * derived
         * classes can have their own implementation of the operation.
         * @return the virtual (if true) specifier which specifies that the
         * derived
         * classes can have their own implementation of the operation.
         */
        new MIRMetaAttribute(
            metaClass,
            ATTR_CPP_VIRTUAL_INDEX,
            ATTR_CPP_VIRTUAL_ID,
            "CppVirtual",
            true,
            "java.lang.Boolean",
            null);


        /**
         * Returns additional semantics associated with the class operation.
         * @return additional semantics associated with the class operation.
         */
        new MIRMetaAttribute(
            metaClass,
            ATTR_SEMANTICS_INDEX,
            ATTR_SEMANTICS_ID,
            "Semantics",
            true,
            "java.lang.String",
            null);


        /**
         * Returns a condition a condition that is compulsorily true before
         * the
         * operation is executed.
         * @return a condition a condition that is compulsorily true before the
         * operation is executed.
         */
        new MIRMetaAttribute(
            metaClass,
            ATTR_PRECONDITION_INDEX,
            ATTR_PRECONDITION_ID,
            "Precondition",
            true,
            "java.lang.String",
            null);


        /**
         * Returns a condition a condition that becomes true compulsorily after
         * the
         * operation's execution ends.
         * @return a condition a condition that becomes true compulsorily after
         * the operation's execution ends.
         */
        new MIRMetaAttribute(
            metaClass,
            ATTR_POSTCONDITION_INDEX,
            ATTR_POSTCONDITION_ID,
            "Postcondition",
            true,
            "java.lang.String",
            null);


        /**
         * Returns the type returned by the operation.
         */
        new MIRMetaLink(
            metaClass,
            LINK_RETURN_TYPE_INDEX,
            LINK_RETURN_TYPE_ID,
            "Return",
            true,
            (byte) 0,
            LINK_RETURN_TYPE_FACTORY_TYPE,
            (short) 3,
            (short)249);


        /**
         * Returns the class associated with this operation.
         */
        new MIRMetaLink(
            metaClass,
            LINK_ASSOCIATED_CLASS_INDEX,
            LINK_ASSOCIATED_CLASS_ID,
            "Associated",
            true,
            (byte) 2,
            LINK_ASSOCIATED_CLASS_FACTORY_TYPE,
            (short) 13,
            (short)38);


        /**
         * Returns the SQL view entity associated with this operation.
         */
        new MIRMetaLink(
            metaClass,
            LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX,
            LINK_ASSOCIATEDSQL_VIEW_ENTITY_ID,
            "Associated",
            true,
            (byte) 2,
            LINK_ASSOCIATEDSQL_VIEW_ENTITY_FACTORY_TYPE,
            (short) 25,
            (short)230);


        /**
         * Returns the arguments used by the operation.
         */
        new MIRMetaLink(
            metaClass,
            LINK_ARGUMENT_INDEX,
            LINK_ARGUMENT_ID,
            "",
            false,
            (byte) 3,
            LINK_ARGUMENT_FACTORY_TYPE,
            (short) 24,
            (short)3);


        /**
         * Returns the operation node used by the operation.
         */
        new MIRMetaLink(
            metaClass,
            LINK_OPERATION_NODE_INDEX,
            LINK_OPERATION_NODE_ID,
            "",
            false,
            (byte) 0,
            LINK_OPERATION_NODE_FACTORY_TYPE,
            (short) 114,
            (short)305);

        // Called only after all attributes and links above have been created.
        metaClass.init();
    } // end of static initializer

    /**
     * Changing this value makes operations serialized before the change fail to deserialize, with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8911830864055010823L;


    /**
     * Returns the meta class describing this object's structure
     * @return the meta class
     */
    static public MIRMetaClass staticGetMetaClass()
    {
        return metaClass;
    }


    /**
     * {@inheritDoc}
     */
    public MIRMetaClass getMetaClass()
    {
        return metaClass;
    }


    /**
     * An MIROperation sorted collection using the position as a primary order.
     */
    public static class ByPosition
        extends MIRTree
    {
        /**
         * Creates a sorted collection using the default compare function.
         */
        public ByPosition()
        {
            super();
        }


        /**
         * Creates a new sorted collection based on the object given as a parameter.
         * @param theOriginal the object to copy from
         */
        public ByPosition(ByPosition theOriginal)
        {
            super(theOriginal);
        }


        /**
         * Creates a new sorted collection from the elements of the given collection.
         * @param theOriginal the collection to iterate from
         */
        public ByPosition(Collection theOriginal)
        {
            // Elements are added one at a time and ordered by compare, so all of them must be
            // MIROperation.
            this();
            Object temporary =
                    null;
            for (Iterator i = theOriginal.iterator(); i.hasNext(); )
            {
                temporary = i.next();
                add(temporary);
            }
        }


        /**
         * {@inheritDoc}
         */
        public Object clone()
        {
            // Uses the copy constructor, so the clone is a new tree.
            return new ByPosition(this);
        }


        /**
         * {@inheritDoc}
         * @param first the first object to compare
         * @param second the second object to compare
         */
        public int compare(Object first, Object second)
        {
            // Both sides are cast to MIROperation, so any other element type throws
            // ClassCastException.
            return
                compareTwoMIROperation(
                    (MIROperation) first,
                    (MIROperation) second);
        }


        /**
         * Provides a total order on the MIROperation attributes in the following order,<br>
         * <code>Position</code> then <code>Name</code> then object UUID<br>
         * @param first the first element of the comparison
         * @param second the second element of the comparison
         * @return an int < 0 if this object is less than
         * the specified object
         * @return an int = 0 if this object is equal to the specified object
         * @return an int > 0 if this object is greater than the specified object
         */
        private int compareTwoMIROperation(
            MIROperation first,
            MIROperation second)
        {
            int result = 0;
            // The two shorts differ by at most 65535, so the int subtraction cannot overflow. For
            // example, positions 3 and 5 give -2.
            result = first.getPosition() - second.getPosition();
            if (result != 0)
            {
                return result;
            }

            // Name is compared only when positions are equal.
            result = first.getName().compareTo(
                second.getName());
            if (result != 0)
            {
                return result;
            }
            // The UUID breaks the remaining ties. Two distinct operations with the same position
            // and name therefore compare as 0 only if their UUIDs are equal.
            return ((((MIRObject) first).getUUID() < ((MIRObject) second)
                .getUUID()) ? ((byte) (-(byte)1)) : ((((MIRObject) first)
                    .getUUID() == ((MIRObject) second).getUUID()) ?
                        (byte)0 : (byte)1));
        }


        /**
         * Compares the two Object : key and element. The key is a short.
         * @param element the element to compare
         * @param key the key associated to the element to compare
         * @return an int < 0 if this object is less than
         * the specified object
         * @return an int = 0 if this object is equal to the specified object
         * @return an int > 0 if this object is greater than the specified object
         */
        public int compareToKey(Object element, Object key)
        {
            // Only the position is compared, so several elements can match the same key. Any
            // Number is accepted and narrowed by shortValue, so an Integer key of 70000 compares
            // as 4464.
            int result = 0;
            int mainMIROperationKey =
                ((MIROperation) element).getPosition();
            result = mainMIROperationKey -
                ((Number)key).shortValue();
            return result;
        }
    }


    /**
     * {@inheritDoc}
     */
    public void resolvePlaceholder(MIRObject thePlaceCard)
    {
        super.resolvePlaceholder(thePlaceCard);
        // The cast throws ClassCastException if the placeholder is not an MIROperation, after the
        // superclass has already resolved it.
        MIROperation typeCastedPlaceCard = (MIROperation)thePlaceCard;
    }

    // ===============================================================
    // Serializable Support
    // ===============================================================

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        // Write attributes
        writeShort(stream, ATTR_POSITION_ID, aPosition, (short)0);

        writeByte(stream, ATTR_CPP_SCOPE_ID, aCppScope, (byte)0);

        writeByte(stream, ATTR_CPP_CONCURRENCY_ID, aCppConcurrency, (byte)0);

        writeBoolean(stream, ATTR_CPP_ABSTRACT_ID, aCppAbstract, false);

        writeBoolean(stream, ATTR_CPP_FRIEND_ID, aCppFriend, false);

        writeBoolean(stream, ATTR_CPP_STATIC_ID, aCppStatic, false);

        writeBoolean(stream, ATTR_CPP_VIRTUAL_ID, aCppVirtual, false);

        writeString(stream, ATTR_SEMANTICS_ID, aSemantics, "");

        writeString(stream, ATTR_PRECONDITION_ID, aPrecondition, "");

        writeString(stream, ATTR_POSTCONDITION_ID, aPostcondition, "");

        // Write links
        // Unique links
        writeULink(
            stream,
            LINK_RETURN_TYPE_ID,
            (MIRObject) links[LINK_RETURN_TYPE_INDEX]);
        // N-Links
        writeNLink(
            stream,
            LINK_ARGUMENT_ID,
            (MIRCollection) links[LINK_ARGUMENT_INDEX]);
        writeNLink(
            stream,
            LINK_OPERATION_NODE_ID,
            (MIRCollection) links[LINK_OPERATION_NODE_INDEX]);

        // This terminator must be written last, because readObject loops until it reads 0xFF.
        stream.writeByte((byte) 0xFF);
    }


    /**
     * Each record is a stream id byte, a type id short and a payload, and 0xFF ends the stream.
     * Stream ids 13 and 14 are links, dispatched on the link id. Every other stream id is an
     * attribute, dispatched on the attribute id. Unknown ids go to readVoid with their stream id.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // Transient fields are not initialized on deserialization
        aSemantics = "";
        // A missing string record means the writer's default "", so the strings are reset here.
        // The short, byte and boolean fields already start at 0 or false, which match the defaults
        // passed in writeObject.
        aPrecondition = "";
        aPostcondition = "";

        for (byte streamId = stream.readByte();
            streamId != (byte) 0xFF;
            streamId = stream.readByte())
        {
            short typeId = stream.readShort();
            try
            {
                switch (streamId)
                {
                case 13:
                case 14:
                {
                    switch (typeId)
                    {
                    case LINK_RETURN_TYPE_ID:
                    {
                        // The pair (14, 4) must match addReturnType. The slot 14 must also match
                        // the reverse collection that removeReturnType edits on the type.
                        readUNLink(
                            stream,
                            streamId,
                            LINK_RETURN_TYPE_INDEX,
                            (byte) 14,
                            (byte) 4);
                        break;
                    }
                    case LINK_ASSOCIATED_CLASS_ID:
                    {
                        readUNLink(
                            stream,
                            streamId,
                            LINK_ASSOCIATED_CLASS_INDEX,
                            (byte) 24,
                            (byte) 0);
                        break;
                    }
                    case LINK_ASSOCIATEDSQL_VIEW_ENTITY_ID:
                    {
                        readUNLink(
                            stream,
                            streamId,
                            LINK_ASSOCIATEDSQL_VIEW_ENTITY_INDEX,
                            (byte) 20,
                            (byte) 0);
                        break;
                    }
                    case LINK_ARGUMENT_ID:
                    {
                        // The values 2 and 11 match LINK_ARGUMENT_FACTORY_TYPE and the
                        // argument-side slot that addArgument and removeArgument use.
                        readNULink(
                            stream,
                            streamId,
                            LINK_ARGUMENT_INDEX,
                            (byte) 2,
                            (byte) 11);
                        break;
                    }
                    case LINK_OPERATION_NODE_ID:
                    {
                        // The values 0 and 16 match LINK_OPERATION_NODE_FACTORY_TYPE and the
                        // node-side slot that addOperationNode uses.
                        readNULink(
                            stream,
                            streamId,
                            LINK_OPERATION_NODE_INDEX,
                            (byte) 0,
                            (byte) 16);
                        break;
                    }
                    default:
                        readVoid(stream, streamId);
                    }
                }
                    break;

                default:
                    switch (typeId)
                    {
                    case ATTR_POSITION_ID:
                    {
                        // The narrowing cast keeps only the low 16 bits, so a stored value outside
                        // the short range wraps. For example, 70000 becomes 4464.
                        aPosition =
                            (short) (int) readInteger(stream, streamId);
                        break;
                    }
                    case ATTR_CPP_SCOPE_ID:
                    {
                        // The narrowing cast keeps only the low 8 bits of the stored integer.
                        aCppScope =
                            (byte) (int) readInteger(stream, streamId);
                        break;
                    }
                    case ATTR_CPP_CONCURRENCY_ID:
                    {
                        aCppConcurrency =
                            (byte) (int) readInteger(stream, streamId);
                        break;
                    }
                    case ATTR_CPP_ABSTRACT_ID:
                    {
                        aCppAbstract = readBoolean(stream, streamId);
                        break;
                    }
                    case ATTR_CPP_FRIEND_ID:
                    {
                        aCppFriend = readBoolean(stream, streamId);
                        break;
                    }
                    case ATTR_CPP_STATIC_ID:
                    {
                        aCppStatic = readBoolean(stream, streamId);
                        break;
                    }
                    case ATTR_CPP_VIRTUAL_ID:
                    {
                        aCppVirtual = readBoolean(stream, streamId);
                        break;
                    }
                    case ATTR_SEMANTICS_ID:
                    {
                        aSemantics = readString(stream, streamId);
                        break;
                    }
                    case ATTR_PRECONDITION_ID:
                    {
                        aPrecondition =
                            readString(stream, streamId);
                        break;
                    }
                    case ATTR_POSTCONDITION_ID:
                    {
                        aPostcondition =
                            readString(stream, streamId);
                        break;
                    }
                    default:
                        readVoid(stream, streamId);
                    }
                }
            }
            catch (ClassCastException e)
            {
                // This means that the stream is not valid
            }
        } // end of while()
    } // end of readObject()

} // end of Class

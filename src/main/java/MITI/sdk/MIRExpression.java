package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A parsed expression. It may hang under a classifier map, and owns the expression nodes and the
 * statement nodes it is made of.
 */
public class MIRExpression extends MIRElement
{
    /** The total number of attributes that this class has. */
    public static final byte nbAttributes = 7;

    /** The total number of links that this class has. */
    public static final byte nbLinks = 7;

    /** The unique identifier of attribute Status. */
    public static final short ATTR_STATUS_ID = 202;

    /** The index of attribute Status. */
    public static final byte ATTR_STATUS_INDEX = 6;

    protected transient int aStatus = 0;

    /** Class Constructor */
    public MIRExpression()
    {
        super();
        init();
        }

    /** Class Constructor: init runs first, then setFrom copies the attributes of aParam. */
    public MIRExpression(MIRExpression aParam)
    {
        super();
        init();
        setFrom(aParam);
        }

    /** Creates a copy of the current object through the copy constructor. */
    public Object clone() {return new MIRExpression(this);}

    /**
     * Matches the element type 112 given to metaClass below.
     */
    public short getElementType() {return 112;}

    /** Copy all properties from an other MIRExpression to this object.
     * Links are not copied.
     * @param aParam the object that is duplicated. */
    public void setFrom(MIRObject aParam)
    {
        super.setFrom(aParam);
        aStatus = ((MIRExpression)aParam).aStatus;
        }

    /** Test that two MIRExpression are equivalent. Browsable links are not checked.
     * @param aParam the object to compare with.
     * @return true if and only if all the attributes are "equal". */
    public final boolean finalEquals(MIRExpression aParam)
    {
        if (aParam == null) return false;
        return (aStatus == aParam.aStatus && super.finalEquals(aParam));
        }

    public boolean equals(Object aParam)
    {
        try
        {
            return finalEquals((MIRExpression)aParam);
            }
        catch (ClassCastException e)
        {
            return false;
            }
        }

    /** The *Status* attribute of type java.lang.Integer. */
    public final void setStatus(int aParam) {aStatus = aParam;}

    /** The *Status* attribute of type java.lang.Integer. */
    public final int getStatus() {return aStatus;}


    /**
     * One to one with MIRClassifierMap's Expression link, whose back slot here is 4.
     */
    static final byte LINK_CLASSIFIER_MAP_FACTORY_TYPE = -1;

    /** The unique identifier of the link ClassifierMap from MIRExpression. */
    public static final short LINK_CLASSIFIER_MAP_ID = 287;

    /** The index of the link ClassifierMap from MIRExpression. */
    public static final byte LINK_CLASSIFIER_MAP_INDEX = 4;

    public final boolean addClassifierMap(MIRClassifierMap aParam)
    {
        // Both slots must be free, otherwise nothing changes.
        if (links[LINK_CLASSIFIER_MAP_INDEX] != null || aParam.links[MIRClassifierMap.LINK_EXPRESSION_INDEX] != null) return false;
        links[LINK_CLASSIFIER_MAP_INDEX] = aParam;
        aParam.links[MIRClassifierMap.LINK_EXPRESSION_INDEX] = this;
        return true;
        }

    public final MIRClassifierMap getClassifierMap() {return (MIRClassifierMap)links[LINK_CLASSIFIER_MAP_INDEX];}

    public final boolean removeClassifierMap()
    {
        if (links[LINK_CLASSIFIER_MAP_INDEX] == null) return false;
        ((MIRObject)links[LINK_CLASSIFIER_MAP_INDEX]).links[MIRClassifierMap.LINK_EXPRESSION_INDEX] = null;
        links[LINK_CLASSIFIER_MAP_INDEX] = null;
        return true;
        }


    /**
     * ExpressionNode entries are attached from the MIRExpressionNode side, whose slot 4 points back
     * here.
     */
    static final byte LINK_EXPRESSION_NODE_FACTORY_TYPE = 0;

    /** The unique identifier of the link ExpressionNode from MIRExpression. */
    public static final short LINK_EXPRESSION_NODE_ID = 106;

    /** The index of the link ExpressionNode from MIRExpression. */
    public static final byte LINK_EXPRESSION_NODE_INDEX = 5;

    public final boolean addExpressionNode(MIRExpressionNode aParam) {return aParam.addUNLink(MIRExpressionNode.LINK_ASSOCIATED_EXPRESSION_INDEX, LINK_EXPRESSION_NODE_INDEX, LINK_EXPRESSION_NODE_FACTORY_TYPE, this);}

    public final int getExpressionNodeCount() {if (links[LINK_EXPRESSION_NODE_INDEX] == null) return(0); return ((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]).size();}

    public final boolean containsExpressionNode(MIRExpressionNode aParam) {if (links[LINK_EXPRESSION_NODE_INDEX] == null) return (false); return ((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]).contains(aParam);}

    public final MIRExpressionNode getExpressionNode(String aParam) {if (links[LINK_EXPRESSION_NODE_INDEX] == null) return (null); return ((MIRExpressionNode)((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]).get(aParam));}

    public final MIRIterator getExpressionNodeIterator() {if (links[LINK_EXPRESSION_NODE_INDEX] == null) return new MIRNullIterator(null); return ((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]).readOnlyIterator();}

    public final MIRExpressionNode.ByPosition getExpressionNodeByPosition() {if (links[LINK_EXPRESSION_NODE_INDEX] == null) return new MIRExpressionNode.ByPosition(); else return new MIRExpressionNode.ByPosition((MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]);}

    public final boolean removeExpressionNode(MIRExpressionNode aParam) {return removeNULink(LINK_EXPRESSION_NODE_INDEX, MIRExpressionNode.LINK_ASSOCIATED_EXPRESSION_INDEX, aParam);}

    public final void removeExpressionNodes() {if (links[LINK_EXPRESSION_NODE_INDEX] != null) removeAllNULink(LINK_EXPRESSION_NODE_INDEX, MIRExpressionNode.LINK_ASSOCIATED_EXPRESSION_INDEX);}


    /**
     * StatementNode entries are attached from the MIRStatementNode side (its Expression link, slot
     * 16), which passes this slot 6 and factory type 0.
     */
    static final byte LINK_STATEMENT_NODE_FACTORY_TYPE = 0;

    /** The unique identifier of the link StatementNode from MIRExpression. */
    public static final short LINK_STATEMENT_NODE_ID = 286;

    /** The index of the link StatementNode from MIRExpression. */
    public static final byte LINK_STATEMENT_NODE_INDEX = 6;

    public final boolean addStatementNode(MIRStatementNode aParam) {return aParam.addUNLink(MIRStatementNode.LINK_EXPRESSION_INDEX, LINK_STATEMENT_NODE_INDEX, LINK_STATEMENT_NODE_FACTORY_TYPE, this);}

    public final int getStatementNodeCount() {if (links[LINK_STATEMENT_NODE_INDEX] == null) return(0); return ((MIRCollection)links[LINK_STATEMENT_NODE_INDEX]).size();}

    public final boolean containsStatementNode(MIRStatementNode aParam) {if (links[LINK_STATEMENT_NODE_INDEX] == null) return (false); return ((MIRCollection)links[LINK_STATEMENT_NODE_INDEX]).contains(aParam);}

    public final MIRStatementNode getStatementNode(String aParam) {if (links[LINK_STATEMENT_NODE_INDEX] == null) return (null); return ((MIRStatementNode)((MIRCollection)links[LINK_STATEMENT_NODE_INDEX]).get(aParam));}

    public final MIRIterator getStatementNodeIterator() {if (links[LINK_STATEMENT_NODE_INDEX] == null) return new MIRNullIterator(null); return ((MIRCollection)links[LINK_STATEMENT_NODE_INDEX]).readOnlyIterator();}

    public final MIRExpressionNode.ByPosition getStatementNodeByPosition() {if (links[LINK_STATEMENT_NODE_INDEX] == null) return new MIRExpressionNode.ByPosition(); else return new MIRExpressionNode.ByPosition((MIRCollection)links[LINK_STATEMENT_NODE_INDEX]);}

    public final boolean removeStatementNode(MIRStatementNode aParam) {return removeNULink(LINK_STATEMENT_NODE_INDEX, MIRStatementNode.LINK_EXPRESSION_INDEX, aParam);}

    public final void removeStatementNodes() {if (links[LINK_STATEMENT_NODE_INDEX] != null) removeAllNULink(LINK_STATEMENT_NODE_INDEX, MIRStatementNode.LINK_EXPRESSION_INDEX);}


    /**
     * Element type 112 matches getElementType. Attribute index 6 follows the 6 inherited from
     * MIRElement, link indexes 4 to 6 follow its 4 links.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRElement.metaClass, (short) 112, false, 1, 3);

    static
    {
        new MIRMetaAttribute(metaClass, ATTR_STATUS_INDEX, ATTR_STATUS_ID, "Status", true, "java.lang.Integer", null);
        new MIRMetaLink(metaClass, LINK_CLASSIFIER_MAP_INDEX, LINK_CLASSIFIER_MAP_ID, "", true, (byte) 2, LINK_CLASSIFIER_MAP_FACTORY_TYPE, (short) 76, (short) 270);
        // link id 106 chosen: no first-commit class fixes it
        new MIRMetaLink(metaClass, LINK_EXPRESSION_NODE_INDEX, LINK_EXPRESSION_NODE_ID, "", false, (byte) 3, LINK_EXPRESSION_NODE_FACTORY_TYPE, (short) 113, (short) 108);
        new MIRMetaLink(metaClass, LINK_STATEMENT_NODE_INDEX, LINK_STATEMENT_NODE_ID, "", false, (byte) 3, LINK_STATEMENT_NODE_FACTORY_TYPE, (short) 134, (short) 324);
        metaClass.init();
        }

    public static MIRMetaClass staticGetMetaClass() {return(metaClass);}
    public MIRMetaClass getMetaClass() {return(metaClass);}

    private static final long serialVersionUID = 8911830864055010912L;

    public void resolvePlaceholder(MIRObject rel)
    {
        super.resolvePlaceholder(rel);
        MIRExpression relBase = (MIRExpression)rel;
        }

    /**
     * The ClassifierMap link (type 2) is written by the classifier map, so only the two owned
     * collections are written here.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        writeInt(out, ATTR_STATUS_ID, aStatus, 0);
        writeNLink(out, LINK_EXPRESSION_NODE_ID, (MIRCollection)links[LINK_EXPRESSION_NODE_INDEX]);
        writeNLink(out, LINK_STATEMENT_NODE_ID, (MIRCollection)links[LINK_STATEMENT_NODE_INDEX]);
        out.writeByte(-1);
        }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        byte  aType;
        int   tag;
        aType = in.readByte();
        while (aType != (byte)-1)
        {
            tag = in.readShort();
            try {
            // types 13 and 14 carry links, any other type an attribute
            if (aType != 13 && aType != 14)
               {
               switch(tag)
                  {
                  case ATTR_STATUS_ID: aStatus = (int) readInteger(in, aType); break;
                  default: readVoid(in, aType);
                  }
               }
            else
               {
               switch(tag)
                  {
                  case LINK_CLASSIFIER_MAP_ID: readUULink(in, aType, LINK_CLASSIFIER_MAP_INDEX, MIRClassifierMap.LINK_EXPRESSION_INDEX); break;
                  case LINK_EXPRESSION_NODE_ID: readNULink(in, aType, LINK_EXPRESSION_NODE_INDEX, LINK_EXPRESSION_NODE_FACTORY_TYPE, MIRExpressionNode.LINK_ASSOCIATED_EXPRESSION_INDEX); break;
                  case LINK_STATEMENT_NODE_ID: readNULink(in, aType, LINK_STATEMENT_NODE_INDEX, LINK_STATEMENT_NODE_FACTORY_TYPE, MIRStatementNode.LINK_EXPRESSION_INDEX); break;
                  default: readVoid(in, aType);
                  }
               }
            }
            catch (ClassCastException e) {}

            aType = in.readByte();
            }
        }
}

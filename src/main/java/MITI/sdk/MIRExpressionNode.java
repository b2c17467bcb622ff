package MITI.sdk;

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
 * A node of a parsed expression. A node is owned by an expression or by one of the parser nodes
 * (branching, delimiter or statement node), and refers to other nodes as operands, arguments or
 * references.
 */
public abstract class MIRExpressionNode extends MIRElement
{
    /** The total number of attributes that this class has. */
    public static final byte nbAttributes = 10;

    /** The total number of links that this class has. */
    public static final byte nbLinks = 16;

    public MIRExpressionNode()
    {
        super();
        init();
        }

    /**
     * Matches the element type 113 given to metaClass below.
     */
    public short getElementType() {return 113;}

    /** Copy all properties from an other MIRExpressionNode to this object.
     * Links are not copied.
     * @param aParam the object that is duplicated. */
    public void setFrom(MIRObject aParam)
    {
        super.setFrom(aParam);
        aBlock = ((MIRExpressionNode)aParam).aBlock;
        aPosition = ((MIRExpressionNode)aParam).aPosition;
        aOriginalText = ((MIRExpressionNode)aParam).aOriginalText;
        aStatus = ((MIRExpressionNode)aParam).aStatus;
        }

    /** Test that two MIRExpressionNode are equivalent. Browsable links are not checked.
     * @param aParam the object to compare with.
     * @return true if and only if all the attributes are "equal". */
    public final boolean finalEquals(MIRExpressionNode aParam)
    {
        if (aParam == null) return false;
        return (aBlock == aParam.aBlock && aPosition == aParam.aPosition && aOriginalText.equals(aParam.aOriginalText) && aStatus == aParam.aStatus && super.finalEquals(aParam));
        }


    /** The unique identifier of attribute Block. */
    public static final short ATTR_BLOCK_ID = 182;

    /** The index of attribute Block. */
    public static final byte ATTR_BLOCK_INDEX = 6;

    protected transient boolean aBlock = false;

    /** The *Block* attribute of type java.lang.Boolean. */
    public final void setBlock(boolean aParam) {aBlock = aParam;}

    /** The *Block* attribute of type java.lang.Boolean. */
    public final boolean getBlock() {return aBlock;}


    /** The unique identifier of attribute Position. */
    public static final short ATTR_POSITION_ID = 183;

    /** The index of attribute Position. */
    public static final byte ATTR_POSITION_INDEX = 7;

    /**
     * Orders the node among its siblings; ByPosition sorts on it.
     */
    protected transient short aPosition = 0;

    /** The *Position* attribute of type java.lang.Short. */
    public final void setPosition(short aParam) {aPosition = aParam;}

    /** The *Position* attribute of type java.lang.Short. */
    public final short getPosition() {return aPosition;}


    /** The unique identifier of attribute OriginalText. */
    public static final short ATTR_ORIGINAL_TEXT_ID = 196;

    /** The index of attribute OriginalText. */
    public static final byte ATTR_ORIGINAL_TEXT_INDEX = 8;

    /**
     * Never null: setOriginalText stores "" for null and readObject resets it to "".
     */
    protected transient String aOriginalText = "";

    /** The *OriginalText* attribute of type java.lang.String. */
    public final void setOriginalText(String aParam) {if (aParam == null) aOriginalText = ""; else aOriginalText = aParam;}

    /** The *OriginalText* attribute of type java.lang.String. */
    public final String getOriginalText() {return aOriginalText;}


    /** The unique identifier of attribute Status. */
    public static final short ATTR_STATUS_ID = 203;

    /** The index of attribute Status. */
    public static final byte ATTR_STATUS_INDEX = 9;

    protected transient int aStatus = 0;

    /** The *Status* attribute of type java.lang.Integer. */
    public final void setStatus(int aParam) {aStatus = aParam;}

    /** The *Status* attribute of type java.lang.Integer. */
    public final int getStatus() {return aStatus;}


    /**
     * The expression that owns this node. Its collection is MIRExpression slot 5. The prefix
     * "Associated" keeps these accessors apart from MIRStatementNode's own Expression link.
     */
    static final byte LINK_ASSOCIATED_EXPRESSION_FACTORY_TYPE = -1;

    /** The unique identifier of the link AssociatedExpression from MIRExpressionNode. */
    public static final short LINK_ASSOCIATED_EXPRESSION_ID = 108;

    /** The index of the link AssociatedExpression from MIRExpressionNode. */
    public static final byte LINK_ASSOCIATED_EXPRESSION_INDEX = 4;

    public final boolean addAssociatedExpression(MIRExpression aParam) {return addUNLink(LINK_ASSOCIATED_EXPRESSION_INDEX, MIRExpression.LINK_EXPRESSION_NODE_INDEX, MIRExpression.LINK_EXPRESSION_NODE_FACTORY_TYPE, aParam);}

    public final MIRExpression getAssociatedExpression() {return (MIRExpression)links[LINK_ASSOCIATED_EXPRESSION_INDEX];}

    public final boolean removeAssociatedExpression()
    {
        if (links[LINK_ASSOCIATED_EXPRESSION_INDEX] == null) return false;
        // The expression's collection is updated before this node's slot is cleared.
        ((MIRCollection)((MIRObject)links[LINK_ASSOCIATED_EXPRESSION_INDEX]).links[MIRExpression.LINK_EXPRESSION_NODE_INDEX]).remove(this);
        links[LINK_ASSOCIATED_EXPRESSION_INDEX] = null;
        return true;
        }


    static final byte LINK_OPERAND_EXPRESSION_NODE_FACTORY_TYPE = 0;

    /** The unique identifier of the link OperandExpressionNode from MIRExpressionNode. */
    public static final short LINK_OPERAND_EXPRESSION_NODE_ID = 109;

    /** The index of the link OperandExpressionNode from MIRExpressionNode. */
    public static final byte LINK_OPERAND_EXPRESSION_NODE_INDEX = 5;

    public final boolean addOperandExpressionNode(MIRExpressionNode aParam) {return addNNLink(LINK_OPERAND_EXPRESSION_NODE_INDEX, LINK_OPERAND_EXPRESSION_NODE_FACTORY_TYPE, LINK_OPERAND_OF_EXPRESSION_NODE_INDEX, LINK_OPERAND_OF_EXPRESSION_NODE_FACTORY_TYPE, aParam);}

    public final int getOperandExpressionNodeCount() {if (links[LINK_OPERAND_EXPRESSION_NODE_INDEX] == null) return(0); return ((MIRCollection)links[LINK_OPERAND_EXPRESSION_NODE_INDEX]).size();}

    public final boolean containsOperandExpressionNode(MIRExpressionNode aParam) {if (links[LINK_OPERAND_EXPRESSION_NODE_INDEX] == null) return (false); return ((MIRCollection)links[LINK_OPERAND_EXPRESSION_NODE_INDEX]).contains(aParam);}

    public final MIRExpressionNode getOperandExpressionNode(String aParam) {if (links[LINK_OPERAND_EXPRESSION_NODE_INDEX] == null) return (null); return ((MIRExpressionNode)((MIRCollection)links[LINK_OPERAND_EXPRESSION_NODE_INDEX]).get(aParam));}

    public final MIRIterator getOperandExpressionNodeIterator() {if (links[LINK_OPERAND_EXPRESSION_NODE_INDEX] == null) return new MIRNullIterator(null); return ((MIRCollection)links[LINK_OPERAND_EXPRESSION_NODE_INDEX]).readOnlyIterator();}

    public final MIRExpressionNode.ByPosition getOperandExpressionNodeByPosition() {if (links[LINK_OPERAND_EXPRESSION_NODE_INDEX] == null) return new MIRExpressionNode.ByPosition(); else return new MIRExpressionNode.ByPosition((MIRCollection)links[LINK_OPERAND_EXPRESSION_NODE_INDEX]);}

    public final boolean removeOperandExpressionNode(MIRExpressionNode aParam) {return removeNNLink(LINK_OPERAND_EXPRESSION_NODE_INDEX, LINK_OPERAND_OF_EXPRESSION_NODE_INDEX, aParam);}

    public final void removeOperandExpressionNodes() {if (links[LINK_OPERAND_EXPRESSION_NODE_INDEX] != null) removeAllNNLink(LINK_OPERAND_EXPRESSION_NODE_INDEX, LINK_OPERAND_OF_EXPRESSION_NODE_INDEX);}


    static final byte LINK_OPERAND_OF_EXPRESSION_NODE_FACTORY_TYPE = 0;

    /** The unique identifier of the link OperandOfExpressionNode from MIRExpressionNode. */
    public static final short LINK_OPERAND_OF_EXPRESSION_NODE_ID = 111;

    /** The index of the link OperandOfExpressionNode from MIRExpressionNode. */
    public static final byte LINK_OPERAND_OF_EXPRESSION_NODE_INDEX = 6;

    public final boolean addOperandOfExpressionNode(MIRExpressionNode aParam) {return addNNLink(LINK_OPERAND_OF_EXPRESSION_NODE_INDEX, LINK_OPERAND_OF_EXPRESSION_NODE_FACTORY_TYPE, LINK_OPERAND_EXPRESSION_NODE_INDEX, LINK_OPERAND_EXPRESSION_NODE_FACTORY_TYPE, aParam);}

    public final int getOperandOfExpressionNodeCount() {if (links[LINK_OPERAND_OF_EXPRESSION_NODE_INDEX] == null) return(0); return ((MIRCollection)links[LINK_OPERAND_OF_EXPRESSION_NODE_INDEX]).size();}

    public final boolean containsOperandOfExpressionNode(MIRExpressionNode aParam) {if (links[LINK_OPERAND_OF_EXPRESSION_NODE_INDEX] == null) return (false); return ((MIRCollection)links[LINK_OPERAND_OF_EXPRESSION_NODE_INDEX]).contains(aParam);}

    public final MIRExpressionNode getOperandOfExpressionNode(String aParam) {if (links[LINK_OPERAND_OF_EXPRESSION_NODE_INDEX] == null) return (null); return ((MIRExpressionNode)((MIRCollection)links[LINK_OPERAND_OF_EXPRESSION_NODE_INDEX]).get(aParam));}

    public final MIRIterator getOperandOfExpressionNodeIterator() {if (links[LINK_OPERAND_OF_EXPRESSION_NODE_INDEX] == null) return new MIRNullIterator(null); return ((MIRCollection)links[LINK_OPERAND_OF_EXPRESSION_NODE_INDEX]).readOnlyIterator();}

    public final MIRExpressionNode.ByPosition getOperandOfExpressionNodeByPosition() {if (links[LINK_OPERAND_OF_EXPRESSION_NODE_INDEX] == null) return new MIRExpressionNode.ByPosition(); else return new MIRExpressionNode.ByPosition((MIRCollection)links[LINK_OPERAND_OF_EXPRESSION_NODE_INDEX]);}

    public final boolean removeOperandOfExpressionNode(MIRExpressionNode aParam) {return removeNNLink(LINK_OPERAND_OF_EXPRESSION_NODE_INDEX, LINK_OPERAND_EXPRESSION_NODE_INDEX, aParam);}

    public final void removeOperandOfExpressionNodes() {if (links[LINK_OPERAND_OF_EXPRESSION_NODE_INDEX] != null) removeAllNNLink(LINK_OPERAND_OF_EXPRESSION_NODE_INDEX, LINK_OPERAND_EXPRESSION_NODE_INDEX);}


    /**
     * The prefix "Used" keeps these accessors apart from MIRStatementNode's unary
     * ReferencedExpressionNode link (353), whose addReferencedExpressionNode has the same signature.
     */
    static final byte LINK_USED_EXPRESSION_NODE_FACTORY_TYPE = 0;

    /** The unique identifier of the link UsedExpressionNode from MIRExpressionNode. */
    public static final short LINK_USED_EXPRESSION_NODE_ID = 112;

    /** The index of the link UsedExpressionNode from MIRExpressionNode. */
    public static final byte LINK_USED_EXPRESSION_NODE_INDEX = 7;

    public final boolean addUsedExpressionNode(MIRExpressionNode aParam) {return addNNLink(LINK_USED_EXPRESSION_NODE_INDEX, LINK_USED_EXPRESSION_NODE_FACTORY_TYPE, LINK_USED_BY_EXPRESSION_NODE_INDEX, LINK_USED_BY_EXPRESSION_NODE_FACTORY_TYPE, aParam);}

    public final int getUsedExpressionNodeCount() {if (links[LINK_USED_EXPRESSION_NODE_INDEX] == null) return(0); return ((MIRCollection)links[LINK_USED_EXPRESSION_NODE_INDEX]).size();}

    public final boolean containsUsedExpressionNode(MIRExpressionNode aParam) {if (links[LINK_USED_EXPRESSION_NODE_INDEX] == null) return (false); return ((MIRCollection)links[LINK_USED_EXPRESSION_NODE_INDEX]).contains(aParam);}

    public final MIRExpressionNode getUsedExpressionNode(String aParam) {if (links[LINK_USED_EXPRESSION_NODE_INDEX] == null) return (null); return ((MIRExpressionNode)((MIRCollection)links[LINK_USED_EXPRESSION_NODE_INDEX]).get(aParam));}

    public final MIRIterator getUsedExpressionNodeIterator() {if (links[LINK_USED_EXPRESSION_NODE_INDEX] == null) return new MIRNullIterator(null); return ((MIRCollection)links[LINK_USED_EXPRESSION_NODE_INDEX]).readOnlyIterator();}

    public final MIRExpressionNode.ByPosition getUsedExpressionNodeByPosition() {if (links[LINK_USED_EXPRESSION_NODE_INDEX] == null) return new MIRExpressionNode.ByPosition(); else return new MIRExpressionNode.ByPosition((MIRCollection)links[LINK_USED_EXPRESSION_NODE_INDEX]);}

    public final boolean removeUsedExpressionNode(MIRExpressionNode aParam) {return removeNNLink(LINK_USED_EXPRESSION_NODE_INDEX, LINK_USED_BY_EXPRESSION_NODE_INDEX, aParam);}

    public final void removeUsedExpressionNodes() {if (links[LINK_USED_EXPRESSION_NODE_INDEX] != null) removeAllNNLink(LINK_USED_EXPRESSION_NODE_INDEX, LINK_USED_BY_EXPRESSION_NODE_INDEX);}


    static final byte LINK_USED_BY_EXPRESSION_NODE_FACTORY_TYPE = 0;

    /** The unique identifier of the link UsedByExpressionNode from MIRExpressionNode. */
    public static final short LINK_USED_BY_EXPRESSION_NODE_ID = 113;

    /** The index of the link UsedByExpressionNode from MIRExpressionNode. */
    public static final byte LINK_USED_BY_EXPRESSION_NODE_INDEX = 8;

    public final boolean addUsedByExpressionNode(MIRExpressionNode aParam) {return addNNLink(LINK_USED_BY_EXPRESSION_NODE_INDEX, LINK_USED_BY_EXPRESSION_NODE_FACTORY_TYPE, LINK_USED_EXPRESSION_NODE_INDEX, LINK_USED_EXPRESSION_NODE_FACTORY_TYPE, aParam);}

    public final int getUsedByExpressionNodeCount() {if (links[LINK_USED_BY_EXPRESSION_NODE_INDEX] == null) return(0); return ((MIRCollection)links[LINK_USED_BY_EXPRESSION_NODE_INDEX]).size();}

    public final boolean containsUsedByExpressionNode(MIRExpressionNode aParam) {if (links[LINK_USED_BY_EXPRESSION_NODE_INDEX] == null) return (false); return ((MIRCollection)links[LINK_USED_BY_EXPRESSION_NODE_INDEX]).contains(aParam);}

    public final MIRExpressionNode getUsedByExpressionNode(String aParam) {if (links[LINK_USED_BY_EXPRESSION_NODE_INDEX] == null) return (null); return ((MIRExpressionNode)((MIRCollection)links[LINK_USED_BY_EXPRESSION_NODE_INDEX]).get(aParam));}

    public final MIRIterator getUsedByExpressionNodeIterator() {if (links[LINK_USED_BY_EXPRESSION_NODE_INDEX] == null) return new MIRNullIterator(null); return ((MIRCollection)links[LINK_USED_BY_EXPRESSION_NODE_INDEX]).readOnlyIterator();}

    public final MIRExpressionNode.ByPosition getUsedByExpressionNodeByPosition() {if (links[LINK_USED_BY_EXPRESSION_NODE_INDEX] == null) return new MIRExpressionNode.ByPosition(); else return new MIRExpressionNode.ByPosition((MIRCollection)links[LINK_USED_BY_EXPRESSION_NODE_INDEX]);}

    public final boolean removeUsedByExpressionNode(MIRExpressionNode aParam) {return removeNNLink(LINK_USED_BY_EXPRESSION_NODE_INDEX, LINK_USED_EXPRESSION_NODE_INDEX, aParam);}

    public final void removeUsedByExpressionNodes() {if (links[LINK_USED_BY_EXPRESSION_NODE_INDEX] != null) removeAllNNLink(LINK_USED_BY_EXPRESSION_NODE_INDEX, LINK_USED_EXPRESSION_NODE_INDEX);}


    /**
     * Back end of MIRBranchingNode's one-to-one Condition link (slot 16 there).
     */
    static final byte LINK_CONDITION_OF_BRANCHING_NODE_FACTORY_TYPE = -1;

    /** The unique identifier of the link ConditionOfBranchingNode from MIRExpressionNode. */
    public static final short LINK_CONDITION_OF_BRANCHING_NODE_ID = 294;

    /** The index of the link ConditionOfBranchingNode from MIRExpressionNode. */
    public static final byte LINK_CONDITION_OF_BRANCHING_NODE_INDEX = 9;

    public final boolean addConditionOfBranchingNode(MIRBranchingNode aParam)
    {
        // One to one: both slots must be free, otherwise nothing changes.
        if (links[LINK_CONDITION_OF_BRANCHING_NODE_INDEX] != null || aParam.links[MIRBranchingNode.LINK_CONDITION_EXPRESSION_NODE_INDEX] != null) return false;
        links[LINK_CONDITION_OF_BRANCHING_NODE_INDEX] = aParam;
        aParam.links[MIRBranchingNode.LINK_CONDITION_EXPRESSION_NODE_INDEX] = this;
        return true;
        }

    public final MIRBranchingNode getConditionOfBranchingNode() {return (MIRBranchingNode)links[LINK_CONDITION_OF_BRANCHING_NODE_INDEX];}

    public final boolean removeConditionOfBranchingNode()
    {
        if (links[LINK_CONDITION_OF_BRANCHING_NODE_INDEX] == null) return false;
        ((MIRObject)links[LINK_CONDITION_OF_BRANCHING_NODE_INDEX]).links[MIRBranchingNode.LINK_CONDITION_EXPRESSION_NODE_INDEX] = null;
        links[LINK_CONDITION_OF_BRANCHING_NODE_INDEX] = null;
        return true;
        }


    static final byte LINK_BRANCHING_NODE_FACTORY_TYPE = -1;

    /** The unique identifier of the link BranchingNode from MIRExpressionNode. */
    public static final short LINK_BRANCHING_NODE_ID = 295;

    /** The index of the link BranchingNode from MIRExpressionNode. */
    public static final byte LINK_BRANCHING_NODE_INDEX = 10;

    public final boolean addBranchingNode(MIRBranchingNode aParam) {return addUNLink(LINK_BRANCHING_NODE_INDEX, MIRBranchingNode.LINK_EXPRESSION_NODE_INDEX, MIRBranchingNode.LINK_EXPRESSION_NODE_FACTORY_TYPE, aParam);}

    public final MIRBranchingNode getBranchingNode() {return (MIRBranchingNode)links[LINK_BRANCHING_NODE_INDEX];}

    public final boolean removeBranchingNode()
    {
        if (links[LINK_BRANCHING_NODE_INDEX] == null) return false;
        ((MIRCollection)((MIRObject)links[LINK_BRANCHING_NODE_INDEX]).links[MIRBranchingNode.LINK_EXPRESSION_NODE_INDEX]).remove(this);
        links[LINK_BRANCHING_NODE_INDEX] = null;
        return true;
        }


    static final byte LINK_DELIMITER_NODE_FACTORY_TYPE = -1;

    /** The unique identifier of the link DelimiterNode from MIRExpressionNode. */
    public static final short LINK_DELIMITER_NODE_ID = 296;

    /** The index of the link DelimiterNode from MIRExpressionNode. */
    public static final byte LINK_DELIMITER_NODE_INDEX = 11;

    public final boolean addDelimiterNode(MIRDelimiterNode aParam) {return addUNLink(LINK_DELIMITER_NODE_INDEX, MIRDelimiterNode.LINK_EXPRESSION_NODE_INDEX, MIRDelimiterNode.LINK_EXPRESSION_NODE_FACTORY_TYPE, aParam);}

    public final MIRDelimiterNode getDelimiterNode() {return (MIRDelimiterNode)links[LINK_DELIMITER_NODE_INDEX];}

    public final boolean removeDelimiterNode()
    {
        if (links[LINK_DELIMITER_NODE_INDEX] == null) return false;
        ((MIRCollection)((MIRObject)links[LINK_DELIMITER_NODE_INDEX]).links[MIRDelimiterNode.LINK_EXPRESSION_NODE_INDEX]).remove(this);
        links[LINK_DELIMITER_NODE_INDEX] = null;
        return true;
        }


    static final byte LINK_STATEMENT_NODE_FACTORY_TYPE = -1;

    /** The unique identifier of the link StatementNode from MIRExpressionNode. */
    public static final short LINK_STATEMENT_NODE_ID = 297;

    /** The index of the link StatementNode from MIRExpressionNode. */
    public static final byte LINK_STATEMENT_NODE_INDEX = 12;

    public final boolean addStatementNode(MIRStatementNode aParam) {return addUNLink(LINK_STATEMENT_NODE_INDEX, MIRStatementNode.LINK_EXPRESSION_NODE_INDEX, MIRStatementNode.LINK_EXPRESSION_NODE_FACTORY_TYPE, aParam);}

    public final MIRStatementNode getStatementNode() {return (MIRStatementNode)links[LINK_STATEMENT_NODE_INDEX];}

    public final boolean removeStatementNode()
    {
        if (links[LINK_STATEMENT_NODE_INDEX] == null) return false;
        ((MIRCollection)((MIRObject)links[LINK_STATEMENT_NODE_INDEX]).links[MIRStatementNode.LINK_EXPRESSION_NODE_INDEX]).remove(this);
        links[LINK_STATEMENT_NODE_INDEX] = null;
        return true;
        }


    static final byte LINK_ARGUMENT_EXPRESSION_NODE_FACTORY_TYPE = 0;

    /** The unique identifier of the link ArgumentExpressionNode from MIRExpressionNode. */
    public static final short LINK_ARGUMENT_EXPRESSION_NODE_ID = 114;

    /** The index of the link ArgumentExpressionNode from MIRExpressionNode. */
    public static final byte LINK_ARGUMENT_EXPRESSION_NODE_INDEX = 13;

    public final boolean addArgumentExpressionNode(MIRExpressionNode aParam) {return addNNLink(LINK_ARGUMENT_EXPRESSION_NODE_INDEX, LINK_ARGUMENT_EXPRESSION_NODE_FACTORY_TYPE, LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX, LINK_ARGUMENT_OF_EXPRESSION_NODE_FACTORY_TYPE, aParam);}

    public final int getArgumentExpressionNodeCount() {if (links[LINK_ARGUMENT_EXPRESSION_NODE_INDEX] == null) return(0); return ((MIRCollection)links[LINK_ARGUMENT_EXPRESSION_NODE_INDEX]).size();}

    public final boolean containsArgumentExpressionNode(MIRExpressionNode aParam) {if (links[LINK_ARGUMENT_EXPRESSION_NODE_INDEX] == null) return (false); return ((MIRCollection)links[LINK_ARGUMENT_EXPRESSION_NODE_INDEX]).contains(aParam);}

    public final MIRExpressionNode getArgumentExpressionNode(String aParam) {if (links[LINK_ARGUMENT_EXPRESSION_NODE_INDEX] == null) return (null); return ((MIRExpressionNode)((MIRCollection)links[LINK_ARGUMENT_EXPRESSION_NODE_INDEX]).get(aParam));}

    public final MIRIterator getArgumentExpressionNodeIterator() {if (links[LINK_ARGUMENT_EXPRESSION_NODE_INDEX] == null) return new MIRNullIterator(null); return ((MIRCollection)links[LINK_ARGUMENT_EXPRESSION_NODE_INDEX]).readOnlyIterator();}

    public final MIRExpressionNode.ByPosition getArgumentExpressionNodeByPosition() {if (links[LINK_ARGUMENT_EXPRESSION_NODE_INDEX] == null) return new MIRExpressionNode.ByPosition(); else return new MIRExpressionNode.ByPosition((MIRCollection)links[LINK_ARGUMENT_EXPRESSION_NODE_INDEX]);}

    public final boolean removeArgumentExpressionNode(MIRExpressionNode aParam) {return removeNNLink(LINK_ARGUMENT_EXPRESSION_NODE_INDEX, LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX, aParam);}

    public final void removeArgumentExpressionNodes() {if (links[LINK_ARGUMENT_EXPRESSION_NODE_INDEX] != null) removeAllNNLink(LINK_ARGUMENT_EXPRESSION_NODE_INDEX, LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX);}


    static final byte LINK_ARGUMENT_OF_EXPRESSION_NODE_FACTORY_TYPE = 0;

    /** The unique identifier of the link ArgumentOfExpressionNode from MIRExpressionNode. */
    public static final short LINK_ARGUMENT_OF_EXPRESSION_NODE_ID = 118;

    /** The index of the link ArgumentOfExpressionNode from MIRExpressionNode. */
    public static final byte LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX = 14;

    public final boolean addArgumentOfExpressionNode(MIRExpressionNode aParam) {return addNNLink(LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX, LINK_ARGUMENT_OF_EXPRESSION_NODE_FACTORY_TYPE, LINK_ARGUMENT_EXPRESSION_NODE_INDEX, LINK_ARGUMENT_EXPRESSION_NODE_FACTORY_TYPE, aParam);}

    public final int getArgumentOfExpressionNodeCount() {if (links[LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX] == null) return(0); return ((MIRCollection)links[LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX]).size();}

    public final boolean containsArgumentOfExpressionNode(MIRExpressionNode aParam) {if (links[LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX] == null) return (false); return ((MIRCollection)links[LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX]).contains(aParam);}

    public final MIRExpressionNode getArgumentOfExpressionNode(String aParam) {if (links[LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX] == null) return (null); return ((MIRExpressionNode)((MIRCollection)links[LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX]).get(aParam));}

    public final MIRIterator getArgumentOfExpressionNodeIterator() {if (links[LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX] == null) return new MIRNullIterator(null); return ((MIRCollection)links[LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX]).readOnlyIterator();}

    public final MIRExpressionNode.ByPosition getArgumentOfExpressionNodeByPosition() {if (links[LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX] == null) return new MIRExpressionNode.ByPosition(); else return new MIRExpressionNode.ByPosition((MIRCollection)links[LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX]);}

    public final boolean removeArgumentOfExpressionNode(MIRExpressionNode aParam) {return removeNNLink(LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX, LINK_ARGUMENT_EXPRESSION_NODE_INDEX, aParam);}

    public final void removeArgumentOfExpressionNodes() {if (links[LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX] != null) removeAllNNLink(LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX, LINK_ARGUMENT_EXPRESSION_NODE_INDEX);}


    /**
     * Back end of MIRStatementNode's one-to-one ReferencedExpressionNode link (353, slot 17 there).
     * MIRMetaClass.init leaves the pair 353/354 out of the qualifier links.
     */
    static final byte LINK_REFERENCED_BY_STATEMENT_NODE_FACTORY_TYPE = -1;

    /** The unique identifier of the link ReferencedByStatementNode from MIRExpressionNode. */
    public static final short LINK_REFERENCED_BY_STATEMENT_NODE_ID = 354;

    /** The index of the link ReferencedByStatementNode from MIRExpressionNode. */
    public static final byte LINK_REFERENCED_BY_STATEMENT_NODE_INDEX = 15;

    public final boolean addReferencedByStatementNode(MIRStatementNode aParam) {return addUULink(LINK_REFERENCED_BY_STATEMENT_NODE_INDEX, MIRStatementNode.LINK_REFERENCED_EXPRESSION_NODE_INDEX, aParam);}

    public final MIRStatementNode getReferencedByStatementNode() {return (MIRStatementNode)links[LINK_REFERENCED_BY_STATEMENT_NODE_INDEX];}

    public final boolean removeReferencedByStatementNode()
    {
        if (links[LINK_REFERENCED_BY_STATEMENT_NODE_INDEX] == null) return false;
        ((MIRObject)links[LINK_REFERENCED_BY_STATEMENT_NODE_INDEX]).links[MIRStatementNode.LINK_REFERENCED_EXPRESSION_NODE_INDEX] = null;
        links[LINK_REFERENCED_BY_STATEMENT_NODE_INDEX] = null;
        return true;
        }


    /**
     * Element type 113 matches getElementType. Attribute indexes 6 to 9 follow the 6 inherited from
     * MIRElement, link indexes 4 to 15 follow its 4 links.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRElement.metaClass, (short) 113, true, 4, 12);

    static
    {
        new MIRMetaAttribute(metaClass, ATTR_BLOCK_INDEX, ATTR_BLOCK_ID, "Block", true, "java.lang.Boolean", null);
        new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID, "Position", true, "java.lang.Short", null);
        new MIRMetaAttribute(metaClass, ATTR_ORIGINAL_TEXT_INDEX, ATTR_ORIGINAL_TEXT_ID, "OriginalText", true, "java.lang.String", null);
        new MIRMetaAttribute(metaClass, ATTR_STATUS_INDEX, ATTR_STATUS_ID, "Status", true, "java.lang.Integer", null);
        // link id 108 chosen: no first-commit class fixes it
        new MIRMetaLink(metaClass, LINK_ASSOCIATED_EXPRESSION_INDEX, LINK_ASSOCIATED_EXPRESSION_ID, "Associated", true, (byte) 2, LINK_ASSOCIATED_EXPRESSION_FACTORY_TYPE, (short) 112, (short) 106);
        // link id 109 chosen: no first-commit class fixes it
        new MIRMetaLink(metaClass, LINK_OPERAND_EXPRESSION_NODE_INDEX, LINK_OPERAND_EXPRESSION_NODE_ID, "Operand", false, (byte) 0, LINK_OPERAND_EXPRESSION_NODE_FACTORY_TYPE, (short) 113, (short) 111);
        // link id 111 chosen: no first-commit class fixes it
        new MIRMetaLink(metaClass, LINK_OPERAND_OF_EXPRESSION_NODE_INDEX, LINK_OPERAND_OF_EXPRESSION_NODE_ID, "OperandOf", false, (byte) 1, LINK_OPERAND_OF_EXPRESSION_NODE_FACTORY_TYPE, (short) 113, (short) 109);
        // link id 112 chosen: no first-commit class fixes it
        new MIRMetaLink(metaClass, LINK_USED_EXPRESSION_NODE_INDEX, LINK_USED_EXPRESSION_NODE_ID, "Used", false, (byte) 0, LINK_USED_EXPRESSION_NODE_FACTORY_TYPE, (short) 113, (short) 113);
        // link id 113 chosen: no first-commit class fixes it
        new MIRMetaLink(metaClass, LINK_USED_BY_EXPRESSION_NODE_INDEX, LINK_USED_BY_EXPRESSION_NODE_ID, "UsedBy", false, (byte) 1, LINK_USED_BY_EXPRESSION_NODE_FACTORY_TYPE, (short) 113, (short) 112);
        new MIRMetaLink(metaClass, LINK_CONDITION_OF_BRANCHING_NODE_INDEX, LINK_CONDITION_OF_BRANCHING_NODE_ID, "ConditionOf", true, (byte) 2, LINK_CONDITION_OF_BRANCHING_NODE_FACTORY_TYPE, (short) 103, (short) 268);
        new MIRMetaLink(metaClass, LINK_BRANCHING_NODE_INDEX, LINK_BRANCHING_NODE_ID, "", true, (byte) 2, LINK_BRANCHING_NODE_FACTORY_TYPE, (short) 103, (short) 269);
        new MIRMetaLink(metaClass, LINK_DELIMITER_NODE_INDEX, LINK_DELIMITER_NODE_ID, "", true, (byte) 2, LINK_DELIMITER_NODE_FACTORY_TYPE, (short) 107, (short) 272);
        new MIRMetaLink(metaClass, LINK_STATEMENT_NODE_INDEX, LINK_STATEMENT_NODE_ID, "", true, (byte) 2, LINK_STATEMENT_NODE_FACTORY_TYPE, (short) 134, (short) 323);
        // link id 114 chosen: no first-commit class fixes it
        new MIRMetaLink(metaClass, LINK_ARGUMENT_EXPRESSION_NODE_INDEX, LINK_ARGUMENT_EXPRESSION_NODE_ID, "Argument", false, (byte) 0, LINK_ARGUMENT_EXPRESSION_NODE_FACTORY_TYPE, (short) 113, (short) 118);
        // link id 118 chosen: no first-commit class fixes it
        new MIRMetaLink(metaClass, LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX, LINK_ARGUMENT_OF_EXPRESSION_NODE_ID, "ArgumentOf", false, (byte) 1, LINK_ARGUMENT_OF_EXPRESSION_NODE_FACTORY_TYPE, (short) 113, (short) 114);
        new MIRMetaLink(metaClass, LINK_REFERENCED_BY_STATEMENT_NODE_INDEX, LINK_REFERENCED_BY_STATEMENT_NODE_ID, "ReferencedBy", true, (byte) 1, LINK_REFERENCED_BY_STATEMENT_NODE_FACTORY_TYPE, (short) 134, (short) 353);
        metaClass.init();
        }

    public static MIRMetaClass staticGetMetaClass() {return(metaClass);}
    public MIRMetaClass getMetaClass() {return(metaClass);}

    private static final long serialVersionUID = 8911830864055010913L;

    public void resolvePlaceholder(MIRObject rel)
    {
        super.resolvePlaceholder(rel);
        MIRExpressionNode relBase = (MIRExpressionNode)rel;
        }

    /** A tree of expression nodes ordered by Position, then by name, then by UUID. */
    public static class ByPosition extends MIRTree
    {
        public ByPosition() {}

        public ByPosition(ByPosition aParam) {super(aParam);}

        public ByPosition(Collection aParam) {this();
            Iterator containerIter = aParam.iterator(); while (containerIter.hasNext()) add(containerIter.next());}

        public Object clone() {return new ByPosition(this);}

        public int compare(Object lhs, Object rhs) {
            // Both positions are shorts, so the difference cannot overflow an int.
            int iresult = ((MIRExpressionNode)lhs).getPosition() - ((MIRExpressionNode)rhs).getPosition();
            if (iresult != 0) return iresult;
            iresult = ((MIRExpressionNode)lhs).getName().compareTo(((MIRExpressionNode)rhs).getName());
            if (iresult != 0) return iresult;
            return ((MIRObject)lhs).getUUID() < ((MIRObject)rhs).getUUID() ? -1 : (((MIRObject)lhs).getUUID() == ((MIRObject)rhs).getUUID() ? 0 : +1);
            }

        /**
         * Compares by Position alone; the key is narrowed with shortValue.
         */
        public int compareToKey(Object lhs, Object rhs) {return ((MIRExpressionNode)lhs).getPosition() - ((Number)rhs).shortValue();}
        }

    /**
     * Links of type 1 and 2 are written by their far ends, so only the three node-to-node links of
     * type 0 are written here.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        writeBoolean(out, ATTR_BLOCK_ID, aBlock, false);
        writeShort(out, ATTR_POSITION_ID, aPosition, (short)0);
        writeString(out, ATTR_ORIGINAL_TEXT_ID, aOriginalText, "");
        writeInt(out, ATTR_STATUS_ID, aStatus, 0);
        writeNLink(out, LINK_OPERAND_EXPRESSION_NODE_ID, (MIRCollection)links[LINK_OPERAND_EXPRESSION_NODE_INDEX]);
        writeNLink(out, LINK_USED_EXPRESSION_NODE_ID, (MIRCollection)links[LINK_USED_EXPRESSION_NODE_INDEX]);
        writeNLink(out, LINK_ARGUMENT_EXPRESSION_NODE_ID, (MIRCollection)links[LINK_ARGUMENT_EXPRESSION_NODE_INDEX]);
        out.writeByte(-1);
        }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        byte  aType;
        int   tag;
        // Transient fields come back as JVM defaults; the string is reset to its "" default.
        aOriginalText = "";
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
                  case ATTR_BLOCK_ID: aBlock = readBoolean(in, aType); break;
                  case ATTR_POSITION_ID: aPosition = (short) (int) readInteger(in, aType); break;
                  case ATTR_ORIGINAL_TEXT_ID: aOriginalText = readString(in, aType); break;
                  case ATTR_STATUS_ID: aStatus = (int) readInteger(in, aType); break;
                  default: readVoid(in, aType);
                  }
               }
            else
               {
               switch(tag)
                  {
                  case LINK_ASSOCIATED_EXPRESSION_ID: readUNLink(in, aType, LINK_ASSOCIATED_EXPRESSION_INDEX, MIRExpression.LINK_EXPRESSION_NODE_INDEX, MIRExpression.LINK_EXPRESSION_NODE_FACTORY_TYPE); break;
                  case LINK_OPERAND_EXPRESSION_NODE_ID: readNNLink(in, aType, LINK_OPERAND_EXPRESSION_NODE_INDEX, LINK_OPERAND_EXPRESSION_NODE_FACTORY_TYPE, LINK_OPERAND_OF_EXPRESSION_NODE_INDEX, LINK_OPERAND_OF_EXPRESSION_NODE_FACTORY_TYPE); break;
                  case LINK_OPERAND_OF_EXPRESSION_NODE_ID: readNNLink(in, aType, LINK_OPERAND_OF_EXPRESSION_NODE_INDEX, LINK_OPERAND_OF_EXPRESSION_NODE_FACTORY_TYPE, LINK_OPERAND_EXPRESSION_NODE_INDEX, LINK_OPERAND_EXPRESSION_NODE_FACTORY_TYPE); break;
                  case LINK_USED_EXPRESSION_NODE_ID: readNNLink(in, aType, LINK_USED_EXPRESSION_NODE_INDEX, LINK_USED_EXPRESSION_NODE_FACTORY_TYPE, LINK_USED_BY_EXPRESSION_NODE_INDEX, LINK_USED_BY_EXPRESSION_NODE_FACTORY_TYPE); break;
                  case LINK_USED_BY_EXPRESSION_NODE_ID: readNNLink(in, aType, LINK_USED_BY_EXPRESSION_NODE_INDEX, LINK_USED_BY_EXPRESSION_NODE_FACTORY_TYPE, LINK_USED_EXPRESSION_NODE_INDEX, LINK_USED_EXPRESSION_NODE_FACTORY_TYPE); break;
                  case LINK_CONDITION_OF_BRANCHING_NODE_ID: readUULink(in, aType, LINK_CONDITION_OF_BRANCHING_NODE_INDEX, MIRBranchingNode.LINK_CONDITION_EXPRESSION_NODE_INDEX); break;
                  case LINK_BRANCHING_NODE_ID: readUNLink(in, aType, LINK_BRANCHING_NODE_INDEX, MIRBranchingNode.LINK_EXPRESSION_NODE_INDEX, MIRBranchingNode.LINK_EXPRESSION_NODE_FACTORY_TYPE); break;
                  case LINK_DELIMITER_NODE_ID: readUNLink(in, aType, LINK_DELIMITER_NODE_INDEX, MIRDelimiterNode.LINK_EXPRESSION_NODE_INDEX, MIRDelimiterNode.LINK_EXPRESSION_NODE_FACTORY_TYPE); break;
                  case LINK_STATEMENT_NODE_ID: readUNLink(in, aType, LINK_STATEMENT_NODE_INDEX, MIRStatementNode.LINK_EXPRESSION_NODE_INDEX, MIRStatementNode.LINK_EXPRESSION_NODE_FACTORY_TYPE); break;
                  case LINK_ARGUMENT_EXPRESSION_NODE_ID: readNNLink(in, aType, LINK_ARGUMENT_EXPRESSION_NODE_INDEX, LINK_ARGUMENT_EXPRESSION_NODE_FACTORY_TYPE, LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX, LINK_ARGUMENT_OF_EXPRESSION_NODE_FACTORY_TYPE); break;
                  case LINK_ARGUMENT_OF_EXPRESSION_NODE_ID: readNNLink(in, aType, LINK_ARGUMENT_OF_EXPRESSION_NODE_INDEX, LINK_ARGUMENT_OF_EXPRESSION_NODE_FACTORY_TYPE, LINK_ARGUMENT_EXPRESSION_NODE_INDEX, LINK_ARGUMENT_EXPRESSION_NODE_FACTORY_TYPE); break;
                  case LINK_REFERENCED_BY_STATEMENT_NODE_ID: readUULink(in, aType, LINK_REFERENCED_BY_STATEMENT_NODE_INDEX, MIRStatementNode.LINK_REFERENCED_EXPRESSION_NODE_INDEX); break;
                  default: readVoid(in, aType);
                  }
               }
            }
            catch (ClassCastException e) {}

            aType = in.readByte();
            }
        }
}

/*
 * Models a branching node that owns one condition expression node and a collection of further
 * expression nodes, both held as back-linked slots in the inherited links array. The condition
 * sits in slot 16 and is mirrored by slot 9 on the expression node. The collection sits in slot
 * 17, and each member points back through its own slot 10. A static metaclass registers both links
 * under their stream IDs, and the private writeObject/readObject pair streams them as ID-tagged
 * elements ended by a -1 byte.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRBranchingNode extends MIRParserNode {

    /**
     * nbLinks is one more than 17, the highest slot this class uses.
     */
    public static final byte nbAttributes = 10;
    public static final byte nbLinks = 18;

    static final byte LINK_CONDITION_EXPRESSION_NODE_FACTORY_TYPE = -1;

    /**
     * readObject dispatches on this ID, so it must equal the ID that writeObject passes for slot
     * 16.
     */
    public static final short LINK_CONDITION_EXPRESSION_NODE_ID = 268;

    public static final byte LINK_CONDITION_EXPRESSION_NODE_INDEX = 16;

    static final byte LINK_EXPRESSION_NODE_FACTORY_TYPE = 0;

    public static final short LINK_EXPRESSION_NODE_ID = 269;

    public static final byte LINK_EXPRESSION_NODE_INDEX = 17;

    public MIRBranchingNode() {
        // Both constructors call init() first; the copy constructor then copies through the
        // inherited setFrom.
        init();
    }

    public MIRBranchingNode(MIRBranchingNode source) {
        init();
        setFrom(source);
    }

    public Object clone() {
        // The copy is built by init() followed by setFrom(this).
        return new MIRBranchingNode(this);
    }

    public short getElementType() {
        return 103;
    }

    public boolean equals(Object obj) {
        // An argument that is not a branching node fails the cast and yields false; otherwise the
        // comparison is left to the inherited finalEquals.
        try {
            return finalEquals((MIRBranchingNode) obj);
        } catch(ClassCastException e) {
            return false;
        }
    }

    public final boolean addConditionExpressionNode(MIRExpressionNode newConditionExpressionNode) {
        // Links only when this node has no condition and the expression node's slot 9 is empty, so
        // neither end can hold two partners. Both ends are set together so either side can reach
        // the other; if either slot is taken, nothing changes and false is returned.
        if((links[16] == null) && (newConditionExpressionNode.links[9] == null)) {
            links[16] = newConditionExpressionNode;
            newConditionExpressionNode.links[9] = this;
            return true;
        } else
            return false;
    }

    public final MIRExpressionNode getConditionExpressionNode() {
        return (MIRExpressionNode) (links[16]);
    }

    /**
     * The expression node's slot 9 is cleared through slot 16 before slot 16 itself, because the
     * reverse order would lose the only reference to the other end.
     */
    public final boolean removeConditionExpressionNode() {
        if(links[16] == null)
            return false;
        else {
            ((MIRObject) links[16]).links[9] = null;
            links[16] = null;
            return true;
        }
    }

    public final boolean addExpressionNode(MIRExpressionNode newExpressionNode) {
        // Called on the expression node, passing its back slot 10, this node's collection slot 17
        // and factory type 0, the same values readObject uses for this link.
        return newExpressionNode.addUNLink((byte) 10, (byte) 17, (byte) 0, this);
    }

    public final int getExpressionNodeCount() {
        // An empty slot 17 means no collection exists yet, so the count is zero.
        return (links[17] == null) ?
            0 : ((MIRCollection) (links[17])).size();
    }

    public final boolean containsExpressionNode(MIRExpressionNode expressionNode) {
        if(links[17] == null)
            return false;
        else
            return ((MIRCollection) (links[17])).contains(expressionNode);
    }

    public final MIRExpressionNode getExpressionNode(String name) {
        return (links[17] == null) ?
            null : (MIRExpressionNode) (((MIRCollection) (links[17])).get(name));
    }

    public final MIRIterator getExpressionNodeIterator() {
        // With no collection, callers get an empty MIRNullIterator; otherwise they get a read-only
        // iterator.
        return (links[17] == null) ?
            new MIRNullIterator(null) : ((MIRCollection) (links[17])).readOnlyIterator();
    }

    public final MIRExpressionNode.ByPosition getExpressionNodeByPosition() {
        return (links[17] == null) ?
            new MIRExpressionNode.ByPosition() : new MIRExpressionNode.ByPosition((MIRCollection) (links[17]));
    }

    public final boolean removeExpressionNode(MIRExpressionNode expressionNode) {
        // Mirrors the add: this node's slot 17 and the member's back slot 10.
        return removeNULink((byte) 17, (byte) 10, expressionNode);
    }

    public final void removeExpressionNodes() {
        if(links[17] != null)
            removeAllNULink((byte) 17, (byte) 10);
    }

    /**
     * Element type 103 matches getElementType, and the counts 0 and 2 match the attributes and
     * links registered in the static block below.
     */
    protected static MIRMetaClass metaClass =
        new MIRMetaClass(MIRParserNode.metaClass,
                         (short) 103,
                         false,
                         0,
                         2);

    static {
        // Slot 16 must stay equal to LINK_CONDITION_EXPRESSION_NODE_INDEX and to the literal 16
        // used by the condition accessors.
        new MIRMetaLink(metaClass,
                        16,
                        LINK_CONDITION_EXPRESSION_NODE_ID,
                        "Condition",
                        true,
                        (byte) 3,
                        LINK_CONDITION_EXPRESSION_NODE_FACTORY_TYPE,
                        (short) 113,
                        (short) 294);

        new MIRMetaLink(metaClass,
                        17,
                        LINK_EXPRESSION_NODE_ID,
                        "",
                        false,
                        (byte) 3,
                        LINK_EXPRESSION_NODE_FACTORY_TYPE,
                        (short) 113,
                        (short) 295);

        // Runs last, once both links are registered.
        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }

    public MIRMetaClass getMetaClass() {
        return metaClass;
    }

    public void resolvePlaceholder(MIRObject placeholder) {
        super.resolvePlaceholder(placeholder);
        MIRBranchingNode original = ((MIRBranchingNode) placeholder);

    }

    private static final long serialVersionUID = 8911830864055010903L;

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Writes the condition link, then the expression node collection, each tagged with its
        // stream ID, then -1, which readObject treats as the end marker.
        writeULink(out, LINK_CONDITION_EXPRESSION_NODE_ID, (MIRObject) (links[16]));

        writeNLink(out, LINK_EXPRESSION_NODE_ID, (MIRCollection) (links[17]));
        out.writeByte(-1);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Each element is a type byte followed by a short ID, read until the -1 marker. Known link
        // IDs are restored with their back slots: 9 for the condition, 10 for collection members.
        // Unknown IDs are consumed by readVoid so the stream stays aligned, and a
        // ClassCastException on one element skips only that element.
        byte elementType = in.readByte();

        while(elementType != -1) {
            short elementID = in.readShort();
            try {
                // element types 13 and 14 carry links, all others carry attribute values
                if(elementType == 13 || elementType == 14) {
                    switch(elementID) {
                        case LINK_CONDITION_EXPRESSION_NODE_ID:
                            readUULink(in, elementType, LINK_CONDITION_EXPRESSION_NODE_INDEX,
                                  (byte) 9);
                            break;
                        case LINK_EXPRESSION_NODE_ID:
                            readNULink(in, elementType, LINK_EXPRESSION_NODE_INDEX,
                                  LINK_EXPRESSION_NODE_FACTORY_TYPE,
                                  (byte) 10);
                            break;

                        default:
                            readVoid(in, elementType);
                    }
                } else {
                    switch(elementID) {
                        default:
                            readVoid(in, elementType);
                    }
                }
            } catch(ClassCastException e) {
            }

            elementType = in.readByte();
        }
    }

}

package MITI.sdk;

/**
 * Describes one end of a link between two element types. Its reverse is the other end of the same
 * link, declared by the destination class with the id this end names.
 * <p>
 * Types: 2 is the end held by a part, pointing at its owning parent; 3 the parent's end, holding
 * the composite parts; 0 and 1 are the two ends of a plain association. An end is unary (the
 * slot holds one MIRObject) exactly when its factory type is -1; otherwise the slot holds the
 * MIRCollection that {@link MIRLinkFactory#create(byte)} makes for that factory type.
 */
public class MIRMetaLink extends MIRMetaClass.Member
{
    String name;
    boolean unary;
    byte type;
    byte linkFactoryType;
    short destinationElementType;
    short reverseLinkId;
    MIRMetaLink reverse;
    MIRMetaLink qualifiedLink;
    MIRMetaLink[] qualifierLinks;

    /**
     * Registers this end in its owner's links slot and in the table by id, and pairs it with its
     * reverse if that end is already registered.
     *
     * @param name the role prefix of the link name, often ""
     */
    MIRMetaLink(MIRMetaClass owner, int index, short id, String name, boolean unary, byte type, byte linkFactoryType,
                short destinationElementType, short reverseLinkId)
    {
        owner.links[index] = this;
        metaLinks[id] = this;
        this.owner = owner;
        this.index = (byte) index;
        this.id = id;
        this.name = name;
        this.unary = unary;
        this.type = type;
        this.linkFactoryType = linkFactoryType;
        this.destinationElementType = destinationElementType;
        this.reverseLinkId = reverseLinkId;
        reverse = metaLinks[reverseLinkId];
        if (reverse != null) reverse.reverse = this;
    }

    /**
     * @return the role prefix followed by the short name of the destination element type, e.g.
     *         "PrimaryCandidateKey"; the typed accessors of the link carry this name
     */
    public final String getName()
    {
        return name + MIRElementType.getName(destinationElementType);
    }

    public final boolean isUnary()
    {
        return unary;
    }

    public final byte getType()
    {
        return type;
    }

    public final byte getLinkFactoryType()
    {
        return linkFactoryType;
    }

    /**
     * Returns the other end of the link. The destination class declares it, so that class is
     * initialized here if it has not been yet.
     */
    public final MIRMetaLink getReverse()
    {
        if (reverse == null) MIRElementType.getJavaClass(destinationElementType, true);
        return reverse;
    }

    /**
     * Indexed by link id; the length bounds the valid ids.
     */
    private static MIRMetaLink[] metaLinks = new MIRMetaLink[375];
}

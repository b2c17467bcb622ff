package MITI.sdk;

/**
 * Names one link between two objects, so that a validation message can point at a link rather
 * than at an object.
 */
public class MIRDefaultLink
{
    private final MIRObject from;
    private final MIRMetaLink metaLink;
    private final MIRObject to;

    /**
     * @param linkId the id of a meta-link of <code>from</code>'s class
     */
    public MIRDefaultLink(MIRObject from, short linkId, MIRObject to)
    {
        this.from = from;
        this.metaLink = from.getMetaClass().getLinkByID(linkId);
        this.to = to;
    }

    /**
     * e.g. <code>ForeignKey "FK_1" -Attribute-&gt; Attribute "id"</code>
     */
    public String toString()
    {
        return MIRValidation.describe(from) + " -" + metaLink.getName() + "-> " + MIRValidation.describe(to);
    }
}

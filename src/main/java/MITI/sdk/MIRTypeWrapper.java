package MITI.sdk;

/**
 * Wraps the raw value of an attribute whose values have a meaning of their own (an enumeration, a
 * date, a mime type): {@link MIRMetaAttribute#wrap(Object)} builds one through the public
 * <code>(MIRMetaAttribute, Object)</code> constructor of the class the attribute names.
 */
public interface MIRTypeWrapper
{
    /**
     * @return the raw value, boxed as the attribute's physical type (a Byte for a byte attribute),
     *         so that it can be handed to the attribute's setter
     */
    Object get();

    /**
     * Sets the raw value.
     *
     * @return false if the value is refused
     */
    boolean set(Object value);

    /**
     * @return the value as the repository spells it
     */
    String toCppString();

    /**
     * Sets the value from the repository spelling.
     *
     * @return false if the text is not understood
     */
    boolean setCppString(String text);
}

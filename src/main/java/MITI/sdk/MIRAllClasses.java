package MITI.sdk;

/**
 * Creates metamodel objects from their element type.
 */
public class MIRAllClasses
{
    /**
     * @return a new, empty object of the class of that element type, or null if the element type is
     *         abstract or has no class
     */
    public static MIRObject createMIRObject(short elementType)
    {
        Class javaClass = MIRElementType.getJavaClass(elementType);
        if (javaClass == null || java.lang.reflect.Modifier.isAbstract(javaClass.getModifiers())) return null;
        try
        {
            return (MIRObject) javaClass.getConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("cannot create a " + javaClass.getName(), e);
        }
    }
}

package MITI.util;

/**
 * Helpers shared by the SDK classes.
 */
public class MIR
{
    /**
     * Returns the class of the values that the setter of an attribute of the given physical type
     * takes: the primitive class for a boxed type name, the named class otherwise.
     *
     * @param physicalType a class name such as "java.lang.Byte" or "java.lang.String"
     * @throws ClassNotFoundException if no class has that name
     */
    public static Class getPrimitiveClass(String physicalType) throws ClassNotFoundException
    {
        switch (physicalType)
        {
        case "java.lang.Boolean":
            return Boolean.TYPE;
        case "java.lang.Byte":
            return Byte.TYPE;
        case "java.lang.Short":
            return Short.TYPE;
        case "java.lang.Integer":
            return Integer.TYPE;
        case "java.lang.Long":
            return Long.TYPE;
        case "java.lang.Float":
            return Float.TYPE;
        case "java.lang.Double":
            return Double.TYPE;
        case "java.lang.Character":
            return Character.TYPE;
        default:
            return Class.forName(physicalType);
        }
    }
}

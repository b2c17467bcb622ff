package MITI.sdk;

import MITI.util.MIR;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Describes an attribute of a ModelElement object.
 */
public class MIRMetaAttribute extends MIRMetaClass.Member {

  String name;

  boolean monovalued;
  String physicalType;
  String wrapperType;
  Class wrapperTypeJavaClass;
  Constructor wrapperTypeConstructor;
  
  Method getCountMethod;
  Method addMethod;
  Method setMethod;
  Method getMethod;
  Method removeMethod;
  Method getIteratorMethod;
  Method getCollectionMethod;
  
  /**
   * Registers this attribute in the owner's attributes slot and in the global table by ID before
   * any reflection runs. A failed accessor lookup is swallowed, so the fields not yet filled stay
   * null.
   */
  MIRMetaAttribute(MIRMetaClass owner, int index, short ID, String name, boolean monovalued, String physicalType, String wrapperType) {
    owner.attributes[index] = this;
    metaAttributes[ID] = this;
    this.owner = owner;
    this.index = (byte)index;
    this.id = ID;
    this.name = name;
    this.monovalued = monovalued;
    this.physicalType = physicalType;
    this.wrapperType = wrapperType;
    Method m = null;
    
    try {
      // Primitive or declared class of the value; used as the parameter type when looking up the
      // set and add methods.
      Class pClass = MIR.getPrimitiveClass(physicalType);
      if (wrapperType != null) {
        wrapperTypeJavaClass = classForName(wrapperType);
        if (objectClass == null) objectClass = classForName("java.lang.Object");
        // getConstructor needs exact parameter types, so the wrapper must declare a public
        // constructor taking this meta-attribute's runtime class and Object.
        wrapperTypeConstructor = wrapperTypeJavaClass.getConstructor(new Class[]{ this.getClass(), objectClass });
      }

      Class javaClass = owner.getJavaClass();
      if (monovalued) {
        getMethod = javaClass.getMethod("get" + name, (Class[])null);
        // A mono-valued attribute with no setter still resolves; isReadOnly then reports true.
        try {
          setMethod = javaClass.getMethod("set" + name, pClass);
        } catch (NoSuchMethodException nsme) {
        }
      } else {
        // Multi-valued accessors take an int position; each of these is required, and the first
        // one missing ends all further lookups.
        getCountMethod = javaClass.getMethod("get" + name + "Count", (Class[])null);
        getMethod = javaClass.getMethod("get" + name, Integer.TYPE);
        removeMethod = javaClass.getMethod("remove" + name, Integer.TYPE);
        if (stringClass == null) stringClass = classForName("java.lang.String");
        getIteratorMethod = javaClass.getMethod("get" + name + "Iterator");
        getCollectionMethod = javaClass.getMethod("get" + name + "Collection", (Class[])null);
        // add and set must both exist; if either is absent, both are cleared so the attribute
        // reads as read-only.
        try {
          addMethod = javaClass.getMethod("add" + name, Integer.TYPE, pClass);
          setMethod = javaClass.getMethod("set" + name, Integer.TYPE, pClass);
        } catch (NoSuchMethodException nsme) {
          addMethod = null;
          setMethod = null;
        }
      }
    } catch (NoSuchMethodException nsme) {
    } catch (SecurityException se) {
    } catch (ClassNotFoundException cnfe) {
    }
  }

  void checkInvariant() {
  }
  
  /**
   * Return the name of the Attribute.
   */
  public final String getName() {
    return name;
  }

  /**
   * Return the cardinality of the Attribute, true for mono-valued attributes, false for composite attributes.
   */
  public final boolean isMonovalued() {
    return monovalued;
  }

  public final boolean isReadOnly() {
    // True when no usable setter was found during construction.
    return setMethod == null;
  }
  
  /**
   * Return the Java type of this Attribute.  The
   * {@link #unwrap(java.lang.Object) unwrap()} method can be applied in order to
   * convert an object of this type into its actual value.  For primitive Java
   * types (<code>"int"</code>, <code>"boolean"</code>, etc),
   * no conversion will be actually needed.
   *
   * @see #unwrap(java.lang.Object)
   */
  public final String getPhysicalType() {
    return physicalType;
  }
  
  /**
   * Return the Java type that is use to wrap object of this type, or
   * <code>null</code> if no wrapping is required.
   */
  public final String getWrapperType() {
    return wrapperType;
  }
  
  /**
   * Return the Java Class object corresponding to the wrapper type of this attribute, or
   * <code>null</code> if the attribute is not type wrapped.
   *
   * @see MIRTypeWrapper
   */
  public final Class getWrapperTypeJavaClass() {
    return wrapperTypeJavaClass;
  }
  
  /**
   * Wrap the specified value and return the resulting wrapper object.  If the attribute is not type wrapped, the specified
   * value is returned unchanged.
   */
  public final Object wrap(Object value) {
    if (wrapperType == null) return value;
    try {
      // The wrapper receives this meta-attribute and the raw value.
      return wrapperTypeConstructor.newInstance(new Object[]{this, value});
    } catch(InvocationTargetException ite) {
      // The wrapper constructor's own exception propagates to the caller instead of the reflection
      // wrapper.
      throw (RuntimeException)ite.getTargetException();
    } catch (IllegalAccessException iae) {
    } catch (InstantiationException ie) {
    }
    // an IllegalAccess or Instantiation exception yields no wrapper
    return null;
  }

  /**
   * Convert a value corresponding to this type into its actual value.  If the
   * value is an instance of the {@link MIRTypeWrapper} interface, the
   * actual value will be returned, otherwise the object is returned unchanged.
   */
  public static Object unwrap(Object wrapper) {
    if (wrapper instanceof MIRTypeWrapper)
      return ((MIRTypeWrapper)wrapper).get();
    return wrapper;
  }

  /**
   * Return the meta attribute associated with the specified attribute type.
   */
  public static MIRMetaAttribute getByAttributeType(short ID) {
    // ID must lie in 0..226, or the array access throws; an ID that was never registered yields
    // null.
    return metaAttributes[ID];
  }

  /**
   * Lazily resolved and shared by all instances.
   */
  static Class objectClass;
  static Class stringClass;

  // returns the class object for the given class
  // wraps exception class not found by no class def found error
  static Class classForName(String className) {
    try {
      // Rethrown as an Error, so callers need not declare the checked exception.
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
    }
  }

  /**
   * Indexed by attribute ID; the length bounds the valid IDs.
   */
  static private MIRMetaAttribute[] metaAttributes = new MIRMetaAttribute[227];

}

package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRTree;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

/* MIRArgument
 */
public class MIRArgument extends MIRModelObject
{
// global attributes

  public static final byte nbAttributes = (byte) 14;

// global links

  public static final byte nbLinks = (byte) 14;

// local attributes

/* 11 */ public static final short ATTR_POSITION_ID = (short) 3;
/* 11 */ public static final byte ATTR_POSITION_INDEX = (byte) 11;
/* 11 */ protected transient short aPosition = (short) 0;
/* 12 */ public static final short ATTR_DEFAULT_VALUE_ID = (short) 1;
/* 12 */ public static final byte ATTR_DEFAULT_VALUE_INDEX = (byte) 12;
/* 12 */ protected transient String aDefaultValue = "";
/* 13 */ public static final short ATTR_KIND_ID = (short) 2;
/* 13 */ public static final byte ATTR_KIND_INDEX = (byte) 13;
/* 13 */ protected transient byte aKind = (byte) 0;

// local links

  static final byte LINK_OPERATION_FACTORY_TYPE = (byte) -1;
/* 11 */ public static final short LINK_OPERATION_ID = (short) 3;
/* 11 */ public static final byte LINK_OPERATION_INDEX = (byte) 11;


  /**
   * ID constants key entries in the serialized stream, and INDEX constants pick slots in links.
   * Changing an ID stops streams written earlier from mapping onto that field.
   */
  static final byte LINK_TYPE_FACTORY_TYPE = (byte) -1;
/* 12 */ public static final short LINK_TYPE_ID = (short) 4;
/* 12 */ public static final byte LINK_TYPE_INDEX = (byte) 12;


  static final byte LINK_PARAMETERIZED_CLASS_FACTORY_TYPE = (byte) -1;
/* 13 */ public static final short LINK_PARAMETERIZED_CLASS_ID = (short) 5;
/* 13 */ public static final byte LINK_PARAMETERIZED_CLASS_INDEX = (byte) 13;


/** Default constructor.
 */
  public MIRArgument() { init(); }

/** Copy constructor.
 *  @param _source
 *	    source object to copy.
 *  @exception java.lang.NullPointerException
 *	    if source is null
 */
  public MIRArgument(MIRArgument _source) { init(); setFrom(_source); }

  public Object clone() { return new MIRArgument(this); }

  public short getElementType() { return 24; }

  public void setFrom(MIRObject _source)
  {
    // Inherited state is copied first. The casts below throw ClassCastException if _source is not
    // a MIRArgument.
    super.setFrom(_source);
    aPosition = ((MIRArgument) _source).aPosition;
    aDefaultValue = ((MIRArgument) _source).aDefaultValue;
    aKind = ((MIRArgument) _source).aKind;
  }

  public final boolean finalEquals(MIRArgument _source)
  {
    if (_source == null) return false;
    if (aPosition != _source.aPosition) return false;
    // aDefaultValue is never null here: it starts as "", the setter maps null to "", and
    // readObject resets it to "" before reading.
    if (!aDefaultValue.equals(_source.aDefaultValue)) return false;
    if (aKind != _source.aKind) return false;
    return super.finalEquals(_source);
  }

  public boolean equals(Object _source)
  {
    try {
      // Null reaches finalEquals and gives false. Any other type fails the cast and also gives
      // false.
      return finalEquals((MIRArgument) _source);
    } catch (ClassCastException _ex) {
    }
    return false;
  }
/**
 *
 * @param  _value
 *           the position of the argument in relation to other arguments of the
 *           operation
 */
  public final void setPosition(short _value) { aPosition = _value; }

/**
 *
 * @return  the position of the argument in relation to other arguments of the
 *          operation
 */
  public final short getPosition() { return aPosition; }
/**
 *
 * @param  _value
 *           the default value of the argument
 */
  public final void setDefaultValue(String _value) { aDefaultValue = (_value == null) ? "" : _value; }

/**
 *
 * @return  the default value of the argument
 */
  public final String getDefaultValue() { return aDefaultValue; }
/**
 *
 * @param  _value
 *           the kind of the argument
 */
  public final void setKind(byte _value) { aKind = _value; }

/**
 *
 * @return  the kind of the argument
 */
  public final byte getKind() { return aKind; }
/**
 * Adds/Sets <i>_operation</i> in the "Operation" role.
 * @param _operation
 *	    The object to use for the link.
 * @return <i>true</i> if the operation was performed successfully,
 * 		<i>false</i> otherwise.
 * @see #getOperation
 * @see #removeOperation
 */
  public final boolean addOperation(MIROperation _operation)
  { return addUNLink(LINK_OPERATION_INDEX, (byte) 14, (byte) 2, _operation); }

/**
 * Gets the "Operation" single valued role.
 * @return 	The related object.
 * @see #addOperation
 * @see #removeOperation
 */
  public final MIROperation getOperation()
  { return (MIROperation) links[LINK_OPERATION_INDEX]; }

/**
 * Removes the "Operation" single valued role.
 * @return <i>true</i> if the removal occurred successfully,
 * 		<i>false</i> otherwise.
 * @see #addOperation
 * @see #getOperation
 */
  public final boolean removeOperation()
  {
    // Nothing changes when no operation is linked. Otherwise this argument also leaves the
    // operation's collection in slot 14, the same slot addOperation passes.
    if (links[LINK_OPERATION_INDEX] == null) return false;
    ((MIRCollection) ((MIRObject) links[LINK_OPERATION_INDEX]).links[14]).remove(this);
    links[LINK_OPERATION_INDEX] = null;
    return true;
  }

/**
 * Adds/Sets <i>_type</i> in the "Type" role.
 * @param _type
 *	    The object to use for the link.
 * @return <i>true</i> if the operation was performed successfully,
 * 		<i>false</i> otherwise.
 * @see #getType
 * @see #removeType
 */
  public final boolean addType(MIRType _type)
  { return addUNLink(LINK_TYPE_INDEX, (byte) 13, (byte) 4, _type); }

/**
 * Gets the "Type" single valued role.
 * @return 	The related object.
 * @see #addType
 * @see #removeType
 */
  public final MIRType getType()
  { return (MIRType) links[LINK_TYPE_INDEX]; }

/**
 * Removes the "Type" single valued role.
 * @return <i>true</i> if the removal occurred successfully,
 * 		<i>false</i> otherwise.
 * @see #addType
 * @see #getType
 */
  public final boolean removeType()
  {
    // Same as removeOperation, using the type's slot 13.
    if (links[LINK_TYPE_INDEX] == null) return false;
    ((MIRCollection) ((MIRObject) links[LINK_TYPE_INDEX]).links[13]).remove(this);
    links[LINK_TYPE_INDEX] = null;
    return true;
  }

/**
 * Adds/Sets <i>_parameterizedClass</i> in the "Parameterized" role.
 * @param _parameterizedClass
 *	    The object to use for the link.
 * @return <i>true</i> if the operation was performed successfully,
 * 		<i>false</i> otherwise.
 * @see #getParameterizedClass
 * @see #removeParameterizedClass
 */
  public final boolean addParameterizedClass(MIRClass _parameterizedClass)
  { return addUNLink(LINK_PARAMETERIZED_CLASS_INDEX, (byte) 25, (byte) 2, _parameterizedClass); }

/**
 * Gets the "Parameterized" single valued role.
 * @return 	The related object.
 * @see #addParameterizedClass
 * @see #removeParameterizedClass
 */
  public final MIRClass getParameterizedClass()
  { return (MIRClass) links[LINK_PARAMETERIZED_CLASS_INDEX]; }

/**
 * Removes the "Parameterized" single valued role.
 * @return <i>true</i> if the removal occurred successfully,
 * 		<i>false</i> otherwise.
 * @see #addParameterizedClass
 * @see #getParameterizedClass
 */
  public final boolean removeParameterizedClass()
  {
    // Same as removeOperation, using the class's slot 25.
    if (links[LINK_PARAMETERIZED_CLASS_INDEX] == null) return false;
    ((MIRCollection) ((MIRObject) links[LINK_PARAMETERIZED_CLASS_INDEX]).links[25]).remove(this);
    links[LINK_PARAMETERIZED_CLASS_INDEX] = null;
    return true;
  }

  boolean validateClass(int _severityMask, Log _validationLog)
  {
    boolean ret = true;

    // The inherited result replaces the initial true. A missing Type link then logs one error and
    // forces false.
    ret = super.validateClass(_severityMask, _validationLog);

    if (getType() == null) {
			MIRValidation.addError(_validationLog, this, "valid.ARGUMENT_TO_TYPE");
      ret = false;
    }

    return ret;
  }

  static protected MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short) 24, false, 3, 3);

  static
  {
/*11*/new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID, "Position", true, "java.lang.Short", null);
/*12*/new MIRMetaAttribute(metaClass, ATTR_DEFAULT_VALUE_INDEX, ATTR_DEFAULT_VALUE_ID, "DefaultValue", true, "java.lang.String", null);
/*13*/new MIRMetaAttribute(metaClass, ATTR_KIND_INDEX, ATTR_KIND_ID, "Kind", true, "java.lang.Byte", "MITI.sdk.MIRArgumentType");
/*11*/new MIRMetaLink(metaClass, LINK_OPERATION_INDEX, LINK_OPERATION_ID, "", true, (byte) 2, LINK_OPERATION_FACTORY_TYPE, (short) 23, (short) 192);
/*12*/new MIRMetaLink(metaClass, LINK_TYPE_INDEX, LINK_TYPE_ID, "", true, (byte) 0, LINK_TYPE_FACTORY_TYPE, (short) 3, (short) 248);
/*13*/new MIRMetaLink(metaClass, LINK_PARAMETERIZED_CLASS_INDEX, LINK_PARAMETERIZED_CLASS_ID, "Parameterized", true, (byte) 2, LINK_PARAMETERIZED_CLASS_FACTORY_TYPE, (short) 13, (short) 39);
    metaClass.init();
  }

  public static MIRMetaClass staticGetMetaClass() { return metaClass; }
  public MIRMetaClass getMetaClass() { return metaClass; }
  // for Serialization support
  static final private long serialVersionUID = 8911830864055010824L;

  public static class ByPosition extends MIRTree
  {
    public ByPosition() { super(); }
    public ByPosition(ByPosition _c) { super(_c); }
    public ByPosition(Collection _c) { this(); for (Object o : _c) add(o); }
    public Object clone() { return new ByPosition(this); }
    /**
     * Order is position, then name, then UUID, so two distinct arguments tie only when their UUIDs
     * are equal.
     */
    public int compare(Object _o1, Object _o2)
    {
      int s;
      // Both shorts are promoted to int, so the difference stays within -65535..65535 and cannot
      // overflow. Positions 2 and 5 give -3.
      if ((s = ((MIRArgument) _o1).getPosition() - ((MIRArgument) _o2).getPosition()) != 0) return s;
      if ((s = ((MIRArgument) _o1).getName().compareTo(((MIRArgument) _o2).getName())) != 0) return s;
      return ((MIRObject) _o1).getUUID() < ((MIRObject) _o2).getUUID() ? -1 : (((MIRObject) _o1).getUUID() == ((MIRObject) _o2).getUUID() ? 0 : 1);
    }
    /**
     * Only the position is matched against the key's short value. Position 4 against key 7 gives
     * -3.
     */
    public int compareToKey(Object _o1, Object _o2) { return (((MIRArgument) _o1).getPosition() - ((Number) _o2).shortValue()); }
  }
  /**
   * Returns the name of this property or feature suitable for display in a user interface.
   * @return The name of the element.
   */
  public String getDisplayName() {
  	// Position 2 gives "arg2"; the object's name plays no part.
  	return "arg" + getPosition();
  }
  /**
   * Completes the information for a placeholder object.
   * @param placeholder	the placeholder that this full element replaces.
   **/
  public void resolvePlaceholder(MIRObject placeholder)
  {
   super.resolvePlaceholder(placeholder);
   MIRArgument anObject = (MIRArgument) placeholder;
  }
  /**
   * Only the Type link is written, though readObject also accepts Operation and ParameterizedClass
   * entries. The final -1 byte is what readObject's loop stops on.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
 // Attributes
/* 11*/  writeShort(out, ATTR_POSITION_ID, aPosition, (short) 0);
/* 12*/  writeString(out, ATTR_DEFAULT_VALUE_ID, aDefaultValue, "");
/* 13*/  writeByte(out, ATTR_KIND_ID, aKind, (byte) 0);
// Links
/* 12*/  writeULink(out, LINK_TYPE_ID, (MIRObject) links[LINK_TYPE_INDEX]);
 // End
    out.writeByte((byte) -1);
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Deserialization does not run the initializers of transient fields, so aDefaultValue would
    // stay null when the stream has no DefaultValue entry. aPosition and aKind already get their
    // initial 0.
    aDefaultValue = "";
    byte t;
    for (t = in.readByte(); t != (byte) -1; t = in.readByte()) {
      short i = in.readShort();
      // A ClassCastException on one entry drops only that entry, and reading goes on with the next
      // tag.
      try {
        // Tags 13 and 14 mark link entries and any other tag an attribute, so one id can mean
        // either. For example, 3 is both Position and the Operation link.
        if (t != 13 && t != 14) switch (i) {
/* 11*/  case ATTR_POSITION_ID: aPosition = (short) readInteger(in, t); break;
/* 12*/  case ATTR_DEFAULT_VALUE_ID: aDefaultValue = readString(in, t); break;
/* 13*/  case ATTR_KIND_ID: aKind = (byte) readInteger(in, t); break;
          // Attribute ids not known here are passed to readVoid.
          default: readVoid(in, t);
        } else switch (i) {
/* 11*/  case LINK_OPERATION_ID: readUNLink(in, t, LINK_OPERATION_INDEX, (byte) 14, (byte) 2); break;
/* 12*/  case LINK_TYPE_ID: readUNLink(in, t, LINK_TYPE_INDEX, (byte) 13, (byte) 4); break;
/* 13*/  case LINK_PARAMETERIZED_CLASS_ID: readUNLink(in, t, LINK_PARAMETERIZED_CLASS_INDEX, (byte) 25, (byte) 2); break;
          default: readVoid(in, t);
        }
      } catch (ClassCastException _cce) {
      }
    }
  }
}

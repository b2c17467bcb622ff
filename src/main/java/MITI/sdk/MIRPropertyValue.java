/*
 * Models a value attached to an element for one property type: a string value and a short
 * position, plus links to the property type and to the element. Links are made through addUNLink
 * and undone by clearing the local slot and removing this object from the target's collection, so
 * each add and remove pair must use the same target index. A static meta class registers the two
 * attributes and two links before init. Custom writeObject and readObject carry the transient
 * fields as tagged records ended by a -1 byte. Values sort by property type then position, or in
 * ByPosition by position, name and UUID.
 */
package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRTree;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Default implementation class for PropertyValue
 */
public class MIRPropertyValue 
		extends MIRObject
{
  /**
   * Attribute indices 3 and 4 sit below nbAttributes of 5, and link indices 0 and 1 below nbLinks
   * of 2; the link indices address the links array and also name the slots registered in the
   * static block.
   */
  public static final byte nbAttributes  = 5, 
                           ATTR_VALUE_INDEX = 3, 
                           ATTR_POSITION_INDEX = 4, 
                           nbLinks = 2, 
                           LINK_PROPERTY_TYPE_INDEX = 0, 
                           LINK_ELEMENT_INDEX = 1;

  /**
   * Ids written ahead of each serialized record and matched again in readObject's switches to
   * route a record to its field or link.
   */
  public static final short ATTR_VALUE_ID          = 0x91,
                            ATTR_POSITION_ID       = 0x90,
                            LINK_PROPERTY_TYPE_ID = 0xDE,
                            LINK_ELEMENT_ID        = 0xDF;

  private static final long serialVersionUID = 8911830864055010871L;

  public MIRPropertyValue() 
  {
  	super();
  	init();
  }

  /**
   * Copy constructor: init runs first, then setFrom copies the inherited state along with value
   * and position.
   */
  public MIRPropertyValue(MIRPropertyValue a_source) 
  {
  	super();
  	init();
  	setFrom(a_source);
  }

  public Object clone()
  {
    return new MIRPropertyValue(this);
  }

  public short getElementType()
  {
    return 71;
  }

  public static class MIRPropertyValueComparator
  		implements Comparator
  {
    /**
     * Property types decide only when both sides have one; a missing type on either side, or a
     * tie, falls back to the position difference, e.g. positions 3 and 5 give -2. Subtracting two
     * shorts cannot overflow an int.
     */
    public int compare(Object a_left, Object a_right)
    {
      MIRPropertyValue left = (MIRPropertyValue) a_left;
      MIRPropertyValue right = (MIRPropertyValue) a_right;
  
      MIRPropertyType ptl = left.getPropertyType();
      MIRPropertyType ptr = right.getPropertyType();
  
      int result = 0;
  
      if (ptl != null && ptr != null)
      {
        result = new MIRPropertyType.MIRPropertyTypeComparator().compare(ptl, ptr);
        if (result != 0)
          return result;
      }
  
      return left.getPosition() - right.getPosition();
    }
  }

  public void setFrom(MIRObject a_source)
  {
    super.setFrom(a_source);

    // The cast throws ClassCastException when a_source is not a MIRPropertyValue.
    aValue = ((MIRPropertyValue)a_source).aValue;
    aPosition = ((MIRPropertyValue)a_source).aPosition;
  }

  public final boolean finalEquals(MIRPropertyValue a_object)
  {
    // The cast in equals passes null through, so this check is what makes equals(null) return
    // false.
    if (a_object == null)
      return false;

    // aValue starts as "" and setValue maps null to "", so calling equals on it here does not meet
    // null.
    return
      aValue.equals(a_object.aValue) &&
      aPosition == a_object.aPosition &&
      super.finalEquals(a_object);
  }

  public boolean equals(Object a_object)
  {
    try
    {
      // Any argument that is not a MIRPropertyValue makes the cast throw, which is reported as
      // false.
      return finalEquals((MIRPropertyValue)a_object);
    }
    catch (ClassCastException e)
    {
      return false;
    }
  }

  /**
   * Transient, so default serialization skips it; writeObject and readObject carry it as the
   * ATTR_VALUE_ID record.
   */
  protected transient String aValue = "";

  public final void setValue(String a_value)
  {
  	// null is stored as "" to keep the field non-null.
  	if (a_value == null)
  	  aValue = "";
  	else
  		aValue = a_value;
  }

  public final String getValue()
  {
    return aValue;
  }

  protected transient short aPosition = (short) 0;

  public final void setPosition(short a_value)
  {
  	aPosition = a_value;
  }

  public final short getPosition()
  {
    return aPosition;
  }

  /**
   * Tree of property values ordered by position, then name, then UUID, so two values sharing a
   * position and name still get separate places when their UUIDs differ.
   */
  public static class ByPosition
      extends MIRTree
  {
    public ByPosition()
    {
      super();
    }
    public ByPosition(ByPosition source)
    {
      super(source);
    }
    /** Builds a tree holding all elements of the given collection. */
    public ByPosition(Collection source)
    {
    	// Elements go in one by one through add, so the tree order comes from compare, not from
    	// the source collection's order.
    	this();
    	Iterator iterator = source.iterator();
    	while (iterator.hasNext())
    	  add(iterator.next());
    }

    public Object clone()
    {
      return new ByPosition(this);
    }

    public int compare(Object elem1, Object elem2)
    {
    	MIRPropertyValue propertyValue1 = (MIRPropertyValue) elem1;
    	MIRPropertyValue propertyValue2 = (MIRPropertyValue) elem2;

    	int result = propertyValue1.getPosition() - propertyValue2.getPosition();
    	if (result != 0)
        return result;

    	// getName is taken from the property type, or "" when none is linked.
    	result = propertyValue1.getName().compareTo(propertyValue2.getName());
    	if (result != 0)
        return result;

      // UUIDs are compared explicitly rather than subtracted, giving -1, 0 or 1.
      return propertyValue1.getUUID() < propertyValue2.getUUID() ? -1 :
  	         propertyValue1.getUUID() == propertyValue2.getUUID() ? 0 : 1;
    }

    public int compareToKey(Object element, Object key)
    {
  		// The key must be a Number and is matched on position only, e.g. key Short 4 against an
  		// element at position 4 gives 0, so any element at that position matches.
  		return ((MIRPropertyValue) element).getPosition() - ((Number) key).shortValue();
    }
  }

  static final byte 
                           LINK_PROPERTY_TYPE_FACTORY_TYPE = -1;
  /**
   * The byte 24 is the index of the collection in the property type's links that
   * removePropertyType later removes this object from.
   */
  public final boolean addPropertyType(MIRPropertyType a_value)
  {
  	return addUNLink(LINK_PROPERTY_TYPE_INDEX, 
  	                 (byte) 24, 
  	                 (byte) 0, 
  	                 a_value);
  }

  public final MIRPropertyType getPropertyType()
  {
    return (MIRPropertyType) links[LINK_PROPERTY_TYPE_INDEX];
  }
  
  public final boolean removePropertyType()
  {
    // Returns false when no property type is linked.
    if (links[LINK_PROPERTY_TYPE_INDEX] == null)
      return false;
    ((MIRCollection) (((MIRObject) links[LINK_PROPERTY_TYPE_INDEX]).links[24])).remove(this);
    links[LINK_PROPERTY_TYPE_INDEX] = null;
    return true;
  }

  static final byte 
                           LINK_ELEMENT_FACTORY_TYPE = -1;
  public final boolean addElement(MIRElement a_value)
  {
  	// The byte 1 is the index of the element's links collection that removeElement later removes
  	// this object from.
  	return addUNLink(LINK_ELEMENT_INDEX, 
  	                 (byte) 1, 
  	                 (byte) 0, 
  	                 a_value);
  }

  public final MIRElement getElement()
  {
    return (MIRElement) links[LINK_ELEMENT_INDEX];
  }
  
  public final boolean removeElement()
  {
    if (links[LINK_ELEMENT_INDEX] == null)
      return false;
    ((MIRCollection) (((MIRObject) links[LINK_ELEMENT_INDEX]).links[1])).remove(this);
    links[LINK_ELEMENT_INDEX] = null;
    return true;
  }

  boolean validateClass(int a_options, Log a_log)
  {
    boolean result = super.validateClass(a_options, a_log);

    // A missing property type is an error and skips the scope check, which needs it.
    if (getPropertyType() == null)
    {
      MIRValidation.addError(a_log, this, "valid.PROPERTY_VALUE_TO_PROPERTY_TYPE");
      result = false;
    }
    else
    {
      // Maps the property type's scope to a Java class; a linked element that is not an instance
      // of it is a scope mismatch, while an unlinked element passes.
      Class propertyTypeClass = MIRElementType.getJavaClass(getPropertyType().getPropertyElementTypeScope().getScope());
      MIRElement element = getElement();
      if (element != null && 
          !propertyTypeClass.isInstance(element))
      {
        MIRValidation.addError(a_log, this, "valid.PROPERTY_VALUE_SCOPE_MISMATCH");
        result = false;
      }
    }
    
    return result;
  }

  public String getDisplayName()
  {
    MIRPropertyType propertyType = getPropertyType();
    return propertyType == null ? "" : propertyType.getDisplayName();
  }
  /**
   * Name and display name both come from the property type, and are "" without one.
   */
  public String getName()
  {
    MIRPropertyType propertyType = getPropertyType();
    return propertyType == null ? "" : propertyType.getName();
  }
  /**
   * Always throws: the name is derived from the property type and cannot be set here.
   */
  public void setName()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Built on MIRObject's meta class with type 71, matching getElementType; the last two arguments,
   * 2 and 2, match the two attributes and two links registered below.
   */
  protected static MIRMetaClass metaClass = 
    new MIRMetaClass(MIRObject.metaClass, (short) 71, false, 2, 2);

  static
  {
  	new MIRMetaAttribute(metaClass, ATTR_VALUE_INDEX, ATTR_VALUE_ID, "Value", true, "java.lang.String", null);
  	new MIRMetaAttribute(metaClass, ATTR_POSITION_INDEX, ATTR_POSITION_ID, "Position", true, "java.lang.Short", null);
  	new MIRMetaLink(metaClass, LINK_PROPERTY_TYPE_INDEX, LINK_PROPERTY_TYPE_ID, "", true, 
  	                (byte) 0, LINK_PROPERTY_TYPE_FACTORY_TYPE,
  	                (short) 70, (short) 221);
  	new MIRMetaLink(metaClass, LINK_ELEMENT_INDEX, LINK_ELEMENT_ID, "", true, 
  	                (byte) 2, LINK_ELEMENT_FACTORY_TYPE,
  	                (short) 0, (short) 103);

    // init runs after every attribute and link is registered.
    metaClass.init();
  }

  /**
   * Returns MetaClass.
   */
  public static MIRMetaClass staticGetMetaClass()
  {
    return metaClass;
  }

  public MIRMetaClass getMetaClass()
  {
    return metaClass;
  }

  /**
   * Complete deserialized Element.
   */
  public void resolvePlaceholder(MIRObject a_link)
  {
  	super.resolvePlaceholder(a_link);
  	MIRPropertyValue graphicElement = (MIRPropertyValue) a_link;
  }

  private void writeObject(ObjectOutputStream out) throws IOException 
  {
    // type stays -1 and is written last as the end marker that stops readObject's loop.
    byte type = -1;
    
    writeString(out, 
                ATTR_VALUE_ID, 
                getValue(), "");
    writeShort(out, 
               ATTR_POSITION_ID, 
               getPosition(), (short) 0);
    // The property type link is the only link record this method writes.
    writeULink(out, LINK_PROPERTY_TYPE_ID, (MIRObject) getPropertyType());
    
    out.writeByte(type);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException 
  {
    byte type;
    short id;

    // Resets the value to "" so it keeps the default when the stream holds no ATTR_VALUE_ID
    // record.
    aValue = "";
    type = in.readByte();
    // Each record is a type byte, a short id and a payload; a type of -1 ends the object.
    while (type != -1)
    {
      id = in.readShort();
      
      try
      {
        switch (type) 
        {
          // Types 0xD and 0xE are link records routed by id; every other type is an attribute
          // record.
          case 0xD :
          case 0xE :
            switch (id)
            {
              case LINK_PROPERTY_TYPE_ID :
                readUNLink(in, type, 
                           LINK_PROPERTY_TYPE_INDEX, (byte) 24, (byte) 0);
                break;
              case LINK_ELEMENT_ID :
                readUNLink(in, type, 
                           LINK_ELEMENT_INDEX, (byte) 1, (byte) 0);
                break;
              
                // Link ids not known here are passed to readVoid.
                default :          readVoid(in, type);            break;
            }
            break;
          default :             
            switch(id)
            {
              case ATTR_VALUE_ID :
                aValue = readString(in, type);
                break;
              case ATTR_POSITION_ID :
                // Read as an integer and narrowed to short.
                aPosition = (short) (int) readInteger(in, type);
                break;
              default :          readVoid(in, type);            break;
            }
        }
      }
      catch(ClassCastException e){}
      
      // A ClassCastException inside a record is swallowed and the loop goes on with the next type
      // byte.
      type = in.readByte();
    }
  }
}

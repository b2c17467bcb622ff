/*
 * Models a realization relationship that links a realization class and a specification class, each
 * in a link slot placed after MIRRelationship's links. Adding goes through addUNLink with the
 * index of the target class's collection; removing takes this object out of that collection and
 * clears the slot. The display name joins the two class names with an underscore. The meta class
 * registers both links, and serialization writes only the end marker while reading still accepts
 * records for both link ids.
 */
package MITI.sdk;

import MITI.util.MIRCollection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Default implementation class for Realization
 */
public class MIRRealization 
		extends MIRRelationship
{
  /**
   * MIRRelationship declares nbLinks of 13, so the two new links take indices 13 and 14 and
   * nbLinks becomes 15; nbAttributes stays at the parent's 11.
   */
  public static final byte nbAttributes  = 11, 
                           nbLinks = 15, 
                           LINK_REALIZATION_CLASS_INDEX = 13, 
                           LINK_SPECIFICATION_CLASS_INDEX = 14;

  public static final short LINK_REALIZATION_CLASS_ID = 0xE0,
                            LINK_SPECIFICATION_CLASS_ID = 0xE1;

  private static final long serialVersionUID = 8911830864055010841L;

  public MIRRealization() 
  {
  	super();
  	init();
  }

  public MIRRealization(MIRRealization a_source) 
  {
  	super();
  	init();
  	setFrom(a_source);
  }

  public Object clone()
  {
    return new MIRRealization(this);
  }

  public short getElementType()
  {
    return 41;
  }

  /**
   * A failed cast is reported as false; null passes the cast and goes to the inherited
   * finalEquals.
   */
  public boolean equals(Object a_object)
  {
    try
    {
      return finalEquals((MIRRealization)a_object);
    }
    catch (ClassCastException e)
    {
      return false;
    }
  }

  static final byte 
                           LINK_REALIZATION_CLASS_FACTORY_TYPE = -1;
  public final boolean addRealizationClass(MIRClass a_value)
  {
  	// The byte 29 is the index of the collection in the linked class's links that
  	// removeRealizationClass later removes this object from.
  	return addUNLink(LINK_REALIZATION_CLASS_INDEX, 
  	                 (byte) 29, 
  	                 (byte) 0, 
  	                 a_value);
  }

  public final MIRClass getRealizationClass()
  {
    return (MIRClass) links[LINK_REALIZATION_CLASS_INDEX];
  }
  
  public final boolean removeRealizationClass()
  {
    // Returns false when no realization class is linked; otherwise removes this object from
    // links[29] of that class, matching addRealizationClass.
    if (links[LINK_REALIZATION_CLASS_INDEX] == null)
      return false;
    ((MIRCollection) (((MIRObject) links[LINK_REALIZATION_CLASS_INDEX]).links[29])).remove(this);
    links[LINK_REALIZATION_CLASS_INDEX] = null;
    return true;
  }

  static final byte 
                           LINK_SPECIFICATION_CLASS_FACTORY_TYPE = -1;
  public final boolean addSpecificationClass(MIRClass a_value)
  {
  	// The byte 32 is the index of the linked class's collection used again by
  	// removeSpecificationClass.
  	return addUNLink(LINK_SPECIFICATION_CLASS_INDEX, 
  	                 (byte) 32, 
  	                 (byte) 0, 
  	                 a_value);
  }

  public final MIRClass getSpecificationClass()
  {
    return (MIRClass) links[LINK_SPECIFICATION_CLASS_INDEX];
  }
  
  public final boolean removeSpecificationClass()
  {
    // Returns false when nothing is linked; otherwise removes this object from links[32] of that
    // class, matching addSpecificationClass.
    if (links[LINK_SPECIFICATION_CLASS_INDEX] == null)
      return false;
    ((MIRCollection) (((MIRObject) links[LINK_SPECIFICATION_CLASS_INDEX]).links[32])).remove(this);
    links[LINK_SPECIFICATION_CLASS_INDEX] = null;
    return true;
  }

  /**
   * The last two arguments, 0 and 2, match no attributes and two links registered below; type 41
   * matches getElementType.
   */
  protected static MIRMetaClass metaClass = 
    new MIRMetaClass(MIRRelationship.metaClass, (short) 41, false, 0, 2);

  static
  {
  	new MIRMetaLink(metaClass, LINK_REALIZATION_CLASS_INDEX, LINK_REALIZATION_CLASS_ID, "Realization", true, 
  	                (byte) 1, LINK_REALIZATION_CLASS_FACTORY_TYPE,
  	                (short) 13, (short) 44);
  	new MIRMetaLink(metaClass, LINK_SPECIFICATION_CLASS_INDEX, LINK_SPECIFICATION_CLASS_ID, "Specification", true, 
  	                (byte) 1, LINK_SPECIFICATION_CLASS_FACTORY_TYPE,
  	                (short) 13, (short) 47);

    // init runs after both links are registered.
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

  public String getDisplayName()
  {
  	// With specification "Order" and realization "OrderImpl" the result is "Order_OrderImpl"; with
  	// neither linked it is just "_".
  	StringBuffer buffer = new StringBuffer(30);
  	
  	if (getSpecificationClass() != null)
  	  buffer.append(getSpecificationClass().getName());
  	buffer.append("_");
  	if (getRealizationClass() != null)
  	  buffer.append(getRealizationClass().getName());
  	
  	return buffer.toString();
  }

  /**
   * Complete deserialized Element.
   */
  public void resolvePlaceholder(MIRObject a_link)
  {
  	super.resolvePlaceholder(a_link);
  	MIRRealization graphicElement = (MIRRealization) a_link;
  }

  private void writeObject(ObjectOutputStream out) throws IOException 
  {
    byte type = -1;
    
    // Writes only the -1 end marker.
    out.writeByte(type);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException 
  {
    byte type;
    short id;

    // Reads type-byte and short-id records until -1; link records of type 0xD or 0xE for the two
    // ids fill the slots with the same target indices the add methods use, and all other records
    // go to readVoid.
    type = in.readByte();
    while (type != -1)
    {
      id = in.readShort();
      
      try
      {
        switch (type) 
        {
          case 0xD :
          case 0xE :
            switch (id)
            {
              case LINK_REALIZATION_CLASS_ID :
                readUNLink(in, type, 
                           LINK_REALIZATION_CLASS_INDEX, (byte) 29, (byte) 0);
                break;
              case LINK_SPECIFICATION_CLASS_ID :
                readUNLink(in, type, 
                           LINK_SPECIFICATION_CLASS_INDEX, (byte) 32, (byte) 0);
                break;
              
                default :          readVoid(in, type);            break;
            }
            break;
          default :             
            switch(id)
            {
              default :          readVoid(in, type);            break;
            }
        }
      }
      catch(ClassCastException e){}
      
      // A ClassCastException within a record is swallowed before reading the next type byte.
      type = in.readByte();
    }
  }
}

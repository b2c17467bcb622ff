/*
 * Abstract base for relationship elements that adds no attributes or links to MIRModelElement. It
 * fixes element type 15 and registers a meta class with no new members. Serialization writes only
 * the -1 end marker, and reading hands each record to readVoid.
 */
package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Default implementation class for Relationship
 */
public abstract class MIRRelationship 
		extends MIRModelElement
{
  /**
   * MIRRealization places its own links at indices 13 and 14, right after this count.
   */
  public static final byte nbAttributes  = 11, 
                           nbLinks = 13;

  private static final long serialVersionUID = 8911830864055010815L;

  public MIRRelationship() 
  {
  	super();
  	init();
  }

  public short getElementType()
  {
    return 15;
  }

  /**
   * Passes true as the third argument where the concrete classes shown here pass false.
   */
  protected static MIRMetaClass metaClass = 
    new MIRMetaClass(MIRModelElement.metaClass, (short) 15, true, 0, 0);

  static
  {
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
  	MIRRelationship graphicElement = (MIRRelationship) a_link;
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

    // Each record goes to readVoid until a -1 type byte.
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
      
      type = in.readByte();
    }
  }
}

/*
 * Defines a record file schema element that adds no attributes or links of its own to
 * MIRDataPackage. It fixes element type 143, supplies a copy constructor and clone, and registers
 * a meta class with no new members. Serialization writes only the -1 end marker, and reading
 * passes every record to readVoid until that marker.
 */
package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Default implementation class for RecordFileSchema
 */
public class MIRRecordFileSchema 
		extends MIRDataPackage
{
  public static final byte nbAttributes  = 12, 
                           nbLinks = 14;

  private static final long serialVersionUID = 8911830864055010943L;

  public MIRRecordFileSchema() 
  {
  	super();
  	init();
  }

  public MIRRecordFileSchema(MIRRecordFileSchema a_source) 
  {
  	super();
  	init();
  	// init runs first, then setFrom copies the inherited state.
  	setFrom(a_source);
  }

  public Object clone()
  {
    return new MIRRecordFileSchema(this);
  }

  public short getElementType()
  {
    return 143;
  }

  public boolean equals(Object a_object)
  {
    try
    {
      // A failed cast is reported as false.
      return finalEquals((MIRRecordFileSchema)a_object);
    }
    catch (ClassCastException e)
    {
      return false;
    }
  }

  /**
   * Type 143 matches getElementType; 0 and 0 mean no attributes or links registered at this level.
   */
  protected static MIRMetaClass metaClass = 
    new MIRMetaClass(MIRDataPackage.metaClass, (short) 143, false, 0, 0);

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
  	MIRRecordFileSchema graphicElement = (MIRRecordFileSchema) a_link;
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

    // Every record's id is read and the record passed to readVoid, link or attribute alike, until
    // a -1 type byte.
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

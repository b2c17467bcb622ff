/*
 * Models the projection of a relationship carrying a line-points string as its one added
 * attribute, at index 16. Copying and equality cover that string along with the inherited state,
 * and the meta class registers it before init. writeObject writes it as a tagged string record
 * ahead of the -1 end marker, and readObject resets it to "" before reading records back.
 */
package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Default implementation class for RelationshipProjection
 */
public class MIRRelationshipProjection 
		extends MIRProjection
{
  /**
   * Index 16 is the last slot below nbAttributes of 17.
   */
  public static final byte nbAttributes  = 17, 
                           ATTR_LINE_POINTS_INDEX = 16, 
                           nbLinks = 2;

  public static final short ATTR_LINE_POINTS_ID          = 0x92;

  private static final long serialVersionUID = 8911830864055010863L;

  public MIRRelationshipProjection() 
  {
  	super();
  	init();
  }

  public MIRRelationshipProjection(MIRRelationshipProjection a_source) 
  {
  	super();
  	init();
  	setFrom(a_source);
  }

  public Object clone()
  {
    return new MIRRelationshipProjection(this);
  }

  public short getElementType()
  {
    return 63;
  }

  public void setFrom(MIRObject a_source)
  {
    super.setFrom(a_source);

    // The cast throws ClassCastException when a_source is not a MIRRelationshipProjection.
    aLinePoints = ((MIRRelationshipProjection)a_source).aLinePoints;
  }

  public final boolean finalEquals(MIRRelationshipProjection a_object)
  {
    // null passes the cast in equals, so this check is what returns false for it.
    if (a_object == null)
      return false;

    // aLinePoints starts as "" and the setter maps null to "", so calling equals on it here does
    // not meet null.
    return
      aLinePoints.equals(a_object.aLinePoints) &&
      super.finalEquals(a_object);
  }

  public boolean equals(Object a_object)
  {
    try
    {
      return finalEquals((MIRRelationshipProjection)a_object);
    }
    catch (ClassCastException e)
    {
      return false;
    }
  }

  /**
   * Transient, so default serialization skips it; it travels as the ATTR_LINE_POINTS_ID record.
   */
  protected transient String aLinePoints = "";

  public final void setLinePoints(String a_value)
  {
  	if (a_value == null)
  	  aLinePoints = "";
  	else
  		aLinePoints = a_value;
  }

  public final String getLinePoints()
  {
    return aLinePoints;
  }

  /**
   * Built on MIRProjection's meta class with type 63; 1 and 0 match the one attribute and no links
   * registered below.
   */
  protected static MIRMetaClass metaClass = 
    new MIRMetaClass(MIRProjection.metaClass, (short) 63, false, 1, 0);

  static
  {
  	new MIRMetaAttribute(metaClass, ATTR_LINE_POINTS_INDEX, ATTR_LINE_POINTS_ID, "LinePoints", true, "java.lang.String", null);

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
  	MIRRelationshipProjection graphicElement = (MIRRelationshipProjection) a_link;
  }

  private void writeObject(ObjectOutputStream out) throws IOException 
  {
    byte type = -1;
    
    // Written with id 0x92 and "" passed as the default value.
    writeString(out, 
                ATTR_LINE_POINTS_ID, 
                this.aLinePoints, "");

    out.writeByte(type);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException 
  {
    byte type;
    short id;

    // Reset so the field stays "" when the stream has no line-points record.
    aLinePoints = "";
    type = in.readByte();
    while (type != -1)
    {
      id = in.readShort();
      
      try
      {
        switch (type) 
        {
          // No link ids are known here, so every link record goes to readVoid.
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
              case ATTR_LINE_POINTS_ID :
                aLinePoints = readString(in, type);
                break;
              default :          readVoid(in, type);            break;
            }
        }
      }
      catch(ClassCastException e){}
      
      // A ClassCastException within a record is swallowed, then the next type byte is read.
      type = in.readByte();
    }
  }
}

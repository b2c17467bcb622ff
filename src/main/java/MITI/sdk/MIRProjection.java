/*
 * Holds the visual settings of a presentation element: background, line and font colors, font
 * name, size and style flags, and an X, Y, width and height box, each as a plain field with a
 * getter and setter. Copying goes through setFrom, which the copy constructor and clone use, and
 * equality goes through finalEquals; both handle this class's fields and also defer to the
 * superclass. A static block registers each field with the shared metaClass under a stream id and
 * a slot index. Java serialization is done by writeObject and readObject, which write and read the
 * transient fields as id-tagged records ended by a -1 byte.
 */
package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRProjection extends MIRPresentationElement {
  // Constructor
  public MIRProjection() {
    super();
    init();
  }

  public MIRProjection(MIRProjection old) {
    super();
    init();
    // setFrom runs after init and the field initializers, so the copied values overwrite whatever
    // defaults they set.
    setFrom(old);
  }

  // This method will make an attribute to attribute copy of old_bo into this
  public void setFrom(MIRObject old_bo) {
    // Inherited attributes are copied first; the casts on the next lines mean an argument that is
    // not a MIRProjection ends in ClassCastException only after those inherited values were
    // already copied.
    super.setFrom(old_bo);
    aBackgroundColor = ((MIRProjection)old_bo).aBackgroundColor;
    aLineColor = ((MIRProjection)old_bo).aLineColor;
    aFontColor = ((MIRProjection)old_bo).aFontColor;
    // String is immutable, so sharing the reference between the two objects is enough for a copy.
    aFontName = ((MIRProjection)old_bo).aFontName;
    aFontSize = ((MIRProjection)old_bo).aFontSize;
    aX = ((MIRProjection)old_bo).aX;
    aY = ((MIRProjection)old_bo).aY;
    aWidth = ((MIRProjection)old_bo).aWidth;
    aHeight = ((MIRProjection)old_bo).aHeight;
    aItalic = ((MIRProjection)old_bo).aItalic;
    aBold = ((MIRProjection)old_bo).aBold;
    aUnderline = ((MIRProjection)old_bo).aUnderline;
    aStrike = ((MIRProjection)old_bo).aStrike;
  }

  // This method will compare each attribute to detect differences
  public final boolean finalEquals(MIRProjection t_mirprojection) {
    // A null argument gives false; equals depends on this because casting null to MIRProjection
    // succeeds.
    if (t_mirprojection==null)
      return false;
    // Primitive fields compare with ==, the font name with String.equals called on this object's
    // name; evaluation stops at the first differing field, and the inherited attributes are
    // checked last through super.finalEquals.
    return ((aBackgroundColor==t_mirprojection.aBackgroundColor)&&
        (aLineColor==t_mirprojection.aLineColor)&&
        (aFontColor==t_mirprojection.aFontColor)&&
        (aFontName.equals(t_mirprojection.aFontName))&&
        (aFontSize==t_mirprojection.aFontSize)&&
        (aX==t_mirprojection.aX)&&
        (aY==t_mirprojection.aY)&&
        (aWidth==t_mirprojection.aWidth)&&
        (aHeight==t_mirprojection.aHeight)&&
        (aItalic==t_mirprojection.aItalic)&&
        (aBold==t_mirprojection.aBold)&&
        (aUnderline==t_mirprojection.aUnderline)&&
        (aStrike==t_mirprojection.aStrike)&&
        (super.finalEquals(t_mirprojection)));
  }

  // Recursive equals method which will accept any subtype of MIRObject and
  // compare each attribute in the hierarchy
  public boolean equals(Object t_mirprojection) {
    try {
      // Any object that is not a MIRProjection or a subclass makes the cast throw and yields
      // false; null passes the cast and is rejected inside finalEquals.
      return finalEquals((MIRProjection)t_mirprojection);
    }
    catch (ClassCastException e) {
      return false;
    }
  }

  public Object clone() {
    // Builds a fresh object through the copy constructor rather than Object.clone, so the copy
    // goes through init and setFrom.
    return new MIRProjection(this);
  }

  /**
   * 0xFFFFFF, all 24 color bits set; default of aBackgroundColor and the default passed when
   * streaming it.
   */
  public final static int MIR_COLOR_WHITE= 16777215;
  /**
   * Zero, so the fields that default to black already hold the right value after deserialization
   * and need no reset in readObject.
   */
  public final static int MIR_COLOR_BLACK= 0;

  public final static byte nbLinks= 2;
  /**
   * The attribute indexes declared here run from 3 to 15, which is 13 slots; this count is one
   * past the last index.
   */
  public final static byte nbAttributes= 16;
  /**
   * Each attribute carries two numbers: the ID tags its record in the stream and in the metaClass
   * registration, and the INDEX is its slot in the metaClass. IDs are not in index order, e.g.
   * background color is id 127 at index 3 while bold is id 128 at index 13.
   */
  public final static short ATTR_BACKGROUND_COLOR_ID= 127;
  public final static byte ATTR_BACKGROUND_COLOR_INDEX= 3;
  /**
   * Transient, so default serialization skips it; writeObject and readObject carry it as a tagged
   * record instead.
   */
  protected transient int aBackgroundColor= MIR_COLOR_WHITE;
  // Methods
  public final void setBackgroundColor(int t_int) {
    aBackgroundColor= t_int;
  }

  public final int getBackgroundColor() {
    return aBackgroundColor;
  }

  public final static short ATTR_LINE_COLOR_ID= 134;
  public final static byte ATTR_LINE_COLOR_INDEX= 4;
  protected transient int aLineColor= MIR_COLOR_BLACK;
  // Methods
  public final void setLineColor(int t_int) {
    aLineColor= t_int;
  }

  public final int getLineColor() {
    return aLineColor;
  }

  public final static short ATTR_FONT_COLOR_ID= 129;
  public final static byte ATTR_FONT_COLOR_INDEX= 5;
  protected transient int aFontColor= MIR_COLOR_BLACK;
  // Methods
  public final void setFontColor(int t_int) {
    aFontColor= t_int;
  }

  public final int getFontColor() {
    return aFontColor;
  }

  public final static short ATTR_FONT_NAME_ID= 130;
  public final static byte ATTR_FONT_NAME_INDEX= 6;
  protected transient String aFontName= "";
  // Methods
  public final void setFontName(String t_string) {
    // Null is stored as the empty string, the same value as the field default, the streaming
    // default and the reset in readObject.
    if (t_string==null)
      aFontName = "";
    else
      aFontName= t_string;
  }

  public final String getFontName() {
    return aFontName;
  }

  public final static short ATTR_FONT_SIZE_ID= 131;
  public final static byte ATTR_FONT_SIZE_INDEX= 7;
  protected transient int aFontSize= 0;
  // Methods
  public final void setFontSize(int t_int) {
    aFontSize= t_int;
  }

  public final int getFontSize() {
    return aFontSize;
  }

  public final static short ATTR_X_ID= 138;
  public final static byte ATTR_X_INDEX= 8;
  protected transient int aX= 0;
  // Methods
  public final void setX(int t_int) {
    aX= t_int;
  }

  public final int getX() {
    return aX;
  }

  public final static short ATTR_Y_ID= 139;
  public final static byte ATTR_Y_INDEX= 9;
  protected transient int aY= 0;
  // Methods
  public final void setY(int t_int) {
    aY= t_int;
  }

  public final int getY() {
    return aY;
  }

  public final static short ATTR_WIDTH_ID= 137;
  public final static byte ATTR_WIDTH_INDEX= 10;
  protected transient int aWidth= 0;
  // Methods
  public final void setWidth(int t_int) {
    aWidth= t_int;
  }

  public final int getWidth() {
    return aWidth;
  }

  public final static short ATTR_HEIGHT_ID= 132;
  public final static byte ATTR_HEIGHT_INDEX= 11;
  protected transient int aHeight= 0;
  // Methods
  public final void setHeight(int t_int) {
    aHeight= t_int;
  }

  public final int getHeight() {
    return aHeight;
  }

  public final static short ATTR_ITALIC_ID= 133;
  public final static byte ATTR_ITALIC_INDEX= 12;
  protected transient boolean aItalic= false;
  // Methods
  public final void setItalic(boolean t_boolean) {
    aItalic= t_boolean;
  }

  public final boolean getItalic() {
    return aItalic;
  }

  public final static short ATTR_BOLD_ID= 128;
  public final static byte ATTR_BOLD_INDEX= 13;
  protected transient boolean aBold= false;
  // Methods
  public final void setBold(boolean t_boolean) {
    aBold= t_boolean;
  }

  public final boolean getBold() {
    return aBold;
  }

  public final static short ATTR_UNDERLINE_ID= 136;
  public final static byte ATTR_UNDERLINE_INDEX= 14;
  protected transient boolean aUnderline= false;
  // Methods
  public final void setUnderline(boolean t_boolean) {
    aUnderline= t_boolean;
  }

  public final boolean getUnderline() {
    return aUnderline;
  }

  public final static short ATTR_STRIKE_ID= 135;
  public final static byte ATTR_STRIKE_INDEX= 15;
  protected transient boolean aStrike= false;
  // Methods
  public final void setStrike(boolean t_boolean) {
    aStrike= t_boolean;
  }

  public final boolean getStrike() {
    return aStrike;
  }

  // All attributes 13
  protected static MIRMetaClass metaClass= new MIRMetaClass(MIRPresentationElement.metaClass,(short)62,false,13,0);
  /**
   * Fixed so that streams written earlier for this class still deserialize; changing it makes
   * ObjectInputStream reject them.
   */
  private static final long serialVersionUID = 8911830864055010862L;

  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  static {
    // Registers each field in the metaClass with its slot index, its stream id, its name and a
    // boxed Java type name; each id literal repeats the matching ATTR_*_ID constant, so the two
    // must change together.
    new MIRMetaAttribute(metaClass,ATTR_BACKGROUND_COLOR_INDEX, (short)127, "BackgroundColor", true,"java.lang.Integer", null);
    new MIRMetaAttribute(metaClass,ATTR_LINE_COLOR_INDEX, (short)134, "LineColor", true,"java.lang.Integer", null);
    new MIRMetaAttribute(metaClass,ATTR_FONT_COLOR_INDEX, (short)129, "FontColor", true,"java.lang.Integer", null);
    new MIRMetaAttribute(metaClass,ATTR_FONT_NAME_INDEX, (short)130, "FontName", true,"java.lang.String", null);
    new MIRMetaAttribute(metaClass,ATTR_FONT_SIZE_INDEX, (short)131, "FontSize", true,"java.lang.Integer", null);
    new MIRMetaAttribute(metaClass,ATTR_X_INDEX, (short)138, "X", true,"java.lang.Integer", null);
    new MIRMetaAttribute(metaClass,ATTR_Y_INDEX, (short)139, "Y", true,"java.lang.Integer", null);
    new MIRMetaAttribute(metaClass,ATTR_WIDTH_INDEX, (short)137, "Width", true,"java.lang.Integer", null);
    new MIRMetaAttribute(metaClass,ATTR_HEIGHT_INDEX, (short)132, "Height", true,"java.lang.Integer", null);
    new MIRMetaAttribute(metaClass,ATTR_ITALIC_INDEX, (short)133, "Italic", true,"java.lang.Boolean", null);
    new MIRMetaAttribute(metaClass,ATTR_BOLD_INDEX, (short)128, "Bold", true,"java.lang.Boolean", null);
    new MIRMetaAttribute(metaClass,ATTR_UNDERLINE_INDEX, (short)136, "Underline", true,"java.lang.Boolean", null);
    new MIRMetaAttribute(metaClass,ATTR_STRIKE_INDEX, (short)135, "Strike", true,"java.lang.Boolean", null);
    // Called after all 13 registrations, the same count that was given when metaClass was built.
    metaClass.init();
  }

  public MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public short getElementType() {
    // The same type code 62 that is passed to the MIRMetaClass constructor.
    return 62;
  }

  // Current class resolvePlaceholder method, call the next level resolveplaceholder method
  public void resolvePlaceholder(MIRObject t_mirobject) {
    // All resolving is left to the superclass; the cast after it still rejects a non-MIRProjection
    // argument with ClassCastException.
    super.resolvePlaceholder(t_mirobject);
    MIRProjection ph = (MIRProjection) t_mirobject;
  }


  private void writeObject(ObjectOutputStream out) throws IOException {
    // stream all attributes with flags and value
    writeInt(out,ATTR_BACKGROUND_COLOR_ID,aBackgroundColor,MIR_COLOR_WHITE);
    writeInt(out,ATTR_LINE_COLOR_ID,aLineColor,MIR_COLOR_BLACK);
    writeInt(out,ATTR_FONT_COLOR_ID,aFontColor,MIR_COLOR_BLACK);
    // The empty string given here is the value setFontName and readObject use in place of null.
    writeString(out,ATTR_FONT_NAME_ID,aFontName,"");
    writeInt(out,ATTR_FONT_SIZE_ID,aFontSize,0);
    writeInt(out,ATTR_X_ID,aX,0);
    writeInt(out,ATTR_Y_ID,aY,0);
    writeInt(out,ATTR_WIDTH_ID,aWidth,0);
    writeInt(out,ATTR_HEIGHT_ID,aHeight,0);
    writeBoolean(out,ATTR_ITALIC_ID,aItalic,false);
    writeBoolean(out,ATTR_BOLD_ID,aBold,false);
    writeBoolean(out,ATTR_UNDERLINE_ID,aUnderline,false);
    writeBoolean(out,ATTR_STRIKE_ID,aStrike,false);

    // End of the streaming
    out.writeByte(-1);
  }

  /**
   * Reads records until the -1 byte that writeObject ends with; each record starts with a tag byte
   * and a short id, and the tag is handed to the read helper along with the stream.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException  {
    // Reset the non-zero defaults before reading the tagged values
    aBackgroundColor= MIR_COLOR_WHITE;
    // Deserialization leaves transient fields at zero, false or null rather than running their
    // initializers; the line and font colors default to black, which is 0, and the other numeric
    // and boolean fields default to 0 and false, so only the background color and the font name
    // need resetting.
    aFontName= "";

    byte i = in.readByte();
    while (i != (byte)-1) {
      short id = in.readShort();
      try {
        // Tags 13 and 14 are skipped whatever the id: the record goes to readVoid and is assigned
        // to no field, e.g. tag 13 with id 127 leaves aBackgroundColor unchanged.
        switch (i) {
        case 13:
        case 14:
        {
          switch(id) {
          default:
            readVoid(in,i);
            break;
          }
          break;
        }

        // Attributes
        default:
          // For any other tag the id picks the field, e.g. id 138 sets aX; ids this class does not
          // declare are passed to readVoid instead of being stored.
          switch(id) {
          case MIRProjection.ATTR_BACKGROUND_COLOR_ID:
            aBackgroundColor= (int)(readInteger(in,i));
            break;
          case MIRProjection.ATTR_LINE_COLOR_ID:
            aLineColor= (int)(readInteger(in,i));
            break;
          case MIRProjection.ATTR_FONT_COLOR_ID:
            aFontColor= (int)(readInteger(in,i));
            break;
          case MIRProjection.ATTR_FONT_NAME_ID:
            aFontName= readString(in,i);
            break;
          case MIRProjection.ATTR_FONT_SIZE_ID:
            aFontSize= (int)(readInteger(in,i));
            break;
          case MIRProjection.ATTR_X_ID:
            aX= (int)(readInteger(in,i));
            break;
          case MIRProjection.ATTR_Y_ID:
            aY= (int)(readInteger(in,i));
            break;
          case MIRProjection.ATTR_WIDTH_ID:
            aWidth= (int)(readInteger(in,i));
            break;
          case MIRProjection.ATTR_HEIGHT_ID:
            aHeight= (int)(readInteger(in,i));
            break;
          case MIRProjection.ATTR_ITALIC_ID:
            aItalic= readBoolean(in,i);
            break;
          case MIRProjection.ATTR_BOLD_ID:
            aBold= readBoolean(in,i);
            break;
          case MIRProjection.ATTR_UNDERLINE_ID:
            aUnderline= readBoolean(in,i);
            break;
          case MIRProjection.ATTR_STRIKE_ID:
            aStrike= readBoolean(in,i);
            break;
          default:
            readVoid(in,i);
            break;
          }
          break;
        }
      }
      catch (ClassCastException e) {}
      // A ClassCastException raised while handling one record is dropped, leaving that field as it
      // was, and reading continues with the next tag byte.
      i = in.readByte();
    }
  }

}

/*
 * Describes a prompt classifier with a question text and a multiple-selection flag, layered on the
 * inherited classifier attributes. setFrom and finalEquals copy and compare these two fields and
 * also defer to the superclass, and clone goes through the copy constructor. The static block
 * registers both fields in metaClass, and writeObject and readObject stream them as id-tagged
 * records ended by a -1 byte.
 */
package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRPrompt extends MIRClassifier {
  // Constructor
  public MIRPrompt() {
    super();
    init();
  }

  public MIRPrompt(MIRPrompt old) {
    super();
    init();
    setFrom(old);
  }

  // This method will make an attribute to attribute copy of old_bo into this
  public void setFrom(MIRObject old_bo) {
    super.setFrom(old_bo);
    // Inherited attributes are copied first; a non-MIRPrompt argument fails the cast only after
    // that.
    aQuestion = ((MIRPrompt)old_bo).aQuestion;
    aMultipleSelection = ((MIRPrompt)old_bo).aMultipleSelection;
  }

  // This method will compare each attribute to detect differences
  public final boolean finalEquals(MIRPrompt t_mirprompt) {
    // Null yields false, which equals relies on because null passes its cast.
    if (t_mirprompt==null)
      return false;
    // The question compares with String.equals and the flag with ==; inherited attributes are
    // checked last.
    return ((aQuestion.equals(t_mirprompt.aQuestion))&&
        (aMultipleSelection==t_mirprompt.aMultipleSelection)&&
        (super.finalEquals(t_mirprompt)));
  }

  // Recursive equals method which will accept any subtype of MIRObject and
  // compare each attribute in the hierarchy
  public boolean equals(Object t_mirprompt) {
    try {
      // A non-MIRPrompt object makes the cast throw, and the result is false.
      return finalEquals((MIRPrompt)t_mirprompt);
    }
    catch (ClassCastException e) {
      return false;
    }
  }

  public Object clone() {
    return new MIRPrompt(this);
  }

  public final static byte nbLinks= 19;
  /**
   * Indexes 11 and 12 are declared here; this count is one past the last.
   */
  public final static byte nbAttributes= 13;
  public final static short ATTR_QUESTION_ID= 221;
  public final static byte ATTR_QUESTION_INDEX= 11;
  protected transient String aQuestion= "";
  // Methods
  public final void setQuestion(String t_string) {
    // Null becomes the empty string, matching the field default and the default used by
    // writeObject and readObject.
    if (t_string==null)
      aQuestion = "";
    else
      aQuestion= t_string;
  }

  public final String getQuestion() {
    return aQuestion;
  }

  public final static short ATTR_MULTIPLE_SELECTION_ID= 222;
  public final static byte ATTR_MULTIPLE_SELECTION_INDEX= 12;
  protected transient boolean aMultipleSelection= false;
  // Methods
  public final void setMultipleSelection(boolean t_boolean) {
    aMultipleSelection= t_boolean;
  }

  public final boolean getMultipleSelection() {
    return aMultipleSelection;
  }

  // All attributes 2
  protected static MIRMetaClass metaClass= new MIRMetaClass(MIRClassifier.metaClass,(short)148,false,2,0);
  /**
   * Fixed so earlier streams of this class keep deserializing.
   */
  private static final long serialVersionUID = 8911830864055010948L;

  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  static {
    // Ids 221 and 222 repeat the ATTR_*_ID constants and must stay in step with them.
    new MIRMetaAttribute(metaClass,ATTR_QUESTION_INDEX, (short)221, "Question", true,"java.lang.String", null);
    new MIRMetaAttribute(metaClass,ATTR_MULTIPLE_SELECTION_INDEX, (short)222, "MultipleSelection", true,"java.lang.Boolean", null);
    metaClass.init();
  }

  public MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public short getElementType() {
    // Matches the 148 given to the MIRMetaClass constructor.
    return 148;
  }

  // Current class resolvePlaceholder method, call the next level resolveplaceholder method
  public void resolvePlaceholder(MIRObject t_mirobject) {
    super.resolvePlaceholder(t_mirobject);
    MIRPrompt ph = (MIRPrompt) t_mirobject;
  }


  private void writeObject(ObjectOutputStream out) throws IOException {
    // stream all attributes with flags and value
    writeString(out,ATTR_QUESTION_ID,aQuestion,"");
    writeBoolean(out,ATTR_MULTIPLE_SELECTION_ID,aMultipleSelection,false);

    // End of the streaming
    out.writeByte(-1);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException  {
    // Reset the non-zero defaults before reading the tagged values
    aQuestion= "";

    // Only aQuestion is reset above, since deserialization would leave it null, while false is
    // already right for aMultipleSelection.
    byte i = in.readByte();
    while (i != (byte)-1) {
      short id = in.readShort();
      try {
        switch (i) {
        // Tags 13 and 14 are always skipped through readVoid; for other tags, ids 221 and 222 fill
        // the fields and any other id goes to readVoid.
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
          switch(id) {
          case MIRPrompt.ATTR_QUESTION_ID:
            aQuestion= readString(in,i);
            break;
          case MIRPrompt.ATTR_MULTIPLE_SELECTION_ID:
            aMultipleSelection= readBoolean(in,i);
            break;
          default:
            readVoid(in,i);
            break;
          }
          break;
        }
      }
      catch (ClassCastException e) {}
      // A ClassCastException on one record is dropped, and the loop reads the next tag byte.
      i = in.readByte();
    }
  }

}

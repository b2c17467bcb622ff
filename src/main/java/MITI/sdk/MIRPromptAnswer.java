/*
 * Adds no attributes to the inherited structural feature: it supplies its own type code 149 and a
 * metaClass with zero attributes, copies through the inherited setFrom and compares through the
 * inherited finalEquals. Serialization writes only the -1 terminator and reads past any tagged
 * records without keeping them.
 */
package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRPromptAnswer extends MIRStructuralFeature {
  // Constructor
  public MIRPromptAnswer() {
    super();
    init();
  }

  public MIRPromptAnswer(MIRPromptAnswer old) {
    super();
    init();
    // The setFrom called here is the inherited one, since this class declares none.
    setFrom(old);
  }

  // Recursive equals method which will accept any subtype of MIRObject and
  // compare each attribute in the hierarchy
  public boolean equals(Object t_mirpromptanswer) {
    try {
      // The cast turns any non-MIRPromptAnswer object into false; the comparison itself is the
      // inherited finalEquals.
      return finalEquals((MIRPromptAnswer)t_mirpromptanswer);
    }
    catch (ClassCastException e) {
      return false;
    }
  }

  public Object clone() {
    return new MIRPromptAnswer(this);
  }

  public final static byte nbLinks= 16;
  /**
   * No slots are added here; the metaClass below is created with an attribute count of 0.
   */
  public final static byte nbAttributes= 14;
  // All attributes 0
  protected static MIRMetaClass metaClass= new MIRMetaClass(MIRStructuralFeature.metaClass,(short)149,false,0,0);
  private static final long serialVersionUID = 8911830864055010949L;

  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  static {
    metaClass.init();
  }

  public MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public short getElementType() {
    return 149;
  }

  // Current class resolvePlaceholder method, call the next level resolveplaceholder method
  public void resolvePlaceholder(MIRObject t_mirobject) {
    super.resolvePlaceholder(t_mirobject);
    MIRPromptAnswer ph = (MIRPromptAnswer) t_mirobject;
  }


  private void writeObject(ObjectOutputStream out) throws IOException {
    // End of the streaming
    out.writeByte(-1);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException  {
    // Every record goes to readVoid whatever its tag or id, so none changes this object; the loop
    // ends at the -1 byte that writeObject writes.
    byte i = in.readByte();
    while (i != (byte)-1) {
      short id = in.readShort();
      try {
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
          switch(id) {
          default:
            readVoid(in,i);
            break;
          }
          break;
        }
      }
      catch (ClassCastException e) {}
      // A ClassCastException on one record is ignored, and reading goes on with the next tag byte.
      i = in.readByte();
    }
  }

}

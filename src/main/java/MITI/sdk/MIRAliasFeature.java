package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/* MIRAliasFeature
 * A feature standing for another feature. It adds no attributes and no links.
 */
public class MIRAliasFeature extends MIRFeature
{
// global attributes

  public static final byte nbAttributes = (byte) 12;

// global links

  public static final byte nbLinks = (byte) 16;

/** Default constructor.
 */
  public MIRAliasFeature() { init(); }

/** Copy constructor.
 *  @param _source
 *	    source object to copy.
 *  @exception java.lang.NullPointerException
 *	    if source is null
 */
  public MIRAliasFeature(MIRAliasFeature _source) { init(); setFrom(_source); }

  public Object clone() { return new MIRAliasFeature(this); }

  /**
   * Same element type number as metaClass below.
   */
  public short getElementType() { return 102; }

  public boolean equals(Object _source)
  {
    try {
      return finalEquals((MIRAliasFeature) _source);
    } catch (ClassCastException _ex) {
    }
    return false;
  }
  static protected MIRMetaClass metaClass = new MIRMetaClass(MIRFeature.metaClass, (short) 102, false, 0, 0);

  static
  {
    metaClass.init();
  }

  public static MIRMetaClass staticGetMetaClass() { return metaClass; }
  public MIRMetaClass getMetaClass() { return metaClass; }
  // for Serialization support
  static final private long serialVersionUID = 8911830864055010902L;
  /**
   * Completes the information for a placeholder object.
   * @param placeholder	the placeholder that this full element replaces.
   **/
  public void resolvePlaceholder(MIRObject placeholder)
  {
   super.resolvePlaceholder(placeholder);
   MIRAliasFeature anObject = (MIRAliasFeature) placeholder;
  }
  /**
   * There are no local fields, so only the end marker is written.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
 // End
    out.writeByte((byte) -1);
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte t;
    // Every entry goes to readVoid until the -1 end tag, since this class has no attribute or link
    // ids of its own.
    for (t = in.readByte(); t != (byte) -1; t = in.readByte()) {
      short i = in.readShort();
      try {
        if (t != 13 && t != 14) switch (i) {
          default: readVoid(in, t);
        } else switch (i) {
          default: readVoid(in, t);
        }
      } catch (ClassCastException _cce) {
      }
    }
  }
}

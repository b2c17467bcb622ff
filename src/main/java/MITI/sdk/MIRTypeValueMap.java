package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Mapping between source and destination type values.
 */
public class MIRTypeValueMap extends MIRFeatureMap {
  public static final byte nbAttributes = 10;
  public static final byte nbLinks = 7;

  public MIRTypeValueMap() {
    init();
  }

  public MIRTypeValueMap(MIRTypeValueMap src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRTypeValueMap(this);
  }

  public short getElementType() {
    // Must equal the element type given to the meta class below.
    return (short)48;
  }

  public boolean equals(Object obj) {
    try {
      return finalEquals((MIRTypeValueMap)obj);
    } catch(ClassCastException ex) {
      return false;
    }
  }

  /** Meta class of MIRTypeValueMap. */
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRFeatureMap.metaClass, (short)48, false, 0, 0);

  static {
    // Runs after every attribute and link of this class is registered.
    metaClass.init();
  }

  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  public MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    // The cast throws ClassCastException unless the placeholder is a MIRTypeValueMap.
    MIRTypeValueMap object = (MIRTypeValueMap)placeholder;
  }

  private static final long serialVersionUID = 8911830864055010848L;

  private void writeObject(ObjectOutputStream out) throws IOException {
    // end marker
    out.writeByte(-1);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte t = in.readByte();
    while(t != -1) {
      short id = in.readShort();
      try {
        // records tagged 13 or 14 carry links, all others attributes
        if(t == 13 || t == 14) {
          switch(id) {
          default:
            readVoid(in, t);
          }
        } else {
          switch(id) {
          default:
            readVoid(in, t);
          }
        }
      } catch(ClassCastException e) {
        // a record of an unexpected type is skipped
      }
      t = in.readByte();
    }
  }
}

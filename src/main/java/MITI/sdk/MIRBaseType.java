package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A MIRBaseType is a concrete type known by its data type, length and scale, all inherited from
 * MIRConcreteType. It adds no attributes and no links.
 */
public class MIRBaseType extends MIRConcreteType {

  public static final byte nbAttributes = 14;
  public static final byte nbLinks = 19;

  // CONSTRUCTORS

  public MIRBaseType() {
    init();
  }

  public MIRBaseType(MIRBaseType mirObj) {
    init();
    setFrom(mirObj);
  }

  public Object clone() {
    return new MIRBaseType(this);
  }

  public short getElementType() {
    return (short)4;
  }

  public boolean equals(Object _mirObj) {
    try {
      return finalEquals((MIRBaseType)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  /** Meta class of MIRBaseType. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRConcreteType.metaClass, (short)4, false, 0, 0);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRBaseType typedPlaceholder = (MIRBaseType) placeholder;
  }


  static {
    metaClass.init();
  }
  private static final long serialVersionUID = 8911830864055010804L;

  private void writeObject(ObjectOutputStream out) throws IOException {
    // This class adds no attributes or links, so only the end marker is written.
    out.writeByte(-1);
  } // writeObject

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    byte factoryType = in.readByte();
    while(factoryType != -1) {
      in.readShort();
      try {
        readVoid(in, factoryType);
      } catch(ClassCastException e) {
      }
      factoryType = in.readByte();
    } // while
  } // readObject
} // END - MIRBaseType

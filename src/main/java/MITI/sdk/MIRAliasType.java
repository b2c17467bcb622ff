package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A MIRAliasType is a type standing for another name of a type. It adds no attributes and no
 * links.
 */
public class MIRAliasType extends MIRType {

  public static final byte nbAttributes = 11;
  public static final byte nbLinks = 18;

  // CONSTRUCTORS

  public MIRAliasType() {
    init();
  }

  public MIRAliasType(MIRAliasType mirObj) {
    init();
    setFrom(mirObj);
  }

  public Object clone() {
    return new MIRAliasType(this);
  }

  public short getElementType() {
    return (short)6;
  }

  public boolean equals(Object _mirObj) {
    try {
      return finalEquals((MIRAliasType)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals

  /**
   * An alias type has no data type attribute of its own; like MIRClassType, it answers
   * "undefined".
   */
  public String getDataType() {
    return "undefined";
  }


  /** Meta class of MIRAliasType. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRType.metaClass, (short)6, false, 0, 0);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    super.resolvePlaceholder(placeholder);
    MIRAliasType typedPlaceholder = (MIRAliasType) placeholder;
  }


  static {
    metaClass.init();
  }
  private static final long serialVersionUID = 8911830864055010806L;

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
} // END - MIRAliasType

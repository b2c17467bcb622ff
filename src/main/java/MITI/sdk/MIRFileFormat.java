package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

//===============================================================================
/**
 * This class represents a file format.
 */
public class MIRFileFormat extends MIRFormat {
  public static final byte     nbAttributes = 12;
  public static final byte     nbLinks      = 7;

  public static final short    ATTR_LOCATION_ID = 69;
  public static final byte     ATTR_LOCATION_INDEX = 11;

  //--------------------------------
  // Implement MIRObject
  //--------------------------------
  /** Default constructor. */
  public MIRFileFormat() {
    super();
    init();
  }
  
  /** Constructor. */
  public MIRFileFormat(MIRFileFormat aObj) {
    super();
    init();
    setFrom(aObj);
}

  /**
   * Returns a copy of this object made with the copy constructor.
   *
   * @return  a clone of this instance.
   */
  public Object clone() {
    return new MIRFileFormat(this);
  }

  /**
   * Used to differentiate MIMObject at runtime.
   */
  public short getElementType() {
    return 34;
  }

  /** Copies all the fields of the specified object that are not related to the links */
  public void setFrom(MIRObject aObj) {
    super.setFrom(aObj);

    MIRFileFormat obj = (MIRFileFormat) aObj;

    aLocation = obj.aLocation;
  }
  
  public final boolean finalEquals(MIRFileFormat aObj) {
    if (aObj == null) {
      return false;
    } else if (!aLocation.equals(aObj.aLocation)) {
      return false;
    } else {
      return super.finalEquals(aObj);
    }
  }
  
  public boolean equals(Object aObj) {
    try {
      return finalEquals((MIRFileFormat) aObj);
    } catch (ClassCastException e) {
      return false;
    }
  }

  //--------------------------------
  // Implement MIRFileFormat
  //--------------------------------
  /**
   * Location of the file.
   */
  protected transient String aLocation = "";

  /** Field aLocation accessor. */
  public final void setLocation(String aString) {
    if (aString==null) {
      this.aLocation = "";
    } else {
      this.aLocation = aString;
    }
  }
  /** Field aLocation accessor. */
  public final String getLocation() {
    return this.aLocation;
  }

  //--------------------------------
  // Serialization
  //--------------------------------
  /** Meta data class associated with this class */
  protected static MIRMetaClass metaClass = new MIRMetaClass(
    MIRFormat.metaClass,
    (short) 34,
    false,
    1,
    0);
  /**
   * Changing this stops existing streams from being read; its last digits repeat the element type
   * 34.
   */
  private static final long serialVersionUID = 8911830864055010834L;

  static {
    // One attribute and no links are registered, which matches the counts 1 and 0 given to
    // MIRMetaClass.
    new MIRMetaAttribute(metaClass, ATTR_LOCATION_INDEX,        ATTR_LOCATION_ID, "Location",         true,  "java.lang.String",  null);
    metaClass.init();
  }

  /** Returns the static MetaClass */
  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }

  /** Returns the MetaClass for the current object */
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject aObj) {
    super.resolvePlaceholder(aObj);

    MIRFileFormat obj = (MIRFileFormat) aObj;
  }

  /** Serialization method */
  private void writeObject(final ObjectOutputStream stream) throws IOException {
    writeString(stream,  ATTR_LOCATION_ID,          aLocation,          "");
    // end marker
    stream.writeByte(-1);
  }

  /** Deserialization method */
  private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
    // Deserialization does not run this class's field initializers and the field is transient, so
    // without this reset it would stay null; it keeps the empty default when the stream has no
    // location entry.
    aLocation          = "";

    byte linkId = stream.readByte();
    while (linkId != -1) {
      final short index = stream.readShort();
      try {
        // entry types 13 and 14 carry links, all others carry attributes
        if (linkId != 13 && linkId != 14) {
          // Entries are matched by ID, not by position; readVoid consumes any other ID so the next
          // tag is read from the right place.
          if (index==ATTR_LOCATION_ID)         aLocation          = readString(stream, linkId);
          else readVoid(stream, linkId);
        } else readVoid(stream, linkId);
      } catch (ClassCastException e) {
        // entries of an unexpected type are ignored
      }

      linkId = stream.readByte();
    }
  }
}

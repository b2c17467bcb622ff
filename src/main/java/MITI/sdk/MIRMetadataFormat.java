package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public abstract class MIRMetadataFormat extends MIRFormat {

  public static final byte nbAttributes = 11;
  
  public static final byte nbLinks = 8;
  
  static final byte LINK_CONFIGURATION_FORMAT_FACTORY_TYPE = 0;
  public static final short LINK_CONFIGURATION_FORMAT_ID = 370;
  /**
   * Slot in the links array; it must match the index given to the MIRMetaLink below.
   */
  public static final byte LINK_CONFIGURATION_FORMAT_INDEX = 7;
  
  public MIRMetadataFormat() {
    init();
  }

  public short getElementType() {
    // Must equal the ID passed to the metaClass below.
    return 35;
  }

   /**
    * Set the format name.
    */
  public void setFormatType(String aFormatType) {
    // The format type can be set only once: an equal value is accepted, a first value replaces an
    // empty one, and any other change throws.
    if (!this.aFormatType.equals(aFormatType)) {
      if (this.aFormatType.length() == 0)
        this.aFormatType = aFormatType;
      else
        throw new IllegalArgumentException();
    }
  }
  
  /**
   * Add the specified ConfigurationFormat.
   */
  public final boolean addConfigurationFormat(MIRConfigurationFormat configurationFormat) {
    return addNNLink(LINK_CONFIGURATION_FORMAT_INDEX, LINK_CONFIGURATION_FORMAT_FACTORY_TYPE, (byte)8, (byte)0, configurationFormat);
  }
  
  /**
   * Return the number of ConfigurationFormat objects associated with this MetadataFormat object.
   */
  public final int getConfigurationFormatCount() {
    // The link slot stays null until the first add, so every accessor treats null as empty.
    if (links[LINK_CONFIGURATION_FORMAT_INDEX] == null) return 0;
    return ((MIRCollection)links[LINK_CONFIGURATION_FORMAT_INDEX]).size();
  }
  
  /**
   * Return true if the specified ConfigurationFormat object is associated with this
   * MetadataFormat object.
   */
  public final boolean containsConfigurationFormat(MIRConfigurationFormat configurationFormat) {
    if (links[LINK_CONFIGURATION_FORMAT_INDEX] == null) return false;
    return ((MIRCollection)links[LINK_CONFIGURATION_FORMAT_INDEX]).contains(configurationFormat);
  }
  
  /**
   * Retrieve the ConfigurationFormat object having the specified name associated with this 
   * MetadataFormat object.
   */
  public final MIRConfigurationFormat getConfigurationFormat(String key) {
    if (links[LINK_CONFIGURATION_FORMAT_INDEX] == null) return null;
    return (MIRConfigurationFormat)((MIRCollection)links[LINK_CONFIGURATION_FORMAT_INDEX]).get(key);
  }
  
  /**
   * Return a read-only iterator over the ConfigurationFormat objects associated with this
   * MetadataFormat object.
   */
  public final MIRIterator getConfigurationFormatIterator() {
    if (links[LINK_CONFIGURATION_FORMAT_INDEX] == null) return new MIRNullIterator(null);
    return ((MIRCollection)links[LINK_CONFIGURATION_FORMAT_INDEX]).readOnlyIterator();
  }
  
  /**
   * Remove the specified ConfigurationFormat object associated with this MetadataFormat.
   */
  public final boolean removeConfigurationFormat(MIRConfigurationFormat configurationFormat) {
    return removeNNLink(LINK_CONFIGURATION_FORMAT_INDEX, (byte)8, configurationFormat);
  }
  
  /**
   * Remove all the ConfigurationFormat objects associated with this MetadataFormat.
   */
  public final void removeConfigurationFormats() {
    if (links[LINK_CONFIGURATION_FORMAT_INDEX] != null)
      removeAllNNLink(LINK_CONFIGURATION_FORMAT_INDEX, (byte)8);
  }

  /**
   * Static initializers run in textual order: the meta-class is created first, then its link, then
   * init() links qualifiers.
   */
  protected static MIRMetaClass metaClass = 
    new MIRMetaClass(MIRFormat.metaClass, (short)35, true, 0, 1);

  static {
    new MIRMetaLink(metaClass, MIRMetadataFormat.LINK_CONFIGURATION_FORMAT_INDEX, MIRMetadataFormat.LINK_CONFIGURATION_FORMAT_ID,
      "", false, (byte)0, (byte)0, (short)150, (short)369);
  }
  
  static {
    metaClass.init();
  }

  public static MIRMetaClass staticGetMetaClass() {
    return metaClass;
  }
  
  public MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject o) {
    super.resolvePlaceholder(o);
    MIRMetadataFormat e = (MIRMetadataFormat)o;
  }

  private static final long serialVersionUID = 8911830864055010835L;
  
  /**
   * The -1 byte ends the entry list that readObject loops over.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    writeNLink(stream, LINK_CONFIGURATION_FORMAT_ID, (MIRCollection)links[LINK_CONFIGURATION_FORMAT_INDEX]);
    stream.writeByte(-1);
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    byte index;
    short type;
     // Each entry is an index byte followed by a short type, until a -1 index.
     while ((index = stream.readByte()) != -1) {
      type = stream.readShort();
      try {
        // only entries of kind 13 or 14 may carry links; every other entry is skipped
        if (index != 13 && index != 14) {
          readVoid(stream, index);
        } else {
          switch (type) {
            // Only the configuration-format link is restored; other types are read and discarded.
            case LINK_CONFIGURATION_FORMAT_ID: readNNLink(stream, index, LINK_CONFIGURATION_FORMAT_INDEX, LINK_CONFIGURATION_FORMAT_FACTORY_TYPE, (byte)8, (byte)0); break;
            default: readVoid(stream, index);
          }
        }
      } catch (ClassCastException cce) {
        /* ignore, we got the wrong class for the link */
      }
    }
  }

}

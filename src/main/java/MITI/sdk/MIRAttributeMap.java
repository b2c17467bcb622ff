package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Mapping between source and destination attributes.
 */
public class MIRAttributeMap extends MIRFeatureMap {
  public static final byte nbAttributes = 10;
  public static final byte nbLinks = 8;

  // MIRAttributeMap.KeyMap
  static final byte LINK_KEY_MAP_FACTORY_TYPE = 4;
  public static final short LINK_KEY_MAP_ID = 362;
  public static final byte LINK_KEY_MAP_INDEX = 7;

  public MIRAttributeMap() {
    init();
  }

  public MIRAttributeMap(MIRAttributeMap src) {
    init();
    setFrom(src);
  }

  public Object clone() {
    return new MIRAttributeMap(this);
  }

  public short getElementType() {
    // Must equal the element type given to the meta class below.
    return (short)44;
  }

  public boolean equals(Object obj) {
    try {
      return finalEquals((MIRAttributeMap)obj);
    } catch(ClassCastException ex) {
      return false;
    }
  }

  // KeyMap
  public final boolean addKeyMap(MIRKeyMap value) {
    return addNNLink(LINK_KEY_MAP_INDEX, LINK_KEY_MAP_FACTORY_TYPE, (byte)7, (byte)0, value);
  }

  public final int getKeyMapCount() {
    if(links[LINK_KEY_MAP_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_KEY_MAP_INDEX]).size();
  }

  public final boolean containsKeyMap(MIRKeyMap value) {
    return links[LINK_KEY_MAP_INDEX] == null ? false : ((MIRCollection)links[LINK_KEY_MAP_INDEX]).contains(value);
  }

  public final MIRKeyMap getKeyMap(String name) {
    if(links[LINK_KEY_MAP_INDEX] == null) {
      return null;
    }
    return (MIRKeyMap)((MIRCollection)links[LINK_KEY_MAP_INDEX]).get(name);
  }

  public final MIRIterator getKeyMapIterator() {
    if(links[LINK_KEY_MAP_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_KEY_MAP_INDEX]).readOnlyIterator();
  }

  public final boolean removeKeyMap(MIRKeyMap value) {
    return removeNNLink(LINK_KEY_MAP_INDEX, (byte)7, value);
  }

  public final void removeKeyMaps() {
    if(links[LINK_KEY_MAP_INDEX] == null) {
      return;
    }
    removeAllNNLink(LINK_KEY_MAP_INDEX, (byte)7);
  }

  /** Meta class of MIRAttributeMap. */
  protected static MIRMetaClass metaClass = new MIRMetaClass(MIRFeatureMap.metaClass, (short)44, false, 0, 1);

  static {
    // MIRKey and MIRModelObject fix slots 8 and 11 of MIRKeyMap, so slots 5..7, 9 and 10 of the
    // MIRFeatureMap/MIRKeyMap chain need links too: the links whose id is marked chosen fill them.
    // link id 362 chosen: no first-commit class fixes it
    new MIRMetaLink(metaClass, LINK_KEY_MAP_INDEX, LINK_KEY_MAP_ID, "", false, (byte)1, LINK_KEY_MAP_FACTORY_TYPE, (short)43, (short)361);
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
    // The cast throws ClassCastException unless the placeholder is a MIRAttributeMap.
    MIRAttributeMap object = (MIRAttributeMap)placeholder;
  }

  private static final long serialVersionUID = 8911830864055010844L;

  private void writeObject(ObjectOutputStream out) throws IOException {
    // KeyMap is written by the far side.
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
          case LINK_KEY_MAP_ID:
            readNNLink(in, t, LINK_KEY_MAP_INDEX, LINK_KEY_MAP_FACTORY_TYPE, (byte)7, (byte)0);
            break;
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

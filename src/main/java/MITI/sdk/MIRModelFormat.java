/*
 * Models a metadata format element that links to at most one model and to any number of mapping
 * formats, each as source or destination. All links live in slots of the inherited links array.
 * The model link is one-to-one: add and remove set or clear both this slot and slot 13 on the
 * model together. The mapping-format links are kept by inherited many-to-many helpers. A static
 * block registers the three links on the class's metaClass. Custom serialization writes the model
 * link followed by a -1 marker, and reading loops over link records until it meets that marker.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRModelFormat extends MIRMetadataFormat {
   // Methods
   public MIRModelFormat() {
      // The default constructor fixes both the display name and the format type to the MIM media
      // type.
      super();
      init();
      aName = MIRMimeType.toString("application/x-miti-mim");
      aFormatType = "application/x-miti-mim";
   }

   public MIRModelFormat(MIRModelFormat source) {
      // The copy constructor takes its state from source through setFrom. Unlike the default
      // constructor, it does not assign aFormatType itself.
      super();
      init();
      setFrom(source);
   }

   @Override
   public Object clone() {
      // Cloning goes through the copy constructor rather than Object.clone, so links are copied by
      // setFrom.
      MIRModelFormat clone = new MIRModelFormat(this);
      return clone;
   }

   @Override
   public short getElementType() {
      // The value 36 is the same type id given to the metaClass constructor below.
      return 36;
   }

   @Override
   public boolean equals(Object object) {
      // Any argument that is not a MIRModelFormat fails the cast and yields false instead of
      // throwing.
      try {
         return finalEquals((MIRModelFormat)object);
      } catch (ClassCastException e) {
         return false;
      }
   }

   // model (index 13 is the model's link back to its format)
   public final boolean addModel(MIRModel aModel) {
      // Both ends must be free. Re-adding the same model also returns false, because its slot 13
      // already points here. A null aModel throws NullPointerException only when this format has
      // no model yet.
      if ((links[LINK_MODEL_INDEX] != null) || (aModel.links[13] != null)) {
         return false;
      }
      // Setting both sides in one step keeps the link symmetric.
      links[LINK_MODEL_INDEX] = aModel;
      aModel.links[13] = this;
      return true;
   }

   public final MIRModel getModel() {
      // Returns null when no model is attached.
      return (MIRModel)(links[LINK_MODEL_INDEX]);
   }

   public final boolean removeModel() {
      if (links[LINK_MODEL_INDEX] == null) {
         return false;
      }
      ((MIRObject)(links[LINK_MODEL_INDEX])).links[13] = null;
      links[LINK_MODEL_INDEX] = null;
      return true;
   }

   // sourceOfMappingFormat
   public final boolean addSourceOfMappingFormat(MIRMappingFormat aMappingFormat) {
      // Delegates to the inherited many-to-many helper. The byte 9 is the same one passed to
      // removeNNLink and readNNLink for this link.
      return addNNLink(LINK_SOURCE_OF_MAPPING_FORMAT_INDEX, LINK_SOURCE_OF_MAPPING_FORMAT_FACTORY_TYPE, (byte) 9, (byte) 4, aMappingFormat);
   }

   public final int getSourceOfMappingFormatCount() {
      // The slot stays null until a first link is added, so an empty relation counts as 0.
      if (links[LINK_SOURCE_OF_MAPPING_FORMAT_INDEX] == null) {
         return 0;
      }
      return ((MIRCollection)(links[LINK_SOURCE_OF_MAPPING_FORMAT_INDEX])).size();
   }

   public final boolean containsSourceOfMappingFormat(MIRMappingFormat aMappingFormat) {
      if (links[LINK_SOURCE_OF_MAPPING_FORMAT_INDEX] == null) {
         return false;
      }
      return ((MIRCollection)(links[LINK_SOURCE_OF_MAPPING_FORMAT_INDEX])).contains(aMappingFormat);
   }

   public final MIRMappingFormat getSourceOfMappingFormat(String uuid) {
      if (links[LINK_SOURCE_OF_MAPPING_FORMAT_INDEX] == null) {
         return null;
      }
      // Looks the mapping format up by uuid and returns null when none matches or the slot was
      // never filled.
      return (MIRMappingFormat)((MIRCollection)(links[LINK_SOURCE_OF_MAPPING_FORMAT_INDEX])).get(uuid);
   }

   public final MIRIterator getSourceOfMappingFormatIterator() {
      if (links[LINK_SOURCE_OF_MAPPING_FORMAT_INDEX] == null) {
         // An empty iterator is returned instead of null, so callers can loop without a check.
         return new MIRNullIterator(null);
      }
      // The iterator is read-only, so membership changes only through the add and remove methods.
      return ((MIRCollection)(links[LINK_SOURCE_OF_MAPPING_FORMAT_INDEX])).readOnlyIterator();
   }

   public final boolean removeSourceOfMappingFormat(MIRMappingFormat aMappingFormat) {
      return removeNNLink(LINK_SOURCE_OF_MAPPING_FORMAT_INDEX, (byte) 9, aMappingFormat);
   }

   public final void removeSourceOfMappingFormats() {
      // Nothing to clear when the collection was never created.
      if (links[LINK_SOURCE_OF_MAPPING_FORMAT_INDEX] == null) {
         return;
      }
      removeAllNNLink(LINK_SOURCE_OF_MAPPING_FORMAT_INDEX, (byte) 9);
   }

   // destinationOfMappingFormat
   public final boolean addDestinationOfMappingFormat(MIRMappingFormat aMappingFormat) {
      // Mirrors the source link, using byte 10 in place of 9.
      return addNNLink(LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX, LINK_DESTINATION_OF_MAPPING_FORMAT_FACTORY_TYPE, (byte) 10, (byte) 4, aMappingFormat);
   }

   public final int getDestinationOfMappingFormatCount() {
      if (links[LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX] == null) {
         return 0;
      }
      return ((MIRCollection)(links[LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX])).size();
   }

   public final boolean containsDestinationOfMappingFormat(MIRMappingFormat aMappingFormat) {
      if (links[LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX] == null) {
         return false;
      }
      return ((MIRCollection)(links[LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX])).contains(aMappingFormat);
   }

   public final MIRMappingFormat getDestinationOfMappingFormat(String uuid) {
      if (links[LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX] == null) {
         return null;
      }
      return (MIRMappingFormat)((MIRCollection)(links[LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX])).get(uuid);
   }

   public final MIRIterator getDestinationOfMappingFormatIterator() {
      if (links[LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX] == null) {
         return new MIRNullIterator(null);
      }
      return ((MIRCollection)(links[LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX])).readOnlyIterator();
   }

   public final boolean removeDestinationOfMappingFormat(MIRMappingFormat aMappingFormat) {
      return removeNNLink(LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX, (byte) 10, aMappingFormat);
   }

   public final void removeDestinationOfMappingFormats() {
      if (links[LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX] == null) {
         return;
      }
      removeAllNNLink(LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX, (byte) 10);
   }


   // Metadata Management
   public static MIRMetaClass staticGetMetaClass() { return metaClass; }

   public MIRMetaClass getMetaClass() { return metaClass; }

   public void resolvePlaceholder(MIRObject resolution) {
      super.resolvePlaceholder(resolution);
      // The cast throws ClassCastException when the resolution is not a MIRModelFormat.
      MIRModelFormat resolver = (MIRModelFormat)resolution;
   }

   private static final long serialVersionUID = 8911830864055010836L;
   /**
    * The parent metaclass is MIRMetadataFormat's, and the short 36 matches getElementType.
    */
   protected static MIRMetaClass metaClass = new MIRMetaClass(MIRMetadataFormat.metaClass, (short) 36, false, 0, 3);
   static {
         // model link
         new MIRMetaLink(metaClass, MIRModelFormat.LINK_MODEL_INDEX, MIRModelFormat.LINK_MODEL_ID, "", true, (byte) 3, MIRModelFormat.LINK_MODEL_FACTORY_TYPE, (short) 2, (short) 173);
         // sourceOfMappingFormat link
         new MIRMetaLink(metaClass, MIRModelFormat.LINK_SOURCE_OF_MAPPING_FORMAT_INDEX, MIRModelFormat.LINK_SOURCE_OF_MAPPING_FORMAT_ID, "SourceOf", false, (byte) 1, MIRModelFormat.LINK_SOURCE_OF_MAPPING_FORMAT_FACTORY_TYPE, (short) 81, (short) 239);
         // destinationOfMappingFormat link
         new MIRMetaLink(metaClass, MIRModelFormat.LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX, MIRModelFormat.LINK_DESTINATION_OF_MAPPING_FORMAT_ID, "DestinationOf", false, (byte) 1, MIRModelFormat.LINK_DESTINATION_OF_MAPPING_FORMAT_FACTORY_TYPE, (short) 81, (short) 240);
      // init runs only after all three MIRMetaLink entries are attached to metaClass.
      metaClass.init();
   }

   // Serialization
   private void writeObject(ObjectOutputStream oos) throws IOException {
      // The -1 written next is the terminator that readObject's loop stops on.
      writeULink(oos, LINK_MODEL_ID, (MIRObject)(links[LINK_MODEL_INDEX]));
      // end-of-object marker
      oos.writeByte(-1);
   }

   private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
      // The format type is not in the stream, so it is restored as the fixed constant.
      aFormatType = "application/x-miti-mim";
      // Each record starts with a factory byte and then a short type id. For example, a model
      // record is read as its factory byte, then 184.
      byte linkFactory = ois.readByte();
      while (linkFactory != -1) {
         short typeID = ois.readShort();
         try {
            switch (linkFactory) {
            // Only factories 13 and 14 carry links this class understands. Any other factory is
            // consumed by readVoid so the stream stays aligned.
            case 13:
            case 14:
               switch (typeID) {
               case LINK_MODEL_ID:
                  // The model is read as a single link, with slot 13 given as its back-link index
                  // on the other side.
                  readUULink(ois, linkFactory, LINK_MODEL_INDEX, (byte) 13);
                  break;
               case LINK_SOURCE_OF_MAPPING_FORMAT_ID:
                  readNNLink(ois, linkFactory, LINK_SOURCE_OF_MAPPING_FORMAT_INDEX, LINK_SOURCE_OF_MAPPING_FORMAT_FACTORY_TYPE, (byte) 9, (byte) 4);
                  break;
               case LINK_DESTINATION_OF_MAPPING_FORMAT_ID:
                  readNNLink(ois, linkFactory, LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX, LINK_DESTINATION_OF_MAPPING_FORMAT_FACTORY_TYPE, (byte) 10, (byte) 4);
                  break;
               default:
                  // Unknown type ids are skipped with readVoid rather than failing the whole
                  // object.
                  readVoid(ois, linkFactory);
               }
               break;

            default:
               readVoid(ois, linkFactory);
               break;
            }
         } catch (ClassCastException cce) {
            // Link type mismatch, ignore and continue
         }
         // A ClassCastException in a record is swallowed, and reading continues with the next
         // record's factory byte.
         linkFactory = ois.readByte();
      }
   }

   // Links Management
   public static final byte nbAttributes = 11;
   /**
    * The 11 slots span indices 0 to 10, so the links declared here take slots 8, 9 and 10.
    */
   public static final byte nbLinks = 11;
   // model Link identification
   static final byte LINK_MODEL_FACTORY_TYPE = -1;
   /**
    * Ids identify a link in the stream and in MIRMetaLink, while the index is its position in the
    * links array.
    */
   public static final short LINK_MODEL_ID = 184;
   public static final byte LINK_MODEL_INDEX = 8;
   // sourceOfMappingFormat Link identification
   static final byte LINK_SOURCE_OF_MAPPING_FORMAT_FACTORY_TYPE = 0;
   public static final short LINK_SOURCE_OF_MAPPING_FORMAT_ID = 182;
   public static final byte LINK_SOURCE_OF_MAPPING_FORMAT_INDEX = 9;
   // destinationOfMappingFormat Link identification
   static final byte LINK_DESTINATION_OF_MAPPING_FORMAT_FACTORY_TYPE = 0;
   public static final short LINK_DESTINATION_OF_MAPPING_FORMAT_ID = 183;
   public static final byte LINK_DESTINATION_OF_MAPPING_FORMAT_INDEX = 10;

}

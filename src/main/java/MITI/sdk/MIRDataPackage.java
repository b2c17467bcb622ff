package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *	The "dataPackage" class is the ancestor of the package regrouping data-specific
 * elements.
 */
public abstract class MIRDataPackage extends MIRPackage {

   /**
	*	Number of attributes.
	*/
   public static final byte nbAttributes   = 12;
   /**
	*	Number of roles.
	*/
   public static final byte nbLinks        = 14;

   /**
	*	"Direction" is an attribute [194] of the MIR objects.
	*/
   public static final short  ATTR_DIRECTION_ID = 194;
   /**
	*	It is the index 11 in attributes array.
	*/
   public static final byte   ATTR_DIRECTION_INDEX = (byte)11;

   /**
	*	Factory type of role [modelObject].
	*/
   static final byte  LINK_MODEL_OBJECT_FACTORY_TYPE = 4;
   /**
	*	Id of role [modelObject].
	*/
   public static final short  LINK_MODEL_OBJECT_ID = 232;
   /**
	*	Index of role [modelObject] in links array.
	*/
   public static final byte   LINK_MODEL_OBJECT_INDEX = (byte)13;
   
   /**
	*	Constructor.
	*/
   public MIRDataPackage()    { init(); }

   /**
	*	@return the MIR class id of this element.
	*/
   public short getElementType()           { return 141; /* M class id */ }

   /**
	 * Makes a full data copy of the other attribute set on this instance.
	 *
	 * @param object MIRObject
	 */
    public void setFrom(MIRObject object) {
		// The parent fields are copied before the cast. A non-MIRDataPackage argument therefore
		// throws ClassCastException after those fields have already been overwritten.
		super.setFrom(object);
		MIRDataPackage otherObject = (MIRDataPackage) object;
		this.aDirection = otherObject.aDirection;
	}

	/**
	 * Compares the attributes of this class, then those of the parents.
	 *
	 * @param mirdp MIRDataPackage
	 * @return boolean True if all attributes are equals, false even if one is not.
	 */
	public final boolean finalEquals(MIRDataPackage mirdp) {
		// A null argument is never equal.
		if (mirdp == null) return false;

		boolean result = true;
		// Direction is compared first, and the parent attributes only when it matches.
		result = this.aDirection == mirdp.aDirection;
		if (!result) return false;
		else return super.finalEquals(mirdp);
	}

//-----------------------------------------------------------------------------
//
//	Attributes Data Flow
//
//-----------------------------------------------------------------------------

   /**
	* Direction of the data contained in the package.
	* Values should be one in the enumeration MITI.sdk.MIRDirectionType.
	*/
   protected transient byte aDirection = 0;

   /**
	* Set the value of direction.
	*/
   public final void setDirection(byte value) {
		// Any byte is stored; nothing checks it against MIRDirectionType.
		aDirection = value;
   }
   /**
	* Return one value in the enumeration MITI.sdk.MIRDirectionType.
	*/
   public final byte getDirection()           { return aDirection; }

//-----------------------------------------------------------------------------
//
//	Roles methods
//
//-----------------------------------------------------------------------------

  /**
   * Adds a model object to the package.
   * @param modelObject MIRModelObject
   */
  public final boolean addModelObject(MIRModelObject modelObject) {
	  // The call runs on the model object: its slot 4 takes this package, and this package's slot
	  // 13 collection takes the model object, using factory type 4. Slot 4 must match
	  // removeModelObject and readObject.
	  return modelObject.addUNLink((byte) 4, LINK_MODEL_OBJECT_INDEX, LINK_MODEL_OBJECT_FACTORY_TYPE, this);
  }
  /**
   * Returns the number of model objects in the package.
   */
  public final int getModelObjectCount() {
	  // An unset slot counts as an empty package.
	  if (links[LINK_MODEL_OBJECT_INDEX] == null) return 0;
	  return ((MIRCollection) links[LINK_MODEL_OBJECT_INDEX]).size();
  }
  /**
   * Tells whether the package contains the given model object.
   * @param modelObject MIRModelObject
   */
  public final boolean containsModelObject(MIRModelObject modelObject) {
	  if (links[LINK_MODEL_OBJECT_INDEX] == null) return false;
	  return ((MIRCollection) links[LINK_MODEL_OBJECT_INDEX]).contains(modelObject);
  }
  /**
   * Returns the model object of the package with the given key.
   * @param modelObjectID String
   */
  public final MIRModelObject getModelObject(String modelObjectID) {
	  // An unset slot yields null for any key.
	  if (links[LINK_MODEL_OBJECT_INDEX] == null) return null;
	  return (MIRModelObject) ((MIRCollection) links[LINK_MODEL_OBJECT_INDEX]).get(modelObjectID);
  }
  /**
   * Returns a read-only iterator over the model objects of the package.
   */
  public final MIRIterator getModelObjectIterator() {
	  // An unset slot still yields an iterator, never null.
	  if (links[LINK_MODEL_OBJECT_INDEX] == null) return new MIRNullIterator(null);
	  return ((MIRCollection) links[LINK_MODEL_OBJECT_INDEX]).readOnlyIterator();
  }
  /**
   * Removes a model object from the package.
   * @param modelObject MIRModelObject
   */
  public final boolean removeModelObject(MIRModelObject modelObject) {
	  // Slot 4 on the model object side must match addModelObject.
	  return removeNULink(LINK_MODEL_OBJECT_INDEX, (byte) 4, modelObject);
  }

  /**
   * Removes all model objects from the package.
   */
  public final void removeModelObjects() {
	  // With an unset slot there is nothing to remove.
	  if (links[LINK_MODEL_OBJECT_INDEX] == null) return; 
	  removeAllNULink(LINK_MODEL_OBJECT_INDEX, (byte) 4);
  }


//-----------------------------------------------------------------------------
//
//	Static data
//
//-----------------------------------------------------------------------------

   /**
	* The meta-class object which reflects this class.
	*/
   protected static MIRMetaClass metaClass = 
      new MIRMetaClass(MIRPackage.metaClass, (short)141, true, 1, 1);

   /**
	* Declares the attributes and roles of this class in its meta-class.
	*/
   static {
         // Index 11 is the last attribute slot, since nbAttributes is 12.
         new MIRMetaAttribute(metaClass, ATTR_DIRECTION_INDEX, ATTR_DIRECTION_ID, "Direction", true, "java.lang.Byte", "MITI.sdk.MIRDirectionType");
	  // Role : [modelObject] of DataPackage.
      new MIRMetaLink(metaClass, LINK_MODEL_OBJECT_INDEX,                   LINK_MODEL_OBJECT_ID,                  "", 
                      false, (byte)0, LINK_MODEL_OBJECT_FACTORY_TYPE,                   (short)59,                  (short)188);

      // Called only after the attribute and the role are declared on metaClass.
      metaClass.init();
   }

   /**
	* Designate the meta-class object which reflects a given class.
	*/
   public static MIRMetaClass staticGetMetaClass()  { return metaClass; }
   /**
	* Designate the meta-class object which reflects a given class.
	*/
   public MIRMetaClass getMetaClass()               { return metaClass; }

   /**
	* Replace placeholders by the real objects pointed.
	* @param object MIRObject
	*/
   public void resolvePlaceholder(MIRObject object) {
	  super.resolvePlaceholder(object);
      MIRDataPackage otherObject = (MIRDataPackage) object;
   }
   

//-----------------------------------------------------------------------------
//	Serialization methods
//-----------------------------------------------------------------------------

   /**
	* Writes the attributes and traversable links of this class, then the end-of-element flag.
	*/
   private void writeObject(ObjectOutputStream oOut) throws IOException {
      //	Write attributes.
      writeByte(oOut, ATTR_DIRECTION_ID, aDirection, (byte) 0);
      //	Write traversable links.
      writeNLink(oOut, LINK_MODEL_OBJECT_ID,   (MIRCollection) links[LINK_MODEL_OBJECT_INDEX]);
      //	Write end-of-element flag.
      oOut.writeByte(-1);
   }

   /**
	*	Reads the elements written by writeObject until the end-of-element flag.
	*/
   private void readObject(ObjectInputStream iIn) throws IOException, ClassNotFoundException {
      short outsideId;	// Id of a non modifiable element.
	  
      // Read flag for each element.
      byte elementCode = iIn.readByte();
      // Codes and ids are read in pairs until the -1 flag that writeObject writes last. A
      // ClassCastException on one element is swallowed, and reading goes on.
      while (elementCode != -1) {
         outsideId = iIn.readShort();
         try {
            // Codes 13 and 14 flag links, any other code an attribute.
            if (elementCode != 13 && elementCode != 14) {
               switch (outsideId) {
                  case ATTR_DIRECTION_ID :
                     // Narrowed to a byte, so out-of-range numbers wrap: 300 becomes 44.
                     aDirection = (byte)(int)readInteger(iIn, elementCode);
                     break;
                  default :
                     readVoid(iIn, elementCode);
                     break;
               }
            } else {
               switch (outsideId) {
                  case LINK_MODEL_OBJECT_ID :
                     // Uses the same factory type and model-object-side slot 4 as addModelObject.
                     readNULink(iIn, elementCode, LINK_MODEL_OBJECT_INDEX, LINK_MODEL_OBJECT_FACTORY_TYPE, (byte)4);
                     break;
                  default :
                     readVoid(iIn, elementCode);
                     break;
               }
            }
         } catch (ClassCastException e) {
            // Read an old or modified object.
         }
         elementCode = iIn.readByte();
      }
   }

   /**
	* Version UID required by java.io.Serializable.
	*/
   private static final long serialVersionUID = 8911830864055010941L;

}

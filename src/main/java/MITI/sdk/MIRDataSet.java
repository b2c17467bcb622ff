package MITI.sdk;

import MITI.util.MIRCollection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *	A DataSet is a classifier which may be linked to a Transformation.
 */
public class MIRDataSet extends MIRClassifier {

   /**
	*	Number of attributes.
	*/
   public static final byte nbAttributes   = 11;
   /**
	*	Number of roles.
	*/
   public static final byte nbLinks        = 20;

   /**
	*	Factory type of role [transformation].
	*/
   static final byte  LINK_TRANSFORMATION_FACTORY_TYPE = -1;
   /**
	*	Id of role [transformation].
	*/
   public static final short  LINK_TRANSFORMATION_ID = 271;
   /**
	*	Index of role [transformation] in links array.
	*/
   public static final byte   LINK_TRANSFORMATION_INDEX = (byte)19;
   
   /**
	*	Constructors.
	*/
   public MIRDataSet()    { init(); }
   /**
    * init() runs first; setFrom then copies the source's values.
    */
   public MIRDataSet(MIRDataSet dataSet) {
       init();
       setFrom(dataSet);
   }

   /**
	*	Creates a copy of this object through the copy constructor.
	*/
   public Object clone()                   { return new MIRDataSet(this); }

   /**
	*	@return the MIR class id of this element.
	*/
   public short getElementType()           { return 106; /* M class id */ }

	/**
	 * Used for equality tests. Attributes are compared.
	 * @param object Object
	 * @return false if object is not a MIRDataSet.
	 */
	public boolean equals(Object object) {
		// Any other type makes the cast throw, which gives false. Null passes the cast to
		// finalEquals.
		try { 
			return finalEquals((MIRDataSet) object); 
		} catch (ClassCastException e) { 
			return false; 
		}
	}

//-----------------------------------------------------------------------------
//
//	Roles methods
//
//-----------------------------------------------------------------------------

  /**
   * Sets role [transformation] of this DataSet.
   * @param transformation MIRTransformation
   */
  public final boolean addTransformation(MIRTransformation transformation) {
	  // The transformation keeps this data set in its slot 9. removeTransformation and readObject
	  // use the same slot.
	  return addUNLink(LINK_TRANSFORMATION_INDEX, (byte) 9, (byte) 1, transformation);
  }
  /**
   * Returns role [transformation] of this DataSet.
   */
  public final MIRTransformation getTransformation() {
	  // Null while no transformation is set.
	  return (MIRTransformation) links[LINK_TRANSFORMATION_INDEX];
  }
  /**
   * Clears role [transformation] of this DataSet.
   */
  public final boolean removeTransformation() {
	  // Gives false when no transformation is set. Otherwise the data set is taken out of the
	  // transformation's slot 9 collection while the slot still holds it, and then the slot is
	  // cleared.
	  if (links[LINK_TRANSFORMATION_INDEX] == null) return false;
	  ((MIRCollection) ((MIRObject) links[LINK_TRANSFORMATION_INDEX]).links[9]).remove(this);
	  links[LINK_TRANSFORMATION_INDEX] = null;
	  return true;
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
      new MIRMetaClass(MIRClassifier.metaClass, (short)106, false, 0, 1);

   /**
	* Declares the roles of this class in its meta-class.
	*/
   static {
	  // Role : [transformation] of DataSet.
      new MIRMetaLink(metaClass, LINK_TRANSFORMATION_INDEX,                   LINK_TRANSFORMATION_ID,                  "", 
                      true, (byte)2, LINK_TRANSFORMATION_FACTORY_TYPE,                   (short)79,                  (short)326);

      // Called only after the transformation role is declared on metaClass.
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
      MIRDataSet otherObject = (MIRDataSet) object;
   }
   

//-----------------------------------------------------------------------------
//	Serialization methods
//-----------------------------------------------------------------------------

   /**
	* Writes the end-of-element flag; this class has no own attributes or traversable links.
	*/
   private void writeObject(ObjectOutputStream oOut) throws IOException {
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
      // Codes and ids are read in pairs until the -1 flag. The only link kept is the
      // transformation; every other element goes through readVoid.
      while (elementCode != -1) {
         outsideId = iIn.readShort();
         try {
            // Codes 13 and 14 flag links, any other code an attribute.
            if (elementCode != 13 && elementCode != 14) {
               switch (outsideId) {
                  default :
                     readVoid(iIn, elementCode);
                     break;
               }
            } else {
               switch (outsideId) {
                  case LINK_TRANSFORMATION_ID :
                     // Uses the same arguments as addTransformation, slot 9 on the transformation
                     // side and the same last byte.
                     readUNLink(iIn, elementCode, LINK_TRANSFORMATION_INDEX, (byte)9, (byte)1);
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
   private static final long serialVersionUID = 8911830864055010906L;

}

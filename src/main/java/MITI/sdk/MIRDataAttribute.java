package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *	A DataAttribute is a structural feature carrying a usage value.
 */
public class MIRDataAttribute extends MIRStructuralFeature {

   /**
	*	Number of attributes.
	*/
   public static final byte nbAttributes   = 15;
   /**
	*	Number of roles.
	*/
   public static final byte nbLinks        = 16;

   /**
	*	"Usage" is an attribute [219] of the MIR objects.
	*/
   public static final short  ATTR_USAGE_ID = 219;
   /**
	*	It is the index 14 in attributes array.
	*/
   public static final byte   ATTR_USAGE_INDEX = (byte)14;
   
   /**
	*	Constructors.
	*/
   public MIRDataAttribute()    { init(); }
   /**
    * init() runs first; setFrom then copies the source's values, usage included.
    */
   public MIRDataAttribute(MIRDataAttribute dataAttribute) {
       init();
       setFrom(dataAttribute);
   }

   /**
	*	Creates a copy of this object through the copy constructor.
	*/
   public Object clone()                   { return new MIRDataAttribute(this); }

   /**
	*	@return the MIR class id of this element.
	*/
   public short getElementType()           { return 105; /* M class id */ }

   /**
	 * Makes a full data copy of the other attribute set on this instance.
	 *
	 * @param object MIRObject
	 */
    public void setFrom(MIRObject object) {
		// The parent fields are copied before the cast. A non-MIRDataAttribute argument therefore
		// throws ClassCastException after those fields have already been overwritten.
		super.setFrom(object);
		MIRDataAttribute otherObject = (MIRDataAttribute) object;
		this.aUsage = otherObject.aUsage;
	}

	/**
	 * Compares the attributes of this class, then those of the parents.
	 *
	 * @param mirda MIRDataAttribute
	 * @return boolean True if all attributes are equals, false even if one is not.
	 */
	public final boolean finalEquals(MIRDataAttribute mirda) {
		// A null argument is never equal.
		if (mirda == null) return false;

		boolean result = true;
		// Usage is compared first, and the parent attributes are compared only when it matches.
		result = this.aUsage == mirda.aUsage;
		if (!result) return false;
		else return super.finalEquals(mirda);
	}

	/**
	 * Used for equality tests. Attributes are compared.
	 * @param object Object
	 * @return false if object is not a MIRDataAttribute.
	 */
	public boolean equals(Object object) {
		// Any other type makes the cast throw, which gives false. Null passes the cast and
		// finalEquals returns false for it.
		try { 
			return finalEquals((MIRDataAttribute) object); 
		} catch (ClassCastException e) { 
			return false; 
		}
	}
//-----------------------------------------------------------------------------
//
//	Attributes Data Flow
//
//-----------------------------------------------------------------------------

   /**
	* Usage of the attribute.
	* Values should be one in the enumeration MITI.sdk.MIRAttributeUsageType.
	*/
   protected transient byte aUsage = 0;

   /**
	* Set the value of usage.
	*/
   public final void setUsage(byte value) {
		// Any byte is stored; nothing checks it against MIRAttributeUsageType.
		aUsage = value;
   }
   /**
	* Return one value in the enumeration MITI.sdk.MIRAttributeUsageType.
	*/
   public final byte getUsage()           { return aUsage; }


//-----------------------------------------------------------------------------
//
//	Static data
//
//-----------------------------------------------------------------------------

   /**
	* The meta-class object which reflects this class.
	*/
   protected static MIRMetaClass metaClass = 
      new MIRMetaClass(MIRStructuralFeature.metaClass, (short)105, false, 1, 0);

   /**
	* Declares the attributes of this class in its meta-class.
	*/
   static {
         // Index 14 is the last attribute slot, since nbAttributes is 15.
         new MIRMetaAttribute(metaClass, ATTR_USAGE_INDEX, ATTR_USAGE_ID, "Usage", true, "java.lang.Byte", "MITI.sdk.MIRAttributeUsageType");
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
      MIRDataAttribute otherObject = (MIRDataAttribute) object;
   }
   

//-----------------------------------------------------------------------------
//	Serialization methods
//-----------------------------------------------------------------------------

   /**
	* Writes the attributes of this class, then the end-of-element flag.
	*/
   private void writeObject(ObjectOutputStream oOut) throws IOException {
      //	Write attributes.
      writeByte(oOut, ATTR_USAGE_ID, aUsage, (byte) 0);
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
      // Codes and ids are read in pairs until the -1 flag that writeObject writes last.
      while (elementCode != -1) {
         outsideId = iIn.readShort();
         try {
            // Codes 13 and 14 flag links, any other code an attribute.
            if (elementCode != 13 && elementCode != 14) {
               switch (outsideId) {
                  case ATTR_USAGE_ID :
                     // The value is narrowed to a byte, so out-of-range numbers wrap: 300 becomes
                     // 44.
                     aUsage = (byte)(int)readInteger(iIn, elementCode);
                     break;
                  default :
                     readVoid(iIn, elementCode);
                     break;
               }
            } else {
               switch (outsideId) {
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
   private static final long serialVersionUID = 8911830864055010905L;

}

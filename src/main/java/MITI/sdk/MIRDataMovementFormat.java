package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *	DataMovementFormat is the mapping format of type "application/x-miti-mie".
 */
public class MIRDataMovementFormat extends MIRMappingFormat {

   /**
	*	Number of attributes.
	*/
   public static final byte nbAttributes   = 11;
   /**
	*	Number of roles.
	*/
   public static final byte nbLinks        = 11;
   
   /**
	*	Constructors.
	*/
   public MIRDataMovementFormat()    {
       // init() runs first, so the fixed name and format type set next are the values the new
       // object starts with.
       init();
       aName = MIRMimeType.toString("application/x-miti-mie");
       aFormatType = "application/x-miti-mie";
   }
   /**
    * A copy takes the source's values through setFrom, not the fixed ones the no-argument
    * constructor sets.
    */
   public MIRDataMovementFormat(MIRDataMovementFormat dataMovementFormat) {
       init();
       setFrom(dataMovementFormat);
   }

   /**
	*	Creates a copy of this object through the copy constructor.
	*/
   public Object clone()                   { return new MIRDataMovementFormat(this); }

   /**
	*	@return the MIR class id of this element.
	*/
   public short getElementType()           { return 37; /* M class id */ }

	/**
	 * Used for equality tests. Attributes are compared.
	 * @param object Object
	 * @return false if object is not a MIRDataMovementFormat.
	 */
	public boolean equals(Object object) {
		// Any other type makes the cast throw, which gives false. Null passes the cast to
		// finalEquals.
		try { 
			return finalEquals((MIRDataMovementFormat) object); 
		} catch (ClassCastException e) { 
			return false; 
		}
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
      new MIRMetaClass(MIRMappingFormat.metaClass, (short)37, false, 0, 0);

   static {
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
      MIRDataMovementFormat otherObject = (MIRDataMovementFormat) object;
   }
   

//-----------------------------------------------------------------------------
//	Serialization methods
//-----------------------------------------------------------------------------

   /**
	* Writes the end-of-element flag; this class has no own attributes or links.
	*/
   private void writeObject(ObjectOutputStream oOut) throws IOException {
      //	Write end-of-element flag.
      oOut.writeByte(-1);
   }

   /**
	*	Restores the format type, then skips the elements until the end-of-element flag.
	*/
   private void readObject(ObjectInputStream iIn) throws IOException, ClassNotFoundException {
      short outsideId;	// Id of a non modifiable element.
	  
         // This class writes no elements of its own, so the format type is set here. Every read
         // instance gets the fixed type, whatever the stream holds.
         aFormatType = "application/x-miti-mie";
      // Read flag for each element.
      byte elementCode = iIn.readByte();
      // Every element at this class level is skipped through readVoid until the -1 flag.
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
   private static final long serialVersionUID = 8911830864055010837L;

}

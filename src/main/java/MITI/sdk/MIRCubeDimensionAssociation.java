package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 *	A CubeDimensionAssociation links a cube to one of its dimensions.
 */
public class MIRCubeDimensionAssociation extends MIRModelObject {

   /**
	*	Number of attributes.
	*/
   public static final byte nbAttributes   = 11;
   /**
	*	Number of roles.
	*/
   public static final byte nbLinks        = 15;

   /**
	*	Factory type of role [cube].
	*/
   static final byte  LINK_CUBE_FACTORY_TYPE = -1;
   /**
	*	Id of role [cube].
	*/
   public static final short  LINK_CUBE_ID = 78;
   /**
	*	Index of role [cube] in links array.
	*/
   public static final byte   LINK_CUBE_INDEX = (byte)11;
   /**
	*	Factory type of role [dimension].
	*/
   static final byte  LINK_DIMENSION_FACTORY_TYPE = -1;
   /**
	*	Id of role [dimension].
	*/
   public static final short  LINK_DIMENSION_ID = 79;
   /**
	*	Index of role [dimension] in links array.
	*/
   public static final byte   LINK_DIMENSION_INDEX = (byte)12;
   /**
	*	Factory type of role [hierarchy].
	*/
   static final byte  LINK_HIERARCHY_FACTORY_TYPE = -1;
   /**
	*	Id of role [hierarchy].
	*/
   public static final short  LINK_HIERARCHY_ID = 80;
   /**
	*	Index of role [hierarchy] in links array.
	*/
   public static final byte   LINK_HIERARCHY_INDEX = (byte)13;
   /**
	*	Factory type of role [aggregationRule].
	*/
   static final byte  LINK_AGGREGATION_RULE_FACTORY_TYPE = 0;
   /**
	*	Id of role [aggregationRule].
	*/
   public static final short  LINK_AGGREGATION_RULE_ID = 81;
   /**
	*	Index of role [aggregationRule] in links array.
	*/
   public static final byte   LINK_AGGREGATION_RULE_INDEX = (byte)14;
   
   /**
	*	Constructors.
	*/
   public MIRCubeDimensionAssociation()    { init(); }
   /**
    * init() runs first; setFrom then overwrites it with what it copies from the source.
    */
   public MIRCubeDimensionAssociation(MIRCubeDimensionAssociation cubeDimensionAssociation) {
       init();
       setFrom(cubeDimensionAssociation);
   }

   /**
	*	Creates a copy of this object through the copy constructor.
	*/
   public Object clone()                   { return new MIRCubeDimensionAssociation(this); }

//-----------------------------------------------------------------------------
//
//	Attributes reflexive methods
//
//-----------------------------------------------------------------------------

   /**
	* @return the MIR class id of this element.
	*/
   public short getElementType()           { return 86; /* M class id */ }
   /**
	* Used for equality tests. Attributes are compared.
	* @param object Object
	* @return false if object is not a MIRCubeDimensionAssociation.
	*/
   public boolean equals(Object object) {
	   // Any other type makes the cast throw, which gives false. A null argument passes the cast
	   // and is handed on to finalEquals.
	   try { 
		   return finalEquals((MIRCubeDimensionAssociation) object); 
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
   * Sets role [cube] of this CubeDimensionAssociation.
   * @param cube MIRCube
   */
  public final boolean addCube(MIRCube cube) {
	  // The cube keeps this association in its own slot 21. removeCube and readObject use that
	  // same slot, so the three must change together.
	  return addUNLink(LINK_CUBE_INDEX, (byte) 21, (byte) 4, cube);
  }
  /**
   * Returns role [cube] of this CubeDimensionAssociation.
   */
  public final MIRCube getCube() {
	  return (MIRCube) links[LINK_CUBE_INDEX];
  }
  /**
   * Clears role [cube] of this CubeDimensionAssociation.
   */
  public final boolean removeCube() {
	  // Gives false when no cube is set. Otherwise this association is first taken out of the
	  // cube's slot 21 collection while the slot still holds the cube, and only then is the slot
	  // cleared.
	  if (links[LINK_CUBE_INDEX] == null) return false;
	  ((MIRCollection) ((MIRObject) links[LINK_CUBE_INDEX]).links[21]).remove(this);
	  links[LINK_CUBE_INDEX] = null;
	  return true;
  }
  /**
   * Sets role [dimension] of this CubeDimensionAssociation.
   * @param dimension MIRDimension
   */
  public final boolean addDimension(MIRDimension dimension) {
	  // The dimension keeps this association in its slot 22, matching removeDimension and
	  // readObject.
	  return addUNLink(LINK_DIMENSION_INDEX, (byte) 22, (byte) 0, dimension);
  }
  /**
   * Returns role [dimension] of this CubeDimensionAssociation.
   */
  public final MIRDimension getDimension() {
	  return (MIRDimension) links[LINK_DIMENSION_INDEX];
  }
  /**
   * Clears role [dimension] of this CubeDimensionAssociation.
   */
  public final boolean removeDimension() {
	  // Same two-sided removal as removeCube, through the dimension's slot 22.
	  if (links[LINK_DIMENSION_INDEX] == null) return false;
	  ((MIRCollection) ((MIRObject) links[LINK_DIMENSION_INDEX]).links[22]).remove(this);
	  links[LINK_DIMENSION_INDEX] = null;
	  return true;
  }
  /**
   * Sets role [hierarchy] of this CubeDimensionAssociation.
   * @param hierarchy MIRHierarchy
   */
  public final boolean addHierarchy(MIRHierarchy hierarchy) {
	  // The hierarchy keeps this association in its slot 15, matching removeHierarchy and
	  // readObject.
	  return addUNLink(LINK_HIERARCHY_INDEX, (byte) 15, (byte) 0, hierarchy);
  }
  /**
   * Returns role [hierarchy] of this CubeDimensionAssociation.
   */
  public final MIRHierarchy getHierarchy() {
	  return (MIRHierarchy) links[LINK_HIERARCHY_INDEX];
  }
  /**
   * Clears role [hierarchy] of this CubeDimensionAssociation.
   */
  public final boolean removeHierarchy() {
	  // Same two-sided removal as removeCube, through the hierarchy's slot 15.
	  if (links[LINK_HIERARCHY_INDEX] == null) return false;
	  ((MIRCollection) ((MIRObject) links[LINK_HIERARCHY_INDEX]).links[15]).remove(this);
	  links[LINK_HIERARCHY_INDEX] = null;
	  return true;
  }
  /**
   * Adds an element to role [aggregationRule] of this CubeDimensionAssociation.
   * @param aggregationRule MIRAggregationRule
   */
  public final boolean addAggregationRule(MIRAggregationRule aggregationRule) {
	  // The call runs on the rule: its slot 12 takes this association, and this object's slot 14
	  // collection takes the rule. Slot 12 must match removeAggregationRule and readObject.
	  return aggregationRule.addUNLink((byte) 12, LINK_AGGREGATION_RULE_INDEX, (byte) 0, this);
  }
  /**
   * Returns the number of elements in role [aggregationRule].
   */
  public final int getAggregationRuleCount() {
	  // An unset slot counts as an empty role.
	  if (links[LINK_AGGREGATION_RULE_INDEX] == null) return 0;
	  return ((MIRCollection) links[LINK_AGGREGATION_RULE_INDEX]).size();
  }
  /**
   * Tells whether role [aggregationRule] contains the given element.
   * @param aggregationRule MIRAggregationRule
   */
  public final boolean containsAggregationRule(MIRAggregationRule aggregationRule) {
	  if (links[LINK_AGGREGATION_RULE_INDEX] == null) return false;
	  return ((MIRCollection) links[LINK_AGGREGATION_RULE_INDEX]).contains(aggregationRule);
  }
  /**
   * Returns the element of role [aggregationRule] with the given key.
   * @param aggregationRuleID String
   */
  public final MIRAggregationRule getAggregationRule(String aggregationRuleID) {
	  // An unset slot yields null for any key.
	  if (links[LINK_AGGREGATION_RULE_INDEX] == null) return null;
	  return (MIRAggregationRule) ((MIRCollection) links[LINK_AGGREGATION_RULE_INDEX]).get(aggregationRuleID);
  }
  /**
   * Returns a read-only iterator over role [aggregationRule].
   */
  public final MIRIterator getAggregationRuleIterator() {
	  // An unset slot still yields an iterator, never null.
	  if (links[LINK_AGGREGATION_RULE_INDEX] == null) return new MIRNullIterator(null);
	  return ((MIRCollection) links[LINK_AGGREGATION_RULE_INDEX]).readOnlyIterator();
  }
  /**
   * Removes an element from role [aggregationRule].
   * @param aggregationRule MIRAggregationRule
   */
  public final boolean removeAggregationRule(MIRAggregationRule aggregationRule) {
	  // Slot 12 on the rule side must match addAggregationRule.
	  return removeNULink(LINK_AGGREGATION_RULE_INDEX, (byte) 12, aggregationRule);
  }

  /**
   * Removes all elements from role [aggregationRule].
   */
  public final void removeAggregationRules() {
	  // With an unset slot there is nothing to remove.
	  if (links[LINK_AGGREGATION_RULE_INDEX] == null) return; 
	  removeAllNULink(LINK_AGGREGATION_RULE_INDEX, (byte) 12);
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
      new MIRMetaClass(MIRModelObject.metaClass, (short)86, false, 0, 4);

   /**
	* Declares the roles of this class in its meta-class.
	*/
   static {
	  // Role : [cube] of CubeDimensionAssociation.
      new MIRMetaLink(metaClass, LINK_CUBE_INDEX,                   LINK_CUBE_ID,                  "", 
                      true, (byte)2, LINK_CUBE_FACTORY_TYPE,                   (short)85,                  (short)77);
	  // Role : [dimension] of CubeDimensionAssociation.
      new MIRMetaLink(metaClass, LINK_DIMENSION_INDEX,                   LINK_DIMENSION_ID,                  "", 
                      true, (byte)1, LINK_DIMENSION_FACTORY_TYPE,                   (short)87,                  (short)94);
	  // Role : [hierarchy] of CubeDimensionAssociation.
      new MIRMetaLink(metaClass, LINK_HIERARCHY_INDEX,                   LINK_HIERARCHY_ID,                  "", 
                      true, (byte)1, LINK_HIERARCHY_FACTORY_TYPE,                   (short)90,                  (short)140);
	  // Role : [aggregationRule] of CubeDimensionAssociation.
      new MIRMetaLink(metaClass, LINK_AGGREGATION_RULE_INDEX,                   LINK_AGGREGATION_RULE_ID,                  "", 
                      false, (byte)0, LINK_AGGREGATION_RULE_FACTORY_TYPE,                   (short)83,                  (short)1);

      // Called only after all four roles are declared on metaClass.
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
	 * Returns the display name of the cubeDimensionAssociation.
	 *
	 * @return String Name of the cubeDimensionAssociation
	 */
	public String getDisplayName() {
		// For example, cube "Sales", dimension "Time" and name "Fiscal" give
		// "Sales_Time_as_Fiscal". Without a cube the result is just the full name.
		MIRCube cube = getCube();

		StringBuffer sb = new StringBuffer(50);

		if (cube != null) {
			sb.append(cube.getName());
			sb.append("_");
		}
		sb.append(getFullName());

		return sb.toString();
	}

	/**
	 * Returns the full name of the cubeDimensionAssociation.
	 *
	 * @return String Name of the cubeDimensionAssociation
	 */
	public String getFullName() {
		// Dimension "Time" with an empty name gives "Time". No dimension with name "Fiscal" gives
		// "Fiscal". Both give "Time_as_Fiscal", and neither gives "". getName() must not return
		// null, or the length tests below throw NullPointerException.
		StringBuffer sb = new StringBuffer(50);

		MIRDimension dimension = getDimension();
		if (dimension != null) {
			sb.append(dimension.getName());
		}
		// The separator appears only when both parts are present.
		if (dimension != null && getName().length() > 0) {
			sb.append("_as_");
		}
		if (getName().length() > 0) {
			sb.append(getName());
		}

		return sb.toString();
	}

   /**
	* Replace placeholders by the real objects pointed.
	* @param object MIRObject
	*/
   public void resolvePlaceholder(MIRObject object) {
	  super.resolvePlaceholder(object);
      // The cast throws ClassCastException if object is of another class.
      MIRCubeDimensionAssociation otherObject = (MIRCubeDimensionAssociation) object;
   }
   

//-----------------------------------------------------------------------------
//	Serialization methods
//-----------------------------------------------------------------------------

   /**
	* Writes the traversable links of this class, then the end-of-element flag.
	*/
   private void writeObject(ObjectOutputStream oOut) throws IOException {
      //	Write attributes. (done in parents)
      //	Write traversable links.
      writeNLink(oOut, LINK_AGGREGATION_RULE_ID,   (MIRCollection) links[LINK_AGGREGATION_RULE_INDEX]);
      //	Write end-of-element flag.
      oOut.writeByte(-1);
   }

   /**
	*	Reads the elements written by writeObject until the end-of-element flag.
	*/
   private void readObject(ObjectInputStream iIn) throws IOException, ClassNotFoundException {
      // Each element is a code byte and a short id followed by its payload. A code of -1 ends the
      // object, matching the last byte writeObject writes.
      short outsideId;	// Id of a non modifiable element.
	  
      // Read flag for each element.
      byte elementCode = iIn.readByte();
      while (elementCode != -1) {
         outsideId = iIn.readShort();
         // A ClassCastException on one element is swallowed, and reading goes on with the next
         // code byte.
         try {
            // Codes 13 and 14 flag links, any other code an attribute.
            if (elementCode != 13 && elementCode != 14) {
               // This class has no attributes of its own, so every attribute element goes through
               // readVoid.
               switch (outsideId) {
                  default :
                     readVoid(iIn, elementCode);
                     break;
               }
            } else {
               switch (outsideId) {
                  case LINK_CUBE_ID :
                     // These slot arguments repeat those of addCube, addDimension and addHierarchy
                     // and must stay in step with them.
                     readUNLink(iIn, elementCode, LINK_CUBE_INDEX, (byte)21, (byte)4);
                     break;
                  case LINK_DIMENSION_ID :
                     readUNLink(iIn, elementCode, LINK_DIMENSION_INDEX, (byte)22, (byte)0);
                     break;
                  case LINK_HIERARCHY_ID :
                     readUNLink(iIn, elementCode, LINK_HIERARCHY_INDEX, (byte)15, (byte)0);
                     break;
                  case LINK_AGGREGATION_RULE_ID :
                     // Uses the same factory type and rule-side slot 12 as addAggregationRule.
                     readNULink(iIn, elementCode, LINK_AGGREGATION_RULE_INDEX, LINK_AGGREGATION_RULE_FACTORY_TYPE, (byte)12);
                     break;
                  default :
                     // Unknown link ids also go through readVoid, so they are never stored.
                     readVoid(iIn, elementCode);
                     break;
               }
            }
         } catch (ClassCastException e) {
            // Read an old or modified object.
         }
         // A stream that ends before the -1 flag makes readByte throw EOFException.
         elementCode = iIn.readByte();
      }
   }

   /**
	* Version UID required by java.io.Serializable.
	*/
   private static final long serialVersionUID = 8911830864055010886L;

}

package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRTree;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;

/**
 * Represents an attribute member of an Index.
*/
public class MIRIndexMember extends MIRModelObject
{

   /**
    * The number of Attributes in MIRIndexMember
    */  
   public static final byte nbAttributes = 13;
   /**
    * The number of Links in MIRIndexMember
    */  
   public static final byte nbLinks = 13;

   /**
    * Constructor
    * @see #MIRIndexMember(MIRIndexMember)
   **/  
   public MIRIndexMember()
   {
      init() ;
   }
   /**
    * Copy constructor.
    * @see #setFrom(MIRObject)
    * @see #clone()
    * @param aObject the object to copy
   **/  
   public MIRIndexMember(MIRIndexMember aObject)
   {
      init() ;
      setFrom(aObject);
   }
   /**
    * Creates a copy of this object.
    * @see #MIRIndexMember(MIRIndexMember)
    * @see #setFrom(MIRObject)
   **/  
   public Object clone()
   {
      return new MIRIndexMember(this);
   }
   /**
    * Retrieves the Element Type ID.
    * @return the integer representing the Element Type ID
    * @see #getMetaClass()
   **/  
   public short getElementType()
   {
      return 52;
   }

   /**
    * Copy fields of aObject in this.
    * @param aObject the object to copy
    * @see MIRObject#setFrom(MIRObject)
    * @see #clone()
   **/
   public void setFrom(MIRObject aObject)
   {
      super.setFrom(aObject) ;
      // The inherited state is copied before the cast, as in MIRIndex.setFrom. Links are not
      // copied by this override.
      aPosition = ((MIRIndexMember)aObject).aPosition;
      aSortOrder = ((MIRIndexMember)aObject).aSortOrder;
   }

   /**
    * Position and sort order are compared first, and the inherited state last.
    */
   public final boolean finalEquals(MIRIndexMember aObject)
   {
      if(aObject == null)
         return false;
      if(aPosition != aObject.aPosition)return(false);
      if(aSortOrder != aObject.aSortOrder)return(false);
      return super.finalEquals((MIRModelObject)aObject);
   }

   public boolean equals(Object aObject)
   {
      try
      {
         return finalEquals((MIRIndexMember)aObject);
      }
      catch (ClassCastException exc)
      {
         return false;
      }
   }

   /**
    * Attribute Id of Position
   **/
   public static final short ATTR_POSITION_ID = 82;

   /**
    * Attribute Index of Position
   **/
   public static final byte ATTR_POSITION_INDEX = 11;
   /**
    * Both defaults of 0 equal the Java defaults, so readObject needs no reset before reading.
    */
   protected transient short aPosition = 0 ;

   /**
    * Sets the Position. 
    * <br>Position of the Member within the Index.
    * <br> Attribute Id: MITI.sdk.MIRIndexMember.ATTR_POSITION_ID ( = 82 )
    * <br> Attribute Index: MITI.sdk.MIRIndexMember.ATTR_POSITION_INDEX ( = 11 )
    * <br> Element Type: SHORT_INTEGER
    * <br> Default value: <i>0</i>
    * @param aPosition the short to set.
    * @see #getPosition()
   **/
   public final void setPosition(short aPosition){
      this.aPosition = aPosition ;
   }

   /**
    * Gets the Position. If not set, return 0.
    * <br> Attribute Id: MITI.sdk.MIRIndexMember.ATTR_POSITION_ID ( = 82 )
    * <br> Attribute Index: MITI.sdk.MIRIndexMember.ATTR_POSITION_INDEX ( = 11 )
    * <br> Element Type: SHORT_INTEGER
    * <br> Default value: <i>0</i>
    * @return the short stored in Position
    * @see #setPosition(short)
   **/
   public final short getPosition(){
      return aPosition ;
      }

   /**
    * Attribute Id of SortOrder
   **/
   public static final short ATTR_SORT_ORDER_ID = 83;

   /**
    * Attribute Index of SortOrder
   **/
   public static final byte ATTR_SORT_ORDER_INDEX = 12;
   protected transient byte aSortOrder = 0 ;

   /**
    * Sets the SortOrder. 
    * <br>Sort order of the Member, a MIRSortOrderType value
    * <br> Attribute Id: MITI.sdk.MIRIndexMember.ATTR_SORT_ORDER_ID ( = 83 )
    * <br> Attribute Index: MITI.sdk.MIRIndexMember.ATTR_SORT_ORDER_INDEX ( = 12 )
    * <br> Element Type: BYTE_INTEGER
    * <br> Default value: <i>0</i>
    * @param aSortOrder the byte to set.
    * @see #getSortOrder()
   **/
   public final void setSortOrder(byte aSortOrder){
      this.aSortOrder = aSortOrder ;
   }

   /**
    * Gets the SortOrder. If not set, return 0.
    * <br> Attribute Id: MITI.sdk.MIRIndexMember.ATTR_SORT_ORDER_ID ( = 83 )
    * <br> Attribute Index: MITI.sdk.MIRIndexMember.ATTR_SORT_ORDER_INDEX ( = 12 )
    * <br> Element Type: BYTE_INTEGER
    * <br> Default value: <i>0</i>
    * @return the byte stored in SortOrder
    * @see #setSortOrder(byte)
   **/
   public final byte getSortOrder(){
      return aSortOrder ;
      }

   static final byte LINK_ATTRIBUTE_FACTORY_TYPE = -1;
   public static final short LINK_ATTRIBUTE_ID = 146;
   public static final byte LINK_ATTRIBUTE_INDEX = 11;

   /**
    * Add (UN-Version) the MIRAttribute of this Index Member.
    * UNLink.
    * @param aObject the MIRAttribute to add
    * @return true if added
    * @see #getAttribute()
    * @see #removeAttribute()
   **/
   public final boolean addAttribute(MIRAttribute aObject)
   {
      // Attaches this member to the attribute's collection held at the attribute's slot 19, which
      // removeAttribute later removes it from.
      return addUNLink(LINK_ATTRIBUTE_INDEX,(byte)19,(byte)4,(MIRModelObject)aObject);
   }

   /**
    * Get the MIRAttribute of this Index Member if there is one.
    * @return the MIRAttribute or null if none
    * @see #addAttribute(MIRAttribute)
    * @see #removeAttribute()
   **/
   public final MIRAttribute getAttribute()
   {
      return (MIRAttribute)links[LINK_ATTRIBUTE_INDEX];
   }

   /**
    * Remove the MIRAttribute of this Index Member
    * @return true if removed, false if not found
    * @see #addAttribute(MIRAttribute)
    * @see #getAttribute()
   **/
   public final boolean removeAttribute()
   {
      if(links[LINK_ATTRIBUTE_INDEX] == null)
      {
         return false;
      }
      ((MIRCollection)((MIRObject)links[LINK_ATTRIBUTE_INDEX]).links[19]).remove(this);
      links[LINK_ATTRIBUTE_INDEX] = null;
      return true;
   }

   static final byte LINK_INDEX_FACTORY_TYPE = -1;
   public static final short LINK_INDEX_ID = 147;
   public static final byte LINK_INDEX_INDEX = 12;

   /**
    * Add (UN-Version) the MIRIndex of this Index Member.
    * UNLink.
    * @param aObject the MIRIndex to add
    * @return true if added
    * @see #getIndex()
    * @see #removeIndex()
   **/
   public final boolean addIndex(MIRIndex aObject)
   {
      return addUNLink(LINK_INDEX_INDEX,(byte)13,(byte)0,(MIRModelObject)aObject);
   }

   /**
    * Get the MIRIndex of this Index Member if there is one.
    * @return the MIRIndex or null if none
    * @see #addIndex(MIRIndex)
    * @see #removeIndex()
   **/
   public final MIRIndex getIndex()
   {
      return (MIRIndex)links[LINK_INDEX_INDEX];
   }

   /**
    * Remove the MIRIndex of this Index Member
    * @return true if removed, false if not found
    * @see #addIndex(MIRIndex)
    * @see #getIndex()
   **/
   public final boolean removeIndex()
   {
      if(links[LINK_INDEX_INDEX] == null)
      {
         return false;
      }
      ((MIRCollection)((MIRObject)links[LINK_INDEX_INDEX]).links[13]).remove(this);
      links[LINK_INDEX_INDEX] = null;
      return true;
   }

   boolean validateClass(int aCoherence,Log aLog)
   {
      boolean aRet = true ;
      aRet = super.validateClass(aCoherence,aLog) && aRet ;

      // Checked regardless of aCoherence. MIRIndex.validateClass skips attribute-less members
      // because the error is reported here.
      if (getAttribute() == null)
      {
         // Each Index Member must have an Attribute
         aRet = false ;
         MIRValidation.addError(aLog, this,  "valid.INDEX_MEMBER_TO_ATTRIBUTE");
      }
      return aRet ;
   }

   protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass
        , (short)(52)
        , false
        , 2
        , 2);
   static
   {
      new MIRMetaAttribute(metaClass
         ,11
         ,(short)82
         , "Position"
         , true
         , "java.lang.Short"
         , null);
     new MIRMetaAttribute(metaClass
         ,12
         ,(short)83
         , "SortOrder"
         , true
         , "java.lang.Byte"
         , "MITI.sdk.MIRSortOrderType");
         new MIRMetaLink(metaClass
         ,11
         ,(short)146
         ,""
         ,true
         ,(byte)0
         ,LINK_ATTRIBUTE_FACTORY_TYPE
         ,(short)14
         ,(short)18);
     // 51 is MIRIndex's element type and 144 its LINK_INDEX_MEMBER_ID, which pairs this link with
     // the index's member collection.
     new MIRMetaLink(metaClass
         ,12
         ,(short)147
         ,""
         ,true
         ,(byte)2
         ,LINK_INDEX_FACTORY_TYPE
         ,(short)51
         ,(short)144);
      metaClass.init() ;
   }

   /**
    * Retrieves the class' MIRMetaClass.
    * @return the MIRMetaClass
    * @see #getMetaClass()
   **/  
   public static MIRMetaClass staticGetMetaClass()
   {
      return metaClass;
   }
   /**
    * Retrieves the class' MIRMetaClass.
    * @return the MIRMetaClass
    * @see #staticGetMetaClass()
   **/  
   public MIRMetaClass getMetaClass()
   {
      return metaClass;
   }

   public static class ByPosition extends MIRTree
   {

      public ByPosition()
      {
         super();
      }
      public ByPosition(ByPosition aCollection)
      {
         super(aCollection);
      }
      public ByPosition(Collection aCollection)
      {
         this();
         Iterator aIt=aCollection.iterator();
         Object aObj;
         while(aIt.hasNext())
         {
            aObj=aIt.next();
            this.add(aObj);
         }
      }

      public Object clone()
      {
         return new ByPosition(this);
      }

      public int compare(Object aKeyA, Object aKeyB)
      {
         int i;
         
         // Positions are shorts, so their difference always fits in an int: 32767 - (-32768) =
         // 65535.
         i=((MIRIndexMember)aKeyA).getPosition()-((MIRIndexMember)aKeyB).getPosition();
         if (i!=0) return i;
         // Members with equal positions are ordered by name, then by UUID, so the result is 0 only
         // for equal UUIDs.
         i=((MIRIndexMember)aKeyA).getName().compareTo(((MIRIndexMember)aKeyB).getName());
         if (i!=0) return i;         
         return ((((MIRObject)aKeyA).getUUID()<((MIRObject)aKeyB).getUUID())?-1:(((MIRObject)aKeyA).getUUID()==((MIRObject)aKeyB).getUUID())?0:1);         
      }
      
      
      public int compareToKey(Object anObject, Object aKey)
      {
         
         // The key is matched on position only. shortValue truncates wider numbers, so 70000 is
         // compared as 4464.
         return ((MIRIndexMember)anObject).getPosition()-((Number)aKey).shortValue();
      }
      
   }


    public String getDisplayName() {
        StringBuffer theName = new StringBuffer();
        MIRIndex theIndex = this.getIndex();
        if (theIndex != null) {
            // An unnamed index falls back to its display name, which can come from its key or its
            // class and first member. For index "IX" and attribute "ID" the result is "IX_ID".
            theName.append(theIndex.getName().length() != 0 ? theIndex.getName() : theIndex.getDisplayName());
            theName.append("_");
        }
        MIRAttribute theAttribute = this.getAttribute();
        if (theAttribute != null) {
            theName.append(theAttribute.getName());
        }
        return theName.toString();
    }

   public void resolvePlaceholder(MIRObject aPlaceholderObj)
   {
     super.resolvePlaceholder(aPlaceholderObj);
     MIRIndexMember aIndexMemberObj = (MIRIndexMember)aPlaceholderObj;
   }

   private void writeObject(ObjectOutputStream out) throws IOException
   {
      // Only the attribute link is written for the member; readObject also accepts the index link.
      writeShort(out,ATTR_POSITION_ID,aPosition,(short)0);
      writeByte(out,ATTR_SORT_ORDER_ID,aSortOrder,(byte)0);
      writeULink(out,LINK_ATTRIBUTE_ID,(MIRObject)links[LINK_ATTRIBUTE_INDEX]);
      out.writeByte(-1);
   }

   private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
   {
      for (byte aType = in.readByte(); aType != -1; aType = in.readByte())
      {
         short readIndex = in.readShort();
         try
         {
            // types 13 and 14 carry links, all others carry attributes
            if (aType != 13 && aType != 14)
            {
               switch (readIndex) {
                  case ATTR_POSITION_ID :
                     // The int read back is narrowed to a short, so 40000 becomes -25536.
                     aPosition = (short)(int)readInteger(in,aType);
                     break;
                  case ATTR_SORT_ORDER_ID :
                     aSortOrder = (byte)(int)readInteger(in,aType);
                     break;
                  default :
                     readVoid(in,aType);
                     break;
               }
            }
            else
            {
               switch (readIndex) {
                  case LINK_ATTRIBUTE_ID :
                     readUNLink(in,aType,LINK_ATTRIBUTE_INDEX,(byte)19,(byte)4);
                     break;
                  case LINK_INDEX_ID :
                     readUNLink(in,aType,LINK_INDEX_INDEX,(byte)13,(byte)0);
                     break;
                  default :
                     readVoid(in,aType);
                     break;
               }
            }
         }
         catch (ClassCastException exp) {
            // entries of an unexpected type are skipped
         }
      }
   }

   /**
    * Changing this value makes previously serialized streams unreadable.
    */
   private static final long serialVersionUID = 8911830864055010852L;
}

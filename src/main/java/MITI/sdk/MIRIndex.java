package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Represents an Index made of Index Members, optionally associated with a Key and a Class.
*/
public class MIRIndex extends MIRModelObject
{

   /**
    * The number of Attributes in MIRIndex
    */  
   public static final byte nbAttributes = 14;
   /**
    * The number of Links in MIRIndex
    */  
   public static final byte nbLinks = 14;

   /**
    * Constructor
    * @see #MIRIndex(MIRIndex)
   **/  
   public MIRIndex()
   {
      init() ;
   }
   /**
    * Copy constructor.
    * @see #setFrom(MIRObject)
    * @see #clone()
    * @param aObject the object to copy
   **/  
   public MIRIndex(MIRIndex aObject)
   {
      init() ;
      setFrom(aObject);
   }
   /**
    * Creates a copy of this object.
    * @see #MIRIndex(MIRIndex)
    * @see #setFrom(MIRObject)
   **/  
   public Object clone()
   {
      return new MIRIndex(this);
   }
   /**
    * Retrieves the Element Type ID.
    * @return the integer representing the Element Type ID
    * @see #getMetaClass()
   **/  
   public short getElementType()
   {
      return 51;
   }

   /**
    * Copy fields of aObject in this.
    * @param aObject the object to copy
    * @see MIRObject#setFrom(MIRObject)
    * @see #clone()
   **/
   public void setFrom(MIRObject aObject)
   {
      // The inherited state is copied before the cast below, so a non-MIRIndex argument throws
      // only after super.setFrom has already run. Only the three flags are copied here; no link
      // slot is touched by this override.
      super.setFrom(aObject) ;
      aClustered = ((MIRIndex)aObject).aClustered;
      aGenerate = ((MIRIndex)aObject).aGenerate;
      aUnique = ((MIRIndex)aObject).aUnique;
   }

   /**
    * Own flags are compared first and the inherited state last; a null argument is never equal.
    */
   public final boolean finalEquals(MIRIndex aObject)
   {
      if(aObject == null)
         return false;
      if(aClustered != aObject.aClustered)return(false);
      if(aGenerate != aObject.aGenerate)return(false);
      if(aUnique != aObject.aUnique)return(false);
      return super.finalEquals((MIRModelObject)aObject);
   }

   public boolean equals(Object aObject)
   {
      try
      {
         // A null argument casts without error and is rejected by finalEquals; any object that is
         // not a MIRIndex fails the cast and is caught below.
         return finalEquals((MIRIndex)aObject);
      }
      catch (ClassCastException exc)
      {
         return false;
      }
   }

   /**
    * Attribute Id of Clustered
   **/
   public static final short ATTR_CLUSTERED_ID = 79;

   /**
    * Attribute Index of Clustered
   **/
   public static final byte ATTR_CLUSTERED_INDEX = 11;
   /**
    * Field initializers of a serializable class do not run during deserialization, so readObject
    * must restore any default that differs from the Java default.
    */
   protected transient boolean aClustered = false ;

   /**
    * Sets the Clustered. 
    * <br> Attribute Id: MITI.sdk.MIRIndex.ATTR_CLUSTERED_ID ( = 79 )
    * <br> Attribute Index: MITI.sdk.MIRIndex.ATTR_CLUSTERED_INDEX ( = 11 )
    * <br> Element Type: BOOLEAN
    * <br> Default value: <i>false</i>
    * @param aClustered the boolean to set.
    * @see #getClustered()
   **/
   public final void setClustered(boolean aClustered){
      this.aClustered = aClustered ;
   }

   /**
    * Gets the Clustered. If not set, return false.
    * <br> Attribute Id: MITI.sdk.MIRIndex.ATTR_CLUSTERED_ID ( = 79 )
    * <br> Attribute Index: MITI.sdk.MIRIndex.ATTR_CLUSTERED_INDEX ( = 11 )
    * <br> Element Type: BOOLEAN
    * <br> Default value: <i>false</i>
    * @return the boolean stored in Clustered
    * @see #setClustered(boolean)
   **/
   public final boolean getClustered(){
      return aClustered ;
      }

   /**
    * Attribute Id of Generate
   **/
   public static final short ATTR_GENERATE_ID = 80;

   /**
    * Attribute Index of Generate
   **/
   public static final byte ATTR_GENERATE_INDEX = 12;
   /**
    * Unlike the other flags this one defaults to true, which is why readObject sets it before
    * reading.
    */
   protected transient boolean aGenerate = true ;

   /**
    * Sets the Generate. 
    * <br> Attribute Id: MITI.sdk.MIRIndex.ATTR_GENERATE_ID ( = 80 )
    * <br> Attribute Index: MITI.sdk.MIRIndex.ATTR_GENERATE_INDEX ( = 12 )
    * <br> Element Type: BOOLEAN
    * <br> Default value: <i>true</i>
    * @param aGenerate the boolean to set.
    * @see #getGenerate()
   **/
   public final void setGenerate(boolean aGenerate){
      this.aGenerate = aGenerate ;
   }

   /**
    * Gets the Generate. If not set, return true.
    * <br> Attribute Id: MITI.sdk.MIRIndex.ATTR_GENERATE_ID ( = 80 )
    * <br> Attribute Index: MITI.sdk.MIRIndex.ATTR_GENERATE_INDEX ( = 12 )
    * <br> Element Type: BOOLEAN
    * <br> Default value: <i>true</i>
    * @return the boolean stored in Generate
    * @see #setGenerate(boolean)
   **/
   public final boolean getGenerate(){
      return aGenerate ;
      }

   /**
    * Attribute Id of Unique
   **/
   public static final short ATTR_UNIQUE_ID = 81;

   /**
    * Attribute Index of Unique
   **/
   public static final byte ATTR_UNIQUE_INDEX = 13;
   protected transient boolean aUnique = false ;

   /**
    * Sets the Unique. 
    * <br> Attribute Id: MITI.sdk.MIRIndex.ATTR_UNIQUE_ID ( = 81 )
    * <br> Attribute Index: MITI.sdk.MIRIndex.ATTR_UNIQUE_INDEX ( = 13 )
    * <br> Element Type: BOOLEAN
    * <br> Default value: <i>false</i>
    * @param aUnique the boolean to set.
    * @see #getUnique()
   **/
   public final void setUnique(boolean aUnique){
      this.aUnique = aUnique ;
   }

   /**
    * Gets the Unique. If not set, return false.
    * <br> Attribute Id: MITI.sdk.MIRIndex.ATTR_UNIQUE_ID ( = 81 )
    * <br> Attribute Index: MITI.sdk.MIRIndex.ATTR_UNIQUE_INDEX ( = 13 )
    * <br> Element Type: BOOLEAN
    * <br> Default value: <i>false</i>
    * @return the boolean stored in Unique
    * @see #setUnique(boolean)
   **/
   public final boolean getUnique(){
      return aUnique ;
      }

   static final byte LINK_ASSOCIATED_CLASS_FACTORY_TYPE = -1;
   public static final short LINK_ASSOCIATED_CLASS_ID = 143;
   public static final byte LINK_ASSOCIATED_CLASS_INDEX = 11;

   /**
    * Add the MIRClass in Associated.
    * UNLink.
    * @param aObject the MIRClass to add
    * @return true if added
    * @see #getAssociatedClass()
    * @see #removeAssociatedClass()
   **/
   public final boolean addAssociatedClass(MIRClass aObject)
   {
      return addUNLink(LINK_ASSOCIATED_CLASS_INDEX,(byte)33,(byte)0,(MIRModelObject)aObject);
   }

   /**
    * Get the MIRClass in Associated if there is one.
    * @return the MIRClass represented by Associated or null if none
    * @see #addAssociatedClass(MIRClass)
    * @see #removeAssociatedClass()
   **/
   public final MIRClass getAssociatedClass()
   {
      return (MIRClass)links[LINK_ASSOCIATED_CLASS_INDEX];
   }

   /**
    * Remove the MIRClass in Associated
    * @return true if removed, false if not found
    * @see #addAssociatedClass(MIRClass)
    * @see #getAssociatedClass()
   **/
   public final boolean removeAssociatedClass()
   {
      if(links[LINK_ASSOCIATED_CLASS_INDEX] == null)
      {
         return false;
      }
      ((MIRCollection)((MIRObject)links[LINK_ASSOCIATED_CLASS_INDEX]).links[33]).remove(this);
      links[LINK_ASSOCIATED_CLASS_INDEX] = null;
      return true;
   }

   static final byte LINK_KEY_FACTORY_TYPE = -1;
   public static final short LINK_KEY_ID = 145;
   public static final byte LINK_KEY_INDEX = 12;

   /**
    * Add (UU-Version) the MIRKey of this Index.
    * UULink.
    * @param aObject the MIRKey to add
    * @return true if added
    * @see #getKey()
    * @see #removeKey()
   **/
   public final boolean addKey(MIRKey aObject)
   {
      // One-to-one link: it is refused when either this index already has a key or the key already
      // points back to an index, so no half-linked pair is created. A null key throws before
      // anything is changed.
      if(links[LINK_KEY_INDEX] != null || aObject.links[11] != null)
      {
         return false;
      }
      // Both ends are written together; removeKey clears both ends the same way.
      links[LINK_KEY_INDEX] = aObject;
      aObject.links[11] = this;
      return true;
   }

   /**
    * Get the MIRKey of this Index if there is one.
    * @return the MIRKey or null if none
    * @see #addKey(MIRKey)
    * @see #removeKey()
   **/
   public final MIRKey getKey()
   {
      return (MIRKey)links[LINK_KEY_INDEX];
   }

   /**
    * Remove the MIRKey of this Index
    * @return true if removed, false if not found
    * @see #addKey(MIRKey)
    * @see #getKey()
   **/
   public final boolean removeKey()
   {
      if(links[LINK_KEY_INDEX] == null)
      {
         return false;
      }
      ((MIRObject)links[LINK_KEY_INDEX]).links[11] = null;
      links[LINK_KEY_INDEX] = null;
      return true;
   }

   static final byte LINK_INDEX_MEMBER_FACTORY_TYPE = 0;
   public static final short LINK_INDEX_MEMBER_ID = 144;
   public static final byte LINK_INDEX_MEMBER_INDEX = 13;

   /**
    * Add the MIRIndexMember in Associated.
    * NUNLink.
    * @param aObject the MIRIndexMember to add
    * @return true if added
    * @see #containsIndexMember(MIRIndexMember)
    * @see #removeIndexMember(MIRIndexMember)
    * @see #getIndexMemberCount()
    * @see #getIndexMember(String)
    * @see #getIndexMemberIterator()
    * @see #removeIndexMembers()
   **/
   public final boolean addIndexMember(MIRIndexMember aObject)
   {
      // The link is made from the member's side, with this index as the target; the arguments
      // match MIRIndexMember.addIndex(this), as LINK_INDEX_MEMBER_FACTORY_TYPE is 0.
      return aObject.addUNLink((byte)(12),(byte)(13),LINK_INDEX_MEMBER_FACTORY_TYPE,(MIRModelObject)(this));
   }

   /**
    * Get the number of MIRIndexMember in Associated.
    * @return the number of MIRIndexMember
   **/
   public final int getIndexMemberCount()
   {
      // The member collection slot stays null until a member is added, so each reader here treats
      // null as empty.
      if(links[LINK_INDEX_MEMBER_INDEX] == null)
      {
         return 0;
       }
      return ((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).size();
   }

   /**
    * Verify if is contained the MIRIndexMember in Associated
    * @param aObject MIRIndexMember to search
    * @return boolean: true if is contained.
    * @see #addIndexMember(MIRIndexMember)
    * @see #removeIndexMember(MIRIndexMember)
    * @see #getIndexMemberCount()
    * @see #getIndexMember(String)
    * @see #getIndexMemberIterator()
    * @see #removeIndexMembers()
   **/
   public final boolean containsIndexMember(MIRIndexMember aObject)
   {
      if(links[LINK_INDEX_MEMBER_INDEX] == null)
      {
         return false;
      }
      return ((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).contains(aObject);
   }

   /**
    * Get the MIRIndexMember by its Name.
    * @param aValue name to search
    * @return the searched MIRIndexMember or null
    * @see #addIndexMember(MIRIndexMember)
    * @see #containsIndexMember(MIRIndexMember)
    * @see #removeIndexMember(MIRIndexMember)
    * @see #getIndexMemberCount()
    * @see #getIndexMemberIterator()
    * @see #removeIndexMembers()
   **/
   public final MIRIndexMember getIndexMember(String aValue)
   {
      if(links[LINK_INDEX_MEMBER_INDEX] == null)
      {
         return null;
       }
      return ((MIRIndexMember)((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).get(aValue));
   }

   /**
    * Return the iterator on IndexMembers.
    * @return the iterator
    * @see #addIndexMember(MIRIndexMember)
    * @see #containsIndexMember(MIRIndexMember)
    * @see #removeIndexMember(MIRIndexMember)
    * @see #getIndexMemberCount()
    * @see #getIndexMember(String)
    * @see #removeIndexMembers()
   **/
   public final MIRIterator getIndexMemberIterator()
   {
      if(links[LINK_INDEX_MEMBER_INDEX] == null)
      {
         // With no members, an empty iterator is returned rather than null.
         return new MIRNullIterator(null);
       }
      return ((MIRCollection)links[LINK_INDEX_MEMBER_INDEX]).readOnlyIterator();
   }
   /**
    * Return the collection of MIRIndexMember sorted by Position.
    * @return the collection
    * @see #addIndexMember(MIRIndexMember)
    * @see #containsIndexMember(MIRIndexMember)
    * @see #removeIndexMember(MIRIndexMember)
    * @see #getIndexMemberCount()
    * @see #getIndexMember(String)
    * @see #getIndexMemberIterator()
    * @see #removeIndexMembers()
   **/
   public final MIRIndexMember.ByPosition  getIndexMemberByPosition()
   {
      // A new collection is built on every call. Adding to or removing from it does not change the
      // members linked to this index.
      if(links[LINK_INDEX_MEMBER_INDEX] == null)
         return( new MIRIndexMember.ByPosition() );
      return( new MIRIndexMember.ByPosition( (MIRCollection)(links[LINK_INDEX_MEMBER_INDEX]) ) );
   }

   /**
    * Remove the MIRIndexMember in Associated
    * @param aObject MIRIndexMember to remove
    * @return true if removed, false otherwise
    * @see #addIndexMember(MIRIndexMember)
    * @see #containsIndexMember(MIRIndexMember)
    * @see #getIndexMemberCount()
    * @see #getIndexMember(String)
    * @see #getIndexMemberIterator()
    * @see #removeIndexMembers()
    * @see #removeAllNULink(byte,byte)
   **/
   public final boolean removeIndexMember(MIRIndexMember aObject)
   {
      return removeNULink(LINK_INDEX_MEMBER_INDEX,(byte)(12),(MIRModelObject)aObject);
   }

   /**
    * Remove all the MIRIndexMembers in Associated
    * @see #containsIndexMember(MIRIndexMember)
    * @see #addIndexMember(MIRIndexMember)
    * @see #removeIndexMember(MIRIndexMember)
    * @see #getIndexMemberCount()
    * @see #getIndexMember(String)
    * @see #getIndexMemberIterator()
    * @see #removeAllNULink(byte,byte)
   **/
   public final void removeIndexMembers()
   {
      // Nothing to unlink when the collection was never created.
      if(links[LINK_INDEX_MEMBER_INDEX] != null)
         removeAllNULink(LINK_INDEX_MEMBER_INDEX,(byte)(12));
   }

   boolean validateClass(int aCoherence,Log aLog)
   {
      boolean aRet = true ;
      // super.validateClass always runs, even though aRet starts out true, so its errors are
      // logged as well.
      aRet = super.validateClass(aCoherence,aLog) && aRet ;


      // An Index must have at least one Index Member
      if (getIndexMemberCount() == 0)
      {
         aRet = false;
         MIRValidation.addError(aLog, this,  "valid.INDEX_TO_INDEX_MEMBER");
      }

      
      // Attribute coherence checks of the Index Members
      if ( (aCoherence & 2) != 0 )
      {
         MIRKey theKey = this.getKey();
         if (theKey == null)
         {
            // Without a Key, all Member Attributes must belong to the Class associated to the Index
            if(this.getAssociatedClass() != null)
            {
               MIRIterator theIndexMbrs = getIndexMemberIterator();
               while(theIndexMbrs.hasNext())
               {
                   MIRIndexMember aIndexMember = (MIRIndexMember)theIndexMbrs.next();
                   MIRAttribute aAtt = aIndexMember.getAttribute();
                   // Members without an attribute are skipped here; MIRIndexMember.validateClass
                   // reports those.
                   if ((aAtt != null) && (aAtt.getClassifier() != this.getAssociatedClass()))
                   {
                      aRet = false;
                      MIRValidation.addError(aLog, this,  "valid.INDEX_INVALID_ATTRIBUTE", aAtt);
                   }
               }

            }
         }
         else
         {
            // With a Key, all Index Member Attributes must belong to the Key
         
            // Check number of attributes
            if (this.getIndexMemberCount() != theKey.getAttributeCount())
            {
                aRet = false;
                MIRValidation.addError(aLog, this,  "valid.INDEX_INVALID_ATTRIBUTES");
            }
            else
            {   
               MIRIterator theIndexMbrs = getIndexMemberIterator();
               while(theIndexMbrs.hasNext())
               {
                   MIRIndexMember aIndexMember = (MIRIndexMember)theIndexMbrs.next();
                   MIRAttribute aAtt = aIndexMember.getAttribute();
                   if ((aAtt != null) && (theKey.containsAttribute(aAtt) == false))
                   {
                      aRet = false;
                      MIRValidation.addError(aLog, this,  "valid.INDEX_INVALID_ATTRIBUTE", aAtt);
                   }
               }
            }
         }
      }
      return aRet ;
   }

   /**
    * 51 matches getElementType; a change to one must be made to the other.
    */
   protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass
        , (short)(51)
        , false
        , 3
        , 3);
   static
   {
      // The slot numbers 11 to 13 and the ids 79 to 81 must match the ATTR_*_INDEX and ATTR_*_ID
      // constants above.
      new MIRMetaAttribute(metaClass
         ,11
         ,(short)79
         , "Clustered"
         , true
         , "java.lang.Boolean"
         , null);
     new MIRMetaAttribute(metaClass
         ,12
         ,(short)80
         , "Generate"
         , true
         , "java.lang.Boolean"
         , null);
     new MIRMetaAttribute(metaClass
         ,13
         ,(short)81
         , "Unique"
         , true
         , "java.lang.Boolean"
         , null);
         // The slots and ids here must match the LINK_*_INDEX and LINK_*_ID constants.
         new MIRMetaLink(metaClass
         ,11
         ,(short)143
         ,"Associated"
         ,true
         ,(byte)2
         ,LINK_ASSOCIATED_CLASS_FACTORY_TYPE
         ,(short)13
         ,(short)48);
     new MIRMetaLink(metaClass
         ,12
         ,(short)145
         ,""
         ,true
         ,(byte)0
         ,LINK_KEY_FACTORY_TYPE
         ,(short)20
         ,(short)153);
     // 52 is MIRIndexMember's element type and 147 its LINK_INDEX_ID, which pairs this link with
     // the member's index link.
     new MIRMetaLink(metaClass
         ,13
         ,(short)144
         ,""
         ,false
         ,(byte)3
         ,LINK_INDEX_MEMBER_FACTORY_TYPE
         ,(short)52
         ,(short)147);
      // Runs after every attribute and link above is registered on metaClass.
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

    public String getDisplayName() {
        MIRKey theKey = this.getKey();
        if (theKey != null) {
            // A key with an empty name falls back to the key's own display name.
            return theKey.getName().length() != 0 ? theKey.getName() : theKey.getDisplayName();
        }
        MIRIndexMember theMinMember = null;
        // Search for the min Member (depending on Position and Name)
        {
            MIRIterator theIt = this.getIndexMemberIterator();
            while (theIt.hasNext()) {
                MIRIndexMember theMember = (MIRIndexMember) theIt.next();
                if (theMinMember == null) {
                    theMinMember = theMember;
                } else {
                    // The member with the lowest position wins, and name breaks a tie. Given
                    // members (2,"B"), (1,"C") and (1,"A"), member (1,"A") is chosen.
                    if (theMember.getPosition() < theMinMember.getPosition()) {
                        theMinMember = theMember;
                    } else if ((theMember.getPosition() == theMinMember.getPosition()) && 
                        (theMember.getName().compareTo(theMinMember.getName()) < 0)) {
                        theMinMember = theMember;
                    }
                }
            }
        }
        StringBuffer theName = new StringBuffer();
        if (this.getAssociatedClass() != null) {
            theName.append(this.getAssociatedClass().getName());
        }
        // With a class named Order and the chosen member's attribute named Id, the result is
        // "Order_Id". With no class it is "_Id", and it is an empty string when neither is
        // present.
        if (theMinMember != null && theMinMember.getAttribute() != null) {
            theName.append("_").append(theMinMember.getAttribute().getName());
        }
        return theName.toString();
    }

   public void resolvePlaceholder(MIRObject aPlaceholderObj)
   {
     super.resolvePlaceholder(aPlaceholderObj);
     MIRIndex aIndexObj = (MIRIndex)aPlaceholderObj;
   }

   private void writeObject(ObjectOutputStream out) throws IOException
   {
      writeBoolean(out,ATTR_CLUSTERED_ID,aClustered,false);
      writeBoolean(out,ATTR_GENERATE_ID,aGenerate,true);
      writeBoolean(out,ATTR_UNIQUE_ID,aUnique,false);
      // Only the key and member links are written here, and the -1 byte ends the entry list that
      // readObject stops on.
      writeULink(out,LINK_KEY_ID,(MIRObject)links[LINK_KEY_INDEX]);
      writeNLink(out,LINK_INDEX_MEMBER_ID,(MIRCollection)links[LINK_INDEX_MEMBER_INDEX]);
      out.writeByte(-1);
   }

   private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
   {
      // Restores the true default, because deserialization leaves the transient field false and a
      // stream without a Generate entry must still read back as true.
      aGenerate = true;
      // Each entry is a type byte followed by a short id, and the list ends at the -1 byte that
      // writeObject emits.
      for (byte aType = in.readByte(); aType != -1; aType = in.readByte())
      {
         short readIndex = in.readShort();
         try
         {
            // types 13 and 14 carry links, all others carry attributes
            if (aType != 13 && aType != 14)
            {
               switch (readIndex) {
                  case ATTR_CLUSTERED_ID :
                     aClustered = readBoolean(in,aType);
                     break;
                  case ATTR_GENERATE_ID :
                     aGenerate = readBoolean(in,aType);
                     break;
                  case ATTR_UNIQUE_ID :
                     aUnique = readBoolean(in,aType);
                     break;
                  default :
                     // Unknown attribute ids are handed to readVoid instead of being dropped, so
                     // entries from other versions of the format can pass through.
                     readVoid(in,aType);
                     break;
               }
            }
            else
            {
               switch (readIndex) {
                  case LINK_ASSOCIATED_CLASS_ID :
                     // Reads links 143, 144 and 145. The associated class link is accepted even
                     // though writeObject does not emit it.
                     readUNLink(in,aType,LINK_ASSOCIATED_CLASS_INDEX,(byte)33,(byte)0);
                     break;
                  case LINK_INDEX_MEMBER_ID :
                     readNULink(in,aType,LINK_INDEX_MEMBER_INDEX,LINK_INDEX_MEMBER_FACTORY_TYPE,(byte)12);
                     break;
                  case LINK_KEY_ID :
                     readUULink(in,aType,LINK_KEY_INDEX,(byte)11);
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
   private static final long serialVersionUID = 8911830864055010851L;
}

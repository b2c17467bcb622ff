/*
 * Models a positioned item in a report tree. Its state is one short position attribute plus six
 * link slots kept in the inherited links array: one report, one parent item, child items, items
 * that reference it, items it references, and conditions. Each add and remove method passes both
 * this item's slot index and the slot index on the other object to inherited link helpers. A child
 * is attached by setting its parent slot, and a report or parent is detached by also removing this
 * item from the other object's collection in slot 13. A static block registers the attribute and
 * the six links on a shared metaclass before initialising it; writeObject and readObject stream
 * role/id records ended by a -1 byte, and the nested ByPosition tree sorts items by position, name
 * and UUID.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;
import MITI.util.MIRTree;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

/**
 * Abstract, so only subclasses such as the page, header, footer and body items are instantiated;
 * they inherit all the link slots and the position attribute defined here.
 */
public abstract class MIRReportItem extends MIRModelObject

{
    /**
     * The highest attribute index used in this class, ATTR_POSITION_INDEX 11, is one below this
     * count.
     */
    public final static byte nbAttributes = 12;

    /**
     * The link slots used in this class run from 11 to 16, so the last one is one below this count
     * of 17.
     */
    public final static byte nbLinks = 17;

    /**
     * Tag written before the position value in writeObject and matched in readObject's attribute
     * branch.
     */
    public final static short ATTR_POSITION_ID = 186;

    /**
     * Slot number given to the position metaattribute in the static block.
     */
    public final static byte ATTR_POSITION_INDEX = 11;

    public MIRReportItem ()
    {
        super();
        init();
    }

	/**
	 * @return The code of the element metaclass.
	 */
    public short getElementType() { return 124; }

    /**
     * Updates the value of this object with values copied from the given object specified as a parameter.
     *
     * @param source object to copy values from
     */
    public void setFrom (MIRObject source)

    {
        super.setFrom(source);
        // The cast throws ClassCastException when source is not a report item; only the position
        // is copied here, and the link slots are left alone.
        aPosition = ((MIRReportItem) source).aPosition;
    }

    /**
     * Check for equality with the given object specified as a parameter.
     *
     * @param obj the object to compare to this one
     * @return <code>true</code> if the two objects are equal, <code>false</code> otherwise
     * @see #equals
     */
    public final boolean finalEquals (MIRReportItem obj)

    {
        // Compares the cheap position field first, so the superclass check runs only when
        // positions match.
        if (obj == null) return false;
        if (aPosition != obj.aPosition) return false;
        return super.finalEquals(obj);
    }


    /**
     * Transient, so default serialization skips it; writeObject writes it explicitly under
     * ATTR_POSITION_ID with default 0, and readObject restores it.
     */
    protected transient short aPosition = 0;
    public final void setPosition (short value) { aPosition = value; }

    public final short getPosition ()  {   return(aPosition);  }


    /**
     * Report
     * <p>
     * link id: LINK_REPORT_ID = 320, index: LINK_REPORT_INDEX = 11<br>
     */
    static final byte LINK_REPORT_FACTORY_TYPE = (byte) -1;
    public final static short LINK_REPORT_ID = 320;

    public final static byte LINK_REPORT_INDEX = 11;

    public final boolean addReport (MIRReport object)
    {
        // The 13 names the slot on the report side that receives this item, the same slot
        // removeReport later removes it from.
        return addUNLink(LINK_REPORT_INDEX, (byte) 13, LINK_CHILD_REPORT_ITEM_FACTORY_TYPE, object);
    }

    public final MIRReport getReport ()
    {
        // Returns null when no report has been set.
        return((MIRReport) (links[LINK_REPORT_INDEX]));
    }    
    public final boolean removeReport ()

    {
        // Returns false without touching anything when no report is attached.
        if (links[LINK_REPORT_INDEX] == null)  return(false);
        ((MIRCollection) ((MIRObject) links[LINK_REPORT_INDEX]).links[13]).remove(this);
        // Cleared only after the report's collection drops this item, because that step reaches
        // the report through this slot.
        links[LINK_REPORT_INDEX] = null;
        return(true);
    }	
    
	
    /**
     * Parent
     * <p>
     * link id: LINK_PARENT_REPORT_ITEM_ID = 321, index: LINK_PARENT_REPORT_ITEM_INDEX = 12<br>
     * inverse: <i>Child</i><br>
     */
    static final byte LINK_PARENT_REPORT_ITEM_FACTORY_TYPE = (byte) -1;
    public final static short LINK_PARENT_REPORT_ITEM_ID = 321;

    public final static byte LINK_PARENT_REPORT_ITEM_INDEX = 12;

    public final boolean addParentReportItem (MIRReportItem object)
    {
        // Same pattern as addReport: the parent's slot 13 is the other end of this link.
        return(addUNLink(LINK_PARENT_REPORT_ITEM_INDEX, (byte) 13, LINK_CHILD_REPORT_ITEM_FACTORY_TYPE, object));
    }

    public final MIRReportItem getParentReportItem ()
    {
        return((MIRReportItem) (links[LINK_PARENT_REPORT_ITEM_INDEX]));
    }    

    public final boolean removeParentReportItem ()

    {
        if (links[LINK_PARENT_REPORT_ITEM_INDEX] == null)  return(false);
        ((MIRCollection) ((MIRObject) links[LINK_PARENT_REPORT_ITEM_INDEX]).links[13]).remove(this);
        // As in removeReport, the slot is cleared after the parent's child collection has been
        // updated.
        links[LINK_PARENT_REPORT_ITEM_INDEX] = null;
        return(true);
    }	
    
	
    /**
     * Child
     * <p>
     * link id: LINK_CHILD_REPORT_ITEM_ID = 322, index: LINK_CHILD_REPORT_ITEM_INDEX = 13<br>
     * inverse: <i>Parent</i><br>
     */
    static final byte LINK_CHILD_REPORT_ITEM_FACTORY_TYPE = (byte) 0;
    public final static short LINK_CHILD_REPORT_ITEM_ID = 322;

    public final static byte LINK_CHILD_REPORT_ITEM_INDEX = 13;

    public final boolean addChildReportItem (MIRReportItem object)
    {
        // Works from the child's side: the child's parent slot (12) is set, with 13 naming this
        // item's child slot as the other end, so adding a child and setting its parent are one
        // operation.
        return(object.addUNLink(LINK_PARENT_REPORT_ITEM_INDEX, (byte) 13, LINK_CHILD_REPORT_ITEM_FACTORY_TYPE, this));
    }

    public final int getChildReportItemCount ()
    {
        // An empty slot means no child collection exists yet, so the count is 0 rather than a null
        // dereference.
        if (links[LINK_CHILD_REPORT_ITEM_INDEX] == null)  return(0);
        return(((MIRCollection) (links[LINK_CHILD_REPORT_ITEM_INDEX])).size());
    }

    public final boolean containsChildReportItem (MIRReportItem object)
    {
        if (links[LINK_CHILD_REPORT_ITEM_INDEX] == null)  return(false);
        return(((MIRCollection) (links[LINK_CHILD_REPORT_ITEM_INDEX])).contains(object));
    }

    public final MIRReportItem getChildReportItem (String name)
    {
        if (links[LINK_CHILD_REPORT_ITEM_INDEX] == null)  return(null);
        // Looks the child up by name in the collection; null when no children exist.
        return((MIRReportItem) (((MIRCollection) (links[LINK_CHILD_REPORT_ITEM_INDEX])).get(name)));
    }

    public final MIRIterator getChildReportItemIterator ()
    {
        // Returns an empty iterator instead of null so callers can loop without a check.
        if (links[LINK_CHILD_REPORT_ITEM_INDEX] == null)  return(new MIRNullIterator(null));
        // The iterator is read-only; links are changed through removeChildReportItem and
        // addChildReportItem.
        return(((MIRCollection) (links[LINK_CHILD_REPORT_ITEM_INDEX])).readOnlyIterator());
    }

    public final ByPosition getChildReportItemByPosition ()
    {
        // A new tree is built on every call from the current children; for positions 2, 1 and 2
        // with names "b", "x" and "a", the order is x, a, b.
        if (links[LINK_CHILD_REPORT_ITEM_INDEX] == null)  return(new ByPosition());
        return(new ByPosition((MIRCollection) (links[LINK_CHILD_REPORT_ITEM_INDEX])));
    }	

    public final boolean removeChildReportItem (MIRReportItem object)
    {
        // 12 is the parent slot on the child, which is the other end this removal clears.
        return(removeNULink(LINK_CHILD_REPORT_ITEM_INDEX, (byte) 12, object));
    }	

    public final void removeChildReportItems ()
    {
        // Guarded so nothing happens when no child was ever added.
        if (links[LINK_CHILD_REPORT_ITEM_INDEX] != null)
            removeAllNULink(LINK_CHILD_REPORT_ITEM_INDEX, (byte) 12);
    }	
    
	
    /**
     * ReferencedByReportItem
     * <p>
     * link id: LINK_REFERENCED_BY_REPORT_ITEM_ID = 368, index: LINK_REFERENCED_BY_REPORT_ITEM_INDEX = 14<br>
     * inverse: <i>Referenced</i><br>
     */
    static final byte LINK_REFERENCED_BY_REPORT_ITEM_FACTORY_TYPE = (byte) 0;
    public final static short LINK_REFERENCED_BY_REPORT_ITEM_ID = 368;

    public final static byte LINK_REFERENCED_BY_REPORT_ITEM_INDEX = 14;

    public final boolean addReferencedByReportItem (MIRReportItem object)
    {
        // A.addReferencedByReportItem(B) pairs slot 14 on A with slot 15 on B, the mirror of
        // addReferencedReportItem.
        return(addNNLink(LINK_REFERENCED_BY_REPORT_ITEM_INDEX, LINK_REFERENCED_BY_REPORT_ITEM_FACTORY_TYPE, LINK_REFERENCED_REPORT_ITEM_INDEX, LINK_REFERENCED_REPORT_ITEM_FACTORY_TYPE, object));
    }

    public final int getReferencedByReportItemCount ()
    {
        if (links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX] == null)  return(0);
        return(((MIRCollection) (links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX])).size());
    }

    public final boolean containsReferencedByReportItem (MIRReportItem object)
    {
        if (links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX] == null)  return(false);
        return(((MIRCollection) (links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX])).contains(object));
    }

    public final MIRReportItem getReferencedByReportItem (String name)
    {
        if (links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX] == null)  return(null);
        return((MIRReportItem) (((MIRCollection) (links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX])).get(name)));
    }

    public final MIRIterator getReferencedByReportItemIterator ()
    {
        if (links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX] == null)  return(new MIRNullIterator(null));
        return(((MIRCollection) (links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX])).readOnlyIterator());
    }	

    public final boolean removeReferencedByReportItem (MIRReportItem object)
    {
        return(removeNNLink(LINK_REFERENCED_BY_REPORT_ITEM_INDEX, LINK_REFERENCED_REPORT_ITEM_INDEX, object));
    }	

    public final void removeReferencedByReportItems ()
    {
        if (links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX] != null)
            removeAllNNLink(LINK_REFERENCED_BY_REPORT_ITEM_INDEX, LINK_REFERENCED_REPORT_ITEM_INDEX);
    }	
    
	
    /**
     * Referenced
     * <p>
     * link id: LINK_REFERENCED_REPORT_ITEM_ID = 367, index: LINK_REFERENCED_REPORT_ITEM_INDEX = 15<br>
     * inverse: <i>ReferencedBy</i><br>
     */
    static final byte LINK_REFERENCED_REPORT_ITEM_FACTORY_TYPE = (byte) 0;
    public final static short LINK_REFERENCED_REPORT_ITEM_ID = 367;

    public final static byte LINK_REFERENCED_REPORT_ITEM_INDEX = 15;

    public final boolean addReferencedReportItem (MIRReportItem object)
    {
        // B.addReferencedReportItem(A) records the same pair as A.addReferencedByReportItem(B),
        // from the other side.
        return(addNNLink(LINK_REFERENCED_REPORT_ITEM_INDEX, LINK_REFERENCED_REPORT_ITEM_FACTORY_TYPE, LINK_REFERENCED_BY_REPORT_ITEM_INDEX, LINK_REFERENCED_BY_REPORT_ITEM_FACTORY_TYPE, object));
    }

    public final int getReferencedReportItemCount ()
    {
        if (links[LINK_REFERENCED_REPORT_ITEM_INDEX] == null)  return(0);
        return(((MIRCollection) (links[LINK_REFERENCED_REPORT_ITEM_INDEX])).size());
    }

    public final boolean containsReferencedReportItem (MIRReportItem object)
    {
        if (links[LINK_REFERENCED_REPORT_ITEM_INDEX] == null)  return(false);
        return(((MIRCollection) (links[LINK_REFERENCED_REPORT_ITEM_INDEX])).contains(object));
    }

    public final MIRReportItem getReferencedReportItem (String name)
    {
        if (links[LINK_REFERENCED_REPORT_ITEM_INDEX] == null)  return(null);
        return((MIRReportItem) (((MIRCollection) (links[LINK_REFERENCED_REPORT_ITEM_INDEX])).get(name)));
    }

    public final MIRIterator getReferencedReportItemIterator ()
    {
        if (links[LINK_REFERENCED_REPORT_ITEM_INDEX] == null)  return(new MIRNullIterator(null));
        return(((MIRCollection) (links[LINK_REFERENCED_REPORT_ITEM_INDEX])).readOnlyIterator());
    }	

    public final boolean removeReferencedReportItem (MIRReportItem object)
    {
        return(removeNNLink(LINK_REFERENCED_REPORT_ITEM_INDEX, LINK_REFERENCED_BY_REPORT_ITEM_INDEX, object));
    }	

    public final void removeReferencedReportItems ()
    {
        if (links[LINK_REFERENCED_REPORT_ITEM_INDEX] != null)
            removeAllNNLink(LINK_REFERENCED_REPORT_ITEM_INDEX, LINK_REFERENCED_BY_REPORT_ITEM_INDEX);
    }	
    
	
    /**
     * Condition
     * <p>
     * link id: LINK_CONDITION_ID = 373, index: LINK_CONDITION_INDEX = 16<br>
     */
    static final byte LINK_CONDITION_FACTORY_TYPE = (byte) 0;
    public final static short LINK_CONDITION_ID = 373;

    public final static byte LINK_CONDITION_INDEX = 16;

    public final boolean addCondition (MIRCondition object)
    {
        // Passes index 16 and the same factory type for both this item's side and the condition's
        // side.
        return(addNNLink(LINK_CONDITION_INDEX, LINK_CONDITION_FACTORY_TYPE, LINK_CONDITION_INDEX, LINK_CONDITION_FACTORY_TYPE, object));
    }

    public final int getConditionCount ()
    {
        if (links[LINK_CONDITION_INDEX] == null)  return(0);
        return(((MIRCollection) (links[LINK_CONDITION_INDEX])).size());
    }

    public final boolean containsCondition (MIRCondition object)
    {
        if (links[LINK_CONDITION_INDEX] == null)  return(false);
        return(((MIRCollection) (links[LINK_CONDITION_INDEX])).contains(object));
    }

    public final MIRCondition getCondition (String name)
    {
        if (links[LINK_CONDITION_INDEX] == null)  return(null);
        return((MIRCondition) (((MIRCollection) (links[LINK_CONDITION_INDEX])).get(name)));
    }

    public final MIRIterator getConditionIterator ()
    {
        if (links[LINK_CONDITION_INDEX] == null)  return(new MIRNullIterator(null));
        return(((MIRCollection) (links[LINK_CONDITION_INDEX])).readOnlyIterator());
    }	

    public final boolean removeCondition (MIRCondition object)
    {
        return(removeNNLink(LINK_CONDITION_INDEX, LINK_CONDITION_INDEX, object));
    }	

    public final void removeConditions ()
    {
        if (links[LINK_CONDITION_INDEX] != null)
            removeAllNNLink(LINK_CONDITION_INDEX, LINK_CONDITION_INDEX);
    }	
    
	
    /**
     * Parent metaclass is MIRModelObject's, and the code 124 is the same value getElementType
     * returns.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRModelObject.metaClass, (short) 124, true, 1, 6);    

    static 
    {
        // Registered at slot 11, matching ATTR_POSITION_INDEX.
        new MIRMetaAttribute(metaClass, 11, ATTR_POSITION_ID, "Position", true, "java.lang.Short", null);
        new MIRMetaLink(metaClass, 11, LINK_REPORT_ID, "", true, (byte) 2, LINK_REPORT_FACTORY_TYPE, (short) 119, (short) 315);
        // Parent and Child name each other's ids, 321 and 322, as inverses, and both target type
        // 124, so they join report items to report items.
        new MIRMetaLink(metaClass, 12, LINK_PARENT_REPORT_ITEM_ID, "Parent", true, (byte) 2, LINK_PARENT_REPORT_ITEM_FACTORY_TYPE, (short) 124, LINK_CHILD_REPORT_ITEM_ID);
        new MIRMetaLink(metaClass, 13, LINK_CHILD_REPORT_ITEM_ID, "Child", false, (byte) 3, LINK_CHILD_REPORT_ITEM_FACTORY_TYPE, (short) 124, LINK_PARENT_REPORT_ITEM_ID);
        // ReferencedBy and Referenced likewise name each other, 368 and 367, as inverses.
        new MIRMetaLink(metaClass, 14, LINK_REFERENCED_BY_REPORT_ITEM_ID, "ReferencedBy", false, (byte) 0, LINK_REFERENCED_BY_REPORT_ITEM_FACTORY_TYPE, (short) 124, LINK_REFERENCED_REPORT_ITEM_ID);
        new MIRMetaLink(metaClass, 15, LINK_REFERENCED_REPORT_ITEM_ID, "Referenced", false, (byte) 1, LINK_REFERENCED_REPORT_ITEM_FACTORY_TYPE, (short) 124, LINK_REFERENCED_BY_REPORT_ITEM_ID);
        new MIRMetaLink(metaClass, 16, LINK_CONDITION_ID, "", false, (byte) 0, LINK_CONDITION_FACTORY_TYPE, (short) 84, (short) 374);
        // init is called only after the attribute and all six links have been registered on
        // metaClass.
        metaClass.init();
    }

    /**
     * The shown page, page body, page footer and page header subclasses pass this as the parent of
     * their own metaclass.
     */
    public static MIRMetaClass staticGetMetaClass () { return(metaClass); }

    public MIRMetaClass getMetaClass () { return(metaClass); }

    /**
     * Sorted tree of report items: compare orders by position, then name, then UUID, while
     * compareToKey searches by position alone.
     */
    public static class ByPosition extends MIRTree

    {
        public ByPosition  ()
        {
            super();
        }

        public ByPosition  (ByPosition sublist)
        {
            super(sublist);
        }

        public ByPosition  (Collection c)
        {
            this();
            // Elements are added one at a time, so each is placed by compare.
            for (Object element : c) add(element);
        }

        public Object clone ()
        {
            return new ByPosition(this);
        }

        public int compare (Object a, Object b)
        {
            MIRReportItem aa = (MIRReportItem) a;
            MIRReportItem bb = (MIRReportItem) b;
            // Subtracting two shorts cannot overflow an int: 3 - 5 gives -2, and even -32768 -
            // 32767 gives -65535.
            int x = aa.getPosition() - bb.getPosition();
            if (x != 0)  return(x);
            // Items at the same position are ordered by name.
            x = aa.getName().compareTo(bb.getName());
            if (x != 0)  return(x);
            // UUIDs are compared with < and == rather than subtracted, yielding exactly -1, 0 or
            // 1.
            return((((MIRObject) a).getUUID() < ((MIRObject) b).getUUID()) ? (-1) :
                    ((((MIRObject) a).getUUID() == ((MIRObject) b).getUUID()) ? 0 : 1));
        }


        public int compareToKey (Object element, Object key)
        {
            // The key is narrowed with shortValue, so a key of 7 matches every item at position 7
            // whatever its name, and an Integer 70000 becomes 4464.
            return(((MIRReportItem) element).getPosition() - ((Number) key).shortValue());
        }
    }


    public void resolvePlaceholder (MIRObject ph)

    {
        super.resolvePlaceholder(ph);
        // The cast throws ClassCastException if the placeholder is not a report item.
        MIRReportItem p = (MIRReportItem) ph;
    }


    /**
     * Fixed so streams written with this class's layout can still be read.
     */
    private static final long serialVersionUID = 8911830864055010924L;

  private void writeObject(ObjectOutputStream out) throws IOException
  {
      // The position goes first under its attribute id, with 0 passed as the default value.
      writeShort(out, ATTR_POSITION_ID, aPosition, (short) 0);
      // Only the child, referenced-by and condition collections are written here; the report,
      // parent and referenced slots are not written by this method.
      writeNLink(out, LINK_CHILD_REPORT_ITEM_ID, (MIRCollection) links[LINK_CHILD_REPORT_ITEM_INDEX]);
      writeNLink(out, LINK_REFERENCED_BY_REPORT_ITEM_ID, (MIRCollection) links[LINK_REFERENCED_BY_REPORT_ITEM_INDEX]);
      writeNLink(out, LINK_CONDITION_ID, (MIRCollection) links[LINK_CONDITION_INDEX]);
      // Terminator byte that ends readObject's loop.
      out.writeByte(-1);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
      // Each record is a role byte followed by a short id; the loop runs until a role of -1.
      byte role = in.readByte();
      while (role != -1)
      {
          short id = in.readShort();
          // A ClassCastException inside one record is swallowed, and reading continues with the
          // next role byte.
          try
          {
              switch(role)
              {
                  // roles 13 and 14 carry links, all others carry attributes
                  case 13:
                  case 14:
                      switch (id)
                      {
                          case LINK_REPORT_ID:
                              // Uses 13 as the report-side slot, matching addReport and
                              // removeReport.
                              readUNLink(in, role, LINK_REPORT_INDEX, LINK_CHILD_REPORT_ITEM_INDEX, LINK_CHILD_REPORT_ITEM_FACTORY_TYPE);
                              break;
                          case LINK_PARENT_REPORT_ITEM_ID:
                              readUNLink(in, role, LINK_PARENT_REPORT_ITEM_INDEX, LINK_CHILD_REPORT_ITEM_INDEX, LINK_CHILD_REPORT_ITEM_FACTORY_TYPE);
                              break;
                          case LINK_CHILD_REPORT_ITEM_ID:
                              // Reads children with the parent slot 12 as their other end, as
                              // removeChildReportItem does.
                              readNULink(in, role, LINK_CHILD_REPORT_ITEM_INDEX, LINK_CHILD_REPORT_ITEM_FACTORY_TYPE, LINK_PARENT_REPORT_ITEM_INDEX);
                              break;
                          case LINK_REFERENCED_REPORT_ITEM_ID:
                              // Referenced and ReferencedBy are read with their slots swapped,
                              // mirroring the two add methods.
                              readNNLink(in, role, LINK_REFERENCED_REPORT_ITEM_INDEX, LINK_REFERENCED_REPORT_ITEM_FACTORY_TYPE, LINK_REFERENCED_BY_REPORT_ITEM_INDEX, LINK_REFERENCED_BY_REPORT_ITEM_FACTORY_TYPE);
                              break;
                          case LINK_REFERENCED_BY_REPORT_ITEM_ID:
                              readNNLink(in, role, LINK_REFERENCED_BY_REPORT_ITEM_INDEX, LINK_REFERENCED_BY_REPORT_ITEM_FACTORY_TYPE, LINK_REFERENCED_REPORT_ITEM_INDEX, LINK_REFERENCED_REPORT_ITEM_FACTORY_TYPE);
                              break;
                          case LINK_CONDITION_ID:
                              // As in addCondition, index 16 and the same factory type are given
                              // for both sides.
                              readNNLink(in, role, LINK_CONDITION_INDEX, LINK_CONDITION_FACTORY_TYPE, LINK_CONDITION_INDEX, LINK_CONDITION_FACTORY_TYPE);
                              break;
                          default:
                              // Link ids not listed above go to readVoid, as do attribute ids
                              // other than position.
                              readVoid(in, role);
                      }
                      break;

                  default:
                      switch(id)
                      {
                          case ATTR_POSITION_ID:
                              // The value read is narrowed to short before it is stored.
                              aPosition = (short) (int) readInteger(in, role);
                              break;
                          default:
                              readVoid(in, role);
                      }
              }
          } catch (ClassCastException e) {}
          // The next role byte decides whether another record follows.
          role = in.readByte();
      }
  } 

}

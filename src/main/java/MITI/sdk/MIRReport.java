/*
 * Models a report element that owns two many-valued links, one to report items and one to
 * classifiers. Each link is a MIRCollection kept in a slot of the inherited links array, and that
 * slot stays null until something is added. Reads treat a null slot as empty; adds go through the
 * item's addUNLink with this report as target, and removals go through this report's removeNULink,
 * with each link using one fixed byte for both. A static block builds the shared metaclass and its
 * two link descriptors once per class load. Custom writeObject and readObject carry the links as
 * id-tagged entries closed by a -1 byte.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRReport extends MIRModelElement
{
	/**
	 * The link slot indices declared below, 13 and 14, both lie below this nbLinks value of 15.
	 */
	public final static byte nbAttributes = 11;
	public final static byte nbLinks = 15;

	private final static long serialVersionUID = 8911830864055010919L;

	/**
	 * Default constructor.
	 */
	public MIRReport()
	{
		super();
		this.init();
	}

	/**
	 * Copy constructor.
	 * @param _Source
	 * The source object
	 */
	public MIRReport(MIRReport _Source)
	{
		super();
		this.init();
		this.setFrom(_Source);
	}

	/**
	 * Getter from metaclass, returning user defined type.
	 */
	public short getElementType()
	{
		// Must stay equal to the type code 119 passed to the MIRMetaClass in the static block.
		return 119;
	}

	/**
	 * Standard way to duplicate an object.
	 */
	public Object clone()
	{
		return new MIRReport(this);
	}

	/**
	 * Standard equals implementation.
	 */
	public boolean equals(Object _Object)
	{
		try
		{
			// Any object that is not a MIRReport makes this cast throw, and the catch turns that
			// into false.
			return this.finalEquals((MIRReport)_Object);
		}
		catch(ClassCastException e)
		{
			return false;
		}
	}

// Links


	/** Link declaration index. */
	public final static byte LINK_REPORT_ITEM_INDEX = 13;

	/** Link declaration id. */
	public final static short LINK_REPORT_ITEM_ID = 315;

	/** Link Owner factory (ItemFactory = 0)*/
	final static byte LINK_REPORT_ITEM_FACTORY_TYPE = 0;


	/** Link navigation. */
	public final MIRReportItem.ByPosition getReportItemByPosition()
	{
		// A null slot means no item has been linked yet, so an empty ByPosition is returned
		// instead of wrapping null.
		if(this.links[LINK_REPORT_ITEM_INDEX] == null)
		{
			return new MIRReportItem.ByPosition();
		}
		return new MIRReportItem.ByPosition((MIRCollection)this.links[LINK_REPORT_ITEM_INDEX]);
	}

	/** Link navigation. */
	public final MIRIterator getReportItemIterator()
	{
		if(this.links[LINK_REPORT_ITEM_INDEX] == null)
		{
			// Callers always get a non-null iterator; an unused link yields an empty one.
			return new MIRNullIterator(null);
		}
		return ((MIRCollection)this.links[LINK_REPORT_ITEM_INDEX]).readOnlyIterator();
	}

	/** Link navigation. */
	public final int getReportItemCount()
	{
		if(this.links[LINK_REPORT_ITEM_INDEX] == null)
		{
			return 0;
		}
		return ((MIRCollection)this.links[LINK_REPORT_ITEM_INDEX]).size();
	}

	/** Link navigation. */
	public final MIRReportItem getReportItem(String _Name)
	{
		// An empty slot returns null without touching any collection.
		if(this.links[LINK_REPORT_ITEM_INDEX] == null)
		{
			return null;
		}
		return (MIRReportItem)((MIRCollection)this.links[LINK_REPORT_ITEM_INDEX]).get(_Name);
	}

	/** Link navigation. */
	public final boolean containsReportItem(MIRReportItem _Item)
	{
		if(this.links[LINK_REPORT_ITEM_INDEX] == null)
		{
			return false;
		}
		return ((MIRCollection)this.links[LINK_REPORT_ITEM_INDEX]).contains(_Item);
	}

	/** Link navigation. */
	public final boolean addReportItem(MIRReportItem _Item)
	{
		// The link is made from the item's side with this report as the target, and the byte 11
		// passed here must match the one removeReportItem hands to removeNULink.
		return _Item.addUNLink((byte)11,LINK_REPORT_ITEM_INDEX,(byte)0,this);
	}

	/** Link navigation. */
	public final boolean removeReportItem(MIRReportItem _Item)
	{
		return this.removeNULink(LINK_REPORT_ITEM_INDEX,(byte)11,_Item);
	}

	/** Link navigation. */
	public final void removeReportItems()
	{
		// The guard keeps an unused link from ever reaching removeAllNULink.
		if(this.links[LINK_REPORT_ITEM_INDEX] != null)
		{
			this.removeAllNULink(LINK_REPORT_ITEM_INDEX,(byte)11);
		}
	}

	/** Link declaration index. */
	public final static byte LINK_CLASSIFIER_INDEX = 14;

	/** Link declaration id. */
	public final static short LINK_CLASSIFIER_ID = 371;

	/** Link Owner factory (ItemFactory = 0)*/
	final static byte LINK_CLASSIFIER_FACTORY_TYPE = 0;


	/** Link navigation. */
	public final MIRIterator getClassifierIterator()
	{
		if(this.links[LINK_CLASSIFIER_INDEX] == null)
		{
			return new MIRNullIterator(null);
		}
		return ((MIRCollection)this.links[LINK_CLASSIFIER_INDEX]).readOnlyIterator();
	}

	/** Link navigation. */
	public final int getClassifierCount()
	{
		if(this.links[LINK_CLASSIFIER_INDEX] == null)
		{
			return 0;
		}
		return ((MIRCollection)this.links[LINK_CLASSIFIER_INDEX]).size();
	}

	/** Link navigation. */
	public final MIRClassifier getClassifier(String _Name)
	{
		if(this.links[LINK_CLASSIFIER_INDEX] == null)
		{
			return null;
		}
		return (MIRClassifier)((MIRCollection)this.links[LINK_CLASSIFIER_INDEX]).get(_Name);
	}

	/** Link navigation. */
	public final boolean containsClassifier(MIRClassifier _Item)
	{
		if(this.links[LINK_CLASSIFIER_INDEX] == null)
		{
			return false;
		}
		return ((MIRCollection)this.links[LINK_CLASSIFIER_INDEX]).contains(_Item);
	}

	/** Link navigation. */
	public final boolean addClassifier(MIRClassifier _Item)
	{
		// Same pattern as addReportItem; the byte 13 must match the one used in removeClassifier
		// and removeClassifiers.
		return _Item.addUNLink((byte)13,LINK_CLASSIFIER_INDEX,(byte)0,this);
	}

	/** Link navigation. */
	public final boolean removeClassifier(MIRClassifier _Item)
	{
		return this.removeNULink(LINK_CLASSIFIER_INDEX,(byte)13,_Item);
	}

	/** Link navigation. */
	public final void removeClassifiers()
	{
		if(this.links[LINK_CLASSIFIER_INDEX] != null)
		{
			this.removeAllNULink(LINK_CLASSIFIER_INDEX,(byte)13);
		}
	}
	
// Metaclass info

	/** Metaclass. */
	protected static MIRMetaClass metaClass = null;

	/** Access to metaclass. */
	public static MIRMetaClass staticGetMetaClass()
	{
		return metaClass;
	}

	/** Instance level access to metaclass. */
	public MIRMetaClass getMetaClass()
	{
		return metaClass;
	}

	static
	{
		// MIRReport extends MIRModelElement, so Java initializes that class first and its
		// metaClass is available as the parent here.
		metaClass = new MIRMetaClass(
			MIRModelElement.metaClass,
			(short)119,
			false,
			0,
			2);
		// The MIRMetaLink objects are not kept in variables and take effect only through the
		// metaclass they receive, and init runs after both exist.
		new MIRMetaLink(metaClass,LINK_REPORT_ITEM_INDEX,LINK_REPORT_ITEM_ID,"",false,(byte)3,(byte)0,(short)124,(short)320);
		new MIRMetaLink(metaClass,LINK_CLASSIFIER_INDEX,LINK_CLASSIFIER_ID,"",false,(byte)3,(byte)0,(short)75,(short)372);
		metaClass.init();
	}


	/**
	 * Placeholder resolver. */
	public void resolvePlaceholder(MIRObject _Source)
	{
		super.resolvePlaceholder(_Source);
		MIRReport source = (MIRReport) _Source;
	}


	/** Writes the tagged fields, terminated by -1. */
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		// Links are written under their ids, not their slot indices, and readObject dispatches on
		// those ids, so changing an id makes previously written streams unreadable as links.
		this.writeNLink(out, LINK_REPORT_ITEM_ID,(MIRCollection)this.links[LINK_REPORT_ITEM_INDEX]);
		this.writeNLink(out, LINK_CLASSIFIER_ID,(MIRCollection)this.links[LINK_CLASSIFIER_INDEX]);

		// This byte ends the read loop in readObject; without it the reader would run on into
		// whatever data follows.
		out.writeByte((byte)-1);
	}

	
	/** Reads the tagged fields up to the -1 terminator. */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		// Each entry is a kind byte, a short id and a payload. For example, kind 13 with id 315
		// fills slot LINK_REPORT_ITEM_INDEX, while an unknown id such as 999 is consumed by
		// readVoid so the stream stays aligned.
		for(byte index = in.readByte(); index != (byte)-1; index = in.readByte())
		{
			short id = in.readShort();
			try
			{
				// kinds 13 and 14 carry links
				if(index != 13 && index != 14)
				{
					// This class declares no attributes, so every non-link entry is skipped.
					switch(id)
					{
						default:
							readVoid(in,index);
							break;
					}
				}
				else
				{
					switch(id)
					{
						case LINK_REPORT_ITEM_ID:
							readNULink(in,index,LINK_REPORT_ITEM_INDEX,(byte)0,(byte)11);
							break;
						case LINK_CLASSIFIER_ID:
							readNULink(in,index,LINK_CLASSIFIER_INDEX,(byte)0,(byte)13);
							break;
						default:
							readVoid(in,index);
							break;
					}
				}
			}
			catch(ClassCastException e)
			{
				// entries of an unexpected type are skipped
			}
		}
	}
}

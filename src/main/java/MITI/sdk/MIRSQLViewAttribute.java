/*
 * Models an SQL view attribute: a structural feature carrying an expression string and at most one
 * link to a source feature. setFrom copies the expression after the superclass fields, and
 * finalEquals compares it before delegating to the superclass. validateClass adds one check when
 * the deepness flag asks for it: the source feature's classifier must be the source classifier of
 * one of the owning view's SQL view associations. writeObject emits keyed records closed by -1,
 * and readObject loops over them until that marker.
 */
package MITI.sdk;

import MITI.util.Log;
import MITI.util.MIRCollection;
import MITI.util.MIRIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MIRSQLViewAttribute extends MIRStructuralFeature {

    /**
     * Equals one more than ATTR_EXPRESSION_INDEX (14).
     */
    public static final byte nbAttributes = 15;
    /**
     * Equals one more than LINK_SOURCE_FEATURE_INDEX (16).
     */
    public static final byte nbLinks = 17;

    /************** Constructors **************/

    public MIRSQLViewAttribute() {
        init();
    }

    public MIRSQLViewAttribute(final MIRSQLViewAttribute other) {
        init();
        // init runs first, so setFrom overwrites the freshly initialised state.
        setFrom(other);
    }

    @Override
    public Object clone() {
        return new MIRSQLViewAttribute(this);
    }

    @Override
	public short getElementType() {
        return 26;
    }

    @Override
	public void setFrom(final MIRObject object) {
        super.setFrom(object);
        // The cast runs after super.setFrom, so an argument of another type throws
        // ClassCastException once the superclass fields are already copied.
        aExpression = ((MIRSQLViewAttribute)object).aExpression;
    }

    public final boolean finalEquals(final MIRSQLViewAttribute other) {
        if (other == null)
            return false;
        return    aExpression.equals(other.aExpression)
                  && super.finalEquals (other);
    }

    @Override
    public boolean equals(Object object) {
        try {
            // A null argument casts fine and finalEquals returns false; any other type lands in
            // the catch.
            return finalEquals((MIRSQLViewAttribute)object);
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Expression attribute.
     */
    protected transient String aExpression = "";
    public static final short ATTR_EXPRESSION_ID = 149;
    public static final byte ATTR_EXPRESSION_INDEX = 14;

    /**
     * @param value The value to set.
     */
    public final void setExpression(final String value) {
		// Null becomes "", matching the field's initial value and the default that writeObject
		// passes for this attribute.
		if (value == null) {
			aExpression = "";
		} else {
			aExpression = value;
		}
    }

    /**
     * @return Returns the Expression attribute.
     */
    public final String getExpression() {
		return aExpression;
    }



    /*************************************************/
    /************** Source Feature link **************/
    /*************************************************/

    final static byte LINK_SOURCE_FEATURE_FACTORY_TYPE = -1;

    /**
     * Linked element identifier.
     */
    public static final short LINK_SOURCE_FEATURE_ID = 228;
    public static final byte LINK_SOURCE_FEATURE_INDEX = 16;

    /**
     * Source Feature link.
     */
    public final boolean addSourceFeature (MIRFeature element) {
        // Stores the feature in slot 16 of this object; 15 is the slot on the feature's side, the
        // same slot removeSourceFeature and readObject use.
        return addUNLink (
                LINK_SOURCE_FEATURE_INDEX,
                (byte) 15,
                (byte) 0,
                element);
    }

    public final MIRFeature getSourceFeature () {
        return (MIRFeature)links[LINK_SOURCE_FEATURE_INDEX];
    }

    public final boolean removeSourceFeature () {
        // Returns false with nothing changed when no source is linked.
        if (links[LINK_SOURCE_FEATURE_INDEX] == null)
            return false;

        ((MIRCollection)(((MIRObject)(links[LINK_SOURCE_FEATURE_INDEX])).links[15])).remove(this);
        // Cleared only after this attribute is removed from the feature's slot-15 collection, so
        // neither side keeps a stale reference.
        links[LINK_SOURCE_FEATURE_INDEX] = null;
        return true;
    }

    /*************************************************/
    /**************        Validation       **********/
    /*************************************************/

    @Override
	boolean validateClass(int deepness, Log log) {
    	boolean valid = true;
        // The superclass result is ANDed in, so a failure there still makes the whole result
        // false.
        valid &= super.validateClass(deepness, log);

        final MIRSQLViewEntity owner = (MIRSQLViewEntity) getClassifier();

        // Only bit 2 of deepness gates this check: deepness 3 (binary 11) runs it, deepness 1
        // skips it; an attribute with no classifier is never checked.
        if ((deepness & 2) != 0 && owner != null) {

        	final MIRFeature sourceFeature = getSourceFeature();

        	// if the source is a feature of a class, check that the class is the source of one of the
        	// owner's SQL view associations
        	if (sourceFeature != null && sourceFeature.getElementType() == 14) {

        		// Element type 14 means the source's classifier is cast to MIRClass.
        		final MIRClass feature = (MIRClass) sourceFeature.getClassifier();
        		boolean isFound = false;
            	// Linear scan comparing by reference; the first match stops it.
            	for (MIRIterator it = owner.getDestinationOfSQLViewAssociationIterator();it.hasNext();) {
            		if (feature == ((MIRSQLViewAssociation)it.next()).getSourceClassifier()) {
            			isFound = true;
            			break;
            		}
            	}

            	if (!isFound) {
            		valid = false;
            		MIRValidation.addError(log, this, "valid.SQL_ATTRIBUTE_INVALID_ATTRIBUTE");
            	}

        	// if the source is an attribute of an SQL View, check that the SQL View is the source of one of the
            // owner's SQL view associations
        	} else if (sourceFeature != null && sourceFeature.getElementType() == 26) {
        		// Element type 26 is the value this class reports, so the source is another SQL
        		// view attribute and its classifier is cast to MIRSQLViewEntity.
        		final MIRSQLViewEntity feature = (MIRSQLViewEntity) sourceFeature.getClassifier();
        		boolean isFound = false;
            	for (MIRIterator it = owner.getDestinationOfSQLViewAssociationIterator();it.hasNext();) {
            		if (feature == ((MIRSQLViewAssociation)it.next()).getSourceClassifier()) {
            			isFound = true;
            			break;
            		}
            	}

            	if (!isFound) {
            		valid = false;
            		MIRValidation.addError(log, this, "valid.SQL_ATTRIBUTE_INVALID_SQL_ATTRIBUTE");
            	}
        	}
        }

        return valid;
    }

    /*************************************************/
    /********** Reflexivity information **************/
    /*************************************************/

    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRStructuralFeature.metaClass, (short) 26, false, 1, 1);

    static {
        // Initialising attributes
        new MIRMetaAttribute(metaClass, ATTR_EXPRESSION_INDEX, ATTR_EXPRESSION_ID, "Expression", true, "java.lang.String", null);

        // Initializing links
        new MIRMetaLink(metaClass, LINK_SOURCE_FEATURE_INDEX, LINK_SOURCE_FEATURE_ID, "Source", true, (byte) 0, (byte) -1, (short) 77, (short) 116);

        // Finalizing initialization
        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass() {
        return metaClass;
    }

    public MIRMetaClass getMetaClass() {
        return metaClass;
    }



    @Override
    public void resolvePlaceholder(MIRObject object) {
        // Overriding resolvePlaceholder method
        super.resolvePlaceholder(object);

        final MIRSQLViewAttribute placeholder = (MIRSQLViewAttribute)object;
    }

	private static final long serialVersionUID = 8911830864055010826L;



    private void writeObject(ObjectOutputStream stream) throws IOException
	{
		writeString(stream, ATTR_EXPRESSION_ID, aExpression, "");

		writeULink (stream, LINK_SOURCE_FEATURE_ID,  (MIRObject)links[LINK_SOURCE_FEATURE_INDEX]);

		// The -1 byte ends the record list that readObject loops over.
		stream.writeByte(-1);
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
		// Transient fields get no initializer on deserialization, so this restores "" for streams
		// that carry no expression record.
		aExpression = "";

		byte typ = stream.readByte();
		while (typ != -1) {

			// Each record is a type byte followed by a short key.
			short key = stream.readShort();
			try {

				// Reading links.

				if (typ == 13 || typ == 14) {
					// Types 13 and 14 mark link records; every other type is treated as an
					// attribute.
					switch(key) {

						// Uses the same slot 16 and reverse slot 15 as addSourceFeature.
						case LINK_SOURCE_FEATURE_ID: readUNLink(stream, typ, LINK_SOURCE_FEATURE_INDEX, (byte) 15, (byte) 0); break;

						default:
							// Unrecognised link keys go to readVoid with their type.
							this.readVoid(stream, typ);
							break;
					}
				}

				// Reading just the attribute.
		
				else {
					switch(key) {
						case ATTR_EXPRESSION_ID: aExpression = readString(stream, typ); break;

						default:
							this.readVoid(stream, typ);
							break;
					}
				}
			} catch (ClassCastException e) {
			}

			// Reads the next type byte; -1 ends the loop.
			typ = stream.readByte();
		}
	}
}

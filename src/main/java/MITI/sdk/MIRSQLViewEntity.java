package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** SQL View element. It holds the SQL clauses and statement of a view.
 */
public class MIRSQLViewEntity extends MIRClassifier {

    /**
     * Attribute and link slots are numbered separately. Attributes use indexes up to 19 (view
     * statement type) and links up to 20 (operations), so index 19 appears in both tables without
     * a clash.
     */
    public static final byte nbAttributes = 20;
    public static final byte nbLinks = 21;

    /************** Constructors **************/

    public MIRSQLViewEntity() {
        init();
    }

    public MIRSQLViewEntity(final MIRSQLViewEntity other) {
        init();
        setFrom(other);
    }

    @Override
    public Object clone() {
        return new MIRSQLViewEntity(this);
    }

    @Override
	public short getElementType() {
        return 25;
    }

    @Override
	public void setFrom(final MIRObject object) {
        super.setFrom(object);
        // The argument must be an MIRSQLViewEntity, or the cast throws ClassCastException. Strings
        // are shared by reference, which is harmless because they are immutable.
        aDimensionalRole = ((MIRSQLViewEntity)object).aDimensionalRole;
        aViewType = ((MIRSQLViewEntity)object).aViewType;
        aSelectType = ((MIRSQLViewEntity)object).aSelectType;
        aWhereClause = ((MIRSQLViewEntity)object).aWhereClause;
        aGroupByClause = ((MIRSQLViewEntity)object).aGroupByClause;
        aHavingClause = ((MIRSQLViewEntity)object).aHavingClause;
        aOrderByClause = ((MIRSQLViewEntity)object).aOrderByClause;
        aViewStatement = ((MIRSQLViewEntity)object).aViewStatement;
        aViewStatementType = ((MIRSQLViewEntity)object).aViewStatementType;
    }

    public final boolean finalEquals(final MIRSQLViewEntity other) {
        if (other == null)
            return false;
        // Byte attributes compare by value. String attributes are never null, since every setter
        // and readObject substitute an empty string.
        return    aDimensionalRole == other.aDimensionalRole
                  && aViewType == other.aViewType
                  && aSelectType == other.aSelectType
                  && aWhereClause.equals(other.aWhereClause)
                  && aGroupByClause.equals(other.aGroupByClause)
                  && aHavingClause.equals(other.aHavingClause)
                  && aOrderByClause.equals(other.aOrderByClause)
                  && aViewStatement.equals(other.aViewStatement)
                  && aViewStatementType == other.aViewStatementType
                  && super.finalEquals (other);
    }

    @Override
    public boolean equals(Object object) {
        try {
            // A null argument gives false in finalEquals. Other classes fail the cast and also
            // give false.
            return finalEquals((MIRSQLViewEntity)object);
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Dimensional role attribute.
     */
    protected transient byte aDimensionalRole = 0;
    public static final short ATTR_DIMENSIONAL_ROLE_ID = 190;
    public static final byte ATTR_DIMENSIONAL_ROLE_INDEX = 11;

    /**
     * @param value The value to set.
     */
    public final void setDimensionalRole(final byte value) {
        // Any byte is accepted. The meta attribute names MIRDimensionalRoleType as the value type,
        // but nothing here checks the range.
        aDimensionalRole = value;
    }

    /**
     * @return Returns the Dimensional role attribute.
     */
    public final byte getDimensionalRole() {
        return aDimensionalRole;
    }

    /**
     * View type attribute.
     */
    protected transient byte aViewType = 0;
    public static final short ATTR_VIEW_TYPE_ID = 210;
    public static final byte ATTR_VIEW_TYPE_INDEX = 12;

    /**
     * @param value The value to set.
     */
    public final void setViewType(final byte value) {
        aViewType = value;
    }

    /**
     * @return Returns the View type attribute.
     */
    public final byte getViewType() {
        return aViewType;
    }

    /**
     * Select type attribute.
     */
    protected transient byte aSelectType = 0;
    public static final short ATTR_SELECT_TYPE_ID = 211;
    public static final byte ATTR_SELECT_TYPE_INDEX = 13;

    /**
     * @param value The value to set.
     */
    public final void setSelectType(final byte value) {
        aSelectType = value;
    }

    /**
     * @return Returns the Select type attribute.
     */
    public final byte getSelectType() {
        return aSelectType;
    }

    /**
     * Where clause attribute.
     */
    protected transient String aWhereClause = "";
    public static final short ATTR_WHERE_CLAUSE_ID = 212;
    public static final byte ATTR_WHERE_CLAUSE_INDEX = 14;

    /**
     * @param value The value to set.
     */
    public final void setWhereClause(final String value) {
		// As in every string setter of this class, null becomes an empty string, so equals and
		// writeObject never meet a null clause.
		if (value == null) {
			aWhereClause = "";
		} else {
			aWhereClause = value;
		}
    }

    /**
     * @return Returns the Where clause attribute.
     */
    public final String getWhereClause() {
		return aWhereClause;
    }

    /**
     * Group by clause attribute.
     */
    protected transient String aGroupByClause = "";
    public static final short ATTR_GROUP_BY_CLAUSE_ID = 213;
    public static final byte ATTR_GROUP_BY_CLAUSE_INDEX = 15;

    /**
     * @param value The value to set.
     */
    public final void setGroupByClause(final String value) {
		if (value == null) {
			aGroupByClause = "";
		} else {
			aGroupByClause = value;
		}
    }

    /**
     * @return Returns the Group by clause attribute.
     */
    public final String getGroupByClause() {
		return aGroupByClause;
    }

    /**
     * Having clause attribute.
     */
    protected transient String aHavingClause = "";
    public static final short ATTR_HAVING_CLAUSE_ID = 214;
    public static final byte ATTR_HAVING_CLAUSE_INDEX = 16;

    /**
     * @param value The value to set.
     */
    public final void setHavingClause(final String value) {
		if (value == null) {
			aHavingClause = "";
		} else {
			aHavingClause = value;
		}
    }

    /**
     * @return Returns the Having clause attribute.
     */
    public final String getHavingClause() {
		return aHavingClause;
    }

    /**
     * Order by clause attribute.
     */
    protected transient String aOrderByClause = "";
    public static final short ATTR_ORDER_BY_CLAUSE_ID = 215;
    public static final byte ATTR_ORDER_BY_CLAUSE_INDEX = 17;

    /**
     * @param value The value to set.
     */
    public final void setOrderByClause(final String value) {
		if (value == null) {
			aOrderByClause = "";
		} else {
			aOrderByClause = value;
		}
    }

    /**
     * @return Returns the Order by clause attribute.
     */
    public final String getOrderByClause() {
		return aOrderByClause;
    }

    /**
     * View statement attribute.
     */
    protected transient String aViewStatement = "";
    public static final short ATTR_VIEW_STATEMENT_ID = 216;
    public static final byte ATTR_VIEW_STATEMENT_INDEX = 18;

    /**
     * @param value The value to set.
     */
    public final void setViewStatement(final String value) {
		if (value == null) {
			aViewStatement = "";
		} else {
			aViewStatement = value;
		}
    }

    /**
     * @return Returns the View statement attribute.
     */
    public final String getViewStatement() {
		return aViewStatement;
    }

    /**
     * View statement type attribute.
     */
    protected transient byte aViewStatementType = 0;
    public static final short ATTR_VIEW_STATEMENT_TYPE_ID = 217;
    public static final byte ATTR_VIEW_STATEMENT_TYPE_INDEX = 19;

    /**
     * @param value The value to set.
     */
    public final void setViewStatementType(final byte value) {
        aViewStatementType = value;
    }

    /**
     * @return Returns the View statement type attribute.
     */
    public final byte getViewStatementType() {
        return aViewStatementType;
    }



    /************************************************************/
    /************** Destination of SQLView association **************/
    /************************************************************/

	/**
     * Factory type of destination of SQLView links.
     */
    final static byte LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_FACTORY_TYPE = 0;

    /**
     * Linked element identifier.
     */
    public static final short LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_ID = 229;

    /**
     * This is the collection slot on this entity. The single-valued end of the link lives in slot
     * 13 of each association.
     */
    public static final byte LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX = 19;

    /**
     * Add a destination of SQLView link into this Classifier.
     *
     * @param element The destination of SQLView link to add.
     * @return true if the link was sucessfully added, false otherwise.
     */
    public final boolean addDestinationOfSQLViewAssociation(final MIRSQLViewAssociation element) {
        // The call runs on the association. Its slot 13 is set to this entity, and this entity's
        // slot 19 collection gains the association, so both ends change in one step.
        return element.addUNLink(
                           (byte) 13,
                           LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX,
                           LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_FACTORY_TYPE,
                           this);
    }

    /**
     * Return the number of destination of SQLView link in this Classifier.
     *
     * @return The number of destination of SQLView.
     */
    public final int getDestinationOfSQLViewAssociationCount() {
        // The slot is null while no link has been added, so every reader here treats null as
        // empty.
        if (links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX] == null) {
            return 0;
        } else {
            return ((MIRCollection)links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX]).size();
        }
    }

    /**
     * Check the presence of one destination of SQLView link in this Classifier.
     *
     * @param element The destination of SQLView link to check.
     * @return true if this link is present in this Classifier, false otherwise.
     */
    public final boolean containsDestinationOfSQLViewAssociation(final MIRSQLViewAssociation element) {
        if (links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX] == null) {
            return false;
        } else {
            return ((MIRCollection)links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX]).contains(element);
        }
    }

    /**
     * Retrieve one destination of SQLView link in this Classifier.
     *
     * @param identifier The identifier of the destination of SQLView to retrieve.
     * @return The destination of SQLView link or null if not found.
     */
    public final MIRSQLViewAssociation getDestinationOfSQLViewAssociation(final String identifier) {
        if (links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX] == null) {
            return null;
        } else {
            // Returns null both when no link exists and when no link has the given identifier.
            return (MIRSQLViewAssociation)(((MIRCollection)links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX]).get(identifier));
        }
    }

    /**
     * Retrieve all destination of SQLView links in this Classifier.
     *
     * @return An iterator on all destination of SQLView links of this Classifier.
     */
    public final MIRIterator getDestinationOfSQLViewAssociationIterator() {
        if (links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX] == null) {
            // Returns an empty iterator rather than null, so callers can loop without a check.
            return new MIRNullIterator(null);
        } else {
            // The iterator is read-only. Changes must go through the add and remove methods so
            // that each association's slot 13 stays in step.
            return ((MIRCollection)links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX]).readOnlyIterator();
        }
    }

    /**
     * Remove one destination of SQLView link from this Classifier.
     *
     * @param element The destination of SQLView link to remove.
     * @return true if this link was found and deleted, false otherwise.
     */
    public final boolean removeDestinationOfSQLViewAssociation(final MIRSQLViewAssociation element) {
        // Slot 13 names the association's end of the link, the same slot
        // addDestinationOfSQLViewAssociation sets.
        return removeNULink (
                           LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX,
                           (byte) 13,
                           element);
    }

    /**
     * Remove all the destination of SQLView links of this Classifier.
     */
    public final void removeDestinationOfSQLViewAssociations() {
        // Skipped when the slot is null, since no link was ever added.
        if (links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX] != null)
                    removeAllNULink (LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX,
                                     (byte) 13);
    }



    /*************************************************/
    /************** Operation link ************/
    /*************************************************/

    /**
     * Factory type of operation links.
     */
    final static byte LINK_OPERATION_FACTORY_TYPE = 0;

    /**
     * Linked element identifier.
     */
    public static final short LINK_OPERATION_ID = 230;

    public static final byte LINK_OPERATION_INDEX = 20;

    /**
     * Add an operation link into this Classifier.
     */
    public final boolean addOperation (final MIROperation element) {
        // Same pattern as the associations: the operation's slot 13 gets this entity, and slot 20
        // here collects the operation.
        return element.addUNLink (
                           (byte) 13,
                           LINK_OPERATION_INDEX,
                           LINK_OPERATION_FACTORY_TYPE,
                           this);
    }

    public final int getOperationCount() {
        if (links[LINK_OPERATION_INDEX] == null)
            return 0;
        else
            return ((MIRCollection)links[LINK_OPERATION_INDEX]).size();
    }

    public final boolean containsOperation(final MIROperation element) {
        if (links[LINK_OPERATION_INDEX] == null)
            return false;
        else
            return ((MIRCollection)links[LINK_OPERATION_INDEX]).contains(element);
    }

    public final MIROperation getOperation (
                                        final String identifier) {
        if (links[LINK_OPERATION_INDEX] == null)
            return null;
        else
            return (MIROperation)(((MIRCollection)links[LINK_OPERATION_INDEX]).get(identifier));
    }

    public final MIRIterator getOperationIterator() {
        if (links[LINK_OPERATION_INDEX] == null)
            return new MIRNullIterator(null);
        else
            return ((MIRCollection)links[LINK_OPERATION_INDEX]).readOnlyIterator();
    }

    /**
     * With no operations yet, an empty ByPosition is returned rather than null.
     */
    public final MIROperation.ByPosition getOperationByPosition() {
        if (links[LINK_OPERATION_INDEX] == null)
            return new MIROperation.ByPosition();
        else
            return new MIROperation.ByPosition((MIRCollection)links[LINK_OPERATION_INDEX]);
    }

    public final boolean removeOperation (final MIROperation element) {
        return removeNULink (LINK_OPERATION_INDEX,
                           (byte) 13,
                           element);
    }

    public final void removeOperations() {
        if (links[LINK_OPERATION_INDEX] != null)
                    removeAllNULink (LINK_OPERATION_INDEX,
                                     (byte) 13);
    }



    /*************************************************/
    /********** Reflexivity information **************/
    /*************************************************/

    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRClassifier.metaClass, (short) 25, false, 9, 2);

    static {
        // Initialising attributes
        new MIRMetaAttribute(metaClass, ATTR_DIMENSIONAL_ROLE_INDEX, ATTR_DIMENSIONAL_ROLE_ID, "DimensionalRole", true, "java.lang.Byte", "MITI.sdk.MIRDimensionalRoleType");
        // Each meta attribute pairs a slot index with its stream ID. The last argument names the
        // type the byte values belong to.
        new MIRMetaAttribute(metaClass, ATTR_VIEW_TYPE_INDEX, ATTR_VIEW_TYPE_ID, "ViewType", true, "java.lang.Byte", "MITI.sdk.MIRViewType");
        new MIRMetaAttribute(metaClass, ATTR_SELECT_TYPE_INDEX, ATTR_SELECT_TYPE_ID, "SelectType", true, "java.lang.Byte", "MITI.sdk.MIRViewSelectType");
        new MIRMetaAttribute(metaClass, ATTR_WHERE_CLAUSE_INDEX, ATTR_WHERE_CLAUSE_ID, "WhereClause", true, "java.lang.String", null);
        new MIRMetaAttribute(metaClass, ATTR_GROUP_BY_CLAUSE_INDEX, ATTR_GROUP_BY_CLAUSE_ID, "GroupByClause", true, "java.lang.String", null);
        new MIRMetaAttribute(metaClass, ATTR_HAVING_CLAUSE_INDEX, ATTR_HAVING_CLAUSE_ID, "HavingClause", true, "java.lang.String", null);
        new MIRMetaAttribute(metaClass, ATTR_ORDER_BY_CLAUSE_INDEX, ATTR_ORDER_BY_CLAUSE_ID, "OrderByClause", true, "java.lang.String", null);
        new MIRMetaAttribute(metaClass, ATTR_VIEW_STATEMENT_INDEX, ATTR_VIEW_STATEMENT_ID, "ViewStatement", true, "java.lang.String", null);
        new MIRMetaAttribute(metaClass, ATTR_VIEW_STATEMENT_TYPE_INDEX, ATTR_VIEW_STATEMENT_TYPE_ID, "ViewStatementType", true, "java.lang.Byte", "MITI.sdk.MIRViewStatementType");

        // Initializing links
        new MIRMetaLink(metaClass, LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX, LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_ID, "DestinationOf", false, (byte) 0, (byte) 0, (short) 27, (short) 226);
        new MIRMetaLink(metaClass, LINK_OPERATION_INDEX, LINK_OPERATION_ID, "", false, (byte) 3, (byte) 0, (short) 23, (short) 195);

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

        final MIRSQLViewEntity placeholder = (MIRSQLViewEntity)object;
    }

	/**
	 * Must stay fixed, or streams written with this value fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 8911830864055010825L;



    private void writeObject(ObjectOutputStream stream) throws IOException
	{
		// Write order is free, because readObject dispatches on each record's key rather than its
		// position.
		writeByte(stream, ATTR_DIMENSIONAL_ROLE_ID, aDimensionalRole, (byte)0);
		writeByte(stream, ATTR_VIEW_TYPE_ID, aViewType, (byte)0);
		writeByte(stream, ATTR_SELECT_TYPE_ID, aSelectType, (byte)0);
		writeString(stream, ATTR_WHERE_CLAUSE_ID, aWhereClause, "");
		writeString(stream, ATTR_GROUP_BY_CLAUSE_ID, aGroupByClause, "");
		writeString(stream, ATTR_HAVING_CLAUSE_ID, aHavingClause, "");
		writeString(stream, ATTR_ORDER_BY_CLAUSE_ID, aOrderByClause, "");
		writeString(stream, ATTR_VIEW_STATEMENT_ID, aViewStatement, "");
		writeByte(stream, ATTR_VIEW_STATEMENT_TYPE_ID, aViewStatementType, (byte)0);
		writeNLink (stream, LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_ID, (MIRCollection)links[LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX]);
		writeNLink (stream, LINK_OPERATION_ID, (MIRCollection)links[LINK_OPERATION_INDEX]);

		// Terminator byte; readObject keeps reading records until it meets it.
		stream.writeByte(-1);
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
		// Field initializers do not run during deserialization, so strings missing from the stream
		// would be null; they are reset to empty here. Byte fields need no reset, because Java
		// already zeroes them, which matches their initial value of 0.
		aWhereClause = "";
		aGroupByClause = "";
		aHavingClause = "";
		aOrderByClause = "";
		aViewStatement = "";

		byte typ = stream.readByte();
		while (typ != -1) {

			short key = stream.readShort();
			try {

				// Reading links.

				if (typ == 13 || typ == 14) {
					// Types 13 and 14 mark link records; other types carry attribute values.
					switch(key) {

						// Factory type 0 and back slot 13 match the add methods, so loaded links
						// look like links built in memory.
						case LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_ID: readNULink(stream, typ, LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_INDEX, LINK_DESTINATION_OFSQL_VIEW_ASSOCIATION_FACTORY_TYPE, (byte) 13); break;
						case LINK_OPERATION_ID: readNULink(stream, typ, LINK_OPERATION_INDEX, LINK_OPERATION_FACTORY_TYPE, (byte) 13); break;

						default:
							// Unknown keys are skipped over, so the following record is read from
							// the right offset.
							this.readVoid(stream, typ);
							break;
					}
				}

				// Reading just the attribute.
		
				else {
					switch(key) {
						// The value is narrowed to a byte, and an out-of-range integer wraps: 300
						// becomes 44 (300 - 256).
						case ATTR_DIMENSIONAL_ROLE_ID: aDimensionalRole = (byte)(int)readInteger(stream, typ); break;
						case ATTR_VIEW_TYPE_ID: aViewType = (byte)(int)readInteger(stream, typ); break;
						case ATTR_SELECT_TYPE_ID: aSelectType = (byte)(int)readInteger(stream, typ); break;
						case ATTR_WHERE_CLAUSE_ID: aWhereClause = readString(stream, typ); break;
						case ATTR_GROUP_BY_CLAUSE_ID: aGroupByClause = readString(stream, typ); break;
						case ATTR_HAVING_CLAUSE_ID: aHavingClause = readString(stream, typ); break;
						case ATTR_ORDER_BY_CLAUSE_ID: aOrderByClause = readString(stream, typ); break;
						case ATTR_VIEW_STATEMENT_ID: aViewStatement = readString(stream, typ); break;
						case ATTR_VIEW_STATEMENT_TYPE_ID: aViewStatementType = (byte)(int)readInteger(stream, typ); break;

						default:
							this.readVoid(stream, typ);
							break;
					}
				}
			} catch (ClassCastException e) {
			}

			typ = stream.readByte();
		}
	}
}

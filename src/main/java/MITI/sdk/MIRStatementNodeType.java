/*
 * Defines the statement kinds as byte constants 0 to 6 and hands three parallel arrays to
 * MIREnumeration; toString and parseString use those arrays to map between a value and its label.
 */
package MITI.sdk;

/**
 * Enumeration of the statement node types
 */

public
class MIRStatementNodeType extends MIREnumeration {

	public final static byte FORMULA = 0 ;
	public final static byte SELECT = 1 ;
	public final static byte INSERT = 2 ;
	public final static byte UPDATE = 3 ;
	public final static byte REFERENCE = 4 ;
	public final static byte CREATE_VIEW = 5 ;
	public final static byte UNION = 6 ;

		/**
		 * Position i in items, labels and cppStrings describes the same value, so a new kind needs
		 * an entry at the same position in all three arrays.
		 */
		private final static int items [] =
			{0, 1, 2, 3, 4, 5, 6} ;

		private final static String labels [] =
			{"Formula", "Select", "Insert", "Update", "Reference", "Create View", "Union"} ;

		private final static String cppStrings [] =
			{"FORMULA", "SELECT", "INSERT", "UPDATE", "REFERENCE", "CREATE_VIEW", "UNION"} ;

		public MIRStatementNodeType () {
			super (items, labels, cppStrings) ;
		}

		public MIRStatementNodeType (MIRMetaAttribute metaAttribute, Object value) {
			super (items, labels, cppStrings, value) ;
		}

		public final static String toString (byte value) {
			return toString (items, labels, value) ;
		}

		public final static byte parseString (String attributeValue) {
			return (byte) parseString (items, labels, attributeValue) ;
		}
}

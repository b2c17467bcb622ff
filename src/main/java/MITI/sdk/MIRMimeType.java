package MITI.sdk;

/**
 * This class manages the wrapping of the MiMeType enumeration.
 */
public class MIRMimeType implements MIRTypeWrapper {
	public static final String MITI_MIM =	"application/x-miti-mim";
	public static final String MITI_MIE =	"application/x-miti-mie";
	public static final String MITI_MIT =	"application/x-miti-mit";
	public static final String MITI_MIC =	"application/x-miti-mic";

	/**
	 * mimeTypes and mimeLabels are parallel arrays: entry i of one pairs with entry i of the
	 * other. They must keep the same length and order.
	 */
	private static final  String[] mimeTypes = {
		"application/vnd.ms-excel", 
		"application/vnd.ms-powerpoint", 
		"application/vnd.msword", 
		MITI_MIM, 
		MITI_MIE, 
		MITI_MIT, 
		MITI_MIC 
	};
	
	private static final  String[] mimeLabels = {
		"Microsoft Excel",
		"Microsoft Powerpoint",
		"Microsoft Word",
		"Model Metadata",
		"Data Movement Metadata",
		"Mapping Metadata",
		"Configuration Metadata"		
	};
	/**
	 * Constructor.
	 * @param meta MIRMetaAttribute 
	 * @param value Object value
	 */
	public MIRMimeType(MIRMetaAttribute meta, Object value) {
		// value has static type Object, so this calls set(Object). A label is therefore stored as
		// given, not translated, and a non-String throws ClassCastException.
		if (!set(value)) {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Leaves value null, so set must be called before toString.
	 */
	public MIRMimeType() {
	}
	/**
	 * from MIRTypeWrapper
	 * @return the value
	 */
	public Object get() {
		return value;
	}

	/**
	 * from MIRTypeWrapper
	 * Set the new value of the Object
	 * @param newValue newValue
	 * @return boolean
	 */
	public boolean set(Object newValue) {
		value = (String) newValue;
		return true;
	}
	/**
	 * Overrides Object toString method by returning the values of this Wrapper.
	 * @return String representation
	 */
	public String toString() {
		// For example, "application/vnd.ms-excel" gives "Microsoft Excel". Unlisted types are
		// returned unchanged.
		for	( int i = 0; i < mimeTypes.length; i++) {
				if ( value.equals(mimeTypes[i])) return mimeLabels[i];
		}
		return value;
		
	}
	/**
	 * Set the new value of the Object, translating a label into its mime type.
	 * @param newValue newValue
	 * @return true
	 */
	public boolean set(String newValue) {
		// For example, "Mapping Metadata" stores MITI_MIT. Any other string, including a mime
		// type, is stored as given. newValue must not be null.
		for	( int i = 0; i < mimeTypes.length; i++) {
				if (newValue.equals(mimeLabels[i])) {
					value = mimeTypes[i];
					return true;
				}
		}
		value = newValue;
		return true;
	}

	/**
	 * from MIRTypeWrapper
	 * @return the value
	 */
	public String toCppString() {
		return value;
	}	
	/**
	 * from MIRTypeWrapper
	 * Set the new value of the Object from the specified string
	 * @param _newstring newstring
	 * @return true
	 */
	public boolean setCppString(String _newstring) {
		value = _newstring;
		return true;	
	}	

	String value;
	
	/**
	 * Translates a MimeType into its label
	 * @param type String
	 * @return the label, or the type itself if unknown
	 */
	public	static final	String	toString(String type) {
		for	( int i = 0; i < mimeTypes.length; i++) {
				if ( type.equals(mimeTypes[i]))  return mimeLabels[i];
		}
		return	type;	
	}
	/**
	 * Translates a mimeType label into mimeType.
	 * @param type String
	 * @return MimeType String
	 */
	public	static	final	String	parseString(String type) {
		for	( int i = 0; i < mimeTypes.length; i++) {
				// For every listed type t, parseString(toString(t)) returns t.
				if ( type.equals(mimeLabels[i]))  return mimeTypes[i];
		}
		return	type;	
	}
	
}

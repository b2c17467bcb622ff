package MITI.bridges;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Description of the OptionInfo class contains all of the specification of this
 * option; as well as, the options value.
 * -----------------------------------------------------------------------------
 */

public class OptionInfo implements Serializable {

	/** Streamable version ID */
	static final long serialVersionUID = 4993624276614036387L;

    /*-------------------------- OBJECT FIELDS --------------------------------*/

    public static final String STRING					= "String";
    public static final String PASSWORD					= "Password";
    public static final String ENUMERATED				= "Enumerated";		// String from Values
    public static final String INTEGER					= "Integer";
    public static final String NUMERIC					= "Numeric";
    public static final String BOOLEAN					= "Boolean";
    public static final String FILE						= "File";			// Name of file
    public static final String DIRECTORY				= "Directory";		// Name of directory
    public static final String REPOSITORY_MODEL			= "Repository_Model";
    public static final String REPOSITORY_SUBSET		= "Repository_Subset";

	public static final String booleanTrue				= "True";
	public static final String booleanFalse				= "False";

	public static final String OPEN_MODE_DEFAULT		= "Default";
	public static final String OPEN_MODE_READ			= "Read";
	public static final String OPEN_MODE_WRITE			= "Write";
	public static final String OPEN_MODE_READ_WRITE		= "ReadWrite";

	//------------------------------------------
	//The following are Bridge option fields.
	//------------------------------------------
    private I18nValue name;							// Symbolic name of option as used in key value pair
    private String type;							// The type of this option (see the type constants above)
    private ArrayList possibleValues;
	private ArrayList historicalValues;
	private I18nValue defaultValue;
	private I18nValue savedValue;
    private String description;						// Description of option
    private I18nValue value;									// Value of option (possible internationalized)
    private boolean mandatory;						// Mandatory field
    private ArrayList values;
    private boolean transferable;					// If true, the option can be transferred
	private String openMode;						// One of the OPEN_MODE_ constants
	private String tempFilePath = null;     // path to a local copy of a remote file
	private String remoteFileHandle = null; // remote file handle

    /**
     * List of file extensions supported by product (if supports files)
     * or the locations of the model file.
     */
    ArrayList productFileExtensions = new ArrayList();

	/**
	 *  Default Constructor full of blank values
	 */
	public  OptionInfo()
	{
	// The default option has empty name, type and values, is not mandatory, is transferable and
	// uses the default open mode.
	this(	"",	"",	"",	null,	null,	null,	"", "",	"",	false, true, OPEN_MODE_DEFAULT);
	}

	/**
	 *  Constructor full of all the required values  
	 *  Constructor will determine "specified_value" 
	 */
	public OptionInfo (
		String name,
		String displayName, 
		String type, 
		ArrayList possibleValues,
		ArrayList displayPossibleValues,
		ArrayList historicalValues,
		String defaultValue,
		String savedValue,
		String descrption, 
		boolean mandatory)
	{ this(name, displayName, type, possibleValues, displayPossibleValues, historicalValues,
			defaultValue, savedValue, descrption, mandatory, true, OPEN_MODE_DEFAULT); }
	/**
	 *  Constructor full of all the values.
	 *  Constructor will determine "specified_value"
	 */
	public OptionInfo (
		String name,
		String displayName, 
		String type, 
		ArrayList possibleValues,
		ArrayList displayPossibleValues,
		ArrayList historicalValues,
		String defaultValue,
		String savedValue,
		String descrption, 
		boolean mandatory,  
		boolean transferable,
		String openMode) {
		this.name = new I18nValue(name, displayName);
		this.type = type;
		
		// convert list of strings into list of i18n values
		if(null == possibleValues) {
			this.possibleValues = new ArrayList();
			this.values = new ArrayList();
		}
		else {
			// Two parallel lists are kept: values holds the raw strings and possibleValues the
			// I18nValue wrappers. Display names are paired by position only when both lists have
			// the same size. Otherwise every display text is null and toString shows the raw
			// value.
			int count = possibleValues.size();
			this.possibleValues = new ArrayList(count);
			this.values = new ArrayList(possibleValues);
			if(null != displayPossibleValues 
						&& displayPossibleValues.size() == count) {
		        for (int i = 0; i < count; i++) {
			    	this.possibleValues.add(new I18nValue((String)possibleValues.get(i), (String)displayPossibleValues.get(i)));
		        }
			}
			else {
		        for (int i = 0; i < count; i++) {
			    	this.possibleValues.add(new I18nValue((String)possibleValues.get(i), null));
		        }
			}
		}

		// possibleValues must be built before this point. getI18nValue reuses the matching entry
		// from it, so history, default and saved values pick up its display text.
		if(historicalValues == null)			
			this.historicalValues = new ArrayList();
		else {
			int historyCount = historicalValues.size();
			this.historicalValues = new ArrayList(historyCount);
	        for (int i = 0; i < historyCount; i++) {
	        	Object object = historicalValues.get(i);
	        	// Entries that are not Strings, or are empty, are skipped.
	        	if(!(object instanceof String) || ((String) object).length() <= 0)
	        		continue;
	        	this.historicalValues.add(this.getI18nValue((String) object));
	        }
		}

		// The specified value is taken from the first kept history entry, else from a non-empty
		// saved value, else from the default. With no history and no saved value, defaultValue
		// must be non-null, because its text is read below.
		this.defaultValue = this.getI18nValue(defaultValue); 
		this.savedValue = this.getI18nValue(savedValue); 
		this.description = descrption;
		this.mandatory = mandatory;
		this.transferable = transferable;
		this.openMode = openMode;
		
		// 	determine specified value 
		// 		and add option to possible values if it isn't already there
		if (this.historicalValues.size() > 0)
			value = (I18nValue)(this.historicalValues.get(0));
		else if (savedValue != null && savedValue.length() > 0)
			value = getI18nValue(savedValue);
		else
			value = getI18nValue(defaultValue);
			
		// A non-empty specified value that is missing from possibleValues is appended there but
		// not to values, so the lists can diverge. Possible values A and B with history C give
		// possibleValues A, B, C and values A, B.
		if (value.getValue().length() > 0) {
			int currentIndex = 0;
			for(; currentIndex < this.possibleValues.size()
					&& !(this.possibleValues.get(currentIndex).equals(value)); currentIndex++)
				;
	
			if (currentIndex >= this.possibleValues.size())
				this.possibleValues.add(value);
		}
	}
		
   /*------------------------------PUBLIC---------------------------------------*/

	public final void setName(String iName)
	{
		// Changes the existing name wrapper in place, keeping its display text.
		name.value = iName;
        return;
	}

	public final String getName() { return name.value; }

	public final void setDisplayName(String idName)
	{
		name.displayValue = idName;
        return;
	}

	public final String getDisplayName() { return name.toString(); }

	public final void setType(String idType)
	{
		type = idType;
        return;
	}

	public final String getType() { return type; }

	public final void setDescription(String idMoreInformation)
	{
		description = idMoreInformation;
        return;
	}

	public final String getDescription()
	{
    	return description;
    }

	public final void setDefaultValue(String idSpecifiedValue) { defaultValue = getI18nValue(idSpecifiedValue);}

	public final String getDefaultValue() { return defaultValue.value;}
	
	public final void setSavedValue(String idSpecifiedValue) { savedValue = getI18nValue(idSpecifiedValue);}

	public final String getSavedValue() { return savedValue.value;}

 	public final I18nValue getDisplayDefaultValue() { return defaultValue;}

	public final void setValue(String value) {
		setValue(getI18nValue(value));
    }

	public final void setValue(I18nValue value) {
		this.value = value;
    }

	public final String getSpecifiedValue() { return value.value; }

	public final I18nValue getDisplaySpecifiedValue() { return value; }

	/**
	 * An empty string counts as a valid choice only when "" is among the raw possible values;
	 * otherwise getValue and getDisplayValue fall back to the default.
	 */
	public boolean allowsEmptyString() {
		return (null != values) && values.contains("");
	}
	public final String getValue() {
		if(null != value && null != value.value && (value.value.length() != 0 || allowsEmptyString()))
			return value.value;
		else
			return defaultValue.value;
    }

	public final I18nValue getDisplayValue() {
		if(null != value && null != value.value && (value.value.length() != 0 || allowsEmptyString()))
			return value;
		else
			return defaultValue;
	}

	public final boolean addPossibleValue(String value) { return addPossibleValue(value, value); }

	public final boolean addPossibleValue(String value, String title) {
        if(value == null)	/* null values are not accepted */
        	return false;
		I18nValue item = new I18nValue(value, title);
        // Duplicates are detected by value alone, so adding an existing value with a new title
        // returns false and keeps the old title.
        if (possibleValues.contains(item)) 
            return false;
        possibleValues.add(item); 
        this.values.add(value);
   		return true;
	}

	public final ArrayList getPossibleValues() { return this.values;}

	public final Iterator getPossibleValuesIterator() { return this.values.iterator();}

	public final boolean valueIsPossibleValue(String theValue) { return this.values.contains(theValue); }

	public final ArrayList getPossibleValuesList() { return this.possibleValues;}

	public final Iterator getPossibleValuesListIterator() { return possibleValues.iterator();}

	public final I18nValue getI18nValue(String theValue)
	{
		// A match returns the entry from possibleValues itself, so its display text is shared.
		// Otherwise this returns a new wrapper whose display text equals the value.
		if(possibleValues.isEmpty())
			return new I18nValue(theValue, theValue);

		for(int count = 0; count < possibleValues.size(); count++) {
			 I18nValue testValue = (I18nValue) possibleValues.get(count);
			 if(testValue.value.equals(theValue))
				return testValue;
		}
		return new I18nValue(theValue, theValue);
	}

	/**
	 * This class embodies a value that might be displayed internationalized
	 * but is internally stored as a non-international value.
	 * Equality and hash code rely on the non-international value only,
	 * so that list lookups such as contains() compare by that value.
	 */
	public static class I18nValue implements Serializable {
		private String value;
		private String displayValue;
		
		public I18nValue (String value, String displayValue) {
			this.value = value;
			this.displayValue = displayValue;
		}
		
		public final String toString() { 
			if(this.displayValue != null && this.displayValue.length() != 0)
				return this.displayValue;
			else
				return this.value;
		}
		
		public final String getValue() { return value; }
		
		/**
		 * Equality ignores the display text, so lists match entries by raw value alone; two null
		 * values are equal.
		 */
		public boolean equals(Object other) {
			if(other == null) {
				return false;
			}
			if(other.getClass() != this.getClass())
				return false;
			
			String otherValue = ((I18nValue)other).value;
			if(this.value != null && otherValue != null)
				return this.value.equals(otherValue);
			else if(this.value == null && otherValue == null)
				return true;
			return false;
		}
		/**
		 * Requires a non-null value; a null value throws NullPointerException here.
		 */
		public int hashCode() {
			return this.value.hashCode();
		}
	}

	public final void setMandatory(boolean p_mandatory)
	{
		mandatory = p_mandatory;
	}

	public final boolean isMandatory() { return mandatory; }
	
	//---------------------------------------------------------------------------------------
	// Get and return the specified value of key
	//---------------------------------------------------------------------------------------
	
	public static String getOptionValue(ArrayList options, String optionSymbolicName)
	{

		String specifiedValue = null;

		// If no options or no name are passed in, then just return null
		if(options == null || optionSymbolicName == null)
			return specifiedValue;

		// Scans every option without stopping, so when several share the name the last one wins.
		// Returns null when none matches, and "" when the match has no specified value. Every
		// element must be an OptionInfo with a non-null name.
		for(int count = 0; count < options.size(); count++) {
			OptionInfo option = (OptionInfo) options.get(count);
			if(0 == option.getName().compareTo(optionSymbolicName)) {
				if( (specifiedValue = option.getSpecifiedValue()) == null) {
					specifiedValue = "";
				}
			}
		}
		return specifiedValue;
	}

	public final void setTransferable(boolean p_transferable) { transferable = p_transferable; }
	public final boolean isTransferable() { return transferable; };
	
	public final void setOpenMode(String p_openMode) { openMode = p_openMode; }

	public final String getOpenMode() { return openMode; }

//------------------------------------------------------------------------------
// remote and local file handling
//------------------------------------------------------------------------------	
	public String getRemoteFileHandle() { return remoteFileHandle; }
	public void setRemoteFileHandle(String hRemote) { remoteFileHandle = hRemote; }
	public String getTempFilePath() { return tempFilePath; }
	public void setTempFilePath(String pathLocal) { tempFilePath = pathLocal; }

	public final ArrayList getProductFileExtensions() { return productFileExtensions; }

   } // end class

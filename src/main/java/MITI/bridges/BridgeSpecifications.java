package MITI.bridges;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Description of the BridgeSpecifications class contains all of the static
 * specifications that are known about a bridge.
 * -----------------------------------------------------------------------------
 */

public class BridgeSpecifications implements Serializable {


	/** Streamable version ID */
	static final long serialVersionUID = 1307393571938157378L;
    /**
     * The user specified name that is displayed
     */
	String displayName;

	//------------------------------------------
	//The following are Bridge specification fields.
	//------------------------------------------

	//------------------------------------------
    // These fields describe the product with which this Bridge works.
	//------------------------------------------
 	String productWeb;
    /**
     * These fields have package access, so code in this package can read or assign them without
     * the setters, including setting the extension list to null. They are written by Java
     * serialization under a fixed serialVersionUID, so renaming or retyping one changes what
     * earlier streams deserialize into.
     */
    String productCompany;
    String productName;
    String productVersion;
    String productMethodology;
	String bridgeVersion;
	String bridgeToolTip;
    /* If true, the source argument is a directory */
    boolean inputIsDirectory;
    /* If true allows the source argument can be an empty string */
    boolean inputAllowEmptyPath;
    /** List of file extensions supported by product (if supports files)
     * or the locations of the model file.
     */
    ArrayList productFileExtensions;

   //---------------------------------------------------
   // plain old getters and setters
   //---------------------------------------------------

    /**
     * Sets the displayName.
     * @param displayName The displayName to set
     */
    public final void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    /**
     * Returns the displayName.
     * @return String
     */
    public final String getDisplayName()
    {
        return displayName;
    }

    /**
     * Sets the productWeb Site Url.
     * @param productWeb The productWeb to set
     */
    public final void setProductWeb(String productWeb)
	{
		this.productWeb = productWeb;
	}

    /**
     * Returns the productWeb Site Url
     * @return String
     */
    public final String getProductWeb()
	{
		return productWeb;
	}

    /**
     * Sets the productCompany.
     * @param productCompany The productCompany to set
     */
    public final void setProductCompany(String productCompany)
    {
        this.productCompany = productCompany;
    }

    /**
     * Returns the productCompany.
     * @return String
     */
    public final String getProductCompany() {
        return productCompany;
    }

    /**
     * Sets the productName.
     * @param productName The name of the product
     */
    public final void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returns the productName.
     * @return String
     */
    public final String getProductName() {
        return productName;
    }

    /**
     * Sets the productVersion.
     * @param productVersion The version of the product
     */
    public final void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    /**
     * Returns the productVersion.
     * @return String
     */
    public final String getProductVersion() {
        return productVersion;
    }

    /**
     * Sets the productMethodology.
     * @param productMethodology The type of methodology used in the product
     * 		   (ER, dimensional, object, high level, Other, None).
     */
    public final void setProductMethodology(String productMethodology)
	{
        // The value is free text; the methodologies listed above are not checked.
        this.productMethodology = productMethodology;
	};

    /**
     * Returns the productMethodology.
     * @return String
     */
    public final String getProductMethodology()
	{
        return productMethodology;
	};

    /**
     * Sets the bridgeVersion.
     * @param bridgeVersion The version number of the bridge
     */
    public final void setBridgeVersion(String bridgeVersion) {
        this.bridgeVersion = bridgeVersion;
    }

    /**
     * Returns the bridge Version.
     * @return String
     */
    public final String getBridgeVersion() {
        return bridgeVersion;
    }

    /**
     * Sets the bridgeToolTip.
     * @param bridgeToolTip The tooltip for the bridge
     */
    public final void setBridgeToolTip(String bridgeToolTip) {
        this.bridgeToolTip = bridgeToolTip;
    }

    /**
     * Returns the bridgeToolTip.
     * @return String
     */
    public final String getBridgeToolTip() {
        return bridgeToolTip;
    }

    /**
     * Sets the inputIsDirectory status.
     * @param inputIsDirectory set to true if the input argument is a directory
     */
    public final void setInputIsDirectory(boolean inputIsDirectory) {
        this.inputIsDirectory = inputIsDirectory;
    }

    /**
     * Returns the inputIsDirectory.
     * @return boolean inputIsDirectory
     */
    public final boolean getInputIsDirectory() {
        return inputIsDirectory;
    }

    /**
     * Sets the inputAllowEmptyPath status.
     * @param inputAllowEmptyPath set to true
     * if the directory path is allowed to be empty
     */
    public final void setInputAllowEmptyPath(boolean inputAllowEmptyPath) {
        this.inputAllowEmptyPath = inputAllowEmptyPath;
    }

    /**
     * Returns the inputAllowEmptyPath.
     * @return boolean inputAllowEmptyPath
     * true if the directory path is allowed to be empty
     */
    public final boolean getInputAllowEmptyPath() {
        return inputAllowEmptyPath;
    }

    /**
     * Returns the list of file extensions supported by this bridge.
     * @return array list of strings with file extensions.
     */
	public final ArrayList getProductFileExtensions() { return productFileExtensions;}

	/**
	 * Iterate over the file extensions collection.
	 * @returns iterator for the extensions
	 */
	public final Iterator getProductFileExtensionsIterator() { return productFileExtensions.iterator();}

	/**
	 *  Constructor full of all the values.
	 */
	public BridgeSpecifications(
				String displayName,
				String productWeb,
				String productCompany,
				String productName,
				String productVersion,
				String productMethodology,
				String bridgeVersion,
				String bridgeToolTip,
				boolean inputIsDirectory,
				boolean inputAllowEmptyPath,
				ArrayList productFileExtensions
			)
	{
		// The string fields are stored as given, null included; only the extension list is
		// normalized.
		this.displayName = displayName;
		this.productWeb = productWeb;
		this.productCompany = productCompany;
	    this.productName = productName;
	    this.productVersion = productVersion;
	    this.productMethodology = productMethodology;
		this.bridgeVersion = bridgeVersion;
		this.bridgeToolTip = bridgeToolTip;
		this.inputIsDirectory = inputIsDirectory;
		this.inputAllowEmptyPath = inputAllowEmptyPath;
       // The extension list is copied, so later changes to the caller's list do not show here, and
       // null becomes an empty list. Both constructors thus leave productFileExtensions non-null,
       // which getProductFileExtensionsIterator relies on.
       if (productFileExtensions == null)
		{	this.productFileExtensions = new ArrayList();}
       else
		{	this.productFileExtensions = new ArrayList(productFileExtensions);}
	}

	/**
	 *  Constructor full of blank values
	 */
	public BridgeSpecifications()
	{
		// Every text field starts as an empty string rather than null, so callers can compare or
		// display them without null checks. Both input flags start false.
		this.displayName = "";
		this.productWeb = "";
		this.productCompany = "";
	    this.productName = "";
	    this.productVersion = "";
	    this.productMethodology = "";
		this.bridgeVersion = "";
		this.bridgeToolTip = "";
		this.inputIsDirectory = false;
		this.inputAllowEmptyPath = false;
		this.productFileExtensions = new ArrayList();
	}

} // end class

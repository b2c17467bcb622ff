package MITI.bridges;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This class embodies information about an installed bridge.
 * The information comes in two flavors: One is information about a bridge
 * manufacturer; the other is information about a data product.
 */
public class BridgeInfo implements Cloneable, Serializable, Comparable {
    /*----------------------------- FIELDS ------------------------------------*/

    /** Streamable version ID */
    static final long serialVersionUID = 7712488901568075264L;

    //-----------------------------------------------------
    // This is the displayed name of this bridge that appears in the Browser
    //-----------------------------------------------------
    private String displayName;

    /**
     * This is the library name of the bridge
     */
    private String libraryName;

    /** These are bridge specification fields */
    private BridgeSpecifications specs;

    /**
     * This is the options that are the bridge "constructor"
     */
    private ArrayList options;

    /**
     * This is true if this is the last used bridge. This is a hint to the user interface.
     */
    private boolean lastUsed = false;


    /*----------------------------- FUNCTION ----------------------------------*/

    /*******************************************************************
     *
     * This constructor initializes the data product bridge information
     * @param displayName is the name that is displayed to the user in the GUI
     * @param libraryName is the name of the Bridge library
     *
     ********************************************************************/

    public BridgeInfo( String displayName, String libraryName) {
        // The specifications are left null and the options start as an empty list.
        this( displayName, libraryName, null, null) ;
        }

    /*******************************************************************
     *
     * This constructor initializes the data product bridge information with empty names
     *
     ********************************************************************/

    public BridgeInfo() {
        // Names are empty strings rather than null, so toString and compareTo work; the
        // specifications stay null.
        this( "", "") ;
        }

    /*******************************************************************
     *
     * This constructor initializes the data product bridge information
     * @param displayName is the name that is displayed to the user in the GUI
     * @param libraryName is the name of the Bridge library
     * @param specs is the static specification (including versions)
     * @param options is the list of bridge options; it is copied
     *
     ********************************************************************/

    public BridgeInfo( String displayName, String libraryName, BridgeSpecifications specs, ArrayList options) {
        this.displayName = displayName ;
        this.libraryName = libraryName ;
        this.specs = specs ;

        // The options list is copied, so later changes to the caller's list do not reach this
        // bridge. A null list becomes an empty one, so the constructors never leave options null.
        if( null == options)
            this.options = new ArrayList() ;
        else
            this.options = new ArrayList( options) ;
        }

   //---------------------------------------------------
   // plain old getters and setters
   //---------------------------------------------------

    /**
     * Returns the displayName.
     * @return String
     */
    public String getDisplayName() {
         return displayName;
    }

    /**
     * Sets the displayName.
     * @param displayName The displayName to set
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns the libraryName.
     * @return String
     */
    public String getLibraryName() {
        return libraryName;
    }

    /**
     * Sets the libraryName.
     * @param libraryName The libraryName to set
     */
    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    /**
     * Returns the bridge specs
     * @return      The bridge specifications
     */
    public BridgeSpecifications getSpecifications() {
        return specs;
    }

    /**
     * Sets the specs.
     * @param specs The specs object to set
     */
    public void setSpecifications( BridgeSpecifications specs) {
        this.specs = specs;
    }

    /**
     * Returns the options.
     * @return ArrayList
     */
    public ArrayList getOptions() {
        // Returns the live list, so changes made through it alter this bridge's options.
        return options;
		}

    /**
     * Sets the options.
     * @param options The options to set
     */
    public void setOptions(ArrayList options) {
        // Unlike the constructor, this stores the given list itself without copying, and a null
        // list is kept as null.
        this.options = options;
		}

	//----------------------------------------------
    // For text display...
	//----------------------------------------------
    /**
     * Returns displayName
     */
	public String toString() {return displayName; }

	//----------------------------------------------
    // The natural ordering of this bridge will be by name
	//----------------------------------------------
	    /**
	     * Pure implementation of Comparable.compareTo.
	 
	     * @param objectToCompare The object to be compared.
	     * @return result The result of the compare.
	     */
	    public int compareTo( Object objectToCompare) {
			// Orders bridges by display name using case-sensitive String order, so "Zeta" sorts
			// before "alpha". Both display names must be non-null, and the argument must be a
			// BridgeInfo, or a ClassCastException is thrown.
			return displayName.compareTo( ((BridgeInfo) objectToCompare).getDisplayName());
			}

    /**
     * Only a hint for the user interface; nothing in this class reads it.
     */
    public boolean isLastUsed() {
        return lastUsed;
    }

    public void setLastUsed(boolean lastUsed) {
        this.lastUsed = lastUsed;
    }

    

    }

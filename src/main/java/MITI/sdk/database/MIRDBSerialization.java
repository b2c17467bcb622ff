/*
 * Loads a directory, a model, a mapping model or one object from a JDBC connection into MIR
 * objects. Each load builds a fresh Hashtable keyed by Long object ID. The class loader fills that
 * table first, and the attribute loader and, except for a single object, the association loader
 * then receive the same table. The method then looks up the requested ID and checks its element
 * type before casting.
 */
package MITI.sdk.database;

import MITI.sdk.MIRDirectory;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;

import java.sql.Connection;
import java.util.Hashtable;

public class MIRDBSerialization
{
    public static int FETCH_SIZE = 500;
	
    /**
     * Held for the life of this instance and passed to every loader; nothing in this class closes
     * it.
     */
    private Connection db;

    public MIRDBSerialization(Connection db) 
    {
        this.db = db;
    }
    
    public MIRDirectory loadDirectory()
    {
    	// The directory has no caller-given ID. It is read as -1, so the class query selects
    	// model_id=-1 and the result is looked up under Long -1.
    	long id = -1L;
        Hashtable allLoadedObjects = new Hashtable();
        MIRLoadMetaClassesFromDatabase.run(this.db, allLoadedObjects, id, false);
        MIRLoadMetaAttributesFromDatabase.run(this.db, allLoadedObjects, id, false);

        // Load the associations for the directory.
        MIRLoadMetaAssociationsFromDatabase.run(this.db, allLoadedObjects, id);

        MIRObject topLevelObject = (MIRObject)allLoadedObjects.get(new Long(id));
        if (topLevelObject != null)
        {
            // 28 is the definition ID the class loader maps to MIRDirectory, so the cast below
            // holds. No row, or any other type, gives null.
            if (topLevelObject.getElementType() == 28)
            {
                // Only the returned top-level object is set to loaded; the class loader leaves
                // every object partially loaded.
                topLevelObject.setLoaded(MIRObject.OBJECT_LOADED);
                return (MIRDirectory)topLevelObject;
            }
        }
        return null;
    }
    
    public MIRModel loadModel(long didAndId)
    {
        Hashtable allLoadedObjects = new Hashtable();
        long id=didAndId;
        MIRLoadMetaClassesFromDatabase.run(this.db, allLoadedObjects, id, false);
        MIRLoadMetaAttributesFromDatabase.run(this.db, allLoadedObjects, id, false);

        // Load the associations for the model.
        MIRLoadMetaAssociationsFromDatabase.run(this.db, allLoadedObjects, id);

        MIRObject topLevelObject = (MIRObject)allLoadedObjects.get(new Long(id));
        if (topLevelObject != null && (topLevelObject.getElementType() == 2))
        {
            topLevelObject.setLoaded(MIRObject.OBJECT_LOADED);
            return (MIRModel)topLevelObject;
        }
        else
        {
            return null;
        }
    }
    public MIRMappingModel loadMappingModel(long id)
    {
        Hashtable allLoadedObjects = new Hashtable();
        MIRLoadMetaClassesFromDatabase.run(this.db, allLoadedObjects, id, false);
        MIRLoadMetaAttributesFromDatabase.run(this.db, allLoadedObjects, id, false);

        // Load the associations for the model.
        MIRLoadMetaAssociationsFromDatabase.run(this.db, allLoadedObjects, id);

        MIRObject topLevelObject = (MIRObject)allLoadedObjects.get(new Long(id));
        if (topLevelObject != null && (topLevelObject.getElementType() == 80))
        {
            topLevelObject.setLoaded(MIRObject.OBJECT_LOADED);
            return (MIRMappingModel)topLevelObject;
        }
        else
        {
            return null;
        }
    }

    /**
     * Reads one class row by class_id instead of a whole model and runs no association loader.
     * Unlike the other loads it does not raise the object to loaded. It returns null when no row
     * matches.
     */
    public MIRObject loadObject(long id)
    {
        Hashtable allLoadedObjects = new Hashtable();
        MIRLoadMetaClassesFromDatabase.run(this.db, allLoadedObjects, id, true);
        MIRLoadMetaAttributesFromDatabase.run(this.db, allLoadedObjects, id, true);
        return (MIRObject) allLoadedObjects.get(new Long(id));
    }
}

package MITI.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;

/**
 * The MIRInStreamNoID class represents a context to read any IMIX File
 * and resolve placeholder with a real object during the process.
 */
public class MIRInStreamNoID extends ObjectInputStream{
  private Hashtable objects = null;
  
  /**
   * MIRInStreamNoID constructor.
   * @param in InputStream to read MIRObject.
   * @throws IOException if an I/O error has occurred.
   */
  public MIRInStreamNoID(InputStream in) throws IOException {
    super(in);
    this.objects = new Hashtable();
  }
  
  /**
   * Notifies the MIRInStreamNoID that an MIRObject has been read.
   * If this MIRObject has been already replaced by a placeholder, this placeholder
   * is resolved with this object then replaced by it.
   * @param uuid UUID of MIRObject.
   * @param object read MIRObject.
   */
  public void addObject(long uuid, MIRObject object) {
    final Long id = new Long(uuid);
    final MIRObject placeHolder = (MIRObject)objects.get(id);
    if (placeHolder != null) {
      object.resolvePlaceholder(placeHolder);
    }
    objects.put(id, object);
  }
  
  /**
   * Notifies the MIRInStreamNoID that a placeholder has been read.
   * If this placeholder has been already replaced by the real MIRObject, this object
   * is the returned object else the placeholder is stored and returned.
   * @param uuid UUID of MIRObject.
   * @param placeHolder read placeholder.
   * @return MIRObject the real read MIRObject if available or this parameter.
   */
  public MIRObject addPlaceHolder(long uuid, MIRObject placeHolder) {
    final Long id = new Long(uuid);
    MIRObject object = (MIRObject)objects.get(id);
    //if the object with this uuid isn't in the objects then store the placeholder.
    if (object == null) {
      object = placeHolder;
      objects.put(id, object);
    }
    return object;
  }
}

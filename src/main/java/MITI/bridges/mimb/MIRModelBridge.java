/*
 * Wraps a native library, loaded once when the class is initialized, that converts model files
 * between bridges and reports what bridges exist. The public methods forward to private or
 * protected native methods, filling in a default validation level or a bridge direction where the
 * caller leaves it out. Bridge listings come back from native code as flat lists of strings and
 * are turned into sorted BridgeInfo entries.
 */
package MITI.bridges.mimb;

import MITI.bridges.BridgeInfo;
import MITI.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

public class MIRModelBridge 
{
  //types de validation
  public static short VALID_NONE=(short)0;
  public static short VALID_DEFAULT=(short)3;
  public static short VALID_DEBUG=(short)15;

  static{
    // Runs before any native method here can be called; if the library cannot be loaded, class
    // initialization fails and the class cannot be used.
    System.loadLibrary("MIRModelBridge");
  }

  public native boolean setConfigurationPath(String path);
  public native boolean setLanguage(String language);
  
  private native String javaModelBridgeXml(String operation,Log log);
  public String ModelBridgeXml(String operation,Log log)
  {return javaModelBridgeXml(operation,log);}
  private native boolean nativeMIRModelBridge(String sourceFileName, String sourceLangName, ArrayList sourceoptions, String targetFileName, String targetLangName, ArrayList  targetoptions, Log log, short validation);
  private native boolean nativeGetImportBridgeInfo(String bridgeName,BridgeInfo optionxml,Log log);
  private native boolean nativeGetExportBridgeInfo(String bridgeName,BridgeInfo optionxml,Log log); 
  protected native boolean nativeGetExportBridges(ArrayList bfiles);
  protected native boolean nativeGetImportBridges(ArrayList bfiles); 
  
  public boolean MIRModelBridge(String sourceFileName, String sourceLangName, ArrayList sourceoptions, String targetFileName, String targetLangName, ArrayList  targetoptions, Log log, short validation) 
  {
      return nativeMIRModelBridge(sourceFileName, sourceLangName, sourceoptions, targetFileName, targetLangName, targetoptions, log,validation);
  }

  
  /**
   * Same conversion as the overload above, with validation taken from VALID_DEFAULT as it stands
   * at call time.
   */
  public boolean MIRModelBridge(String sourceFileName, String sourceLangName, ArrayList sourceoptions, String targetFileName, String targetLangName, ArrayList  targetoptions, Log log) 
  {
      return nativeMIRModelBridge(sourceFileName, sourceLangName, sourceoptions, targetFileName, targetLangName, targetoptions, log,VALID_DEFAULT);
  }


  

  //direction=true get export information for bridgeName
  //direction=false get import information for bridgeName	
  public BridgeInfo getInfo(String bridgeName,Log log,boolean direction) throws Exception
  {
      // The native call fills this object. If it reports failure, an exception is thrown instead
      // of returning the object.
      BridgeInfo infoxml=new BridgeInfo();
      boolean found;
      if (direction)
	  found=nativeGetExportBridgeInfo(bridgeName,infoxml,log);
      else
	  found=nativeGetImportBridgeInfo(bridgeName,infoxml,log);
      if (!found)
	  throw new Exception("Cannot get bridge information for: "+bridgeName);
      return infoxml;
  }

  public BridgeInfo getImportBridgeInfo(String bridgeName,Log log) throws Exception
  {
      return getInfo(bridgeName,log,false);
  }

  

  public BridgeInfo getExportBridgeInfo(String bridgeName,Log log) throws Exception
  {
      return getInfo(bridgeName,log,true);
  }

  //direction=true get export bridges list
  //direction=false get import bridges list
  public Vector getBridgesList(boolean direction)
  {
      // The native call's boolean result is not checked; the list is read as it stands afterwards,
      // so an empty list gives an empty Vector.
      ArrayList sbridges=new ArrayList();

      if (direction)
	  nativeGetExportBridges(sbridges);
      else
	  nativeGetImportBridges(sbridges);
      TreeSet sort=new TreeSet();
      // the native list holds consecutive key/value pairs
      for(Iterator it=sbridges.iterator();it.hasNext();)
      {
	  // Each pass takes two elements, so an odd element count makes the second next() throw
	  // NoSuchElementException, and an element that is not a String throws ClassCastException.
	  String key=(String)it.next();
	  String val=(String)it.next();	  	  
	  sort.add(new BridgeInfo(key,val));
      }   
      // The TreeSet orders entries by BridgeInfo's natural ordering and drops any that compare
      // equal, so the returned Vector is sorted and holds no such duplicates.
      return new Vector(sort);
  }

  public Vector getImportBridgesList()
  {
      return getBridgesList(false);
  }

  
  public Vector getExportBridgesList()
  {
      return getBridgesList(true);
  }
  
}

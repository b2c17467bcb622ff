/*
 * Adds native import, export and conversion of models to the model bridge, loading its own native
 * library after the superclass has loaded its own. Several public methods only choose default
 * arguments or a bridge direction before forwarding to native code.
 */
package MITI.bridges.mimb;

import MITI.sdk.MIRModel;
import MITI.util.Log;

import java.util.ArrayList;
import java.util.Vector;

public class MIRNativeConvert extends MIRModelBridge
{
  static {
    System.loadLibrary("MIRMIMBBridges");
  }
  /**
   * These redeclare and hide the superclass constants; code in this class, such as the
   * seven-argument convertFile, reads these copies.
   */
  public static short VALID_NONE=(short)0;
  public static short VALID_DEFAULT=(short)3;
  public static short VALID_DEBUG=(short)15;

  //validateLevel int between 0=nocheck to VALID_DEBUG=complete
  public native MIRModel importFile(String bridgeFile, String bridgeName, ArrayList options, Log log, short validateLevel);
  public native void exportFile( MIRModel model,String bridgeFile, String bridgeName, ArrayList options, Log log);
  public native void convertFile(String sourceFile, String sourceBridgeName, ArrayList sourceOptions, String targetFile, String targetBridgeName, ArrayList targetOptions, Log log, short validateLevel);
  
  public void getExportBridges(ArrayList bridgeName)
  {
    nativeGetExportBridges(bridgeName);
  }
  
  public void getImportBridges(ArrayList bridgeName)
  {
    nativeGetImportBridges(bridgeName);
  }


  
  public boolean setLangage(String language,String path)
  {
    // The && short-circuits, so setLanguage runs only when setting the configuration path
    // succeeds.
    return setConfigurationPath(path) && setLanguage(language);
  }  
  public void convertModel(MIRModel model, String targetFile, String targetBridgeName, ArrayList targetOptions, Log log)
  {
    exportFile(model, targetFile, targetBridgeName, targetOptions, log);    
  }
  
  public void convertFile(String sourceFile, String sourceBridgeName, ArrayList sourceOptions, String targetFile, String targetBridgeName, ArrayList targetOptions, Log log)
  {
    convertFile(sourceFile, sourceBridgeName, sourceOptions, targetFile, targetBridgeName, targetOptions, log,VALID_DEFAULT);
  }

  //list=import get import bridges list
  //any other value get export bridges list
  public Vector getBridgesList(String list)
  {
      // Only an exact, case-sensitive "import" selects import bridges; a null argument throws
      // NullPointerException.
      if (list.compareTo("import")==0)
	  return getBridgesList(false);
      return getBridgesList(true);
  }


}

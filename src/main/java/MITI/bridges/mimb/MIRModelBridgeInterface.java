/*
 * Loads its native library when the class is initialized and exposes static native calls for
 * directory setup and requests.
 */
package MITI.bridges.mimb;

import MITI.util.Log;

public class MIRModelBridgeInterface {

  static {

    System.loadLibrary("MIRModelBridgeInterface");
  }
  public static native boolean setBinDirectory(String dir);
  public static native boolean setConfDirectory(String dir);
  public static native String request(String chainexml,String operation,Log log);  
}

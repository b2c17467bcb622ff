package MITI.bridges.javabridge;

import MITI.MIRException;
import MITI.bridges.BridgeMessages;
import MITI.sdk.MIRModel;
import MITI.util.Log;

import java.util.ArrayList;

/**
 * interface JavaImportBridge to be implemented by the
 * Java class that you create.
 *
 */
public interface JavaImportBridge
{




	/**
	 * Import a model from a file or from another source.
	 *
	 * This method is called to implement the import of a model.
	 *
	 *
	 * @param args    The option values that the user selected.
	 * @param messages Output of Messages produced during the
     		bridge execution.
	 * @param log the log to write to.
	 *
	 * @return The imported model.
	 * 
	 * @throws MIRException throws an exception when something wrong happened.
	 */
	MIRModel run(ArrayList args,BridgeMessages messages,Log log)
		throws MIRException;


	/**
	 * <b>Messages</b><PRE>public ArrayList getMessages() ;</PRE>
	 *
	 * <p>Returns an ArrayList of the Messages produced during the
	 *    bridge execution.</p>
	 *
	 *
	 */
	public ArrayList getMessages();



}

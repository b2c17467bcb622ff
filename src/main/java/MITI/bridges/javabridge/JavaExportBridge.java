package MITI.bridges.javabridge;

import MITI.MIRException;
import MITI.bridges.BridgeMessages;
import MITI.sdk.MIRModel;
import MITI.util.Log;

import java.util.ArrayList;

/**
 * interface JavaExportBridge to be implemented by the
 * Java class that you create.
 *
 */
public interface JavaExportBridge
{

	/**
	 * Export a model to a destination.
	 *
	 * This method is called to implement the export of a model.
	 *
	 * @param model the model to export.
	 * @param options    The options that are selected by the user for
	 * executing the conversion.
	 * @param messages Output of Messages produced during the
     		bridge execution.
	 * @param log the log to write to.
	 * 
	 * @throws MIRException throws an exception when something wrong happened.
	 */
	void run(MIRModel model, ArrayList options,BridgeMessages messages,Log log)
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

/*
 * Collects the name of every model element in each child package of the model, casting each
 * package to MIRDesignPackage. It writes the names in iteration order to the file whose path is
 * the first option, one per line. An IOException is rethrown as a MIRException naming the path,
 * and getMessages returns a fresh empty list on each call.
 */
package MITI.bridges.mimb;

import MITI.MIRException;
import MITI.bridges.BridgeMessages;
import MITI.bridges.javabridge.JavaExportBridge;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelElement;
import MITI.util.Log;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Test export bridge: writes the names of the model elements of the model's design packages to a
 * text file, one a line.
 */
public class ClassListExportBridge implements JavaExportBridge
{
    public void run(MIRModel model, ArrayList options, BridgeMessages messages, Log log) throws MIRException
    {
        ArrayList<String> names = new ArrayList<String>();
        for (Iterator packages = model.getChildPackageIterator(); packages.hasNext();) {
            MIRDesignPackage pkg = (MIRDesignPackage) packages.next();
            for (Iterator elements = pkg.getModelElementIterator(); elements.hasNext();)
                names.add(((MIRModelElement) elements.next()).getName());
        }
        try {
            // Files.write with a list puts a line separator after each name. The options list must
            // hold the target path as a String at index 0.
            Files.write(Paths.get((String) options.get(0)), names);
        } catch (IOException e) {
            throw new MIRException("cannot write " + options.get(0));
        }
    }

    public ArrayList getMessages()
    {
        return new ArrayList();
    }
}

/*
 * Builds a model named classes that holds one design package, also named classes, and adds one
 * MIRClass for each line of the file whose path is args[0]. Lines are taken as read, so an empty
 * line yields a class with an empty name. An IOException becomes a MIRException naming the path.
 */
package MITI.bridges.mimb;

import MITI.MIRException;
import MITI.bridges.BridgeMessages;
import MITI.bridges.javabridge.JavaImportBridge;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.util.Log;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * Test import bridge: reads a text file holding one class name a line into a model with one
 * design package holding those classes.
 */
public class ClassListImportBridge implements JavaImportBridge
{
    public MIRModel run(ArrayList args, BridgeMessages messages, Log log) throws MIRException
    {
        MIRModel model = new MIRModel();
        MIRDesignPackage pkg = new MIRDesignPackage();
        model.setName("classes");
        pkg.setName("classes");
        model.addChildPackage(pkg);
        try {
            // readAllLines strips the line terminators, so each name is exactly the text of its
            // line.
            for (String name : Files.readAllLines(Paths.get((String) args.get(0)))) {
                MIRClass cls = new MIRClass();
                cls.setName(name);
                pkg.addModelElement(cls);
            }
        } catch (IOException e) {
            throw new MIRException("cannot read " + args.get(0));
        }
        return model;
    }

    public ArrayList getMessages()
    {
        return new ArrayList();
    }
}

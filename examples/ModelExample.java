/*
 * Builds one model in memory: package Orders holds an INTEGER base type and a class Customer,
 * whose attribute id uses that type. It then runs validate with a Log, prints the messages the log
 * collected, prints the model and round-trips it through Java serialization. The read-back finds
 * the package, class and feature by name on the copy, so it depends on the serialized form
 * restoring those links.
 */
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.util.Log;
import MITI.util.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Builds a small model, validates it, prints it and reads it back from a stream.
 * Run from the project root after the build: java -cp target/classes examples/ModelExample.java
 */
public class ModelExample
{
    public static void main(String[] args) throws Exception
    {
        MIRModel model = new MIRModel();
        model.setName("Sales");
        MIRDesignPackage pkg = new MIRDesignPackage();
        pkg.setName("Orders");
        model.addChildPackage(pkg);
        MIRBaseType integer = new MIRBaseType();
        integer.setName("INTEGER");
        integer.setDataType("INTEGER");
        pkg.addType(integer);
        MIRClass customer = new MIRClass();
        customer.setName("Customer");
        pkg.addModelElement(customer);
        MIRAttribute id = new MIRAttribute();
        id.setName("id");
        customer.addFeature(id);
        id.addType(integer);

        Log log = new Log();
        System.out.println("valid: " + model.validate(7, log));
        for (Message message : log.getMessages()) System.out.println(message);

        model.printOn(System.out, 0, -1);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes its buffer before toByteArray reads the
        // bytes.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) { out.writeObject(model); }
        MIRModel copy = (MIRModel) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The result of getChildPackage is cast, which throws ClassCastException if a different
        // kind of package comes back.
        MIRDesignPackage copyPkg = (MIRDesignPackage) copy.getChildPackage("Orders");
        MIRClass copyCustomer = (MIRClass) copyPkg.getModelElement("Customer");
        System.out.println("read back: " + copy.getName() + "/" + copyPkg.getName() + "/" + copyCustomer.getName()
                + "." + copyCustomer.getFeature("id").getName());
    }
}

/*
 * Drives MIRNativeConvert end to end with the two text class-list bridges. Before every test, a
 * fresh temporary folder gets a conf/bridges.txt that registers bridges by direction, display name
 * and class name, and the engine reads that configuration. Tests cover listing bridges and looking
 * up their info, importing a file into a model, exporting a model, and converting file to file
 * through both bridges. They also cover loading a bridge compiled at run time once its directory
 * is on the class path, and the logged error for an unknown bridge class.
 */
package MITI.bridges.mimb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import MITI.bridges.BridgeInfo;
import MITI.bridges.javabridge.MITIClassLoader;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRModel;
import MITI.util.Log;
import MITI.util.Message;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;
import javax.tools.ToolProvider;

/**
 * Runs the test bridges through the engine stand-in of stubs/ (see README).
 */
public class MIRNativeConvertTest
{
    static final String IMPORT = ClassListImportBridge.class.getName();
    static final String EXPORT = ClassListExportBridge.class.getName();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final MIRNativeConvert engine = new MIRNativeConvert();
    private final Log log = new Log();

    @Before
    public void installBridges() throws IOException
    {
        File conf = tmp.newFolder("conf");
        // The rows are tab-separated and follow a # comment line. The last row names AddedBridge,
        // a class that exists only after the class-path test compiles it.
        write(new File(conf, "bridges.txt"), "# direction, display name, class name",
            "import\tText classes\t" + IMPORT, "export\tText classes\t" + EXPORT, "import\tAdded\tAddedBridge");
        assertTrue(engine.setConfigurationPath(conf.getPath()));
    }

    @Test
    public void listsTheBridgesAndGetsOnesInfo() throws Exception
    {
        Vector bridges = engine.getBridgesList("import");
        // Both import rows are listed, AddedBridge included even though it cannot be loaded yet,
        // and the export row is left out. Added comes first in the list, although its row follows
        // Text classes in the file.
        assertEquals(2, bridges.size());
        assertEquals("Added", bridges.get(0).toString());
        assertEquals(IMPORT, ((BridgeInfo) bridges.get(1)).getLibraryName());
        assertEquals("Text classes", engine.getExportBridgeInfo(EXPORT, log).getDisplayName());
        // Asking for an import bridge's info as an export bridge throws.
        assertThrows(Exception.class, () -> engine.getExportBridgeInfo(IMPORT, log));
    }

    @Test
    public void importsAFileIntoAModel() throws Exception
    {
        File source = write(tmp.newFile("in.txt"), "Customer", "Order");
        MIRModel model = engine.importFile(source.getPath(), IMPORT, new ArrayList(), log, MIRNativeConvert.VALID_DEFAULT);
        MIRDesignPackage pkg = (MIRDesignPackage) model.getChildPackage("classes");
        assertEquals(2, pkg.getModelElementCount());
        assertNotNull(pkg.getModelElement("Order"));
    }

    @Test
    public void exportsAModel() throws Exception
    {
        File source = write(tmp.newFile("in.txt"), "Customer");
        // The model is built by calling the import bridge directly, so only the export goes
        // through the engine.
        MIRModel model = new ClassListImportBridge().run(new ArrayList(Arrays.asList(source.getPath())), null, log);
        File target = new File(tmp.getRoot(), "out.txt");
        engine.exportFile(model, target.getPath(), EXPORT, new ArrayList(), log);
        assertEquals(Arrays.asList("Customer"), Files.readAllLines(target.toPath()));
    }

    @Test
    public void convertsAFileToAFile() throws Exception
    {
        File source = write(tmp.newFile("in.txt"), "Customer", "Order");
        File target = new File(tmp.getRoot(), "out.txt");
        engine.convertFile(source.getPath(), IMPORT, new ArrayList(), target.getPath(), EXPORT, new ArrayList(), log);
        assertEquals(Arrays.asList("Customer", "Order"), Files.readAllLines(target.toPath()));
    }

    @Test
    public void findsABridgeInADirectoryAddedToTheClassPath() throws Exception
    {
        File dir = tmp.newFolder("bridges.v1");
        // The source extends the import bridge, so compiling it needs both the test classes and
        // the SDK classes on the class path built below.
        File bridge = write(new File(dir, "AddedBridge.java"), "public class AddedBridge extends " + IMPORT + " {}");
        String classPath = location(ClassListImportBridge.class) + File.pathSeparator + location(MIRModel.class);
        // The system compiler returns 0 on success, and with no -d option the class file is
        // written next to its source in dir.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", classPath, bridge.getPath()));
        File source = write(tmp.newFile("in.txt"), "Customer");
        // While the directory is not on the class path, the engine cannot find AddedBridge and
        // reports this with a null model rather than an exception.
        assertNull(engine.importFile(source.getPath(), "AddedBridge", new ArrayList(), log, MIRNativeConvert.VALID_NONE));
        MITIClassLoader.setClassPath(dir.getPath());
        assertNotNull(engine.importFile(source.getPath(), "AddedBridge", new ArrayList(), log, MIRNativeConvert.VALID_NONE));
    }

    @Test
    public void anUnknownBridgeFailsWithALoggedError()
    {
        // An unknown bridge class is reported by a null result plus an ERROR message that names
        // the class, with no exception thrown.
        assertNull(engine.importFile("in.txt", "no.such.Bridge", new ArrayList(), log, MIRNativeConvert.VALID_DEFAULT));
        Message message = log.getMessages().get(0);
        assertEquals(Message.ERROR, message.getType());
        assertTrue(message.getText(), message.getText().contains("no.such.Bridge"));
    }

    static File write(File file, String... lines) throws IOException
    {
        Files.write(file.toPath(), Arrays.asList(lines));
        return file;
    }

    static String location(Class type) throws Exception
    {
        // Turns the directory or jar a class was loaded from into a file-system path usable in the
        // compiler's -cp.
        return Paths.get(type.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
    }
}

package MITI.stubs;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Stand-in for the class loader that the engine hosting Java bridges gives its JVM; not part of
 * the library. Since JDK 9 the application class loader is no URLClassLoader, so
 * MITI.bridges.javabridge.MITIClassLoader cannot add directories or jars to it. Installed as the
 * system class loader with
 * <pre>-Djava.system.class.loader=MITI.stubs.BridgeClassLoader --add-opens java.base/java.net=ALL-UNNAMED</pre>
 * this loader gives MITIClassLoader the addURL it looks up, and the engine, which loads bridges
 * through the system class loader, then finds the classes of the added paths.
 */
public class BridgeClassLoader extends URLClassLoader
{
    /**
     * Called by the JVM with the application class loader, to which every class is delegated
     * first.
     */
    public BridgeClassLoader(ClassLoader parent)
    {
        super(new URL[0], parent);
    }
}

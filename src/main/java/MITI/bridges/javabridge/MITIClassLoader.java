package MITI.bridges.javabridge;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;

public class MITIClassLoader
{
    /**
    * add a .jar path or a directory path to the class loader
    */
    public static void addURL(URL url)
    {
        try {
              ClassLoader sysLoader = ClassLoader.getSystemClassLoader();
              Class sysClass = sysLoader.getClass().getSuperclass();
              // Looks up addURL on the superclass of the system loader's class; setAccessible is
              // needed because that method is not public. Any exception is reported on standard
              // error, and the URL is then not added.
              Method method = sysClass.getDeclaredMethod("addURL", new Class[]{Class.forName("java.net.URL")});
              method.setAccessible(true);
              method.invoke(sysLoader,new Object[]{url});
        } catch (Exception ex) {
              System.err.println("Unable to add " + url + " to the system class loader: " + ex);
        }
    }

    /**
    * add a list of dir in the default class loader
    * it use the system default path separator to retrieve pathname
    */
    public static void setClassPath(String classPath)
    {
        String[] dirs;
        // Backslashes become slashes so the entry fits a file URL.
        classPath=classPath.replace('\\','/');
        dirs=classPath.split(File.pathSeparator);
        for(int i=0;i<dirs.length;i++)
        {
            try {
                URL url;
                String strURL="file:///"+dirs[i];
                // existing directories and entries without a dot are treated as directories
                if (new File(dirs[i]).isDirectory() || strURL.indexOf('.')==-1)
                    strURL+="/";
                url=new URL(strURL);
                addURL(url);
            } catch (Exception ex) {}
        }
    }
}

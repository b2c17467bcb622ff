package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Concrete report item of element type 127. It adds no attributes or links, so it keeps
 * MIRReportItem's position, links and slot counts.
 */
public class MIRReportPage extends MIRReportItem

{
    public final static byte nbAttributes = 12;

    public final static byte nbLinks = 17;

    public MIRReportPage ()
    {
        super();
        init();
    }

    public MIRReportPage (MIRReportPage source)

    {
        super();
        init();
        // setFrom comes after init, so the copied values land on a freshly initialized object.
        setFrom(source);
    }

    /**
     * Creates a copy of the <code>MIRReportPage</code> instance with all the attributes of the source.
     *
     * @return a copy of the object, which can be safely cast into <code>MIRReportPage</code>
     */
    public Object clone ()
    {
        return(new MIRReportPage(this));
    }

    /**
     * @return The code of the element metaclass.
     */
    public short getElementType() { return 127; }

    /**
     * Check for equality with the given object specified as a parameter.
     *
     * @param obj the object to compare to this one
     * @return <code>true</code> if the two objects are equal, <code>false</code> otherwise
     */
    public boolean equals (Object obj)

    {
        try
        {
            // Other types fail the cast and compare unequal. Null passes the cast, and finalEquals
            // returns false for it.
            return(finalEquals((MIRReportPage) obj));
        }
        catch (ClassCastException e)
        {
            return(false);
        }
    }


    /**
     * 127 must match getElementType, and the two zeros state that no attributes or links are
     * added.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRReportItem.staticGetMetaClass(), (short) 127, false, 0, 0);    

    static 
    {
  
        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass () { return(metaClass); }

    public MIRMetaClass getMetaClass () { return(metaClass); }


    public void resolvePlaceholder (MIRObject ph)

    {
        super.resolvePlaceholder(ph);
        MIRReportPage p = (MIRReportPage) ph;
    }


    private static final long serialVersionUID = 8911830864055010927L;

  private void writeObject(ObjectOutputStream out) throws IOException
  {

      // Only the -1 terminator, since MIRReportItem writes the inherited members.
      out.writeByte(-1);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
      // Every record is skipped until the -1 terminator is read.
      byte role = in.readByte();
      while (role != -1)
      {
          short id = in.readShort();
          try
          {
              switch(role)
              {
                  default:
                      switch(id)
                      {
                          default:
                              readVoid(in, role);
                      }
              }
          } catch (ClassCastException e) {}
          role = in.readByte();
      }
  } 

}

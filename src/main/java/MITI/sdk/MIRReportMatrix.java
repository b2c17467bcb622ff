package MITI.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Concrete report block of element type 126. It declares no attributes or links of its own, so it
 * repeats the parent's slot counts and serializes only a terminator.
 */
public class MIRReportMatrix extends MIRReportBlock

{
    public final static byte nbAttributes = 12;

    public final static byte nbLinks = 17;

    public MIRReportMatrix ()
    {
        super();
        init();
    }

    public MIRReportMatrix (MIRReportMatrix source)

    {
        super();
        init();
        // setFrom comes after init, so the copied values land on a freshly initialized object.
        setFrom(source);
    }

    /**
     * Creates a copy of the <code>MIRReportMatrix</code> instance with all the attributes of the source.
     *
     * @return a copy of the object, which can be safely cast into <code>MIRReportMatrix</code>
     */
    public Object clone ()
    {
        return(new MIRReportMatrix(this));
    }

    /**
     * @return The code of the element metaclass.
     */
    public short getElementType() { return 126; }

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
            // Any object that is not a MIRReportMatrix fails the cast and compares unequal.
            return(finalEquals((MIRReportMatrix) obj));
        }
        catch (ClassCastException e)
        {
            return(false);
        }
    }


    /**
     * 126 must match getElementType, and the two zeros state that no attributes or links are
     * added.
     */
    protected static MIRMetaClass metaClass = new MIRMetaClass(MIRReportBlock.metaClass, (short) 126, false, 0, 0);    

    static 
    {
  
        metaClass.init();
    }

    public static MIRMetaClass staticGetMetaClass () { return(metaClass); }

    public MIRMetaClass getMetaClass () { return(metaClass); }


    public void resolvePlaceholder (MIRObject ph)

    {
        super.resolvePlaceholder(ph);
        MIRReportMatrix p = (MIRReportMatrix) ph;
    }


    private static final long serialVersionUID = 8911830864055010926L;

  private void writeObject(ObjectOutputStream out) throws IOException
  {

      // Only the -1 terminator, since this class declares no serialized members.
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

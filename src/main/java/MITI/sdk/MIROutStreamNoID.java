package MITI.sdk;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * An object stream that writes MIRObjects without their ID attribute, the sibling of
 * {@link MIRInStreamNoID}.
 */
public class MIROutStreamNoID extends ObjectOutputStream
{
    public MIROutStreamNoID(OutputStream out) throws IOException
    {
        super(out);
    }
}

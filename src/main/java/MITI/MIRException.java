package MITI;

/**
 * A failure of the SDK or of a bridge, described by its message.
 */
public class MIRException extends Exception
{
    private static final long serialVersionUID = 1L;

    public MIRException(String message)
    {
        super(message);
    }
}

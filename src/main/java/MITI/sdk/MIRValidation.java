package MITI.sdk;

import MITI.util.Log;
import MITI.util.Message;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Reports the findings of a validation to a Log. The text of each key comes from the resource
 * MITI/sdk/MIRValidation.properties, formatted with its arguments as BridgeMessages formats bridge
 * messages, after the subject: an object, or a link named by a {@link MIRDefaultLink}.
 */
public class MIRValidation
{
    /**
     * Thrown to stop a validation; {@link MIRObject#validate(int, Log)} then returns false.
     */
    public static class Error extends RuntimeException
    {
        private static final long serialVersionUID = 1L;
    }

    private static final ResourceBundle TEXTS = ResourceBundle.getBundle("MITI.sdk.MIRValidation");

    /**
     * Adds an error about <code>subject</code>; the caller decides that the validation fails.
     */
    public static void addError(Log log, Object subject, String key, Object... args)
    {
        add(log, subject, Message.ERROR, (byte) 1, key, args);
    }

    /**
     * Adds a warning of the given level about <code>subject</code>; it does not fail the validation.
     */
    public static void addMessage(Log log, Object subject, byte level, String key, Object arg)
    {
        add(log, subject, Message.WARNING, level, key, arg);
    }

    private static void add(Log log, Object subject, byte type, byte level, String key, Object... args)
    {
        if (log == null) return;
        Object[] texts = new Object[args.length];
        for (int i = 0; i < args.length; i++) texts[i] = args[i] instanceof MIRObject ? ((MIRObject) args[i]).getName() : args[i];
        log.addMessage(new Message(describe(subject) + ": " + MessageFormat.format(TEXTS.getString(key), texts), type, level));
    }

    /**
     * e.g. <code>Class "Customer"</code> for an object; any other value as its string. (The
     * arguments of a message show by name only.)
     */
    static String describe(Object value)
    {
        if (!(value instanceof MIRObject)) return String.valueOf(value);
        MIRObject object = (MIRObject) value;
        return object.getMetaClass().getName() + " \"" + object.getName() + "\"";
    }
}

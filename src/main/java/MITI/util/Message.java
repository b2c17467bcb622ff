package MITI.util;

import java.io.Serializable;

/**
 * One formatted message of a bridge run or of a validation: its text, its type and its level.
 */
public class Message implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** Message types. */
    public static final byte INFORMATION = 0;
    public static final byte WARNING = 1;
    public static final byte ERROR = 2;

    private final String text;
    private final byte type;
    private final byte level;

    /**
     * @param text the text, already formatted
     * @param type one of INFORMATION, WARNING, ERROR
     * @param level the detail level: 1 for a main message, higher for details
     */
    public Message(String text, byte type, byte level)
    {
        this.text = text;
        this.type = type;
        this.level = level;
    }

    public String getText()
    {
        return text;
    }

    public byte getType()
    {
        return type;
    }

    public byte getLevel()
    {
        return level;
    }

    public String toString()
    {
        return text;
    }
}

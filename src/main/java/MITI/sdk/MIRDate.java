package MITI.sdk;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * Wraps a date attribute, held in milliseconds since 1970-01-01 UTC. Its text form, read by
 * {@link #setCppString(String)} and written by {@link #toCppString()}, is
 * <code>yyyy-MM-dd HH:mm:ss</code> in UTC, e.g. <code>2024-05-01 10:30:00</code>.
 */
public class MIRDate implements MIRTypeWrapper
{
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** null until a value is set */
    private Long time;

    public MIRDate()
    {
    }

    /**
     * @param time the attribute value, a Long in milliseconds
     */
    public MIRDate(MIRMetaAttribute attribute, Object time)
    {
        if (!set(time)) throw new IllegalArgumentException(String.valueOf(time));
    }

    /**
     * @return the time in milliseconds as a Long, or null if none was set or read
     */
    public Object get()
    {
        return time;
    }

    public boolean set(Object value)
    {
        if (!(value instanceof Long)) return false;
        time = (Long) value;
        return true;
    }

    public String toCppString()
    {
        return time == null ? "" : LocalDateTime.ofEpochSecond(Math.floorDiv(time, 1000L), 0, ZoneOffset.UTC).format(FORMAT);
    }

    /**
     * @return false, leaving the value as it was, if the text is not a date of the format above
     */
    public boolean setCppString(String text)
    {
        try
        {
            time = LocalDateTime.parse(text.trim(), FORMAT).toInstant(ZoneOffset.UTC).toEpochMilli();
            return true;
        }
        catch (DateTimeParseException e)
        {
            return false;
        }
    }

    public String toString()
    {
        return toCppString();
    }
}

package MITI.sdk;

/**
 * Base of the wrappers of enumerated attributes. items, labels and cppStrings are parallel arrays:
 * position i of each describes value items[i]. The wrapper holds one value, boxed as the
 * attribute's physical type. A value that the arrays do not list is kept as well and shows as its
 * number, so that any stored value can still be printed and written back.
 */
public abstract class MIREnumeration implements MIRTypeWrapper
{
    private final int[] items;
    private final String[] labels;
    private final String[] cppStrings;
    private Number value;

    /**
     * Holds the first item, as a Byte (0 if there is none).
     */
    protected MIREnumeration(int[] items, String[] labels, String[] cppStrings)
    {
        this(items, labels, cppStrings, Byte.valueOf(items.length > 0 ? (byte) items[0] : 0));
    }

    /**
     * @param value the raw value, a Number
     * @throws IllegalArgumentException if the value is not a Number
     */
    protected MIREnumeration(int[] items, String[] labels, String[] cppStrings, Object value)
    {
        this.items = items;
        this.labels = labels;
        this.cppStrings = cppStrings;
        if (!set(value)) throw new IllegalArgumentException(String.valueOf(value));
    }

    public Object get()
    {
        return value;
    }

    /**
     * Takes a Number and keeps its box type.
     */
    public boolean set(Object newValue)
    {
        if (!(newValue instanceof Number)) return false;
        value = (Number) newValue;
        return true;
    }

    public String toString()
    {
        String label = toString(items, labels, value.intValue());
        return label == null ? value.toString() : label;
    }

    public String toCppString()
    {
        String text = toString(items, cppStrings, value.intValue());
        return text == null ? value.toString() : text;
    }

    /**
     * Takes a cpp string of the arrays, or the number of an unlisted value; the value keeps the box
     * type it had.
     */
    public boolean setCppString(String text)
    {
        long v;
        int i = 0;
        while (i < cppStrings.length && !cppStrings[i].equals(text)) i++;
        if (i < cppStrings.length)
            v = items[i];
        else
        {
            try
            {
                v = Long.parseLong(text.trim());
            }
            catch (NumberFormatException e)
            {
                return false;
            }
        }
        if (value instanceof Short) value = Short.valueOf((short) v);
        else if (value instanceof Integer) value = Integer.valueOf((int) v);
        else if (value instanceof Long) value = Long.valueOf(v);
        else value = Byte.valueOf((byte) v);
        return true;
    }

    /**
     * @return the label of <code>value</code>, or null if the items do not list it
     */
    public static String toString(int[] items, String[] labels, int value)
    {
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] == value) return labels[i];
        }
        return null;
    }

    /**
     * @return the item whose label is <code>label</code>, or -1 if no label matches
     */
    public static int parseString(int[] items, String[] labels, String label)
    {
        for (int i = 0; i < labels.length; i++)
        {
            if (labels[i].equals(label)) return items[i];
        }
        return -1;
    }
}

package MITI.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the messages of a bridge run or of a validation, in the order they are added.
 */
public class Log implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final ArrayList<Message> messages = new ArrayList<Message>();

    public void addMessage(Message message)
    {
        messages.add(message);
    }

    /**
     * @return the messages added so far, read only
     */
    public List<Message> getMessages()
    {
        return Collections.unmodifiableList(messages);
    }
}

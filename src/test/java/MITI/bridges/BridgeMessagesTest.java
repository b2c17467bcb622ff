/*
 * Tests BridgeMessages. A BridgeMessageArray built from id and pattern rows binds message ids to
 * patterns. A BridgeMessages built from a numeric offset and that array's messages then formats
 * and logs messages. The shared static ARRAY binds OPENED and COPIED once for all tests. The
 * checks cover argument formatting, the offset-plus-id text for an id with no pattern, and the
 * hasError flag raised by malformed rows.
 */
package MITI.bridges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MITI.util.Log;
import MITI.util.Message;
import org.junit.Test;

public class BridgeMessagesTest
{
    static final BridgeMessages.BridgeMessageId OPENED = new BridgeMessages.BridgeMessageId();
    static final BridgeMessages.BridgeMessageId COPIED = new BridgeMessages.BridgeMessageId();
    /**
     * Each row pairs an id with a pattern, and the placeholders {0} and {1} take the arguments in
     * the order they are passed to getMessage.
     */
    static final BridgeMessages.BridgeMessageArray ARRAY = new BridgeMessages.BridgeMessageArray(new Object[][] {
        { OPENED, "Opened {0}" },
        { COPIED, "Copied {0} to {1}" } });

    @Test
    public void formatsTheBoundPatternAndLogsOnlyOnceALogIsSet()
    {
        assertFalse(ARRAY.hasError);
        BridgeMessages messages = new BridgeMessages(1000, ARRAY.messages);
        Message m = messages.getMessage(COPIED, "a.txt", "b.txt", Message.WARNING);
        assertEquals("Copied a.txt to b.txt", m.getText());
        assertEquals(Message.WARNING, m.getType());
        assertEquals(1, m.getLevel());

        Log log = new Log();
        // This call comes before setLog, so the log checked below only ever sees the message for
        // y.
        messages.log(OPENED, "x", Message.ERROR);
        messages.setLog(log);
        messages.log(OPENED, "y", Message.ERROR);
        assertEquals(1, log.getMessages().size());
        assertEquals("Opened y", log.getMessages().get(0).getText());
    }

    @Test
    public void unknownIdReportsOffsetPlusId()
    {
        BridgeMessages.BridgeMessageId unbound = new BridgeMessages.BridgeMessageId();
        // The id is set by hand and no row binds this object, so the text falls back to the offset
        // 1000 plus 7.
        unbound.id = 7;
        BridgeMessages messages = new BridgeMessages(1000, ARRAY.messages);
        // the number is formatted for the default locale, e.g. "1,007"
        assertTrue(messages.getMessage(unbound, "ignored", Message.ERROR).getText().matches("Unknown messages id 1\\D?007"));
    }

    @Test
    public void badRowsFlagAnError()
    {
        BridgeMessages.BridgeMessageId bound = new BridgeMessages.BridgeMessageId();
        bound.id = 3;
        BridgeMessages.BridgeMessageId after = new BridgeMessages.BridgeMessageId();
        // The first row's id already carries 3, which raises hasError. The next row is still
        // bound, as the After y check shows.
        BridgeMessages.BridgeMessageArray array = new BridgeMessages.BridgeMessageArray(new Object[][] { { bound, "x" }, { after, "After {0}" } });
        assertTrue(array.hasError);
        assertEquals("After y", new BridgeMessages(0, array.messages).getMessage(after, "y", Message.ERROR).getText());
        // A row with no pattern, and a row whose second entry is not a string, are each flagged as
        // errors too.
        assertTrue(new BridgeMessages.BridgeMessageArray(new Object[][] { { new BridgeMessages.BridgeMessageId() } }).hasError);
        assertTrue(new BridgeMessages.BridgeMessageArray(new Object[][] { { new BridgeMessages.BridgeMessageId(), 5 } }).hasError);
    }
}

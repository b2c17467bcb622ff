/*
 * Turns message patterns, picked by id, into formatted Message objects and can also pass them to a
 * Log. A BridgeMessageArray is built from rows that pair a BridgeMessageId with a pattern string,
 * and each id gets the index of its pattern. That pattern list is then given to the BridgeMessages
 * constructor, which copies it into an array. Every getMessage and log overload packs its
 * arguments into an array and calls buildMessage, which looks up the pattern by id, fills it in
 * with MessageFormat and wraps the text in a Message.
 */
package MITI.bridges;

import MITI.util.Log;
import MITI.util.Message;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;

public class BridgeMessages implements Serializable {

    /**
     * The id starts at 0, and the first row that is bound also receives 0, because messages is
     * still empty at that point.
     */
    public static class BridgeMessageId {
        int id = 0;
    }
    public static class BridgeMessageArray
    {
        /**
         * Rejected rows add nothing, so accepted patterns take consecutive indices: rows {A,"x"},
         * {B}, {C,"y"} give A=0, set hasError, then give C=1.
         */
        public boolean hasError = false;
        public ArrayList messages = new ArrayList();
        /**
         * Binds each id object to the index of its pattern in messages, so a row {ID, "pattern"}
         * makes ID resolve to that pattern. A row sets hasError instead when it does not hold
         * exactly two entries, its first entry is not a BridgeMessageId or already has a non-zero
         * id, or its second entry is not a String.
         */
        public BridgeMessageArray(Object [][] messageArray) {
            for(int i = 0; i < messageArray.length; i++) {
                if(messageArray[i].length != 2)
                    hasError = true;
                else if( !(messageArray[i][0] instanceof BridgeMessageId)
                   || ((BridgeMessages.BridgeMessageId)messageArray[i][0]).id != 0)
                    hasError = true;
                else if( ! (messageArray[i][1] instanceof String) )
                    hasError = true;
                else {
                    ((BridgeMessageId)messageArray[i][0]).id = messages.size();
                    // The id is read from size() before the add, so it equals the position the
                    // pattern lands at.
                    messages.add(messageArray[i][1]);
                }
            }
        }
    }
    private static String UNKNOWN_MESSAGE_ID = "Unknown messages id {0}";
	private String[] messages;
    /**
     * The offset is only added to the number shown for an unknown id: with offset 1000, an
     * out-of-range id 7 is reported as 1007.
     */
    private int offset = 0;
    private Log log = null;

    public BridgeMessages(int offset, ArrayList messages) {
        this.offset = offset;
        // The list must hold only Strings, or toArray into a String[] throws ArrayStoreException.
        // The array is a snapshot, so patterns added to the list later are never seen.
        this.messages = (String[])messages.toArray(new String[0]);
    }
    public void setLog(Log log) { this.log = log;}
	
    /**
     * This function builds a Message object that represents the specified message pattern.
     * -------------------------------------------------------------------
     * @param    messageId is the Id of the message pattern to select.
     * @param    messageType is the type of message used in the built message.
     * @returns  A Message object.
     */
    public Message getMessage(BridgeMessageId messageId, byte messageType) {
        // With a null argument array, MessageFormat leaves each placeholder such as {0} as literal
        // text in the result.
        return buildMessage(messageId, null, messageType);
    }	
    
    // ---------------------------------------------------------------------------------------
    //
    // Combiners with arguments
    //
    // ---------------------------------------------------------------------------------------
    public Message getMessage(BridgeMessageId messageId, Object argument, byte messageType) {
        // A null argument still fills slot 0, so MessageFormat prints it as the text null instead
        // of leaving {0} in place.
        Object[] arguments = new Object[1];
        arguments[0] = argument;

        return buildMessage(messageId, arguments, messageType);
    }
    
    public Message getMessage(BridgeMessageId messageId, Object argument1, Object argument2, byte messageType) {
            Object[] arguments = new Object[2];
            arguments[0] = argument1;
            arguments[1] = argument2;

            return buildMessage(messageId, arguments, messageType);
    }
    
    public Message getMessage(BridgeMessageId messageId, Object argument1, Object argument2, Object argument3,
                    byte messageType) {
            Object[] arguments = new Object[3];
            arguments[0] = argument1;
            arguments[1] = argument2;
            arguments[2] = argument3;

            return buildMessage(messageId, arguments, messageType);
    }
    
    public Message getMessage(BridgeMessageId messageId, Object argument1, Object argument2, Object argument3, Object argument4,
                    byte messageType) {
            Object[] arguments = new Object[4];
            arguments[0] = argument1;
            arguments[1] = argument2;
            arguments[2] = argument3;
            arguments[3] = argument4;

            return buildMessage(messageId, arguments, messageType);
    }

    // --------------------------------------------------------------------------------------
    //
    // Printers built from messages
    //
    // --------------------------------------------------------------------------------------
    public void log(BridgeMessageId messageId, byte messageType) {
        Object[] arguments = null;

        // When no Log has been set, the message is not built at all, so a bad pattern goes
        // unnoticed here.
        if (log != null) log.addMessage(buildMessage(messageId, arguments, messageType));
    }

    public void log(BridgeMessageId messageId, Object argument, byte messageType) {
            Object[] arguments = new Object[1];
            arguments[0] = argument;

            if (log != null) log.addMessage(buildMessage(messageId, arguments, messageType));
    }

    public void log(BridgeMessageId messageId, Object argument1, Object argument2, byte messageType) {
            Object[] arguments = new Object[2];
            arguments[0] = argument1;
            arguments[1] = argument2;

            if (log != null) log.addMessage(buildMessage(messageId, arguments, messageType));
    }

    public void log(BridgeMessageId messageId, Object argument1, Object argument2, Object argument3, byte messageType) {
            Object[] arguments = new Object[3];
            arguments[0] = argument1;
            arguments[1] = argument2;
            arguments[2] = argument3;

            if (log != null) log.addMessage(buildMessage(messageId, arguments, messageType));
    }

    public void log( BridgeMessageId messageId, Object argument1, Object argument2, Object argument3, Object argument4,
        byte messageType) {
            Object[] arguments = new Object[4];
            arguments[0] = argument1;
            arguments[1] = argument2;
            arguments[2] = argument3;
            arguments[3] = argument4;

            if (log != null) log.addMessage(buildMessage(messageId, arguments, messageType));
    }

    private Message buildMessage( BridgeMessageId messageId, 
                                Object[] arguments, byte messageType) {
        String sMessage = null;
        Message message = null;
        
        int i18id = messageId.id;
        String messagePattern;
        // The check catches ids at or past the array length, for example an id bound by a
        // different BridgeMessageArray than the one whose list was passed in.
        if (i18id >= 0 && i18id < messages.length) {
            messagePattern = messages[i18id];
        }
        else {
            // unknown id: report its number including the offset, not internationalized
            messagePattern = UNKNOWN_MESSAGE_ID;
            // Any arguments from the caller are dropped, because the fallback pattern has only the
            // {0} slot.
            arguments = new Object[1];
            arguments[0] = new Integer(offset + i18id);
        }; 		

        // MessageFormat treats single quotes as escapes and braces as placeholders, so a pattern
        // with an unbalanced brace throws IllegalArgumentException here.
        MessageFormat formatter = new MessageFormat(messagePattern);

        sMessage = formatter.format(arguments);

        message = new Message(sMessage, messageType, (byte) 1);

        return(message);
    }

}

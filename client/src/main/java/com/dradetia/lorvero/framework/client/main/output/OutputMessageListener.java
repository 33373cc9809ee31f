/*
 * Receives each OutputMessage, formats it, and passes the text to the client's output manager. The
 * formatter is named by class in the message itself, and CommonOutputMessageFormator is used
 * whenever none is named or the named one can't be used.
 */
package com.dradetia.lorvero.framework.client.main.output;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.message.OutputMessage;
import com.dradetia.lorvero.framework.message.receive.MessageListener;

public class OutputMessageListener implements MessageListener<OutputMessage> {
    @Override
    public void onMessage(OutputMessage message) {
        OutputMessageFormator outputMessageFormator = null;
        if (message.getFormator() == null) {
            outputMessageFormator = new CommonOutputMessageFormator();
        } else {
            try {
                // The class is loaded without running its static initializers, through this
                // listener's class loader.
                Class<?> formatorClass = Class.forName(message.getFormator(), false, OutputMessageListener.class.getClassLoader());
                // A class that does not implement OutputMessageFormator falls back to the common
                // formatter instead of failing on the cast.
                if (OutputMessageFormator.class.isAssignableFrom(formatorClass)) {
                    outputMessageFormator = (OutputMessageFormator) formatorClass.newInstance();
                } else {
                    outputMessageFormator = new CommonOutputMessageFormator();
                }
            } catch (Exception ex) {
                outputMessageFormator = new CommonOutputMessageFormator();
            }
        }
        String msg = outputMessageFormator.format(message);
        // Only these two type strings are routed to the output manager; a message of any other
        // type is formatted and then not passed on.
        if (message.getMessageType().equals("operator.message"))
            ClientContext.getOutputManager().addOperationMessage(msg);
        else if (message.getMessageType().equals("system.message"))
            ClientContext.getOutputManager().addSystemMessage(msg);
    }
}

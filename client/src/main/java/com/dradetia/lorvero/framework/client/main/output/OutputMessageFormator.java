/*
 * Contract for turning an OutputMessage into display text; OutputMessageListener picks one
 * implementation for each message it receives.
 */
package com.dradetia.lorvero.framework.client.main.output;

import com.dradetia.lorvero.framework.message.OutputMessage;

public interface OutputMessageFormator {

    public String format(OutputMessage message);

}

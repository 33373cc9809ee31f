/*
 * Adds nothing to BaseMessage; listeners can still register for it by its class.
 */
package com.dradetia.lorvero.framework.message.mdu;

import com.dradetia.lorvero.framework.message.BaseMessage;

public class VoipFxsMessage extends BaseMessage {

}

/*
 * Declares a serialVersionUID but adds no state to BaseMessage.
 */
package com.dradetia.lorvero.framework.message.mdu;

import com.dradetia.lorvero.framework.message.BaseMessage;

public class VoipSignalMessage extends BaseMessage {
	private static final long serialVersionUID = -3157600203602835016L;

}

/*
 * Receives asynchronous framework messages and reads the operation result each one carries,
 * returning at once when a message has no result.
 */
package com.dradetia.lorvero.cm.olt.listener;

import com.dradetia.lorvero.framework.bo.oam.OamOperationResult;
import com.dradetia.lorvero.framework.message.AsyncMessage;
import com.dradetia.lorvero.framework.message.receive.MessageListener;

/**
 * The type Async message listener.
 */
public class AsyncMessageListener implements MessageListener<AsyncMessage> {

  @Override
  public void onMessage(AsyncMessage message) {
    OamOperationResult messageResult = message.getResult();
    if (messageResult == null) return;
  }
}

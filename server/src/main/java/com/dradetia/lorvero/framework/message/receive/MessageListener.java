/*
 * Callback that MessageDispatchCenter invokes on its Worker thread for each dispatched message.
 */
package com.dradetia.lorvero.framework.message.receive;

import com.dradetia.lorvero.framework.message.BaseMessage;

import java.util.EventListener;

public interface MessageListener<T extends BaseMessage> extends EventListener {
	public void onMessage(T message);
}

/*
 * Contract for a model that is itself a listener for messages of type S, with calls to start and
 * stop that listening.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import com.dradetia.lorvero.framework.message.BaseMessage;
import com.dradetia.lorvero.framework.message.receive.MessageListener;

/**
 * 消息Model
 * <br>
 * 
 * @param <S>
 */
public interface MessageModel<S extends BaseMessage> extends MessageListener<S> {

	public void addMessageListener();
	
	public void removeMessageListener();
	
}

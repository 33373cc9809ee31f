/*
 * Publishes messages on four channels, chosen by the method that is called.
 */
package com.dradetia.lorvero.framework.message;

/**
 * 消息服务处理
 * 
 */
public interface MessageService {
	public void sendFmMessage(BaseMessage msg);

	public void sendPmMessage(BaseMessage msg);

	public void sendTopoMessage(BaseMessage msg);

	public void sendSystemMessage(BaseMessage msg);
}

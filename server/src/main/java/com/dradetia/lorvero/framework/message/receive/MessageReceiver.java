/*
 * Bridges JMS into MessageDispatchCenter: each incoming ObjectMessage's payload is cast to
 * BaseMessage and queued with putMessage. setMessageDispatcher must be called before any message
 * arrives, because it also supplies the logger. A message that is not an ObjectMessage, or whose
 * payload is not a BaseMessage, throws a ClassCastException that is caught and only logged. While
 * the dispatch queue is full, putMessage blocks the JMS delivery thread.
 */
package com.dradetia.lorvero.framework.message.receive;

import com.dradetia.lorvero.framework.message.BaseMessage;

import javax.jms.Message;
import javax.jms.ObjectMessage;

import org.slf4j.Logger;

public class MessageReceiver implements javax.jms.MessageListener {
	protected Logger logger;
	private MessageDispatchCenter messageDispatcher;

	public void setMessageDispatcher(MessageDispatchCenter messageDispatcher) {
		this.messageDispatcher = messageDispatcher;
		this.logger = messageDispatcher.getLogger();
	}

	public void onMessage(Message message) {
		try {
			ObjectMessage msg = (ObjectMessage) message;
			Object target = msg.getObject();
			BaseMessage msgBody = (BaseMessage) target;
			messageDispatcher.putMessage(msgBody);

			logger.debug("Send Message:\n  Message class:"
					+ msg.getClass().getName() + "\n  message string:"
					+ msg.toString());
		} catch (Exception ex) {
			logger.error(ex.getMessage());
		}

	}
}

/*
 * Publishes framework messages over JMS, picking one of four destinations by message kind. Each
 * send method forwards to sendMessage, which wraps the message through the injected JmsTemplate.
 * The template and all destinations arrive only through setters, so they must be set before the
 * first send.
 */
package com.dradetia.lorvero.sbi.message;

import com.dradetia.lorvero.framework.message.BaseMessage;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

public class SbiMessageSender implements MessageService {
	private JmsTemplate jmsTemplate;
	private Destination trapDestination;
	private Destination sysLogDestination;
	private Destination eventDestination;
	private Destination sbiPollDestination;

	@Override
	public void sendEventMsg(final BaseMessage msg) {
		sendMessage(msg,this.eventDestination);
	}
	/**
	 * Each call builds a new MessageCreator. The template calls it with a session and sends the
	 * ObjectMessage it returns to the given destination, so the message must be serializable.
	 */
	public void sendMessage(final BaseMessage msg,Destination destination){
		this.jmsTemplate.send(destination,
				new MessageCreator() {
					public Message createMessage(Session session) throws JMSException {
						return session.createObjectMessage(msg);
					}
				});
	}
	@Override
	public void sendSysLogMsg(final BaseMessage msg) {
		sendMessage(msg,this.sysLogDestination);
	}

	@Override
	public void sendTrapMsg(final BaseMessage msg) {
		sendMessage(msg,this.trapDestination);
	}

	public void setEventDestination(Destination eventDestination) {
		this.eventDestination = eventDestination;
	}

	public void setJmsTemplate(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}

	public void setSysLogDestination(Destination sysLogDestination) {
		this.sysLogDestination = sysLogDestination;
	}

	public void setTrapDestination(Destination trapDestination) {
		this.trapDestination = trapDestination;
	}

	public void setSbiPollDestination(Destination sbiPollDestination) {
		this.sbiPollDestination = sbiPollDestination;
	}
	@Override
	public void sendPmMsg(final BaseMessage msg) {
		// PM messages go to the poll destination, since no separate PM destination exists here.
		sendMessage(msg, sbiPollDestination);
	}
}

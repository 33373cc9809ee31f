/*
 * Sends messages off the caller's thread: each send is queued on one single-thread executor, so
 * sends run one at a time in submission order. Fm, pm and system messages go through the
 * JmsTemplate to their injected destination as object messages; topology messages go to the queue
 * message client instead. Null messages are dropped silently. Template, destinations and client
 * come in through setters and must be set before the first send.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.launch.BizContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

/**
 * Message Service实现
 * 
 */
public class MessageServiceImpl implements MessageService {

	private JmsTemplate jmsTemplate;
	private Destination topoDestination;
	private QueueMessageClientMgmt queueMessageClientMgmt;
	private Destination fmDestination;
	private Destination pmDestination;
	private Destination systemDestination;
	private ExecutorService executorService = Executors
			.newSingleThreadExecutor();

	public void setQueueMessageClientMgmt(
			QueueMessageClientMgmt queueMessageClientMgmt) {
		this.queueMessageClientMgmt = queueMessageClientMgmt;
	}

	public void setTopoDestination(Destination topoDestination) {
		this.topoDestination = topoDestination;
	}

	public void setSystemDestination(Destination systemDestination) {
		this.systemDestination = systemDestination;
	}

	public void setFmDestination(Destination fmDestination) {
		this.fmDestination = fmDestination;
	}

	public void setPmDestination(Destination pmDestination) {
		this.pmDestination = pmDestination;
	}

	public void setJmsTemplate(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}

	@Override
	public void sendFmMessage(BaseMessage msg) {
		if (msg != null) {
			sendMessage(msg, fmDestination);
		}
	}

	@Override
	public void sendPmMessage(BaseMessage msg) {
		if (msg != null) {
			sendMessage(msg, pmDestination);
		}
	}

	@Override
	public void sendTopoMessage(final BaseMessage msg) {
		if (msg != null) {
			// 拓扑消息通过JMS队列来发送
			sendQueueMessage(msg);
		}
	}

	@Override
	public void sendSystemMessage(BaseMessage msg) {
		if (msg != null) {
			sendMessage(msg, systemDestination);
		}
	}

	/**
	 * 通过队列消息客户端异步发送拓扑消息
	 * 
	 * @param msg
	 */
	private void sendQueueMessage(BaseMessage msg) {
		// Returns at once; the client call runs later on the executor thread, so its failures
		// never reach this caller.
		executorService.execute(new SendTopoMessageRunnable(
				queueMessageClientMgmt, msg));
		// Logged on submission, not on delivery, so a logged message may still fail to send.
		BizContext.getLogger().debug(
				"Send Message:\n" + "  Message class:"
						+ msg.getClass().getName() + "\n"
						+ "  message string:" + msg.toString());
	}

	static private class SendMessageRunnable implements Runnable {
		private JmsTemplate jmsTemplate;
		private BaseMessage msg;
		private Destination destination;

		public SendMessageRunnable(JmsTemplate jmsTemplate, BaseMessage msg,
				Destination destination) {
			this.jmsTemplate = jmsTemplate;
			this.msg = msg;
			this.destination = destination;
		}

		@Override
		public void run() {
			// JmsTemplate opens a session, asks the creator for the message and sends it; an
			// exception thrown here ends only this task on the executor thread and is not reported
			// back.
			this.jmsTemplate.send(this.destination, new MessageCreator() {
				@Override
				public Message createMessage(Session session)
						throws JMSException {
					return session.createObjectMessage(msg);
				}
			});
		}
	}

	private void sendMessage(BaseMessage msg, Destination destination) {
		this.executorService.execute(new SendMessageRunnable(this.jmsTemplate,
				msg, destination));
		BizContext.getLogger().debug(
				"Send Message:\n" + "  Message class:"
						+ msg.getClass().getName() + "\n" + "  Desitnation:"
						+ destination.toString() + "\n"
						+ "  message string:" + msg.toString());
	}

	static private class SendTopoMessageRunnable implements Runnable {
		private BaseMessage msg;
		private QueueMessageClientMgmt queueMessageClient;

		public SendTopoMessageRunnable(QueueMessageClientMgmt client,
				BaseMessage msg) {
			this.queueMessageClient = client;
			this.msg = msg;
		}

		@Override
		public void run() {
			// The whole send, including failure handling, is left to the client.
			queueMessageClient.sendMessage(msg);
		}
	}

}

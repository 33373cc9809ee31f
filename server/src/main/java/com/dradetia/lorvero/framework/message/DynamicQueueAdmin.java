/*
 * Creates, deletes and sends to named JMS queues on a Joram server at the server's bind address.
 * One connection, session, sender and queue are cached per queue name in static maps. createQueue
 * registers a queue and binds it in the naming service; deleteQueue unbinds and destroys it, then
 * closes and drops the cached objects. sendQueueMessage builds its objects lazily through
 * getQueueConn and getQueue and rebuilds them once if a send fails. The public methods are
 * synchronized on the class, which also guards the maps and the shared ictx field.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.launch.BizContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.objectweb.joram.client.jms.Destination;
import org.objectweb.joram.client.jms.Queue;
import org.objectweb.joram.client.jms.admin.AdminModule;

public class DynamicQueueAdmin {

	/**
	 * Ports of the Joram admin service and of its naming service, both on the host held in ip.
	 */
	private static int adminPort = 16010;
	private static int namingPort = 16400;
	/**
	 * Read once when the class is initialized, so a later change of the bind address is not picked
	 * up.
	 */
	private static String ip = BizContext.getServerRunConfig()
			.getServerBindAddress();
	private static Context ictx;
	/**
	 * Per-queue-name caches: getQueueConn and getQueue fill the connection and queue maps
	 * together, sendQueueMessage fills sessions and senders, and deleteQueue or a failed send
	 * removes the entries.
	 */
	private static Map<String, QueueConnection> clientQueueConnMap = new HashMap<String, QueueConnection>();
	private static Map<String, Queue> clientQueueMap = new HashMap<String, Queue>();
	private static Map<String, QueueSession> sessions = new HashMap<String, QueueSession>();
	private static Map<String, QueueSender> senders = new HashMap<String, QueueSender>();

	public static synchronized void createQueue(String queueName) {
		try {
			// 1 connect to admin module
			AdminModule.connect(ip, adminPort, "root", "root", 10);
			// Queue.create works over the admin connection opened just above, so connect must come
			// first.
			Queue queue = Queue.create(queueName);
			queue.setFreeReading();
			queue.setFreeWriting();
			// 3 get connection with NamingServer
			Properties env = new Properties();
			env.setProperty(Context.INITIAL_CONTEXT_FACTORY,
					"fr.dyade.aaa.jndi2.client.NamingContextFactory");
			env.setProperty("java.naming.factory.host", ip);
			env.setProperty("java.naming.factory.port", namingPort + "");
			ictx = new InitialContext(env);
			// 4 bind new queue
			try {
				// Clears any earlier binding of this name; a failure here is logged and creation
				// goes on.
				ictx.unbind(queueName);
			} catch (Exception ex) {
				BizContext.getLogger().error(
						"unbind dynamic queue(" + queueName + ") error", ex);
			}
			// JNDI bind fails if the name is still bound, hence the unbind first.
			ictx.bind(queueName, queue);
			ictx.close();

			AdminModule.disconnect();
		} catch (Exception e) {
			BizContext.getLogger().error(
					"create dynamic queue(" + queueName + ") error", e);
		}
	}

	public static synchronized void deleteQueue(String queueName) {

		try {
			// 1 connect to admin module
			AdminModule.connect(ip, adminPort, "root", "root", 10);
			// 3 get connection with NamingServer
			Properties env = new Properties();
			env.setProperty(Context.INITIAL_CONTEXT_FACTORY,
					"fr.dyade.aaa.jndi2.client.NamingContextFactory");
			env.setProperty("java.naming.factory.host", ip);
			env.setProperty("java.naming.factory.port", namingPort + "");
			ictx = new InitialContext(env);

			// 4 delete queue
			ictx.unbind(queueName);

			// 5 destroy queue
			Destination[] allDestinations = AdminModule.getDestinations();
			// Every destination whose admin name equals queueName is deleted on the server.
			for (Object item : allDestinations) {
				Destination d = (Destination) item;
				String adminName = d.getAdminName();
				if (adminName.equals(queueName)) {
					d.delete();
				}
			}

			ictx.close();
			AdminModule.disconnect();
		} catch (Exception e) {
			BizContext.getLogger().error(
					"delete dynamic queue(" + queueName + ") error", e);
		}

		try {

			if (senders.get(queueName) != null) {

				senders.get(queueName).close();
			}
			if (sessions.get(queueName) != null) {

				sessions.get(queueName).close();

			}
			if (clientQueueConnMap.get(queueName) != null) {

				clientQueueConnMap.get(queueName).close();
			}
			if (clientQueueMap.get(queueName) != null) {

				clientQueueMap.get(queueName).clear();
			}
		} catch (Exception ex) {
			// close errors are ignored, the cached entries are removed below
		} finally {
			// The entries are dropped even if a close throws, so the next send for this name
			// builds everything anew.
			senders.remove(queueName);
			clientQueueMap.remove(queueName);
			clientQueueConnMap.remove(queueName);
			sessions.remove(queueName);
		}
	}

	/**
	 * Sends mes as an object message on a transacted session and commits it. Failures are logged,
	 * never thrown to the caller.
	 */
	public static synchronized void sendQueueMessage(String queueNaming,
			final BaseMessage mes) {

		// send queue message
		QueueConnection qc = null;
		QueueSession qs = null;
		QueueSender qsend = null;

		// get session
		try {
			qs = sessions.get(queueNaming);
			if (qs == null) {
				qc = getQueueConn(queueNaming);
				if (qc == null) {
					// A missing connection is turned into a JMSException, so the catch below makes
					// one rebuild attempt.
					throw new JMSException("no connection for queue(" + queueNaming + ")");
				}
				// In a transacted session JMS ignores the acknowledge mode, and a send only takes
				// effect on commit.
				qs = qc.createQueueSession(true, Session.SESSION_TRANSACTED);
				sessions.put(queueNaming, qs);
			}

		} catch (JMSException e) {

			// close
			try {
				// Closes what this attempt opened and forgets the cached entries, so getQueueConn
				// opens a fresh connection.
				if (qs != null) {
					qs.close();
				}
				if (qc != null) {
					qc.close();
				}
				BizContext.getLogger().error(
						"create Queue Session :(" + queueNaming + ") error", e);
				clientQueueMap.remove(queueNaming);
				clientQueueConnMap.remove(queueNaming);
				sessions.remove(queueNaming);

				// get session again
				qc = getQueueConn(queueNaming);
				if (qc == null) {
					throw new JMSException("no connection for queue(" + queueNaming + ")");
				}
				qs = qc.createQueueSession(true, Session.SESSION_TRANSACTED);
				sessions.put(queueNaming, qs);
			} catch (JMSException ex) {
				// If the second attempt also fails, the first exception is logged and the message
				// is dropped.
				BizContext.getLogger().error(
						"create Queue Session Fialed:(" + queueNaming
								+ ") error", e);
				return;
			}
		}

		// get sender
		// on failure, recreate the sender and send once more
		try {
			qsend = senders.get(queueNaming);
			if (qsend == null) {
				qsend = qs.createSender(getQueue(queueNaming));
				senders.put(queueNaming, qsend);
			}
			// The message is serialized, so every field a BaseMessage subclass adds must be
			// serializable too.
			Message ms = qs.createObjectMessage(mes);
			qsend.send(ms);
			qs.commit();

		} catch (JMSException se) {
			try {
				try {
					if (qsend != null) {
						qsend.close();
					}
				} catch (JMSException ce) {
					// the connection close below releases it as well
				}
				// Sender, session and connection are all replaced for the retry.
				senders.remove(queueNaming);
				sessions.remove(queueNaming);
				clientQueueMap.remove(queueNaming);
				QueueConnection oldQc = clientQueueConnMap.remove(queueNaming);
				try {
					if (oldQc != null) {
						oldQc.close();
					}
				} catch (JMSException ce) {
					BizContext.getLogger().error(
							"close Queue Connection:(" + queueNaming + ") error", ce);
				}
				// Fresh connection, session and sender for exactly one resend.
				qc = getQueueConn(queueNaming);
				if (qc == null) {
					throw new JMSException("no connection for queue(" + queueNaming + ")");
				}
				qs = qc.createQueueSession(true, Session.SESSION_TRANSACTED);
				sessions.put(queueNaming, qs);

				// send message again
				qsend = qs.createSender(getQueue(queueNaming));
				senders.put(queueNaming, qsend);
				Message ms = qs.createObjectMessage(mes);
				qsend.send(ms);
				qs.commit();

			} catch (JMSException sex) {
				// A second failure is only logged, and the message is lost.
				BizContext.getLogger().error(
						"send message Fialed:(" + queueNaming + ")", sex);
			}
		}
	}

	/**
	 * Returns the cached queue, or looks the name and the factory bound as qcf up in the naming
	 * service, opens a connection and caches both; returns null on any error.
	 */
	private static Queue getQueue(String queueNaming) {

		Queue cachedQueue = clientQueueMap.get(queueNaming);
		if (cachedQueue == null) {
			try {
				Properties env = new Properties();
				env.setProperty(Context.INITIAL_CONTEXT_FACTORY,
						"fr.dyade.aaa.jndi2.client.NamingContextFactory");
				env.setProperty("java.naming.factory.host", ip);
				env.setProperty("java.naming.factory.port", namingPort + "");
				ictx = new InitialContext(env);
				// 1 get connection with NamingServer

				Queue queue = (Queue) ictx.lookup(queueNaming);
				// 2 Factory
				QueueConnectionFactory qcf = (QueueConnectionFactory) ictx
						.lookup("qcf");

				ictx.close();
				// 3 create connection
				QueueConnection qc = qcf.createQueueConnection();

				clientQueueConnMap.put(queueNaming, qc);
				clientQueueMap.put(queueNaming, queue);

				return queue;

			} catch (Exception e) {
				BizContext.getLogger().error(
						"getQueue:(" + queueNaming + ") error", e);
				return null;
			}
		} else {
			return cachedQueue;
		}

	}

	/**
	 * Same lookup as getQueue but returns the connection; since both methods fill both maps, one
	 * call makes the other hit its cache.
	 */
	private static QueueConnection getQueueConn(String queueNaming) {

		QueueConnection queueConn = clientQueueConnMap.get(queueNaming);
		if (queueConn == null) {
			try {
				Properties env = new Properties();
				env.setProperty(Context.INITIAL_CONTEXT_FACTORY,
						"fr.dyade.aaa.jndi2.client.NamingContextFactory");
				env.setProperty("java.naming.factory.host", ip);
				env.setProperty("java.naming.factory.port", namingPort + "");
				ictx = new InitialContext(env);
				// 1 get connection with NamingServer

				Queue queue = (Queue) ictx.lookup(queueNaming);
				// 2 Factory
				QueueConnectionFactory qcf = (QueueConnectionFactory) ictx
						.lookup("qcf");

				ictx.close();
				// 3 create connection
				QueueConnection qc = qcf.createQueueConnection();

				// The connection is never started; JMS allows sending on a stopped connection, and
				// sending is all this class does with it.
				clientQueueConnMap.put(queueNaming, qc);
				clientQueueMap.put(queueNaming, queue);

				return qc;

			} catch (Exception e) {
				BizContext.getLogger().error(
						"get Queue Connection:(" + queueNaming + ") error", e);
				return null;
			}
		} else {
			return queueConn;
		}

	}
}

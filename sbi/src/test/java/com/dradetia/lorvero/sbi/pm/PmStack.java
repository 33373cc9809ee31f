/*
 * Brings up, once per JVM, everything the PM tests share: a DeviceAgent serving the V1600D4 MIB,
 * the SBI and the server, the device added as an NE, and a JMS subscriber on pmTopic. start is
 * synchronized and returns the cached NE naming after its first success, so every test class may
 * call it. counter and setCounter work on the MIB object the agent serves. Received PmMessages go
 * into one list guarded by its own monitor; nextRealtimeMessage takes matching entries out of it
 * and clearMessages empties it.
 */
package com.dradetia.lorvero.sbi.pm;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.RealtimePmData;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.framework.message.PmMessage;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.sbi.launcher.TestSbi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.InitialContext;

import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.OID;

import standin.device.DeviceAgent;
import standin.device.DeviceMib;

/**
 * The running stack the PM jobs need, once per test JVM: the device stand-in (a V1600D4 at
 * 127.0.0.61, port 161), the SBI and the server, the device added as an NE through EqmFacade as
 * the client adds it, and a listener on the server's pmTopic as a client has one.
 */
final class PmStack {

	/**
	 * This address of the agent is also how the added NE is found among all network elements.
	 */
	static final String DEVICE_IP = "127.0.0.61";

	/** Received octets of an uplink port (counter 729 of V1600D4SnmpPmMgrAdaptor), index .port. */
	static final String UPLINK_RX_OCTETS = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.2.1.7.";

	private static DeviceMib mib;

	private static EqNaming ne;

	/**
	 * The JMS listener thread fills this list and test threads read it. Every access synchronizes
	 * on the list, and its notifyAll wakes the waiters.
	 */
	private static final List<PmMessage<?>> pmMessages = new ArrayList<PmMessage<?>>();

	private PmStack() {
	}

	/** Starts what is not running yet and gives the NE of the device. */
	static synchronized EqNaming start() throws Exception {
		// ne is set only at the very end, so a start that threw leaves it null and the next call
		// runs every step again.
		if (ne != null) {
			return ne;
		}
		mib = DeviceMib.load(new File("../stubs/device/v1600d4.txt"));
		new DeviceAgent(DEVICE_IP, 161, mib).start();
		// The order is SBI start, server start, then a wait until the SBI is ready; facades are
		// used only after that.
		TestSbi.start();
		TestServer.start();
		TestSbi.awaitReady();
		// The subscription exists before any task is created, so no message of the tests is lost.
		listenToPmTopic();
		EqmFacade eqm = TestServer.facade(EqmFacade.class);
		// an NE left by an earlier run is removed first: added afresh it is connected at once
		NetworkElement left = find(eqm);
		if (left != null) {
			TestServer.facade(INetworkFacade.class).deleteOlt(left);
		}
		// The NE is added with the communities public and private, into the container of the tree
		// that getDomainTopoTree(null) gives.
		eqm.addNetworkElement(new SnmpProtocalLoginParam(DEVICE_IP, "public", "private"), DeviceType.V1600D4,
				TestServer.facade(TopoFacade.class).getDomainTopoTree(null).getContainer().getElementKey());
		long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2);
		NetworkElement added;
		// Polls each second until the NE exists and has at least one Port child, since the tests
		// name its ports. After two minutes it gives up with IllegalStateException.
		while ((added = find(eqm)) == null || eqm.getChildren(Port.class, added.getSource()).isEmpty()) {
			if (System.currentTimeMillis() > end) {
				throw new IllegalStateException("the NE and its ports did not come in 2 minutes");
			}
			Thread.sleep(1000);
		}
		ne = added.getSource();
		return ne;
	}

	/**
	 * Returns the first element with the device's IP that is not an ONU, or null when there is
	 * none.
	 */
	private static NetworkElement find(EqmFacade eqm) {
		for (NetworkElement element : eqm.getNetworkElements(NetworkElement.class)) {
			if (DEVICE_IP.equals(element.getIpAddress()) && !(element instanceof Onu)) {
				return element;
			}
		}
		return null;
	}

	/** The counter as the device holds it. */
	static long counter(String oid) {
		// Reads the agent's MIB directly rather than over SNMP, with the OID given as text.
		return mib.get(new OID(oid)).toLong();
	}

	/** Changes a counter on the device. */
	static void setCounter(String oid, long value) {
		// A Counter64 is stored whatever type was held before, so the SBI's next read sees the new
		// value.
		mib.put(new OID(oid), new Counter64(value));
	}

	/** Subscribes to pmTopic through the JNDI of the server's Joram, as the client does. */
	private static void listenToPmTopic() throws Exception {
		InitialContext jndi = TestServer.jndi();
		// The factory is looked up under qcf and the topic under pmTopic.
		ConnectionFactory factory = (ConnectionFactory) jndi.lookup("qcf");
		Topic topic = (Topic) jndi.lookup("pmTopic");
		Connection connection = factory.createConnection();
		// The session is non-transacted and auto-acknowledged, so a message counts as received
		// once onMessage returns.
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		MessageConsumer consumer = session.createConsumer(topic);
		consumer.setMessageListener(new MessageListener() {
			public void onMessage(Message message) {
				try {
					// A message that is not an ObjectMessage carrying a PmMessage throws here; it
					// is only printed, not kept.
					PmMessage<?> pmMessage = (PmMessage<?>) ((ObjectMessage) message).getObject();
					synchronized (pmMessages) {
						pmMessages.add(pmMessage);
						pmMessages.notifyAll();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
		// Delivery to the listener begins only once the connection starts.
		connection.start();
	}

	/** Forgets the PM messages received so far. */
	static void clearMessages() {
		synchronized (pmMessages) {
			pmMessages.clear();
		}
	}

	/**
	 * Takes the first realtime value of the task for this target and parameter received since the
	 * last one taken (waiting for it), or gives null after the wait.
	 */
	static RealtimePmData nextRealtimeValue(long taskId, EqNaming target, String parameter, long waitMillis)
			throws InterruptedException {
		// CREATE_PM_OBJECT messages carry the newly collected realtime values.
		return nextRealtimeMessage(PmMessage.CREATE_PM_OBJECT, taskId, target, parameter, waitMillis);
	}

	/** As nextRealtimeValue, for realtime messages of the type (PmMessage.UPDATE_PM_OBJECT: cleared). */
	static RealtimePmData nextRealtimeMessage(int type, long taskId, EqNaming target, String parameter,
			long waitMillis) throws InterruptedException {
		long end = System.currentTimeMillis() + waitMillis;
		synchronized (pmMessages) {
			while (true) {
				// The list is scanned oldest first, and only the entry returned is removed, so
				// messages for other tasks, targets or types stay for their own callers. Only the
				// first PM object of each message is looked at.
				for (int i = 0; i < pmMessages.size(); i++) {
					PmMessage<?> message = pmMessages.get(i);
					if (message.getObjectClass() != RealtimePmData.class || message.getMessageType() != type) {
						continue;
					}
					RealtimePmData data = (RealtimePmData) message.getPmObjects()[0];
					if (data.getTaskId() == taskId && target.equals(data.getPmData().getTarget())
							&& parameter.equals(data.getPmData().getParameterName())) {
						pmMessages.remove(i);
						return data;
					}
				}
				// The time left is recomputed after every wake-up, and wait releases the lock so
				// the listener can add to the list. With waitMillis 0, the list is scanned once
				// and null is returned if nothing matches.
				long left = end - System.currentTimeMillis();
				if (left <= 0) {
					return null;
				}
				pmMessages.wait(left);
			}
		}
	}
}

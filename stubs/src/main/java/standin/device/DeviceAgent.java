/*
 * Stand-in for a device: a small SNMP v1/v2c agent that plays an OLT for the SBI, since no OLT is
 * at hand. It answers GET, GETNEXT and GETBULK from the objects it holds (DeviceMib, seeded from a
 * file in stubs/device/) and stores what SET writes; where the seed declares one, a write is
 * answered by a notification to the trap hosts it holds. It listens on a loopback address only.
 *
 *   java -cp <stubs classes>:<snmp4j jar> standin.device.DeviceAgent 127.0.0.2 1161 stubs/device/v1600d4.txt
 */
package standin.device;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommunityTarget;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MessageProcessingModel;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Community {@value #READ_COMMUNITY} reads, {@value #WRITE_COMMUNITY} reads and writes (the
 * defaults of the client's add-device dialogs); a request with any other community gets no answer.
 */
public class DeviceAgent implements CommandResponder {

	public static final String READ_COMMUNITY = "public";
	public static final String WRITE_COMMUNITY = "private";

	/** Room left in a response for the message header around the variable bindings. */
	private static final int HEADER_ROOM = 100;

	private final UdpAddress address;
	private final DeviceMib mib;
	private Snmp snmp;
	private final long started = System.currentTimeMillis();

	public DeviceAgent(String host, int port, DeviceMib mib) throws IOException {
		InetAddress ip = InetAddress.getByName(host);
		if (!ip.isLoopbackAddress()) {
			throw new IllegalArgumentException("the device stand-in listens on a 127.0.0.x address only: " + host);
		}
		this.address = new UdpAddress(ip, port);
		this.mib = mib;
	}

	public void start() throws IOException {
		MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
		dispatcher.addMessageProcessingModel(new MPv1());
		dispatcher.addMessageProcessingModel(new MPv2c());
		snmp = new Snmp(dispatcher, new DefaultUdpTransportMapping(address, false));
		snmp.addCommandResponder(this);
		snmp.listen();
	}

	public void stop() throws IOException {
		if (snmp != null) {
			snmp.close();
		}
	}

	@Override
	public void processPdu(CommandResponderEvent event) {
		PDU request = event.getPDU();
		if (request == null) {
			return;
		}
		int type = request.getType();
		if (type != PDU.GET && type != PDU.GETNEXT && type != PDU.GETBULK && type != PDU.SET) {
			return;
		}
		String community = new String(event.getSecurityName(), StandardCharsets.ISO_8859_1);
		event.setProcessed(true);
		if (!community.equals(READ_COMMUNITY) && !community.equals(WRITE_COMMUNITY)) {
			return;
		}
		boolean v1 = event.getMessageProcessingModel() == MessageProcessingModel.MPv1;
		int limit = event.getMaxSizeResponsePDU() - HEADER_ROOM - community.length();
		List<VariableBinding> in = new ArrayList<VariableBinding>(request.getVariableBindings());
		PDU response = (PDU) request.clone();
		response.setType(PDU.RESPONSE);
		response.setErrorStatus(PDU.noError);
		response.setErrorIndex(0);
		List<VariableBinding> out = new ArrayList<VariableBinding>();
		synchronized (mib) {
			if (type == PDU.GET) {
				for (int i = 0; i < in.size() && response.getErrorStatus() == PDU.noError; i++) {
					OID oid = in.get(i).getOid();
					Variable value = mib.get(oid);
					if (value != null && !(v1 && value.getSyntax() == SMIConstants.SYNTAX_COUNTER64)) {
						out.add(new VariableBinding(oid, value));
					} else if (v1) {
						fail(response, PDU.noSuchName, i);
					} else {
						out.add(new VariableBinding(oid, mib.isKnownType(oid) ? Null.noSuchInstance : Null.noSuchObject));
					}
				}
			} else if (type == PDU.GETNEXT) {
				for (int i = 0; i < in.size() && response.getErrorStatus() == PDU.noError; i++) {
					VariableBinding next = next(in.get(i).getOid(), v1);
					if (v1 && next.getVariable().isException()) {
						fail(response, PDU.noSuchName, i);
					}
					out.add(next);
				}
			} else if (type == PDU.GETBULK) {
				int nonRepeaters = Math.max(0, Math.min(request.getNonRepeaters(), in.size()));
				bulk(in, nonRepeaters, Math.max(0, request.getMaxRepetitions()), limit, out);
			} else {
				set(in, community, v1, response);
			}
		}
		if (response.getErrorStatus() != PDU.noError || type == PDU.SET) {
			response.setVariableBindings(in);
		} else if (type != PDU.GETBULK && PDU.getBERLength(out) > limit) {
			response.setErrorStatus(PDU.tooBig);
			response.setVariableBindings(v1 ? in : new ArrayList<VariableBinding>());
		} else {
			response.setVariableBindings(out);
		}
		try {
			event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
					event.getSecurityName(), event.getSecurityLevel(), response, event.getMaxSizeResponsePDU(),
					event.getStateReference(), new StatusInformation());
		} catch (MessageException e) {
			System.err.println("device stand-in: no response sent: " + e.getMessage());
		}
	}

	private static void fail(PDU response, int status, int index) {
		response.setErrorStatus(status);
		response.setErrorIndex(index + 1);
	}

	/** The object after this OID, or endOfMibView at the end; v1 has no Counter64 and skips them. */
	private VariableBinding next(OID oid, boolean v1) {
		Map.Entry<OID, Variable> e = mib.next(oid);
		while (v1 && e != null && e.getValue().getSyntax() == SMIConstants.SYNTAX_COUNTER64) {
			e = mib.next(e.getKey());
		}
		return e == null ? new VariableBinding(oid, Null.endOfMibView) : new VariableBinding(e.getKey(), e.getValue());
	}

	/**
	 * GETBULK as RFC 3416 gives it: one GETNEXT for each of the first nonRepeaters bindings, then up
	 * to maxRepetitions rounds over the others; stops early when every repeater is at the end of the
	 * view or the next binding would not fit in the response.
	 */
	private void bulk(List<VariableBinding> in, int nonRepeaters, int maxRepetitions, int limit, List<VariableBinding> out) {
		int size = 0;
		for (int i = 0; i < nonRepeaters; i++) {
			VariableBinding vb = next(in.get(i).getOid(), false);
			out.add(vb);
			size += vb.getBERLength();
		}
		List<OID> cursors = new ArrayList<OID>();
		for (int i = nonRepeaters; i < in.size(); i++) {
			cursors.add(in.get(i).getOid());
		}
		for (int r = 0; r < maxRepetitions && !cursors.isEmpty(); r++) {
			boolean allAtEnd = true;
			for (int j = 0; j < cursors.size(); j++) {
				VariableBinding vb = next(cursors.get(j), false);
				size += vb.getBERLength();
				if (size > limit) {
					return;
				}
				out.add(vb);
				cursors.set(j, vb.getOid());
				allAtEnd &= vb.getVariable().isException();
			}
			if (allAtEnd) {
				return;
			}
		}
	}

	/** Stores all bindings, or none when one is refused (community, or a value of another type). */
	private void set(List<VariableBinding> in, String community, boolean v1, PDU response) {
		if (!community.equals(WRITE_COMMUNITY)) {
			fail(response, v1 ? PDU.noSuchName : PDU.noAccess, 0);
			return;
		}
		for (int i = 0; i < in.size(); i++) {
			if (!mib.accepts(in.get(i).getOid(), in.get(i).getVariable())) {
				fail(response, v1 ? PDU.badValue : PDU.wrongType, i);
				return;
			}
		}
		for (VariableBinding vb : in) {
			mib.put(vb.getOid(), vb.getVariable());
			System.out.println("device stand-in: SET " + vb.getOid() + " = " + vb.getVariable());
			for (final Map.Entry<Notification, List<CommunityTarget>> due : mib.notificationsFor(vb.getOid(), vb.getVariable())) {
				notify(due.getKey(), due.getValue());
			}
		}
		for (VariableBinding vb : in) {
			for (DeviceMib.Trap trap : mib.written(vb.getOid(), vb.getVariable())) {
				send(trap);
			}
		}
	}

	/** Sends a v2c trap from the agent's own address, as the device does to its trap hosts. */
	private void send(DeviceMib.Trap trap) {
		PDU pdu = new PDU();
		pdu.setType(PDU.TRAP);
		pdu.add(new VariableBinding(SnmpConstants.sysUpTime, new TimeTicks((System.currentTimeMillis() - started) / 10)));
		pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, trap.oid));
		for (Map.Entry<OID, Variable> vb : trap.bindings.entrySet()) {
			pdu.add(new VariableBinding(vb.getKey(), vb.getValue()));
		}
		CommunityTarget target = new CommunityTarget(new UdpAddress(trap.host + "/" + trap.port),
				new OctetString(trap.community));
		target.setVersion(SnmpConstants.version2c);
		try {
			snmp.send(pdu, target);
			System.out.println("device stand-in: trap to " + target.getAddress() + " " + trap.bindings);
		} catch (IOException e) {
			System.err.println("device stand-in: trap not sent: " + e.getMessage());
		}
	}

	/** Sends the notification from the agent's own address once its delay has passed. */
	private void notify(final Notification notification, final List<CommunityTarget> targets) {
		Thread sender = new Thread("device stand-in notification") {
			@Override
			public void run() {
				try {
					Thread.sleep(notification.delay);
					for (CommunityTarget target : targets) {
						snmp.send(notification.pdu(), target);
						System.out.println("device stand-in: notification to " + target.getAddress());
					}
				} catch (Exception e) {
					System.err.println("device stand-in: notification not sent: " + e);
				}
			}
		};
		sender.setDaemon(true);
		sender.start();
	}

	/** Arguments: address (127.0.0.x), UDP port, seed file. Runs until the process is stopped. */
	public static void main(String[] args) throws Exception {
		if (args.length != 3) {
			System.err.println("usage: DeviceAgent <127.0.0.x address> <udp port> <seed file>");
			System.exit(2);
		}
		DeviceMib mib = DeviceMib.load(new File(args[2]));
		DeviceAgent agent = new DeviceAgent(args[0], Integer.parseInt(args[1]), mib);
		agent.start();
		System.out.println("device stand-in listening on udp:" + agent.address + " with " + mib.size() + " objects from "
				+ args[2]);
		new CountDownLatch(1).await();
	}
}

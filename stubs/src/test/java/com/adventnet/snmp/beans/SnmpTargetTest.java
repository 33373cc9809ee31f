/*
 * Exercises SnmpTarget and SnmpTrapReceiver against SNMP4J on 127.0.0.1. startAgent answers GET
 * from a shared sorted map and stores SET values only for the "private" community. It answers any
 * other request type with the next higher key, or with endOfMibView. getWalkAndSet reads three
 * objects, walks one column by GETNEXT until the prefix changes, writes a value and reads it back,
 * then expects a timeout when the agent drops a SET. The trap test sends one v2c trap to a probed
 * free port and polls the listener's queue for up to five seconds.
 */
package com.adventnet.snmp.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;

/** GET, a GETNEXT walk and SET against an agent on 127.0.0.1, and one received trap. */
public class SnmpTargetTest {

	/** A small v2c agent over SNMP4J: reads with any community, writes with "private". */
	private static int startAgent(final TreeMap<OID, Variable> mib) throws Exception {
		Snmp agent = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0")));
		agent.addCommandResponder(new CommandResponder() {
			public void processPdu(CommandResponderEvent e) {
				PDU req = e.getPDU();
				if (req.getType() == PDU.SET && !"private".equals(new String(e.getSecurityName()))) {
					return;
				}
				PDU resp = (PDU) req.clone();
				resp.setType(PDU.RESPONSE);
				for (VariableBinding vb : resp.getVariableBindings()) {
					if (req.getType() == PDU.SET) {
						mib.put(vb.getOid(), vb.getVariable());
					} else if (req.getType() == PDU.GET) {
						vb.setVariable(mib.containsKey(vb.getOid()) ? mib.get(vb.getOid()) : Null.noSuchObject);
					} else {
						Map.Entry<OID, Variable> next = mib.higherEntry(vb.getOid());
						vb.setOid(next == null ? vb.getOid() : next.getKey());
						vb.setVariable(next == null ? Null.endOfMibView : next.getValue());
					}
				}
				try {
					e.getMessageDispatcher().returnResponsePdu(e.getMessageProcessingModel(), e.getSecurityModel(),
							e.getSecurityName(), e.getSecurityLevel(), resp, e.getMaxSizeResponsePDU(),
							e.getStateReference(), new StatusInformation());
				} catch (Exception ex) {
					throw new RuntimeException(ex);
				}
			}
		});
		agent.listen();
		return ((UdpAddress) agent.getMessageDispatcher().getTransportMappings().iterator().next()
				.getListenAddress()).getPort();
	}

	@Test
	public void getWalkAndSet() throws Exception {
		TreeMap<OID, Variable> mib = new TreeMap<OID, Variable>();
		mib.put(new OID("1.3.6.1.2.1.1.5.0"), new OctetString("olt-1"));
		mib.put(new OID("1.3.6.1.2.1.2.2.1.1.1"), new Integer32(1));
		mib.put(new OID("1.3.6.1.2.1.2.2.1.1.2"), new Integer32(2));
		mib.put(new OID("1.3.6.1.2.1.2.2.1.5.1"), new Gauge32(1000000000L));
		SnmpTarget target = new SnmpTarget();
		target.setTargetHost("127.0.0.1");
		target.setTargetPort(startAgent(mib));
		target.setSnmpVersion(SnmpConstants.version2c);
		target.setTimeoutInMilliSec(2000);

		target.setObjectIDList(new String[] { ".1.3.6.1.2.1.1.5.0", ".1.3.6.1.2.1.1.6.0", ".1.3.6.1.2.1.2.2.1.5.1" });
		SnmpVarBind[] got = target.snmpGet();
		assertEquals(".1.3.6.1.2.1.1.5.0", got[0].getObjectID().toString());
		assertEquals("olt-1", got[0].getVariable().toString());
		assertTrue(got[1].getVariable() instanceof SnmpNull);
		assertArrayEquals(new byte[] { 0x3B, (byte) 0x9A, (byte) 0xCA, 0x00 }, got[2].getVariable().toBytes());

		List<String> walked = new ArrayList<String>();
		String oid = ".1.3.6.1.2.1.2.2.1.1";
		while (true) {
			target.setObjectID(oid);
			SnmpVarBind next = target.snmpGetNext()[0];
			oid = next.getObjectID().toString();
			if (next.getVariable() instanceof SnmpNull || !oid.startsWith(".1.3.6.1.2.1.2.2.1.1.")) {
				break;
			}
			walked.add(oid + "=" + next.getVariable());
		}
		assertEquals("[.1.3.6.1.2.1.2.2.1.1.1=1, .1.3.6.1.2.1.2.2.1.1.2=2]", walked.toString());

		target.setObjectID(".1.3.6.1.2.1.1.5.0");
		target.setWriteCommunity("private");
		assertEquals(1, target.snmpSet(new SnmpVar[] { new SnmpString("olt-2") }).length);
		assertEquals("olt-2", target.snmpGet()[0].getVariable().toString());

		// a SET the agent ignores (wrong community) times out
		target.setWriteCommunity("public");
		target.setTimeoutInMilliSec(300);
		assertNull(target.snmpSet(new SnmpVar[] { new SnmpString("olt-3") }));
		assertEquals(SnmpConstants.SNMP_ERROR_TIMEOUT, target.getErrorCode());
	}

	@Test
	public void trapCarriesSourceAndBindings() throws Exception {
		DatagramSocket probe = new DatagramSocket(0);
		int port = probe.getLocalPort();
		probe.close();
		final BlockingQueue<SnmpPDU> traps = new LinkedBlockingQueue<SnmpPDU>();
		SnmpTrapReceiver receiver = new SnmpTrapReceiver();
		receiver.setTrapAuthEnable(false);
		receiver.addTrapListener(new TrapListener() {
			public void receivedTrap(TrapEvent trap) {
				traps.add(trap.getTrapPDU());
			}
		});
		receiver.setPortWithExceptionMsg(port);
		try {
			Snmp sender = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0")));
			CommunityTarget to = new CommunityTarget(new UdpAddress("127.0.0.1/" + port), new OctetString("public"));
			to.setVersion(SnmpConstants.version2c);
			PDU trap = new PDU();
			trap.setType(PDU.TRAP);
			trap.add(new VariableBinding(SnmpConstants.sysUpTime, new TimeTicks(100)));
			trap.add(new VariableBinding(SnmpConstants.snmpTrapOID, new OID("1.3.6.1.4.1.37950.1.1.5.10.13.1")));
			trap.add(new VariableBinding(new OID("1.3.6.1.4.1.37950.1.1.5.10.13.2.5.0"),
					new OID("1.3.6.1.4.1.37950.1.1.5.10.13.5.3")));
			sender.send(trap, to);
			sender.close();

			SnmpPDU pdu = traps.poll(5, TimeUnit.SECONDS);
			assertEquals("127.0.0.1", ((UDPProtocolOptions) pdu.getProtocolOptions()).getRemoteHost());
			List<SnmpVarBind> binds = pdu.getVariableBindings();
			assertEquals(3, binds.size());
			assertEquals(".1.3.6.1.4.1.37950.1.1.5.10.13.2.5.0", binds.get(2).getObjectID().toString());
			assertEquals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.3", String.valueOf(binds.get(2).getVariable()));
		} finally {
			receiver.stop();
		}
	}
}

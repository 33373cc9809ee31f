/*
 * Test of the stand-in for a device (DeviceAgent): started on 127.0.0.1 with the V1600D4 seed and
 * asked over SNMP4J as the SBI asks it.
 */
package standin.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class DeviceAgentTest {

	private static final OID HOST_NAME = new OID("1.3.6.1.4.1.37950.1.1.5.10.12.5.1.0");
	private static final OID CONTACT = new OID("1.3.6.1.4.1.37950.1.1.5.10.12.5.2.0");

	private static DeviceAgent agent;
	private static Snmp snmp;
	private static UdpAddress address;

	@BeforeClass
	public static void start() throws Exception {
		DatagramSocket free = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
		int port = free.getLocalPort();
		free.close();
		agent = new DeviceAgent("127.0.0.1", port, DeviceMib.load(new File("device/v1600d4.txt")));
		agent.start();
		address = new UdpAddress(InetAddress.getByName("127.0.0.1"), port);
		snmp = new Snmp(new DefaultUdpTransportMapping());
		snmp.listen();
	}

	@AfterClass
	public static void stop() throws Exception {
		snmp.close();
		agent.stop();
	}

	private static PDU send(String community, int type, VariableBinding vb) throws Exception {
		CommunityTarget target = new CommunityTarget(address, new OctetString(community));
		target.setVersion(SnmpConstants.version2c);
		target.setTimeout(2000);
		target.setRetries(1);
		PDU pdu = new PDU();
		pdu.setType(type);
		pdu.add(vb);
		PDU response = snmp.send(pdu, target).getResponse();
		assertNotNull("no response", response);
		return response;
	}

	@Test
	public void getReadsTheSeededValue() throws Exception {
		PDU response = send("public", PDU.GET, new VariableBinding(HOST_NAME));
		assertEquals(PDU.noError, response.getErrorStatus());
		assertEquals("V1600D4", response.get(0).getVariable().toString());
	}

	@Test
	public void getNextPastTheLastObjectIsEndOfMibView() throws Exception {
		// 2.0 (joint-iso-itu-t) lies after every object of the seed, which are all under 1 (iso)
		PDU response = send("public", PDU.GETNEXT, new VariableBinding(new OID("2.0")));
		assertEquals(PDU.noError, response.getErrorStatus());
		assertEquals(Null.endOfMibView, response.get(0).getVariable());
	}

	@Test
	public void setWithTheWriteCommunityReadsBackAndTheReadCommunityIsRefused() throws Exception {
		PDU set = send("private", PDU.SET, new VariableBinding(CONTACT, new OctetString("ops")));
		assertEquals(PDU.noError, set.getErrorStatus());
		assertEquals("ops", send("public", PDU.GET, new VariableBinding(CONTACT)).get(0).getVariable().toString());

		PDU refused = send("public", PDU.SET, new VariableBinding(CONTACT, new OctetString("other")));
		assertEquals(PDU.noAccess, refused.getErrorStatus());
		assertEquals("ops", send("public", PDU.GET, new VariableBinding(CONTACT)).get(0).getVariable().toString());
	}
}

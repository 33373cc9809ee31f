package com.dradetia.lorvero.sbi.cm;

import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.sbi.launcher.TestSbi;

import java.io.File;
import java.net.InetAddress;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import standin.device.DeviceAgent;
import standin.device.DeviceMib;

/**
 * The V1600D4 OLT that the configuration tests work on: the device stand-in on 127.0.0.71 (the
 * NE's default SNMP port 161), the SBI and the server, and the OLT added as the client adds it
 * (INetworkFacade.addOlt; one an earlier run left is removed first), once per test JVM. get()
 * reads an object of the stand-in as snmpget does.
 */
final class OltStandIn {

	static final String IP = "127.0.0.71";

	/** S: the OLT part of the V1600 MIB. */
	static final String S = ".1.3.6.1.4.1.37950.1.1.5.10";

	private static EqNaming ne;

	private OltStandIn() {
	}

	static synchronized EqNaming start() throws Exception {
		if (ne != null) {
			return ne;
		}
		new DeviceAgent(IP, 161, DeviceMib.load(new File("../stubs/device/v1600d4.txt"))).start();
		TestSbi.start();
		TestServer.start();
		TestSbi.awaitReady();
		// an OLT left by an earlier run is removed first: added afresh it is connected at once
		NetworkElement left = find();
		if (left != null) {
			TestServer.facade(INetworkFacade.class).deleteOlt(left);
		}
		SnmpProtocalLoginParam login = new SnmpProtocalLoginParam(IP, "public", "private");
		login.setUsername("root");
		String domain = TestServer.facade(TopoFacade.class).getDomainTopoTree(null).getContainer().getElementKey();
		TestServer.facade(INetworkFacade.class).addOlt(login, new NeDiscoverOptions(), null, domain);
		NetworkElement added = find();
		if (added == null) {
			throw new IllegalStateException("the OLT at " + IP + " was not added");
		}
		ne = added.getDeviceName();
		return ne;
	}

	private static NetworkElement find() {
		for (NetworkElement element : TestServer.facade(EqmFacade.class).getNetworkElements(DeviceType.V1600D4)) {
			if (IP.equals(element.getLoginParam().getIpAddress())) {
				return element;
			}
		}
		return null;
	}

	/** The object's value on the stand-in (SNMP GET, community public), as text. */
	static String get(String oid) throws Exception {
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			CommunityTarget target = new CommunityTarget(new UdpAddress(InetAddress.getByName(IP), 161),
					new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			target.setTimeout(3000);
			PDU pdu = new PDU();
			pdu.add(new VariableBinding(new OID(oid.startsWith(".") ? oid.substring(1) : oid)));
			PDU response = snmp.get(pdu, target).getResponse();
			Variable value = response.get(0).getVariable();
			return value.isException() ? null : value.toString();
		} finally {
			snmp.close();
		}
	}
}

/*
 * Stand-in for the SNMP library's request bean of the same name (package
 * com.adventnet.snmp.beans): v1/v2c GET, GETNEXT, GETBULK and SET to one agent, handed to SNMP4J.
 */
package com.adventnet.snmp.beans;

import java.io.IOException;
import java.net.InetAddress;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

/**
 * Holds the agent (host, port, communities, version, timeout, retries) and the object IDs of the
 * next request. Each request returns the response's variable bindings in order, or null when it
 * fails; getErrorCode() then gives the agent's error-status (1..18), or -1 for no response and
 * -4 for an I/O failure, and getErrorString() says what went wrong. noSuchObject, noSuchInstance
 * and endOfMibView come back as SnmpNull values. All targets share one UDP session.
 */
public class SnmpTarget {

	private static Snmp snmp;

	private String targetHost;
	private int targetPort = 161;
	private String community = "public";
	private String writeCommunity;
	private int snmpVersion = SnmpConstants.version1;
	private int timeoutInMilliSec = 5000;
	private int retries;
	private int maxRepetitions = 10;
	private String[] objectIDs = new String[0];
	private int errorCode;
	private String errorString = "";

	public void setTargetHost(String targetHost) {
		this.targetHost = targetHost;
	}

	public String getTargetHost() {
		return targetHost;
	}

	public void setTargetPort(int targetPort) {
		this.targetPort = targetPort;
	}

	/** The community of GET, GETNEXT and GETBULK; also of SET while no write community is set. */
	public void setCommunity(String community) {
		this.community = community;
	}

	public void setWriteCommunity(String writeCommunity) {
		this.writeCommunity = writeCommunity;
	}

	/** 0 for SNMPv1, 1 for SNMPv2c. */
	public void setSnmpVersion(int snmpVersion) {
		this.snmpVersion = snmpVersion;
	}

	public void setTimeoutInMilliSec(int timeoutInMilliSec) {
		this.timeoutInMilliSec = timeoutInMilliSec;
	}

	public void setRetries(int retries) {
		this.retries = retries;
	}

	/** How many successors of each object ID one GETBULK asks for. */
	public void setMaxRepetitions(int maxRepetitions) {
		this.maxRepetitions = maxRepetitions;
	}

	public void setObjectID(String oid) {
		objectIDs = new String[] { oid };
	}

	public void setObjectIDList(String[] oids) {
		objectIDs = oids.clone();
	}

	public SnmpVarBind[] snmpGet() {
		return request(PDU.GET, null);
	}

	public SnmpVarBind[] snmpGetNext() {
		return request(PDU.GETNEXT, null);
	}

	/** Up to maxRepetitions successors of each object ID, in the agent's order (v2c only). */
	public SnmpVarBind[] snmpGetBulk() {
		return request(PDU.GETBULK, null);
	}

	/** Sets each object ID to the value at the same place. */
	public SnmpVarBind[] snmpSet(SnmpVar[] values) {
		return request(PDU.SET, values);
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorString() {
		return errorString;
	}

	private SnmpVarBind[] request(int type, SnmpVar[] values) {
		PDU pdu = new PDU();
		pdu.setType(type);
		for (int i = 0; i < objectIDs.length; i++) {
			OID oid = (OID) new SnmpOID(objectIDs[i]).toVariable();
			pdu.add(new VariableBinding(oid, values == null ? new Null() : values[i].toVariable()));
		}
		if (type == PDU.GETBULK) {
			pdu.setNonRepeaters(0);
			pdu.setMaxRepetitions(maxRepetitions);
		}
		String comm = (type == PDU.SET && writeCommunity != null) ? writeCommunity : community;
		try {
			CommunityTarget target = new CommunityTarget(
					new UdpAddress(InetAddress.getByName(targetHost), targetPort), new OctetString(comm));
			target.setVersion(snmpVersion);
			target.setTimeout(timeoutInMilliSec);
			target.setRetries(retries);
			ResponseEvent event = session().send(pdu, target);
			PDU response = event.getResponse();
			if (response == null) {
				return fail(SnmpConstants.SNMP_ERROR_TIMEOUT, "Request timed out: " + targetHost + ":" + targetPort);
			}
			if (response.getErrorStatus() != PDU.noError) {
				return fail(response.getErrorStatus(),
						response.getErrorStatusText() + " (index " + response.getErrorIndex() + ")");
			}
			errorCode = PDU.noError;
			errorString = response.getErrorStatusText();
			SnmpVarBind[] result = new SnmpVarBind[response.size()];
			for (int i = 0; i < result.length; i++) {
				VariableBinding vb = response.get(i);
				result[i] = new SnmpVarBind(new SnmpOID(vb.getOid().getValue()), SnmpVar.fromVariable(vb.getVariable()));
			}
			return result;
		} catch (IOException e) {
			return fail(SnmpConstants.SNMP_ERROR_IO, e.toString());
		}
	}

	private SnmpVarBind[] fail(int code, String text) {
		errorCode = code;
		errorString = text;
		return null;
	}

	private static synchronized Snmp session() throws IOException {
		if (snmp == null) {
			Snmp s = new Snmp(new DefaultUdpTransportMapping());
			s.listen();
			snmp = s;
		}
		return snmp;
	}
}

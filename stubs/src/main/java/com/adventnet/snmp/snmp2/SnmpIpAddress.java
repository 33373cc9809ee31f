/*
 * Stand-in for the SNMP library's class of the same name (package com.adventnet.snmp.snmp2):
 * only the members the project calls, written from its callers; the protocol work is SNMP4J's.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Variable;

/** IpAddress: four octets, printed in dotted form. */
public class SnmpIpAddress extends SnmpVar {

	private final byte[] value;

	/** A dotted IPv4 address such as 10.0.0.1. */
	public SnmpIpAddress(String ip) {
		String[] parts = ip.trim().split("\\.");
		if (parts.length != 4) {
			throw new IllegalArgumentException("not an IPv4 address: " + ip);
		}
		value = new byte[4];
		for (int i = 0; i < 4; i++) {
			int b = Integer.parseInt(parts[i]);
			if (b < 0 || b > 255) {
				throw new IllegalArgumentException("not an IPv4 address: " + ip);
			}
			value[i] = (byte) b;
		}
	}

	public SnmpIpAddress(byte[] value) {
		this.value = value.clone();
	}

	public byte getType() {
		return 0x40;
	}

	public Object getVarObject() {
		return toString();
	}

	public byte[] toBytes() {
		return value.clone();
	}

	public Variable toVariable() {
		return new IpAddress(value);
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < value.length; i++) {
			sb.append(i == 0 ? "" : ".").append(value[i] & 0xFF);
		}
		return sb.toString();
	}
}

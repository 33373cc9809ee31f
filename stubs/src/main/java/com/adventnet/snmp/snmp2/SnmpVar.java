/*
 * Stand-in for the SNMP library's class of the same name (package com.adventnet.snmp.snmp2):
 * only the members the project calls, written from its callers; the protocol work is SNMP4J's.
 */
package com.adventnet.snmp.snmp2;

import java.nio.ByteBuffer;
import java.util.StringTokenizer;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UnsignedInteger32;
import org.snmp4j.smi.Variable;

/**
 * A typed SNMP value. getType() gives the BER tag (2 INTEGER, 4 OCTET STRING, 5 NULL, 6 OID,
 * 0x40 IpAddress, 0x41 Counter32, 0x42 Gauge32/Unsigned32, 0x43 TimeTicks, 0x46 Counter64);
 * toBytes() gives the raw octets of a string and the big-endian bytes of a number.
 */
public abstract class SnmpVar {

	public abstract byte getType();

	public abstract Object getVarObject();

	public abstract byte[] toBytes();

	/** The value in SNMP4J form, for sending. */
	public abstract Variable toVariable();

	/**
	 * The value of a received variable binding. noSuchObject, noSuchInstance and endOfMibView
	 * (and NULL) all come back as SnmpNull.
	 */
	public static SnmpVar fromVariable(Variable v) {
		if (v == null || v.isException() || v.getSyntax() == 5) {
			return new SnmpNull();
		}
		if (v instanceof Integer32) {
			return new SnmpInt(((Integer32) v).getValue());
		}
		if (v instanceof OctetString) {
			return new SnmpString(((OctetString) v).getValue());
		}
		if (v instanceof OID) {
			return new SnmpOID(((OID) v).getValue());
		}
		if (v instanceof IpAddress) {
			return new SnmpIpAddress(((IpAddress) v).toByteArray());
		}
		if (v instanceof Counter64) {
			return new SnmpCounter64(v.toLong());
		}
		if (v instanceof Counter32) {
			return new SnmpCounter(v.toLong());
		}
		if (v instanceof TimeTicks) {
			return new SnmpTimeticks(v.toLong());
		}
		if (v instanceof Gauge32) {
			return new SnmpGauge(v.toLong());
		}
		if (v instanceof UnsignedInteger32) {
			return new SnmpUnsignedInt(v.toLong());
		}
		return new SnmpString(v.toString());
	}

	/**
	 * Makes a value of the given BER type from its text. An OCTET STRING may be given as
	 * 'hh:hh:...' (hex octets between single quotes) or as plain text.
	 */
	public static SnmpVar createVariable(String value, byte type) throws SnmpException {
		try {
			switch (type) {
			case 2:
				return new SnmpInt(Integer.parseInt(value.trim()));
			case 4:
				if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
					StringTokenizer st = new StringTokenizer(value.substring(1, value.length() - 1), ":");
					ByteBuffer buf = ByteBuffer.allocate(value.length());
					while (st.hasMoreTokens()) {
						buf.put((byte) Integer.parseInt(st.nextToken().trim(), 16));
					}
					byte[] bytes = new byte[buf.position()];
					buf.rewind();
					buf.get(bytes);
					return new SnmpString(bytes);
				}
				return new SnmpString(value);
			case 6:
				return new SnmpOID(value);
			case 0x40:
				return new SnmpIpAddress(value);
			case 0x41:
				return new SnmpCounter(Long.parseLong(value.trim()));
			case 0x42:
				return new SnmpGauge(Long.parseLong(value.trim()));
			case 0x43:
				return new SnmpTimeticks(Long.parseLong(value.trim()));
			case 0x46:
				return new SnmpCounter64(Long.parseLong(value.trim()));
			default:
				throw new SnmpException("unsupported type " + type);
			}
		} catch (RuntimeException e) {
			throw new SnmpException("cannot make a value of type " + type + " from " + value + ": " + e);
		}
	}

	/** Big-endian bytes of the lowest n bytes of v. */
	static byte[] bigEndian(long v, int n) {
		byte[] b = new byte[n];
		for (int i = n - 1; i >= 0; i--, v >>>= 8) {
			b[i] = (byte) v;
		}
		return b;
	}
}

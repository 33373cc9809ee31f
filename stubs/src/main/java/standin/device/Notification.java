/*
 * Stand-in for a device: a notification (SNMPv2c trap) the stand-in OLT sends when a write asks
 * for work it reports on later, e.g. a file it fetches from a TFTP server. A seed file line
 * declares one:
 *
 *   @notify OID VALUE DELAY TRAPOID [VBOID=TYPE:VALUE]...
 *
 * a write of VALUE to OID is answered DELAY milliseconds later by the trap TRAPOID with those
 * variable bindings (TYPE as in the seed file; the value holds no blanks), sent to every trap host
 * of the table a "@trapto ENTRY host=C port=C community=C" line names.
 */
package standin.device;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

class Notification {

	private final OID oid;
	private final Variable value;
	final long delay;
	private final OID trap;
	private final List<VariableBinding> bindings = new ArrayList<VariableBinding>();

	/** The declaration after "@notify". */
	Notification(String declaration) {
		String[] words = declaration.trim().split("\\s+");
		if (words.length < 4) {
			throw new IllegalArgumentException("expected @notify OID VALUE DELAY TRAPOID [VBOID=TYPE:VALUE]...");
		}
		oid = DeviceMib.oid(words[0]);
		value = new Integer32(Integer.parseInt(words[1]));
		delay = Long.parseLong(words[2]);
		trap = DeviceMib.oid(words[3]);
		for (int i = 4; i < words.length; i++) {
			String[] vb = words[i].split("=", 2);
			String[] tv = vb[1].split(":", 2);
			bindings.add(new VariableBinding(DeviceMib.oid(vb[0]), DeviceMib.value(tv[0], tv[1])));
		}
	}

	boolean isFor(OID written, Variable writtenValue) {
		return oid.equals(written) && value.equals(writtenValue);
	}

	/** The trap PDU (v2c: uptime, trap OID, the bindings). */
	PDU pdu() {
		PDU pdu = new PDU();
		pdu.setType(PDU.NOTIFICATION);
		// In this stub sysUpTime counts hundredths of a second since the epoch, wrapped at 2^32,
		// not since the agent started as SNMPv2-MIB defines it.
		pdu.add(new VariableBinding(SnmpConstants.sysUpTime, new TimeTicks(System.currentTimeMillis() / 10 % 4294967296L)));
		pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, trap));
		for (VariableBinding vb : bindings) {
			pdu.add((VariableBinding) vb.clone());
		}
		return pdu;
	}

	/**
	 * The trap hosts of the table that the declaration after "@trapto" names (ENTRY host=C port=C
	 * community=C), as the objects hold them.
	 */
	static List<CommunityTarget> targets(String declaration, TreeMap<OID, Variable> objects) {
		String[] words = declaration.trim().split("\\s+");
		OID entry = DeviceMib.oid(words[0]);
		int host = 0;
		int port = 0;
		int community = 0;
		for (int i = 1; i < words.length; i++) {
			String[] kv = words[i].split("=", 2);
			int column = Integer.parseInt(kv[1]);
			if (kv[0].equals("host")) {
				host = column;
			} else if (kv[0].equals("port")) {
				port = column;
			} else if (kv[0].equals("community")) {
				community = column;
			}
		}
		List<CommunityTarget> targets = new ArrayList<CommunityTarget>();
		OID hosts = new OID(entry).append(host);
		for (Map.Entry<OID, Variable> cell : objects.subMap(hosts, false, hosts.nextPeer(), false).entrySet()) {
			OID index = new OID(cell.getKey().getValue(), hosts.size(), cell.getKey().size() - hosts.size());
			Variable udp = objects.get(new OID(entry).append(port).append(index));
			Variable name = objects.get(new OID(entry).append(community).append(index));
			if (cell.getValue() instanceof IpAddress && udp != null && name instanceof OctetString) {
				CommunityTarget target = new CommunityTarget(
						new UdpAddress(((IpAddress) cell.getValue()).getInetAddress(), udp.toInt()), (OctetString) name);
				target.setVersion(SnmpConstants.version2c);
				targets.add(target);
			}
		}
		return targets;
	}
}

/*
 * Stand-in for a device: the object store of the stand-in OLT (see DeviceAgent). No OLT is at
 * hand, so the SBI talks to this agent instead. It holds the device's managed objects as a sorted
 * map OID -> typed value, seeded from a plain text file, and does nothing beyond reading and
 * storing them: a value written is the value read back; only where the seed declares a staged
 * table does a write of its action scalar also change that table (StagedTable).
 */
package standin.device;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.snmp4j.CommunityTarget;
import org.snmp4j.asn1.BER;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;

/**
 * The managed objects of one stand-in device.
 *
 * Seed file: one object a line, {@code OID TYPE VALUE}, separated by blanks; blank lines and lines
 * starting with '#' are skipped. TYPE is one of integer, string, hex, oid, ipaddress, counter32,
 * gauge32, timeticks, counter64. A string value is the rest of the line after the one blank that
 * follows TYPE (it may hold blanks, or be empty); a hex value is octets in hex, with or without ':'
 * between them. A line starting with "@stage " declares a staged table (see StagedTable), one
 * "@rowstatus COLUMN [index=C]" a RowStatus column (and the column C that shows the row's index),
 * one "@copy FROM TO" an object whose writes the device also shows as another object, "@notify"
 * and "@trapto" a notification the device sends after a write (see Notification).
 */
public class DeviceMib {

	private static final Pattern LINE = Pattern.compile("^(\\S+)\\s+(\\S+)(?: (.*))?$");

	private final TreeMap<OID, Variable> objects = new TreeMap<OID, Variable>();

	private final List<StagedTable> staged = new ArrayList<StagedTable>();

	/**
	 * RowStatus columns, each with the column that shows a row's index (a number, or an IP address
	 * of four sub-identifiers) or 0:
	 * createAndGo (4) or createAndWait (5) written to one makes an active (1) row, destroy (6)
	 * removes the row.
	 */
	private final Map<OID, Integer> rowStatus = new LinkedHashMap<OID, Integer>();

	private final List<Notification> notifications = new ArrayList<Notification>();

	/** The "@trapto" declaration: the table of the hosts notifications go to. */
	private String trapTo;

	/** Objects whose writes the device also shows under another OID (where it reports them). */
	private final Map<OID, OID> copies = new LinkedHashMap<OID, OID>();

	public static DeviceMib load(File seed) throws IOException {
		DeviceMib mib = new DeviceMib();
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8));
		try {
			String line;
			int no = 0;
			while ((line = in.readLine()) != null) {
				no++;
				if (line.trim().isEmpty() || line.trim().startsWith("#")) {
					continue;
				}
				Matcher m = LINE.matcher(line);
				try {
					if (line.startsWith("@stage ")) {
						mib.staged.add(new StagedTable(line.substring("@stage ".length())));
						continue;
					}
					if (line.startsWith("@notify ")) {
						mib.notifications.add(new Notification(line.substring("@notify ".length())));
						continue;
					}
					if (line.startsWith("@trapto ")) {
						mib.trapTo = line.substring("@trapto ".length());
						continue;
					}
					if (line.startsWith("@copy ")) {
						String[] words = line.substring("@copy ".length()).trim().split("\\s+");
						mib.copies.put(oid(words[0]), oid(words[1]));
						continue;
					}
					if (line.startsWith("@rowstatus ")) {
						String[] words = line.substring("@rowstatus ".length()).trim().split("\\s+");
						mib.rowStatus.put(oid(words[0]), words.length > 1 ? Integer.parseInt(words[1].replace("index=", "")) : 0);
						continue;
					}
					if (!m.matches()) {
						throw new IllegalArgumentException("expected OID TYPE VALUE");
					}
					mib.objects.put(oid(m.group(1)), value(m.group(2), m.group(3) == null ? "" : m.group(3)));
				} catch (RuntimeException e) {
					throw new IOException(seed + ":" + no + ": " + e.getMessage(), e);
				}
			}
		} finally {
			in.close();
		}
		return mib;
	}

	static OID oid(String text) {
		OID oid = new OID(text.startsWith(".") ? text.substring(1) : text);
		if (oid.size() < 2 || !oid.isValid()) {
			throw new IllegalArgumentException("bad OID " + text);
		}
		return oid;
	}

	static Variable value(String type, String text) {
		String t = text.trim();
		if (type.equals("integer")) {
			return new Integer32(Integer.parseInt(t));
		} else if (type.equals("string")) {
			return new OctetString(text.getBytes(StandardCharsets.UTF_8));
		} else if (type.equals("hex")) {
			String hex = t.replace(":", "").replace(" ", "");
			if (hex.length() % 2 != 0) {
				throw new IllegalArgumentException("odd number of hex digits");
			}
			byte[] octets = new byte[hex.length() / 2];
			for (int i = 0; i < octets.length; i++) {
				octets[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
			}
			return new OctetString(octets);
		} else if (type.equals("oid")) {
			return oid(t);
		} else if (type.equals("ipaddress")) {
			return new IpAddress(t);
		} else if (type.equals("counter32")) {
			return new Counter32(Long.parseLong(t));
		} else if (type.equals("gauge32")) {
			return new Gauge32(Long.parseLong(t));
		} else if (type.equals("timeticks")) {
			return new TimeTicks(Long.parseLong(t));
		} else if (type.equals("counter64")) {
			return new Counter64(Long.parseLong(t));
		}
		throw new IllegalArgumentException("unknown type " + type);
	}

	public synchronized int size() {
		return objects.size();
	}

	/** The value stored under this OID, or null. */
	public synchronized Variable get(OID oid) {
		Variable v = objects.get(oid);
		return v == null ? null : (Variable) v.clone();
	}

	/**
	 * True when the OID is no object but its parent holds instances, i.e. the object type is known
	 * and only this instance is missing (noSuchInstance rather than noSuchObject).
	 */
	public synchronized boolean isKnownType(OID oid) {
		if (oid.size() < 2) {
			return false;
		}
		OID parent = new OID(oid.getValue(), 0, oid.size() - 1);
		Map.Entry<OID, Variable> next = objects.higherEntry(parent);
		return next != null && next.getKey().startsWith(parent);
	}

	/** The first object after this OID in lexicographic order, or null at the end of the view. */
	public synchronized Map.Entry<OID, Variable> next(OID oid) {
		Map.Entry<OID, Variable> e = objects.higherEntry(oid);
		return e == null ? null : new AbstractMap.SimpleImmutableEntry<OID, Variable>(e.getKey(), (Variable) e.getValue().clone());
	}

	/**
	 * True when the value may be stored under this OID: the OID is new, or its stored value has
	 * the same SNMP type.
	 */
	public synchronized boolean accepts(OID oid, Variable value) {
		Variable old = objects.get(oid);
		return old == null ? !value.isException() && value.getSyntax() != BER.NULL : old.getSyntax() == value.getSyntax();
	}

	/**
	 * Stores the value (and its copy); an action scalar of a staged table (see StagedTable) changes
	 * its table, and a RowStatus column creates or removes its row.
	 */
	public synchronized void put(OID oid, Variable value) {
		for (Map.Entry<OID, Integer> status : rowStatus.entrySet()) {
			OID column = status.getKey();
			int code = value instanceof Integer32 ? value.toInt() : 0;
			if (oid.size() > column.size() && oid.startsWith(column) && code >= 4 && code <= 6) {
				OID entry = new OID(column).trim();
				OID index = new OID(oid.getValue(), column.size(), oid.size() - column.size());
				if (code == 6) {
					List<OID> row = new ArrayList<OID>();
					for (OID cell : objects.subMap(entry, entry.nextPeer()).keySet()) {
						if (cell.size() == entry.size() + 1 + index.size() && cell.rightMostCompare(index.size(), index) == 0) {
							row.add(cell);
						}
					}
					objects.keySet().removeAll(row);
					return;
				}
				objects.put((OID) oid.clone(), new Integer32(1));
				if (status.getValue() > 0 && (index.size() == 1 || index.size() == 4)) {
					objects.put(new OID(entry).append(status.getValue()).append(index), index.size() == 1
							? new Integer32(index.get(0)) : new IpAddress(index.toByteArray()));
				}
				return;
			}
		}
		objects.put((OID) oid.clone(), (Variable) value.clone());
		if (copies.containsKey(oid)) {
			objects.put((OID) copies.get(oid).clone(), (Variable) value.clone());
		}
		for (StagedTable table : staged) {
			if (table.isAction(oid)) {
				table.apply(objects, value);
			}
		}
	}

	/** The notifications that this write asks for, with the trap hosts they go to. */
	public synchronized List<Map.Entry<Notification, List<CommunityTarget>>> notificationsFor(OID oid, Variable value) {
		List<Map.Entry<Notification, List<CommunityTarget>>> due = new ArrayList<Map.Entry<Notification, List<CommunityTarget>>>();
		for (Notification n : notifications) {
			if (n.isFor(oid, value) && trapTo != null) {
				due.add(new AbstractMap.SimpleImmutableEntry<Notification, List<CommunityTarget>>(n, Notification.targets(trapTo, objects)));
			}
		}
		return due;
	}
}

/*
 * Stand-in for a device: the object store of the stand-in OLT (see DeviceAgent). No OLT is at
 * hand, so the SBI talks to this agent instead. It holds the device's managed objects as a sorted
 * map OID -> typed value, seeded from a plain text file: a value written is the value read back.
 * Where the device takes a write in steps (the values into scalars, then an action scalar that adds
 * or removes a table row), a staged table the seed declares (StagedTable) or the seed's rules say
 * what the action does.
 */
package standin.device;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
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
 * one "@copy FROM TO" an object whose writes the device also shows as another object, one
 * "@prefix OID HEX" an object that the device shows with these octets of its own before what a SET
 * wrote, "@notify" and "@trapto" a notification the device sends after a write (see Notification).
 *
 * A rule line says what a SET does beside storing the value, as the device does when a write comes
 * in steps (values into scalars, then an action scalar that adds or removes a table row):
 * {@code rule TRIGGER OP ...}, where TRIGGER is {@code OID=INTEGER} (a SET of that value) or
 * {@code OID} (any SET of it); the rules a SET triggers run in the order of the file. OP is
 * <ul>
 * <li>{@code set ENTRY key=SRC,... [COLUMN=SRC ...]}: writes the columns of the row of table entry
 * ENTRY at the key, one index part per source; a part {@code next} is the number after the highest
 * one in use at that place among the rows that share the parts before it, a part
 * {@code find:COLUMN=SRC} the one of the row whose column holds the value (else next), a part
 * {@code each:SRC} each number of the list the source holds (the rule runs once for each);</li>
 * <li>{@code delete ENTRY key=SRC,...}: removes the row at the key; {@code delete ENTRY COLUMN=SRC
 * ...}: removes every row whose given columns hold the given values;</li>
 * <li>{@code trap host=SRC port=SRC community=SRC oid=OID [OID=SRC ...]}: sends a v2c trap with
 * these bindings.</li>
 * </ul>
 * {@code if=ENTRY:COLUMN=SRC} before OP lets the rule run only when a row of that table holds the
 * value in that column; {@code if=OID=SRC} only when the object holds that value; {@code unless=}
 * the same the other way round. A source SRC is an OID (the value stored there, typically the scalar the
 * SET before wrote), {@code at:ENTRY:COLUMN:SRC,...} (the cell of that table at the key the sources
 * give), {@code mac(SRC)} (a MAC address written as text, as six octets), {@code mactext(SRC)}
 * (the same as text, "00:1a:2b:3c:4d:5e"), {@code cat(SRC+SRC...)} (the texts of the sources joined),
 * {@code sum(SRC+SRC...)} (the numbers of the sources added up), {@code keyN}
 * (part N of the key, from 1), {@code row:COLUMN} and {@code rowkeyN} (a column and a key part of
 * the row the condition found), {@code lastN} (part N of the key of the row the last set rule
 * wrote), {@code int:N}, {@code str:TEXT} or {@code oid:OID}.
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

	/** Objects that the device shows with octets of its own before what a SET wrote there. */
	private final Map<OID, OctetString> prefixes = new LinkedHashMap<OID, OctetString>();

	private final List<Rule> rules = new ArrayList<Rule>();

	/** The key of the row the last set rule wrote. */
	private OID lastKey = new OID();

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
					if (line.startsWith("@prefix ")) {
						String[] words = line.substring("@prefix ".length()).trim().split("\\s+");
						mib.prefixes.put(oid(words[0]), (OctetString) value("hex", words[1]));
						continue;
					}
					if (line.startsWith("@rowstatus ")) {
						String[] words = line.substring("@rowstatus ".length()).trim().split("\\s+");
						mib.rowStatus.put(oid(words[0]), words.length > 1 ? Integer.parseInt(words[1].replace("index=", "")) : 0);
						continue;
					}
					if (line.startsWith("rule ")) {
						mib.rules.add(new Rule(line.substring(5).trim().split("\\s+")));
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
			// Only the codes 4 to 6 get RowStatus handling here. Other values, including notReady
			// (3), which SNMPv2-TC does not let a manager write, are stored as given by the plain
			// path below.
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
				// In this stub createAndWait (5) also leaves the row active (1), where SNMPv2-TC
				// has it become notInService or notReady. A create on a row that already exists
				// just overwrites it, where the standard answers inconsistentValue.
				objects.put((OID) oid.clone(), new Integer32(1));
				if (status.getValue() > 0 && (index.size() == 1 || index.size() == 4)) {
					objects.put(new OID(entry).append(status.getValue()).append(index), index.size() == 1
							? new Integer32(index.get(0)) : new IpAddress(index.toByteArray()));
				}
				return;
			}
		}
		if (prefixes.containsKey(oid) && value instanceof OctetString) {
			OctetString shown = new OctetString(prefixes.get(oid));
			shown.append((OctetString) value);
			value = shown;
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

	/**
	 * Does what the rules say a SET of this value, already stored, does beside; gives the traps it
	 * sends.
	 */
	public synchronized List<Trap> written(OID oid, Variable value) {
		List<Trap> traps = new ArrayList<Trap>();
		for (Rule rule : rules) {
			if (rule.trigger.equals(oid) && (rule.value == null || rule.value.equals(value.toString()))) {
				rule.apply(this, traps);
			}
		}
		return traps;
	}

	/** A trap a rule sends: where to, and its bindings after sysUpTime and snmpTrapOID. */
	public static class Trap {
		public String host;
		public int port;
		public String community;
		public OID oid;
		public final Map<OID, Variable> bindings = new LinkedHashMap<OID, Variable>();
	}

	/** A rule line of the seed file (see the class comment). */
	static class Rule {
		final OID trigger;
		final String value;
		String condition;
		boolean unless;
		final String op;
		OID entry;
		final List<String> key = new ArrayList<String>();
		final Map<String, String> columns = new LinkedHashMap<String, String>();

		Rule(String[] parts) {
			int eq = parts[0].indexOf('=');
			trigger = oid(eq < 0 ? parts[0] : parts[0].substring(0, eq));
			value = eq < 0 ? null : parts[0].substring(eq + 1);
			int i = 1;
			if (parts.length > i && (parts[i].startsWith("if=") || parts[i].startsWith("unless="))) {
				unless = parts[i].startsWith("unless=");
				condition = parts[i].substring(parts[i++].indexOf('=') + 1);
			}
			op = parts.length > i ? parts[i++] : "";
			if (op.equals("set") || op.equals("delete")) {
				entry = oid(parts[i++]);
			} else if (!op.equals("trap")) {
				throw new IllegalArgumentException("expected rule TRIGGER [if=...] set|delete|trap ...");
			}
			for (; i < parts.length; i++) {
				int at = parts[i].indexOf('=');
				if (at < 0) {
					throw new IllegalArgumentException("expected NAME=SOURCE: " + parts[i]);
				}
				if (parts[i].startsWith("key=")) {
					key.addAll(Arrays.asList(parts[i].substring(4).split(",")));
				} else {
					columns.put(parts[i].substring(0, at), parts[i].substring(at + 1));
				}
			}
		}

		void apply(DeviceMib mib, List<Trap> traps) {
			OID[] row = null;
			if (condition != null && condition.substring(0, condition.indexOf('=')).indexOf(':') < 0) {
				int at = condition.indexOf('=');
				Variable have = mib.get(oid(condition.substring(0, at)));
				if (unless == (have != null && have.equals(source(mib, condition.substring(at + 1), null, null)))) {
					return;
				}
			} else if (condition != null) {
				int colon = condition.indexOf(':');
				int at = condition.indexOf('=', colon);
				OID table = oid(condition.substring(0, colon));
				int column = Integer.parseInt(condition.substring(colon + 1, at));
				Variable want = source(mib, condition.substring(at + 1), null, null);
				for (OID index : mib.rowIndexes(table)) {
					if (want != null && want.equals(mib.objects.get(cell(table, column, index)))) {
						row = new OID[] { table, index };
						break;
					}
				}
				if (unless == (row != null)) {
					return;
				}
			}
			if (op.equals("trap")) {
				Trap trap = new Trap();
				for (Map.Entry<String, String> c : columns.entrySet()) {
					Variable v = source(mib, c.getValue(), null, row);
					if (c.getKey().equals("host")) {
						trap.host = v.toString();
					} else if (c.getKey().equals("port")) {
						trap.port = v.toInt();
					} else if (c.getKey().equals("community")) {
						trap.community = v.toString();
					} else if (c.getKey().equals("oid")) {
						trap.oid = oid(c.getValue());
					} else if (v != null) {
						trap.bindings.put(oid(c.getKey()), v);
					}
				}
				traps.add(trap);
				return;
			}
			if (op.equals("delete") && key.isEmpty()) {
				for (OID index : mib.rowIndexes(entry)) {
					boolean match = true;
					for (Map.Entry<String, String> c : columns.entrySet()) {
						Variable have = mib.objects.get(cell(entry, Integer.parseInt(c.getKey()), index));
						match &= have != null && have.equals(source(mib, c.getValue(), index, row));
					}
					if (match) {
						mib.removeRow(entry, index);
					}
				}
				return;
			}
			for (int k = 0; k < key.size(); k++) {
				String each = key.get(k);
				if (each.startsWith("each:")) {
					// once for every number of the list the source holds ("1-3,5": 1, 2, 3 and 5)
					Variable list = source(mib, each.substring(5), null, row);
					for (String range : list == null ? new String[0] : list.toString().split(",")) {
						String[] ends = range.trim().split("-");
						for (int n = ends[0].isEmpty() ? 1 : Integer.parseInt(ends[0]); !ends[0].isEmpty()
								&& n <= Integer.parseInt(ends[ends.length - 1]); n++) {
							key.set(k, "int:" + n);
							apply(mib, traps);
						}
					}
					key.set(k, each);
					return;
				}
			}
			OID index = new OID();
			for (String part : key) {
				if (part.startsWith("find:")) {
					// the row (among those sharing the parts before) whose column holds the value
					int at = part.indexOf('=');
					int column = Integer.parseInt(part.substring(5, at));
					Variable want = source(mib, part.substring(at + 1), null, row);
					OID found = null;
					for (OID other : mib.rowIndexes(entry)) {
						if (other.size() > index.size() && other.leftMostCompare(index.size(), index) == 0
								&& want != null && want.equals(mib.objects.get(cell(entry, column, other)))) {
							found = other;
						}
					}
					if (found != null) {
						index.append(found.get(index.size()));
						continue;
					}
					part = "next";
				}
				if (part.equals("next")) {
					int next = 1;
					for (OID other : mib.rowIndexes(entry)) {
						if (other.size() > index.size() && other.leftMostCompare(index.size(), index) == 0) {
							next = Math.max(next, other.get(index.size()) + 1);
						}
					}
					index.append(next);
				} else {
					Variable v = source(mib, part, null, row);
					if (v == null) {
						return;
					}
					index.append(v.toInt());
				}
			}
			if (op.equals("delete")) {
				mib.removeRow(entry, index);
				return;
			}
			for (Map.Entry<String, String> c : columns.entrySet()) {
				Variable v = source(mib, c.getValue(), index, row);
				if (v != null) {
					mib.objects.put(cell(entry, Integer.parseInt(c.getKey()), index), v);
				}
			}
			mib.lastKey = index;
		}

		static OID cell(OID entry, int column, OID index) {
			return new OID(entry).append(column).append(index);
		}

		/** row: the table and index of the row the condition found, or null. */
		static Variable source(DeviceMib mib, String source, OID index, OID[] row) {
			if (source.startsWith("int:")) {
				return new Integer32(Integer.parseInt(source.substring(4)));
			} else if (source.startsWith("str:")) {
				return new OctetString(source.substring(4));
			} else if (source.startsWith("oid:")) {
				return oid(source.substring(4));
			} else if (source.startsWith("key")) {
				return new Integer32(index.get(Integer.parseInt(source.substring(3)) - 1));
			} else if (source.startsWith("last")) {
				return new Integer32(mib.lastKey.get(Integer.parseInt(source.substring(4)) - 1));
			} else if (source.startsWith("rowkey")) {
				return new Integer32(row[1].get(Integer.parseInt(source.substring(6)) - 1));
			} else if (source.startsWith("row:")) {
				return mib.get(cell(row[0], Integer.parseInt(source.substring(4)), row[1]));
			} else if (source.startsWith("at:")) {
				String[] at = source.substring(3).split(":", 3);
				OID key = new OID();
				for (String part : at[2].split(",")) {
					Variable v = source(mib, part, index, row);
					if (v == null) {
						return null;
					}
					key.append(v.toInt());
				}
				return mib.get(cell(oid(at[0]), Integer.parseInt(at[1]), key));
			} else if (source.startsWith("cat(") || source.startsWith("sum(")) {
				// the sources between the brackets, joined by '+': as one text (cat) or added up (sum)
				StringBuilder text = new StringBuilder();
				int sum = 0;
				for (String part : source.substring(4, source.length() - 1).split("\\+")) {
					Variable v = source(mib, part, index, row);
					if (v == null) {
						return null;
					}
					text.append(v);
					sum += source.startsWith("sum(") ? v.toInt() : 0;
				}
				return source.startsWith("cat(") ? new OctetString(text.toString()) : new Integer32(sum);
			} else if (source.startsWith("mactext(")) {
				Variable text = source(mib, source.substring(8, source.length() - 1), index, row);
				String hex = text == null ? "" : text.toString().replaceAll("[^0-9A-Fa-f]", "").toLowerCase();
				return hex.length() == 12 ? new OctetString(hex.replaceAll("(..)(?!$)", "$1:")) : text;
			} else if (source.startsWith("mac(")) {
				Variable text = source(mib, source.substring(4, source.length() - 1), index, row);
				String hex = text == null ? "" : text.toString().replaceAll("[^0-9A-Fa-f]", "");
				return hex.length() == 12 ? value("hex", hex) : text;
			}
			return mib.get(oid(source));
		}
	}

	/** The indexes of the rows of a table entry, in order (read from all its columns). */
	private List<OID> rowIndexes(OID entry) {
		TreeSet<OID> indexes = new TreeSet<OID>();
		for (OID oid : objects.tailMap(entry, false).keySet()) {
			if (!oid.startsWith(entry)) {
				break;
			}
			if (oid.size() > entry.size() + 1) {
				indexes.add(new OID(oid.getValue(), entry.size() + 1, oid.size() - entry.size() - 1));
			}
		}
		return new ArrayList<OID>(indexes);
	}

	private void removeRow(OID entry, OID index) {
		Iterator<OID> it = objects.tailMap(entry, false).keySet().iterator();
		while (it.hasNext()) {
			OID oid = it.next();
			if (!oid.startsWith(entry)) {
				break;
			}
			if (oid.size() == entry.size() + 1 + index.size() && oid.rightMostCompare(index.size(), index) == 0) {
				it.remove();
			}
		}
	}
}

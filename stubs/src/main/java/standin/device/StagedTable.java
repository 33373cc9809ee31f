/*
 * Stand-in for a device: how the stand-in OLT turns a "staged" write into a table row. The OLT's
 * MIB configures many tables through scalars: the manager sets one scalar (instance .0) per field,
 * then an action scalar (add, delete, ...), and the device adds, changes or removes the row of the
 * table that shows the entries. A seed file line declares one such table:
 *
 *   @stage ACTION ENTRY map=S:C,S:C,... key=C[,C] [item=C] add=V[,V] [delete=V[,V]] [clear=V[,V]]
 *
 * ACTION is the action scalar (without .0); the staged scalars are its siblings, S their last
 * sub-identifier; ENTRY is the table entry, C a column. map copies scalar S to column C of the row
 * (S:C+N adds N to a number: the table counts from 1 where the scalar counts from 0; S/T:C joins
 * scalars S and T with '/', an address and its prefix length; S:C| adds the value to the list
 * that column C of the row holds, each value followed by '|'; A-B stands for A:A,...,B:B),
 * key names the columns that identify a row, item a column that holds the row's index; the other
 * columns of a new row are blank. A new row's index is made of its key values with index=key (a
 * number one sub-identifier, an address four), else it is the key value where the key is one
 * positive number, else the next free number.
 */
package standin.device;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UnsignedInteger32;
import org.snmp4j.smi.Variable;

class StagedTable {

	private final OID action;
	private final OID entry;
	private final List<int[]> map = new ArrayList<int[]>();
	private int[] key = new int[0];
	private int item;
	private boolean indexByKey;
	/** The columns that hold a list of the values written ("S:C|"). */
	private final Set<Integer> lists = new HashSet<Integer>();
	private final Set<Integer> add = new HashSet<Integer>();
	private final Set<Integer> delete = new HashSet<Integer>();
	private final Set<Integer> clear = new HashSet<Integer>();

	/** The declaration after "@stage". */
	StagedTable(String declaration) {
		String[] words = declaration.trim().split("\\s+");
		if (words.length < 3) {
			throw new IllegalArgumentException("expected @stage ACTION ENTRY map=... key=... add=...");
		}
		action = DeviceMib.oid(words[0]);
		entry = DeviceMib.oid(words[1]);
		for (int i = 2; i < words.length; i++) {
			String[] kv = words[i].split("=", 2);
			if (kv.length != 2) {
				throw new IllegalArgumentException("expected name=value: " + words[i]);
			}
			if (kv[0].equals("map")) {
				for (String pair : kv[1].split(",")) {
					if (pair.contains("-")) {
						String[] range = pair.split("-");
						for (int c = Integer.parseInt(range[0]); c <= Integer.parseInt(range[1]); c++) {
							map.add(new int[] { c, c, 0, 0 });
						}
					} else {
						String[] sc = pair.split(":");
						if (sc[1].endsWith("|")) {
							sc[1] = sc[1].substring(0, sc[1].length() - 1);
							lists.add(Integer.parseInt(sc[1]));
						}
						String[] co = sc[1].split("\\+");
						String[] st = sc[0].split("/");
						map.add(new int[] { Integer.parseInt(st[0]), Integer.parseInt(co[0]),
								co.length > 1 ? Integer.parseInt(co[1]) : 0, st.length > 1 ? Integer.parseInt(st[1]) : 0 });
					}
				}
			} else if (kv[0].equals("key")) {
				key = numbers(kv[1]);
			} else if (kv[0].equals("item")) {
				item = Integer.parseInt(kv[1]);
			} else if (kv[0].equals("index") && kv[1].equals("key")) {
				indexByKey = true;
			} else if (kv[0].equals("add") || kv[0].equals("delete") || kv[0].equals("clear")) {
				Set<Integer> set = kv[0].equals("add") ? add : kv[0].equals("delete") ? delete : clear;
				for (int v : numbers(kv[1])) {
					set.add(v);
				}
			} else {
				throw new IllegalArgumentException("unknown " + kv[0]);
			}
		}
		if (map.isEmpty() || key.length == 0 || add.isEmpty()) {
			throw new IllegalArgumentException("map, key and add are needed");
		}
	}

	private static int[] numbers(String list) {
		String[] parts = list.split(",");
		int[] n = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			n[i] = Integer.parseInt(parts[i]);
		}
		return n;
	}

	/** True for the instance of this table's action scalar. */
	boolean isAction(OID oid) {
		return oid.size() == action.size() + 1 && oid.startsWith(action) && oid.last() == 0;
	}

	/** Applies the action just written, with the staged scalars the objects hold. */
	void apply(TreeMap<OID, Variable> objects, Variable value) {
		if (!(value instanceof Integer32)) {
			return;
		}
		int code = value.toInt();
		OID group = new OID(action).trim();
		Map<Integer, Variable> row = new TreeMap<Integer, Variable>();
		for (int[] sc : map) {
			Variable v = objects.get(new OID(group).append(sc[0]).append(0));
			Variable t = sc[3] == 0 ? null : objects.get(new OID(group).append(sc[3]).append(0));
			if (v != null) {
				row.put(sc[1], t != null ? new OctetString(v + "/" + t) : sc[2] == 0 ? v : new Integer32(v.toInt() + sc[2]));
			}
		}
		if (clear.contains(code)) {
			for (OID index : indexes(objects)) {
				remove(objects, index);
			}
			return;
		}
		OID index = find(objects, row);
		if (delete.contains(code)) {
			if (index != null) {
				remove(objects, index);
			}
		} else if (add.contains(code)) {
			if (index == null) {
				index = newIndex(objects, row);
				blankColumns(objects, row);
			}
			if (item > 0 && index.size() == 1) {
				row.put(item, new Integer32(index.get(0)));
			}
			for (Map.Entry<Integer, Variable> cell : row.entrySet()) {
				Variable v = cell.getValue();
				OID at = new OID(entry).append(cell.getKey()).append(index);
				if (lists.contains(cell.getKey())) {
					String held = objects.containsKey(at) ? objects.get(at).toString() : "";
					v = new OctetString(held.contains(v + "|") ? held : held + v + "|");
				}
				objects.put(at, v);
			}
		}
	}

	/**
	 * A new row has every column the table's rows have: those no staged scalar fills hold the
	 * blank value of their type (0, an empty string, 0.0.0.0).
	 */
	private void blankColumns(TreeMap<OID, Variable> objects, Map<Integer, Variable> row) {
		for (OID cell : objects.subMap(entry, entry.nextPeer()).keySet()) {
			if (cell.size() > entry.size() + 1 && !row.containsKey(cell.get(entry.size()))) {
				Variable blank = (Variable) objects.get(cell).clone();
				if (blank instanceof OctetString) {
					((OctetString) blank).setValue(new byte[0]);
				} else if (blank instanceof IpAddress) {
					((IpAddress) blank).setValue(new byte[4]);
				} else if (blank instanceof Integer32) {
					((Integer32) blank).setValue(0);
				} else if (blank instanceof UnsignedInteger32) {
					((UnsignedInteger32) blank).setValue(0L);
				}
				row.put(cell.get(entry.size()), blank);
			}
		}
	}

	/** The row whose key columns hold the staged key values, or null. */
	private OID find(TreeMap<OID, Variable> objects, Map<Integer, Variable> row) {
		for (OID index : indexes(objects)) {
			boolean same = true;
			for (int column : key) {
				Variable held = objects.get(new OID(entry).append(column).append(index));
				same &= held != null && held.equals(row.get(column));
			}
			if (same) {
				return index;
			}
		}
		return null;
	}

	private OID newIndex(TreeMap<OID, Variable> objects, Map<Integer, Variable> row) {
		if (indexByKey) {
			OID index = new OID();
			for (int column : key) {
				Variable k = row.get(column);
				if (k instanceof IpAddress) {
					for (byte b : ((IpAddress) k).toByteArray()) {
						index.append(b & 0xff);
					}
				} else {
					index.append(k == null ? 0 : k.toInt());
				}
			}
			return index;
		}
		Set<OID> used = new HashSet<OID>(indexes(objects));
		if (key.length == 1 && row.get(key[0]) instanceof Integer32) {
			int k = row.get(key[0]).toInt();
			if (k > 0 && !used.contains(new OID(new int[] { k }))) {
				return new OID(new int[] { k });
			}
		}
		int next = 1;
		while (used.contains(new OID(new int[] { next }))) {
			next++;
		}
		return new OID(new int[] { next });
	}

	/** The indexes of the rows: the instances of the first key column. */
	private List<OID> indexes(TreeMap<OID, Variable> objects) {
		List<OID> list = new ArrayList<OID>();
		OID column = new OID(entry).append(key[0]);
		for (OID oid : objects.subMap(column, false, column.nextPeer(), false).keySet()) {
			list.add(new OID(oid.getValue(), column.size(), oid.size() - column.size()));
		}
		return list;
	}

	private void remove(TreeMap<OID, Variable> objects, OID index) {
		SortedMap<OID, Variable> table = objects.subMap(entry, entry.nextPeer());
		List<OID> cells = new ArrayList<OID>();
		for (OID oid : table.keySet()) {
			if (oid.size() == entry.size() + 1 + index.size() && oid.rightMostCompare(index.size(), index) == 0) {
				cells.add(oid);
			}
		}
		for (OID oid : cells) {
			objects.remove(oid);
		}
	}
}

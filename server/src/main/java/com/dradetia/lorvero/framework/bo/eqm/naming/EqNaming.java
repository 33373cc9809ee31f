/*
 * Wraps a slash-delimited name path and derives everything else from that string on each call.
 * segments() splits it, typeOf and instanceOf read each segment, and prefix rebuilds a shorter
 * naming from the leading segments. Parent, NE and type lookups, the short display name and the
 * ordering all go through that split, so no parsed state is cached and a setName call takes effect
 * at once. Equality and hashing use the name alone, while containment is a plain string prefix
 * test.
 */
package com.dradetia.lorvero.framework.bo.eqm.naming;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Name of an equipment object. The string form is a path of "type=instance/" segments, the type
 * being an {@link EqObjectType} name: "ne=5/" names network element 5, "ne=5/slot=1/" its slot 1,
 * "ne=5/slot=1/port=2/" port 2 on that slot. A child's name therefore starts with its parent's
 * name, which the DAOs use for "like 'parent%'" queries. The string form is what is stored in the
 * database (EqNamingUserType) and used as topology node id.
 */
public class EqNaming implements Serializable, Comparable<EqNaming> {

	private static final long serialVersionUID = -3412389120452145120L;

	/** ends every segment */
	public static final String SEGMENT_END = "/";
	/** separates the type from the instance in a segment */
	public static final String TYPE_SEPARATOR = "=";

	/**
	 * The whole path string, and the only field that equals, hashCode and compareTo look at.
	 */
	protected String name;

	/** login user of the device this naming stands for; not part of the name */
	private String userName;

	/**
	 * Leaves name null, which isNull and segments treat as an empty naming.
	 */
	public EqNaming() {
	}

	public EqNaming(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @return true for null or a naming with an empty name
	 */
	public static boolean isNull(EqNaming naming) {
		// Short-circuits, so neither a null naming nor a null name ever reaches length().
		return naming == null || naming.name == null || naming.name.length() == 0;
	}

	/** the "type=instance" segments, in order; empty for an empty name */
	private String[] segments() {
		if (name == null || name.length() == 0) {
			return new String[0];
		}
		List<String> list = new ArrayList<String>();
		// Splitting keeps empty strings for a leading or doubled slash: "/ne=5//slot=1/" gives "",
		// "ne=5", "", "slot=1". Skipping the empty ones leaves only real segments.
		for (String s : name.split(SEGMENT_END)) {
			if (s.length() > 0) {
				list.add(s);
			}
		}
		return list.toArray(new String[list.size()]);
	}

	private static EqObjectType typeOf(String segment) {
		int i = segment.indexOf(TYPE_SEPARATOR);
		// A segment without "=" is passed whole, so "ne" and "ne=5" resolve through the same
		// lookup.
		return EqObjectType.getEqObjectType(i < 0 ? segment : segment.substring(0, i));
	}

	private static Integer instanceOf(String segment) {
		int i = segment.indexOf(TYPE_SEPARATOR);
		if (i < 0) {
			return null;
		}
		try {
			// trim lets spaces follow "=", so "slot= 3" reads as 3. Text that is not a number
			// gives null instead of an exception.
			return Integer.valueOf(segment.substring(i + 1).trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** naming made of the first count segments */
	private EqNaming prefix(String[] segs, int count) {
		// Gives each kept segment its "/" back, so the result has the same form the factory
		// builds: segments "ne=5" and "slot=1" with count 1 give "ne=5/".
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			sb.append(segs[i]).append(SEGMENT_END);
		}
		return new EqNaming(sb.toString());
	}

	/**
	 * @return the type of the last segment, null for an empty or unknown name
	 */
	public EqObjectType getEqObjectType() {
		String[] segs = segments();
		// Only the last segment decides the type, so "ne=5/slot=1/port=2/" reports port.
		return segs.length == 0 ? null : typeOf(segs[segs.length - 1]);
	}

	/**
	 * @return the instance number of the last segment (the NE id of an NE naming, the slot number
	 *         of a slot naming, the port number of a port naming); null when there is none
	 */
	public Integer getInstance() {
		String[] segs = segments();
		return segs.length == 0 ? null : instanceOf(segs[segs.length - 1]);
	}

	/**
	 * @return the naming without its last segment (the slot of a port, the NE of a slot); null for
	 *         a naming of one segment
	 */
	public EqNaming getParent() {
		String[] segs = segments();
		// A single-segment naming such as "ne=5/" has no parent, and an empty naming returns null
		// as well.
		if (segs.length <= 1) {
			return null;
		}
		return prefix(segs, segs.length - 1);
	}

	/**
	 * @return the naming of the network element this object belongs to (up to its last NE
	 *         segment); null when the name holds no NE segment
	 */
	public EqNaming getNe() {
		String[] segs = segments();
		// Searches from the end, so when there are nested NE segments the returned prefix stops at
		// the innermost one.
		for (int i = segs.length - 1; i >= 0; i--) {
			EqObjectType type = typeOf(segs[i]);
			if (type != null && type.isNe()) {
				return prefix(segs, i + 1);
			}
		}
		return null;
	}

	/**
	 * @return the leading part of this naming up to the first segment of the given type, null when
	 *         there is no such segment
	 */
	public EqNaming getEqNamingByEqObjectType(EqObjectType type) {
		String[] segs = segments();
		// Searches from the start, unlike getNe, so the first matching segment decides: for
		// "ne=5/slot=1/port=2/" and slot, the result is "ne=5/slot=1/".
		for (int i = 0; i < segs.length; i++) {
			if (typeOf(segs[i]) == type) {
				return prefix(segs, i + 1);
			}
		}
		return null;
	}

	public boolean isNe() {
		EqObjectType type = getEqObjectType();
		return type != null && type.isNe();
	}

	public boolean isPort() {
		return getEqObjectType() == EqObjectType.port;
	}

	/**
	 * @return the instances below the NE joined by "/", e.g. "1/2" for slot 1 port 2; for an NE
	 *         naming its own instance
	 */
	public String getSimpleName() {
		String[] segs = segments();
		StringBuilder sb = new StringBuilder();
		for (String seg : segs) {
			EqObjectType type = typeOf(seg);
			if (type != null && type.isNe()) {
				// An NE segment discards everything collected before it, so only instances below
				// the innermost NE remain. The NE's own instance is added only when it is the last
				// segment, which gives "5" for "ne=5/".
				sb.setLength(0);
				if (seg == segs[segs.length - 1]) {
					sb.append(instanceOf(seg));
				}
				continue;
			}
			if (sb.length() > 0) {
				sb.append(SEGMENT_END);
			}
			Integer instance = instanceOf(seg);
			// A segment without a numeric instance is kept as its full text.
			sb.append(instance == null ? seg : instance.toString());
		}
		return sb.toString();
	}

	/**
	 * @return true when this naming is the given one or lies below it
	 */
	public boolean contain(EqNaming naming) {
		// Plain prefix test on the strings. Because every segment ends in "/", "ne=51/" does not
		// start with "ne=5/" and so is not inside it. A null on either side gives false.
		return naming != null && name != null && naming.name != null && name.startsWith(naming.name);
	}

	/**
	 * @return true when this naming lies below the given one (and is not the same)
	 */
	public boolean isChild(EqNaming parent) {
		// Same prefix test, except that a naming equal to the parent is excluded.
		return contain(parent) && !name.equals(parent.name);
	}

	@Override
	public int hashCode() {
		// Matches equals by using only the name string, so two namings that differ only in user
		// name are equal and hash alike.
		return name == null ? 0 : name.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof EqNaming)) {
			return false;
		}
		EqNaming other = (EqNaming) obj;
		return name == null ? other.name == null : name.equals(other.name);
	}

	/**
	 * Orders segment by segment: by type, then by instance number, so "ne=2/" comes before
	 * "ne=10/" and a parent before its children.
	 */
	@Override
	public int compareTo(EqNaming o) {
		// Any naming sorts after null.
		if (o == null) {
			return 1;
		}
		String[] a = segments();
		String[] b = o.segments();
		for (int i = 0; i < a.length && i < b.length; i++) {
			EqObjectType ta = typeOf(a[i]);
			EqObjectType tb = typeOf(b[i]);
			Integer ia = instanceOf(a[i]);
			Integer ib = instanceOf(b[i]);
			// When either segment has no type or no numeric instance, the two segment strings are
			// compared as text; equal text moves on to the next depth.
			if (ta == null || tb == null || ia == null || ib == null) {
				int c = a[i].compareTo(b[i]);
				if (c != 0) {
					return c;
				}
				continue;
			}
			if (ta != tb) {
				// When the types differ, the type with the smaller getValue code sorts first at
				// this depth.
				return ta.getValue() - tb.getValue();
			}
			// At the first depth where the types match but the numbers differ, the numeric
			// comparison of the instances decides the order.
			int c = ia.compareTo(ib);
			if (c != 0) {
				return c;
			}
		}
		// When all shared segments are equal, the shorter naming sorts first: "ne=5/" against
		// "ne=5/slot=1/" gives 1 - 2 = -1.
		return a.length - b.length;
	}

	@Override
	public String toString() {
		// Returns null for a naming made with the no-arg constructor.
		return name;
	}
}

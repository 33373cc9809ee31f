/*
 * Maps a List property to one VARCHAR column. Each element is written followed by a newline, and
 * the text is split on newlines when it is read. join and split are package-level helpers shared
 * with MapUserType. elementToString and stringToElement are the hooks a subclass overrides to
 * store elements that are not strings. Lists are mutable, so deepCopy makes a shallow ArrayList
 * copy, and the cache and merge methods go through it.
 */
package com.dradetia.lorvero.framework.bo.userType;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.usertype.UserType;

/**
 * Stores a list of strings in one VARCHAR/text column, each element followed by a newline, e.g.
 * "admin\nmonitor\n". So "like '%name\n%'" finds the rows whose list holds an element ending
 * in name (UserDaoImpl looks up the users of a role that way). A null list is stored as NULL, an
 * empty list as "". Null elements are not kept, and an element must not hold a newline.
 */
public class ListUserType implements UserType, Serializable {

	private static final long serialVersionUID = -6224823520167335593L;

	/**
	 * Shared with MapUserType. Changing it changes the stored format of both types, and existing
	 * rows would then split differently.
	 */
	static final char TERMINATOR = '\n';

	/** each string followed by the terminator */
	static String join(List<String> items) {
		StringBuilder sb = new StringBuilder();
		for (String item : items) {
			// Null elements are dropped here. The list [a, null, b] is stored as a, newline, b,
			// newline, and reads back as [a, b].
			if (item != null) {
				sb.append(item).append(TERMINATOR);
			}
		}
		return sb.toString();
	}

	/** the strings that join wrote; a last string without terminator is kept too */
	static List<String> split(String s) {
		List<String> items = new ArrayList<String>();
		int start = 0;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == TERMINATOR) {
				// Each terminator closes one element, so two terminators in a row give an empty
				// string element.
				items.add(s.substring(start, i));
				start = i + 1;
			}
		}
		// Text that does not end in a terminator, such as a plain string written by the
		// query-parameter branch, still yields its last element; an empty string yields an empty
		// list.
		if (start < s.length()) {
			items.add(s.substring(start));
		}
		return items;
	}

	/** converts an element to its stored string; strings are stored as they are */
	protected String elementToString(Object element) {
		return element == null ? null : element.toString();
	}

	/** converts a stored string back to an element */
	protected Object stringToElement(String s) {
		return s;
	}

	@Override
	public int[] sqlTypes() {
		return new int[] { Types.VARCHAR };
	}

	@Override
	public Class<?> returnedClass() {
		return List.class;
	}

	@Override
	public Object nullSafeGet(ResultSet rs, String[] names, Object owner) throws HibernateException, SQLException {
		String value = rs.getString(names[0]);
		if (rs.wasNull() || value == null) {
			return null;
		}
		List<Object> list = new ArrayList<Object>();
		for (String item : split(value)) {
			list.add(stringToElement(item));
		}
		return list;
	}

	@Override
	public void nullSafeSet(PreparedStatement st, Object value, int index) throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, Types.VARCHAR);
		} else if (value instanceof List) {
			// Elements go through elementToString before join, so an element that converts to null
			// is dropped by join.
			List<String> items = new ArrayList<String>();
			for (Object element : (List<?>) value) {
				items.add(elementToString(element));
			}
			st.setString(index, join(items));
		} else {
			// a query parameter given as plain string
			st.setString(index, value.toString());
		}
	}

	@Override
	public boolean equals(Object x, Object y) throws HibernateException {
		return x == y || (x != null && x.equals(y));
	}

	@Override
	public int hashCode(Object x) throws HibernateException {
		return x == null ? 0 : x.hashCode();
	}

	@Override
	public Object deepCopy(Object value) throws HibernateException {
		// Shallow copy: the new list shares its elements with the old one, which is enough for
		// immutable strings.
		return value == null ? null : new ArrayList<Object>((List<?>) value);
	}

	@Override
	public boolean isMutable() {
		return true;
	}

	@Override
	public Serializable disassemble(Object value) throws HibernateException {
		return (Serializable) deepCopy(value);
	}

	@Override
	public Object assemble(Serializable cached, Object owner) throws HibernateException {
		return deepCopy(cached);
	}

	@Override
	public Object replace(Object original, Object target, Object owner) throws HibernateException {
		return deepCopy(original);
	}
}

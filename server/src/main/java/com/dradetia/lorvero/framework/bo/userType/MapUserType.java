/*
 * Maps a Map property to one VARCHAR column as one line per entry, and reuses ListUserType.join
 * and split for the line format. toText writes key=value, or only the key when the value is null.
 * toMap splits each line at its first '=' into a LinkedHashMap, so entry order survives a read.
 * Maps are mutable, so copies, cache entries and merges go through a shallow LinkedHashMap copy.
 */
package com.dradetia.lorvero.framework.bo.userType;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.usertype.UserType;

/**
 * Stores a map of strings in one VARCHAR/text column as "key=value" lines, in the form of
 * {@link ListUserType}; the key ends at the first '='. A null value is stored without '='.
 */
public class MapUserType implements UserType, Serializable {

	private static final long serialVersionUID = -2834557218380542263L;

	private static final char ASSIGN = '=';

	static String toText(Map<?, ?> map) {
		List<String> lines = new ArrayList<String>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			// Example: {a=1, b=null} becomes the lines a=1 and b, each followed by a newline.
			lines.add(entry.getValue() == null ? String.valueOf(entry.getKey()) : entry.getKey() + String.valueOf(ASSIGN)
					+ entry.getValue());
		}
		return ListUserType.join(lines);
	}

	static Map<String, String> toMap(String text) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (String line : ListUserType.split(text)) {
			// Only the first '=' splits the line, so x=y=z gives key x and value y=z. A line
			// without '=' gives a null value, which is the inverse of toText.
			int i = line.indexOf(ASSIGN);
			if (i < 0) {
				map.put(line, null);
			} else {
				// When a key is repeated, the value from its last line is kept.
				map.put(line.substring(0, i), line.substring(i + 1));
			}
		}
		return map;
	}

	@Override
	public int[] sqlTypes() {
		return new int[] { Types.VARCHAR };
	}

	@Override
	public Class<?> returnedClass() {
		return Map.class;
	}

	@Override
	public Object nullSafeGet(ResultSet rs, String[] names, Object owner) throws HibernateException, SQLException {
		String value = rs.getString(names[0]);
		if (rs.wasNull() || value == null) {
			return null;
		}
		return toMap(value);
	}

	@Override
	public void nullSafeSet(PreparedStatement st, Object value, int index) throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, Types.VARCHAR);
		} else if (value instanceof Map) {
			st.setString(index, toText((Map<?, ?>) value));
		} else {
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
		// LinkedHashMap keeps the source's iteration order, so a copy is written as the same text.
		return value == null ? null : new LinkedHashMap<Object, Object>((Map<?, ?>) value);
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

/*
 * Maps an EqNaming property to one VARCHAR column that holds its string form, and reads it back
 * through the String constructor. EqNaming is treated as mutable, so deepCopy builds a fresh
 * instance that carries the name and the user name. disassemble, assemble and replace all go
 * through deepCopy, so Hibernate's snapshot, its second-level cache and merged entities never
 * share an instance with the entity.
 */
package com.dradetia.lorvero.framework.bo.userType;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.usertype.UserType;

/**
 * Stores an {@link EqNaming} as its string form ("ne=1/slot=2/port=3/") in a VARCHAR column, so
 * that the children of a naming can be found with "like 'name%'".
 */
public class EqNamingUserType implements UserType, Serializable {

	private static final long serialVersionUID = -1405512094392311287L;

	@Override
	public int[] sqlTypes() {
		return new int[] { Types.VARCHAR };
	}

	@Override
	public Class<?> returnedClass() {
		return EqNaming.class;
	}

	@Override
	public Object nullSafeGet(ResultSet rs, String[] names, Object owner) throws HibernateException, SQLException {
		String name = rs.getString(names[0]);
		if (rs.wasNull() || name == null) {
			return null;
		}
		return new EqNaming(name);
	}

	@Override
	public void nullSafeSet(PreparedStatement st, Object value, int index) throws HibernateException, SQLException {
		// A naming whose name is null is also written as NULL, so it reads back as a null property
		// rather than as an EqNaming with a null name.
		if (value == null || (value instanceof EqNaming && ((EqNaming) value).getName() == null)) {
			st.setNull(index, Types.VARCHAR);
		} else {
			// an EqNaming, or a string such as a "like" pattern given as query parameter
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
		if (value == null) {
			return null;
		}
		EqNaming naming = (EqNaming) value;
		// Only the name and the user name are carried into the copy.
		EqNaming copy = new EqNaming(naming.getName());
		copy.setUserName(naming.getUserName());
		return copy;
	}

	@Override
	public boolean isMutable() {
		return true;
	}

	@Override
	public Serializable disassemble(Object value) throws HibernateException {
		// The cache gets a copy, so later edits to the entity's naming leave the cached value
		// unchanged; a null value gives null.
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

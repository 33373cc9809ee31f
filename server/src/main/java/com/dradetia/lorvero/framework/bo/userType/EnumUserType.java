/*
 * Maps a Hibernate property to an enum that is stored by constant name in one VARCHAR column.
 * Hibernate first calls setParameterValues with the mapping parameters, which resolves the enum
 * class; every other method relies on enumClass being set by then. Reading turns the trimmed
 * column text back into a constant through Enum.valueOf, and writing stores name(). Enum constants
 * are immutable singletons, so the copy, cache and merge methods hand the value back unchanged.
 */
package com.dradetia.lorvero.framework.bo.userType;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.usertype.ParameterizedType;
import org.hibernate.usertype.UserType;

/**
 * Stores an enum as the name of its constant in a VARCHAR column. The enum class is given by the
 * parameter "enumClassName".
 */
public class EnumUserType implements UserType, ParameterizedType, Serializable {

	private static final long serialVersionUID = 5140385743542271538L;

	/**
	 * Name of the mapping parameter whose value is the fully qualified enum class name; spaces
	 * around the value are trimmed before the class is loaded.
	 */
	public static final String ENUM_CLASS_NAME = "enumClassName";

	@SuppressWarnings("rawtypes")
	private Class<? extends Enum> enumClass;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void setParameterValues(Properties parameters) {
		String enumClassName = parameters == null ? null : parameters.getProperty(ENUM_CLASS_NAME);
		if (enumClassName == null) {
			throw new HibernateException("EnumUserType needs the parameter " + ENUM_CLASS_NAME);
		}
		try {
			// Loads and initialises the class through the thread's context class loader when one
			// is set, and through the loader of this class otherwise, so enums outside this
			// class's loader can still be found.
			Class<?> clazz = Class.forName(enumClassName.trim(), true, Thread.currentThread().getContextClassLoader() == null
					? EnumUserType.class.getClassLoader() : Thread.currentThread().getContextClassLoader());
			if (!clazz.isEnum()) {
				throw new HibernateException(enumClassName + " is no enum");
			}
			// The unchecked cast holds because isEnum was checked just above.
			enumClass = (Class<? extends Enum>) clazz;
		} catch (ClassNotFoundException e) {
			throw new HibernateException("enum class not found: " + enumClassName, e);
		}
	}

	@Override
	public int[] sqlTypes() {
		return new int[] { Types.VARCHAR };
	}

	@Override
	public Class<?> returnedClass() {
		return enumClass;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object nullSafeGet(ResultSet rs, String[] names, Object owner) throws HibernateException, SQLException {
		String name = rs.getString(names[0]);
		// wasNull covers drivers that return a non-null value for SQL NULL; either way the
		// property becomes null.
		if (rs.wasNull() || name == null) {
			return null;
		}
		try {
			// Trimming lets padded column text still match a constant. A name with no matching
			// constant, including one that differs only in case, fails as a HibernateException.
			return Enum.valueOf(enumClass, name.trim());
		} catch (IllegalArgumentException e) {
			throw new HibernateException("no constant " + name + " in " + enumClass.getName(), e);
		}
	}

	@Override
	public void nullSafeSet(PreparedStatement st, Object value, int index) throws HibernateException, SQLException {
		if (value == null) {
			st.setNull(index, Types.VARCHAR);
		} else if (value instanceof Enum) {
			st.setString(index, ((Enum<?>) value).name());
		} else {
			// query parameters may come as strings (e.g. patterns for "like")
			st.setString(index, value.toString());
		}
	}

	@Override
	public boolean equals(Object x, Object y) throws HibernateException {
		// Identity is enough because each enum constant exists once per loaded class.
		return x == y;
	}

	@Override
	public int hashCode(Object x) throws HibernateException {
		return x == null ? 0 : x.hashCode();
	}

	@Override
	public Object deepCopy(Object value) throws HibernateException {
		return value;
	}

	@Override
	public boolean isMutable() {
		return false;
	}

	@Override
	public Serializable disassemble(Object value) throws HibernateException {
		return (Serializable) value;
	}

	@Override
	public Object assemble(Serializable cached, Object owner) throws HibernateException {
		return cached;
	}

	@Override
	public Object replace(Object original, Object target, Object owner) throws HibernateException {
		return original;
	}
}

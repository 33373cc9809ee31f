/*
 * Hibernate passes the mapping's parameters to setParameterValues before it uses the type. That
 * method loads the element converter and element class once. The two overrides then turn single
 * elements to and from strings with them, while ListUserType decides when they run.
 */
package com.dradetia.lorvero.framework.bo.userType;

import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.usertype.ParameterizedType;

/**
 * Stores a list of any element class in one column, as {@link ListUserType} does with strings.
 * Parameters: "elementClass", the class of the elements, and "userType", a
 * {@link ListElementUserType} that converts an element to and from its string.
 */
public class CommonListUserType extends ListUserType implements ParameterizedType {

	private static final long serialVersionUID = 3097213946325452734L;

	public static final String USER_TYPE = "userType";
	public static final String ELEMENT_CLASS = "elementClass";

	@SuppressWarnings("rawtypes")
	private ListElementUserType elementUserType;

	@SuppressWarnings("rawtypes")
	private Class elementClass;

	@SuppressWarnings("rawtypes")
	@Override
	public void setParameterValues(Properties parameters) {
		// A missing Properties object is treated like missing parameters, so both cases end in the
		// HibernateException below rather than a NullPointerException.
		String userType = parameters == null ? null : parameters.getProperty(USER_TYPE);
		String elementClassName = parameters == null ? null : parameters.getProperty(ELEMENT_CLASS);
		if (userType == null || elementClassName == null) {
			throw new HibernateException("CommonListUserType needs the parameters " + USER_TYPE + " and " + ELEMENT_CLASS);
		}
		try {
			// Names are trimmed, so spaces around them in the mapping do not break loading. The
			// converter is created through its no-argument constructor. Any failure, such as an
			// unknown class, an inaccessible constructor or the wrong type, is wrapped in a
			// HibernateException naming both values.
			elementUserType = (ListElementUserType) Class.forName(userType.trim()).newInstance();
			elementClass = Class.forName(elementClassName.trim());
		} catch (Exception e) {
			throw new HibernateException("cannot set up CommonListUserType(" + userType + ", " + elementClassName + ")", e);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected String elementToString(Object element) {
		// A null element maps to a null string without calling the converter.
		return element == null ? null : elementUserType.toString(element, elementClass);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Object stringToElement(String s) {
		// Unlike elementToString, there is no null check here: the converter receives s as is,
		// null included.
		return elementUserType.toObject(s, elementClass);
	}
}

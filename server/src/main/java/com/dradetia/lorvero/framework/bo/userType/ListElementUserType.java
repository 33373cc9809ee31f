/*
 * Two-way string conversion for list elements, given the element class.
 */
package com.dradetia.lorvero.framework.bo.userType;

public interface ListElementUserType<T> {

	public String toString(T t, Class<T> type);

	public T toObject(String str, Class<T> type);

}

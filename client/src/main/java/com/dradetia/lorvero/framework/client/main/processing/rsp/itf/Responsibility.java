/*
 * A generic chain link: each handler keeps a next handler and acts on a T.
 */
package com.dradetia.lorvero.framework.client.main.processing.rsp.itf;

public interface Responsibility<T> {
	Responsibility<T> getNext();
	Responsibility<T> setNext(Responsibility<T> next);
	
	boolean execute(T t);
	T process(T t);
}

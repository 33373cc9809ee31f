/*
 * Carries a batch of objects with their class, kept explicitly because the generic type T is
 * erased at runtime.
 */
package com.dradetia.lorvero.framework.message;

/**
 * 告警和事件Message
 * 
 */
public class FmMessage<T> extends BaseMessage {
	private static final long serialVersionUID = -5044277988483232086L;
	private T[] objects;
	private Class<T> objectClass;

	public FmMessage(String messageSource, Class<T> objectClass, T... objects) {
		super(messageSource);
		this.objects = objects;
		this.objectClass = objectClass;
	}

	public T[] getObjects() {
		return objects;
	}

	public Class<T> getObjectClass() {
		return objectClass;
	}
}

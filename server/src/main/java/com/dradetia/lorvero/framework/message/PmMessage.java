/*
 * Carries a batch of objects, their class, and whether they are created, deleted or updated. All
 * fields are final; the array is stored as passed, not copied.
 */
package com.dradetia.lorvero.framework.message;

/**
 * pm基类
 * 
 * 
 */
public class PmMessage<T> extends BaseMessage {

	private static final long serialVersionUID = 1531412244713292345L;

	public static final int CREATE_PM_OBJECT = 1;

	public static final int DELETE_PM_OBJECT = 2;

	public static final int UPDATE_PM_OBJECT = 3;

	private final T[] pmObjects;

	private final Class<?> objectClass;

	private final int messageType;

	public PmMessage(int messageType, Class<T> objectClass, T... pmObjects) {
		this.pmObjects = pmObjects;
		this.messageType = messageType;
		this.objectClass = objectClass;
	}

	public Class<?> getObjectClass() {
		return objectClass;
	}

	public int getMessageType() {
		return messageType;
	}

	public T[] getPmObjects() {
		return pmObjects;
	}
}

/*
 * Records one property change as its name plus its value before and after. All three are set once
 * by the constructor and are only read afterwards.
 */
package com.dradetia.lorvero.framework.bo.event;

import com.dradetia.lorvero.framework.bo.Bo;

public class AVCObject extends Bo {
	private static final long serialVersionUID = -2721302149827149597L;
	private String propertyName;
	private Object oldState;
	private Object newState;
	
	public AVCObject(String propertyName, Object oldState, Object newState){
		this.propertyName = propertyName;
		this.oldState = oldState;
		this.newState = newState;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public Object getOldState() {
		return oldState;
	}

	public Object getNewState() {
		return newState;
	}
}

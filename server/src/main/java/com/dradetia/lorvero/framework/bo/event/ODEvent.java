/*
 * Deletion event that carries only the object; its params stay null.
 */
package com.dradetia.lorvero.framework.bo.event;

import com.dradetia.lorvero.framework.bo.Bo;

/* ObjectDelete */
public class ODEvent extends BoEvent {

	private static final long serialVersionUID = 6880858565575320615L;

	public ODEvent(Bo bo){
		super(bo);
	}
}

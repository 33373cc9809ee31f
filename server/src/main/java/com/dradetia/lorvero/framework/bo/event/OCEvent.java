/*
 * Creation event that carries only the object; its params stay null.
 */
package com.dradetia.lorvero.framework.bo.event;

import com.dradetia.lorvero.framework.bo.Bo;

/* ObjectCreate */
public class OCEvent extends BoEvent {

	private static final long serialVersionUID = 3270985871308011221L;

	public OCEvent(Bo bo){
		super(bo);
	}
}

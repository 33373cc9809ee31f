/*
 * Keeps the naming given to init and pushes it to observers.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * 包名：com.dradetia.lorvero.cm.v1600d4.onu.model
 * 描述：PON口下挂onu模型类															
 */
public class PonONUModel extends AbstractClientModel<Bo> {

	private EqNaming naming;

	@Override
	public void init(Object... objects) {
		// Reset first, so a call without an EqNaming as first argument leaves null, and observers
		// are then notified with null.
		naming = null;
		if(objects!=null && objects[0] instanceof EqNaming) {
			naming = (EqNaming)objects[0];
		}
		setChanged();
		notifyObservers(naming);
	}

	public EqNaming getNaming() {
		return naming;
	}
}

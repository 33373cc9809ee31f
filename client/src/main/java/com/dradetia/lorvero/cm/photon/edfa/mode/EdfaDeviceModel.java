/*
 * Publishes the EqNaming supplied as init's first argument to observers. It publishes null when
 * nothing usable is supplied.
 */
package com.dradetia.lorvero.cm.photon.edfa.mode;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class EdfaDeviceModel extends AbstractClientModel<Bo>{

	public EdfaDeviceModel() {
		super();
	}
	
	@Override
	public void init(Object... objects) {
		EqNaming upLinkNe = null;
		// For example, init() or init("x") leave upLinkNe null, so observers receive null.
		if (objects != null && objects.length > 0 && objects[0] instanceof EqNaming) {
			upLinkNe = (EqNaming) objects[0];
		}
		try {
			setChanged();
			notifyObservers(upLinkNe);
		} catch (Exception e) {
		}
	}
}

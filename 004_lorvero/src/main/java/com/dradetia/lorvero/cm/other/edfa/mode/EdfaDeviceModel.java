/*
 * Client model that notifies observers with the EqNaming passed as the first init argument, or
 * with null if there is none.
 */
package com.dradetia.lorvero.cm.other.edfa.mode;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class EdfaDeviceModel extends AbstractClientModel<Bo> {

	public EdfaDeviceModel() {
		super();
	}

	@Override
	public void init(Object... objs) {
		EqNaming upLinkNe = null;
		// A null, empty or non-EqNaming argument list leaves upLinkNe null, and observers are
		// still notified.
		if (objs != null && objs.length > 0 && objs[0] instanceof EqNaming) {
			upLinkNe = (EqNaming) objs[0];
		}
		try {
			setChanged();
			notifyObservers(upLinkNe);
		} catch (Exception ex) {
		}
	}
}

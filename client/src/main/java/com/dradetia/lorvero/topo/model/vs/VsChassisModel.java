/*
 * Client model holding an OLT naming. init ignores its arguments and notifies observers with that
 * naming, which is null unless setOltNe ran first.
 */
package com.dradetia.lorvero.topo.model.vs;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class VsChassisModel extends AbstractClientModel<Object> {

	/** OLT 网元编号. */
	private EqNaming oltNe;

	@Override
	public void init(Object... args) {
		setChanged();
		notifyObservers(oltNe);
	}

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}
}

/*
 * Holds the OLT naming for a photon chassis; init ignores its arguments and notifies observers
 * with the current oltNe, so call setOltNe first.
 */
package com.dradetia.lorvero.topo.other.model;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class PhotonChassisModel extends AbstractClientModel<Object> {

	private EqNaming oltNe;

	@Override
	public void init(Object... objects) {
		setChanged();
		notifyObservers(oltNe);
	}

	public void setOltNe(EqNaming oltNe) {
		this.oltNe = oltNe;
	}
	
	
	
}

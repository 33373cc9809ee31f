/*
 * Client model that, on init, loads the network element for the stored ONU naming through the CM
 * module's equipment facade and notifies observers with that Onu object. setOnuNe has to run
 * before init.
 */
package com.dradetia.lorvero.topo.model.vs;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class VsOnuChassisModel extends AbstractClientModel<Object> {

	/** OLT 网元编号. */
	private EqNaming onuNe;

	@Override
	public void init(Object... args) {
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Assumes the element for onuNe is an Onu; any other type throws ClassCastException here.
		Onu onu = (Onu) cmClientModule.getEqmFacade().getNetworkElement(onuNe);
		if (onu.getOnuGeneralInfo().getOnuModel() != null) {
			onu.getOnuGeneralInfo().getOnuModel();
		}
		// Observers receive the Onu itself, not the naming.
		setChanged();
		notifyObservers(onu);
	}

	public void setOnuNe(EqNaming onuNe) {
		this.onuNe = onuNe;
	}
}

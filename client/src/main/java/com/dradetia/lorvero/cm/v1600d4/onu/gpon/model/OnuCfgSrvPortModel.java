/*
 * Sends a stored ONU element to the observers of a service port configuration tab each time init
 * runs. setOnuNe has to be called before init, because until then observers receive null.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

/**
 * 说明：ONU配置“业务端口配置”Model
 */

public class OnuCfgSrvPortModel extends AbstractTabModel<Bo> {
	private EqNaming onuNe;

	@Override
	public void init(Object... objects) {
		// The module is fetched only so that the catch block can find the ONU main window, which
		// parents the error dialog.
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		try {
			setChanged();
			notifyObservers(this.onuNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(),e);
		}
	}

	/**
	 * Returns the element last given to setOnuNe, or null if none was given.
	 */
	public EqNaming getOnuNe() {
		return onuNe;
	}

	public void setOnuNe(EqNaming onuNe) {
		this.onuNe = onuNe;
	}
}

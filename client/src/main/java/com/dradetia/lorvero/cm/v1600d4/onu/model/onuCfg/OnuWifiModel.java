/*
 * Hands the ONU naming held in onuNe to this tab model's observers when init runs. init ignores
 * its arguments, so setOnuNe must be called first or observers receive null. If notifying throws,
 * the error is shown over the global ONU configuration view's window.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

public class OnuWifiModel extends AbstractTabModel<Bo> {

	private EqNaming onuNe;

	@Override
	public void init(Object... objects) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		try {
			setChanged();
            notifyObservers(onuNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getV1600D4ClientModule().getOnuGlobleConfigInfoController().getClientView().getWindow(), e);
		}
	}

	public EqNaming getOnuNe() {
		return onuNe;
	}

	public void setOnuNe(EqNaming onuNe) {
		this.onuNe = onuNe;
	}
	
}

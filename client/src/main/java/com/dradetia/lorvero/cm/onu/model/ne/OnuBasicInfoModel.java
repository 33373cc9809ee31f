/*
 * Publishes the ONU naming held in onuNe to observers when init is called. The arguments to init
 * are ignored, so setOnuNe has to run first or observers receive null.
 */
package com.dradetia.lorvero.cm.onu.model.ne;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

/**
 * ONU 基本信息model
 *
 */
public class OnuBasicInfoModel extends AbstractTabModel<Bo> {

	private EqNaming onuNe;
	
	@Override
	public void init(Object... objects) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		
		try {
			setChanged();
			notifyObservers(onuNe);
		} catch (Exception e) {
			// The CM module is looked up only to find the ONU main window that parents this error
			// dialog.
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

	public EqNaming getOnuNe() {
		return onuNe;
	}

	public void setOnuNe(EqNaming onuNe) {
		this.onuNe = onuNe;
	}
}

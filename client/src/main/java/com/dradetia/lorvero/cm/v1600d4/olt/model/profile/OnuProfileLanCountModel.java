/*
 * When initialised, forwards the EqNaming held by the selected navigation node to this model's
 * observers for the LAN count profile tab. Exceptions thrown while notifying appear in an
 * expandable error dialog over the ONU client module's main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.profile;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuProfileLanCountModel extends AbstractTabModel<Bo>{
	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The cast runs before the try, so a business object of another type is not reported
		// through the dialog.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}
}

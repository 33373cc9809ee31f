/*
 * Publishes the selected navigator node's business object, cast to EqNaming, to observers, and
 * shows any exception raised during notification in an error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuSrvProfileModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... args) {
		Node node = this.getSelectNode();
		// Looked up before notifying so the error handler can reach the ONU main controller's
		// window.
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// This cast sits outside the try, so a ClassCastException propagates to the caller instead
		// of reaching the dialog.
		EqNaming eqNaming = (EqNaming) node.getBusinessObject();
		try {
			this.setChanged();
			this.notifyObservers(eqNaming);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}
}

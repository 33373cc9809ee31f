/*
 * Passes the selected navigation node's business object, cast to Port, to observers. The cast sits
 * outside the try, so a non-Port object throws ClassCastException to the caller. Notify failures
 * are shown in a dialog over the ONU main controller's view window.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuPortSecondModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		Port port = (Port) selectNode.getBusinessObject();
		try {
			setChanged();
            notifyObservers(port);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

	
}

/*
 * Each call to init sends the selected node's EqNaming business object to the model's observers.
 * An exception while sending is shown in an error dialog parented to the ONU main controller's
 * window.
 */
package com.dradetia.lorvero.cm.photon.olt.mode.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class PortIsolationModel extends AbstractTabModel<Bo>{

	@Override
	public void init(Object... objects) {
		Node node = getSelectNode();
		// Fetched before the try block only to find the dialog's parent window if notification
		// fails.
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming olt = (EqNaming)node.getBusinessObject();
		
		try {
			setChanged();
			notifyObservers(olt);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(
					module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
		
	}

}

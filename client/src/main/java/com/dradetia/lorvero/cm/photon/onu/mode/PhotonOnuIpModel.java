/*
 * Tab model for the ONU IP node: on init it takes the selected node's naming and pushes it to its
 * observers, and any failure is shown in an error dialog over the ONU main window.
 */
package com.dradetia.lorvero.cm.photon.onu.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class PhotonOnuIpModel extends AbstractTabModel<Bo> {
	@Override
	public void init(Object... args) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming olt = (EqNaming) selectNode.getBusinessObject();		
		try {
			// Without setChanged, Observable.notifyObservers does nothing.
			setChanged();
			this.notifyObservers(olt);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}
}

/*
 * Same init flow as the other DHCP tab models, typed on Bo: it takes the EqNaming from the
 * selected node, notifies observers with it, and shows errors in a dialog whose parent is the ONU
 * main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class DhcpSNIPGuardModel  extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... args) {
		Node selectNode = this.getSelectNode();
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Only exceptions raised by the notification are caught; a failing cast or a null selected
		// node escapes init.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			this.setChanged();
			this.notifyObservers(oltNe);
		}catch(Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

}

/*
 * Tab model typed on plain Bo. On init it forwards the selected node's EqNaming to its observers
 * and shows any exception from that notification in an expandable error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class DhcpSNIPBindModel  extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... args) {
		Node selectNode = this.getSelectNode();
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// A node built by DhcpMainModel.newSubNode carries that model's oltNe, which is null until
		// setOltNe is called, so observers may receive null here.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			this.setChanged();
			this.notifyObservers(oltNe);
		}catch(Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

}

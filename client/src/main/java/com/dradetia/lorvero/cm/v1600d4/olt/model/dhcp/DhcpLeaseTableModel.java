/*
 * Lease-table tab model with DhcpLeaseTableInfo as its row type. When initialised, it takes the
 * EqNaming held by the selected navigation node and hands it to observers.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpLeaseTableInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class DhcpLeaseTableModel extends AbstractTabModel<DhcpLeaseTableInfo> {

	@Override
	public void init(Object... args) {
		Node selectNode = this.getSelectNode();
		// The module is looked up before the try so the catch can use the ONU main window as the
		// parent of the error dialog.
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			this.setChanged();
			this.notifyObservers(oltNe);
		}catch(Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

}

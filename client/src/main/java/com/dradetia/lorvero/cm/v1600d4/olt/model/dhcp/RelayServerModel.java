/*
 * Relay-server tab model that DhcpMainModel uses for both the dhcprelayserver leaf and the
 * dhcp_relay group node. init sends the selected node's EqNaming to observers.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RelayServerTableInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class RelayServerModel extends AbstractTabModel<RelayServerTableInfo> {

	@Override
	public void init(Object... args) {
		Node selectNode = this.getSelectNode();
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			this.setChanged();
			// Any exception from this call is caught and shown in a dialog rather than rethrown.
			this.notifyObservers(oltNe);
		}catch(Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

}

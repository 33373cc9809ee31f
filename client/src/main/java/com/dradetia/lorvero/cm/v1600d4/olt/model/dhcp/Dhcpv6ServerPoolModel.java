/*
 * DHCPv6 server-pool tab model with Dhcpv6ServerPoolInfo as its data type. init takes the selected
 * node's business object as an EqNaming and passes it to observers without storing it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerPoolInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class Dhcpv6ServerPoolModel extends AbstractTabModel<Dhcpv6ServerPoolInfo> {

	@Override
	public void init(Object... args) {
		Node selectNode = this.getSelectNode();
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// getSelectNode must return a node here; a null node or a business object that is not an
		// EqNaming fails before the try block.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			this.setChanged();
			this.notifyObservers(oltNe);
		}catch(Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

}

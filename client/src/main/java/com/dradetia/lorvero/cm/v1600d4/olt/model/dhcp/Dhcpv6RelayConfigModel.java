/*
 * DHCPv6 relay tab model. init caches the selected node's EqNaming in oltNe and then notifies
 * observers with it; getEqNaming gives later callers the same element.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6RelayInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class Dhcpv6RelayConfigModel extends AbstractTabModel<Dhcpv6RelayInfo> {

	private EqNaming oltNe;
	

	@Override
	public void init(Object... args) {
		Node selectNode = this.getSelectNode();
		// Assigned before the module lookup and the try, so a failed cast leaves the previous
		// value in place and propagates out of init.
		this.oltNe = (EqNaming) selectNode.getBusinessObject();
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		try {
			this.setChanged();
			this.notifyObservers(this.oltNe);
		}catch(Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

	public EqNaming getEqNaming() {
		return this.oltNe;
	}
}

/*
 * Backs an IPv6 VLAN tab. init takes the equipment naming held by the selected navigator node,
 * keeps it for getEqNaming and passes it to observers. A failure during notification is shown in
 * an error dialog over the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Ipv6VlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class Ipv6VlanModel extends AbstractTabModel<Ipv6VlanInfo> {

	private EqNaming oltNe;
	
	@Override
	public void init(Object... param) {
		Node node = this.getSelectNode();
		this.oltNe = (EqNaming) node.getBusinessObject();
		
		// The module is fetched before the try so that the catch block can reach the window that
		// owns the dialog.
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		
		try {
			this.setChanged();
			this.notifyObservers(oltNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

	public EqNaming getEqNaming() {
		return this.oltNe;
	}
	
}

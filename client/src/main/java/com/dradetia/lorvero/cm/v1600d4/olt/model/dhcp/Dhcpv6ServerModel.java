/*
 * Tab model typed on Bo. On init it records the EqNaming of the selected node, hands it to
 * observers and shows any exception from the notification in an error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class Dhcpv6ServerModel  extends AbstractTabModel<Bo> {

	private EqNaming oltNe;
	
	@Override
	public void init(Object... args) {
		Node selectNode = this.getSelectNode();
		this.oltNe = (EqNaming) selectNode.getBusinessObject();
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		try {
			this.setChanged();
			this.notifyObservers(this.oltNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

	/**
	 * Null before the first init; afterwards it is the element from the latest init.
	 */
	public EqNaming getEqNaming() {
		return oltNe;
	}

}

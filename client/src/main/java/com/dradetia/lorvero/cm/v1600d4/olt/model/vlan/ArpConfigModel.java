/*
 * Backs the ARP proxy tab for the OLT chosen in the VLAN navigator. init takes the naming from the
 * selected node, stores it for getEqNaming, and passes it to observers. Any failure while
 * observers are notified is shown in an error dialog over the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpProxyConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class ArpConfigModel extends AbstractTabModel<ArpProxyConfigInfo> {
	
	private EqNaming oltNe;
	

	@Override
	public void init(Object... param) {
		Node node = this.getSelectNode();
		// Leaf nodes built by VlanMainModel hold the OLT naming as their business object. Any
		// other object fails this cast outside the try, so it is not shown in the dialog.
		this.oltNe = (EqNaming) node.getBusinessObject();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		try {
			this.setChanged();
			this.notifyObservers(oltNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

	/**
	 * @return the oltNe
	 */
	public EqNaming getEqNaming() {
		return this.oltNe;
	}

	
}

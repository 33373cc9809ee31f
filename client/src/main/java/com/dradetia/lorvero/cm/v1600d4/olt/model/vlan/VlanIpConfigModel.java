/*
 * Backs the VLAN-and-IP tab for the selected OLT. init takes the naming held by the selected
 * navigator node, keeps it for getEqNaming and passes it to observers. A failure during
 * notification is shown in an error dialog over the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class VlanIpConfigModel extends AbstractTabModel<VlanIpConfig> {
	
	private EqNaming oltNe;
	

	@Override
	public void init(Object... param) {
		Node node = this.getSelectNode();
		// The naming comes from the leaf node that VlanMainModel.newSubNode built, so this tab
		// depends on that model having been given its OLT.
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

/*
 * Port-configuration tab model for DHCP snooping. init stores the selected node's EqNaming in a
 * field and passes it to observers, and getNaming returns that stored value afterwards.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNPortCfgTableInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class DhcpSNPortCfgTableModel extends AbstractTabModel<DhcpSNPortCfgTableInfo> {
	/**
	 * Null until init runs, and replaced on every init call.
	 */
	private EqNaming naming;
	@Override
	public void init(Object... args) {
		Node selectNode = this.getSelectNode();
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		this.naming = (EqNaming) selectNode.getBusinessObject();
		try {
			this.setChanged();
			this.notifyObservers(this.naming);
		}catch(Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}
	/**
	 * Returns the element captured by the most recent init.
	 */
	public EqNaming getNaming() {
		return naming;
	}
}

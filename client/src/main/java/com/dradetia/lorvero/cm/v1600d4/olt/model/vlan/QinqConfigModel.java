/*
 * Backs the QinQ tab for the selected OLT. init takes the naming from the selected node, keeps it
 * for getNaming and passes it to observers. A failure during notification is shown in an error
 * dialog over the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class QinqConfigModel extends AbstractTabModel<VlanQinQ> {

	private EqNaming naming;
	
	@Override
	public void init(Object... param) {
		Node node = this.getSelectNode();
		// VlanMainModel also hands the same naming straight to the QinQ view when it builds this
		// tab's controller.
		this.naming = (EqNaming) node.getBusinessObject();
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		
		try {
			this.setChanged();
			this.notifyObservers(naming);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}

	}

	/**
	 * @return the naming
	 */
	public EqNaming getNaming() {
		return naming;
	}

}

/*
 * Passes the selected node's EqNaming to the tab's observers and keeps it for getEqNaming, even
 * though the model's type parameter is RipKeyChainInfo. Exceptions raised while publishing are
 * shown on the ONU client module's window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RipKeyChainInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class KeyChainModel extends AbstractTabModel<RipKeyChainInfo> {
	
	/**
	 * Overwritten by each init call.
	 */
	private EqNaming naming;
	
	@Override
	public void init(final Object...paras) {
		Node node = super.getSelectNode();
		naming = (EqNaming) node.getBusinessObject();
		CmClientModule cm = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		try {
			super.setChanged();
			super.notifyObservers(naming);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(cm.getOnuClientModule()
					.getOnuMainController().getClientView().getWindow(), e);
		}
	}
	
	/**
	 * Gives observers the naming published by the latest init.
	 */
	public EqNaming getEqNaming() {
		return naming;
	}
}

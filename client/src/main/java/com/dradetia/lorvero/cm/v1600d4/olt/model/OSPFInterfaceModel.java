/*
 * Publishes the selected node's EqNaming to the tab's observers and stores it for getEqNaming,
 * while the model is typed on OSPFInterfaceInfo. No data is fetched, and failures show a dialog on
 * the ONU client module's window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFInterfaceInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OSPFInterfaceModel extends AbstractTabModel<OSPFInterfaceInfo> {
	
	/**
	 * Reassigned by each init call, null before any.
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
	 * Returns the naming that the latest init published.
	 */
	public EqNaming getEqNaming() {
		return naming;
	}
}

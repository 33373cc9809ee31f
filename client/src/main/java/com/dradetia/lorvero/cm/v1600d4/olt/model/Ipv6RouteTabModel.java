/*
 * Casts the selected node's business object to EqNaming, stores it for getEqNaming and publishes
 * it to the tab's observers. Nothing is fetched from a facade here.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class Ipv6RouteTabModel extends AbstractTabModel<Bo> {
	
	private EqNaming oltNe;
	
	@Override
	public void init(final Object...paras) {
		Node node = super.getSelectNode();
		// The cast is outside the try, so a node holding another type throws to the caller rather
		// than opening the dialog.
		oltNe = (EqNaming) node.getBusinessObject();
		CmClientModule cm = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		try {
			super.setChanged();
			super.notifyObservers(oltNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(cm.getOnuClientModule()
					.getOnuMainController().getClientView().getWindow(), e);
		}
	}
	
	/**
	 * Null until init has run at least once.
	 */
	public EqNaming getEqNaming() {
		return oltNe;
	}
}

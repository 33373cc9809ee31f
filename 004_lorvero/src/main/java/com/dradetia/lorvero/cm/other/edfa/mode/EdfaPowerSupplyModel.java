/*
 * Tab model for the power-supply tab that publishes the selected node's network element to its
 * observers.
 */
package com.dradetia.lorvero.cm.other.edfa.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class EdfaPowerSupplyModel extends AbstractTabModel<Bo> {
	@Override
	public void init(Object... objs) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Fails outside the try if no node is selected or its business object is not an EqNaming.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			// The changed flag is raised before notifying, so observers receive the element.
			setChanged();
			notifyObservers(oltNe);
		} catch(Exception ex) {
			// A failure while notifying is shown in an expandable error dialog owned by the ONU
			// main controller's window.
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
}

/*
 * Tab model that publishes the network element behind the selected navigation node to its
 * observers, and shows any notification failure in an error dialog.
 */
package com.dradetia.lorvero.cm.other.edfa.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class AlarmPHOTONModel extends AbstractTabModel<Bo> {
	@Override
	public void init(Object... objs) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The selected node's business object must be an EqNaming; this lookup and cast run
		// outside the try.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			// Under the Observable pattern these calls follow, observers are notified only once
			// the changed flag is set.
			setChanged();
			notifyObservers(oltNe);
		} catch(Exception ex) {
			// The dialog is parented to the window of the ONU main controller's view.
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
}

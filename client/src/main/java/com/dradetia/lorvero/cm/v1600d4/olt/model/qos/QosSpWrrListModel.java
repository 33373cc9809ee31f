/*
 * When initialised, takes the OLT naming stored on the selected node and passes it to this tab's
 * observers, showing an error dialog if notifying them throws.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.qos;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class QosSpWrrListModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		Node selectNode = this.getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Needs an EqNaming or null here; a wrong type fails before the try block, so no dialog
		// appears for it.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(),
					e);
		}

	}
}

/*
 * Takes the node selected in the navigator, casts its business object to EqNaming, marks the model
 * changed and passes that object to its observers. Any exception raised while notifying is shown
 * in an error dialog over the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.privates;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class GponPriProfileModel extends AbstractTabModel<Object> {

	@Override
	public void init(Object... para) {

		Node selectNode = this.getSelectNode();
		final CmClientModule module = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		// The cast runs before the try block, so a selected node whose business object is not an
		// EqNaming throws here and never reaches the error dialog.
		final EqNaming ne = (EqNaming) selectNode.getBusinessObject();
		try {

			this.setChanged();
			this.notifyObservers(ne);
		} catch (Exception e1) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule()
					.getOnuMainController().getClientView().getWindow(), e1);

		}
	}

}

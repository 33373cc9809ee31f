/*
 * Sends the selected node's network element to the power-supply tab's observers on init. The
 * element is the node's business object set by OtherConfigMainModel. Errors raised while notifying
 * are reported in a dialog attached to the ONU main window.
 */
package com.dradetia.lorvero.cm.photon.edfa.mode;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class EdfaPowerSupplyModel extends AbstractTabModel<Bo>{

	public EdfaPowerSupplyModel() {
		super();
	}
	
	@Override
	public void init(Object... objects) {
		// init ignores its arguments and relies on getSelectNode returning the node the user
		// chose.
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Evaluated before the try, so a failing cast is not reported through the error dialog.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			// Observers are notified only after setChanged marks the model as changed.
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView()
					.getWindow(), e);
		}
	}
}

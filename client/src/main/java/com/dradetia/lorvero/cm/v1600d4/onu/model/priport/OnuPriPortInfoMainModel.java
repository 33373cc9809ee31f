/*
 * Passes the selected navigator node's equipment name to the model's observers, so every view
 * observing this tab starts from the same ONU. The business object is cast to EqNaming and sent as
 * the notification argument. Any exception raised while observers handle the notification is shown
 * in an error dialog over the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.priport;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuPriPortInfoMainModel extends AbstractTabModel<Bo> {

	public OnuPriPortInfoMainModel() {
	}

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();

		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

		// The cast runs before the try, so only exceptions from the notification itself reach the
		// error dialog.
		EqNaming onuNe = (EqNaming) selectNode.getBusinessObject();

		try{
			setChanged();
			notifyObservers(onuNe);
		}catch(Exception e){
			// The dialog's parent window comes from the ONU main controller's client view.
			DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

}

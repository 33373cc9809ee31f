/*
 * On init, sends the OLT naming held by the selected navigation node to this tab's observers, and
 * reports any failure from that step in an error dialog over the ONU main controller's window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.qos;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class QosQueueSchedulerModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		Node selectNode = this.getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		// The node must hold an EqNaming or null; the cast runs outside the try, so a mismatch is
		// not caught below.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule()
					.getOnuMainController().getClientView().getWindow(), e);
		}

	}
}

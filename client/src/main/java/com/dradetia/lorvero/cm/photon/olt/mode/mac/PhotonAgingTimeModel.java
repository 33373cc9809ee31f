/*
 * On init, passes the selected node's OLT naming to observers; any exception they throw is
 * reported in an error dialog over the ONU main window.
 */
package com.dradetia.lorvero.cm.photon.olt.mode.mac;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class PhotonAgingTimeModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The cast assumes the node's business object is an EqNaming, and it runs before the try
		// block, so a mismatch is not reported by the dialog.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			this.setChanged();
			this.notifyObservers(oltNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(
					module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

}

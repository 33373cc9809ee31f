/*
 * When initialised, passes the EqNaming stored on the selected navigation node to this model's
 * observers, which can then fetch uplink flow data for that OLT. Exceptions thrown while notifying
 * are shown in an expandable error dialog over the ONU client module's main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LinkPortFlowInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class UplinkPortTSModel extends AbstractTabModel<LinkPortFlowInfo>{

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Although the model is typed on LinkPortFlowInfo, only the naming is sent; this cast runs
		// before the try, so its failure bypasses the dialog.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}

}

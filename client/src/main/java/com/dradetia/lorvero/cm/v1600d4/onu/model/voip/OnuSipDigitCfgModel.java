/*
 * Tab model that passes the selected node's Onu to its observers so they can load that ONU's SIP
 * digit settings. A failure while notifying is shown in an expandable error dialog over the ONU
 * main controller's window.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuSipDigitCfgModel extends
		AbstractTabModel<OnuSipDigitCfg> {

	@Override
	public void init(Object... params) {
		Node selectedNode = getSelectNode();
		CmClientModule cmMod=ClientContext.getModuleManager().getModule(CmClientModule.class);
		// A non-Onu business object throws here, before the try, so no dialog appears.
		Onu onu = (Onu) selectedNode.getBusinessObject();
		try {
			setChanged();
			notifyObservers(onu);
		} catch (Exception exp) {
			DialogUtils.showErrorExpandDialog(cmMod.getOnuClientModule().getOnuMainController()
					.getClientView().getWindow(), exp);
		}
	}

}

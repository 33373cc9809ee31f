/*
 * Tab model that passes the selected navigator node's business object, cast to EqNaming, to its
 * observers so they can load data for it. A failure while notifying is shown in an expandable
 * error dialog over the ONU main controller's window.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuVoipProfileModel extends AbstractTabModel<Bo>  {
	public void init(Object... params) {
		Node selectedNode = getSelectNode();
		CmClientModule cmMod = ClientContext.getModuleManager().getModule(CmClientModule.class);

		// The cast is outside the try block, so a non-EqNaming object throws before any dialog can
		// be shown.
		EqNaming oltNe = (EqNaming) selectedNode.getBusinessObject();
		try {
			// 通知控制器加载数据
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception exp) {
			DialogUtils.showErrorExpandDialog(cmMod.getOnuClientModule().getOnuMainController().getClientView()
					.getWindow(), exp);
		}
	}
}

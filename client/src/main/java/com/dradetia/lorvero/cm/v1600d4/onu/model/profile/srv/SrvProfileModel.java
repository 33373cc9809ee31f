/*
 * Tab model that passes the ProfileEdit held by the selected navigator node to its observers so
 * they can load that profile. If notifying fails, the exception is shown in an expandable error
 * dialog over the ONU main controller's window.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class SrvProfileModel extends AbstractTabModel<Bo> {

	public void init(Object... params) {
		Node selectedNode = getSelectNode();
		CmClientModule cmMod = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The cast sits outside the try, so a node holding another type throws here instead of
		// reaching the dialog.
		ProfileEdit profileEdit = (ProfileEdit) selectedNode.getBusinessObject();
		try {
			// 通知控制器加载数据
			setChanged();
			notifyObservers(profileEdit);
		} catch (Exception exp) {
			DialogUtils.showErrorExpandDialog(cmMod.getOnuClientModule().getOnuMainController().getClientView()
					.getWindow(), exp);
		}
	}
}

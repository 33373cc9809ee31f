/*
 * Tab model under which the VoIP profile tree's controllers are fetched; on init it passes the
 * selected node's ProfileEdit to its observers so they load that profile. A failure while
 * notifying is shown in an expandable error dialog over the ONU main controller's window.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class VoipProfileModel extends AbstractTabModel<Bo> {

	public void init(Object... params) {

		Node selectedNode = getSelectNode();
		CmClientModule cmMod = ClientContext.getModuleManager().getModule(
				CmClientModule.class);

		// Tree leaves carry the ProfileEdit as their business object, which is what this cast
		// expects; the cast is outside the try.
		ProfileEdit profileEdit = (ProfileEdit) selectedNode.getBusinessObject();
		try {
			// 通知控制器加载数据
			setChanged();
			notifyObservers(profileEdit);
		} catch (Exception exp) {
			DialogUtils.showErrorExpandDialog(cmMod.getOnuClientModule()
					.getOnuMainController().getClientView().getWindow(), exp);
		}

	}

}

/*
 * Tab model for the standard IPv4 ACL table, built through the module's getController in
 * ACLMainModel. init sends the selected node's OLT to observers and shows any failure in an error
 * dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

/**
 * ACL- 标准IPv4Model层
 *
 */
public class StdIPModel extends AbstractTabModel<AclStdIPFilterCfg> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

		// Expects the EqNaming that ACLMainModel sets on its leaves. The cast is outside the try,
		// so a mismatch is not caught.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			// 发送通知给View，更改数据
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception ex) {
			// The dialog is parented on the window of the ONU main controller's view.
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
}

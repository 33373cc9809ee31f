/*
 * Tab model for the extended IPv4 ACL table. init passes the selected node's OLT to observers, and
 * an exception raised while notifying is reported in an error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

/**
 * ACL- 扩展IPv4Model层
 *
 */
public class ExtIPModel extends AbstractTabModel<AclExtIPFilterCfg> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

		// Expects an EqNaming, as ACLMainModel's leaf nodes carry. The cast happens before the
		// try, so a wrong type escapes the dialog.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			// 发送通知给View，更改数据
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception ex) {
			// The error dialog is parented on the window of the ONU main controller's view.
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
}

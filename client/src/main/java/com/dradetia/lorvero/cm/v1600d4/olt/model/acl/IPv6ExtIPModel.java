/*
 * Tab model for the IPv6 extended ACL table. On init the selected node's OLT is sent to observers,
 * and an exception from that notification goes to an error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class IPv6ExtIPModel extends AbstractTabModel<IPv6AclExtIPFilterCfg> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

		// Requires an EqNaming business object. The cast is not covered by the try, so a wrong
		// type escapes the dialog.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			// 发送通知给View，更改数据
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception ex) {
			// The error dialog uses the window of the ONU main controller's view as its parent.
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
}

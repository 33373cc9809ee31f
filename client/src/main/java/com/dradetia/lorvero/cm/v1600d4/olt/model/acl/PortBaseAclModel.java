/*
 * Tab model for the ACL port base table. init forwards the OLT of the selected node to observers
 * and shows any exception from notifying in an error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

/**
 *  ACL-端口基表 Model
 *
 */
public class PortBaseAclModel extends AbstractTabModel<AclPortBaseFilterCfg> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

		// ACLMainModel's leaves hold the OLT as business object. The cast precedes the try, so a
		// wrong type skips the dialog.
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

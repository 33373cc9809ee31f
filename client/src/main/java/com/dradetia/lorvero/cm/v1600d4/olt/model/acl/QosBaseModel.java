/*
 * Tab model for the ACL QoS base table. On init the selected node's OLT goes to observers, and an
 * exception from that notification is reported in an error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

/**
 *  ACL-QOS基表 Model
 *
 */
public class QosBaseModel extends AbstractTabModel<AclQosBaseFilterCfg> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

		// The cast to EqNaming is outside the try, so a node carrying another type fails before
		// the dialog step.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			// 发送通知给View，更改数据
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception ex) {
			// The error dialog is parented on the ONU main controller's view window.
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}

}

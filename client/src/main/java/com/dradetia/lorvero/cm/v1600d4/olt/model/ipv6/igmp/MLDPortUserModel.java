/*
 * Forwards the selected node's EqNaming to observers during init by marking the model changed and
 * then notifying. Any exception from those two calls is shown in an error dialog, and init
 * completes without rethrowing.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

/**
 * 封装实现面板"MLD端口用户"所需的信息。<br>
 * MLD端口用户树节点模型
 */
public class MLDPortUserModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... param) {
		Node node = getSelectNode();
		EqNaming naming = (EqNaming) node.getBusinessObject();
		
		// The module lookup runs on every init, even when nothing fails, because the catch block
		// uses it to find the window for the dialog.
		final CmClientModule onuClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

		try {
			this.setChanged();
			this.notifyObservers(naming);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(onuClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
}

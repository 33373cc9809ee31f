/*
 * Init fetches the client module first, then casts the selected node's business object to EqNaming
 * and notifies observers with it. Exceptions raised while notifying are caught and shown in a
 * dialog over the client window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

/**
 * 封装实现"辅助IPV6地址"节点面板所需的信息。<br>
 * 辅助IPV6地址树节点模型
 */
public class SysIPV6AuxModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... param) {
		Node node = getSelectNode();
		// The module is looked up before the cast and the try here, because only the catch block
		// uses it, to reach the dialog's parent window.
		final CmClientModule onuClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming naming = (EqNaming) node.getBusinessObject();

		try {
			this.setChanged();
			this.notifyObservers(naming);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(onuClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
}

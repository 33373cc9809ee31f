/*
 * When initialised, the model casts the selected navigator node's business object to EqNaming and
 * hands it to observers. Notification errors are caught and shown to the user instead of
 * propagating out of init.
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
 * 封装实现"日志"节点面板所需的信息。<br>
 * 日志树节点模型
 */
public class SysIPV6LogModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... param) {
		Node node = getSelectNode();
		final CmClientModule onuClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming naming = (EqNaming) node.getBusinessObject();
		
		try {
			this.setChanged();
			this.notifyObservers(naming);
		} catch (Exception ex) {
			// The exception is shown over the main client window, which is found through the
			// module chain, and init then returns without rethrowing.
			DialogUtils.showErrorExpandDialog(onuClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
}

/*
 * Reads the EqNaming of the node currently selected in the navigator and notifies this model's
 * observers with it on init. An exception during notification ends in an error dialog rather than
 * escaping to the caller.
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
 * 封装实现"升级"节点面板所需的信息。<br>
 * 升级树节点模型
 */
public class SysIPV6UpgradeModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... param) {
		Node node = getSelectNode();
		final CmClientModule onuClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqNaming naming = (EqNaming) node.getBusinessObject();

		try {
			// Marking the model changed comes right before the notify call, and both sit inside
			// the try so their exceptions reach the dialog.
			this.setChanged();
			this.notifyObservers(naming);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(onuClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
}

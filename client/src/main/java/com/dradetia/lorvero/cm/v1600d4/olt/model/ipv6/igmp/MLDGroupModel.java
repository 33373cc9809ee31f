/*
 * On init, the model takes the selected tree node's business object as an EqNaming and broadcasts
 * it through notifyObservers. Notification failures are reported to the user in a dialog rather
 * than propagated.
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
 * 封装实现面板"MLD组信息"所需的信息。<br>
 * MLD组信息树节点模型
 */
public class MLDGroupModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... param) {
		Node node = getSelectNode();
		EqNaming naming = (EqNaming) node.getBusinessObject();
		
		// The module is fetched before the try because the catch block needs it to reach the
		// client window that parents the error dialog.
		final CmClientModule onuClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

		try {
			this.setChanged();
			this.notifyObservers(naming);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(onuClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
}

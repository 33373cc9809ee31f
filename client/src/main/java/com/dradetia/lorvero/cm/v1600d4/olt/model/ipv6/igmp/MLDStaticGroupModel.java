/*
 * During init, the model casts the selected navigator node's business object to EqNaming and hands
 * it to observers. If notification throws, the error appears in a dialog attached to the main
 * client window.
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
 * 封装实现面板"MLD静态组播组"所需的信息。<br>
 * MLD静态组播组树节点模型
 */
public class MLDStaticGroupModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... param) {
		Node node = getSelectNode();
		EqNaming naming = (EqNaming) node.getBusinessObject();
		
		final CmClientModule onuClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

		try {
			this.setChanged();
			this.notifyObservers(naming);
		} catch (Exception ex) {
			// The dialog's owner window is reached through the module chain held in
			// onuClientModule; the caught exception is passed along as the dialog content.
			DialogUtils.showErrorExpandDialog(onuClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
}

/*
 * Reads the naming object of the selected tree node and notifies this model's observers with it
 * when init runs. Exceptions from the notify step are caught and displayed in an error dialog over
 * the client window.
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
 * 封装实现面板"MLD端口组播路由"所需的信息。<br>
 * MLD端口组播路由树节点模型
 */
public class MLDPortMrouterModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... param) {
		Node node = getSelectNode();
		// The cast assumes the selected node carries an EqNaming; any other type throws
		// ClassCastException before the try, so no dialog appears for it.
		EqNaming naming = (EqNaming) node.getBusinessObject();
		
		final CmClientModule onuClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

		try {
			this.setChanged();
			this.notifyObservers(naming);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(onuClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
}

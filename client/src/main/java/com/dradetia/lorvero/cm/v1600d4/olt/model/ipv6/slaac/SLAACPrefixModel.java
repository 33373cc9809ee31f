/*
 * Sends the EqNaming of the selected navigator node to observers when init is called. The changed
 * flag is set immediately before notifying, and any exception from either step is reported through
 * an error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.slaac;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

/**
 * 封装实现面板"IPV6前缀"所需的信息。<br>
 * IPV6前缀树节点模型
 */
public class SLAACPrefixModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... param) {
		Node node = getSelectNode();
		EqNaming naming = (EqNaming) node.getBusinessObject();
		
		final CmClientModule onuClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

		try {
			this.setChanged();
			this.notifyObservers(naming);
		} catch (Exception ex) {
			// The exception is displayed over the client window rather than rethrown, so a failing
			// observer leaves init returning normally.
			DialogUtils.showErrorExpandDialog(onuClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
}

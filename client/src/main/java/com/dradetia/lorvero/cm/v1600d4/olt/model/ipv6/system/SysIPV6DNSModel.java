/*
 * Publishes the selected tree node's EqNaming to observers on init. Selection lookup and casting
 * happen before the try, while the notify step is guarded and reports its errors in an error
 * dialog.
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
 * 封装实现"DNS"节点面板所需的信息。<br>
 * DNS树节点模型
 */
public class SysIPV6DNSModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... param) {
		Node node = getSelectNode();
		final CmClientModule onuClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// A selection whose business object is not an EqNaming throws ClassCastException at this
		// cast, outside the try, so that failure skips the dialog.
		EqNaming naming = (EqNaming) node.getBusinessObject();

		try {
			this.setChanged();
			this.notifyObservers(naming);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(onuClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), ex);
		}
	}
}

/*
 * Init takes the selected tree node's business object as an EqNaming and sends it to this model's
 * observers. The panel is driven purely by that selection, and any failure while notifying is
 * shown in an error dialog.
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
 * 封装实现面板"IPV6接口"所需的信息。<br>
 * IPV6接口树节点模型
 */
public class SLAACIPv6Model extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... param) {
		Node node = getSelectNode();
		// A selected node whose business object is not an EqNaming throws here, before the try, so
		// that failure skips the dialog and reaches the caller.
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

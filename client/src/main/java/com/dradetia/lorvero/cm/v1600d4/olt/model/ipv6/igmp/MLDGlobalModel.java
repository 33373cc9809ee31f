/*
 * When the model is initialised, it reads the EqNaming behind the selected navigator node and
 * passes it to this model's observers. Any exception thrown while notifying is shown in an error
 * dialog instead of being rethrown.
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
 * 封装实现面板"MLD配置"所需的信息。<br>
 * MLD配置树节点模型
 */
public class MLDGlobalModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... param) {
		// The lookup and cast run outside the try, so a missing node or a business object that is
		// not an EqNaming fails to the caller rather than reaching the dialog.
		Node node = getSelectNode();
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

/*
 * Publishes the selected network element's device naming to the tab's observers without fetching
 * anything, and declares BoEvent as its message class. The client module is looked up once, when
 * the instance is created, and kept for the error dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.event.BoEvent;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.message.BaseMessage;

import calralia.Node;

public class PonPortTransceiverModel extends AbstractTabModel<Object> {
	/**
	 * Resolved at construction, so the module manager must already hold a CmClientModule when this
	 * model is created.
	 */
	private CmClientModule module = ClientContext.getModuleManager()
			.getModule(CmClientModule.class);

	@Override
	public void init(final Object... paras) {
		Node node = super.getSelectNode();
		NetworkElement olt = (NetworkElement) node.getBusinessObject();
		EqNaming oltNe = olt.getDeviceName();
		try {
			super.setChanged();
			super.notifyObservers(oltNe);
		} catch (Exception e) {
			DialogUtils
					.showErrorExpandDialog(module.getV1600D4ClientModule()
							.getV1600D4MainController().getClientView()
							.getWindow(), e);
		}
	}

	@Override
	public Class<? extends BaseMessage> getMessageClass() {
		return BoEvent.class;
	}
}

/*
 * Forwards the device name of the network element behind the selected navigation node to this
 * model's observers when the tab is initialised, and names BoEvent as its message class.
 * Exceptions thrown while notifying are shown in an expandable error dialog over the V1600D4
 * client module's main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.event.BoEvent;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.message.BaseMessage;

import calralia.Node;

public class PortTrafficStatisticsModel extends AbstractTabModel<Object>{

	/**
	 * Looked up once when the model is built and used only to find the parent window for the error
	 * dialog.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	
	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		// Unlike the sibling port models, the node here carries a NetworkElement, and the naming
		// comes from its device name.
		NetworkElement olt = (NetworkElement) selectNode.getBusinessObject();
		EqNaming oltNe = olt.getDeviceName();
		try {
			setChanged();
			notifyObservers(oltNe);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getV1600D4ClientModule().getV1600D4MainController().getClientView().getWindow(), e);
		}
	}

	@Override
	public Class<? extends BaseMessage> getMessageClass() {
		return BoEvent.class;
	}


}

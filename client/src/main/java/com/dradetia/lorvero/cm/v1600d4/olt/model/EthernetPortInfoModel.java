/*
 * Fetches a fresh copy of the selected Ethernet port from the equipment facade and publishes it to
 * the tab's observers as a one-element list. The node's business object supplies only the port's
 * device naming, and the published port is the one the facade returns for that naming. Failures
 * open an error dialog on the main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.ArrayList;
import java.util.List;

import calralia.Node;

public class EthernetPortInfoModel extends AbstractTabModel<Bo> {

	@Override
	public void init(final Object... paras) {
		Node node = super.getSelectNode();
		CmClientModule cm = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		EqmFacade eqmFacade = cm.getEqmFacade();
		Object userObject = node.getBusinessObject();
		// Any other business object type is ignored: nothing is fetched or published and no error
		// is shown.
		if (userObject instanceof EthernetPort) {
			EthernetPort ethernetPort = (EthernetPort) userObject;
			EqNaming portName = ethernetPort.getDeviceName();
			try {
				EthernetPort _ethernetPort = eqmFacade
						.getPort(portName, EthernetPort.class);
				// Observers receive a List even though it holds a single port.
				List<Bo> boList = new ArrayList<Bo>();
				boList.add(_ethernetPort);
				super.setChanged();
				super.notifyObservers(boList);
			} catch (Exception e) {
				DialogUtils.showErrorExpandDialog(cm.getV1600D4ClientModule()
						.getV1600D4MainController().getClientView().getWindow(),
						e);
			}
		}
	}

}

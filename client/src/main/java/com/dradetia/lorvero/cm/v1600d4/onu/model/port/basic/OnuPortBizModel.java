/*
 * When initialised, reloads the selected tree node's Ethernet port from the equipment facade and
 * passes the fresh port to its observers.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.port.basic;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import calralia.Node;

public class OnuPortBizModel extends AbstractTabModel<OnuPortInfo> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		EqmFacade eqmFacade = module.getEqmFacade();
		Object data = selectNode.getBusinessObject();
		// Root nodes carry their key string rather than a port, so for them nothing is loaded or
		// sent.
		if (data instanceof EthernetPort) {
			EthernetPort ethernetPort = (EthernetPort) data;
			EqNaming deviceName = ethernetPort.getDeviceName();
			// The port is fetched again by its device name instead of reusing the node's copy. A
			// failure shows an error dialog over the ONU main window and sends no notification.
			try {
				EthernetPort port = eqmFacade.getPort(deviceName,
						EthernetPort.class);
				setChanged();
				notifyObservers(port);
			} catch (Exception e) {
				DialogUtils.showErrorExpandDialog(module.getOnuClientModule()
						.getOnuMainController().getClientView().getWindow(), e);
			}
		}

	}

}

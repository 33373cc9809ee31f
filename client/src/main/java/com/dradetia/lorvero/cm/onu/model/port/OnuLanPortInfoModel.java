/*
 * Refreshes the Ethernet port selected in the navigator by reading it again through the EQM
 * facade, using its device naming. It publishes that single port object to observers, not a list.
 */
package com.dradetia.lorvero.cm.onu.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import calralia.Node;

/**
 * ONU LAN port info model: publishes the selected Ethernet port as read from the device
 *
 */
public class OnuLanPortInfoModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		
		EqmFacade eqmFacade = module.getEqmFacade();
		
		//Onu Information
		Object data = selectNode.getBusinessObject();
		// Nodes whose business object is not an EthernetPort are skipped, so observers are not
		// notified for them.
		if (data instanceof EthernetPort) {
			EthernetPort port = (EthernetPort) data;
			EqNaming deviceName = port.getDeviceName();
			
			try {
				EthernetPort onuPortFromNetwork = eqmFacade.getPort(deviceName, EthernetPort.class);
				
				setChanged();
				// Whatever the facade returns, null included, is passed to observers unchanged.
				notifyObservers(onuPortFromNetwork);
			} catch (Exception e) {
				DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
			}
		}
	}
}

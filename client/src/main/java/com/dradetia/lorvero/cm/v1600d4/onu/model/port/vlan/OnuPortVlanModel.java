/*
 * Supplies the port VLAN tab with the Ethernet port of the selected tree node. The model re-reads
 * the port through the EqmFacade by its device name and notifies observers with it. It does this
 * only when the node carries an EthernetPort, so a root node selection does nothing.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.port.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import calralia.Node;

public class OnuPortVlanModel extends AbstractTabModel<OnuPortVlanInfo>
{

	/**
	 * The objects arguments are ignored, and all input comes from the selected node.
	 */
	@Override
	public void init(Object... objects) 
	{
		Node selectNode = this.getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqmFacade eqmFacade = module.getEqmFacade();
		Object data = selectNode.getBusinessObject();
		if(data instanceof EthernetPort)
		{
			EthernetPort ethernetPort = (EthernetPort) data;
			EqNaming deviceName = ethernetPort.getDeviceName();
			try {
				EthernetPort port = eqmFacade.getPort(deviceName, EthernetPort.class);
				this.setChanged();
				this.notifyObservers(port);
			} catch (Exception e) {
				// Unlike the IGMP models, errors here are shown over the ONU main controller's
				// window, and observers are not notified.
				DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController()
						.getClientView().getWindow(), e);
			}
		}
	}

}

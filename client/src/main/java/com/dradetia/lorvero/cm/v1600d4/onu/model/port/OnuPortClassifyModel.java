/*
 * Loads the Ethernet port behind the selected navigation node and passes it to observers. init
 * reads the node's business object and handles only an EthernetPort. It keeps that port's device
 * name in oltNe for getNe, fetches the port again through EqmFacade, and then notifies. Fetch or
 * notify failures are shown in a dialog, while other node types leave oltNe unchanged and notify
 * nothing.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import calralia.Node;

public class OnuPortClassifyModel extends AbstractTabModel<OnuPortClassifyInfo> {

	private EqNaming oltNe;

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqmFacade eqmFacade = module.getEqmFacade();
		Object data = selectNode.getBusinessObject();
		if (data instanceof EthernetPort) {
			EthernetPort ethernetPort = (EthernetPort) data;
			oltNe = ethernetPort.getDeviceName();
			try {
				EthernetPort port = eqmFacade.getPort(oltNe, EthernetPort.class);
				setChanged();
				notifyObservers(port);
			} catch (Exception e) {
				DialogUtils.showErrorExpandDialog(module.getV1600d4OnuClientModule().getOnuPortClassifyMainController().getClientView().getWindow(), e);
			}
		}
	}

	public EqNaming getNe() {
		return oltNe;
	}
}

/*
 * When the selected navigator node holds an EthernetPort, reloads that port through the equipment
 * facade and fetches the RSTP property of the network element it belongs to. It then hands both to
 * observers in a single list. A failure in either fetch is shown in an error dialog and nothing is
 * sent. A node holding any other object produces no notification.
 */
package com.dradetia.lorvero.cm.olt.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.RstpProperty;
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
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		EqmFacade eqmFacade = module.getEqmFacade();
		Object data = selectNode.getBusinessObject();
		if (data instanceof EthernetPort) {
			EthernetPort ethernetPort = (EthernetPort) data;
			EqNaming deviceName = ethernetPort.getDeviceName();
			try {
				// The port is fetched again by its naming, so observers get the facade's copy
				// rather than the node's object.
				EthernetPort port = eqmFacade.getPort(
						deviceName, EthernetPort.class);
				RstpProperty rstpProperty = module.getCmFacade()
						.getRstpProperty(deviceName.getNe());
				// The list holds the port at index 0 and the RSTP property at index 1.
				List<Bo> boList = new ArrayList<Bo>();
				boList.add(port);
				// the RSTP property is not a Bo, so it is added through the raw list
				((List) boList).add(rstpProperty);
				// The changed flag is set first so the following notification is delivered.
				setChanged();
				notifyObservers(boList);
			} catch (Exception e) {
				DialogUtils.showErrorExpandDialog(module.getOltClientModule()
						.getOltMainController().getClientView().getWindow(), e);
			}
		}
	}
}

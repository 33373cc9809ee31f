/*
 * Fetches the RSTP settings of the Ethernet port selected in the navigator through the CM facade,
 * keyed by the port's device naming. It publishes them to observers as a one-element list.
 */
package com.dradetia.lorvero.cm.onu.model.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.PortRstp;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

import java.util.ArrayList;
import java.util.List;

import calralia.Node;

/**
 * ONU以太网端口RSTP信息model
 *
 */
public class OnuPortRstpModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		
		CmFacade cmFacade = module.getCmFacade();
		
		// The selected node must hold an EthernetPort. This cast sits outside the try, so a wrong
		// type escapes to the caller instead of showing the error dialog.
		EthernetPort port = (EthernetPort) selectNode.getBusinessObject();
		EqNaming portNaming = port.getDeviceName();
		try {
			PortRstp portRstp = cmFacade.getOnuPortRstpByPort(portNaming);
			// A null result becomes an empty PortRstp, so the list always holds exactly one entry.
			if (portRstp == null) {
				portRstp = new PortRstp();
			}
			List<Bo> boList = new ArrayList<Bo>();
			boList.add(portRstp);
			
			setChanged();
			notifyObservers(boList);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}
}

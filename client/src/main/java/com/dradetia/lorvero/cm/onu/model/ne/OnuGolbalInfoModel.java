/*
 * Builds the global-info data for the ONU selected in the navigator tree. init reads the Onu from
 * the selected node and turns its device instance number into an NE naming. It then fetches the
 * network element through the EQM facade and the Ethernet property through the CM facade.
 * Observers receive a two-element list, Onu first and EthernetProperty second. A facade failure is
 * shown in an error dialog over the ONU main window.
 */
package com.dradetia.lorvero.cm.onu.model.ne;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.EthernetProperty;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.ArrayList;
import java.util.List;

import calralia.Node;

/**
 * ONU Global info
 * 
 */
public class OnuGolbalInfoModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		
		EqmFacade eqmFacade = module.getEqmFacade();
		CmFacade cmFacade = module.getCmFacade();
		
		//Onu Information
		Onu onu = (Onu) selectNode.getBusinessObject();
		// The instance number of the ONU's device name serves as the NE id. A cast or lookup
		// failure here, before the try, is not caught by the error dialog and reaches the caller.
		Long neId = onu.getDeviceName().getInstance().longValue();
		EqNaming onuNaming = EqNamingFactory.createNeNaming(neId);
		
		try {
			NetworkElement onuFromNetwork = eqmFacade.getNetworkElement(onuNaming);
			EthernetProperty ethernetProperty = cmFacade.getEthernetPropertyByOnu(onuNaming);
			
			List<Bo> boList = new ArrayList<Bo>();
			// An empty placeholder stands in for a missing or non-Onu result, so both list
			// positions are always filled, in this order.
			if (onuFromNetwork != null && (onuFromNetwork instanceof Onu)) {
				boList.add((Onu)onuFromNetwork);
			} else {
				boList.add(new Onu());
			}
			if (ethernetProperty != null) {
				boList.add(ethernetProperty);
			} else {
				boList.add(new EthernetProperty());
			}
			
			setChanged();
			notifyObservers(boList);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}
}

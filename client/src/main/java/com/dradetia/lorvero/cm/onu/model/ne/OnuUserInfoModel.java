/*
 * Publishes two objects for the selected ONU: the Onu read from the device, and the topology node
 * of the NE behind its uplink port. Observers get them as a two-element list, the Onu first and
 * then the NeNode.
 */
package com.dradetia.lorvero.cm.onu.model.ne;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeNode;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;

import java.util.ArrayList;
import java.util.List;

import calralia.Element;
import calralia.Node;

/**
 * ONU user info model: publishes the ONU and the topology node of its uplink NE
 *
 */
public class OnuUserInfoModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		
		EqmFacade eqmFacade = module.getEqmFacade();
		
		//Onu Information
		EqNaming neNaming = null;
		// Under a DyTTreeNode the naming must be passed as the first init argument. For other
		// nodes it is built from the selected Onu's device instance number, the same way the
		// global-info model builds it.
		if (selectNode instanceof DyTTreeNode) {
			neNaming = (EqNaming) objects[0];
		} else {
			Onu onu = (Onu) selectNode.getBusinessObject();
			Long neId = onu.getDeviceName().getInstance().longValue();
			neNaming = EqNamingFactory.createNeNaming(neId);
		}
		
		try {
			Onu onuFromNetwork = (Onu) eqmFacade.getNetworkElement(neNaming);
			
			// The uplink NE's name is the key into the shared topology data model. A null ONU, a
			// missing element or a wrong type throws here and is caught below, so nothing is
			// published in that case.
			Element element = DomainTopoDataModel.getInstance().getElementByID(onuFromNetwork.getUpLinkPort().getNe().getName());
			NeNode neNode = (NeNode) element.getUserObject();
			
			List<Bo> boList = new ArrayList<Bo>();
			boList.add(onuFromNetwork);
			boList.add(neNode);
			
			setChanged();
			notifyObservers(boList);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
		}
	}
}

/*
 * For the ONU selected in the navigator, collects a freshly fetched Onu and the topology NeNode of
 * the element that owns its uplink port, then sends both to observers as one list. A failure
 * during that fetch or lookup goes to an error dialog over the ONU main controller's window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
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

public class onuManagementIpModel  extends AbstractTabModel<Bo>{

	@Override
	public void init(Object... objects) {

		Node theNode = getSelectNode();
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		EqmFacade eqmFacade=cmClientModule.getEqmFacade();
		
		// The cast and the id derivation sit outside the try, so a selection that is not an Onu
		// fails without the dialog.
		Onu onu=(Onu)theNode.getBusinessObject();
		Long neId = onu.getDeviceName().getInstance().longValue();
		EqNaming neNaming = EqNamingFactory.createNeNaming(neId);
		 try {
				// The Onu is fetched again through an NE naming built from its device name's
				// instance number.
				Onu	onu1=(Onu)eqmFacade.getNetworkElement(neNaming);
			

					Element element=DomainTopoDataModel.getInstance().getElementByID(onu1.getUpLinkPort().getNe().getName());
					NeNode neNode=(NeNode)element.getUserObject();
				  List<Bo> boList = new ArrayList<Bo>();
					// Observers receive the Onu at index 0 and the NeNode at index 1.
					boList.add(onu1);
				  // the topology node is not a Bo, so it goes in through the raw list
				  ((List) boList).add(neNode);
					setChanged();
					notifyObservers(boList);
			 	                                   

			} catch (Exception e) {
				DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e);
			}
		}
	
}

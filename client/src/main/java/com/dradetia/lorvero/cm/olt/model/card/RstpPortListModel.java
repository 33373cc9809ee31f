/*
 * Looks up the NE model for the NE that owns the card behind the selected node and publishes a
 * list of PortRstp entries to observers. The NE naming is rebuilt from the NE instance number in
 * the card's naming. Nothing is published when the NE model is null, and errors from the facade
 * appear in an error dialog on the OLT main window.
 */
package com.dradetia.lorvero.cm.olt.model.card;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.PortRstp;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.ArrayList;
import java.util.List;

import calralia.Node;

public class RstpPortListModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqmFacade eqmFacade = module.getEqmFacade();
		module.getCmFacade();
		// The selected node must carry a Card, and this cast sits outside the try, so any other
		// object throws instead of showing a dialog.
		Card card = (Card) selectNode.getBusinessObject();
		
		Long neId = card.getDeviceName().getNe().getInstance().longValue(); // 是一个namingBo 这里只选择了一级属性
		EqNaming createNeNaming = EqNamingFactory.createNeNaming(neId);
		
		try {
			NeModelData neModelSetting = eqmFacade.getNeModelSetting(createNeNaming);
			List<PortRstp> rstpPrts = new ArrayList<>();
			// A null NE model skips both the port scan and the notification, so observers keep
			// whatever they last received.
			if (neModelSetting != null) {
				
				EqNaming deviceName = card.getDeviceName();
				List<EthernetPort> ethernetPorts = neModelSetting.getEthernetPorts();
				for (EthernetPort ethernetPort : ethernetPorts) {
					if(deviceName.equals(ethernetPort.getDeviceName().getParent())){
						
					}
				}
				setChanged();
				notifyObservers(rstpPrts);
			}
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController().getClientView().getWindow(), e);
		}
		
	}

}

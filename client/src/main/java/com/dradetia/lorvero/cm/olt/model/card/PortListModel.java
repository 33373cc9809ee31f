/*
 * Lists the ports that sit on the card behind the selected node. The whole NE model of the card's
 * owning NE is fetched through the EqmFacade. For an EthernetCard the Ethernet ports are kept, and
 * for any other card in an Olt the PON ports are kept, in each case only when the port's parent
 * naming instance equals the card's instance number. A null NE model publishes nothing, and facade
 * errors appear in an error dialog.
 */
package com.dradetia.lorvero.cm.olt.model.card;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EthernetCard;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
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

/**
 * port列表业务model
 */
public class PortListModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqmFacade eqmFacade = module.getEqmFacade();
		
		//  所有port都来源于ne的port 然后判断是否属于该card
		Card card = (Card) selectNode.getBusinessObject();
		// The card's instance number serves as its slot number, so a card with instance 3 keeps
		// only ports whose parent instance is 3.
		Long cardNo = card.getDeviceName().getInstance().longValue();
		Long neId = card.getDeviceName().getNe().getInstance().longValue(); // 是一个namingBo 这里只选择了一级属性
		EqNaming createNeNaming = EqNamingFactory.createNeNaming(neId);
		try {
			NeModelData neModelSetting = eqmFacade.getNeModelSetting(createNeNaming);
			// networkElement is used only to test whether the NE is an Olt.
			NetworkElement networkElement = neModelSetting != null ? neModelSetting.getNetworkElement() : null;
			List<Port> ports = new ArrayList<>();
			if (neModelSetting != null) {
				// EthernetCard is tested first, so an Ethernet card inside an Olt lists Ethernet
				// ports, not PON ports.
				if (card instanceof EthernetCard) {	// 以太口 
					List<EthernetPort> ethernetPorts = neModelSetting.getEthernetPorts();
					if(ethernetPorts != null){
						for (EthernetPort fe : ethernetPorts) {
							Long slotNo = fe.getDeviceName().getParent().getInstance().longValue();
							// Long.equals compares values, so boxed numbers outside the
							// small-integer cache still match.
							if(cardNo.equals(slotNo)) ports.add(fe);
						}
					}
					
				} else if (networkElement instanceof Olt) { // 在olt中的就是pon口	
					List<PonPort> ponPorts = neModelSetting.getPonPorts();
					if(ponPorts != null){
						for (PonPort ponPort : ponPorts) {
							Long slotNo = ponPort.getDeviceName().getParent().getInstance().longValue();
							if(cardNo.equals(slotNo)) ports.add(ponPort);
						}
					}
				}  // 其余的不处理
				
				// For card types that are neither case, an empty list is still published, so
				// observers receive no ports.
				setChanged();
				notifyObservers(ports);

			}
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController().getClientView().getWindow(), e);
		}
		
	}

}

/*
 * Card view for the V1600D4 switch card. It offers its own card type when it sits in a card holder
 * and places ports by port type and instance. It sets the chassis icon for the SWA type. It
 * chooses port images by port class and, for PON and Ethernet ports, by link state fetched through
 * the CM module.
 */
package com.dradetia.lorvero.topo.view.components.v1600d4;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.CATVPort;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.view.components.CardView;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class V1600D4Card extends CardView {

	private static final long serialVersionUID = -8428412348954689156L;

	public V1600D4Card(String id) {
		super(id);
	}

	/**
	 * Returns a list holding only V1600D4_SWA when the card has a card holder. With no holder the
	 * list is empty.
	 */
	@Override
	public List<CardType> getAcceptedCardType() {
		List<CardType> cards = new ArrayList<CardType>();
        CardHolder cardHolder = this.getCardHolder();
		if (cardHolder != null) {
			EqNaming slotNaming = cardHolder.getDeviceName();
			EqNamingFactory.getSlotNoByNaming(slotNaming);

			cards.add(CardType.V1600D4_SWA);
		}
		return cards;
	}

	/**
	 * Only V1600D4_SWA cards with PON OLT or 1000M Ethernet ports get shifted; everything else
	 * keeps the card location.
	 */
	public Point getPortPosition(Port port){
		int portNo = port.getDeviceName().getInstance();
		Point p = this.getLocation();
		CardType cardType = this.getCardType();
		if(CardType.V1600D4_SWA == cardType){
			if(port.getPortType() == PortType.Pon_OLT){
				// PON port 1 lands at x-80+4*37 = x+68, and each further port is 37 pixels to the
				// right.
				p.translate( -80+ ( portNo + 3) * 37, 70);
			}else if(port.getPortType() == PortType.Ethernet_1000M){
				// Ethernet instances 9 and above fall through and keep the card's own location.
				if(portNo < 9){
					if(portNo < 5){
						p.translate( 395+ ( portNo + 3) * 37, 70);
					}else{
						// Ports 5 to 8 move 30 pixels further right and 5 up, e.g. port 5 at
						// x+721, y+65, against port 4 at x+654, y+70.
						p.translate( 425+ ( portNo + 3) * 37, 65);
					}
				}
			}
		}
		return p;
	}

	@Override
	protected void updateImage() {
		CardType cardType = this.getCardType();
		TopoClientModule topoClientModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);
		if(CardType.V1600D4_SWA.equals(cardType)){
			this.setImage(topoClientModule.getIconUrl( "user-32.png", "chassis").toString());
		}
	}

	@Override
	public String getPortImage(Port port){
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Link state is looked up through the CM module's equipment facade for any port passed in,
		// before the type checks below.
		Port pon = cmClientModule.getEqmFacade().getPonPortLinkState(port.getNe(), port);

		if(port instanceof PonPort){
			// A LINKDOWN state shows the uninserted image. Any other state shows the normal port
			// image.
			if(pon.getLinkState() == PortLinkState.LINKDOWN){
				return "giga-port-uninserted.png";
			}else{
				return "pon-port.png";
			}
		}else if(port instanceof EthernetPort){
			if(pon.getLinkState() == PortLinkState.LINKDOWN){
				return "ethernet-port-u-uninserted.png";
			}else{
				return "ethernet-port-u.png";
			}
		}else if(port instanceof VoipPort){
			return "voip-port-u.png";
		}else if(port instanceof CATVPort){
			return "catv-port.png";
		}else {
			return "ethernet-port-d-uninserted.png";
		}
	}
}

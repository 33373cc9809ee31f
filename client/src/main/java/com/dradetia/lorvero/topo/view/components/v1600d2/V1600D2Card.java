/*
 * Card view for the V1600D2 switch card. For the SWA card type it places each port by port type
 * and instance number, sets the chassis icon, and picks a port image by port class. For any other
 * card type, ports keep the card location and the image is not changed. No card types are offered
 * for insertion into this card.
 */
package com.dradetia.lorvero.topo.view.components.v1600d2;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.view.components.CardView;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class V1600D2Card extends CardView {

	private static final long serialVersionUID = -8428412348954689156L;

	public V1600D2Card(String id) {
		super(id);
	}

	@Override
	public List<CardType> getAcceptedCardType() {
		return new ArrayList<CardType>();
	}

	/**
	 * Any card type other than V1600D2_SWA, and any port type other than PON OLT or 1000M
	 * Ethernet, returns the card location unshifted.
	 */
	public Point getPortPosition(Port port){
		int portNo = port.getDeviceName().getInstance();
		Point p = this.getLocation();
		CardType cardType = this.getCardType();
		if(CardType.V1600D2_SWA == cardType){
			if(port.getPortType() == PortType.Pon_OLT){
				// PON numbering is offset by 4: port 4 sits at x+365 and port 5 at x+406, with 41
				// pixels between ports.
				p.translate(365 + ( portNo - 4) * 41, 75);
			}else if(port.getPortType() == PortType.Ethernet_1000M){
				// Ethernet ports 1 and 2 sit at x+595 and x+636. From port 3 the base jumps to
				// 710, which puts port 3 at x+792.
				if(portNo <3){
					p.translate(595 + ( portNo - 1) * 41, 75);
				}else{
					p.translate(710 + ( portNo - 1) * 41, 75);
				}
			}
		}
		return p;
	}

	@Override
	protected void updateImage() {
		CardType cardType = this.getCardType();
		TopoClientModule topoClientModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);
		if(CardType.V1600D2_SWA.equals(cardType)){
			this.setImage(topoClientModule.getIconUrl( "v1600d2_card.png", "chassis").toString());
		}
	}

	@Override
	public String getPortImage(Port port){
		if(port instanceof PonPort) {
			return "pon-port.png";
		}else if(port instanceof EthernetPort){
			return "ethernet-port-u.png";
		}else {
			return "ethernet-port-d-uninserted.png";
		}
	}
}

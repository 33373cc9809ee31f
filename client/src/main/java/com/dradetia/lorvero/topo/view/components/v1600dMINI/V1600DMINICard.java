/*
 * Card view for the V1600D mini switch card. For the SWA card type it places PON and Ethernet
 * ports along one row and sets the chassis icon. It picks port images by port class. No card types
 * are offered for insertion, and other card types leave ports at the card location.
 */
package com.dradetia.lorvero.topo.view.components.v1600dMINI;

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

public class V1600DMINICard extends CardView {

	private static final long serialVersionUID = -8428412348954689156L;

	public V1600DMINICard(String id) {
		super(id);
	}

	@Override
	public List<CardType> getAcceptedCardType() {
		return new ArrayList<CardType>();
	}

	public Point getPortPosition(Port port){
		int portNo = port.getDeviceName().getInstance();
		Point p = this.getLocation();
		CardType cardType = this.getCardType();
		if(CardType.V1600D_MINI_SWA == cardType){
			if(port.getPortType() == PortType.Pon_OLT){
				// PON ports step 23 pixels from x+270, so port 1 is at x+270 and port 2 at x+293.
				p.translate(270 + ( portNo - 1) * 23, 55);
			}else if(port.getPortType() == PortType.Ethernet_1000M){
				// Ethernet ports 1 to 8 step 23 pixels from x+287, so port 8 is at x+448. From
				// port 9 the step becomes 27, so port 9 is at x+494.
				if(portNo <9){
					p.translate(287 + ( portNo - 1) * 23, 55);
				}else{
					p.translate(278 + ( portNo - 1) * 27, 55);
				}
			}
		}
		return p;
	}

	@Override
	protected void updateImage() {
		CardType cardType = this.getCardType();
		TopoClientModule topoClientModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);
		if(CardType.V1600D_MINI_SWA.equals(cardType)){
			// The icon is set only for the SWA card type; any other type keeps the existing image.
			this.setImage(topoClientModule.getIconUrl( "V1600DMINI_image.png", "chassis").toString());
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

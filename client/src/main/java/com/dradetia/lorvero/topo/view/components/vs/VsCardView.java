/*
 * Base view for a card drawn in the topology chassis: the constructor sets its picture, size and
 * location, and each subclass supplies getPortPosition to place ports relative to the card. Port
 * views call getPortPosition and getPortImage while updating. They resolve the returned file name
 * through the chassis icon set.
 */
package com.dradetia.lorvero.topo.view.components.vs;

import com.dradetia.lorvero.framework.bo.eqm.CATVPort;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;

import java.awt.Point;

import calralia.Card;

public abstract class VsCardView extends Card {

	private static final long serialVersionUID = -6660382756033332608L;

	private String cardIndex = null;

	/**
	 * The name becomes both the user object and the component name; subclasses may resize after
	 * this runs, as VsOnuCard does.
	 */
	public VsCardView(String name) {
		super(name);

		this.setUserObject(name);
		this.setLocation(5, 5);
		this.putClientProperty("label.visible", false);
		this.setToolTipText("");

		setImage(ClientContext.getModuleManager().getModule(TopoClientModule.class).getIconUrl("vs-card.png", "chassis")
				.toString());
		setSize(1400, 130);
		setName(name);
	}

	/**
	 * The position of the port in card
	 * 
	 * @param port the port to place
	 * @return the port's location
	 */
	public abstract Point getPortPosition(Port port);

	public void setCardIndex(String cardIndex) {
		this.cardIndex = cardIndex;
	}

	/**
	 * Checks run in order and the first matching class wins. A LINKUP port gets its normal picture
	 * and any other link state an uninserted one. VoIP ports that are not up reuse the Ethernet
	 * uninserted image, CATV ports show the same file in both states, and unmatched types get the
	 * Ethernet uninserted image.
	 */
	public String getPortImage(Port port) {
		if (PortLinkState.LINKUP == port.getLinkState()) {
			if (port instanceof PonPort)
				return VsPonPortView.PORT_IMAGE;
			if (port instanceof EthernetPort)
				return VsEthernetPortView.PORT_IMAGE_D;
			if (port instanceof VoipPort)
				return "voip-port-u.png";
			if (port instanceof CATVPort)
				return "catv-port.png";
		} else {
			if (port instanceof PonPort)
				return VsPonPortView.PORT_IMAGE_UNINSERTED;
			if (port instanceof EthernetPort)
				return VsEthernetPortView.PORT_IMAGE_D_UNINSERTED;
			if (port instanceof VoipPort)
				return VsEthernetPortView.PORT_IMAGE_D_UNINSERTED;
			if (port instanceof CATVPort) {
				return "catv-port.png";
			}
		}
		return VsEthernetPortView.PORT_IMAGE_D_UNINSERTED;
	}
}

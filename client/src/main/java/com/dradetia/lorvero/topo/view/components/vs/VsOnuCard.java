/*
 * Places ports on an ONU card, which is resized to a shorter strip. PON and Ethernet ports share
 * one y 36 row at a 30-pixel stride.
 */
package com.dradetia.lorvero.topo.view.components.vs;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;

import java.awt.Point;

public class VsOnuCard extends VsCardView {

	private static final long serialVersionUID = 5397854957962102015L;

	public VsOnuCard(String ne) {
		super(ne);
		// This overrides the 1400 by 130 size set by the base constructor, so it must stay after
		// super.
		setSize(1405, 100);
	}

	@Override
	public Point getPortPosition(Port port) {

		int portNo = port.getDeviceName().getInstance().intValue();
		Point point = getLocation();

		if (port instanceof PonPort) {
			// The (portNo + 1) term moves PON ports one slot right: port 1 lands at 240, while
			// Ethernet port 1 lands at 280+30 = 310.
			point.translate(180 + (portNo + 1) * 30, 36);
		} else if (port instanceof EthernetPort) {
			point.translate(320 - 40 + portNo * 30, 36);
		}
		return point;
	}
}

/*
 * Places ports on a D4 card in one y 50 row at a 37-pixel stride. Ethernet ports numbered 9 or
 * more, and ports of other types, keep the card location.
 */
package com.dradetia.lorvero.topo.view.components.vs;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;

import java.awt.Point;

public class VsD4Card extends VsCardView {

	private static final long serialVersionUID = -264478675883546634L;

	public VsD4Card(String ne) {
		super(ne);
	}

	@Override
	public Point getPortPosition(Port port) {

		int portNo = port.getDeviceName().getInstance().intValue();

		Point point = getLocation();

		if (port instanceof PonPort) {
			point.translate(-220 + portNo * 37, 50);
		} else if (port instanceof EthernetPort) {
			if (portNo < 9) {
				if (portNo < 5) {
					// Ports 1-4 and 5-8 are split by an extra 60 pixels: port 4 lands at 428 and
					// port 5 at 525.
					point.translate(280 + portNo * 37, 50);
				} else {
					point.translate(340 + portNo * 37, 50);
				}
			}
		}
		return point;
	}
}

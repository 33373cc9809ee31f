/*
 * Places ports on a D16 card: PON ports use the same two-row layout as Vs3500Card, and Ethernet
 * ports use a single row followed by stacked pairs. Other port types keep the card location.
 */
package com.dradetia.lorvero.topo.view.components.vs;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;

import java.awt.Point;

public class VsD16Card extends VsCardView {

	private static final long serialVersionUID = -316448036014507397L;

	public VsD16Card(String ne) {
		super(ne);
	}

	@Override
	public Point getPortPosition(Port port) {

		int portNo = port.getDeviceName().getInstance().intValue();

		Point point = getLocation();

		if (port instanceof PonPort) {
			if (portNo <= 20) {
				point.translate(-500 + portNo * 45, 80);
			} else {
				point.translate(-860 + portNo * 45, 25);
			}
		} else if (port instanceof EthernetPort) {
			if (portNo < 9) {
				// Ports 1 to 8 form one y 80 row at a 45-pixel stride; port 8 lands at x 810.
				point.translate(450 + portNo * 45, 80);
			} else if (portNo >= 9) {
				int n = portNo % 2;
				// From port 9 on, odd and even ports share a column: port 9 gives 685+225 = 910 on
				// y 80, and port 10 gives 660+250 = 910 on y 25.
				if (n != 0) {
					point.translate(685 + portNo * 25, 80);
				} else {
					point.translate(660 + portNo * 25, 25);
				}
			}
		}
		return point;
	}
}

/*
 * Places ports on a D8 card. PON ports below 25 go in one row, and Ethernet ports use a single row
 * followed by stacked odd/even pairs. Any other port keeps the card location.
 */
package com.dradetia.lorvero.topo.view.components.vs;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;

import java.awt.Point;

public class VsD8Card extends VsCardView {

	private static final long serialVersionUID = -316448036014507397L;

	public VsD8Card(String ne) {
		super(ne);
	}

	@Override
	public Point getPortPosition(Port port) {

		int portNo = port.getDeviceName().getInstance().intValue();

		Point point = getLocation();

		if (port instanceof PonPort) {
			if (portNo < 25) {
				point.translate(-480 + portNo * 40, 60);
			}
		} else if (port instanceof EthernetPort) {
			if (portNo < 9) {
				// Ports 1 to 8 sit on y 60 at a 40-pixel stride; port 8 lands at 870.
				point.translate(550 + portNo * 40, 60);
			} else if (portNo >= 9) {
				int n = portNo % 2;
				// Pairs share a column: port 9 gives 800+180 = 980 on y 60, and port 10 gives
				// 780+200 = 980 on y 15.
				if (n != 0) {
					point.translate(800 + portNo * 20, 60);
				} else {
					point.translate(780 + portNo * 20, 15);
				}
			}
		}
		return point;
	}
}

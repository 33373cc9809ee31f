/*
 * Places ports on a 3500 card by offsetting the card's location with fixed per-port strides for
 * PON and Ethernet ports. Any other port type gets the location unchanged.
 */
package com.dradetia.lorvero.topo.view.components.vs;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;

import java.awt.Point;

public class Vs3500Card extends VsCardView {

	private static final long serialVersionUID = -316448036014507397L;

	public Vs3500Card(String ne) {
		super(ne);
	}

	@Override
	public Point getPortPosition(Port port) {

		int portNo = port.getDeviceName().getInstance().intValue();

		Point point = getLocation();

		if (port instanceof PonPort) {
			if (portNo <= 20) {
				// PON ports up to 20 fill the y 80 row, so port 20 lands at x 400; port 21 starts
				// the y 25 row at -860+945 = 85.
				point.translate(-500 + portNo * 45, 80);
			} else {
				point.translate(-860 + portNo * 45, 25);
			}
		} else if (port instanceof EthernetPort) {
			int n = portNo % 2;

			// ports above 24 (TE ports) sit further right
			int tePort = 0;
			if (portNo > 24)
				tePort = 50;

			// Odd ports go on the y 80 row and even ports on the y 25 row, and the 25-pixel start
			// difference stacks each pair: port 25 gives 285+50+625 = 960, and port 26 gives
			// 260+50+650 = 960.
			if (n != 0) {
				point.translate(285 + tePort + portNo * 25, 80);
			} else {
				point.translate(260 + tePort + portNo * 25, 25);
			}
		}
		return point;
	}
}

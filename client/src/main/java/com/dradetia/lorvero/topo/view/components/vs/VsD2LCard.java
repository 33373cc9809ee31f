/*
 * Places ports on a D2L card in one y 40 row at a 38-pixel stride. Ethernet ports are split into
 * two groups by a 20-pixel gap.
 */
package com.dradetia.lorvero.topo.view.components.vs;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;

import java.awt.Point;

public class VsD2LCard extends VsCardView {

	private static final long serialVersionUID = -4562257004934353098L;

	public VsD2LCard(String ne) {
		super(ne);
	}

	@Override
	public Point getPortPosition(Port port) {

		int portNo = port.getDeviceName().getInstance().intValue();

		Point point = getLocation();

		if (port instanceof PonPort) {
			point.translate(1 + portNo * 38, 40);
		} else if (port instanceof EthernetPort) {
			if (portNo <= 2) {
				// Port 2 lands at 350+76 = 426, and port 3 at 370+114 = 484.
				point.translate(350 + portNo * 38, 40);
			} else {
				point.translate(370 + portNo * 38, 40);
			}
		}
		return point;
	}
}

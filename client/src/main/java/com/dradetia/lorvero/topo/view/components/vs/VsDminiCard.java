/*
 * Places ports on a mini card by port-type enum rather than by port class. Only PON OLT ports
 * below 9 and gigabit Ethernet ports below 5 are moved.
 */
package com.dradetia.lorvero.topo.view.components.vs;

import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;

import java.awt.Point;

public class VsDminiCard extends VsCardView {

	private static final long serialVersionUID = -4562257004934353098L;

	public VsDminiCard(String ne) {
		super(ne);
	}

	@Override
	public Point getPortPosition(Port port) {

		int portNo = port.getDeviceName().getInstance().intValue();

		Point point = getLocation();

		if (port.getPortType() == PortType.Pon_OLT) {
			if (portNo < 9) {
				point.translate(40 + portNo * 40, 60);
			}
		} else if (port.getPortType() == PortType.Ethernet_1000M) {
			if (portNo < 5) {
				// Gigabit ports sit on the upper y 15 row; port 4 lands at 200+160 = 360.
				point.translate(200 + portNo * 40, 15);
			}
		}
		return point;
	}
}

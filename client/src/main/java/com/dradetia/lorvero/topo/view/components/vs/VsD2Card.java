/*
 * Places ports on a D2 card in one row at y 36 with a 37-pixel stride. Ethernet ports numbered 5
 * or more, and ports of other types, keep the card location.
 */
package com.dradetia.lorvero.topo.view.components.vs;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;

import java.awt.Point;

public class VsD2Card extends VsCardView {

	private static final long serialVersionUID = -4789096932497860216L;

	public VsD2Card(String ne) {
		super(ne);
	}

	@Override
	public Point getPortPosition(Port port) {

		int portNo = port.getDeviceName().getInstance().intValue();

		Point point = getLocation();

		if (port instanceof PonPort) {
			point.translate(-100 + portNo * 37, 36);
		} else if (port instanceof EthernetPort) {
			if(portNo<5){
				if(portNo<3){
					// Ports 1-2 and 3-4 form two groups with an extra 100-pixel gap: port 2 lands
					// at 324 and port 3 at 461.
					point.translate(250 + portNo * 37, 36);
				}
				else{
					point.translate(350 + portNo * 37, 36);
				}
			}
		}
		return point;
	}
}

/*
 * Places ports on a G16 card. PON ports form stacked odd/even pairs, and Ethernet ports below 9
 * form stacked pairs while higher ones form a single row.
 */
package com.dradetia.lorvero.topo.view.components.vs;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;

import java.awt.Point;

public class VsG16Card extends VsCardView {

	private static final long serialVersionUID = -316448036014507397L;

	public VsG16Card(String ne) {
		super(ne);
	}

	@Override
	public Point getPortPosition(Port port) {

		int portNo = port.getDeviceName().getInstance().intValue();

		Point point = getLocation();

		if (port instanceof PonPort) {
			// Each odd port stacks over the next even port: port 1 gives -125+25 = -100 on y 80,
			// and port 2 gives -150+50 = -100 on y 25.
			if (portNo % 2 == 0) {
				point.translate(-150 + portNo * 25, 25);
			} else {
				point.translate(-125 + portNo * 25, 80);
			}
		} else if (port instanceof EthernetPort) {
				if(portNo>=9){
					// Ports 9 and up form one y 80 row at a 45-pixel stride; port 9 lands at 845.
					point.translate(440 + portNo * 45, 80);
				}
				else{
				int n = portNo%2;
				// Port 1 gives 625 on y 80, and port 2 gives 575+50 = 625 on y 25.
				if(n!=0){
					point.translate(600 + portNo * 25, 80);
				}
				else{
					point.translate(575 + portNo * 25, 25);
				}
			}
		}
		return point;
	}
}

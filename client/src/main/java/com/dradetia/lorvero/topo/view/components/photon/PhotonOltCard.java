/*
 * Works out where port icons sit on an OLT card view. It shifts the card's location by an amount
 * that depends on the port kind and its instance number. A port that is neither PON nor Ethernet
 * gets the card location with no shift.
 */
package com.dradetia.lorvero.topo.view.components.photon;

import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.topo.view.components.vs.VsCardView;

import java.awt.Point;

public class PhotonOltCard extends VsCardView {

	private static final long serialVersionUID = -264478675883546634L;

	public PhotonOltCard(String id) {
		super(id);
	}
	
	public Point getPortPosition(Port port){
		int portNo = port.getDeviceName().getInstance();
		Point p = this.getLocation();
		if(port instanceof PonPort){
			if(portNo <= 4){
				p.translate(220 + portNo * 40, 70);
			}else{
				// PON ports above 4 get 30 extra pixels, so port 4 lands at x+380 and port 5 at
				// x+450.
				p.translate(250 + portNo * 40, 70);
			}
		}else if(port instanceof EthernetPort){
			if(portNo <= 16){
				// Ethernet ports up to 16 use two rows: even ones at y+70 and odd ones at y+20, so
				// port 2 is at x+450 and port 3 at x+495.
				if(portNo % 2 == 0){
					p.translate(400 + portNo * 25, 70);
				}else{
					p.translate(420 + portNo * 25, 20);
				}
			}else{
				p.translate(200 + portNo * 40, 70);
			}
		}
		return p;
	}

}

/*
 * Rack view for the V1600D2, fixed at 1100 by 110. It names its background image and places its
 * card. Only slot 0 is shifted; any other slot gets the rack location unchanged.
 */
package com.dradetia.lorvero.topo.view.components.v1600d2;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.topo.view.components.RackView;

import java.awt.Point;

public class V1600D2Rack extends RackView{

	private static final long serialVersionUID = -1634324049728420374L;

	public V1600D2Rack(NetworkElement ne) {
		super(ne);
		this.setSize(1100, 110);
	}

	public String getBackgroundImageName() {
		return "v1600d2_rack.png";
	}

	public Point getCardPosition(int slotNo){
		Point p = this.getLocation();
		if(slotNo == 0){
			p.translate(46, 1);
		}
		return p;
	}
}

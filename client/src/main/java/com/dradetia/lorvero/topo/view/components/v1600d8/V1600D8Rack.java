/*
 * Rack view for the V1600D8 that names its background image and places its card. Only slot 0 is
 * shifted, by 46 and 1 pixels; other slots keep the rack location.
 */
package com.dradetia.lorvero.topo.view.components.v1600d8;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.topo.view.components.RackView;

import java.awt.Point;

public class V1600D8Rack extends RackView{

	private static final long serialVersionUID = -1634324049728420374L;

	public V1600D8Rack(NetworkElement ne) {
		super(ne);
	}

	public String getBackgroundImageName() {
		return "V1600D8_rack.png";
	}

	public Point getCardPosition(int slotNo){
		Point p = this.getLocation();
		if(slotNo == 0){
			p.translate(46, 1);
		}
		return p;
	}
}

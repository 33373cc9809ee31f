/*
 * Rack view for the V1600D4 that names its background image and places each card by slot number
 * using a fixed offset table. Any slot not listed returns the rack location with no shift.
 */
package com.dradetia.lorvero.topo.view.components.v1600d4;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.topo.view.components.RackView;

import java.awt.Point;

public class V1600D4Rack extends RackView {

	private static final long serialVersionUID = -1634324049728420374L;

	public V1600D4Rack(NetworkElement ne) {
		super(ne);
	}

	public String getBackgroundImageName() {
		return "V1600d4_rack.png";
	}

	@Override
	public Point getCardPosition(int slotNo) {
		Point p = this.getLocation();

		if(slotNo == 7){
			p.translate(99, 76);
		}else if(slotNo == 6){
			p.translate(100, 113);
		}else if(slotNo == 21){
			p.translate(73, 42);
		}else if(slotNo == 1){
			p.translate(5, 3);
		}else if(slotNo == 2){
			// Slots 2, 3 and 4 form a column at x+454, spaced 37 pixels apart vertically.
			p.translate(454, 40);
		}else if(slotNo == 3){
			p.translate(454, 77);
		}else if(slotNo == 4){
			p.translate(454, 114);
		}else if(slotNo == 12){
			p.translate(462, 42);
		}else if(slotNo == 23){
			p.translate(6, 45);
		}
		return p;
	}
}

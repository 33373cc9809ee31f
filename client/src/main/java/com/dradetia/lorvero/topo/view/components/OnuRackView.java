/*
 * Abstract ONU rack view placed at a fixed starting point (20, 30) on creation.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;

import java.awt.Point;

/**
 * 本类主要用于绘制onu机柜
 */
public abstract class OnuRackView extends RackView {
	private static final long	serialVersionUID	= 4462946954277854819L;

	public OnuRackView(final NetworkElement ne) {
		super(ne);

		setLocation(new Point(20, 30));
	}

	@Override
	public Point getCardPosition(int slotNo) {
		// Every slot number gets the same point (-200, -200).
		return new Point(-200, -200);
	}

}

/*
 * A network canvas with a white background and no toolbar; both chassis views put it at the top,
 * bound to their topology model.
 */
package com.dradetia.lorvero.topo.view.vs;

import com.dradetia.lorvero.topo.view.components.DradetiaNetwork;

import java.awt.Color;

import calralia.network.background.ColorBackground;

public class VsChassisTopoView extends DradetiaNetwork {
	private static final long serialVersionUID = -2289508554871932504L;

	public VsChassisTopoView() {
		setBackground(new ColorBackground(Color.white));
		setToolbar(null);
	}
}

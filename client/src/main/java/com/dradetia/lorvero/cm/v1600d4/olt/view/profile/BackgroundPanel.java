/*
 * A JPanel that always paints a white background.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import java.awt.Color;

import javax.swing.JPanel;

/**
 * Opaque white panel the profile add/commit pages lay their transparent widgets and grids on.
 */
public class BackgroundPanel extends JPanel {

	private static final long serialVersionUID = -6152357011927447251L;

	public BackgroundPanel() {
		// Opacity is required: a non-opaque JPanel does not fill its background, so the white
		// colour would never be painted.
		setOpaque(true);
		setBackground(Color.WHITE);
	}
}

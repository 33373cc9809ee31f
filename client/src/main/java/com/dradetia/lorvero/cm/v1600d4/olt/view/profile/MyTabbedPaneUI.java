/*
 * Extends the basic tabbed pane UI and changes only how tab backgrounds are filled. The selected
 * tab gets one fixed colour, and every other tab keeps the basic painting.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.profile;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * Tabbed pane UI of the profile tab pages: the selected tab is filled with the colour given to
 * setSelectedColor, the other tabs with their own background (which the pages set on mouse-over).
 */
public class MyTabbedPaneUI extends BasicTabbedPaneUI {

	/**
	 * Null until setSelectedColor is called; while it is null, the selected tab is painted by the
	 * superclass like any other tab.
	 */
	private Color selectedColor;

	public void setSelectedColor(Color selectedColor) {
		this.selectedColor = selectedColor;
	}

	@Override
	protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h,
			boolean isSelected) {
		if (isSelected && selectedColor != null) {
			g.setColor(selectedColor);
			// Fills the whole tab rectangle with a flat colour, replacing the superclass's
			// background for the selected tab only.
			g.fillRect(x, y, w, h);
		} else {
			super.paintTabBackground(g, tabPlacement, tabIndex, x, y, w, h, isSelected);
		}
	}
}

/*
 * Paints an optional underline and an optional gray line border for a label, each with its own
 * stroke; both stay off until enabled through the setters.
 */
package com.dradetia.lorvero.topo.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import javax.swing.border.LineBorder;

import calralia.CalraLiaConst;

public class LabelBorder extends LineBorder {

	private Color underlineColor = Color.BLACK;
	private boolean borderVisible = false;
	private boolean underlineVisible = false;

	private Stroke borderStroke = CalraLiaConst.BASIC_STROKE;
	private Stroke underlineStroke = CalraLiaConst.BASIC_STROKE;

	public LabelBorder(int thickness) {
		super(Color.gray, thickness, false);
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		// The underline runs 3 pixels above the bottom edge, inset 5 on the left and 6 on the
		// right; for x 0 and width 100 it spans 5 to 94.
		if (underlineVisible) {
			((Graphics2D) g).setStroke(underlineStroke);
			g.setColor(underlineColor);
			g.drawLine(x + 5, y + height - 3, x + width - 6, y + height - 3);
		}

		// Drawn after the underline with the border stroke set, reusing LineBorder's rectangle
		// painting with the current lineColor.
		if (borderVisible) {
			((Graphics2D) g).setStroke(borderStroke);
			super.paintBorder(c, g, x, y, width, height);
		}
	}

	public void setLineColor(Color color) {
		// Writes the inherited lineColor that the superclass paint uses for the border rectangle.
		this.lineColor = color;

	}

	public boolean isBorderVisible() {
		return borderVisible;
	}

	public void setBorderVisible(boolean borderVisible) {
		this.borderVisible = borderVisible;
	}

	public Stroke getBorderStroke() {
		return borderStroke;
	}

	public void setBorderStroke(Stroke borderStroke) {
		this.borderStroke = borderStroke;
	}

	public boolean isUnderlineVisible() {
		return underlineVisible;
	}

	public void setUnderlineVisible(boolean underlineVisible) {
		this.underlineVisible = underlineVisible;
	}

	public Stroke getUnderlineStroke() {
		return underlineStroke;
	}

	public void setUnderlineStroke(Stroke underlineStroke) {
		this.underlineStroke = underlineStroke;
	}

	public Color getUnderlineColor() {
		return underlineColor;
	}

	public void setUnderlineColor(Color underlineColor) {
		this.underlineColor = underlineColor;
	}

}

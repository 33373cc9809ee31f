package calralia.network.background;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.Serializable;

/**
 * Stand-in for the calralia UI library: what a network draws behind its elements, with an
 * opacity (alpha).
 */
public abstract class AbstractBackground implements Serializable {
	private static final long serialVersionUID = 1L;

	private float alpha = 1f;

	public float getAlpha() {
		return alpha;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	/** Draws the background over the viewport, at the zoom given. */
	public abstract void paintContent(Graphics2D g, double zoom, Rectangle viewportRect);

	/** The size the background asks for, or null. */
	public abstract Dimension getBackgroundSize();

	public void paint(Graphics2D g, double zoom, Rectangle viewportRect) {
		Composite old = g.getComposite();
		if (alpha < 1f) {
			g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
		}
		paintContent(g, zoom, viewportRect);
		g.setComposite(old);
	}
}

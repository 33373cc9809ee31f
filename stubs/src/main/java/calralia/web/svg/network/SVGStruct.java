package calralia.web.svg.network;

import java.awt.Rectangle;
import java.io.Serializable;

/** Stand-in for the calralia UI library: an SVG fragment with the area it covers (may be null). */
public class SVGStruct implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String svg;
	private final Rectangle bounds;

	public SVGStruct(String svg, Rectangle bounds) {
		this.svg = svg;
		this.bounds = bounds;
	}

	public String getSVG() {
		return svg;
	}

	public Rectangle getBounds() {
		return bounds;
	}
}

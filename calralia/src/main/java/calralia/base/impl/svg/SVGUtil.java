/*
 * Builds SVG markup as StringBuffer text for background shapes. createBackgroundRect starts a rect
 * and ends with appendOpacity. The other static helpers each append one attribute or one element
 * start, and return the buffer so that calls can be chained.
 */
package calralia.base.impl.svg;

import java.awt.Color;
import java.awt.Rectangle;

import calralia.web.svg.network.SVGContext;

/**
 * Stand-in for the calralia UI library: pieces of SVG elements for the backgrounds. The callers
 * close each element themselves.
 */
public final class SVGUtil {
	/**
	 * Private, so the class, which holds only static helpers, is never instantiated.
	 */
	private SVGUtil() {
	}

	/**
	 * Opens a rect with the ID over the bounds (null: the whole picture), filled with the colour
	 * (null: none) and outlined with the stroke colour (may be null); the style is added as the
	 * style attribute (may be null).
	 */
	public static StringBuffer createBackgroundRect(SVGContext context, String id, Rectangle bounds, Color fill,
			Color stroke, String style, float alpha) {
		// The ID is appended unchanged between single quotes. The context is needed on every path,
		// since the fill is always written through it.
		StringBuffer sb = new StringBuffer("<rect id='").append(id).append("'");
		if (bounds == null) {
			// A null bounds covers the whole picture with fixed percentage sizes, so no position
			// goes through the context.
			sb.append(" x='0' y='0' width='100%' height='100%'");
		} else {
			context.appendValue(sb, "x", bounds.x);
			context.appendValue(sb, "y", bounds.y);
			context.appendValue(sb, "width", bounds.width);
			context.appendValue(sb, "height", bounds.height);
		}
		// The fill is always written; for example, Color(255, 128, 0) becomes #ff8000, and null
		// becomes none.
		context.appendValue(sb, "fill", fill == null ? "none" : toHex(fill));
		if (stroke != null) {
			context.appendValue(sb, "stroke", toHex(stroke));
		}
		if (style != null) {
			sb.append(" style='").append(style).append("'");
		}
		appendOpacity(sb, alpha);
		return sb;
	}

	/** Without interaction the element ignores the pointer. */
	public static void appendCommonAttributes(SVGContext context, StringBuffer sb) {
		if (!context.isEnableInteract()) {
			sb.append(" pointer-events='none'");
		}
	}

	/** Opens a use element showing the image definition of the ID at x, y. */
	public static StringBuffer appendImageReference(StringBuffer sb, String id, int x, int y) {
		// x and y are appended as decimal whole numbers, and the href names an ID in the same
		// document.
		return sb.append("<use xlink:href='#").append(id).append("' x='").append(x).append("' y='").append(y).append("'");
	}

	/** Adds the opacity where it is below 1 (a negative alpha adds none). */
	public static StringBuffer appendOpacity(StringBuffer sb, float alpha) {
		// For example, 0.5f adds opacity='0.5', and 0 still adds opacity='0.0', while exactly 1 is
		// left out because it equals full opacity.
		if (alpha >= 0 && alpha < 1) {
			sb.append(" opacity='").append(alpha).append("'");
		}
		return sb;
	}

	/**
	 * Both factors go through context.format and are joined by a comma. Each call adds a new
	 * transform attribute, so call it at most once per element.
	 */
	public static StringBuffer appendScale(SVGContext context, StringBuffer sb, double scaleX, double scaleY) {
		return sb.append(" transform='scale(").append(context.format(scaleX)).append(",").append(context.format(scaleY))
				.append(")'");
	}

	private static String toHex(Color color) {
		// The colour's alpha channel is dropped; transparency is carried only by the opacity
		// attribute.
		return String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
	}
}

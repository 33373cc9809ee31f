package calralia.base.impl.paint;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;

/** Stand-in for the calralia UI library: makes a gradient from one colour to another over an area. */
public interface GradientPaintFactory {
	Paint createPaint(Rectangle area, Color from, Color to);
}

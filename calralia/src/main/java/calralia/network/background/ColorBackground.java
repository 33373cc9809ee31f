/*
 * Fills the visible viewport with one color, or with a gradient between two colors when gradient
 * mode is on, and writes the background to SVG as a plain rectangle. Painting reads the color, the
 * gradient flag, the second color and the factory index on every call, so any setter takes effect
 * at the next repaint.
 */
package calralia.network.background;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;

import calralia.base.impl.paint.GradientPaintFactory;
import calralia.base.impl.util.PaintFactories;
import calralia.base.impl.svg.SVGUtil;
import calralia.web.svg.network.SVGContext;
import calralia.web.svg.network.SVGStruct;

/**
 * An implementation of AbstractBackground that paints a color as background.
 */
public class ColorBackground extends AbstractBackground {
    private Color color = Color.lightGray;
    private boolean gradient = false;

    private Color gradientColor = Color.WHITE;
    /**
     * Index passed to PaintFactories.getGradientFactory to pick the gradient; it is only read when
     * gradient is true.
     */
    private int gradientFactory = 5;

    public ColorBackground() {
        setColor(Color.lightGray);
    }

    public ColorBackground(Color color) {
        setColor(color);
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return this.color;
    }

    /**
     * The gradient runs from gradientColor to color across the viewport rectangle. Either way the
     * fill starts at 0,0 and covers viewportRect's width and height, ignoring its x and y.
     */
    public void paintContent(Graphics2D g, double zoom, Rectangle viewportRect) {
        if (gradient) {
            GradientPaintFactory factory = PaintFactories.getGradientFactory(gradientFactory);
            Paint paint = factory.createPaint(viewportRect, gradientColor, color);
            g.setPaint(paint);
        } else {
            g.setColor(color);
        }

        g.fillRect(0, 0, viewportRect.width, viewportRect.height);
    }

    public Dimension getBackgroundSize() {
        // No intrinsic size: the color fills whatever area it is given.
        return null;
    }

    public SVGStruct toSVG(SVGContext context) {
        // The SVG output uses only the base color and the alpha; the gradient settings are not
        // read here.
        StringBuffer svg = SVGUtil.createBackgroundRect(context, "svg_background_id", null, color, null, null, getAlpha());
        SVGUtil.appendCommonAttributes(context, svg);
        context.appendBackgroundHeadCustomAttribute(svg, this);
        svg.append("/>\n");
        return new SVGStruct(svg.toString(), null);
    }

    public boolean isGradient() {
        return gradient;
    }

    public void setGradient(boolean gradient) {
        this.gradient = gradient;
    }

    public Color getGradientColor() {
        return gradientColor;
    }

    public void setGradientColor(Color color) {
        this.gradientColor = color;
    }

    public int getGradientFactory() {
        return gradientFactory;
    }

    public void setGradientFactory(int factory) {
        this.gradientFactory = factory;
    }
}

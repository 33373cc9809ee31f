/*
 * Fills the viewport with a tiled texture built from an image, from a URL or from a given paint,
 * and writes it to SVG as a pattern definition plus a rectangle that uses it. The texture field is
 * transient, so after deserialization paintContent rebuilds it from imageURL. A texture given
 * directly without a URL cannot be rebuilt that way, and it is not exported to SVG.
 */
package calralia.network.background;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.TexturePaint;

import javax.swing.ImageIcon;

import calralia.CalraLiaUtil;
import calralia.base.impl.util.PaintFactories;
import calralia.base.impl.svg.SVGUtil;
import calralia.web.WebUtil;
import calralia.web.svg.network.SVGContext;
import calralia.web.svg.network.SVGStruct;

/**
 * An implementation of AbstractBackground that paints a texture as
 * background.
 */
public class TextureBackground extends AbstractBackground {
    transient protected TexturePaint texture = null;
    protected String imageURL = null;

    public TextureBackground() {
    }

    public TextureBackground(TexturePaint paint) {
        this.texture = paint;
    }

    public TextureBackground(Image image) {
        this.texture = PaintFactories.createTexture(image);
    }

    public TextureBackground(String imageURL) {
        // Goes through setImageURL so the URL and the texture are set together.
        this.setImageURL(imageURL);
    }

    public void paintContent(Graphics2D g, double zoom, Rectangle viewportRect) {
        // Lazy rebuild for a deserialized instance, whose transient texture is null while the URL
        // survives.
        if (texture == null && imageURL != null) {
            this.setImageURL(imageURL);
        }

        if (texture != null) {
            g.setPaint(texture);
            g.fillRect(0, 0, (int) viewportRect.getWidth(), (int) viewportRect.getHeight());
        }
    }

    public Dimension getBackgroundSize() {
        // No intrinsic size: the texture tiles whatever area is filled.
        return null;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
        texture = PaintFactories.createTexture(CalraLiaUtil.getImage(imageURL));
    }

    /**
     * The pattern tile is the icon's natural size and holds the image at the background's alpha.
     * The pattern is registered in the context under a freshly generated id, and the background
     * rectangle is filled by referring to that id.
     */
    public SVGStruct toSVG(SVGContext context) {
        if (imageURL != null) {
            ImageIcon image = CalraLiaUtil.getImageIcon(imageURL);
            StringBuffer sb = new StringBuffer();
            Rectangle rect = new Rectangle(0, 0, image.getIconWidth(), image.getIconHeight());
            String id = WebUtil.getNextCustomDefinitionID();
            SVGUtil.appendPatternStart(sb, id, rect).append(">");
            SVGUtil.appendImage(context, sb, imageURL, null, 0, 0, getAlpha());
            sb.append("</pattern>");
            context.registerCustomDefinition(sb.toString());
            StringBuffer svgSB = SVGUtil.createBackgroundPatternRect(context, "svg_background_id", null, id, null, null, -1.0F);
            SVGUtil.appendCommonAttributes(context, svgSB);
            svgSB.append("/>\n");
            return new SVGStruct(svgSB.toString(), null);
        }
        // Without a URL nothing is exported, even when a texture was passed to a constructor.
        return SVGStruct.EMPTY;
    }
}

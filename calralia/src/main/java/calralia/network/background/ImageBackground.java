/*
 * Paints up to three layers over the viewport in this order: an optional solid or gradient color
 * fill, an optional tiled texture, then an optional image drawn at its own size, at a fixed size,
 * or stretched by zoom. The image and the texture are kept next to the URLs they came from, and
 * paintContent reloads either one from its URL when the object is missing, as after
 * deserialization, where the image field is transient and writeObject leaves the texture out.
 * toSVG exports the image by reference, or the color as a rectangle when no image URL is set.
 */
package calralia.network.background;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.swing.ImageIcon;

import calralia.CalraLiaUtil;
import calralia.base.impl.paint.GradientPaintFactory;
import calralia.base.impl.util.PaintFactories;
import calralia.base.impl.svg.SVGUtil;
import calralia.web.svg.network.SVGContext;
import calralia.web.svg.network.SVGStruct;

public class ImageBackground extends AbstractBackground {
    /**
     * Source of image, kept so the image can be reloaded in paintContent and referenced in SVG.
     */
    private String imageURL = null;
    transient private Image image = null;
    /**
     * Natural size of the loaded image, recomputed whenever the image is replaced; null when there
     * is no image.
     */
    private Dimension imageSize = null;
    /**
     * When true and no specific size is set, the image is stretched to the viewport size times
     * zoom.
     */
    private boolean resizable = false;
    private String textureURL = null;
    private TexturePaint texture = null;
    /**
     * Null means no color layer is painted and no SVG rectangle is written.
     */
    private Color color = null;
    private boolean gradient = false;

    private Color gradientColor = Color.WHITE;
    private int gradientFactory = 5;
    /**
     * When non-null, overrides both the drawn image size and the value of getBackgroundSize.
     */
    private Dimension specificSize = null;

    public ImageBackground() {
    }

    public ImageBackground(String url) {
        // The image is loaded by the delegated constructor first, because this() must be the first
        // statement; the URL is recorded afterwards.
        this(CalraLiaUtil.getImage(url));

        imageURL = url;
    }

    public ImageBackground(String url, boolean resizable) {
        this(CalraLiaUtil.getImage(url), resizable);

        imageURL = url;
    }

    public ImageBackground(Image image, boolean resizable) {
        this.resizable = resizable;
        this.image = image;

        if (image != null) {
            // The size is read with no image observer, so it is whatever the image reports at this
            // moment.
            imageSize = new Dimension(image.getWidth(null), image.getHeight(null));
        } else {
            imageSize = null;
        }
    }

    public ImageBackground(Image image) {
        this(image, false);
    }

    public Image getImage() {
        return image;
    }

    public void paintContent(Graphics2D g, double zoom, Rectangle viewportRect) {
        if (this.color != null) {
            if (gradient) {
                GradientPaintFactory factory = PaintFactories.getGradientFactory(gradientFactory);
                Paint paint = factory.createPaint(viewportRect, gradientColor, color);
                g.setPaint(paint);
            } else {
                g.setColor(color);
            }

            g.fillRect(0, 0, (int)viewportRect.getWidth(), (int)viewportRect.getHeight());
        }

        // Rebuilds the texture from its URL when it is null, such as after deserialization, before
        // the texture layer is drawn.
        if (texture == null && textureURL != null) {
            texture = PaintFactories.createTexture(CalraLiaUtil.getImage(textureURL));
        }

        if (texture != null) {
            g.setPaint(texture);
            g.fillRect(0, 0, (int)viewportRect.getWidth(), (int)viewportRect.getHeight());
        }

        // Same lazy reload for the image; setImageURL also refreshes imageSize.
        if (image == null && imageURL != null) {
            setImageURL(imageURL);
        }

        if (image != null) {
            // Size rule: specificSize wins, then resizable, then the natural size. For example, a
            // resizable image with an 800 by 600 viewport at zoom 0.5 is drawn at 400 by 300.
            if (specificSize != null) {
                g.drawImage(image, 0, 0,
                        specificSize.width,
                        specificSize.height,
                        null);
            } else if (resizable) {
                g.drawImage(image, 0, 0,
                        (int)(viewportRect.width * zoom),
                        (int)(viewportRect.height * zoom),
                        null);
            } else {
                g.drawImage(image, 0, 0, null);
            }
        }
    }

    public Dimension getBackgroundSize() {
        if (specificSize != null) {
            return specificSize;
        }

        return imageSize;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;

        // Setting the URL always reloads the image and resets imageSize, which becomes null when
        // loading yields no image.
        image = CalraLiaUtil.getImage(imageURL);
        if (image != null) {
            imageSize = new Dimension(image.getWidth(null), image.getHeight(null));
        } else {
            imageSize = null;
        }
    }

    public Dimension getSpecificSize() {
        return specificSize;
    }

    public void setSpecificSize(Dimension size) {
        this.specificSize = size;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public String getTextureURL() {
        return textureURL;
    }

    /**
     * The texture is built at once from the URL. paintContent rebuilds it when it is missing.
     */
    public void setTextureURL(String imageURL) {
        this.textureURL = imageURL;
        texture = PaintFactories.createTexture(CalraLiaUtil.getImage(imageURL));
    }

    public void setTexture(TexturePaint texture) {
        this.texture = texture;
    }

    /**
     * The texture is cleared only while default serialization runs and is restored in finally, so
     * the live object keeps it even if writing fails. A deserialized copy starts with a null
     * texture, which paintContent rebuilds from textureURL.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        TexturePaint saved = texture;
        texture = null;
        try {
            out.defaultWriteObject();
        } finally {
            texture = saved;
        }
    }

    public SVGStruct toSVG(SVGContext context) {
        StringBuffer buffer = new StringBuffer();
        Rectangle bounds = null;
        String id;

        // With an image URL, the SVG refers to an image that the context identifies by URL and
        // color, carrying the background alpha, and the returned bounds are the icon's natural
        // size.
        if (imageURL != null) {
            ImageIcon image = CalraLiaUtil.getImageIcon(imageURL);
            int width = image.getIconWidth();
            int height = image.getIconHeight();
            id = context.getImageID(imageURL, color);

            SVGUtil.appendImageReference(buffer, id.toString(), 0, 0);
            SVGUtil.appendOpacity(buffer, getAlpha());
            context.appendBackgroundHeadCustomAttribute(buffer, this);
            SVGUtil.appendCommonAttributes(context, buffer);

            if (specificSize != null) {
                // The scale maps the natural size onto specificSize along each axis: a 400 by 400
                // icon with a 200 by 100 specific size gives 0.5 and 0.25.
                SVGUtil.appendScale(context, buffer, specificSize.getWidth() / width, specificSize.getHeight() / height);
            }

            buffer.append("/>\n");
            bounds = new Rectangle(0, 0, width, height);
        } else {
            // Without an image URL only the color becomes SVG; with neither, the markup is empty
            // and bounds stay null.
            if (color != null) {
                buffer.append(SVGUtil.createBackgroundRect(context, "svg_background_id", null, color, null, null, getAlpha()));
                context.appendBackgroundHeadCustomAttribute(buffer, this);
                SVGUtil.appendCommonAttributes(context, buffer);
                buffer.append("/>\n");
            }
        }

        return new SVGStruct(buffer.toString(), bounds);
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

package calralia.base.impl.util;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

import calralia.base.impl.paint.GradientPaintFactory;

/**
 * Stand-in for the calralia UI library: gradient factories by type and textures from images. The
 * type picks the direction: 1 left to right, 2 right to left, 3 top to bottom, 4 bottom to top,
 * 5 top left to bottom right (and any other), 6 bottom right to top left, 7 top right to bottom
 * left, 8 bottom left to top right.
 */
public final class PaintFactories {
	private PaintFactories() {
	}

	public static GradientPaintFactory getGradientFactory(final int type) {
		return new GradientPaintFactory() {
			public Paint createPaint(Rectangle r, Color from, Color to) {
				int x1 = r.x, y1 = r.y, x2 = r.x + r.width, y2 = r.y + r.height;
				switch (type) {
				case 1:
					return new GradientPaint(x1, y1, from, x2, y1, to);
				case 2:
					return new GradientPaint(x2, y1, from, x1, y1, to);
				case 3:
					return new GradientPaint(x1, y1, from, x1, y2, to);
				case 4:
					return new GradientPaint(x1, y2, from, x1, y1, to);
				case 6:
					return new GradientPaint(x2, y2, from, x1, y1, to);
				case 7:
					return new GradientPaint(x2, y1, from, x1, y2, to);
				case 8:
					return new GradientPaint(x1, y2, from, x2, y1, to);
				default:
					return new GradientPaint(x1, y1, from, x2, y2, to);
				}
			}
		};
	}

	/** A texture tiling the image at its size; null for no image. */
	public static TexturePaint createTexture(Image image) {
		if (image == null || image.getWidth(null) <= 0) {
			return null;
		}
		BufferedImage tile = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
		tile.createGraphics().drawImage(image, 0, 0, null);
		return new TexturePaint(tile, new Rectangle(0, 0, tile.getWidth(), tile.getHeight()));
	}
}

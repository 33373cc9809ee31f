package calralia.web;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import java.util.Base64;

import calralia.CalraLiaUtil;
import calralia.base.impl.svg.ImageKey;

/** Stand-in for the calralia UI library: IDs and data of images and definitions in SVG output. */
public final class WebUtil {
	public static final String IMAGE_FORMAT = "png";

	private static final Map<ImageKey, String> imageIDs = new HashMap<ImageKey, String>();
	private static final Map gradientSVGCache = new HashMap();
	private static final Map texturePatternSVGCache = new HashMap();

	private WebUtil() {
	}

	/** The same key always gets the same ID. */
	public static synchronized String getImageID(ImageKey key) {
		String id = imageIDs.get(key);
		if (id == null) {
			id = "image_" + imageIDs.size();
			imageIDs.put(key, id);
		}
		return id;
	}

	/** The image as base64 PNG data. */
	public static String getImageBase64(String id, ImageKey key) {
		ImageIcon icon = CalraLiaUtil.getImageIcon(key.url, key.color);
		if (icon == null) {
			return "";
		}
		BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
		image.createGraphics().drawImage(icon.getImage(), 0, 0, null);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, IMAGE_FORMAT, out);
		} catch (IOException e) {
			throw new IllegalStateException("image " + id, e);
		}
		return Base64.getEncoder().encodeToString(out.toByteArray());
	}

	/** Gradient definitions by ID. */
	public static Map getGradientSVGCache() {
		return gradientSVGCache;
	}

	/** Texture pattern definitions by ID. */
	public static Map getTexturePatternSVGCache() {
		return texturePatternSVGCache;
	}
}

package calralia.base.impl.util;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Stand-in for the calralia UI library: writes images to files. */
public final class ImageUtil {
	private ImageUtil() {
	}

	/** Writes the image in the format; with useCache an existing file is kept as it is. */
	public static void saveImage(Image image, String path, String format, boolean useCache) {
		File file = new File(path);
		if (image == null || (useCache && file.exists())) {
			return;
		}
		BufferedImage buffered = new BufferedImage(Math.max(1, image.getWidth(null)), Math.max(1, image.getHeight(null)),
				BufferedImage.TYPE_INT_ARGB);
		buffered.createGraphics().drawImage(image, 0, 0, null);
		try {
			ImageIO.write(buffered, format, file);
		} catch (IOException e) {
			throw new IllegalStateException("cannot write " + path, e);
		}
	}
}

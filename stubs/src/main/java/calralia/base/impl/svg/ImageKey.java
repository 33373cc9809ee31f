package calralia.base.impl.svg;

import java.awt.Color;
import java.io.Serializable;

/** Stand-in for the calralia UI library: an image by its URL and tint colour (may be null). */
public class ImageKey implements Serializable {
	private static final long serialVersionUID = 1L;

	public final String url;
	public final Color color;

	public ImageKey(String url, Color color) {
		this.url = url;
		this.color = color;
	}

	public boolean equals(Object o) {
		if (!(o instanceof ImageKey)) {
			return false;
		}
		ImageKey other = (ImageKey) o;
		return (url == null ? other.url == null : url.equals(other.url))
				&& (color == null ? other.color == null : color.equals(other.color));
	}

	public int hashCode() {
		return (url == null ? 0 : url.hashCode()) * 31 + (color == null ? 0 : color.hashCode());
	}
}

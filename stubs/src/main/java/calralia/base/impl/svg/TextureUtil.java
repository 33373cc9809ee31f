package calralia.base.impl.svg;

/** Stand-in for the calralia UI library: SVG pattern definitions of textures. */
public final class TextureUtil {
	private TextureUtil() {
	}

	/** A pattern of the texture type (its ID) hatched with thin diagonal lines. */
	public static String getTextureSVG(String type) {
		return "<pattern id='" + type + "' width='8' height='8' patternUnits='userSpaceOnUse'>"
				+ "<path d='M0,8 L8,0' stroke='gray' stroke-width='1'/></pattern>";
	}
}

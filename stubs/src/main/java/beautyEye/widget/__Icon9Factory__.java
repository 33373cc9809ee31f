package beautyEye.widget;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Stand-in for the look-and-feel: the pictures of the window borders; the art is missing, so each
 * is a blank (transparent) placeholder.
 */
public final class __Icon9Factory__ {
	private static final __Icon9Factory__ INSTANCE = new __Icon9Factory__();

	private final Icon blank = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

	private __Icon9Factory__() {
	}

	public static __Icon9Factory__ getInstance() {
		return INSTANCE;
	}

	public Icon getBorderIcon_Shadow1() {
		return blank;
	}

	public Icon getBorderIcon_Shadow2() {
		return blank;
	}

	public Icon getBorderIcon_Shadow3() {
		return blank;
	}

	public Icon getBorderIcon_plainGray() {
		return blank;
	}
}

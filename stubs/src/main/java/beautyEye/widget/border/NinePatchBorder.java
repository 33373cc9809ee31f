package beautyEye.widget.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.border.AbstractBorder;

/**
 * Stand-in for the look-and-feel: a border of the given insets drawn from a picture, stretched
 * over the whole border area.
 */
public class NinePatchBorder extends AbstractBorder {
	private static final long serialVersionUID = 1L;

	private final Insets insets;
	private final Icon picture;

	public NinePatchBorder(Insets insets, Icon picture) {
		this.insets = insets;
		this.picture = picture;
	}

	public Insets getBorderInsets(Component c) {
		return new Insets(insets.top, insets.left, insets.bottom, insets.right);
	}

	public Insets getBorderInsets(Component c, Insets target) {
		target.set(insets.top, insets.left, insets.bottom, insets.right);
		return target;
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		if (picture instanceof javax.swing.ImageIcon) {
			java.awt.Image image = ((javax.swing.ImageIcon) picture).getImage();
			Graphics clipped = g.create();
			clipped.clipRect(x, y, width, insets.top);
			clipped.drawImage(image, x, y, width, height, null);
			clipped.dispose();
			clipped = g.create();
			clipped.clipRect(x, y + height - insets.bottom, width, insets.bottom);
			clipped.drawImage(image, x, y, width, height, null);
			clipped.dispose();
			clipped = g.create();
			clipped.clipRect(x, y, insets.left, height);
			clipped.drawImage(image, x, y, width, height, null);
			clipped.dispose();
			clipped = g.create();
			clipped.clipRect(x + width - insets.right, y, insets.right, height);
			clipped.drawImage(image, x, y, width, height, null);
			clipped.dispose();
		}
	}
}

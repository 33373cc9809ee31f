package beautyEye.widget.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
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

	/**
	 * This stub stretches the whole image over the bounds and keeps only the inset bands, unlike a
	 * nine-patch, which keeps its corners unscaled.
	 */
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		if (!(picture instanceof ImageIcon)) {
			return;
		}
		Image image = ((ImageIcon) picture).getImage();
		Rectangle[] edges = { new Rectangle(x, y, width, insets.top), new Rectangle(x, y + height - insets.bottom, width, insets.bottom),
				new Rectangle(x, y, insets.left, height), new Rectangle(x + width - insets.right, y, insets.right, height) };
		for (Rectangle edge : edges) {
			Graphics clipped = g.create();
			clipped.clipRect(edge.x, edge.y, edge.width, edge.height);
			clipped.drawImage(image, x, y, width, height, null);
			clipped.dispose();
		}
	}
}

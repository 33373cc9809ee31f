package calralia.network.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Stand-in for the calralia UI library (plain Swing): the handle in the middle of several links
 * between the same two nodes, showing how many there are. A click expands the bundle.
 */
public class LinkBundleHandlerAttachment extends Attachment {
	private final int count;

	public LinkBundleHandlerAttachment(LinkUI linkUI, int count) {
		super("link.bundle.handler", linkUI);
		this.count = count;
	}

	public Rectangle getBounds() {
		Point middle = ((LinkUI) elementUI).getMiddle();
		return middle == null ? new Rectangle() : new Rectangle(middle.x - 8, middle.y - 8, 16, 16);
	}

	public void paint(Graphics2D g) {
		Rectangle bounds = getBounds();
		g.setColor(Color.DARK_GRAY);
		g.fillOval(bounds.x, bounds.y, bounds.width, bounds.height);
		g.setColor(Color.WHITE);
		String text = String.valueOf(count);
		g.drawString(text, bounds.x + (bounds.width - g.getFontMetrics().stringWidth(text)) / 2, bounds.y + 12);
	}
}

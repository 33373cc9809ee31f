package calralia.network.ui;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ImageIcon;

import calralia.CalraLiaUtil;
import calralia.TUIManager;

/**
 * Stand-in for the calralia UI library (plain Swing): an icon drawn at the element. Where it goes
 * comes from the registration in {@link TUIManager}: position 7 is the centre of the element,
 * any other the top right corner, moved by the x and y offsets.
 */
public class IconAttachment extends Attachment {
	public static final int POSITION_CENTER = 7;

	protected String iconURL;
	protected int position;
	protected int xOffset;
	protected int yOffset;

	public IconAttachment(String name, ElementUI elementUI) {
		super(name, elementUI);
		Object[] registered = TUIManager.getAttachment(name);
		if (registered != null && registered[0] instanceof String) {
			iconURL = (String) registered[0];
			position = ((Integer) registered[1]).intValue();
			xOffset = ((Integer) registered[2]).intValue();
			yOffset = ((Integer) registered[3]).intValue();
		}
	}

	public Rectangle getBounds() {
		ImageIcon icon = CalraLiaUtil.getImageIcon(iconURL);
		int width = icon == null ? 8 : icon.getIconWidth();
		int height = icon == null ? 8 : icon.getIconHeight();
		Rectangle body = elementUI.getBodyBounds();
		Point p = position == POSITION_CENTER ? new Point(body.x + (body.width - width) / 2, body.y + (body.height - height) / 2)
				: new Point(body.x + body.width - width / 2, body.y - height / 2);
		return new Rectangle(p.x + xOffset, p.y + yOffset, width, height);
	}

	public void paint(Graphics2D g) {
		ImageIcon icon = CalraLiaUtil.getImageIcon(iconURL);
		if (icon != null) {
			Rectangle bounds = getBounds();
			g.drawImage(icon.getImage(), bounds.x, bounds.y, null);
		}
	}
}

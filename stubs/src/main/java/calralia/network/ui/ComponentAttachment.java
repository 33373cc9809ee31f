package calralia.network.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.CellRendererPane;
import javax.swing.Icon;

/**
 * Stand-in for the calralia UI library (plain Swing): a small window beside an element showing a
 * component, or only an icon while minimized. Position 7 is above the element's centre, any other
 * to its right.
 */
public class ComponentAttachment extends Attachment {
	private static final CellRendererPane PAINTER = new CellRendererPane();

	private Component component;
	private int width = 80;
	private int height = 20;
	private int position;
	private int style;
	private boolean minimizable;
	private boolean minimized;
	private boolean closable;
	private boolean shadowVisible;
	private boolean bodyVisible = true;
	private boolean borderVisible = true;
	private Color borderColor = Color.BLACK;
	private Icon minimizedIcon;

	public ComponentAttachment(String name, ElementUI elementUI) {
		super(name, elementUI);
	}

	public Rectangle getBounds() {
		Rectangle body = elementUI.getBodyBounds();
		int w = minimized && minimizedIcon != null ? minimizedIcon.getIconWidth() : width;
		int h = minimized && minimizedIcon != null ? minimizedIcon.getIconHeight() : height;
		if (position == 7) {
			return new Rectangle(body.x + (body.width - w) / 2, body.y - h - 2, w, h);
		}
		return new Rectangle(body.x + body.width + 2, body.y, w, h);
	}

	public void paint(Graphics2D g) {
		Rectangle bounds = getBounds();
		if (minimized) {
			if (minimizedIcon != null) {
				minimizedIcon.paintIcon(network, g, bounds.x, bounds.y);
			}
			return;
		}
		if (!bodyVisible) {
			return;
		}
		if (shadowVisible) {
			g.setColor(new Color(0, 0, 0, 60));
			g.fillRect(bounds.x + 3, bounds.y + 3, bounds.width, bounds.height);
		}
		g.setColor(Color.WHITE);
		g.fill(bounds);
		if (component != null) {
			PAINTER.paintComponent(g, component, network, bounds.x, bounds.y, bounds.width, bounds.height, true);
		}
		if (borderVisible) {
			g.setColor(borderColor);
			g.drawRect(bounds.x, bounds.y, bounds.width, bounds.height);
		}
	}

	public void setComponent(Component component) {
		this.component = component;
		invalidate();
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public int getStyle() {
		return style;
	}

	public void setMinimizable(boolean minimizable) {
		this.minimizable = minimizable;
	}

	public boolean isMinimizable() {
		return minimizable;
	}

	public void setMinimized(boolean minimized) {
		this.minimized = minimized;
		invalidate();
	}

	public boolean isMinimized() {
		return minimized;
	}

	public void setClosable(boolean closable) {
		this.closable = closable;
	}

	public boolean isClosable() {
		return closable;
	}

	public void setShadowVisible(boolean shadowVisible) {
		this.shadowVisible = shadowVisible;
	}

	public void setBodyVisible(boolean bodyVisible) {
		this.bodyVisible = bodyVisible;
	}

	public void setBorderVisible(boolean borderVisible) {
		this.borderVisible = borderVisible;
	}

	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}

	public void setMinimizedIcon(Icon minimizedIcon) {
		this.minimizedIcon = minimizedIcon;
		invalidate();
	}

	/** A click on the minimized icon opens the window, a click on the window minimizes it. */
	public void clicked() {
		if (minimizable) {
			setMinimized(!minimized);
		}
	}
}

package calralia.network.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.image.BufferedImage;

import calralia.TUIManager;

/**
 * Stand-in for the calralia UI library (plain Swing): the name of an element, drawn centred below
 * it; highlighted while the element is selected.
 */
public class LabelAttachment extends Attachment {
	private static final Graphics2D MEASURE = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();

	protected Font font = TUIManager.getDefaultFont();
	protected Color color = colorOr("label.color", Color.BLACK);
	protected Color background;
	protected boolean border;
	protected Color borderColor = colorOr("border.color", Color.BLACK);
	protected Stroke borderStroke = new BasicStroke(1);
	protected boolean highlightable = true;
	protected Color highlightBackground = new Color(0, 0, 128);
	protected Color highlightForeground = Color.WHITE;
	protected boolean underline;
	protected Color underlineColor = Color.BLACK;
	protected Stroke underlineStroke = new BasicStroke(1);

	public LabelAttachment(ElementUI elementUI) {
		super("label", elementUI);
	}

	private static Color colorOr(String key, Color color) {
		Color value = TUIManager.getColor(key);
		return value != null ? value : color;
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	protected String getLabel() {
		return element.getName();
	}

	public Rectangle getBounds() {
		String label = getLabel();
		FontMetrics metrics = MEASURE.getFontMetrics(font);
		int width = label == null ? 0 : metrics.stringWidth(label) + 4;
		int height = metrics.getHeight() + 2;
		Rectangle body = elementUI.getBodyBounds();
		return new Rectangle(body.x + (body.width - width) / 2, body.y + body.height + 2, width, height);
	}

	public void paint(Graphics2D g) {
		String label = getLabel();
		if (label != null && label.length() > 0) {
			paintName(g, label);
		}
	}

	public void paintName(Graphics2D g, String label) {
		Rectangle bounds = getBounds();
		boolean highlight = highlightable && element.isSelected() && network.isSelectedStatePaintable(element);
		Color back = highlight ? highlightBackground : background;
		if (back != null) {
			g.setColor(back);
			g.fill(bounds);
		}
		if (border) {
			g.setColor(borderColor);
			g.setStroke(borderStroke);
			g.draw(bounds);
		}
		g.setFont(font);
		g.setColor(highlight ? highlightForeground : color);
		FontMetrics metrics = g.getFontMetrics();
		int baseline = bounds.y + 1 + metrics.getAscent();
		g.drawString(label, bounds.x + 2, baseline);
		if (underline) {
			g.setColor(underlineColor);
			g.setStroke(underlineStroke);
			g.drawLine(bounds.x, baseline + 1, bounds.x + bounds.width, baseline + 1);
		}
	}
}

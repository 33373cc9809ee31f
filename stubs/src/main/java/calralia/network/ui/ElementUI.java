package calralia.network.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;

import calralia.AbstractElement;
import calralia.AlarmSeverity;
import calralia.CalraLiaUtil;
import calralia.Element;
import calralia.Generator;
import calralia.TUIManager;
import calralia.network.TNetwork;

/**
 * Stand-in for the calralia UI library (plain Swing): draws one element in a {@link TNetwork} -
 * its body (image or icon, or a grey box where it has none), the outline of its highest alarm or
 * state colour, a dashed frame while selected, its label and its attachments.
 */
public class ElementUI {
	protected final TNetwork network;
	protected final Element element;
	private LabelAttachment labelAttachment;
	private final Map<String, Attachment> attachments = new LinkedHashMap<String, Attachment>();

	public ElementUI(TNetwork network, Element element) {
		this.network = network;
		this.element = element;
		this.labelAttachment = new LabelAttachment(this);
	}

	public Element getElement() {
		return element;
	}

	public TNetwork getNetwork() {
		return network;
	}

	public LabelAttachment getLabelAttachment() {
		return labelAttachment;
	}

	public void setLabelAttachment(LabelAttachment labelAttachment) {
		this.labelAttachment = labelAttachment;
		network.repaint(element);
	}

	/** The element itself, without label and attachments. */
	public Rectangle getBodyBounds() {
		return element.getBounds();
	}

	/** The element with its label and attachments. */
	public Rectangle getUIBounds() {
		Rectangle bounds = new Rectangle(getBodyBounds());
		if (labelAttachment != null) {
			Rectangle label = labelAttachment.getBounds();
			if (label != null && label.width > 0) {
				bounds.add(label);
			}
		}
		for (Attachment attachment : getAttachments()) {
			Rectangle r = attachment.getBounds();
			if (r != null) {
				bounds.add(r);
			}
		}
		return bounds;
	}

	public boolean contains(Point point) {
		if (getBodyBounds().contains(point)) {
			return true;
		}
		Rectangle label = labelAttachment == null ? null : labelAttachment.getBounds();
		return label != null && label.contains(point);
	}

	/** The attachment drawn at the point, or null. */
	public Attachment getAttachmentAt(Point point) {
		for (Attachment attachment : getAttachments()) {
			Rectangle r = attachment.getBounds();
			if (r != null && r.contains(point)) {
				return attachment;
			}
		}
		return null;
	}

	public void paint(Graphics2D g) {
		paintBody(g);
		paintState(g);
		if (labelAttachment != null) {
			labelAttachment.paint(g);
		}
		for (Attachment attachment : getAttachments()) {
			attachment.paint(g);
		}
	}

	protected void paintBody(Graphics2D g) {
		Rectangle body = getBodyBounds();
		String picture = element.getImage() != null ? element.getImage() : element.getIcon();
		ImageIcon icon = CalraLiaUtil.getImageIcon(picture);
		if (icon != null) {
			g.drawImage(icon.getImage(), body.x, body.y, body.width, body.height, null);
		} else {
			g.setColor(new Color(200, 200, 200));
			g.fillRoundRect(body.x, body.y, body.width, body.height, 6, 6);
			g.setColor(Color.GRAY);
			g.drawRoundRect(body.x, body.y, body.width, body.height, 6, 6);
		}
	}

	/** Alarm or state outline, and the selection frame. */
	protected void paintState(Graphics2D g) {
		Rectangle body = getBodyBounds();
		Color outline = null;
		AlarmSeverity severity = element.getAlarmState().getHighestOverallAlarmSeverity();
		if (severity != null && severity != AlarmSeverity.CLEARED) {
			outline = severity.getColor();
		}
		Generator generator = network.getElementStateOutlineColorGenerator();
		if (outline == null && generator != null && generator.generate(element) instanceof Color) {
			outline = (Color) generator.generate(element);
		}
		if (outline != null) {
			g.setColor(outline);
			g.setStroke(new BasicStroke(2));
			g.drawRect(body.x - 2, body.y - 2, body.width + 4, body.height + 4);
		}
		if (element.isSelected() && network.isSelectedStatePaintable(element)) {
			g.setColor(Color.BLUE);
			g.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1, new float[] { 3, 3 }, 0));
			g.drawRect(body.x - 4, body.y - 4, body.width + 8, body.height + 8);
		}
		g.setStroke(new BasicStroke(1));
	}

	/** The element's attachments, built from their registrations in {@link TUIManager}. */
	public List<Attachment> getAttachments() {
		List<String> names = element instanceof AbstractElement ? ((AbstractElement) element).getAttachments()
				: new ArrayList<String>();
		attachments.keySet().retainAll(names);
		for (String name : names) {
			if (!attachments.containsKey(name)) {
				Attachment attachment = createAttachment(name);
				attachments.put(name, attachment);
				if (attachment != null) {
					attachment.update();
				}
			}
		}
		List<Attachment> result = new ArrayList<Attachment>();
		for (Attachment attachment : attachments.values()) {
			if (attachment != null) {
				result.add(attachment);
			}
		}
		return result;
	}

	private Attachment createAttachment(String name) {
		Object[] registered = TUIManager.getAttachment(name);
		if (registered == null) {
			return null;
		}
		if (registered[0] instanceof String) {
			return new IconAttachment(name, this);
		}
		try {
			Constructor<?> constructor = ((Class<?>) registered[0]).getConstructor(String.class, ElementUI.class);
			return (Attachment) constructor.newInstance(name, this);
		} catch (Exception e) {
			throw new IllegalStateException("attachment " + name + " cannot be built", e);
		}
	}

	public void elementPropertyChange(PropertyChangeEvent event) {
		if (labelAttachment != null) {
			labelAttachment.elementPropertyChange(event);
		}
		for (Attachment attachment : getAttachments()) {
			attachment.elementPropertyChange(event);
		}
	}
}

package calralia.network.ui;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;

import calralia.Element;
import calralia.network.TNetwork;

/**
 * Stand-in for the calralia UI library (plain Swing): something drawn beside an element in a
 * network (its label, an icon, a small window). Constructors must not call the overridable
 * methods; the network calls {@link #update()} after building an attachment.
 */
public abstract class Attachment {
	protected final String name;
	protected final ElementUI elementUI;
	protected final Element element;
	protected final TNetwork network;

	protected Attachment(String name, ElementUI elementUI) {
		this.name = name;
		this.elementUI = elementUI;
		this.element = elementUI.getElement();
		this.network = elementUI.getNetwork();
	}

	public String getName() {
		return name;
	}

	public ElementUI getElementUI() {
		return elementUI;
	}

	/** Where the attachment is drawn, in network coordinates. */
	public abstract Rectangle getBounds();

	public abstract void paint(Graphics2D g);

	public Point getLocation() {
		Rectangle bounds = getBounds();
		return bounds == null ? null : bounds.getLocation();
	}

	/** Called when the attachment is built and whenever its element changes. */
	protected void update() {
	}

	public void elementPropertyChange(PropertyChangeEvent event) {
		update();
	}

	/** Asks the network to draw the element again. */
	public void invalidate() {
		network.repaint(element);
	}
}

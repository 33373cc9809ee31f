package calralia.network.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

import calralia.Link;
import calralia.Node;
import calralia.TUIManager;
import calralia.network.TNetwork;

/**
 * Stand-in for the calralia UI library (plain Swing): draws a link as a line between the centres
 * of its end nodes (or of their shown ancestors); links of a bundle are drawn side by side.
 */
public class LinkUI extends ElementUI {
	private int bundleIndex;
	private int bundleSize = 1;

	public LinkUI(TNetwork network, Link link) {
		super(network, link);
	}

	/** Where this link sits in a bundle of links between the same nodes. */
	public void setBundle(int index, int size) {
		bundleIndex = index;
		bundleSize = size;
	}

	private Point[] ends() {
		Node from = network.getShownAgent(((Link) element).getFrom());
		Node to = network.getShownAgent(((Link) element).getTo());
		if (from == null || to == null || from == to) {
			return null;
		}
		Rectangle a = network.getElementUI(from).getBodyBounds();
		Rectangle b = network.getElementUI(to).getBodyBounds();
		Point p = new Point((int) a.getCenterX(), (int) a.getCenterY());
		Point q = new Point((int) b.getCenterX(), (int) b.getCenterY());
		int shift = (bundleIndex - (bundleSize - 1) / 2) * 6;
		if (shift != 0) {
			double length = Math.max(1, p.distance(q));
			int dx = (int) Math.round(-(q.y - p.y) / length * shift);
			int dy = (int) Math.round((q.x - p.x) / length * shift);
			p.translate(dx, dy);
			q.translate(dx, dy);
		}
		return new Point[] { p, q };
	}

	public Point getMiddle() {
		Point[] ends = ends();
		return ends == null ? null : new Point((ends[0].x + ends[1].x) / 2, (ends[0].y + ends[1].y) / 2);
	}

	public Rectangle getBodyBounds() {
		Point[] ends = ends();
		if (ends == null) {
			return new Rectangle();
		}
		Rectangle bounds = new Rectangle(ends[0]);
		bounds.add(ends[1]);
		return bounds;
	}

	public boolean contains(Point point) {
		Point[] ends = ends();
		return ends != null && Line2D.ptSegDist(ends[0].x, ends[0].y, ends[1].x, ends[1].y, point.x, point.y) < 4;
	}

	public void paint(Graphics2D g) {
		Point[] ends = ends();
		if (ends == null) {
			return;
		}
		Color color = TUIManager.getColor("link.color");
		Object width = TUIManager.get("link.width");
		float stroke = width instanceof Number ? ((Number) width).floatValue() : 1;
		g.setColor(element.isSelected() ? Color.BLUE : color != null ? color : Color.DARK_GRAY);
		g.setStroke(new BasicStroke(element.isSelected() ? stroke + 2 : stroke));
		g.drawLine(ends[0].x, ends[0].y, ends[1].x, ends[1].y);
		g.setStroke(new BasicStroke(1));
		for (Attachment attachment : getAttachments()) {
			attachment.paint(g);
		}
	}
}

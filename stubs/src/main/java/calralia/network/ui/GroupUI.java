package calralia.network.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import calralia.Element;
import calralia.Group;
import calralia.network.TNetwork;

/**
 * Stand-in for the calralia UI library (plain Swing): draws a group - collapsed like a node,
 * expanded as a box around its children (colours and insets from the group's settings).
 */
public class GroupUI extends NodeUI {
	public GroupUI(TNetwork network, Group group) {
		super(network, group);
	}

	private boolean showsBox() {
		return ((Group) element).isExpand() && !element.getChildren().isEmpty();
	}

	public Rectangle getBodyBounds() {
		if (!showsBox()) {
			return super.getBodyBounds();
		}
		Rectangle bounds = null;
		for (Object child : element.getChildren()) {
			if (((Element) child).isVisible()) {
				Rectangle r = network.getElementUI((Element) child).getUIBounds();
				bounds = bounds == null ? r : bounds.union(r);
			}
		}
		if (bounds == null) {
			return super.getBodyBounds();
		}
		Insets insets = (Insets) element.getClientProperty("group.insets");
		if (insets == null) {
			insets = new Insets(8, 8, 8, 8);
		}
		return new Rectangle(bounds.x - insets.left, bounds.y - insets.top, bounds.width + insets.left + insets.right,
				bounds.height + insets.top + insets.bottom);
	}

	protected void paintBody(Graphics2D g) {
		if (!showsBox()) {
			super.paintBody(g);
			return;
		}
		Rectangle body = getBodyBounds();
		Color fill = (Color) element.getClientProperty("group.fill.color");
		if (!Boolean.FALSE.equals(element.getClientProperty("group.opaque"))) {
			g.setColor(fill != null ? fill : new Color(220, 230, 255));
			g.fill(body);
		}
		Color outline = (Color) element.getClientProperty("group.outline.color");
		g.setColor(outline != null ? outline : Color.GRAY);
		g.draw(body);
	}
}

package calralia;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import calralia.network.background.AbstractBackground;

/**
 * Stand-in for the calralia UI library (plain Swing): a sub-network: a node that the network view can enter
 * to show its children.
 */
public class SubNetwork extends Node implements TSubNetwork {
	private static final long serialVersionUID = 1L;

	private AbstractBackground background;
	private Point viewPoint;

	public SubNetwork() {
	}

	public SubNetwork(Object id) {
		super(id);
	}

	public AbstractBackground getBackground() {
		return background;
	}

	public void setBackground(AbstractBackground background) {
		AbstractBackground old = this.background;
		this.background = background;
		firePropertyChange("background", old, background);
	}

	public Point getViewPoint() {
		return viewPoint;
	}

	public void setViewPoint(Point viewPoint) {
		Point old = this.viewPoint;
		this.viewPoint = viewPoint;
		firePropertyChange("viewPoint", old, viewPoint);
	}

	/** Links of the nodes below this sub-network that leave it. */
	public List getAllAgentLinks() {
		List result = new ArrayList();
		collect(this, result);
		return result;
	}

	private void collect(Element element, List result) {
		for (Object child : element.getChildren()) {
			if (child instanceof Node) {
				for (Object link : ((Node) child).getAllLinks()) {
					if (!result.contains(link)) {
						result.add(link);
					}
				}
			}
			collect((Element) child, result);
		}
	}
}

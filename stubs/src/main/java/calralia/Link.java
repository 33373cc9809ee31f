package calralia;

/**
 * Stand-in for the calralia UI library (plain Swing): a link between two nodes, drawn as a line.
 */
public class Link extends AbstractElement {
	private static final long serialVersionUID = 1L;

	private Node from;
	private Node to;
	private boolean bundleExpand = true;

	public Link() {
	}

	public Link(Object id) {
		super(id);
	}

	public Link(Object id, Node from, Node to) {
		super(id);
		setFrom(from);
		setTo(to);
	}

	public Node getFrom() {
		return from;
	}

	public void setFrom(Node from) {
		Node old = this.from;
		if (old != null) {
			old.links.remove(this);
		}
		this.from = from;
		if (from != null && !from.links.contains(this)) {
			from.links.add(this);
		}
		firePropertyChange("from", old, from);
	}

	public Node getTo() {
		return to;
	}

	public void setTo(Node to) {
		Node old = this.to;
		if (old != null) {
			old.links.remove(this);
		}
		this.to = to;
		if (to != null && !to.links.contains(this)) {
			to.links.add(this);
		}
		firePropertyChange("to", old, to);
	}

	/** The node the link is drawn from: the from node, or its nearest visible ancestor. */
	public Node getFromAgent() {
		return agent(from);
	}

	public Node getToAgent() {
		return agent(to);
	}

	private static Node agent(Node node) {
		Element e = node;
		while (e != null && !e.isVisible()) {
			e = e.getParent();
		}
		return e instanceof Node ? (Node) e : node;
	}

	public boolean isBundleExpand() {
		return bundleExpand;
	}

	public void setBundleExpand(boolean bundleExpand) {
		boolean old = this.bundleExpand;
		this.bundleExpand = bundleExpand;
		firePropertyChange("bundleExpand", old, bundleExpand);
	}
}

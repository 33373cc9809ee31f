package calralia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the calralia UI library (plain Swing): a node drawn with its image (or icon) and name in the
 * network and with its icon in the trees; links end at nodes.
 */
public class Node extends AbstractElement {
	private static final long serialVersionUID = 1L;

	final List links = new ArrayList();

	public Node() {
	}

	public Node(Object id) {
		super(id);
	}

	/** Links that start at this node. */
	public List getFromLinks() {
		List result = new ArrayList();
		for (Object o : links) {
			if (((Link) o).getFrom() == this) {
				result.add(o);
			}
		}
		return result;
	}

	/** Links that end at this node. */
	public List getToLinks() {
		List result = new ArrayList();
		for (Object o : links) {
			if (((Link) o).getTo() == this) {
				result.add(o);
			}
		}
		return result;
	}

	public List getAllLinks() {
		return new ArrayList(links);
	}
}

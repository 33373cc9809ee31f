package calralia.tree;

import javax.swing.tree.DefaultMutableTreeNode;

import calralia.Element;

/** Stand-in for the calralia UI library: the tree node that shows an element in a {@link TTree}. */
public class ElementNode extends DefaultMutableTreeNode {
	private static final long serialVersionUID = 1L;

	private final TTree tree;

	public ElementNode(TTree tree, Element element) {
		super(element);
		this.tree = tree;
	}

	public Element getElement() {
		return (Element) getUserObject();
	}

	public boolean isLeaf() {
		Element element = getElement();
		LazyLoader loader = tree.getLazyLoader();
		if (element != null && loader != null && !loader.isLoaded(element)) {
			return loader.isLeaf(element);
		}
		return getChildCount() == 0;
	}

	/** The element's name; the root node (no element) shows the data box's name. */
	public String toString() {
		if (getElement() == null) {
			return tree.getDataBox() == null || tree.getDataBox().getName() == null ? "" : tree.getDataBox().getName();
		}
		return TTree.labelOf(getElement());
	}
}

package calralia.tree;

import calralia.Element;

/**
 * Stand-in for the calralia UI library: loads the children of a tree element when it is first
 * expanded.
 */
public interface LazyLoader {
	/** Whether the element never has children (shown without an expand handle). */
	boolean isLeaf(Element element);

	boolean isLoaded(Element element);

	/** Adds the element's children to the data box. */
	void load(Element element);
}

package calralia;

/**
 * Stand-in for the calralia UI library (plain Swing): a plain element, e.g. a tree or list entry.
 */
public class BaseElement extends AbstractElement {
	private static final long serialVersionUID = 1L;

	public BaseElement() {
	}

	public BaseElement(Object id) {
		super(id);
	}
}

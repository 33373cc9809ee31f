package calralia;

/**
 * Stand-in for the calralia UI library (plain Swing): a port on a card, drawn with its image.
 */
public class Port extends Node {
	private static final long serialVersionUID = 1L;

	public Port() {
	}

	public Port(Object id) {
		super(id);
	}
}

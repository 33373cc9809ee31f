package calralia;

/**
 * Stand-in for the calralia UI library (plain Swing): a rack or shelf in a chassis view, drawn with its image.
 */
public class Rack extends Node {
	private static final long serialVersionUID = 1L;

	public Rack() {
	}

	public Rack(Object id) {
		super(id);
	}
}

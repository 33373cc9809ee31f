package calralia;

/**
 * Stand-in for the calralia UI library (plain Swing): a card in a chassis view, drawn with its image.
 */
public class Card extends Node {
	private static final long serialVersionUID = 1L;

	public Card() {
	}

	public Card(Object id) {
		super(id);
	}
}

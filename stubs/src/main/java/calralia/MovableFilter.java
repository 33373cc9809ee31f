package calralia;

/** Stand-in for the calralia UI library: tells whether the user may move an element in a network. */
public interface MovableFilter {
	boolean isMovable(Element element);
}

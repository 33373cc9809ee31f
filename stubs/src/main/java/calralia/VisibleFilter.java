package calralia;

/** Stand-in for the calralia UI library: tells whether a view shows an element. */
public interface VisibleFilter {
	boolean isVisible(Element element);
}

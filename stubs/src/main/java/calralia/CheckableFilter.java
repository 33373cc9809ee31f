package calralia;

/** Stand-in for the calralia UI library: tells whether an element gets a check box. */
public interface CheckableFilter {
	boolean isCheckable(Element element);
}

package calralia;

/** Stand-in for the calralia UI library: produces a value for an object, e.g. a colour for an element. */
public interface Generator {
	Object generate(Object object);
}

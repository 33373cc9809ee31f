package calralia;

import java.io.Serializable;

/** Stand-in for the calralia UI library: a drawing layer of a data box, known by its ID. */
public class Layer implements Serializable {
	private static final long serialVersionUID = 1L;

	private final Object id;

	public Layer(Object id) {
		this.id = id;
	}

	public Object getID() {
		return id;
	}

	public boolean equals(Object o) {
		return o instanceof Layer && (id == null ? ((Layer) o).id == null : id.equals(((Layer) o).id));
	}

	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}
}

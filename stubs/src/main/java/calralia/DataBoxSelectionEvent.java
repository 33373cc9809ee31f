package calralia;

import java.util.EventObject;
import java.util.List;

/**
 * Stand-in for the calralia UI library: tells that the selection of a data box changed, how
 * (one of the type constants) and for which elements.
 */
public class DataBoxSelectionEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	public static final int SET = 1;
	public static final int APPEND = 2;
	public static final int REMOVE = 3;
	public static final int CLEAR = 4;

	private final int type;
	private final List elements;

	public DataBoxSelectionEvent(DataBoxSelectionModel source, int type, List elements) {
		super(source);
		this.type = type;
		this.elements = elements;
	}

	public DataBoxSelectionModel getBoxSelectionModel() {
		return (DataBoxSelectionModel) getSource();
	}

	public int getType() {
		return type;
	}

	public List getElements() {
		return elements;
	}
}

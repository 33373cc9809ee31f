package calralia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stand-in for the calralia UI library: the selected elements of a {@link TDataBox}, in the order
 * they were selected. Every change is told to the {@link DataBoxSelectionListener}s.
 */
public class DataBoxSelectionModel implements Serializable {
	private static final long serialVersionUID = 1L;

	private final TDataBox dataBox;
	private final LinkedHashSet<Element> selection = new LinkedHashSet<Element>();
	private final List<DataBoxSelectionListener> listeners = new ArrayList<DataBoxSelectionListener>();

	public DataBoxSelectionModel(TDataBox dataBox) {
		this.dataBox = dataBox;
	}

	public TDataBox getDataBox() {
		return dataBox;
	}

	public boolean isSelected(Element element) {
		return selection.contains(element);
	}

	public boolean isSelectionEmpty() {
		return selection.isEmpty();
	}

	public int size() {
		return selection.size();
	}

	/** The selected elements in selection order. */
	public List getAllSelectedElement() {
		return new ArrayList<Element>(selection);
	}

	/** The element selected last, or null. */
	public Element lastElement() {
		Element last = null;
		for (Element element : selection) {
			last = element;
		}
		return last;
	}

	public Element firstElement() {
		return selection.isEmpty() ? null : selection.iterator().next();
	}

	/** Replaces the selection with this element (none for null). */
	public void setSelection(Element element) {
		List<Element> elements = new ArrayList<Element>();
		if (element != null) {
			elements.add(element);
		}
		setSelection(elements);
	}

	public void setSelection(Collection elements) {
		List<Element> old = new ArrayList<Element>(selection);
		selection.clear();
		for (Object o : elements) {
			if (dataBox.contains((Element) o)) {
				selection.add((Element) o);
			}
		}
		if (!old.equals(new ArrayList<Element>(selection))) {
			List<Element> changed = new ArrayList<Element>(old);
			changed.addAll(selection);
			fire(DataBoxSelectionEvent.SET, changed);
		}
	}

	public void appendSelection(Element element) {
		if (element != null && dataBox.contains(element) && !selection.contains(element)) {
			selection.add(element);
			fire(DataBoxSelectionEvent.APPEND, single(element));
		}
	}

	public void appendSelection(Collection elements) {
		for (Object o : elements) {
			appendSelection((Element) o);
		}
	}

	public void removeSelection(Element element) {
		if (selection.remove(element)) {
			fire(DataBoxSelectionEvent.REMOVE, single(element));
		}
	}

	public void clearSelection() {
		if (!selection.isEmpty()) {
			List<Element> old = new ArrayList<Element>(selection);
			selection.clear();
			fire(DataBoxSelectionEvent.CLEAR, old);
		}
	}

	public void addDataBoxSelectionListener(DataBoxSelectionListener listener) {
		listeners.add(listener);
	}

	public void removeDataBoxSelectionListener(DataBoxSelectionListener listener) {
		listeners.remove(listener);
	}

	private static List<Element> single(Element element) {
		List<Element> list = new ArrayList<Element>(1);
		list.add(element);
		return list;
	}

	private void fire(int type, List<Element> elements) {
		DataBoxSelectionEvent event = new DataBoxSelectionEvent(this, type, elements);
		for (DataBoxSelectionListener listener : new ArrayList<DataBoxSelectionListener>(listeners)) {
			listener.selectionChanged(event);
		}
	}
}

package calralia;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import calralia.network.background.AbstractBackground;

/**
 * Stand-in for the calralia UI library (plain Swing): the container of elements that the network,
 * tree, list and table views show, with its selection model. Elements are kept by ID in the order
 * they were added (or at the position given). Views listen for the property changes "elements" (an element was added, removed
 * or re-parented, or its visibility changed) and "element" (a property of the element given as new
 * value changed).
 */
public class TDataBox implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private final List<Element> order = new ArrayList<Element>();
	private final Map<Object, Element> elements = new HashMap<Object, Element>();
	private final DataBoxSelectionModel selectionModel = new DataBoxSelectionModel(this);
	private final LayerModel layerModel = new LayerModel();
	private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
	private AbstractBackground background;

	public TDataBox() {
	}

	public TDataBox(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Adds the element at the end; another element of the same ID already held is refused
	 * (IllegalArgumentException), and the refused element leaves its parent.
	 */
	public void addElement(Element element) {
		addElement(order.size(), element);
	}

	/** Adds the element at this position of the box's order. */
	public void addElement(int index, Element element) {
		if (element == null) {
			return;
		}
		Element old = elements.get(element.getID());
		if (old == element) {
			return;
		}
		if (old != null) {
			// the refused element is no part of the box: it leaves the parent it was given
			if (element.getParent() != null) {
				element.getParent().removeChild(element);
			}
			throw new IllegalArgumentException("element with ID " + element.getID() + " already exists");
		}
		elements.put(element.getID(), element);
		order.add(Math.min(index, order.size()), element);
		boolean selected = element instanceof AbstractElement && ((AbstractElement) element).box == null && element.isSelected();
		if (element instanceof AbstractElement) {
			((AbstractElement) element).box = this;
		}
		fireStructureChanged();
		// an element marked selected before it joined a box keeps its selection in this one
		if (selected) {
			selectionModel.appendSelection(element);
		}
	}

	public void addElements(java.util.Collection elements) {
		for (Object element : elements) {
			addElement((Element) element);
		}
	}

	/** Removes the element with all its descendants, and detaches it from its parent. */
	public void removeElement(Element element) {
		if (element == null || elements.get(element.getID()) != element) {
			return;
		}
		for (Object child : new ArrayList(element.getChildren())) {
			removeElement((Element) child);
		}
		selectionModel.removeSelection(element);
		elements.remove(element.getID());
		order.remove(element);
		if (element instanceof Link) {
			((Link) element).setFrom(null);
			((Link) element).setTo(null);
		}
		if (element.getParent() != null) {
			element.getParent().removeChild(element);
		}
		if (element instanceof AbstractElement && ((AbstractElement) element).box == this) {
			((AbstractElement) element).box = null;
		}
		fireStructureChanged();
	}

	public void removeElementByID(Object id) {
		removeElement(getElementByID(id));
	}

	public void removeSelectedElements() {
		for (Object element : selectionModel.getAllSelectedElement()) {
			removeElement((Element) element);
		}
	}

	public void clear() {
		selectionModel.clearSelection();
		for (Element element : order) {
			if (element instanceof AbstractElement && ((AbstractElement) element).box == this) {
				((AbstractElement) element).box = null;
			}
		}
		elements.clear();
		order.clear();
		fireStructureChanged();
	}

	public Element getElementByID(Object id) {
		return id == null ? null : elements.get(id);
	}

	/** The first element of that name, or null. */
	public Element getElementByName(String name) {
		for (Element element : order) {
			if (name == null ? element.getName() == null : name.equals(element.getName())) {
				return element;
			}
		}
		return null;
	}

	public boolean containsByID(Object id) {
		return id != null && elements.containsKey(id);
	}

	public boolean contains(Element element) {
		return element != null && elements.get(element.getID()) == element;
	}

	public List getAllElements() {
		return new ArrayList(order);
	}

	/** Elements that are instances of the class, subclasses included. */
	public List getElementsByType(Class type) {
		List result = new ArrayList();
		for (Element element : order) {
			if (type.isInstance(element)) {
				result.add(element);
			}
		}
		return result;
	}

	/** Elements without a parent in this box. */
	public List getRootElements() {
		List result = new ArrayList();
		for (Element element : order) {
			if (element.getParent() == null || !contains(element.getParent())) {
				result.add(element);
			}
		}
		return result;
	}

	public int size() {
		return elements.size();
	}

	public DataBoxSelectionModel getSelectionModel() {
		return selectionModel;
	}

	public Element getLastSelectedElement() {
		return selectionModel.lastElement();
	}

	public LayerModel getLayerModel() {
		return layerModel;
	}

	public AbstractBackground getBackground() {
		return background;
	}

	public void setBackground(AbstractBackground background) {
		AbstractBackground old = this.background;
		this.background = background;
		changes.firePropertyChange("background", old, background);
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changes.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changes.removePropertyChangeListener(listener);
	}

	void fireStructureChanged() {
		fire("elements", null);
	}

	void fireElementChanged(Element element) {
		fire("element", element);
	}

	private void fire(final String property, final Object value) {
		if (SwingUtilities.isEventDispatchThread()) {
			changes.firePropertyChange(new java.beans.PropertyChangeEvent(this, property, null, value));
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					changes.firePropertyChange(new java.beans.PropertyChangeEvent(TDataBox.this, property, null, value));
				}
			});
		}
	}
}

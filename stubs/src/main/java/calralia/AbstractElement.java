package calralia;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

/**
 * Stand-in for the calralia UI library: the common state of every element (id, name, user and
 * business objects, parent and children, location, icon and image URLs, client properties,
 * attachments, alarm state). Changes are reported to listeners and to the data box holding it.
 */
public abstract class AbstractElement implements Element, Serializable {
	private static final long serialVersionUID = 1L;

	private static long nextID = 0;

	protected Object id;
	protected String name;
	protected String displayName;
	protected Object userObject;
	protected Object businessObject;
	protected Element parent;
	protected final List children = new ArrayList();
	protected final AlarmState alarmState = new AlarmState(this);
	protected Point location = new Point(0, 0);
	protected Dimension size;
	protected String icon;
	protected String image;
	protected String toolTipText;
	protected Object layerID;
	protected boolean visible = true;
	private boolean selected;
	private final Map clientProperties = new HashMap();
	private final Set<String> attachments = new LinkedHashSet<String>();
	private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
	transient TDataBox box;

	public AbstractElement() {
		this(null);
	}

	public AbstractElement(Object id) {
		this.id = id != null ? id : nextID();
	}

	private static synchronized Object nextID() {
		return Long.valueOf(++nextID);
	}

	public Object getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		String old = this.name;
		this.name = name;
		firePropertyChange("name", old, name);
	}

	/** Falls back to the name when no display name is set. */
	public String getDisplayName() {
		return displayName != null ? displayName : name;
	}

	public void setDisplayName(String displayName) {
		String old = this.displayName;
		this.displayName = displayName;
		firePropertyChange("displayName", old, displayName);
	}

	public Object getUserObject() {
		return userObject;
	}

	public void setUserObject(Object userObject) {
		Object old = this.userObject;
		this.userObject = userObject;
		firePropertyChange("userObject", old, userObject);
	}

	public Object getBusinessObject() {
		return businessObject;
	}

	public void setBusinessObject(Object businessObject) {
		Object old = this.businessObject;
		this.businessObject = businessObject;
		firePropertyChange("businessObject", old, businessObject);
	}

	public Element getParent() {
		return parent;
	}

	/** Moves this element from its old parent's children to the new parent's. */
	public void setParent(Element parent) {
		Element old = this.parent;
		if (old == parent) {
			return;
		}
		this.parent = parent;
		if (old != null) {
			old.removeChild(this);
		}
		if (parent != null && !parent.getChildren().contains(this)) {
			parent.addChild(this);
		}
		firePropertyChange("parent", old, parent);
		if (box != null) {
			box.fireStructureChanged();
		}
	}

	/** A copy of the children list: callers add to what it returns (SavePositionAction). */
	public List getChildren() {
		return new ArrayList(children);
	}

	public void addChild(Element child) {
		if (!children.contains(child)) {
			children.add(child);
		}
		if (child.getParent() != this) {
			child.setParent(this);
		}
	}

	public void removeChild(Element child) {
		children.remove(child);
		if (child.getParent() == this) {
			child.setParent(null);
		}
	}

	public Element getChildrenByID(Object id) {
		for (Object child : children) {
			if (((Element) child).getID().equals(id)) {
				return (Element) child;
			}
		}
		return null;
	}

	public java.util.Iterator children() {
		return new ArrayList(children).iterator();
	}

	public boolean isEmpty() {
		return children.isEmpty();
	}

	public void removeFromParent() {
		setParent(null);
	}

	/** In a data box the selection lives in the box's selection model. */
	public boolean isSelected() {
		if (box != null) {
			return box.getSelectionModel().isSelected(this);
		}
		return selected;
	}

	public void setSelected(boolean selected) {
		if (box != null) {
			if (selected) {
				box.getSelectionModel().appendSelection(this);
			} else {
				box.getSelectionModel().removeSelection(this);
			}
		} else {
			this.selected = selected;
		}
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		boolean old = this.visible;
		this.visible = visible;
		firePropertyChange("visible", old, visible);
		if (box != null && old != visible) {
			box.fireStructureChanged();
		}
	}

	public Object getLayerID() {
		return layerID;
	}

	public void setLayerID(Object layerID) {
		Object old = this.layerID;
		this.layerID = layerID;
		firePropertyChange("layerID", old, layerID);
	}

	public AlarmState getAlarmState() {
		return alarmState;
	}

	public Point getLocation() {
		return new Point(location);
	}

	public void setLocation(Point location) {
		if (location == null) {
			return;
		}
		Point old = this.location;
		this.location = new Point(location);
		firePropertyChange("location", old, this.location);
	}

	public void setLocation(int x, int y) {
		setLocation(new Point(x, y));
	}

	public void setLocation(double x, double y) {
		setLocation(new Point((int) x, (int) y));
	}

	public Dimension getSize() {
		if (size != null) {
			return new Dimension(size);
		}
		ImageIcon picture = CalraLiaUtil.getImageIcon(image != null ? image : icon);
		if (picture != null && picture.getIconWidth() > 0) {
			return new Dimension(picture.getIconWidth(), picture.getIconHeight());
		}
		return new Dimension(32, 32);
	}

	public void setSize(int width, int height) {
		Dimension old = size;
		size = new Dimension(width, height);
		firePropertyChange("size", old, size);
	}

	public int getWidth() {
		return getSize().width;
	}

	public int getHeight() {
		return getSize().height;
	}

	public Rectangle getBounds() {
		return new Rectangle(location, getSize());
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		String old = this.icon;
		this.icon = icon;
		firePropertyChange("icon", old, icon);
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		String old = this.image;
		this.image = image;
		firePropertyChange("image", old, image);
	}

	public Object getClientProperty(Object key) {
		return clientProperties.get(key);
	}

	/** Fires a property change named "CP:" plus the key; a null value removes the property. */
	public void putClientProperty(Object key, Object value) {
		Object old = value == null ? clientProperties.remove(key) : clientProperties.put(key, value);
		firePropertyChange("CP:" + key, old, value);
	}

	public void addAttachment(String name) {
		if (attachments.add(name)) {
			firePropertyChange("attachment", null, name);
		}
	}

	public void removeAttachment(String name) {
		if (attachments.remove(name)) {
			firePropertyChange("attachment", name, null);
		}
	}

	public boolean containsAttachment(String name) {
		return attachments.contains(name);
	}

	public List<String> getAttachments() {
		return new ArrayList<String>(attachments);
	}

	public void putAttachmentPosition(int position) {
		putClientProperty("attachment.position", Integer.valueOf(position));
	}

	public void putAttachmentXOffset(int offset) {
		putClientProperty("attachment.xoffset", Integer.valueOf(offset));
	}

	public String getToolTipText() {
		return toolTipText;
	}

	public void setToolTipText(String toolTipText) {
		this.toolTipText = toolTipText;
	}

	/** Class name of the network UI that draws this element; subclasses name their own. */
	public String getUIClassID() {
		return null;
	}

	public TDataBox getDataBox() {
		return box;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changes.addPropertyChangeListener(listener);
	}

	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		changes.addPropertyChangeListener(propertyName, listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changes.removePropertyChangeListener(listener);
	}

	protected void firePropertyChange(String property, Object oldValue, Object newValue) {
		changes.firePropertyChange(property, oldValue, newValue);
		if (box != null) {
			box.fireElementChanged(this);
		}
	}

	public String toString() {
		return getDisplayName() != null ? getDisplayName() : String.valueOf(id);
	}
}

package calralia;

import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * Stand-in for the calralia UI library (plain Swing): an element held in a {@link TDataBox} and
 * shown by the network, tree, list and table views. Only the members the project calls.
 */
public interface Element {

	Object getID();

	String getName();

	void setName(String name);

	String getDisplayName();

	void setDisplayName(String displayName);

	Object getUserObject();

	void setUserObject(Object userObject);

	Object getBusinessObject();

	void setBusinessObject(Object businessObject);

	Element getParent();

	void setParent(Element parent);

	List getChildren();

	void addChild(Element child);

	void removeChild(Element child);

	Element getChildrenByID(Object id);

	boolean isEmpty();

	boolean isSelected();

	void setSelected(boolean selected);

	boolean isVisible();

	void setVisible(boolean visible);

	Object getLayerID();

	void setLayerID(Object layerID);

	AlarmState getAlarmState();

	Point getLocation();

	void setLocation(Point location);

	void setLocation(int x, int y);

	int getWidth();

	int getHeight();

	Rectangle getBounds();

	String getIcon();

	void setIcon(String icon);

	String getImage();

	void setImage(String image);

	Object getClientProperty(Object key);

	void putClientProperty(Object key, Object value);

	String getToolTipText();

	String getUIClassID();

	TDataBox getDataBox();

	void addPropertyChangeListener(PropertyChangeListener listener);

	void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

	void removePropertyChangeListener(PropertyChangeListener listener);
}

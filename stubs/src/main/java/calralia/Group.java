package calralia;

import java.awt.Color;
import java.awt.Insets;

/**
 * Stand-in for the calralia UI library (plain Swing): a group of nodes; expanded it is drawn as a box around
 * its children, collapsed as one node.
 */
public class Group extends Node {
	private static final long serialVersionUID = 1L;

	private boolean expand;
	private int groupType;

	public Group() {
	}

	public Group(Object id) {
		super(id);
	}

	public boolean isExpand() {
		return expand;
	}

	public void setExpand(boolean expand) {
		boolean old = this.expand;
		this.expand = expand;
		firePropertyChange("expand", old, expand);
	}

	public int getGroupType() {
		return groupType;
	}

	public void setGroupType(int groupType) {
		this.groupType = groupType;
		firePropertyChange("groupType", null, Integer.valueOf(groupType));
	}

	public void putGroupFillColor(Color color) {
		putClientProperty("group.fill.color", color);
	}

	public void putGroupGradient(boolean gradient) {
		putClientProperty("group.gradient", Boolean.valueOf(gradient));
	}

	public void putGroupGradientColor(Color color) {
		putClientProperty("group.gradient.color", color);
	}

	public void putGroupGradientFactory(int factory) {
		putClientProperty("group.gradient.factory", Integer.valueOf(factory));
	}

	public void putGroupHandlerVisible(boolean visible) {
		putClientProperty("group.handler.visible", Boolean.valueOf(visible));
	}

	public void putGroupInsets(Insets insets) {
		putClientProperty("group.insets", insets);
	}

	public void putGroupOpaque(boolean opaque) {
		putClientProperty("group.opaque", Boolean.valueOf(opaque));
	}

	public void putGroupOutlineColor(Color color) {
		putClientProperty("group.outline.color", color);
	}
}

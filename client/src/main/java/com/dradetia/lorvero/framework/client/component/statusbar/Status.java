/*
 * One cell of the status bar, holding a value, an optional icon and a component. The component is
 * a StatusLabel built from the text and icon, or a caller-supplied component. The component gets
 * an optional fixed size and a double-click handler that runs the cell's action. setValue and
 * setIcon update the component directly, and DefaultStatusModel calls them before notifying
 * XStatusBar.
 */
package com.dradetia.lorvero.framework.client.component.statusbar;

import com.dradetia.lorvero.framework.client.component.statusbar.view.StatusLabel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * 状态栏中的一个状态：文字、图标或自定义组件，固定宽度或可伸展。
 * Double-clicking the cell runs its action, if any.
 */
public class Status {

	private Object value;

	private Icon icon;

	private boolean resizable;

	/**
	 * -1 means no fixed width; only values above 0 fix the size in init.
	 */
	private int width = -1;

	private JComponent component;

	private Action action;

	public Status(String value, boolean resizable, Icon icon) {
		this(value, resizable, icon, -1);
	}

	public Status(String value, boolean resizable, Icon icon, int width) {
		this.value = value;
		this.resizable = resizable;
		this.icon = icon;
		this.width = width;
		StatusLabel label = new StatusLabel();
		label.setText(value);
		label.setIcon(icon);
		label.setToolTipText(value);
		// The label gets the text both as its content and as its tooltip, so long values that are
		// cut off can still be read.
		init(label);
	}

	/**
	 * With a custom component, the icon field stays null and the value appears only as the
	 * tooltip.
	 */
	public Status(String value, boolean resizable, JComponent component, int width) {
		this.value = value;
		this.resizable = resizable;
		this.width = width;
		component.setToolTipText(value);
		init(component);
	}

	private void init(JComponent comp) {
		this.component = comp;
		if (width > 0) {
			// The height is always 20 pixels; for example, width 120 fixes both the preferred and
			// minimum size at 120 by 20.
			Dimension size = new Dimension(width, 20);
			comp.setPreferredSize(size);
			comp.setMinimumSize(size);
		}
		comp.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// action is read when the click happens, so setAction after construction takes
				// effect; single clicks and right-button clicks are ignored.
				if (action != null && SwingUtilities.isLeftMouseButton(e) && e.getClickCount() >= 2) {
					action.actionPerformed(new ActionEvent(component, ActionEvent.ACTION_PERFORMED, "status"));
				}
			}
		});
	}

	public JComponent getComponent() {
		return component;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * 设置显示值
	 */
	public void setValue(Object value) {
		this.value = value;
		// A null value is shown as an empty string rather than "null".
		String text = value == null ? "" : value.toString();
		// only plain text cells show the value; boards such as the alarm board draw themselves
		if (component.getClass() == StatusLabel.class) {
			((JLabel) component).setText(text);
		}
		component.setToolTipText(text);
	}

	public Icon getIcon() {
		return icon;
	}

	public void setIcon(Icon icon) {
		this.icon = icon;
		// Unlike setValue, this uses instanceof, so any JLabel component, including subclasses,
		// gets the icon.
		if (component instanceof JLabel) {
			((JLabel) component).setIcon(icon);
		}
	}

	public boolean isResizable() {
		return resizable;
	}

	public int getWidth() {
		return width;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}
}

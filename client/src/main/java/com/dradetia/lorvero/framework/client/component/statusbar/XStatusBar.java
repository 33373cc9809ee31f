/*
 * Swing panel that lays out the model's statuses in a single GridBag row, each inside a bevelled
 * cell. It listens to the model and repaints the changed cell on the event dispatch thread. It can
 * also show one tooltip-style popup above each cell through showBubble and hideBubble, keyed by
 * status index.
 */
package com.dradetia.lorvero.framework.client.component.statusbar;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

/**
 * 状态栏：按模型中的顺序显示状态，可伸展的状态占用剩余宽度；可在状态上方弹出气泡消息
 */
public class XStatusBar extends JPanel implements StatusModelListener {

	private static final long serialVersionUID = 2304171628374525713L;

	private DefaultStatusModel model;

	private Popup[] bubbles;

	public XStatusBar(DefaultStatusModel model) {
		super(new GridBagLayout());
		this.model = model;
		setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 2));
		// The model is read only here, so statuses added to it later get no cell and no bubble
		// slot, and showBubble ignores their indices.
		int count = model.getStatusCount();
		bubbles = new Popup[count];
		for (int i = 0; i < count; i++) {
			Status status = model.getStatus(i);
			JPanel cell = new JPanel(new BorderLayout());
			cell.setBorder(BorderFactory.createLoweredBevelBorder());
			cell.add(status.getComponent(), BorderLayout.CENTER);
			GridBagConstraints c = new GridBagConstraints();
			c.gridx = i;
			c.gridy = 0;
			c.fill = GridBagConstraints.BOTH;
			// Resizable cells share the leftover width equally; two resizable cells each take
			// half, while fixed cells keep their preferred size.
			c.weightx = status.isResizable() ? 1.0 : 0.0;
			c.insets = new Insets(0, 1, 0, 1);
			add(cell, c);
		}
		// The bar registers itself only after every cell is built.
		model.addStatusModelListener(this);
	}

	public DefaultStatusModel getModel() {
		return model;
	}

	public void statusChanged(final StatusChangeEvent event) {
		// The update is queued on the event dispatch thread because the model's setters may be
		// called from any thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JComponent component = event.getStatus().getComponent();
				component.revalidate();
				component.repaint();
			}
		});
	}

	/**
	 * 在index处的状态上方显示气泡消息
	 */
	public void showBubble(int index, String message) {
		// isShowing is required because getLocationOnScreen throws IllegalComponentStateException
		// for a component that is not on screen.
		if (index < 0 || index >= bubbles.length || !isShowing()) {
			return;
		}
		// Any bubble already at this index is hidden first, so repeated calls never leave an old
		// popup behind.
		hideBubble(index);
		Component component = model.getStatus(index).getComponent();
		JToolTip tip = component instanceof JComponent ? ((JComponent) component).createToolTip() : new JToolTip();
		tip.setTipText(message);
		Point location = component.getLocationOnScreen();
		// The popup is placed 2 pixels above the cell; for a cell at screen y 1000 and a tip 18
		// pixels high, it starts at y 980.
		int y = location.y - tip.getPreferredSize().height - 2;
		bubbles[index] = PopupFactory.getSharedInstance().getPopup(component, tip, location.x, y);
		bubbles[index].show();
	}

	/**
	 * 隐藏index处的气泡消息
	 */
	public void hideBubble(int index) {
		if (index < 0 || index >= bubbles.length || bubbles[index] == null) {
			return;
		}
		bubbles[index].hide();
		bubbles[index] = null;
	}
}

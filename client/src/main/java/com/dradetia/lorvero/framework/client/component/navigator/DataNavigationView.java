/*
 * Base view for data navigation windows. It hooks into the superclass's content and tree-header
 * creation to optionally swap the tree renderer and add a device-information panel above the tree.
 * resetNavigation refreshes that panel. The window offers only a cancel button and collects no
 * data, so the data, help and focus hooks all return null.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.DyTTreeCellRender;
import com.dradetia.lorvero.framework.client.util.ClientUtils;

import java.awt.Component;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 数据导航窗口的View。
 * isUsexdTree selects the tree renderer that draws category and selectable nodes (DyTTreeNode);
 * isShowDevInfo shows the device information label of ClientUtils above the tree.
 * 
 * @param <T>
 */
public abstract class DataNavigationView<T> extends AbstractNavigationView<T> {

	private static final long serialVersionUID = -6236934758734451358L;

	private JPanel devInfoPane;

	/**
	 * 导航树是否使用选择样式的节点
	 */
	public boolean isUsexdTree() {
		return false;
	}

	/**
	 * 是否在导航树上方显示设备信息
	 */
	public boolean isShowDevInfo() {
		return false;
	}

	@Override
	protected JComponent createContentPane() {
		JComponent pane = super.createContentPane();
		// The renderer is set after super.createContentPane returns, so it replaces whatever
		// renderer the superclass installed.
		if (isUsexdTree()) {
			getNavigationTree().setCellRenderer(new DyTTreeCellRender());
		}
		return pane;
	}

	@Override
	protected Component createTreeHeader() {
		// Returning null means no header is shown, and devInfoPane stays null, so later resets
		// skip showDevInfo.
		if (!isShowDevInfo()) {
			return null;
		}
		devInfoPane = new JPanel(new java.awt.BorderLayout());
		showDevInfo();
		return devInfoPane;
	}

	/**
	 * The label is replaced in ClientUtils whenever another device is opened.
	 */
	private void showDevInfo() {
		// Guards the case where isShowDevInfo is false and createTreeHeader never built the panel.
		if (devInfoPane == null) {
			return;
		}
		// The old label is removed first because ClientUtils may now return a different label;
		// revalidate then relays out the panel with the new one.
		devInfoPane.removeAll();
		JLabel label = ClientUtils.getDeviceJLabel();
		devInfoPane.add(label, java.awt.BorderLayout.CENTER);
		devInfoPane.revalidate();
	}

	@Override
	public void resetNavigation() {
		super.resetNavigation();
		// This runs after super.resetNavigation, so the header always shows the device label
		// current at the time of the reset.
		showDevInfo();
	}

	@Override
	public JButton[] getButtons() {
		return new JButton[] { cancelButton };
	}

	@Override
	public List<T> collectData() {
		return null;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public JButton getDefaultButton() {
		return null;
	}
}

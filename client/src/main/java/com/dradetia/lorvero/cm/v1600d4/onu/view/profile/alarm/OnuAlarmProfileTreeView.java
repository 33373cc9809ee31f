/*
 * Builds the tree panel with the inherited createTreePanel during initGui and exposes it through
 * getTreePanel, which returns null until initGui has run. Button listener wiring is left entirely
 * to the base class.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm;

import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabView;

import java.awt.Component;

import javax.swing.JButton;

/**
 * ONU告警模版相关功能Tree部分
 */
public class OnuAlarmProfileTreeView extends AbstractTreeInTabView {
	private static final long serialVersionUID = 691326530606841762L;
	private Component treePanel;

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		treePanel = createTreePanel();
	}

	public Component getTreePanel() {
		return treePanel;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	protected void addButtonListener(Object controller) {
		super.addButtonListener(controller);
	}
}

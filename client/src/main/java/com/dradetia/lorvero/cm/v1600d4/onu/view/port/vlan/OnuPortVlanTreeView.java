/*
 * Tab view that builds its tree panel with the inherited createTreePanel during initGui and caches
 * it for getTreePanel, which returns null until initGui has run.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.vlan;

import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabView;

import java.awt.Component;

import javax.swing.JButton;

/**
 * ONU 端口VLAN Tree 显示视图
 * @Extends { AbstractTreeInTabView }
 */
public class OnuPortVlanTreeView extends AbstractTreeInTabView {

	private static final long serialVersionUID = 2473719635375153031L;

	private Component treePanel;

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void initGui() throws Exception {
		treePanel = createTreePanel();
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	public Component getTreePanel() {
		return treePanel;
	}

	@Override
	protected void addButtonListener(Object controller) {

		super.addButtonListener(controller);
	}
}

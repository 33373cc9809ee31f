/*
 * Builds a tree panel through the inherited createTreePanel in initGui and only keeps it. A caller
 * must fetch it with getTreePanel after initGui has run to place it. No sensitive buttons or tab
 * title are supplied.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv;

import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabView;

import java.awt.Component;

import javax.swing.JButton;

public class OnuSrvProfileTreeView extends AbstractTreeInTabView {

	private static final long serialVersionUID = -4426483191988849558L;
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

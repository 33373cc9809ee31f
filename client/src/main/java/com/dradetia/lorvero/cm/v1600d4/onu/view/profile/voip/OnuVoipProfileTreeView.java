/*
 * Supplies a tree panel for a tab: initGui builds it with the inherited createTreePanel and keeps
 * it for getTreePanel, with no sensitive buttons and no tab title.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip;

import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabView;

import java.awt.Component;

import javax.swing.JButton;

public class OnuVoipProfileTreeView extends AbstractTreeInTabView {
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
		// Adds nothing beyond the inherited listeners.
		super.addButtonListener(controller);
	}

}

/*
 * A tree view whose initGui builds the tree panel with createTreePanel and keeps it, so
 * getTreePanel returns null until initGui has run. The tab title and the sensitive buttons are
 * null, and addButtonListener hands its argument to the base class.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.classify;

import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabView;

import java.awt.Component;

import javax.swing.JButton;

public class OnuPortClassifyTreeView extends AbstractTreeInTabView {

	private static final long serialVersionUID = -978094365954472030L;

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	private Component treePanel;
	
	@Override
	public void initGui() throws Exception {
		this.treePanel = createTreePanel();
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

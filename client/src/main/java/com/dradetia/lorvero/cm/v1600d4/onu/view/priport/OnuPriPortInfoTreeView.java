/*
 * Wraps an inherited tree in a panel that initGui builds through createTreePanel; getTreePanel
 * returns null until initGui has run, and addButtonListener only delegates to the parent class.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.priport;

import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabView;

import java.awt.Component;

import javax.swing.JButton;

public class OnuPriPortInfoTreeView extends AbstractTreeInTabView {
	private static final long serialVersionUID = 4130430924493756522L;
	private Component treePanel;

	protected JButton[] getSensitiveButtons() {
		return null;
	}

	public void initGui() throws Exception {
		this.treePanel = createTreePanel();
	}

	protected String getTabTitle() {
		return null;
	}

	public Component getTreePanel() {
		return this.treePanel;
	}

	public void addButtonListener(Object controller) {
		super.addButtonListener(controller);
	}
}

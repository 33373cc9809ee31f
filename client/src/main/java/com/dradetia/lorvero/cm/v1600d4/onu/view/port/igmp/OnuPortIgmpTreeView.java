/*
 * Tree view whose initGui builds the tree panel through the base class and keeps it for
 * OnuPortIgmpPrimaryView to place; getTreePanel returns null until initGui has run.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.igmp;

import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabView;

import java.awt.Component;

import javax.swing.JButton;

public class OnuPortIgmpTreeView extends AbstractTreeInTabView {

	private static final long serialVersionUID = 5191049654796182793L;
	
	private Component treePanel;

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	public void initGui() throws Exception {
		treePanel = super.createTreePanel();
	}

	@Override
	protected String getTabTitle() {
		return null;
	}
	
	public Component getTreePanel() {
		return treePanel;
	}

	/**
	 * This override lets OnuPortIgmpPrimaryView call the protected method, since the two classes
	 * share a package.
	 */
	@Override
	protected void addButtonListener(Object controller) {
		super.addButtonListener(controller);
	}	
}

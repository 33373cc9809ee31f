/*
 * Tab view whose only content is a tree panel built in initGui and handed out by getTreePanel,
 * which returns null until initGui has run.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port;

import com.dradetia.lorvero.framework.client.component.navigator.AbstractTreeInTabView;

import java.awt.Component;

import javax.swing.JButton;

public class OnuPortTreeView extends AbstractTreeInTabView{

	private static final long serialVersionUID = 498674718507050447L;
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
	/**
	 * Overriding here lets classes in this package call the otherwise protected superclass method.
	 */
	@Override
	protected void addButtonListener(Object controller) {
		super.addButtonListener(controller);
	}

}

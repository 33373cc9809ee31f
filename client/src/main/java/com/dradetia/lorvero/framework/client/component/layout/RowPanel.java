/*
 * A left-aligned flow panel with 5-pixel gaps between components and none between wrapped rows; it
 * is built only through getNewInstance because the constructor is private.
 */
package com.dradetia.lorvero.framework.client.component.layout;

import java.awt.FlowLayout;

import javax.swing.JPanel;

/**
 * 一行排列组件的面板(左对齐)
 */
public class RowPanel extends JPanel {

	private static final long serialVersionUID = -3041590383342722178L;

	private RowPanel() {
		super(new FlowLayout(FlowLayout.LEFT, 5, 0));
	}

	public static RowPanel getNewInstance() {
		return new RowPanel();
	}
}

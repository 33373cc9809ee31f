/*
 * Label used for plain-text status cells; being non-opaque lets the surrounding cell panel's
 * background show through.
 */
package com.dradetia.lorvero.framework.client.component.statusbar.view;

import javax.swing.JLabel;

/**
 * 状态栏中显示文字和图标的单元格
 */
public class StatusLabel extends JLabel {

	private static final long serialVersionUID = -2961356843087245015L;

	public StatusLabel() {
		setOpaque(false);
	}
}

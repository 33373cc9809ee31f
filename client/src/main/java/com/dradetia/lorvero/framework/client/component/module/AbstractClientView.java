/*
 * Base Swing panel for views: it finds the window that contains it and disposes that window, doing
 * nothing while the panel is not yet inside one.
 */
package com.dradetia.lorvero.framework.client.component.module;

import java.awt.Window;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * 客户端View的基类
 * 
 * 
 * @param <T>
 */
public abstract class AbstractClientView<T> extends JPanel implements ClientView<T> {

	private static final long serialVersionUID = 9080063142916975770L;

	/**
	 * 得到当前View使用的窗口
	 */
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/***
	 * 窗口销毁
	 */
	public void dispose() {
		Window window = this.getWindow();
		if (window != null)
			window.dispose();
	}


	public void refreshUi(Object... params) {
	}

	public void setViewParams(Object... viewParams) {
	}

}

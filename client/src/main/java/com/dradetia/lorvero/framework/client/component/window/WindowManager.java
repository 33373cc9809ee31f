package com.dradetia.lorvero.framework.client.component.window;

import com.dradetia.lorvero.framework.client.component.module.ClientController;

import java.awt.Window;

/**
 * 窗口管理：把Controller的View放到框架或对话框中打开
 */
public interface WindowManager {

	/**
	 * 以框架方式打开View
	 */
	public Window openAsFrame(ClientController<?, ?, ?> controller);

	/**
	 * 以框架方式打开View，窗口名为name(getCurrentOpenWindow按名称查找)；没有标题的View以name为标题
	 */
	public Window openAsFrame(ClientController<?, ?, ?> controller, String name);

	/**
	 * 以对话框方式打开View: modal, shown once the caller's event has been handled, so the caller
	 * can fill the model first
	 */
	public Window openAsDialog(ClientController<?, ?, ?> controller);

	/**
	 * The open window with this name or title, or null
	 */
	public Window getCurrentOpenWindow(String name);

	/**
	 * The controller of the active window, or of the window opened last when the active window is
	 * not one of ours
	 */
	public ClientController<?, ?, ?> getController();
}

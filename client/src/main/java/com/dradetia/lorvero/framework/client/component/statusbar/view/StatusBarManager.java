package com.dradetia.lorvero.framework.client.component.statusbar.view;

/**
 * 查询具体使用哪种状态栏视图
 * 
 *
 */
public interface StatusBarManager {

	/**
	 * 获得状态栏视图
	 * @return
	 */
	public StatusBarView getStatusBarView();
}

package com.dradetia.lorvero.framework.client.component.statusbar;

import javax.swing.JComponent;

/**
 * 表示状态栏中的一个可操作格子
 * 
 * 
 */
public interface StatusBarCell {

	/**
	 * 获得该单元格对应的界面组件
	 * @return
	 */
	public JComponent getComponent();
	
	/**
	 * 返回当前状态
	 * @return
	 */
	public Status getStatus();
	
	/**
	 * 设置状态
	 * @param state
	 */
	public void setStatus(Status state);
	
	/**
	 * 显示气泡或弹出气泡
	 * @param bubbleMsg
	 */
	public void showBubble(Object bubbleMsg);
	
	/**
	 * 隐藏气泡
	 */
	public void hideBubble();
	
	/**
	 * 刷新 values
	 */
	public void refresh();
}

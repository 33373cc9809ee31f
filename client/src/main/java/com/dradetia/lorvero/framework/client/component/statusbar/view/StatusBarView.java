package com.dradetia.lorvero.framework.client.component.statusbar.view;

import com.dradetia.lorvero.framework.client.component.statusbar.Status;
import com.dradetia.lorvero.framework.client.component.statusbar.XStatusBar;

import javax.swing.Icon;

/**
 * 状态栏的视图
 * <br>
 * 
 */
public interface StatusBarView {

	/**
	 * 返回状态栏
	 * @return
	 */
	public XStatusBar getStatusBar();
	
	/**
	 * 刷新显示值
	 */
	public void refreshStatus();
	
	/**
	 * 某个key在什么地方
	 * @param statusKey
	 * @return
	 */
	public int getStatusIndex(String statusKey);
	
	/**
	 * 根据key，返回具体的状态
	 * @param statusKey
	 * @return
	 */
	public Status getStatus(String statusKey);
	
	/**
	 * 更新状态的数据
	 * @param key
	 * @param value
	 */
	public void updateStatusValue(String key,Object value);
	
	/**
	 * 更新icon
	 * @param key
	 * @param icon
	 */
	public void updateStatusIcon(String key, Icon icon);
	
	/**
	 * 弹出气泡
	 * @param index 弹出位置
	 * @param bubbleMsg 弹出信息
	 * @param delaySeconds 几秒后消失
	 */
	public void popupBubble(int index, Object bubbleMsg, int delaySeconds);
	
	/**
	 * 隐藏index上的气泡
	 * @param index
	 */
	public void hideBubble(int index);
}

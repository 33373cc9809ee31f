package com.dradetia.lorvero.framework.client.component.statusbar;

import java.util.EventListener;

/**
 * 监听器
 *
 */
public interface StatusModelListener extends EventListener {
	
	/**
	 * 监听一个{@link Status}对象变化
	 * @param event
	 */
	public void statusChanged(StatusChangeEvent event);
}

package com.dradetia.lorvero.framework.log;

/**
 * <p>
 * 日志功能注入
 * </p>
 * <p>
 * <li>需要使用日志功能的组件，需要实现此接口</li>
 * </p>
 * 
 */
public interface LogAware {
	/**
	 * 获得日志描述器
	 * 
	 * @param logFactory
	 *            日志描述器
	 */
	public abstract void setDradetiaLogFactory(DradetiaLogFactory logFactory);
}

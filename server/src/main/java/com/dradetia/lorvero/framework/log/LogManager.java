package com.dradetia.lorvero.framework.log;

/**
 * <p>
 * 日志管理器
 * </p>
 * <p>
 * <li>用于管理BIZ的log日志</li>
 * </p>
 * 
 */
public class LogManager {
	/**
	 * Static holder shared by all callers. It stays null until reset is called.
	 */
	private static DradetiaLogFactory dradetiaLogFactory;

	/**
	 * 设置日志描述器工厂
	 * 
	 * @param logFactory
	 *            日志描述器工厂
	 */
	public static void reset(DradetiaLogFactory logFactory) {
		// Replaces the factory for every later caller of getDradetiaLogFactory.
		dradetiaLogFactory = logFactory;
	}

	/**
	 * 获得日志描述器工厂
	 * 
	 * @return 日志描述器工厂
	 */
	public static DradetiaLogFactory getDradetiaLogFactory() {
		return dradetiaLogFactory;
	}
}

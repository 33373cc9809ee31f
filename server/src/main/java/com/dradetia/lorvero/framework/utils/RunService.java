/*
 * Service contract with init, start and stop, each returning a success flag.
 */
package com.dradetia.lorvero.framework.utils;

/**
 * 服务运行接口
 */

public interface RunService {

	public boolean startService();

	public boolean stopService();

	public boolean initService();
}

package com.dradetia.lorvero.framework.sys;

/**
 * Implementations run one business task from the raw string arguments given here.
 */
public interface ProcessExecute {
	/**
	 * 业务执行
	 * @param args
	 */
	public abstract void execute(String[] args);
}

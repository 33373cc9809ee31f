package com.dradetia.lorvero.sbi.trap;

/**
 * 
 * 功能描述：网管参数中配置は各种写法下对trap进行过滤
 *
 */
public interface TrapFilter {

	/**
	 * EMS receives a trap, need discard or not.
	 * @param value, the value of IP address
	 * @return true, should discard it
	 */
	boolean needDiscard(String value);
}

/*
 * String keys for each kind of sync scope: the ONU list and the EPON card, slot, port and
 * current-alarm lists, all sharing the eqm.sync prefix.
 */
package com.dradetia.lorvero.sync.vo;

public class SyncScopeConstants {

	/**
	 * 同步对象常量 同步ONU列表
	 */
	public static final String ONU_LIST = "eqm.sync.onulist";

	/**
	 * 同步EPON板卡列表
	 */
	public static final String NE_CARD = "eqm.sync.necard";
	/**
	 * 同步EPON槽位列表
	 */
	public static final String NE_SLOT = "eqm.sync.neslot";
	/**
	 * 同步EPON端口列表
	 */
	public static final String NE_PORT = "eqm.sync.neport";

	/**
	 * 同步EPON告警列表
	 */
	public static final String NE_CURRENTALARM = "eqm.sync.currentalarm";

}

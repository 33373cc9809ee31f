package com.dradetia.lorvero.framework.bo.eqm.enums;

/**
 * No numeric value is attached, so ordinal() and name() are the only identifiers. Inserting or
 * reordering constants shifts every later ordinal.
 */
public enum NeSyncState {
	/**
	 * 未知
	 */
	Unknown(),
	/**
	 * 可连接
	 */
	Connectable(),
	/**
	 * 可管理
	 */
	EquipmentFound(),
	/**
	 * 业务发现
	 */
	ServiceFound(),
	/**
	 * 同步告警
	 */
    CurrentAlarm();
}

/*
 * Stored by ordinal in the rule table, so the order of the constants matters.
 */
package com.dradetia.lorvero.framework.bo.db.datadump.enums;

public enum DataDumpAction {
	//删除数据
	DEL,
	//存储数据
	STORAGE
}

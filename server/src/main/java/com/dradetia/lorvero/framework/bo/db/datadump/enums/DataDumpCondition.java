/*
 * Selects how a rule item's value is read; stored by ordinal, so order matters.
 */
package com.dradetia.lorvero.framework.bo.db.datadump.enums;

public enum DataDumpCondition {
	//按最大记录数量备份
	MAXRECORD_NUM,
	//按最大天数备份
	MAXDAY_NUM
}

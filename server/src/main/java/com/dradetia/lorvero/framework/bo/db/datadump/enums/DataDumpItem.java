/*
 * Each dumpable data kind carries a fully qualified class name as plain text. getDataSource
 * returns only that string, and the compiler does not check it against real classes.
 */
package com.dradetia.lorvero.framework.bo.db.datadump.enums;

/**
 * 
 * @desp 此类中每一个枚举值都对应一个数据源类
 * 
 */
public enum DataDumpItem {
	HISTORYALARM("com.dradetia.lorvero.fm.datadump.HistoryAlarmDataSource"), 
	HISTORYPMDATA("com.dradetia.lorvero.pm.data.datadump.PmDataSource"),
	OPERATIONLOG("com.dradetia.lorvero.sm.log.datadump.OperationLogDataSource");
	
	private String dataSourceClass ;
	
	private DataDumpItem(String dataSourceClass){
		this.dataSourceClass = dataSourceClass ;
	}
	
	public String getDataSource(){
		return dataSourceClass ;
	}
}

/*
 * Value formats an attribute can take, from plain numbers and strings to timestamps and byte
 * arrays.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

public enum DataType {
    INTEGER,
	STRING, 
	MACADDRESS,
	IPADDRESS, 
	TIMETICKS_STRING_TIMEZONE, // 精确到秒的时间 
	TIMETICKS_STRING,
	TIMETICKS_LONG,// 该属性是转换后的long整形变量，它表示的是从1970 gmt开始至今的毫秒数。
	DATEANDTIME, // MMDDHHMM
	COUNTER64,
	BOOLEAN, 	
	BYTE,
	BYTEARRAY
}

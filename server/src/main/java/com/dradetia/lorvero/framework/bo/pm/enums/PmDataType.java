package com.dradetia.lorvero.framework.bo.pm.enums;

/**
 * The kinds of performance value, as named in the member comments.
 */
public enum PmDataType {
	simulative, // 模拟量
	accumulative, // 累计型
	numeral, // 数字型
	
	;
}

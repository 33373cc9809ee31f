/*
 * Enum of the five kinds of source data an annotated facade method can declare.
 */
package com.dradetia.lorvero.framework.annotation;

/**
 * 原始数据来源的类型
 */
public enum SourceType {
	NEID, EQMID, NAME, NE, EQM
}

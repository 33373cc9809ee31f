/*
 * Five source kinds selectable through FacadeMethod.sourceType, which defaults to NAME.
 */
package com.dradetia.lorvero.framework.annotation;

public enum SourceType {

	NEID,

	EQMID,

	NAME,

	NE,

	EQM

}

/*
 * Data shapes: none, one, many or map; FacadeMethod uses it for input and return.
 */
package com.dradetia.lorvero.framework.annotation;

public enum DataCatalog {

	VOID,

	SINGLE,

	MULTIPLE,
	
	MAP
	
}

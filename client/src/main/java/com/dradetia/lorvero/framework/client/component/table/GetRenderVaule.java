/*
 * Contract for turning a cell value into the string to show.
 */
package com.dradetia.lorvero.framework.client.component.table;

public interface GetRenderVaule {
	public  String getRenderVaule(Object value) ;
}

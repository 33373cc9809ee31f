/*
 * Query model base with an empty init, so subclasses that need no setup can use it directly.
 */
package com.dradetia.lorvero.framework.client.component.query;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * 基类Model
 * <br>
 * 
 * @param <T> 继承Bo
 * 
 */
public class BaseQueryModel<T extends Bo> extends AbstractClientModel<T> {

	@Override
	public void init(Object... objects) {
		
	}


	

}

/*
 * Base controller for query modules that wires a query view to a query model and, on refresh,
 * returns the view to its expanded state.
 */
package com.dradetia.lorvero.framework.client.component.query;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * 查询模块的基类
 * <br>
 * 
 * @param <T> 继承Bo
 * @param <V> 继承BaseQueryView
 * @param <M> 继承BaseQueryModel
 * 
 */
public class BaseQueryController<T extends Bo,V extends BaseQueryView<T>,M extends BaseQueryModel<T>> 
									extends AbstractClientController<T,V,M> {

	public BaseQueryController(Class<V> v, Class<M> m) {
		super(v, m);
	}

	/**
	 * 刷新视图
	 */
	@Override
	public void refresh(Object... objects) {
		// The arguments are not passed on to super.refresh(); after the base refresh, restoreUi()
		// reopens the divider so the condition panel shows again.
		super.refresh();
		
		((BaseQueryView<T>)clientView).restoreUi();
	}
	
}

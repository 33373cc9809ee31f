/*
 * Model whose init turns its arguments into the model list, one element per argument; a call with
 * no arguments is ignored.
 */
package com.dradetia.lorvero.framework.client.component.module;

/**
 * 默认的客户端Model：init把传入的对象作为Model数据，通知View显示
 * 
 * @param <T>
 */
public class DefaultClientModel<T> extends AbstractClientModel<T> {

	@SuppressWarnings("unchecked")
	public void init(Object... params) {
		// A null or empty call returns early and leaves any earlier model data in place.
		if (params == null || params.length == 0) {
			return;
		}
		java.util.List<T> list = new java.util.ArrayList<T>();
		// each parameter is one element, a list too: the views take a list passed as data.get(0)
		for (Object param : params) {
			list.add((T) param);
		}
		setModel(list);
	}
}

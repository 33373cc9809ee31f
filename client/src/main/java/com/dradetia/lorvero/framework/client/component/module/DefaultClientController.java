/*
 * A ready-to-use controller that limits the view to an AbstractValidateView and the model to an
 * AbstractClientModel over the same element type.
 */
package com.dradetia.lorvero.framework.client.component.module;

import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;

/**
 * 客户端Controller的默认实现
 * 
 * 
 * @param <T>
 * @param <V>
 * @param <M>
 */
public class DefaultClientController<T, V extends AbstractValidateView<T>, M extends AbstractClientModel<T>> extends AbstractClientController<T, V, M> {
	
	/**
	 * Passes both classes straight to the parent constructor.
	 */
	public DefaultClientController(Class<V> viewClazz, Class<M> modelClazz) {
		super(viewClazz, modelClazz);
	}
}

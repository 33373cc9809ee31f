/*
 * Tree navigation controller that runs the base initData, then resets the tree view's navigation
 * and refreshes the model's navigation. It returns the base result, and string lookups go to
 * ClientContext.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

import org.slf4j.Logger;

public class AbstractTreeController<T, V extends AbstractTreeView<T>, M extends AbstractNavigationModel<T>> extends AbstractClientController<T, V, M> {
	protected Logger logger = ClientContext.getLogger("framework");
	
	public AbstractTreeController(Class<V> viewClazz, Class<M> modelClazz) {
		super(viewClazz, modelClazz);
	}
	
	@Override
	public boolean initData(Object... objects) {
		boolean result = super.initData(objects);
		clientView.resetNavigation();
		clientModel.refreshNavigation();
		return result;
	}

	/**
	 * Passes key and objects unchanged to ClientContext.getString.
	 */
	protected String getString(String key, Object... objects) {
		return ClientContext.getString(key, objects);
	}
}

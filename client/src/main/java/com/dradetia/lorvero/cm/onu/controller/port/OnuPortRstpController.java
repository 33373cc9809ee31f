/*
 * Tab controller for the ONU port RSTP tab; the constructor only forwards its view and model
 * classes to AbstractTabController.
 */
package com.dradetia.lorvero.cm.onu.controller.port;

import com.dradetia.lorvero.cm.onu.model.port.OnuPortRstpModel;
import com.dradetia.lorvero.cm.onu.view.port.OnuPortRstpView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class OnuPortRstpController<T extends Bo, V extends OnuPortRstpView, M extends OnuPortRstpModel>
		extends AbstractTabController<Bo, V, M> {

	public OnuPortRstpController(Class<V> viewClass, Class<M> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass);
	}

	/**
	 * Leaves the filter list untouched, so this tab has no navigator filters; add entries here if
	 * one is needed.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filterList) {

	}

}

/*
 * Tab controller for the PON port configuration list, with Object as its data type and fixed list
 * view and list model classes.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.model.PonPortConfigListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.PonPortConfigListView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class PonPortConfigController extends AbstractTabController<Object, PonPortConfigListView, PonPortConfigListModel> {

	public PonPortConfigController(
			Class<PonPortConfigListView> clazz1,
			Class<PonPortConfigListModel> clazz2) throws DradetiaException {
		super(clazz1, clazz2);
	}

	/**
	 * Appends nothing, so this tab adds no filters of its own to the list it is given.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filterList) {

	}

}

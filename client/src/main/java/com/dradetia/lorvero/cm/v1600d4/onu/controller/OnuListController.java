/*
 * Pairs OnuListView with OnuListModel under the tab controller base for Object data. It adds
 * nothing beyond an empty filter hook.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.model.OnuListModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.OnuListView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

/**
 * Tab controller for the ONU list; construction may throw DradetiaException from the base class.
 */
public class OnuListController extends AbstractTabController<Object, OnuListView, OnuListModel>{
	
	public OnuListController(Class<OnuListView> v,
			Class<OnuListModel> m) throws DradetiaException {
		super(v, m);
	}

	/**
	 * Registers no filters and leaves the passed list unchanged.
	 */
	protected void initFilters(List<AbstractFilter> filterList) {
	}

}

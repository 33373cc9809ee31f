/*
 * Tab controller for the ONU LAN port information tab: the constructor only forwards the view and
 * model classes to AbstractTabController, and the tab registers no navigator filters.
 */
package com.dradetia.lorvero.cm.onu.controller.port;

import com.dradetia.lorvero.cm.onu.model.port.OnuLanPortInfoModel;
import com.dradetia.lorvero.cm.onu.view.port.OnuLanPortInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class OnuLanPortInfoController<T extends Bo, V extends OnuLanPortInfoView, M extends OnuLanPortInfoModel> extends AbstractTabController<Bo, V, M> {

	public OnuLanPortInfoController(Class<V> viewClass, Class<M> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass);
	}

	/**
	 * Adds nothing to the list, so no filters apply to this tab.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filterList) {
	}

	
}

/*
 * Tab controller for port traffic statistics, with Object as its data type and fixed view and
 * model classes from the port packages.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PortTrafficStatisticsModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PortTrafficStatisticsView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class PortTrafficStatisticsController
		extends
		AbstractTabController<Object, PortTrafficStatisticsView, PortTrafficStatisticsModel> {

	public PortTrafficStatisticsController(
			Class<PortTrafficStatisticsView> clientViewCls,
			Class<PortTrafficStatisticsModel> clientModelCls)
			throws DradetiaException {
		super(clientViewCls, clientModelCls);
	}

	/**
	 * Appends nothing, so this tab adds no filters of its own to the list it is given.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> appendFilters) {

	}
}

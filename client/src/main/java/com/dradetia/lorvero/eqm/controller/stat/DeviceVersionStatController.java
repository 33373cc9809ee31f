/*
 * Tab controller that pairs DeviceVersionStatView with VersionStatModel over Bo. Its constructor
 * forwards both classes to AbstractTabController, and it adds no filters.
 */
package com.dradetia.lorvero.eqm.controller.stat;

import com.dradetia.lorvero.eqm.model.stat.VersionStatModel;
import com.dradetia.lorvero.eqm.view.stat.DeviceVersionStatView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class DeviceVersionStatController extends AbstractTabController<Bo, DeviceVersionStatView, VersionStatModel> {

	public DeviceVersionStatController(Class<DeviceVersionStatView> viewClass, Class<VersionStatModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass);
	}

	/**
	 * filterList is left unchanged, so no filters are contributed for this tab.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filterList) {

	}


}

/*
 * Tab controller that pairs DeviceTypeStatView with DeviceTypeStatModel. It is typed on
 * DeviceQueryCondition rather than the plain Bo used by the other statistics controllers here. The
 * constructor passes both classes to AbstractTabController.
 */
package com.dradetia.lorvero.eqm.controller.stat;

import com.dradetia.lorvero.eqm.model.stat.DeviceTypeStatModel;
import com.dradetia.lorvero.eqm.view.stat.DeviceTypeStatView;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class DeviceTypeStatController
		extends AbstractTabController<DeviceQueryCondition, DeviceTypeStatView, DeviceTypeStatModel> {

	public DeviceTypeStatController(Class<DeviceTypeStatView> viewClass, Class<DeviceTypeStatModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass);
	}

	/**
	 * Leaves filterList untouched, so this tab contributes no filters.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filterList) {

	}

}

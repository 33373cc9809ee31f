/*
 * Tab controller that pairs DeviceOltOnuStatView with DeviceOltOnuStatModel over the generic Bo
 * type. Its constructor passes both classes up to AbstractTabController, and it registers no
 * filters.
 */
package com.dradetia.lorvero.eqm.controller.stat;

import com.dradetia.lorvero.eqm.model.stat.DeviceOltOnuStatModel;
import com.dradetia.lorvero.eqm.view.stat.DeviceOltOnuStatView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class DeviceOltOnuStatController extends AbstractTabController<Bo, DeviceOltOnuStatView, DeviceOltOnuStatModel> {

	public DeviceOltOnuStatController(Class<DeviceOltOnuStatView> viewClass, Class<DeviceOltOnuStatModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}

	/**
	 * Adds nothing to filterList, so this tab offers no filters.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filterList) {

	}

}

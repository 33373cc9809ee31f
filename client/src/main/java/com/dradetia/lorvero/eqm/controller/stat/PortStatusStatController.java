/*
 * Tab controller that pairs PortStatusStatView with PortStatusStatModel over the generic Bo type.
 * Its constructor passes both classes up to AbstractTabController, and it registers no filters.
 */
package com.dradetia.lorvero.eqm.controller.stat;

import com.dradetia.lorvero.eqm.model.stat.PortStatusStatModel;
import com.dradetia.lorvero.eqm.view.stat.PortStatusStatView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class PortStatusStatController extends AbstractTabController<Bo, PortStatusStatView, PortStatusStatModel> {

	public PortStatusStatController(Class<PortStatusStatView> viewClass, Class<PortStatusStatModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass);
	}

	/**
	 * Leaves filterList unchanged, so this tab adds no filters.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filterList) {

	}


}

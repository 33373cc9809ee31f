/*
 * Tab controller that pairs CardTypeStatView with CardTypeStatModel over the generic Bo type. Its
 * constructor passes both classes up to AbstractTabController, and it registers no filters.
 */
package com.dradetia.lorvero.eqm.controller.stat;

import com.dradetia.lorvero.eqm.model.stat.CardTypeStatModel;
import com.dradetia.lorvero.eqm.view.stat.CardTypeStatView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class CardTypeStatController extends AbstractTabController<Bo, CardTypeStatView, CardTypeStatModel> {

	public CardTypeStatController(Class<CardTypeStatView> viewClass, Class<CardTypeStatModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass);
	}

	/**
	 * Leaves filterList unchanged, so this tab adds no filters of its own.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filterList) {

	}


}

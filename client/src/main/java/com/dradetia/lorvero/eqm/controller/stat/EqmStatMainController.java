/*
 * Navigation controller for the statistics screen, typed on Bo. It supplies no tab list of its own
 * and instead looks up tab controllers registered in its client model's tab map by node key.
 */
package com.dradetia.lorvero.eqm.controller.stat;

import com.dradetia.lorvero.eqm.model.stat.EqmStatMainModel;
import com.dradetia.lorvero.eqm.view.stat.EqmStatMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class EqmStatMainController extends DataNavigationController<Bo, EqmStatMainView, EqmStatMainModel> {

	public EqmStatMainController(Class<EqmStatMainView> viewClass, Class<EqmStatMainModel> modelClass) {
		super(viewClass, modelClass);
	}

	/**
	 * Supplies no tab list and returns null.
	 */
	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}

	/**
	 * Returns the first controller listed under nodeKey in the model's tab map. It returns null
	 * when the key has no entry or its list is empty; for example, a key mapped to [a, b] yields
	 * a.
	 */
	public AbstractTabController<?, ?, ?> getCurrentNodeController(String nodeKey) {
		List<AbstractTabController<?, ?, ?>> list = getClientModel().getTabMap().get(nodeKey);
		if (CollectionUtils.isEmpty(list)) {
			return null;
		}
		return list.get(0);
	}

}

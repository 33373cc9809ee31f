/*
 * Tab controller for card basic information that binds a CardBasicInfoView subtype to a
 * CardBasicInfoModel subtype through the framework tab controller.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.model.CardBasicInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.CardBasicInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class CardBasicInfoController<T extends Bo, V extends CardBasicInfoView, M extends CardBasicInfoModel>
		extends AbstractTabController<Bo, V, M> {

	public CardBasicInfoController(Class<V> clientViewCls,
			Class<M> clientModelCls) throws DradetiaException {
		super(clientViewCls, clientModelCls);
	}

	/**
	 * Appends nothing, so this tab adds no filters of its own to the list it is given.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> appendFilters) {

	}

}

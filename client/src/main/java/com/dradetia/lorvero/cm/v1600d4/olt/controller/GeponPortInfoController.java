/*
 * Tab controller for GEPON port information that pairs a PonPortInfoView subtype with a
 * GeponPortInfoModel subtype through the framework tab controller.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.model.GeponPortInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.PonPortInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class GeponPortInfoController<T extends Bo, V extends PonPortInfoView, M extends GeponPortInfoModel>
		extends AbstractTabController<Bo, V, M> {

	public GeponPortInfoController(Class<V> clientViewCls,
			Class<M> clientModelCls) throws DradetiaException {
		super(clientViewCls, clientModelCls);
	}

	/**
	 * Appends nothing, so this tab adds no filters of its own to the list it is given.
	 */
	@Override
	protected void initFilters(List<AbstractFilter> filterList) {

	}

}

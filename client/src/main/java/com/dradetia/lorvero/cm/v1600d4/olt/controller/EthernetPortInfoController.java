/*
 * Tab controller for Ethernet port information that binds an EthernetPortInfoView subtype to an
 * EthernetPortInfoModel subtype through the framework tab controller.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.model.EthernetPortInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.EthernetPortInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class EthernetPortInfoController<T extends Bo, V extends EthernetPortInfoView, M extends EthernetPortInfoModel>
		extends AbstractTabController<Bo, V, M> {

	public EthernetPortInfoController(Class<V> clientViewCls,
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

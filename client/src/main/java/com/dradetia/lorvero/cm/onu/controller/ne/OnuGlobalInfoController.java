/*
 * Tab controller for the ONU global info tab, typed on Bo and paired with OnuGolbalInfoModel. It
 * passes its view and model classes to the superclass and adds no filters.
 */
package com.dradetia.lorvero.cm.onu.controller.ne;

import com.dradetia.lorvero.cm.onu.model.ne.OnuGolbalInfoModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuGlobalInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

/**
 * ONU全局信息
 * 
 */
public class OnuGlobalInfoController extends
		AbstractTabController<Bo,OnuGlobalInfoView, OnuGolbalInfoModel> {

	public OnuGlobalInfoController(Class<OnuGlobalInfoView> viewClass,
			Class<OnuGolbalInfoModel> clientModelClass) throws DradetiaException {
		super(viewClass, clientModelClass);
	}

	@Override
	protected void initFilters(List<AbstractFilter> filterList) {
		// Leaves filterList unchanged, so this tab gets no filters from its controller.
		return;
	}
}

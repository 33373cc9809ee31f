/*
 * Tab controller for the ONU basic info tab, typed on Bo. It hands its view and model classes to
 * AbstractTabController and registers no filters of its own.
 */
package com.dradetia.lorvero.cm.onu.controller.ne;

import com.dradetia.lorvero.cm.onu.model.ne.OnuBasicInfoModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuBasicInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

/**
 * ONU基本信息
 * 
 */
public class OnuBasicInfoController extends
		AbstractTabController<Bo, OnuBasicInfoView, OnuBasicInfoModel> {

	public OnuBasicInfoController(Class<OnuBasicInfoView> viewClass,
			Class<OnuBasicInfoModel> modelClazz) throws DradetiaException {
		super(viewClass, modelClazz);
	}

	@Override
	protected void initFilters(List<AbstractFilter> filterList) {
		// Adds nothing, so filterList stays exactly as the caller passed it.
		return;
	}
}

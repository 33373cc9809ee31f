/*
 * Tab controller for the ONU user info tab, typed on Bo. It passes its view and model classes to
 * AbstractTabController and leaves the filter list untouched.
 */
package com.dradetia.lorvero.cm.onu.controller.ne;

import com.dradetia.lorvero.cm.onu.model.ne.OnuUserInfoModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuUserInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

/**
 * ONU用户信息
 * 
 */
public class OnuUserInfoController extends
		AbstractTabController<Bo,OnuUserInfoView, OnuUserInfoModel> {

	public OnuUserInfoController(Class<OnuUserInfoView> viewClass,
			Class<OnuUserInfoModel> clientModelClass) throws DradetiaException {
		super(viewClass, clientModelClass);
	}

	@Override
	protected void initFilters(List<AbstractFilter> filterList) {
		// Adds nothing, so filterList keeps whatever entries the caller put in it.
		return;
	}
}

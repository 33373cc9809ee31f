/*
 * Connects the capability-information tab to AbstractTabController by fixing its view and model
 * types, without adding state or overrides.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuCapabilityInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuCapabilityInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Description: OnuCapabilityInfo TAB的Controller
 * Real Displayed Data: ONU 的能力信息
 */
public class OnuCapabilityInfoController extends AbstractTabController<Bo, OnuCapabilityInfoView, OnuCapabilityInfoModel>{

	/**
	 * Here ic is the view class and mc the model class, and both are forwarded untouched, so a
	 * DradetiaException from super propagates.
	 */
	public OnuCapabilityInfoController(Class<OnuCapabilityInfoView> ic, Class<OnuCapabilityInfoModel> mc) throws DradetiaException {
		super(ic, mc);
	}

}

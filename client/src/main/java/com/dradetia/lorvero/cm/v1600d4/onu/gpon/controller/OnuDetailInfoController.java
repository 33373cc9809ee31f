/*
 * Tab controller for ONU detail information, typed to OnuDetailInfoView and OnuDetailInfoModel and
 * otherwise identical in behaviour to AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuDetailInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuDetailInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * ONU 详细信息(ONU Detail Information) 的控制器
 */
public class OnuDetailInfoController extends AbstractTabController<Bo, OnuDetailInfoView, OnuDetailInfoModel> {
	/**
	 * Nothing runs besides the super call, and a DradetiaException thrown there is passed on to
	 * whoever creates this tab.
	 */
	public OnuDetailInfoController(Class<OnuDetailInfoView> iClass, Class<OnuDetailInfoModel> mClass) throws DradetiaException {
		super(iClass, mClass);
	}
}

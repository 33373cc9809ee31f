package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.OnuOpticalInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.OnuOpticalInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 光模块信息(Optical Information) 的控制器
 */
public class OnuOpticalInfoController extends AbstractTabController<Bo, OnuOpticalInfoView, OnuOpticalInfoModel>{
	/**
	 * The optical information tab keeps no state here. Any DradetiaException raised by the base
	 * constructor passes straight to the caller.
	 */
	public OnuOpticalInfoController(Class<OnuOpticalInfoView> iClass, Class<OnuOpticalInfoModel> mClass) throws DradetiaException {
		super(iClass, mClass);
	}

}

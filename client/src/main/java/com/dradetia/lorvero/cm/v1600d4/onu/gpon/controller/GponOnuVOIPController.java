/*
 * Declares the controller for the tab backed by GponOnuVOIPView and GponOnuVOIPModel, and relies
 * on AbstractTabController for everything past construction.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.GponOnuVOIPModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuVOIPView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * SIP代理服务器配置表
 * 此表室ONU节点的SIP 代理服务器配置结果
 */

public class GponOnuVOIPController extends AbstractTabController<Bo, GponOnuVOIPView, GponOnuVOIPModel> {

	/** 构造函数 */
	public GponOnuVOIPController(final Class<GponOnuVOIPView> iClass, final Class<GponOnuVOIPModel> mClass) throws DradetiaException {
		// Both class objects go to the base constructor unchanged, and any DradetiaException it
		// raises propagates from here.
		super(iClass, mClass);
	}

}

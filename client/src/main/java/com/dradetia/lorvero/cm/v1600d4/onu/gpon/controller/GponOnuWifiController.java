/*
 * Wires the Wi-Fi configuration tab into the navigator as an AbstractTabController over Bo,
 * GponOnuWifiView and GponOnuWifiModel. The class holds no fields and overrides nothing, so the
 * base class decides how the tab behaves.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.GponOnuWifiModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuWifiView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/***********************************************************
 * 用于ONU看到WIFI配置数据的控制器
 * ---------------------------------------------------------
 */

public class GponOnuWifiController extends AbstractTabController<Bo, GponOnuWifiView, GponOnuWifiModel>{

	/**
	 * 构造函数
	 *
	 * @param iClass
	 * @param mClass
	 * @throws com.dradetia.lorvero.framework.exception.DradetiaException
	 */
	public GponOnuWifiController(Class<GponOnuWifiView> iClass, Class<GponOnuWifiModel> mClass) throws DradetiaException {
		// No argument checks happen here, and the base constructor receives the class objects
		// exactly as passed.
		super(iClass, mClass);
	}
}

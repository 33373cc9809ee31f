/*
 * Ties QinqConfigView and QinqConfigModel to VlanQinQ data as a navigator tab, and all of its
 * behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan;

import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.QinqConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.QinqConfigView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

/**
 * Vlan-QinQ标签配置控制类
 */
public class QinqConfigController extends AbstractTabController<VlanQinQ, QinqConfigView, QinqConfigModel> {

	/**
	 * Passes the view and model classes through to the superclass without checking them.
	 */
	public QinqConfigController(Class<QinqConfigView> classView, Class<QinqConfigModel> classModel) {
		super(classView, classModel);
	}

}

/*
 * Ties VlanIpConfigView and VlanIpConfigModel to VlanIpConfig data as a navigator tab, the same
 * data type that VlanArpProxyController uses as a standalone client controller.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan;

import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.VlanIpConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.VlanIpConfigView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

/**
 * VLAN中IP配置控制类
 *
 */
public class VlanIpConfigController extends AbstractTabController<VlanIpConfig, VlanIpConfigView, VlanIpConfigModel> {

	/**
	 * Passes both class objects to the superclass unchanged and adds no checks of its own.
	 */
	public VlanIpConfigController(Class<VlanIpConfigView> classView, Class<VlanIpConfigModel> classModel) {
		super(classView, classModel);
	}

}

/*
 * Client controller that binds VlanTableItemView to VlanTableItemModel. It adds no behaviour of
 * its own and only passes both classes to AbstractClientController.
 */
package com.dradetia.lorvero.cm.photon.olt.controller.vlan;

import com.dradetia.lorvero.cm.photon.olt.mode.vlan.VlanTableItemModel;
import com.dradetia.lorvero.cm.photon.olt.view.vlan.VlanTableItemView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class VlanTableItemController extends
		AbstractClientController<Bo, VlanTableItemView, VlanTableItemModel> {

	public VlanTableItemController(Class<VlanTableItemView> viewClass,
			Class<VlanTableItemModel> modelClass) {
		super(viewClass, modelClass);
	}
}

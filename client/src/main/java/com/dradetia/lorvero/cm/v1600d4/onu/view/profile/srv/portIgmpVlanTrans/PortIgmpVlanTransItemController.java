/*
 * Binds the SrvVlantransList data type to PortIgmpVlanTransItemView and
 * PortIgmpVlanTransItemModel, handing the given view and model classes straight to the base
 * controller constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.portIgmpVlanTrans;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvVlantransList;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class PortIgmpVlanTransItemController
		extends
		AbstractClientController<SrvVlantransList, PortIgmpVlanTransItemView, PortIgmpVlanTransItemModel> {
	public PortIgmpVlanTransItemController(
			Class<PortIgmpVlanTransItemView> viewClass,
			Class<PortIgmpVlanTransItemModel> modelClass) {
		super(viewClass, modelClass);
	}
}

/*
 * Binds the SrvOnuPortVlanInfo data type to PortVlanItemView and PortVlanItemModel, passing the
 * given view and model classes unchanged to the base controller.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.portvlan;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvOnuPortVlanInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class PortVlanItemController
		extends
		AbstractClientController<SrvOnuPortVlanInfo, PortVlanItemView, PortVlanItemModel> {
	public PortVlanItemController(Class<PortVlanItemView> viewClass,
			Class<PortVlanItemModel> modelClass) {
		super(viewClass, modelClass);
	}
}

/*
 * Binds a tab controller to SystemPONView and SystemPONModel over the general Bo type, declaring
 * only a constructor on top of AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.system.SystemPONModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemPONView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Bo serves as the data type here, unlike the RSTP tab controllers, which name a specific info
 * class.
 */
public class SystemPONController extends AbstractTabController<Bo, SystemPONView, SystemPONModel> {

	public SystemPONController(Class<SystemPONView> viewType, Class<SystemPONModel> modelType)
			throws DradetiaException {
		// View and model classes are passed through unchanged, and construction may throw
		// DradetiaException.
		super(viewType, modelType);
	}

}

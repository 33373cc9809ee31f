/*
 * Binds a tab controller to SystemTimeView and SystemTimeModel over the general Bo type, declaring
 * only a constructor on top of AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.system.SystemTimeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemTimeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Bo serves as the data type here, unlike the RSTP tab controllers, which name a specific info
 * class.
 */
public class SystemTimeController extends AbstractTabController<Bo, SystemTimeView, SystemTimeModel> {

	public SystemTimeController(Class<SystemTimeView> viewType, Class<SystemTimeModel> modelType)
			throws DradetiaException {
		// View and model classes are passed through unchanged, and construction may throw
		// DradetiaException.
		super(viewType, modelType);
	}

}

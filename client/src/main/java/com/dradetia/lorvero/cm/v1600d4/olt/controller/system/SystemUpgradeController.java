/*
 * Binds a tab controller to SystemUpgradeView and SystemUpgradeModel over the general Bo type,
 * declaring only a constructor on top of AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.system.SystemUpgradeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemUpgradeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Bo serves as the data type, unlike OltSystemUpgrateController, which uses SystemUpgradeInfo with
 * a module-level base class.
 */
public class SystemUpgradeController extends AbstractTabController<Bo, SystemUpgradeView, SystemUpgradeModel> {

	public SystemUpgradeController(Class<SystemUpgradeView> viewType, Class<SystemUpgradeModel> modelType)
			throws DradetiaException {
		// View and model classes are passed through unchanged, and construction may throw
		// DradetiaException.
		super(viewType, modelType);
	}

}

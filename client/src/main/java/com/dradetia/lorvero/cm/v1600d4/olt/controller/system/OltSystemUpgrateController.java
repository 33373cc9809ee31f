/*
 * Binds SystemUpgradeInfo data to OltSystemUpgrateView and OltSystemUpgrateModel through
 * AbstractClientController, a module-level base rather than the navigator tab base that the other
 * controllers here extend.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.system.OltSystemUpgrateModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.OltSystemUpgrateView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class OltSystemUpgrateController extends
		AbstractClientController<SystemUpgradeInfo, OltSystemUpgrateView, OltSystemUpgrateModel> {

	/**
	 * Declares no checked exception, so callers need no DradetiaException handler.
	 */
	public OltSystemUpgrateController(Class<OltSystemUpgrateView> viewType,
			Class<OltSystemUpgrateModel> modelType) {
		// Passes both classes to the superclass unchanged, with nothing else done in construction.
		super(viewType, modelType);
	}

}

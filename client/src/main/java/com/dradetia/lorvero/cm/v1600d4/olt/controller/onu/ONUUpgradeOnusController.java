/*
 * Declares a client controller over Bo objects, with all behaviour coming from
 * AbstractClientController rather than the tab controller base.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onu;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.ONUUpgradeOnusModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.ONUUpgradeOnusView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * Controller pairing ONUUpgradeOnusView with ONUUpgradeOnusModel.
 */
public class ONUUpgradeOnusController extends AbstractClientController<Bo, ONUUpgradeOnusView, ONUUpgradeOnusModel> {

	/**
	 * Only forwards the view and model classes. No checked exception is declared, so callers need
	 * no handler.
	 */
	public ONUUpgradeOnusController(Class<ONUUpgradeOnusView> viewClass, Class<ONUUpgradeOnusModel> modelClass) {
		super(viewClass, modelClass);
	}
}

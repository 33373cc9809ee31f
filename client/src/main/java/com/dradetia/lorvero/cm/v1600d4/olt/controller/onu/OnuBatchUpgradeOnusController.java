/*
 * Declares a client controller over Bo objects, with all behaviour inherited from
 * AbstractClientController; only the type arguments are fixed here.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onu;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.OnuBatchUpgradeOnusModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.OnuBatchUpgradeOnusView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * Controller pairing OnuBatchUpgradeOnusView with OnuBatchUpgradeOnusModel.
 */
public class OnuBatchUpgradeOnusController extends AbstractClientController<Bo, OnuBatchUpgradeOnusView, OnuBatchUpgradeOnusModel> {

	/**
	 * Forwards both classes unchanged. The constructor declares no checked exception, so callers
	 * need no handler.
	 */
	public OnuBatchUpgradeOnusController(Class<OnuBatchUpgradeOnusView> viewClass, Class<OnuBatchUpgradeOnusModel> modelClass) {
		super(viewClass, modelClass);
	}
}

/*
 * Declares a client controller over Bo objects, with its behaviour coming entirely from
 * AbstractClientController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onu;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.OnuBatchUpgradeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.OnuBatchUpgradeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * Controller pairing OnuBatchUpgradeView with OnuBatchUpgradeModel.
 */
public class OnuBatchUpgradeController extends AbstractClientController<Bo, OnuBatchUpgradeView, OnuBatchUpgradeModel> {

	/**
	 * Only forwards the view and model classes. No checked exception is declared here, so callers
	 * need no handler.
	 */
	public OnuBatchUpgradeController(Class<OnuBatchUpgradeView> viewClass, Class<OnuBatchUpgradeModel> modelClass) {
		super(viewClass, modelClass);
	}
}

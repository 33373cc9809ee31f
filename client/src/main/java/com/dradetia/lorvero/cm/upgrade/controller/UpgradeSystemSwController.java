/*
 * Binds the upgrade view and model to the framework's client controller with Object as the data
 * type, which is why StartUpgradeSystemSwAction tests each entry before use.
 */
package com.dradetia.lorvero.cm.upgrade.controller;

import com.dradetia.lorvero.cm.upgrade.model.UpgradeSystemSwModel;
import com.dradetia.lorvero.cm.upgrade.view.UpgradeSystemSwView;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class UpgradeSystemSwController extends AbstractClientController<Object, UpgradeSystemSwView, UpgradeSystemSwModel> {

	public UpgradeSystemSwController(Class<UpgradeSystemSwView> viewClass,
			Class<UpgradeSystemSwModel> modelClass) {
		super(viewClass, modelClass);
	}

}

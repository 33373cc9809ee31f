/*
 * Declares a tab controller typed on Object, with behaviour coming wholly from
 * AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onu;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.ONUUpgradeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.ONUUpgradeView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing ONUUpgradeView with ONUUpgradeModel.
 */
public class ONUUpgradeController extends AbstractTabController<Object, ONUUpgradeView, ONUUpgradeModel> {

	/**
	 * Forwards both classes unchanged. A DradetiaException from the base constructor propagates to
	 * the caller.
	 */
	public ONUUpgradeController(Class<ONUUpgradeView> viewClass, Class<ONUUpgradeModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

/*
 * Declares a tab controller over Bo objects, with all of its behaviour coming from
 * AbstractTabController; this class contributes only the three type arguments and the constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.OnuGlobleConfigUpgradeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.OnuGlobleConfigUpgradeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuGlobleConfigUpgradeView with OnuGlobleConfigUpgradeModel.
 */
public class OnuGlobleConfigUpgradeController extends AbstractTabController<Bo, OnuGlobleConfigUpgradeView, OnuGlobleConfigUpgradeModel> {

	/**
	 * Passes both classes on unchanged. A DradetiaException from the base constructor reaches the
	 * caller, as nothing here catches it.
	 */
	public OnuGlobleConfigUpgradeController(Class<OnuGlobleConfigUpgradeView> viewClass, Class<OnuGlobleConfigUpgradeModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

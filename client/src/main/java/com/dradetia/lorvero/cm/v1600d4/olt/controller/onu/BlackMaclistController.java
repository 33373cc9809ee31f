/*
 * Declares a tab controller over BlackList objects, with all of its behaviour coming from
 * AbstractTabController; this class only fixes the three type arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onu;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.BlackMaclistModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.BlackMaclistView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.BlackList;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing BlackMaclistView with BlackMaclistModel.
 */
public class BlackMaclistController extends AbstractTabController<BlackList, BlackMaclistView, BlackMaclistModel> {

	/**
	 * Passes both classes on unchanged. A DradetiaException from the base constructor reaches the
	 * caller, because nothing here catches it.
	 */
	public BlackMaclistController(Class<BlackMaclistView> viewClass, Class<BlackMaclistModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

/*
 * Declares a tab controller over SetOnuAuthMode objects, with all of its behaviour inherited from
 * AbstractTabController; the class only fixes the type arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onu;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.OnuAuthModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.OnuAuthView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SetOnuAuthMode;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuAuthView with OnuAuthModel.
 */
public class OnuAuthController extends AbstractTabController<SetOnuAuthMode, OnuAuthView, OnuAuthModel> {

	/**
	 * Passes both classes on unchanged. A DradetiaException from the base constructor reaches the
	 * caller uncaught.
	 */
	public OnuAuthController(Class<OnuAuthView> viewClass, Class<OnuAuthModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

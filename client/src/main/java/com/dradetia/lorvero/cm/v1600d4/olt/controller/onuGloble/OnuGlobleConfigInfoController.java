/*
 * Declares a tab controller over Bo objects, with all of its behaviour coming from
 * AbstractTabController; the class itself only fixes the three type arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.OnuGlobleConfigInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.OnuGlobleConfigInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuGlobleConfigInfoView with OnuGlobleConfigInfoModel.
 */
public class OnuGlobleConfigInfoController extends AbstractTabController<Bo, OnuGlobleConfigInfoView, OnuGlobleConfigInfoModel> {

	/**
	 * Passes the view and model classes on unchanged. A DradetiaException from the base
	 * constructor reaches the caller, because nothing here catches it.
	 */
	public OnuGlobleConfigInfoController(Class<OnuGlobleConfigInfoView> viewClass, Class<OnuGlobleConfigInfoModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

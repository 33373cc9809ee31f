/*
 * Declares a tab controller over Bo objects, with all of its behaviour inherited from
 * AbstractTabController; only the entity, view and model type arguments are fixed here.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.OnuGlobleConfigLimitModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.OnuGlobleConfigLimitView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuGlobleConfigLimitView with OnuGlobleConfigLimitModel.
 */
public class OnuGlobleConfigLimitController extends AbstractTabController<Bo, OnuGlobleConfigLimitView, OnuGlobleConfigLimitModel> {

	/**
	 * Forwards both classes unchanged. Any DradetiaException from the base constructor propagates,
	 * since it is not caught here.
	 */
	public OnuGlobleConfigLimitController(Class<OnuGlobleConfigLimitView> viewClass, Class<OnuGlobleConfigLimitModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

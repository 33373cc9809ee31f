/*
 * Declares a tab controller typed on Object that uses the same model class,
 * ONUAuthInfoCfgListModel, as ONUAuthCfgListController, but pairs it with OnuPowerView.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onu;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.ONUAuthInfoCfgListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.OnuPowerView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuPowerView with ONUAuthInfoCfgListModel.
 */
public class OnuPowerController extends AbstractTabController<Object, OnuPowerView, ONUAuthInfoCfgListModel> {

	/**
	 * Passes both classes on unchanged. A DradetiaException from the base constructor is not
	 * caught here.
	 */
	public OnuPowerController(Class<OnuPowerView> viewClass, Class<ONUAuthInfoCfgListModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

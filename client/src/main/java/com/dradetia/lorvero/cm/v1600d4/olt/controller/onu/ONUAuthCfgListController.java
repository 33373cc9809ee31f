/*
 * Declares a tab controller typed on Object, so no particular business type is fixed; its
 * behaviour comes entirely from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onu;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.ONUAuthInfoCfgListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.ONUAuthInfoCfgListView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing ONUAuthInfoCfgListView with ONUAuthInfoCfgListModel.
 */
public class ONUAuthCfgListController extends AbstractTabController<Object, ONUAuthInfoCfgListView, ONUAuthInfoCfgListModel> {

	/**
	 * Forwards both classes unchanged. A DradetiaException from the base constructor reaches the
	 * caller uncaught.
	 */
	public ONUAuthCfgListController(Class<ONUAuthInfoCfgListView> viewClass, Class<ONUAuthInfoCfgListModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

/*
 * Declares a tab controller typed on Object, leaving the business type open, with all behaviour
 * inherited from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onu;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.ONUNoAuthCfgListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.ONUNoAuthInfoListView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing ONUNoAuthInfoListView with ONUNoAuthCfgListModel.
 */
public class ONUNoAuthCfgListController extends AbstractTabController<Object, ONUNoAuthInfoListView, ONUNoAuthCfgListModel> {

	/**
	 * Passes the view and model classes on unchanged. A DradetiaException from the base
	 * constructor is not caught here.
	 */
	public ONUNoAuthCfgListController(Class<ONUNoAuthInfoListView> viewClass, Class<ONUNoAuthCfgListModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

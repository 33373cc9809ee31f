/*
 * Declares a tab controller over WhiteList objects, with all of its behaviour inherited from
 * AbstractTabController; the class only fixes the entity, view and model type arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onu;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onu.D4OnuMacWhiteListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onu.D4OnuMacWhiteListView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing D4OnuMacWhiteListView with D4OnuMacWhiteListModel.
 */
public class D4OnuMacWhiteListController extends AbstractTabController<WhiteList, D4OnuMacWhiteListView, D4OnuMacWhiteListModel> {

	/**
	 * Forwards the view and model classes unchanged. Any DradetiaException from the base
	 * constructor propagates, since it is not caught here.
	 */
	public D4OnuMacWhiteListController(Class<D4OnuMacWhiteListView> viewClass, Class<D4OnuMacWhiteListModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

/*
 * Specializes AbstractTabController for Bo, OnuSrvProfileTreeView and OnuSrvProfileTreeModel. Its
 * model type is OnuSrvProfileTreeModel, unlike most srv controllers alongside it, and the class
 * defines no behavior of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.srv;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.srv.OnuSrvProfileTreeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.OnuSrvProfileTreeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuSrvProfileTreeController extends
		AbstractTabController<Bo, OnuSrvProfileTreeView, OnuSrvProfileTreeModel> {
	/**
	 * Hands the tree view and tree model classes directly to super and rethrows any
	 * DradetiaException that construction raises.
	 */
	public OnuSrvProfileTreeController(Class<OnuSrvProfileTreeView> viewClass, Class<OnuSrvProfileTreeModel> modelClass) throws DradetiaException{
		super(viewClass, modelClass);
	}
}

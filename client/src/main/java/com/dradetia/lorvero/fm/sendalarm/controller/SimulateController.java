/*
 * Controller tying SimulateView to SimulateModel for SimulateObjectVo data. Its initData hands its
 * arguments to the view's equipment tree with a false first flag and returns true whatever happens
 * there.
 */
package com.dradetia.lorvero.fm.sendalarm.controller;

import com.dradetia.lorvero.fm.sendalarm.model.SimulateModel;
import com.dradetia.lorvero.fm.sendalarm.view.SimulateView;
import com.dradetia.lorvero.framework.bo.fm.SimulateObjectVo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class SimulateController extends AbstractClientController<SimulateObjectVo, SimulateView, SimulateModel> {

	public SimulateController(Class<SimulateView> viewClass, Class<SimulateModel> modelClass) {
		super(viewClass, modelClass);
	}

	public boolean initData(Object... objects) {
		getClientView().getEmTree().initData(false, objects);
		return true;
	}
}

/*
 * Controller for the VS chassis module: it ties VsChassisView to VsChassisModel through the base
 * client controller and adds no behavior of its own.
 */
package com.dradetia.lorvero.topo.controller.vs;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.topo.model.vs.VsChassisModel;
import com.dradetia.lorvero.topo.view.vs.VsChassisView;

public class VsChassisController extends AbstractClientController<Object, VsChassisView,VsChassisModel> {

	public VsChassisController(Class<VsChassisView> viewClass, Class<VsChassisModel> modelClass) {
		super(viewClass, modelClass);
	}
	
}

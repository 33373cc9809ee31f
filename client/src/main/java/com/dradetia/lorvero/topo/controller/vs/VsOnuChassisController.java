/*
 * Controller for the VS ONU chassis module, pairing VsOnuChassisView with VsOnuChassisModel
 * through the base client controller; the constructor only forwards both classes to the
 * superclass.
 */
package com.dradetia.lorvero.topo.controller.vs;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.topo.model.vs.VsOnuChassisModel;
import com.dradetia.lorvero.topo.view.vs.VsOnuChassisView;

public class VsOnuChassisController extends AbstractClientController<Object, VsOnuChassisView, VsOnuChassisModel> {

	public VsOnuChassisController(Class<VsOnuChassisView> viewClass,
			Class<VsOnuChassisModel> modelClass) {
		super(viewClass, modelClass);
	}

}

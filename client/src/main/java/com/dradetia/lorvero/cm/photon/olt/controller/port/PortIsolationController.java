/*
 * Tab controller that binds PortIsolationView to PortIsolationModel for Bo data; it only passes
 * both classes to AbstractTabController, whose constructor may throw DradetiaException.
 */
package com.dradetia.lorvero.cm.photon.olt.controller.port;

import com.dradetia.lorvero.cm.photon.olt.mode.port.PortIsolationModel;
import com.dradetia.lorvero.cm.photon.olt.view.port.PortIsolationView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PortIsolationController extends AbstractTabController<Bo, PortIsolationView, PortIsolationModel> {

	public PortIsolationController(Class<PortIsolationView> v, Class<PortIsolationModel> m) throws DradetiaException {
		super(v, m);
	}

}

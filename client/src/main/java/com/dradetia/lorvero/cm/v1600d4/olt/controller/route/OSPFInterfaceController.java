/*
 * Binds AbstractTabController to the OSPFInterfaceInfo record type, OSPFInterfaceView and
 * OSPFInterfaceModel, giving this tab a specific record type instead of the generic Bo.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.OSPFInterfaceModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.OSPFInterfaceView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OSPFInterfaceInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class OSPFInterfaceController extends AbstractTabController<OSPFInterfaceInfo, OSPFInterfaceView, OSPFInterfaceModel> {

	/**
	 * Does nothing beyond forwarding both classes to the superclass.
	 */
	public OSPFInterfaceController(Class<OSPFInterfaceView> viewClass, Class<OSPFInterfaceModel> modelClass) {
		super(viewClass, modelClass);
	}

}

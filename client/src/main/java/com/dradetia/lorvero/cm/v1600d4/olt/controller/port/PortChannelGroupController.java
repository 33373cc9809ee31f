/*
 * Tab controller that binds PortChannelGroupInfo to PortChannelGroupView and
 * PortChannelGroupModel. Its only code is a constructor that hands both class objects to
 * AbstractTabController, so any further behaviour is inherited.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.port;

import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PortChannelGroupModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PortChannelGroupView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortChannelGroupInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PortChannelGroupController extends AbstractTabController<PortChannelGroupInfo, PortChannelGroupView,
PortChannelGroupModel> {

	/**
	 * Passes both classes unchanged to the superclass. Callers must handle DradetiaException.
	 */
	public PortChannelGroupController(Class<PortChannelGroupView> viewClass, Class<PortChannelGroupModel> modelClass )
			throws DradetiaException {
		// A DradetiaException from the superclass constructor propagates to the caller, and no
		// controller is created.
		super(viewClass, modelClass);

	}
}

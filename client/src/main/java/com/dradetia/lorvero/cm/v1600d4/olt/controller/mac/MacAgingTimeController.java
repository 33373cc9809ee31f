/*
 * Binds the MAC aging time view to its model through the tab controller framework, inheriting all
 * behaviour.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.mac;

import com.dradetia.lorvero.cm.v1600d4.olt.model.mac.MacAgingTimeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.mac.MacAgingTimeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class MacAgingTimeController extends AbstractTabController<Bo, MacAgingTimeView, MacAgingTimeModel> {

	/**
	 * The two classes are forwarded to super unchanged, and a DradetiaException from it
	 * propagates.
	 */
	public MacAgingTimeController(Class<MacAgingTimeView> viewClass,
			Class<MacAgingTimeModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}

}

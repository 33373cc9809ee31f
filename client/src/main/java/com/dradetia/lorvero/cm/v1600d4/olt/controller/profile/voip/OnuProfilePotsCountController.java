/*
 * Wires the ONU POTS count view to its model by handing both classes to the shared tab controller
 * base.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OnuProfilePotsCountModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OnuProfilePotsCountView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuProfilePotsCountView with OnuProfilePotsCountModel.
 */
public class OnuProfilePotsCountController extends AbstractTabController<Bo, OnuProfilePotsCountView, OnuProfilePotsCountModel> {

	/**
	 * Passes the view and model classes to AbstractTabController unchanged; a DradetiaException
	 * from the superclass propagates to the caller.
	 */
	public OnuProfilePotsCountController(Class<OnuProfilePotsCountView> viewClass, Class<OnuProfilePotsCountModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

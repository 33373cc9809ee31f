/*
 * Wires the ONU POTS profile view to its model by handing both classes to the shared tab
 * controller base.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OnuProfilePotsModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OnuProfilePotsView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuProfilePotsView with OnuProfilePotsModel.
 */
public class OnuProfilePotsController extends AbstractTabController<Bo, OnuProfilePotsView, OnuProfilePotsModel> {

	/**
	 * Passes the view and model classes to AbstractTabController unchanged; a DradetiaException
	 * from the superclass propagates to the caller.
	 */
	public OnuProfilePotsController(Class<OnuProfilePotsView> viewClass, Class<OnuProfilePotsModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

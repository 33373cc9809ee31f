/*
 * Wires the ONU SIP profile view to its model by handing both classes to the shared tab controller
 * base.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OnuProfileSipModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OnuProfileSipView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuProfileSipView with OnuProfileSipModel.
 */
public class OnuProfileSipController extends AbstractTabController<Bo, OnuProfileSipView, OnuProfileSipModel> {

	/**
	 * Passes the view and model classes to AbstractTabController unchanged; a DradetiaException
	 * from the superclass propagates to the caller.
	 */
	public OnuProfileSipController(Class<OnuProfileSipView> viewClass, Class<OnuProfileSipModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

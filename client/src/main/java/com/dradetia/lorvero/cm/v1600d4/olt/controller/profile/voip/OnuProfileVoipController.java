/*
 * Wires the ONU VoIP profile view to its model by handing both classes to the shared tab
 * controller base.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OnuProfileVoipModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OnuProfileVoipView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuProfileVoipView with OnuProfileVoipModel.
 */
public class OnuProfileVoipController extends AbstractTabController<Bo, OnuProfileVoipView, OnuProfileVoipModel> {

	/**
	 * Passes the view and model classes to AbstractTabController unchanged; a DradetiaException
	 * from the superclass propagates to the caller.
	 */
	public OnuProfileVoipController(Class<OnuProfileVoipView> viewClass, Class<OnuProfileVoipModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

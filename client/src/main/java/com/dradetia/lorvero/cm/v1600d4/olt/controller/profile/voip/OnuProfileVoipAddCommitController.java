/*
 * Wires the VoIP profile add/commit view to its model by handing both classes to the shared tab
 * controller base.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OnuProfileVoipAddCommitModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OnuProfileVoipAddCommitView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuProfileVoipAddCommitView with OnuProfileVoipAddCommitModel.
 */
public class OnuProfileVoipAddCommitController extends AbstractTabController<Bo, OnuProfileVoipAddCommitView, OnuProfileVoipAddCommitModel> {

	/**
	 * Passes the view and model classes to AbstractTabController unchanged; a DradetiaException
	 * from the superclass propagates to the caller.
	 */
	public OnuProfileVoipAddCommitController(Class<OnuProfileVoipAddCommitView> viewClass, Class<OnuProfileVoipAddCommitModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

/*
 * Declares a tab controller over Bo objects, with all of its behaviour coming from
 * AbstractTabController; this class contributes only the three type arguments and a forwarding
 * constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm.OnuAlarmProfileAddCommitModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm.OnuAlarmProfileAddCommitView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuAlarmProfileAddCommitView with OnuAlarmProfileAddCommitModel.
 */
public class OnuAlarmProfileAddCommitController extends AbstractTabController<Bo, OnuAlarmProfileAddCommitView, OnuAlarmProfileAddCommitModel> {

	/**
	 * Passes both classes on unchanged. A DradetiaException from the base constructor reaches the
	 * caller, as nothing here catches it.
	 */
	public OnuAlarmProfileAddCommitController(Class<OnuAlarmProfileAddCommitView> viewClass, Class<OnuAlarmProfileAddCommitModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

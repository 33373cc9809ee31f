/*
 * Declares a tab controller over Bo objects, with all of its behaviour coming from
 * AbstractTabController; the class itself only fixes the three type arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm.OnuAlarmProfilePOTSModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm.OnuAlarmProfilePOTSView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuAlarmProfilePOTSView with OnuAlarmProfilePOTSModel.
 */
public class OnuAlarmProfilePOTSController extends AbstractTabController<Bo, OnuAlarmProfilePOTSView, OnuAlarmProfilePOTSModel> {

	/**
	 * Passes the view and model classes on unchanged. A DradetiaException from the base
	 * constructor reaches the caller, because nothing here catches it.
	 */
	public OnuAlarmProfilePOTSController(Class<OnuAlarmProfilePOTSView> viewClass, Class<OnuAlarmProfilePOTSModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

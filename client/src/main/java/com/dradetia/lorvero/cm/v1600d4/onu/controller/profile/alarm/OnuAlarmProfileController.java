/*
 * Ties OnuAlarmProfileView to OnuAlarmProfileModel through AbstractTabController's type
 * parameters, using its own model class rather than the shared AlarmProfileModel.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.alarm.OnuAlarmProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.OnuAlarmProfileView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuAlarmProfileView with OnuAlarmProfileModel.
 */
public class OnuAlarmProfileController extends AbstractTabController<Bo, OnuAlarmProfileView, OnuAlarmProfileModel> {

	/**
	 * Both class objects go straight to the superclass constructor, and a DradetiaException raised
	 * there propagates to the caller unhandled.
	 */
	public OnuAlarmProfileController(Class<OnuAlarmProfileView> viewClass, Class<OnuAlarmProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

/*
 * Ties PonBiasAlarmView to AlarmProfileModel through AbstractTabController's type parameters,
 * sharing that model class with the other alarm tab controllers here.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.alarm.AlarmProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.PonBiasAlarmView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing PonBiasAlarmView with AlarmProfileModel.
 */
public class PonBiasAlarmController extends AbstractTabController<Bo, PonBiasAlarmView, AlarmProfileModel> {

	/**
	 * Both class objects go straight to the superclass constructor, and a DradetiaException raised
	 * there propagates to the caller unhandled.
	 */
	public PonBiasAlarmController(Class<PonBiasAlarmView> viewClass, Class<AlarmProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

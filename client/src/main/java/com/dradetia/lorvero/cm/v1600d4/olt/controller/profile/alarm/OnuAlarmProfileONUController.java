/*
 * Declares a tab controller over Bo objects, with all of its behaviour coming from
 * AbstractTabController; the class itself only fixes the three type arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm.OnuAlarmProfileONUModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm.OnuAlarmProfileONUView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuAlarmProfileONUView with OnuAlarmProfileONUModel.
 */
public class OnuAlarmProfileONUController extends AbstractTabController<Bo, OnuAlarmProfileONUView, OnuAlarmProfileONUModel> {

	/**
	 * Passes the view and model classes on unchanged. A DradetiaException from the base
	 * constructor reaches the caller, because nothing here catches it.
	 */
	public OnuAlarmProfileONUController(Class<OnuAlarmProfileONUView> viewClass, Class<OnuAlarmProfileONUModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

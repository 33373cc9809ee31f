/*
 * Declares a tab controller over Bo objects, with all of its behaviour inherited from
 * AbstractTabController; only the entity, view and model type arguments are fixed here.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm.OnuAlarmProfilePortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm.OnuAlarmProfilePortView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuAlarmProfilePortView with OnuAlarmProfilePortModel.
 */
public class OnuAlarmProfilePortController extends AbstractTabController<Bo, OnuAlarmProfilePortView, OnuAlarmProfilePortModel> {

	/**
	 * Forwards both classes unchanged. Any DradetiaException from the base constructor propagates,
	 * since it is not caught here.
	 */
	public OnuAlarmProfilePortController(Class<OnuAlarmProfilePortView> viewClass, Class<OnuAlarmProfilePortModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

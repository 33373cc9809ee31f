/*
 * Ties OnuAlarmProfileTreeView to OnuAlarmProfileTreeModel through AbstractTabController's type
 * parameters, using a model class of its own rather than the shared AlarmProfileModel.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.alarm.OnuAlarmProfileTreeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.OnuAlarmProfileTreeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuAlarmProfileTreeView with OnuAlarmProfileTreeModel.
 */
public class OnuAlarmProfileTreeController extends AbstractTabController<Bo, OnuAlarmProfileTreeView, OnuAlarmProfileTreeModel> {

	/**
	 * Both class objects go straight to the superclass constructor, and a DradetiaException raised
	 * there propagates to the caller unhandled.
	 */
	public OnuAlarmProfileTreeController(Class<OnuAlarmProfileTreeView> viewClass, Class<OnuAlarmProfileTreeModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}

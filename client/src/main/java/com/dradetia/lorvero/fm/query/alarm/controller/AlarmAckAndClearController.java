/*
 * Pairs the acknowledge-and-clear dialog view with its model through the framework base
 * controller. It adds no behaviour of its own, so all construction and wiring happen in the
 * superclass constructor.
 */
package com.dradetia.lorvero.fm.query.alarm.controller;

import com.dradetia.lorvero.fm.query.alarm.model.AlarmAckAndClearModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmAckAndClearView;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class AlarmAckAndClearController extends AbstractClientController<Alarm, AlarmAckAndClearView, AlarmAckAndClearModel> {

	public AlarmAckAndClearController(
			Class<AlarmAckAndClearView> viewClass,
			Class<AlarmAckAndClearModel> modelClass) {
		super(viewClass, modelClass);
	}	
}

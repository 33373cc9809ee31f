/*
 * Pairs the alarm detail view with its model through the framework base controller. It declares no
 * methods, so all of its behaviour comes from the superclass.
 */
package com.dradetia.lorvero.fm.query.alarm.controller;

import com.dradetia.lorvero.fm.query.alarm.model.AlarmDetailModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmDetailView;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class AlarmDetailController extends AbstractClientController<Alarm, AlarmDetailView, AlarmDetailModel> {

	public AlarmDetailController(Class<AlarmDetailView> viewClass,
			Class<AlarmDetailModel> modelClass) {
		super(viewClass, modelClass);
	}

}

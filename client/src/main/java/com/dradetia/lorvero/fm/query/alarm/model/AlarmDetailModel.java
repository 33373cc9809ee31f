/*
 * Holds Alarm items for the detail view. Its constructor and init are empty, so all of its state
 * lives in the base class.
 */
package com.dradetia.lorvero.fm.query.alarm.model;

import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class AlarmDetailModel extends AbstractClientModel<Alarm>{

	public AlarmDetailModel() {
	}

	@Override
	public void init(Object... objs) {
		
	}

}

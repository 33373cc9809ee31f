/*
 * Holds Alarm items for the clear dialog. Both its constructor and init are empty, so all of its
 * state comes from the base class.
 */
package com.dradetia.lorvero.fm.query.alarm.model;

import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class AlarmClearModel extends AbstractClientModel<Alarm> {

	public AlarmClearModel() {
		
	}

	@Override
	public void init(Object ... objs) {
		
	}

}

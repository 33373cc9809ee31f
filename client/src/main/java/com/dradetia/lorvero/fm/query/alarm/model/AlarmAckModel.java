/*
 * Holds Alarm items for the acknowledge dialog. Its constructor and init do nothing, so all of its
 * state sits in the base class.
 */
package com.dradetia.lorvero.fm.query.alarm.model;

import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class AlarmAckModel extends AbstractClientModel<Alarm> {

	public AlarmAckModel() {
		
	}

	@Override
	public void init(Object... objs) {
		
	}

}

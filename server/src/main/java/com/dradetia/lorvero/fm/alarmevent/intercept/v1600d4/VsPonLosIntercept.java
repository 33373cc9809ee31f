/*
 * An AlarmEventIntercept whose intercept method takes no action on the event it is given.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept.v1600d4;

import com.dradetia.lorvero.fm.alarmevent.intercept.AlarmEventIntercept;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

public class VsPonLosIntercept implements AlarmEventIntercept{

	@Override
	public void intercept(AlarmEvent alarmEvent) {
	}

}

/*
 * Sets a fan power alarm's description to an empty string. The description is the same no matter
 * what the alarm contains.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.sync.service.SyncService;

/**
 * 风扇掉电告警和风扇掉电恢复告警的拦截，目前告警描述置为空字符串。
 */
public class FanAlarmIntercept implements AlarmEventIntercept {

	private EqmService eqmService;

	private SyncService syncService;

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setSyncService(SyncService syncService) {
		this.syncService = syncService;
	}

	@Override
	public void intercept(AlarmEvent alarmEvent) {

	    String fanSlot = "";
		StringBuffer sb = new StringBuffer();
		sb.append(fanSlot);
		alarmEvent.setDes(sb.toString());
	}

}

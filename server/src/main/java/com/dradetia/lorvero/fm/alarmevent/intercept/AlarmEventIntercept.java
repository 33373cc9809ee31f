/*
 * The hook each alarm interceptor implements to read or rewrite an incoming AlarmEvent in place.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

public interface AlarmEventIntercept {
	/**
	 * 拦截AlarmEvent,对告警信息内容进行拦截
	 * @param alarmEvent
	 */
	public void intercept(AlarmEvent alarmEvent);
	
}

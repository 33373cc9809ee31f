/*
 * Persists events through FmService, skipping events of type ALARM.
 */
package com.dradetia.lorvero.fm.event.core;

import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.enums.EventType;

/**
 * 事件数据库保存处理
 * 
 *
 */
public class EventDBHandler extends EventProcessorHandler {

	private FmService fmService;

	public void setFmService(FmService fmService) {
		this.fmService = fmService;
	}
	
	/**
	 * Returns true only when the event was saved, and false for ALARM events.
	 */
	@Override
	protected boolean process(Event event) {
		if (event.getEventType() == EventType.ALARM) {
			return false;
		}
		fmService.saveEvent(event);
		return true;
	}

}

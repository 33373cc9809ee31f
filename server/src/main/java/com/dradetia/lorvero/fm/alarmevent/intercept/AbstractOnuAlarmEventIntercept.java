/*
 * Base for ONU-related interceptors. It can re-issue an ONU alarm as an event on the OLT PON port
 * it hangs off. It copies the alarm, clears the ONU number and switches the object type to PON,
 * converts it with FmUtils.toEvent and hands the result to the injected EventProcessor.
 * setEventProcessor must be called before any re-send.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.fm.event.core.EventProcessor;
import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

public abstract class AbstractOnuAlarmEventIntercept implements AlarmEventIntercept {
	
	/**
	 * Injected by the setter. It receives the derived PON port event.
	 */
	private EventProcessor eventProcessor;
	
	public void setEventProcessor(EventProcessor eventProcessor) {
		this.eventProcessor = eventProcessor;
	}

	/**
	 * 通知AlarmEvent发生时关联的OLT物理端口EMS状态发生改变
	 * 
	 * @param alarmEvent
	 */
	protected void reSendOltPonPortEventByOnuEvent(AlarmEvent alarmEvent) {
		// 重新发送PonPort事件
		AlarmEvent copyAlarmEvent = new AlarmEvent(alarmEvent);
		// -1 removes the ONU from the copy, so the event names the port itself. The original alarm
		// is left unchanged.
		copyAlarmEvent.setOnuNo(-1);
		copyAlarmEvent.setObjType(SourceType.PON.getValue());
		Event event = FmUtils.toEvent(copyAlarmEvent);
		// If the copy cannot be turned into an event, nothing is sent.
		if (event == null) {
			return;
		}
		eventProcessor.process(event);
	}
}

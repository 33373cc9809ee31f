/*
 * Turns alarm-type events into CurrentAlarm objects for the AlarmProcessor and ends the chain for
 * them. Events that FmUtils.isEvent accepts pass through untouched to the next handler.
 */
package com.dradetia.lorvero.fm.event.core;

import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.alarm.core.AlarmProcessor;
import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.util.DateUtil;

/**
 * Event事件转化为告警
 * 
 */
public class EventToAlarmHandler extends EventProcessorHandler {
    private AlarmProcessor alarmProcessor;

    public void setAlarmProcessor(AlarmProcessor alarmProcessor) {
        this.alarmProcessor = alarmProcessor;
    }

    @Override
    protected boolean process(Event event) {
        if (FmUtils.isEvent(event)) {
            return true;
        }

        FmContext.getLogger().info("Event to CurrentAlarm,start: Event=" + event + ",time=" + DateUtil.getLongCurrentDate());
        CurrentAlarm currentAlarm = FmUtils.toCurrentAlarm(event);
        if (currentAlarm != null) {
            alarmProcessor.process(currentAlarm);
        }

        // Returning false stops the chain even when conversion yields null and nothing reaches the
        // alarm processor.
        return false;
    }
}

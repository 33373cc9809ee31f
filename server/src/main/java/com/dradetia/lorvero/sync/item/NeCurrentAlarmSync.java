/*
 * Raises local alarms for alarms active on a network element that are not yet recorded. The alarm
 * list read from the NE through SbiCmMgr is converted entry by entry with FmUtils. Entries that
 * fail conversion or are not of type ALARM are skipped. Each remaining alarm that has no stored
 * match is flagged as a sync event and passed to the EventProcessor.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.fm.event.core.EventProcessor;
import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.bo.fm.enums.EventType;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;
import com.dradetia.lorvero.sync.execute.AbstractSync;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 网元当前告警同步实现
 *
 */
public class NeCurrentAlarmSync extends AbstractSync {
    private SbiCmMgr sbiCmMgr;
    private EventProcessor eventProcessor;

    public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
        this.sbiCmMgr = sbiCmMgr;
    }

    public void setEventProcessor(EventProcessor eventProcessor) {
        this.eventProcessor = eventProcessor;
    }

    @Override
    public void sync(EqNaming target, List<SyncListener> listeners, EqNaming... eqNamings) {
        // Only NE-level targets are handled. For any other naming the method returns without
        // querying the device.
        if (!target.isNe()) return;
        List<AlarmEvent> alarmEvents = sbiCmMgr.getAlarmListByNe(target);
        if (CollectionUtils.isEmpty(alarmEvents)) return;
        for (AlarmEvent alarmEvent : alarmEvents) {
            Event event = FmUtils.toEvent(alarmEvent);
            if (event == null) continue;
            if (event.getEventType() != EventType.ALARM) {
                continue;
            }
            // The lookup key is the numeric NE instance of the event's source plus the event
            // index. An alarm already stored under that pair is not raised again.
            Alarm alarm = FmUtils.getFmService().getAlarm(event.getSource().getNe().getInstance().longValue(), event.getEventIndex());
            if (alarm == null) {
                event.setSync(true);
                this.eventProcessor.process(event);
            }
        }
    }

}

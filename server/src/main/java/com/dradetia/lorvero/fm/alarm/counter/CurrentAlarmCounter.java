/*
 * Contract for a counter of current alarms. After start, callers ask for the highest current
 * severity of equipment or NEs, or of an NE's child equipment, and can register count listeners.
 * Close ends message handling.
 */
package com.dradetia.lorvero.fm.alarm.counter;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;

import java.util.Map;

public interface CurrentAlarmCounter {

    void start();
    
    void close();
    
    /**
     * 获取每个设备或NE的当前告警级别
     * @param equipments EqNaming的组数
     * @return 每个设备或NE的当前告警级别，如果为null表示无告警
     */
    Map<EqNaming, AlarmSeverity> getAlarmSeverities(EqNaming... equipments);
    
    /**
     * 获取每个NE的子设备的告警级别
     * @param equipments EqNaming的组数
     * @return 每个NE的子设备的告警级别，如果为null表示无告警
     */
    Map<EqNaming, AlarmSeverity> getAlarmSeverityOfChildren(EqNaming... equipments);
    
    /**
     * A listener already registered is not added a second time.
     */
    void addAlarmCountListener(AlarmCountListener alarmCountListener);
    
    void removeAlarmCountListener(AlarmCountListener alarmCountListener);
}

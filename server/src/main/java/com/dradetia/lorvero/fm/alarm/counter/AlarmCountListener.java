/*
 * Callback contract for alarm count changes, taking either a whole AlarmCount or one equipment's
 * severity together with its count.
 */
package com.dradetia.lorvero.fm.alarm.counter;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AlarmCount;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;

public interface AlarmCountListener {

    void changed(AlarmCount alarmCount);
    
    void changed(EqNaming neNaming, AlarmSeverity alarmSeverity, int count);
}

/*
 * Keeps an OLT's stored link status in step with its reset alarm. intercept maps the event's alarm
 * type to a connection state and writes it for the event's NE through the injected equipment
 * service.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

public class OltResetIntercept implements AlarmEventIntercept {
    
    private EqmService eqmService;

    public void setEqmService( EqmService eqmService )
    {
        this.eqmService = eqmService;
    }

    /**
     * An alarm type of 1 gives DISCONNECTED; any other value gives NORMAL_CONNECTED.
     */
    @Override
    public void intercept(AlarmEvent alarmEvent)
    {
        // Raised alarm: olt disconnected; otherwise connected again
        eqmService.updateNeLinkStatus(alarmEvent.getNe(),
                alarmEvent.getAlarmType() == 1 ? ConnectionState.DISCONNECTED
                        : ConnectionState.NORMAL_CONNECTED);
        
    }

}

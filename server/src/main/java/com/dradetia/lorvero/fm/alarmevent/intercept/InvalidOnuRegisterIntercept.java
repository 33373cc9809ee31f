/*
 * For an invalid-ONU registration alarm, sets the event description to a localized MAC label
 * followed by the ONU MAC taken from the alarm detail.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.sync.service.SyncService;

public class InvalidOnuRegisterIntercept implements AlarmEventIntercept {
    
    private EqmService eqmService;
    
    private SyncService syncService;
    
    
    public void setEqmService( EqmService eqmService )
    {
        this.eqmService = eqmService;
    }


    public void setSyncService( SyncService syncService )
    {
        this.syncService = syncService;
    }


    @Override
    public void intercept(AlarmEvent alarmEvent) {
        byte[] alarm_detail = alarmEvent.getAlarm_detail();
        // The MAC occupies detail bytes 3 to 8, the same offsets the home-gateway failure handler
        // reads.
        int index = 3;
        int len = 6;
        //onu mac
        String macAddr = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(alarm_detail, index, len));

        StringBuffer sb = new StringBuffer();
        // The description is a single label and value with no trailing newline, so it replaces any
        // earlier description outright.
        sb.append(BizContext.getResourceFactory().getString("Onu.MAC")).append(macAddr);
        alarmEvent.setDes(sb.toString());
        
                
    }



}

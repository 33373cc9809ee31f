/*
 * On an ONU power-down alarm, looks up the ONU in the database by device index and NE. Unless it
 * is missing or already disconnected, it sets the ONU's link status to DISCONNECTED by device name
 * through the equipment service from EqmUtils.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

/**
 * 
 * ONU断电
 */
public class OnuPowerDownIntercept implements AlarmEventIntercept {

    @Override
    public void intercept(AlarmEvent alarmEvent) {
        
        Onu onu = EqmUtils.getEqmService().getOnuByOnuIndexFromDB(alarmEvent.getDeviceIndex(), alarmEvent.getNe());
        if(onu == null)
        {
            return;
        }

        if(onu.getConnectionState() == ConnectionState.DISCONNECTED)
        {
            return;
        }
        // The state is changed through updateNeLinkStatus by device name, not by editing and
        // saving the Onu object as the deregistration handler does.
        EqmUtils.getEqmService().updateNeLinkStatus(onu.getDeviceName(), ConnectionState.DISCONNECTED);

    }

 
	

}

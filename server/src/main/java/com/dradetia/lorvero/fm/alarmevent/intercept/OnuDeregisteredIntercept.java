/*
 * Marks a deregistered ONU as disconnected. It finds the ONU in the database by the event's device
 * index and NE. It saves DISCONNECTED through updateOnus unless the ONU is unknown or already
 * disconnected.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

/**
 * 
 * ONU去注册
 */
public class OnuDeregisteredIntercept implements AlarmEventIntercept {
    
    
    private EqmService eqmService;
    
    
    public void setEqmService( EqmService eqmService )
    {
        this.eqmService = eqmService;
    }




    @Override
    public void intercept(AlarmEvent alarmEvent) {
        
        Onu onu = eqmService.getOnuByOnuIndexFromDB(alarmEvent.getDeviceIndex(), alarmEvent.getNe());
        if(onu == null){
        	return;
        }
        

        // Returning here when the state is already DISCONNECTED avoids writing an unchanged ONU
        // back through updateOnus.
        if(onu.getConnectionState() == ConnectionState.DISCONNECTED)
        {
            return;
        }
        onu.setConnectionState(ConnectionState.DISCONNECTED);
        eqmService.updateOnus(onu);

    }

 
	

}
